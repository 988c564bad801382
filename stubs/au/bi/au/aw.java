// Stand-in for the support library's AppCompatActivity (obfuscated name); not served under this name.
package au.bi.au;

import android.app.Activity;

public class aw extends Activity {
}
