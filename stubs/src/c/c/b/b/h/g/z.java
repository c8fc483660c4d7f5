// Stand-in for the content-URI opener: opens a Uri through the context's ContentResolver.
package c.c.b.b.h.g;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class z {
    public static AssetFileDescriptor a(Context c, Uri uri, String mode) throws FileNotFoundException {
        AssetFileDescriptor fd = c.getContentResolver().openAssetFileDescriptor(uri, mode);
        if (fd == null) throw new FileNotFoundException(String.valueOf(uri));
        return fd;
    }

    public static InputStream b(Context c, Uri uri) throws FileNotFoundException {
        return c.getContentResolver().openInputStream(uri);
    }
}
