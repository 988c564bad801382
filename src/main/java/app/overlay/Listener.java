/*
 * Callback contract through which an overlay reports errors, messages, lifecycle stages, a game
 * identifier and ad display.
 */
package app.overlay;

public interface Listener {
    public void onError(int errorCode, String errorMessage);
    public void onMessage(int messageCode, String message);
    public void onFinish();
    public void onBegin();
    public void onName(String gameId);
    public void onEnd();
    public void onCancel();

    public void onLoaded();

    public void onAdShown();
}
