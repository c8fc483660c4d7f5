// Stand-in for a remote-config cache client: holds one config container.
package c.c.d.u.r;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Cache {
    /** The container held, or null. */
    public volatile k a;

    /** Stores the container; the task gives it back. */
    public Task<k> c(k container) {
        // Held only in memory, whereas the library's cache client also writes a file.
        a = container;
        return Tasks.forResult(container);
    }
}
