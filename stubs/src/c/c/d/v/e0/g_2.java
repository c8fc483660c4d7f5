// Stand-in for the storage Uri parser.
package c.c.d.v.e0;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public class g_2 {
    /** Parses "gs://bucket[/path]". */
    public static Uri c(String text) throws UnsupportedEncodingException {
        Uri uri = Uri.parse(text.trim());
        if (!"gs".equalsIgnoreCase(uri.getScheme()) || uri.getAuthority() == null) {
            throw new IllegalArgumentException("Not a storage Uri: " + text);
        }
        return uri;
    }
}
