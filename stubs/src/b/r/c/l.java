// Stand-in for the list divider decoration (no dividers are drawn here).
package b.r.c;

import android.content.Context;

public class l {
    public l(Context context, int orientation) {
    }
}
