// A drawable made from encoded image data that it keeps in a ByteBuffer.
package app.cache;

import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public abstract class ByteBufferHolder extends Drawable {

    public abstract ByteBuffer getBuffer();
}
