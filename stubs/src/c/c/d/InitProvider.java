// Stand-in for the start-up provider that sets up the default app at each app start.
package c.c.d;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {
    /** Rebuilds the default app (and its remote config) and re-reads the database file. */
    @Override
    public boolean onCreate() {
        e_2.c(getContext());
        c.c.d.m.g_2.c();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
