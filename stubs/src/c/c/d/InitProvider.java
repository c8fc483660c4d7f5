// Stand-in for the start-up provider that sets up the default app at each app start.
package c.c.d;

public class InitProvider extends c.c.d.l.s {
    /** Rebuilds the default app (and its remote config) and re-reads the database file. */
    @Override
    public boolean onCreate() {
        e_2.c(getContext());
        c.c.d.m.g_2.c();
        return false;
    }
}
