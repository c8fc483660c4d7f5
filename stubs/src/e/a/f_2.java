// Stand-in for the "please wait" spinner dialog.
package e.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class f_2 extends AlertDialog {
    public f_2(Context context, String message, int styleRes, boolean cancelable,
               DialogInterface.OnCancelListener onCancel, String title) {
        super(context, styleRes);
        setMessage(message);
        setCancelable(cancelable);
        if (onCancel != null) setOnCancelListener(onCancel);
        if (title != null) setTitle(title);
    }
}
