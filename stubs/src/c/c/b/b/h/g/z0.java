// Stand-in for play-services internal helpers: tasks from callables, finished tasks, array checks, image info.
package c.c.b.b.h.g;

import c.c.b.b.h.k.y5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class z0 {
    /** A task completed on the executor with the callable's result or exception. */
    public static <T> Task<T> b(Executor executor, Callable<T> call) {
        return Tasks.call(executor, call);
    }

    /** A task already finished with this result. */
    public static <T> Task<T> e(T result) {
        return Tasks.forResult(result);
    }

    /** Checks that the first n elements are not null. */
    public static Object[] z(Object[] array, int n) {
        for (int i = 0; i < n; i++) {
            if (array[i] == null) throw new NullPointerException("at index " + i);
        }
        return array;
    }

    public static y5 k(int format, int size) {
        return new y5(format, size);
    }

    public static y5 l(int format, int size) {
        return new y5(format, size);
    }
}
