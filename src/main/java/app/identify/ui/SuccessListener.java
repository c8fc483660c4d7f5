package app.identify.ui;

import c.c.d.v.d0;

/**
 * Casts the result to the upload snapshot but does nothing with it.
 */
public class SuccessListener implements c.c.b.b.l.g_2 {
    public SuccessListener(c.c.b.b.l.g_2 listener) {
    }

    @Override
    public void b(Object o) {
        d0.b_2 taskSnapshot = (d0.b_2) o;
    }
}
