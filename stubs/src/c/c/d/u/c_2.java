// Stand-in for the step run after the defaults are stored.
package c.c.d.u;

import c.c.b.b.l.i_2;
import c.c.b.b.l.j;

public class c_2 {
    /** Ends the chain: a finished task with no result. */
    public static final i_2 a = stored -> {
        j<Object> done = new j<>();
        done.setResult(null);
        return done;
    };
}
