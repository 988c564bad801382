// Stand-in for the support library's AppCompatDialog (obfuscated name); not served under this name.
package au.bi.au;

import android.app.Dialog;
import android.content.Context;

public class al extends Dialog {
    public al(Context context) {
        super(context);
    }
}
