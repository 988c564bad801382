// Name under which the main screen clears the session kept by the app's state manager.
package app.session.state.store;

import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

public class SessionCache {
    private static final SessionCache instance = new SessionCache();

    public static SessionCache getInstance() {
        return instance;
    }

    public void clear() {
        SeUndecobstKitabilyPatabums.getInstance().getStateManager().clearSession();
    }
}
