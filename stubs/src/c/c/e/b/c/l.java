// Stand-in for the labeling engine's status.
package c.c.e.b.c;

public interface l {
    /** True when the engine is usable. */
    boolean c();

    /** The error, or null. */
    c.c.e.a.a_2 b();
}
