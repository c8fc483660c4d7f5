// Stand-in for the ML library's per-model task runner.
package c.c.e.a.d.n;

import c.c.e.a.d.i_2;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    /** One runner per model, keyed by the model's string form; InitProvider empties it. */
    public static final Map<String, b_2> b = new HashMap<>();

    private final c.c.e.a.c.b_2 model;

    public b_2(i_2 context, c.c.e.a.c.b_2 model, Object unused) {
        this.model = model;
    }

    /** Runs one model task: load, then report. Exceptions reach the caller. */
    public synchronized void d(a_2 task) {
        task.b(model);
        task.a();
    }

    public interface a_2 {
        void a();

        boolean b(c.c.e.a.c.b_2 model);
    }
}
