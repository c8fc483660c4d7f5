// Stand-in for the recycling list view: a plain vertical layout with one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Shows every row of its adapter, top to bottom; rows are rebuilt when the data changes. */
public class RecyclerView extends LinearLayout {
    private d_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setItemAnimator(b.r.c.k animator) {
    }

    /** Adds an item decoration. */
    public void g(b.r.c.l decoration) {
    }

    public void setAdapter(d_2 newAdapter) {
        if (adapter != null) {
            adapter.d.views.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.d.views.add(this);
        }
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            z holder = adapter.d(this, 0);
            holder.position = i;
            adapter.c(holder, i);
            if (holder.b_4.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.b_4.getParent()).removeView(holder.b_4);
            }
            addView(holder.b_4);
        }
    }

    /** Lays out the rows (accepted; rows are always vertical here). */
    public static class LayoutManager {
    }

    /** The adapter: count, create a row holder, bind it to a position. */
    public abstract static class d_2 {
        /** Data-change notifier: d.b() rebuilds the rows of every attached list. */
        public final Observers d = new Observers();

        /** Creates a row holder. */
        public abstract z d(ViewGroup parent, int viewType);

        /** Binds the holder to the item at that position. */
        public abstract void c(z holder, int position);

        /** Number of items. */
        public abstract int a();
    }

    /** The lists showing one adapter. */
    public static class Observers {
        final List<RecyclerView> views = new ArrayList<>();

        /** The data changed: every attached list rebuilds its rows. */
        public void b() {
            for (RecyclerView v : new ArrayList<>(views)) {
                v.rebuild();
            }
        }
    }

    /** A row holder. */
    public abstract static class z {
        /** The row's view. */
        public final View b_4;
        int position = -1;

        public z(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            b_4 = itemView;
        }

        /** The row's current position, or -1 when not bound. */
        public int e() {
            return position;
        }
    }
}
