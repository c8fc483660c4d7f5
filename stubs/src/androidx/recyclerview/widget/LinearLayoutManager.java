// Stand-in for the linear list layout manager (the list view is always vertical here).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context) {
    }
}
