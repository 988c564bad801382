/*
 * Mutable holder of decoded image metadata: a list of FrameInfo entries plus canvas size, stride,
 * palette, colour count, status and timing fields, which callers read and write directly.
 * getDuration returns status, getPosition returns duration, and getOffset returns height. Each
 * getter may first log, and getStride may reset ValueTable.
 */
package app.bitmap;

import android.os.Build;

import app.overlay.Logger;
import app.text.StringDecoder;

import au.au.cq;

import com.almetix.aimingmaster.RuntimeState;
import com.support.ValueTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of frame descriptors and related values.
 */
public class FrameCollection {
	
	public static final int INVALID = -1;
	
	public static final int ZERO = 0;
	
	public final List<FrameInfo> frames = new ArrayList<>();
	
	public int width;
	
	public int height;
	
	public int stride;
	
	@cq
	public int flags;
	
	public int colorCount;
	
	/**
	 * Starts at INVALID (-1), before any frame index has been recorded.
	 */
	public int lastIndex = INVALID;
	
	public FrameInfo currentFrame;
	
	public int offset;
	
	public int status = ZERO;
	
	public int duration = ZERO;
	
	@cq
	public int[] palette = null;
	
	public boolean loaded;
	
	/**
	 * Returns {@link #status}, logging a notice on API level 11.
	 */
	public int getDuration() {
		if (Build.VERSION.SDK_INT == 11) {
			Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3fb1760fa5d87f7b0c479fabefe52ef59030825cd5bd844138758eda7a694e66b3a358fc55fe4dd99271c5a87d7efe26"));
		}
		return status;
	}
	
	/**
	 * Logs an info line only when ValueTable.lookup(2) equals 2; it returns the duration field
	 * either way.
	 */
	public int getPosition() {
		if (ValueTable.lookup(2) == 2) {
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4d059d4206db72c56bdc38c5291d8030f21ec6893d701cf0a66dc0f4eca4991329446db223c9817f151096433a1778a2830dca1e82f2a184ea41c159d0835f2f096884393a27e5459c6785d759b07772f04647b93079cb5b"));
		}
		return duration;
	}
	
	public int getStride() {
		// When the current table value is below lookup(1), a warning is logged and the table is
		// reset before stride is returned.
		if (ValueTable.current() < ValueTable.lookup(1)) {
			Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b12e366fe791a7a3f24914ce35bc32b5e2563fc745911f29723a365dececf14eb86576a43c7623a"));
			ValueTable.reset();
		}
		return stride;
	}
	
	public int getOffset() {
		// A set bit of value 32 in the session count sends a message through SessionLogger, which
		// builds that singleton on first use.
		if ((RuntimeState.getInstance().getSessionCount() & 32) != 0) {
			SessionLogger.getInstance().log(StringDecoder.decode("4ba44c1f580c14f3cef035f6d8b8449b4ddb1f43fffab2e92a0d34bd49b375dcb594f76ef310f8264826d44d75fd0fa6181760d52e935b2b705250224a5214663ca926c8aac1ed61889fa01bd146354657791f7ae31e682aaf9cbd4243e59d4310aa3aec351bb90959ebaea815d12212a1aaafbd51058f57"));
		}
		return height;
	}
	
}
