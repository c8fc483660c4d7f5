// Stand-in for a database reference: a query on one node, with child references and single reads.
package c.c.d.m;

public class e_2 extends k {
    e_2(g_2 database, String path) {
        super(database, path);
    }

    /** The reference of a child path. */
    public e_2 d(String child) {
        return new e_2(a, join(b, child));
    }

    /** Reads the node once; the listener gets its snapshot later on the main thread. */
    public void b(n listener) {
        // The cancel callback never runs here; the library calls it when a read is refused.
        post(() -> listener.b(snapshot(a, b)));
    }
}
