// Stand-in for a database query: a node of one database, answered with snapshots.
package c.c.d.m;

import android.os.Handler;
import android.os.Looper;

import c.c.d.m.r.q0;

public class k {
    /** Runs this later on the main thread. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The database. */
    public final g_2 a;
    /** Path of the node ("" is the root). */
    final String b;

    k(g_2 database, String path) {
        a = database;
        b = path;
    }

    /** The query spec: the node's path. */
    public String c() {
        return b;
    }

    /** Registers a value listener; it gets the node's snapshot later on the main thread. */
    public void a(q0 registration) {
        // The listener gets one snapshot and is then dropped, while the library keeps it
        // registered and reports each later change.
        post(() -> registration.b.b(snapshot(registration.a, registration.c)));
    }

    static b_2 snapshot(g_2 database, String path) {
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        return new b_2(key, g_2.at(database.root, path));
    }

    /** Joins a path and a child path, dropping empty segments. */
    static String join(String path, String child) {
        StringBuilder out = new StringBuilder(path);
        for (String key : child.split("/")) {
            if (!key.isEmpty()) {
                out.append(out.length() == 0 ? "" : "/").append(key);
            }
        }
        return out.toString();
    }
}
