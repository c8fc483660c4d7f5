package app.identify.ui;

/**
 * Does nothing with the upload's result.
 */
public class SuccessListener implements c.c.b.b.l.g_2 {
    public SuccessListener(c.c.b.b.l.g_2 listener) {
    }

    @Override
    public void b(Object o) {
    }
}
