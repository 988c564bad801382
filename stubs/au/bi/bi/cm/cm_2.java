// Stand-in for the support library's AppCompatResources (obfuscated name); not served under this name.
package au.bi.bi.cm;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class cm_2 {
    // getDrawable
    public static Drawable au(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
