/*
 * Builds object pools by wrapping a bl.cm_2 pool in a PoolWrapper. On acquire the wrapper takes an
 * instance from the inner pool and creates one through a Factory when the pool returns null. On
 * release it runs a Resetter before handing the instance back. Poolable instances also get their
 * StateVerifier marked as in use on acquire and as released on release. newPool and
 * newSynchronizedPool differ only in the backing class and pair Poolable types with a no-op
 * resetter; list pools clear each list on release. Each builder first runs a Guard or diagnostic
 * check that may log or trigger.
 */
package app.pool;

import android.util.Log;

import au.au.ae;
import au.z.cg.bl;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.Guard;
import com.almetix.aimingmaster.MainApplication;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

  /**
   * Used only by the verbose log line in PoolWrapper.au, when a new instance has to be created.
   */
  private static final String TAG = "DermoLunuresCodysPyrozoot";
  /**
   * Capacity passed to newListPool by newDefaultListPool.
   */
  private static final int DEFAULT_POOL_SIZE = 20;

  private FactoryPools() {
    if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
      LogDispatcher.getInstance().log(StringDecoder.decode("2474985343e65f005215991c730d10523745f3d568ab73652bd63f24203bd0e966dd59890bf460939b69b0f20ff68049c85397584e0e793ec6a533d7fea30dad44afa47755fc5b89c98355ea106483d8f1546eec5c06a9574e8531118670cab69b7e27b90d59d1fe69c23ef17fccd6c5"));
    }
  }

  /**
   * Called by PoolWrapper.au only when the inner pool has nothing to give, so it must return a
   * new, non-null instance.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * getStateVerifier must not return null, because PoolWrapper calls setReleased on its result
   * with no check.
   */
  public interface Poolable {

    @ae
    StateVerifier getStateVerifier();
  }


  /**
   * Runs in PoolWrapper.cm just before the instance goes back into the inner pool, so anything it
   * leaves behind is seen by the next caller of au.
   */
  public interface Resetter<T> {

    void reset(@ae T object);
  }


  /**
   * One shared instance serves every type, since reset never touches its argument.
   */
  private static final Resetter<Object> NOOP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(@ae Object object) {
        }
      };

  @ae
  private static <T> bl.cm_2<T> wrapPool(
      @ae bl.cm_2<T> pool, @ae Factory<T> factory, @ae Resetter<T> resetter) {
    // The warning and trigger come before the wrapper is built; the wrapper is returned either
    // way.
    if (Guard.current() < Guard.threshold(2)) {
      Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4221d40a4b14e51646d42624c1371145"));
      Guard.trigger();
    }
    return new PoolWrapper<T>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  @ae
  private static <T> Resetter<T> noopResetter() {
    if (ConfigManager.getInstance().isSameSession(22L)) { DeviceDiagnostics.dispatchReport(10); }
    return (Resetter<T>) NOOP_RESETTER;
  }

  @ae
  private static <T extends Poolable> bl.cm_2<T> wrapWithNoopResetter(
      @ae bl.cm_2<T> pool, @ae Factory<T> factory) {
    if (Guard.current() < Guard.threshold(2)) {
      Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6159f7635c226d78b71b24cbda12bb2359dd4adb720ab5e2502828243d3a42c1e901f739c3ea558827505139118761914abf21d41435d092598f835e11c7f0ab02a2e8953f3fa23c31a982d307d6613a6dcd10fa064060fce90569daccedaffb"));
      Guard.trigger();
    }
    // Poolable pools need no reset step because PoolWrapper already flips their StateVerifier.
    return wrapPool(pool, factory, FactoryPools.<T>noopResetter());
  }


  @ae
  public static <T extends Poolable> bl.cm_2<T> newPool(int size, @ae Factory<T> factory) {
    if (ConfigManager.getInstance().isSameSession(13L)) { DeviceDiagnostics.dispatchReport(23); }
    // Backed by bl.bi_2 of the given size; newSynchronizedPool is the same except that it uses
    // bl.au_2.
    bl.cm_2<T> pool = new bl.bi_2<T>(size);
    return wrapWithNoopResetter(pool, factory);
  }


  @ae
  public static <T extends Poolable> bl.cm_2<T> newSynchronizedPool(
      int size, @ae Factory<T> factory) {
    if (MainApplication.getInstance().getState() > 0) {
      LogDispatcher.getInstance().log(StringDecoder.decode("12f7dfbc203f21220b033b0c93f4de5746cc52ed37cfc2f2"));
    }
    bl.cm_2<T> pool = new bl.au_2<T>(size);
    return wrapWithNoopResetter(pool, factory);
  }

  @SuppressWarnings("unchecked")
  @ae
  public static <T> bl.cm_2<List<T>> newListPool(int size) {
    if (Guard.current() < Guard.threshold(4)) {
      Guard.trigger();
    }
    // Lists are not Poolable, so no StateVerifier is touched; the resetter below does all the
    // cleanup.
    bl.cm_2<List<T>> pool = new bl.bi_2<List<T>>(size);

    Factory<List<T>> factory =
        (Factory<List<T>>)
            new Factory<List<T>>() {
              @Override
              @ae
              public List<T> create() {
                return new ArrayList<T>();
              }
            };
    Resetter<List<T>> resetter =
        new Resetter<List<T>>() {
          @Override
          public void reset(@ae List<T> object) {
            // Emptying the list on release means every list from au starts empty, whether it is
            // new or reused.
            object.clear();
          }
        };
    return wrapPool(pool, factory, resetter);
  }

  @ae
  public static <T> bl.cm_2<List<T>> newDefaultListPool() {
    // An empty serial only adds a log line; the pool is built either way.
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      LogDispatcher.getInstance().log(StringDecoder.decode("7e7f3437eb8509225f4ca6ba32b93b94d24d0d6228015116631c61c624112bfd36d6fac06f4ea7596e05aca47dc37a08c6b23dc4131b58e537a726d06d532c7c"));
    }
    return FactoryPools.newListPool(FactoryPools.DEFAULT_POOL_SIZE);
  }

  /**
   * Delegates storage to the inner pool and adds creation on a miss, verifier bookkeeping, and a
   * reset on release.
   */
  public static final class PoolWrapper<T> implements bl.cm_2<T> {
    private final bl.cm_2<T> pool;
    private final FactoryPools.Factory<T> factory;
    private final FactoryPools.Resetter<T> resetter;

    public PoolWrapper(
        @ae bl.cm_2<T> pool,
        @ae FactoryPools.Factory<T> factory,
        @ae FactoryPools.Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T au() {
      T result = pool.au();
      // A null result from the inner pool means it had nothing stored, so a new instance is made
      // instead.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // The flag is cleared on every acquire, whether the instance is new or reused, so
      // throwIfReleased passes while the caller holds it.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getStateVerifier().setReleased(false);
      }
      return result;
    }

    @Override
    public boolean cm(@ae T instance) {
      // Marked released before the reset and the return to the pool, so the change happens even if
      // the inner pool does not take the instance back.
      if (instance instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) instance).getStateVerifier().setReleased(true);
      }
      resetter.reset(instance);
      // Passes back whatever the inner pool's cm reports.
      return pool.cm(instance);
    }
  }
}
