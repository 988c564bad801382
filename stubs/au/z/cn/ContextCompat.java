// Stand-in for the support library's ContextCompat (obfuscated package); not served under this name.
package au.z.cn;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
