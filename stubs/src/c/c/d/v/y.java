// Stand-in for a storage reference: a gs:// Uri in one storage.
package c.c.d.v;

import android.net.Uri;

public class y {
    public final Uri d;
    public final s e;

    public y(Uri uri, s storage) {
        d = uri;
        e = storage;
    }
}
