/*
 * Runnable that shows message as a long Toast on the fragment's activity when run;
 * requireActivity() throws if the fragment is detached by then.
 */
package app.identify.ui;

import android.widget.Toast;

public class ShowToastTask implements Runnable {
    public final SpiderIdentifierFragment fragment;
    public final String message;

    public ShowToastTask(SpiderIdentifierFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_LONG).show();
    }
}
