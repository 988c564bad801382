// Stand-in for the support library's ContextThemeWrapper (obfuscated name); not served under this name.
package au.bi.cs;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

public class h_2 extends ContextThemeWrapper {
    public h_2(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
