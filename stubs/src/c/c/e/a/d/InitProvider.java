// Stand-in for the ML library's start-up provider: sets up the ML context when the app starts.
package c.c.e.a.d;

public class InitProvider extends c.c.d.l.s {
    @Override
    public boolean onCreate() {
        // Each app start begins with fresh state, even where static fields survive (tests).
        i_2.setUp(getContext());
        c.c.e.a.d.n.b_2.b.clear();
        return true;
    }
}
