// Stand-in for a remote-config cache client: holds one config container.
package c.c.d.u.r;

import c.c.b.b.l.j;

public class Cache {
    /** The container held, or null. */
    public volatile k a;

    /** Stores the container; the task gives it back. */
    public j<k> c(k container) {
        a = container;
        j<k> task = new j<>();
        task.setResult(container);
        return task;
    }
}
