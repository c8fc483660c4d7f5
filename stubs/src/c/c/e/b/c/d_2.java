// Stand-in for the labeling engine's concrete status.
package c.c.e.b.c;

public class d_2 implements l {
    /** True when the engine is usable. */
    public final boolean a;
    private final c.c.e.a.a_2 error;

    public d_2(c.c.e.a.a_2 error) {
        this.a = error == null;
        this.error = error;
    }

    @Override
    public boolean c() {
        return a;
    }

    @Override
    public c.c.e.a.a_2 b() {
        return error;
    }
}
