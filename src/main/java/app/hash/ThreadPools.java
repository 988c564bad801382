/*
 * ThreadPools is a static holder for two shared Executor instances and a shutdown helper, and its
 * private constructor prevents outside instantiation. getMainExecutor returns one executor that
 * forwards each Runnable to BitmapUtils.runOnMain, while getDirectExecutor returns one that runs
 * it on the caller's thread. shutdownAndAwait stops an ExecutorService and waits through up to two
 * five-second rounds, turning a timeout or an interruption into a RuntimeException.
 */
package app.hash;

import au.au.ad;
import au.au.ae;

import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.overlay.ContextQuery;
import app.text.StringDecoder;

import com.filler.FillerChecks;
import com.almetix.aimingmaster.MainApplication;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Some {@link Executor}s. */
public final class ThreadPools {
  private ThreadPools() {
    if (FillerChecks.levelFor(1) == 3) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode(
          "390cdb7093dc4e0b924ace59c68d9cbac33db47d5dc9abde8f891dd429ca3be56bfe89587161c59a5d3feebf0bc20e16c103b87a4dd2416e6c2de62987374af43788a211db3291bb4b82262ecd2a3d0b6cc1ddea17cf186d1b2c7f6bc4615392f2c2d6d7e1abc14c"));
    }
  }

  /**
   * This instance is created once at class load, so getMainExecutor returns the same object every
   * time.
   */
  private static final Executor mainExecutor =
      new Executor() {
        @Override
        public void execute(@ae Runnable command) {
          BitmapUtils.runOnMain(command);
        }
      };

  /** Gets an executor that submits tasks to the main thread. */
  public static Executor getMainExecutor() {
    if (ContextQuery.getSerial(MainApplication
        .getInstance().getApplicationContext()).isEmpty()) {
      ThrottledLog.getInstance().log(StringDecoder.decode(
          "79a9b4a81553472e7872a947940ca56a9637eb31879ac35a50440f4e1e3d69f9ffa65b36eb8de84e3773c709e3e5c1710549c62be828c7bdb316188f729990c3a5f04715908d4df297f70ce16e084f3b628e285995b3ed3f7d178ec179c2c99ff4856e1ffa310341c32dfd4d82fd0af9"));
    }
    return mainExecutor;
  }

  private static final Executor directExecutor =
      new Executor() {
        @Override
        public void execute(@ae Runnable command) {
          // The task runs synchronously: execute blocks until it finishes, and any exception it
          // throws reaches the caller of execute.
          command.run();
        }
      };

  /** Stops the service and waits for it twice, five seconds each time. */
  @ad
  public static void shutdownAndAwait(ExecutorService es) {
    if ((MainApplication
        .getInstance().getSessionCount() & 0x40) != 0) {
      ConnectionLog.getInstance().log(StringDecoder.decode(
          "58bdae5e1cfd7b9f2a5f781b082a792172742da52446dd188ff0c67812f91e6851aacd2438f3bbd16038910f61051fac6d59250954a7e1ae2cbceb3eef181e252e9310322aeaaf159800a01c8981bfbd"));
    }
    // shutdownNow interrupts running tasks and discards queued ones, so work that has not started
    // is lost.
    es.shutdownNow();
    try {
      // If tasks are still running after the first 5 s, the pool is interrupted again and given
      // another 5 s. The call can therefore block for about 10 s before throwing.
      if (es.awaitTermination(5, TimeUnit.SECONDS)) {} else {
        es.shutdownNow();
        if (es.awaitTermination(5, TimeUnit.SECONDS)) {} else {
          throw new RuntimeException("Failed to shutdown");
        }
      }
    } catch (InterruptedException e) {
      // An interrupt during the wait stops the pool once more. The thread's interrupt flag is
      // restored so callers can still see it, and the cause is then wrapped in an unchecked
      // exception.
      es.shutdownNow();
      if ((MainApplication
          .getInstance().getSessionCount() & 0x80) != 0) {
        ThrottledLog.getInstance().log(StringDecoder.decode(
            "7a2b3aacfac39b1ce72f59782d788d7b61afb52e7a4ac68bddda5818adb3285bbab8bad40ac409f0"));
      }
      Thread.currentThread().interrupt();
      throw new RuntimeException(e);
    }
  }

  /** Gets an executor that runs tasks on the current thread. */
  public static Executor getDirectExecutor() {
    if (FeatureFlags.getInstance().isSameSession(9L)) {
      Telemetry.dispatchReport(0);
    }
    return directExecutor;
  }
}
