// Stand-in for the bottom navigation bar: one tappable item per entry of its app:menu resource.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** A row of item views, each showing a menu item's title and carrying its id. */
public class BottomNavigationView extends LinearLayout {
    /** Item-selected listener; the app overrides a(MenuItem). */
    public interface b_2 {
        default boolean a(MenuItem item) {
            return false;
        }
    }

    private b_2 listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes == 0) {
            return;
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(item);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(b_2 l) {
        listener = l;
    }
}
