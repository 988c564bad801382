// Stand-in for the support library's ResourcesCompat (obfuscated name); not served under this name.
package au.z.cn.v;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class z {
    // getDrawable
    public static Drawable cs(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
