// Stand-in for the play-services logger: writes to android.util.Log under its own tag.
package c.c.b.b.e.n;

import android.util.Log;

public class h_2 {
    public final String a;

    public h_2(String tag) {
        this.a = tag;
    }

    public void c(String tag, String msg) {
        Log.i(a, tag + ": " + msg);
    }

    public void d(String tag, String msg, Throwable t) {
        Log.e(a, tag + ": " + msg, t);
    }
}
