// Stand-in for the activity base class that hosts fragments.
package b.b.c;

import android.app.Activity;
import android.content.Intent;

import b.m.b.c0;
import b.m.b.m;

import java.util.HashMap;
import java.util.Map;

/** An activity with a fragment manager; routes activity results to the fragment that asked. */
public class j extends Activity {
    private final c0 fragments = new c0(this);
    private final Map<Integer, m> askers = new HashMap<>();

    /** The fragment manager of this activity. */
    public c0 o() {
        return fragments;
    }

    /** Starts an activity for a fragment; its result goes to that fragment's J. */
    public void startForFragment(m fragment, Intent intent, int requestCode) {
        synchronized (askers) {
            askers.put(requestCode, fragment);
        }
        // Callers may be on a worker thread; the start itself happens on the main thread.
        runOnUiThread(() -> startActivityForResult(intent, requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        m asker;
        synchronized (askers) {
            asker = askers.remove(requestCode);
        }
        if (asker != null) {
            asker.J(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }
}
