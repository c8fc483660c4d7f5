// Stand-in for the step run after the defaults are stored.
package c.c.d.u;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    /** Ends the chain: a finished task with no result. */
    public static final SuccessContinuation a = stored -> Tasks.forResult(null);
}
