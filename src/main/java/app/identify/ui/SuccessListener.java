package app.identify.ui;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Does nothing with the upload's result.
 */
public class SuccessListener implements OnSuccessListener {
    public SuccessListener(OnSuccessListener listener) {
    }

    @Override
    public void onSuccess(Object o) {
    }
}
