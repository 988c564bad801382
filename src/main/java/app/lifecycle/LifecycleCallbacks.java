/*
 * Declares the start, stop and destroy notifications an implementer receives.
 */
package app.lifecycle;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
