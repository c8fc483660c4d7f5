// Stand-in for remote config: defaults, values fetched from the file named by stub.remoteconfig.file, active values.
package c.c.d.u;

import android.os.Handler;
import android.os.Looper;

import c.c.d.u.r.Cache;
import c.c.d.u.r.m;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Executor;

public class k {
    /** Runs config steps on the main thread, later. */
    public final Executor b = r -> new Handler(Looper.getMainLooper()).post(r);
    /** Defaults. */
    public final Cache e = new Cache();
    /** Fetched values, not active until the activate step runs. */
    final Cache fetched = new Cache();
    /** Reads active values, then defaults. */
    public final m g = new m(new Cache(), e);
    /** Settings applied by a_2. */
    volatile p settings;

    k() {
    }

    /** Fetch: reads the remote values into the fetched container (no file set: nothing fetched). */
    public Task<Object> a() {
        // Each call reads the file again; the library skips fetching within its minimum fetch
        // interval, twelve hours by default.
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        String name = System.getProperty("stub.remoteconfig.file");
        if (name == null) {
            task.setResult(null);
            return task.getTask();
        }
        try {
            JSONObject remote = new JSONObject(new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8));
            JSONObject values = new JSONObject();
            for (Iterator<String> keys = remote.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(remote.get(key)));
            }
            c.c.d.u.r.k container = new c.c.d.u.r.k(values, new Date(), new JSONArray(), new JSONObject());
            fetched.a = container;
            task.setResult(container);
        } catch (Exception ex) {
            task.setException(ex);
        }
        return task.getTask();
    }
}
