// Stand-in for the ML library's start-up provider: sets up the ML context when the app starts.
package c.c.e.a.d;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Each app start begins with fresh state, even where static fields survive (tests).
        i_2.setUp(getContext());
        c.c.e.a.d.n.b_2.b.clear();
        return true;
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
