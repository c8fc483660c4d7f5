// Stand-in for the task library's task: it completes once, with a result or an exception.
// Listeners, added before or after, run later on the main thread, never inside the call that added them.
package c.c.b.b.l;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean done;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean setResult(T value) {
        return complete(value, null);
    }

    public boolean setException(Exception e) {
        return complete(null, e);
    }

    private boolean complete(T value, Exception e) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            exception = e;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : ready) {
            MAIN.post(r);
        }
        return true;
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        MAIN.post(r);
    }

    /** Adds a success listener. */
    public j<T> f(g_2 listener) {
        whenDone(() -> {
            if (exception == null) {
                listener.b(result);
            }
        });
        return this;
    }

    /** Adds a success listener scoped to an activity. */
    public j<T> e(Activity activity, g_2 listener) {
        return f(listener);
    }

    /** Adds a failure listener. */
    public j<T> c(f_2 listener) {
        whenDone(() -> {
            if (exception != null) {
                listener.d(exception);
            }
        });
        return this;
    }

    /** On success, runs the next step on the main thread. */
    public j<Object> o(i_2 next) {
        return p(MAIN::post, next);
    }

    /** On success, runs the next step on the executor; its task completes the returned one. */
    @SuppressWarnings("unchecked")
    public j<Object> p(Executor executor, i_2 next) {
        j<Object> out = new j<>();
        whenDone(() -> {
            if (exception != null) {
                out.setException(exception);
                return;
            }
            executor.execute(() -> {
                try {
                    j<Object> step = (j<Object>) next.a(result);
                    step.whenDone(() -> out.complete(step.result, step.exception));
                } catch (Exception e) {
                    out.setException(e);
                }
            });
        });
        return out;
    }
}
