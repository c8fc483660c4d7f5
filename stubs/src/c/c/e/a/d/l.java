// Stand-in for the ML library's shared-preferences store (model hashes).
package c.c.e.a.d;

import android.content.Context;
import android.content.SharedPreferences;

public class l {
    private final Context context;

    l(Context context) {
        this.context = context;
    }

    public SharedPreferences d() {
        return context.getSharedPreferences("ml_model_store", Context.MODE_PRIVATE);
    }

    /** Stores the hash of the model at this path and size. */
    public synchronized void c(String path, long size, String hash) {
        d().edit().putString(String.format("cached_local_model_hash_%1s_%2s", path, size), hash).apply();
    }
}
