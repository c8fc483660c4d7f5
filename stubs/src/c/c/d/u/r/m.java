// Stand-in for the remote-config value getter: active values first, then defaults.
package c.c.d.u.r;

import android.util.Log;

import java.util.regex.Pattern;

public class m {
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern b = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Active values. */
    public final Cache e;
    /** Defaults. */
    public final Cache f;

    public m(Cache active, Cache defaults) {
        e = active;
        f = defaults;
    }

    /** The value of this key as a Double, or null when absent or not a number. */
    public static Double c(Cache cache, String key) {
        k container = b(cache);
        if (container == null || !container.c.has(key)) {
            return null;
        }
        try {
            return Double.valueOf(container.c.optString(key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The container the cache holds, or null. */
    public static k b(Cache cache) {
        return cache == null ? null : cache.a;
    }

    public static void d(String key, String type) {
        Log.w("RemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Notes that the active value of this key was used. */
    public void a(String key, k container) {
        Log.d("RemoteConfig", "Active value of '" + key + "' used, fetched at " + container.b.getTime());
    }
}
