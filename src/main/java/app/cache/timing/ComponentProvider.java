/*
 * Hands out seven tracker and counter objects, each created on its first request and cached in its
 * own field so later calls return the same object. Before the cache lookup, each getter runs a
 * side step: some compare GuardChecks values and may call runFallback, while others log through
 * Logger, Telemetry, DelayPolicy or TimingLogger depending on the application mode, the session
 * count or a feature flag. These side steps never change which object is returned. Field names do
 * not follow getter order, so match getters to fields by the code, not by the names.
 */
package app.cache.timing;

import androidx.annotation.NonNull;

import app.metrics.core.BaseCounter;
import app.metrics.core.ExtendedCounter;
import app.metrics.core.ExtendedTracker;
import app.metrics.core.ProgressTracker;
import app.metrics.core.SessionCounter;
import app.metrics.core.SimpleTracker;
import app.metrics.core.VersionedCounter;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.overlay.FeatureFlags;
import app.text.StringDecoder;

import com.guard.GuardChecks;
import com.almetix.aimingmaster.MainApplication;

/**
 * Фасад для доступа к компонентам.
 * Использует ленивую инициализацию для каждого поля.
 */
public class ComponentProvider {

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public ProgressTracker getFirstComponent() {
        // When the current guard value is below the level-3 threshold, the warning is logged first
        // and then the fallback runs; neither step affects the tracker that is returned.
        if (GuardChecks.currentValue() < GuardChecks.thresholdFor(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6eedd0d2f447f445f156ff4c2f0a2061ded041c3551591aeed835b6695ef28dd535593690cc6e5e8f4a1bc50b74c5a4fb6a59320c19d5c214e1896134ea68d7d1a2b698322f7cf8c24ccea87d03aa5e4fcadef7ffcf3087123ff3d77b977f4f3"));
            GuardChecks.runFallback();
        }
        // The first call builds the tracker and keeps it in firstComponent, so every later call
        // returns that same object.
        if (firstComponent == null) {
            firstComponent = new ProgressTracker();
        }
        return firstComponent;
    }
    private ProgressTracker firstComponent;

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public ExtendedTracker getSecondComponent() {
        // Only logs a notice when the level-3 threshold equals 1 and has no effect on the result.
        if (GuardChecks.thresholdFor(3) == 1) Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3eaab59a046c015e9c382b6283deafab"));
        // This getter caches its object in sixthComponent, so a renaming must keep this getter and
        // field paired.
        if (sixthComponent == null) {
            sixthComponent = new ExtendedTracker();
        }
        return sixthComponent;
    }
    private ExtendedTracker sixthComponent;

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public SessionCounter getThirdComponent() {
        // Dispatches telemetry report 5 when the flags report the same session for 25, before the
        // lazy lookup runs.
        if (FeatureFlags.getInstance().isSameSession(25L)) {
            Telemetry.dispatchReport(5);
        }
        if (fifthComponent == null) {
            fifthComponent = new SessionCounter();
        }
        return fifthComponent;
    }
    private SessionCounter fifthComponent;

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public VersionedCounter getFourthComponent() {
        // Logs through the DelayPolicy singleton only in positive modes, so the first such call
        // also builds that singleton.
        if (MainApplication.getInstance().getMode() > 0) {
            DelayPolicy.getInstance().log(StringDecoder.decode("3be589fc9c4ffa0586845f7ee00556bc7d617251accb9c171f87c30532346cd82c1f25fc309427cd9decfa972f0713acf78790195336ca49e493820ec845edce56ad634497df9f69"));
        }
        if (secondComponent == null) {
            secondComponent = new VersionedCounter();
        }
        return secondComponent;
    }
    private VersionedCounter secondComponent;

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public BaseCounter getFifthComponent() {
        // Uses the same guard comparison as getFirstComponent, but without the warning log.
        if (GuardChecks.currentValue() < GuardChecks.thresholdFor(3)) GuardChecks.runFallback();
        if (seventhComponent == null) {
            seventhComponent = new BaseCounter();
        }
        return seventhComponent;
    }
    private BaseCounter seventhComponent;

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public SimpleTracker getSixthComponent() {
        // Tests bit 7 (0x80) of the session count; for example, a count of 130 has that bit set
        // and logs, while 127 does not.
        if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) TimingLogger.getInstance().log(StringDecoder.decode("672ae24e7e2ede2c404c505f840001cea314aa55efcecbb4c54e500d44612b89a73d52860f0dd833bee97b3a3301238c0ad31b65bdc55ad214ff44dcdc2a163943afbab89c7906a5247cc4ed97afe9637dc71a995c55675aaf1e47a1254cda4121292d5a10fcd966b2f8454feb84b8bc411692d485fd74cf4b2f4cbc57ad3728"));
        if (thirdComponent == null) {
            thirdComponent = new SimpleTracker();
        }
        // This check runs after the lazy creation, so the warning can be logged on any call, not
        // only the first.
        if (GuardChecks.thresholdFor(0) == 8) Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("18b37709d4a86e7298670e83913e251068af7b31519915304b665f9fe7a28ee61bcddbb964fdf64b"));
        return thirdComponent;
    }
    private SimpleTracker thirdComponent;

    /**
     * Создаёт компонент при первом вызове.
     */
    @NonNull
    public ExtendedCounter getSeventhComponent() {
        // Compares against the level-4 threshold, while the other guarded getters use level 3.
        if (GuardChecks.currentValue() < GuardChecks.thresholdFor(4)) GuardChecks.runFallback();
        if (fourthComponent == null) {
            fourthComponent = new ExtendedCounter();
        }
        return fourthComponent;
    }
    private ExtendedCounter fourthComponent;
}
