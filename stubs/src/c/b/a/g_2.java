// Stand-in for the image loader's request.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads one url into an ImageView: placeholder at once, then the image or the error drawable. */
public class g_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-load");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String url;
    private int placeholder;
    private int error;

    g_2(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** Placeholder drawable shown while loading. */
    public g_2 k(int drawableRes) {
        placeholder = drawableRes;
        return this;
    }

    /** Drawable shown when the url is null or cannot be read. */
    public g_2 g(int drawableRes) {
        error = drawableRes;
        return this;
    }

    /** Shows the placeholder, then loads the url off the main thread and shows the result on it. */
    public void x(ImageView view) {
        // Unlike the library's loader, this stub keeps no memory or disk cache and decodes the
        // full image without fitting it to the view's size.
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        IO.execute(() -> {
            Bitmap bitmap = null;
            if (url != null) {
                try (InputStream in = open(url)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                if (result != null) {
                    view.setImageBitmap(result);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }

    /**
     * Only file, content, http and https urls are read here; any other scheme ends in the error
     * drawable.
     */
    private InputStream open(String url) throws IOException {
        String scheme = Uri.parse(url).getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            String path = url.substring(5);
            if (path.startsWith("//")) {
                path = path.substring(2);
            }
            return new FileInputStream(Uri.decode(path));
        }
        if ("content".equalsIgnoreCase(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(url));
            if (in == null) {
                throw new IOException("No stream for " + url);
            }
            return in;
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            URLConnection connection = new java.net.URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            return connection.getInputStream();
        }
        throw new IOException("Unsupported url: " + url);
    }
}
