// Shared guard check behind the many guard class names: counter, level and reset of SeAnchanizeOunfernArtay.
package com.ralvonex;

/**
 * Holds only static methods in three groups, and every method in a group makes the same single
 * call into SeAnchanizeOunfernArtay. Any name in a group therefore gives the same result, and each
 * empty subclass reaches these same calls under its own name.
 */
public class GuardHub {

    // current counter (bumped on each check)
    public static int baseValue() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    /**
     * Each name here calls bumpCounter again rather than reading a stored value, so two calls in a
     * row mean two bumpCounter calls.
     */
    public static int baseline() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int counter() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int current() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int currentCount() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int currentLevel() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int currentTick() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int currentValue() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int getCounter() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int getCurrentArv() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int getLevel() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int getValue() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    public static int level() { return SeAnchanizeOunfernArtay.bumpCounter(); }
    /**
     * This no-argument threshold belongs to this group, while threshold(int) below belongs to the
     * level group, so the argument list decides which call runs.
     */
    public static int threshold() { return SeAnchanizeOunfernArtay.bumpCounter(); }

    // level for a check
    public static int flag(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    /**
     * Passes the salt unchanged to checkLevel and returns its result; only the salt, not the
     * method name, can change what comes back.
     */
    public static int getArvThreshold(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int getLimit(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int getRequiredLevel(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int getThreshold(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int levelAt(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int levelFor(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int levelThreshold(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int limit(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int limitFor(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int lookup(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int probe(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int query(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int read(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int readValue(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int requiredLevel(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    /**
     * Overloads the no-argument threshold above, which calls bumpCounter instead.
     */
    public static int threshold(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int thresholdAt(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int thresholdFor(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int transform(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int valueAt(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }
    public static int valueFor(int salt) { return SeAnchanizeOunfernArtay.checkLevel(salt); }

    // reaction when the counter is below the level
    public static void adjust() { SeAnchanizeOunfernArtay.resetCounter(); }
    /**
     * As with adjust, each method of this group only calls resetCounter and returns nothing; the
     * names differ only for the callers.
     */
    public static void advance() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void apply() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void enforce() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void fallback() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void handleLowLevel() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void idle() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onBelowLevel() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onBelowLimit() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onBelowThreshold() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onCheckFailed() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onFailure() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onLevelTooLow() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onLowLevel() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onTampered() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void onThresholdMissed() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void react() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void recalibrate() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void refresh() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void reset() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void resetLevel() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void runFallback() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void spin() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void step() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void stir() { SeAnchanizeOunfernArtay.resetCounter(); }
    /**
     * Does what the rest of the group does: one resetCounter call, then a normal return.
     */
    public static void terminateWithError() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void touch() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void trigger() { SeAnchanizeOunfernArtay.resetCounter(); }
    public static void trip() { SeAnchanizeOunfernArtay.resetCounter(); }
    /**
     * Adding a name to this group means adding one more static method with the same single call.
     */
    public static void update() { SeAnchanizeOunfernArtay.resetCounter(); }
}
