// Stand-in for the vision library's detector base: runs a task on an executor, one image a call.
package com.google.mlkit.vision.common.internal;

import c.c.e.a.d.f_2;
import c.c.e.a.d.h_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class MobileVisionBase<T> {
    private final f_2 task;
    private final Executor executor;
    private boolean loaded;

    public MobileVisionBase(f_2 task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    /** On the executor: loads the task once, then runs it on the input; the task gets the outcome. */
    @SuppressWarnings("unchecked")
    public Task<T> a(h_2 input) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                synchronized (this) {
                    if (!loaded) {
                        task.b();
                        loaded = true;
                    }
                }
                result.setResult((T) task.d(input));
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    /** Closes the task; a later call loads it again. */
    public synchronized void close() {
        // The next call loads the task again here, whereas ML Kit's class fails every call made
        // after close.
        loaded = false;
        task.c();
    }
}
