// Stand-in for the file provider: content Uris for files under the app's external files dir or cache dir.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/** Serves files as content://authority/root/relative-path (roots: "external_files", "cache"). */
public class FileProvider extends ContentProvider {

    /** The path strategy for that authority. */
    public static Paths a(Context context, String authority) {
        return new Paths(context, authority);
    }

    /** Maps files to content Uris and back. */
    public static class Paths {
        private final Context context;
        private final String authority;

        Paths(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        private File root(String name) {
            if ("external_files".equals(name)) {
                return context.getExternalFilesDir(null);
            }
            return "cache".equals(name) ? context.getCacheDir() : null;
        }

        /** The content Uri of a file under one of the roots. */
        public Uri b(File file) {
            try {
                String path = file.getCanonicalPath();
                for (String name : new String[] {"external_files", "cache"}) {
                    File root = root(name);
                    if (root == null) {
                        continue;
                    }
                    String rootPath = root.getCanonicalPath() + "/";
                    if (path.startsWith(rootPath)) {
                        return new Uri.Builder().scheme("content").authority(authority)
                                .appendPath(name).appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/"))
                                .build();
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve " + file, e);
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        }

        /** The file a content Uri of this authority names. */
        File file(Uri uri) throws FileNotFoundException {
            List<String> segments = uri.getPathSegments();
            File root = segments.isEmpty() ? null : root(segments.get(0));
            if (root == null) {
                throw new FileNotFoundException("No root for " + uri);
            }
            return new File(root, String.join("/", segments.subList(1, segments.size())));
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = a(getContext(), uri.getAuthority()).file(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }
}
