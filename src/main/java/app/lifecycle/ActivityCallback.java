// Told when an activity is ready, e.g. to wait for its first frame.
package app.lifecycle;

import android.app.Activity;

public interface ActivityCallback {

    void onActivityReady(Activity activity);
}
