// Stand-in for the support library's Lifecycle (obfuscated name); not served under this name.
package au.cg;

public abstract class cq {
    // addObserver
    public abstract void cm(cf observer);

    // removeObserver
    public abstract void bi(cf observer);

    // getCurrentState
    public abstract bi_2 au();

    // Event
    public enum au_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    // State
    public enum bi_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        // isAtLeast
        public boolean cm(bi_2 state) {
            return compareTo(state) >= 0;
        }
    }
}
