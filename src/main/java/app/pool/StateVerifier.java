/*
 * Per-object flag that tells whether a pooled instance has been released, so later use can fail
 * fast with IllegalStateException. PoolWrapper sets it to false on acquire and true on release,
 * and throwIfReleased checks it. Only nested classes can extend it because the constructor is
 * private, and create always returns a BooleanVerifier. StackTraceVerifier keeps an exception made
 * at release time, so the error shows where the release happened. Both keep their state in
 * volatile fields, so a release on one thread is seen by checks on another.
 */
package app.pool;

import android.os.Build;

import au.au.ae;

import app.hash.Cacheable;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

public abstract class StateVerifier {
  private static final boolean DEBUG = false;

  @ae
  public static StateVerifier create() {
    if (Build.VERSION.SDK_INT == 11) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29743d1ccdbb5bc1ad8e90ca0b61f4e8daa95bd405423da4a48fabb99d35a32a367d4ad331c75c21f74b28da60ceb3d8e0003a1346c43fd0a1631ff6b0340d95b8b4cc846553758d"));
    }
    // Always the cheaper BooleanVerifier; StackTraceVerifier is only reached by constructing it
    // directly.
    return new StateVerifier.BooleanVerifier();
  }

  private StateVerifier() {
    // Runs for every verifier created, so each pooled Poolable can add a log line when the state
    // is positive.
    if (MainApplication.getInstance().getState() > 0) {
      LogDispatcher.getInstance().log(StringDecoder.decode("7a95814cf06bdb7a7fbda21102c5323f503cf5d8691a1976f8cb24b58598da98107eb6c8357f5043a31c98e9206a30a938087d08a1728bfd559119faf66c81d80b281a7827c2e51d"));
    }
  }

  public abstract void setReleased(boolean isReleased);

  public abstract void throwIfReleased();

  public static class BooleanVerifier extends StateVerifier {
    private volatile boolean isReleased;

    @Cacheable
    public BooleanVerifier() {}

    @Override
    public void setReleased(boolean isReleased) {
      this.isReleased = isReleased;
    }

    @Override
    public void throwIfReleased() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  public static class StackTraceVerifier extends StateVerifier {

    private volatile RuntimeException releasedAtException;

    @Cacheable
    public StackTraceVerifier() {}

    @Override
    public void setReleased(boolean isReleased) {
      if (isReleased) {
        // Creating the exception here records the stack of whoever released the object; it is
        // kept, not thrown.
        releasedAtException = new RuntimeException("Released");
      } else {
        releasedAtException = null;
      }
    }

    @Override
    public void throwIfReleased() {
      if (releasedAtException != null) {
        // The saved exception becomes the cause, so the trace shows both the late use and the
        // earlier release.
        throw new IllegalStateException("Already released", releasedAtException);
      }
    }
  }
}
