// Stand-in for the image loader's entry point.
package c.b.a;

import android.content.Context;

/** Hands out image requests for a context. */
public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    /** The loader for this context. */
    public static b_2 d(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return new b_2(context);
    }

    /** A request for the image at that url (file:, content:, http: or https:). */
    public g_2 l(String url) {
        return new g_2(context, url);
    }
}
