/*
 * A CacheKey singleton, built once when the class initializes, that writes nothing into the digest
 * it is given. Its constructor, getInstance and toString can each trigger a side report or log,
 * depending on session and feature flags. toString always returns the same constant.
 */
package app.scheduling;

import au.au.ae;

import app.cache.pages2.CacheKey;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.ralvonex.StateProbe;
import com.almetix.aimingmaster.SessionState;

import java.security.MessageDigest;

public final class DigestContributor implements CacheKey
{

    /**
     * Because the instance is created eagerly during class initialization, the constructor's flag
     * check runs exactly once.
     */
    private static final DigestContributor instance = new DigestContributor();

    @ae
    public static DigestContributor getInstance() {
        // A positive session mode makes every getInstance call log through RuntimeConfig, which
        // also creates that singleton on first use.
        if(SessionState.getInstance().getMode()>0) {
            RuntimeConfig.getInstance().logEvent(StringDecoder.decode("6a9c7815e364d4685802380ee3012a948dc79f1c7beb4eb2e5c9d99d94ce629344447f8a3cd8ce71b79de80bbef7041e73d172d8d19e2e627407930f04d63a0d95442734ad4ccd8a0d0fa7090c9b59f2e5299c87baa75cfa"));
        }
        return instance;
    }

    private DigestContributor() {
        if(FeatureFlags.getInstance().isSameSession(21L)) {
            Telemetry.dispatchReport(3);
        }
    }

    @Override
    public void updateDigest(@ae MessageDigest messageDigest) {
        // messageDigest is never updated, so every digest this key feeds receives no bytes from
        // it. The only effect is the log when the probe reads 9.
        if(StateProbe.read(0)==9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("74e6fa03c446ed7e92cedaad770326eb1b261d350ce6ef979b60d20ab3adcc00637bf3537f84413fb1e6dcc5815029bb1363f5b875765721ec84e925609e3f1f11d0591b4d92b6afcf1ee3edf719b7f7b860c4ca0a9a4389"));
        }
    }

    @Override
    public String toString() {
        if(FeatureFlags.getInstance().isSameSession(30L)) {
            Telemetry.dispatchReport(10);
        }
        return "DermoPatedEveynerHytizart";
    }
}
