// Stand-in for the ads SDK initializer (no network).
package b.r;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** Initialises (nothing to do here) and tells the listener at once on the main thread. */
    public static void p(Context context, c.c.b.b.a.v.c_2 listener) {
        // The context is ignored; nothing is initialised.
        if (listener == null) return;
        Runnable done = () -> listener.a(new c.c.b.b.a.v.b_2());
        if (Looper.myLooper() == Looper.getMainLooper()) done.run();
        else new Handler(Looper.getMainLooper()).post(done);
    }
}
