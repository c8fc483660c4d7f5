// Stand-in for the activate step: makes the fetched values active.
package c.c.d.u;

import c.c.b.b.l.i_2;
import c.c.b.b.l.j;

public class d_2 implements i_2 {
    private final k config;

    public d_2(k config) {
        this.config = config;
    }

    /** Moves the fetched container to the active cache; the task's result tells whether anything changed. */
    @Override
    public j<?> a(Object fetchResult) {
        c.c.d.u.r.k fetched = config.fetched.a;
        config.fetched.a = null;
        j<Boolean> done = new j<>();
        if (fetched != null) {
            config.g.e.a = fetched;
        }
        done.setResult(fetched != null);
        return done;
    }
}
