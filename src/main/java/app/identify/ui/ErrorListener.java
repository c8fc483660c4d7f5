/*
 * Failure callback attached to the image upload; it takes no action on a failure and keeps nothing
 * from its constructor argument.
 */
package app.identify.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class ErrorListener implements OnFailureListener {
    public ErrorListener(OnSuccessListener listener) {
    }

    @Override
    public void onFailure(final Exception e)
    {

    }
}
