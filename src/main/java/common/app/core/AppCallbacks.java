// What the Application hands on to whoever registers through setCallbacks.
package common.app.core;

public interface AppCallbacks {
}
