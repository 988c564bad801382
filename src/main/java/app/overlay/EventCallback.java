/*
 * Declares four lifecycle notifications for implementers: start, stop, pause and resume.
 */
package app.overlay;

public interface EventCallback {
    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
