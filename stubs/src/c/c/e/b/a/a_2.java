// Stand-in for the vision library's input image: a decoded bitmap with its size and rotation.
package c.c.e.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class a_2 implements c.c.e.a.d.h_2 {
    public final int b;
    public final int c_4;
    public final int d;
    /** Image format: -1 for a bitmap. */
    public final int e = -1;
    /** The pixels, read by the labeling engine. */
    public final Bitmap bitmap;

    public a_2(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.b = bitmap.getWidth();
        this.c_4 = bitmap.getHeight();
        this.d = rotationDegrees;
    }

    /** Decodes the image at the Uri (file: or content:). */
    public static a_2 a(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode the image at " + uri);
        }
        return new a_2(bitmap, 0);
    }
}
