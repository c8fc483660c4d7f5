// Stand-in for the telemetry event builder: holds the u5 event being built.
package c.c.b.b.h.k;

public class t5 {
    public boolean f;
    public u5 e = new u5();

    /** Copy on write. */
    public void e() {
        e = (u5) e.copy();
    }

    /** Starts the event afresh. */
    public void l() {
        e = new u5();
        f = false;
    }
}
