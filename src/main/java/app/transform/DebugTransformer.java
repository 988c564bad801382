/*
 * Page transformer that changes no view property; its one action is a warning log, sent only when
 * ExecutionGuard.limit(1) returns 7.
 */
package app.transform;

import android.view.View;

import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.ExecutionGuard;
import com.almetix.aimingmaster.pager.PagerView;

/**
 * Leaves pages untouched.
 */
public class DebugTransformer implements PagerView.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // This is checked on every call, so the warning repeats for every page the pager
        // transforms.
        if (ExecutionGuard.limit(1) == 7)
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3ee5aab3e7d0b3271953029c556f203446ea8187550bd3f7"));
    }
}
