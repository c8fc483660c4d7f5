// Stand-in for the storage instance: one bucket of the app, kept in a folder on this machine.
package c.c.d.v;

import android.net.Uri;

import c.c.d.e_2;

public class s {
    final e_2 app;
    /** Bucket name, or null. */
    public final String d;

    private s(e_2 app, String bucket) {
        this.app = app;
        this.d = bucket;
    }

    /** The storage of this bucket Uri ("gs://bucket"); null: the bucket of the app's options. */
    public static s a(e_2 app, Uri bucketUri) {
        if (bucketUri == null) {
            return new s(app, app.f.f);
        }
        if (!"gs".equalsIgnoreCase(bucketUri.getScheme())) {
            throw new IllegalArgumentException("Bucket Uri must use the gs scheme: " + bucketUri);
        }
        return new s(app, bucketUri.getAuthority());
    }
}
