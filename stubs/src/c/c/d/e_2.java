// Stand-in for the default app: its options (storage bucket) and its components (remote config).
package c.c.d;

import android.content.Context;

public class e_2 {
    private static volatile e_2 current;

    /** The application context. */
    public final Context d;
    public final Options f;
    public final Components g;

    private e_2(Context context) {
        d = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int id = d.getResources().getIdentifier("google_storage_bucket", "string", d.getPackageName());
        f = new Options(id == 0 ? null : d.getString(id));
        g = new Components(new c.c.d.u.q());
    }

    /** Builds the default app from this context, replacing any earlier one. */
    public static e_2 c(Context context) {
        current = new e_2(context);
        return current;
    }

    /** The default app. */
    public static e_2 b() {
        e_2 app = current;
        if (app == null) {
            throw new IllegalStateException("Default app is not initialized in this process.");
        }
        return app;
    }

    /** Fails when this app was replaced by a newer app start. */
    public void a() {
        if (current != this) {
            throw new IllegalStateException("This app was deleted.");
        }
    }

    /** The app's settings from its resources. */
    public static final class Options {
        /** Storage bucket, or null. */
        public final String f;

        Options(String bucket) {
            f = bucket;
        }
    }

    /** The app's components. */
    public static final class Components {
        private final c.c.d.u.q remoteConfig;

        Components(c.c.d.u.q remoteConfig) {
            this.remoteConfig = remoteConfig;
        }

        public <T> T a(Class<T> type) {
            if (type == c.c.d.u.q.class) {
                return type.cast(remoteConfig);
            }
            throw new IllegalArgumentException("No component of type " + type.getName());
        }
    }
}
