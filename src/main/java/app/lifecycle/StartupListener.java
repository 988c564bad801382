// A lifecycle that passes its start, stop and destroy events to the observers added to it.
package app.lifecycle;

public interface StartupListener {

    void addObserver(LifecycleCallbacks observer);

    void removeObserver(LifecycleCallbacks observer);
}
