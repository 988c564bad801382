// Stand-in for the Firebase app start-up (not served): the local stand-ins need no project settings.
package bi.h.bi;

import android.content.Context;

public class aw {
    public static void a(Context context) {
    }
}
