// Stand-in for a value-event registration: which database, which listener, which node.
package c.c.d.m.r;

import c.c.d.m.g_2;
import c.c.d.m.n;

public class q0 {
    public final g_2 a;
    public final n b;
    /** Path of the node. */
    public final String c;

    public q0(g_2 database, n listener, String path) {
        a = database;
        b = listener;
        c = path;
    }
}
