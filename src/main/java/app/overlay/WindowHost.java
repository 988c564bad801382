/*
 * Reports enabled state, mode and style, and applies itself to a Window.
 */
package app.overlay;

import android.view.Window;

public interface WindowHost {

    boolean isEnabled();

    int getMode();

    void applyTo(Window window);

    int getStyle();
}
