// Type under which the image context holds the loader's Engine.
package app.memory;

public abstract class BitmapPool {
}
