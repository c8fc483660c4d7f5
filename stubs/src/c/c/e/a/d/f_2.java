// Stand-in for the ML library's task base: load, close and run on one input.
package c.c.e.a.d;

public abstract class f_2 {
    /** Loads what the task needs. */
    public abstract void b();

    /** Releases it. */
    public abstract void c();

    /** Runs the task on one input. */
    public abstract Object d(h_2 input);
}
