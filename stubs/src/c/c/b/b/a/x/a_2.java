// Stand-in for the ads SDK interstitial ad (a blank ad; no network).
package c.c.b.b.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.e_2;
import c.c.b.b.a.k;

public class a_2 {
    private k callback;

    /** Loads: later on the main thread hands a new blank ad to the callback. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        // Every load succeeds here; the unit id and request are ignored.
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Sets the display callback. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows: later on the main thread tells the held callback shown, then dismissed. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.d();
            if (callback != null) callback.a();
        });
    }
}
