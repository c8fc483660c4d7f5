package app.identify.ui;

/**
 * Ignores the listener it is given and every failure it receives.
 */
public class ErrorListener implements c.c.b.b.l.f_2 {
    public ErrorListener(c.c.b.b.l.g_2 listener) {
    }

    @Override
    public void d(final Exception e)
    {

    }
}
