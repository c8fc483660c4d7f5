// Stand-in for the fragment manager.
package b.m.b;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Runs committed transactions at once and keeps a back stack of them. */
public class c0 {
    private final b.b.c.j host;
    private final Map<Integer, m> shown = new HashMap<>();
    private final List<k0> backStack = new ArrayList<>();

    public c0(b.b.c.j host) {
        this.host = host;
    }

    /** The fragment now shown in the container with that id, or null. */
    public m findFragmentById(int containerId) {
        return shown.get(containerId);
    }

    void run(k0 t) {
        ViewGroup container = host.findViewById(t.containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(t.containerId));
        }
        t.previous = shown.get(t.containerId);
        m f = t.fragment;
        f.host = host;
        f.O(null);
        f.view = f.R(host.getLayoutInflater(), container, null);
        show(container, t.containerId, f);
        if (t.addToBackStack) {
            backStack.add(t);
        }
    }

    /** Undoes the last back-stack transaction; false when the back stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        k0 t = backStack.remove(backStack.size() - 1);
        ViewGroup container = host.findViewById(t.containerId);
        if (container != null) {
            show(container, t.containerId, t.previous);
        }
        return true;
    }

    private void show(ViewGroup container, int id, m f) {
        container.removeAllViews();
        if (f == null) {
            shown.remove(id);
            return;
        }
        shown.put(id, f);
        View v = f.view;
        if (v != null) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
        }
    }
}
