// Stand-in for the support library's DialogFragment (obfuscated name); not served under this name.
package au.bh.au;

import android.app.DialogFragment;

public class bi_2 extends DialogFragment {
}
