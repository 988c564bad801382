/*
 * Fans lifecycle events out to registered ImageTarget observers. The observers are held in a set
 * backed by a WeakHashMap, so registering a target does not keep it reachable, and adding the same
 * target twice keeps one entry. onStart, onStop and onDestroy each loop over
 * BitmapUtils.snapshot(observers) and forward the matching call to every target it yields. Any
 * method may first log or send telemetry under a guard condition, but those guards never change
 * which observers are notified.
 */
package app.lifecycle;

import android.os.Build;

import androidx.annotation.NonNull;

import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.hash.BitmapUtils;
import app.image.target.ImageTarget;
import app.text.StringDecoder;

import com.environment.EnvironmentCheck;
import com.almetix.aimingmaster.AppState;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleCallbacks {
    /**
     * Weak keys: a target that nothing else references can drop out of this set without
     * removeObserver. Membership follows ImageTarget's equals and hashCode.
     */
    private final Set<ImageTarget<?>> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @NonNull
    public List<ImageTarget<?>> getObservers() {
        if (EnvironmentCheck.query(0) == 3) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2abdcded865e8e87db89fd3cc33113d5b8d2c4799a10eb5485b89b43299e6646e3bb2c48dff82c20c6abf7bc230c92f85ec9f3bec1b1cdb525c2cd476a242f8c5dbbc0f21540621efe688a30ab5ad82f851c5d0f76674a91b754c748516022a1d7070ccf8ffd0cf9"));
        }

        return BitmapUtils.snapshot(observers);
    }

    public void clearObservers() {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("027ea4131c1b54d29d3199812471a2c0166b2f9ddaf58a44"));
        }

        // Removes every registration at once, so later events reach no target until addObserver is
        // called again.
        observers.clear();
    }

    public void addObserver(@NonNull ImageTarget<?> fiImageTarget) {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("044b8d6ffaf789cd12de12a52608ffebcc916e7e01857c80bd982997c0e8d9f215dc732d7ec14df7a88689c056890dd5d38e0196990f7d3a1ae44d6e0625d2e94ad4d741a93db13d0fe6cb64cca950cc"));
        }

        // Adding a target that is already present leaves the set unchanged, so it still gets only
        // one call per event.
        observers.add(fiImageTarget);
    }

    public void removeObserver(@NonNull ImageTarget<?> fiImageTarget) {
        if (AppState.getInstance().getMode() > 0) {
            DiagnosticLogger.getInstance().log(StringDecoder.decode("6adf07389d70874143fb42a1c1ea813ade59eb798407fbb9b035b7e36295a7a5e5e9781104545b86e6454650631b8dfec072794ca9e5aa4946d40754e9bfc1361929c243defa239af483966cb6660c44029055f230bbfc8797b57aac304c61e6d882835af1aa89f5c948c36d4620a7e1"));
        }

        // Removing a target that was never registered, or was already collected, changes nothing.
        observers.remove(fiImageTarget);
    }

    @Override // app.lifecycle.LifecycleCallbacks
    public void onDestroy() {
        if (EnvironmentCheck.query(0) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1ef96bb170d83fabf26da8c0178d68272b110577fbe455011bc52fbc2dd4146873086d70f82aaf8e"));
        }

        // After onDestroy the targets stay registered; removeObserver or clearObservers must be
        // called to drop them.
        for(ImageTarget<?> fiImageTarget : BitmapUtils.snapshot(observers)) {
            fiImageTarget.onDestroy();
        }

    }

    @Override // app.lifecycle.LifecycleCallbacks
    public void onStart() {
        // Telemetry report 4 is sent only when isSameSession(24L) holds, and observers are
        // notified either way.
        if (FeatureFlags.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(4);
        }

        for(ImageTarget<?> fiImageTarget : BitmapUtils.snapshot(observers)) {
            fiImageTarget.onStart();
        }

    }

    @Override // app.lifecycle.LifecycleCallbacks
    public void onStop() {
        if ((AppState.getInstance().getSessionCount() & 0x80) != 0) {
            DiagnosticLogger.getInstance().log(StringDecoder.decode("4a4c42c73275c47f993b9d5e140d21453ec374c16a33f0bb8177cb0cd626b3541a7f5f59ada6b108ddc3973d65d4f8742945283293d34799e25b21664962298a22ddcb4c8adbe343"));
        }

        for(ImageTarget<?> fiImageTarget : BitmapUtils.snapshot(observers)) {
            fiImageTarget.onStop();
        }

    }
}
