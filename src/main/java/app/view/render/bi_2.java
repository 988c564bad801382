// A transition from the current content of a target to a newly loaded resource.
package app.view.render;

import android.view.View;

public interface bi_2<R> {

    // Returns true when the transition has set the resource itself, false when the target should.
    boolean transition(R current, ViewAdapter adapter);

    interface ViewAdapter {
        View getView();
    }
}
