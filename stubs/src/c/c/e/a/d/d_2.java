// Stand-in for the ML library's executor source: gives a background executor.
package c.c.e.a.d;

import c.c.d.l.p;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    public final p<Executor> a;

    d_2() {
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "ml-background");
            thread.setDaemon(true);
            return thread;
        });
        a = () -> pool;
    }
}
