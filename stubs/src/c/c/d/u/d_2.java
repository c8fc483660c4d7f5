// Stand-in for the activate step: makes the fetched values active.
package c.c.d.u;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 implements SuccessContinuation<Object, Boolean> {
    private final k config;

    public d_2(k config) {
        this.config = config;
    }

    /** Moves the fetched container to the active cache; the task's result tells whether anything changed. */
    @Override
    public Task<Boolean> then(Object fetchResult) {
        c.c.d.u.r.k fetched = config.fetched.a;
        config.fetched.a = null;
        // Activates any fetched container; the library activates only newer fetch times.
        if (fetched != null) {
            config.g.e.a = fetched;
        }
        return Tasks.forResult(fetched != null);
    }
}
