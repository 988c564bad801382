// Settings of a load shared by RequestOptions and request builders. Setters return the options;
// once locked, a setter changes a copy and leaves the locked instance as it was.
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.cache.pages2.CacheKey;
import app.cache.pages2.DataOptions;
import app.cache.pages2.DecodeFormat;
import app.cache.pages2.Option;
import app.cache.pages2.Transformation;
import app.core.overlay.cache.pages2.LoadStrategy;
import app.core.overlay.cache.pages2.engine.CachePolicy;
import app.decode.image.CenterCropTransform;
import app.decode.image.DownsampleStrategy;
import app.decode.image.Downsampler;
import app.scheduling.DigestContributor;

import java.util.HashMap;
import java.util.Map;

/**
 * T must be the subclass itself, because self() casts this to T unchecked; every setter goes
 * through edit(), so it either changes this instance or, once locked, a fresh unlocked copy that
 * it returns.
 */
public abstract class BaseOptions<T extends BaseOptions<T>> implements Cloneable {
    /**
     * Each key string must stay unique: options with the same key would overwrite one another in
     * the DataOptions map. The second argument is the value used when the option is never set.
     */
    public static final Option<Long> FRAME_TIME = Option.create("app.messaging.BaseOptions.FrameTime", -1L);
    public static final Option<Integer> TIMEOUT = Option.create("app.messaging.BaseOptions.Timeout", 2500);
    /**
     * Its default is null, so no encode format applies until compressFormat sets one.
     */
    public static final Option<Bitmap.CompressFormat> ENCODE_FORMAT =
            Option.create("app.messaging.BaseOptions.EncodeFormat", null);
    public static final Option<Integer> ENCODE_QUALITY = Option.create("app.messaging.BaseOptions.EncodeQuality", 90);

    /**
     * SingleRequest multiplies the target size by this; for example, 0.5 on a 200 px width loads
     * at 100 px.
     */
    float sizeMultiplier = 1f;
    CachePolicy cachePolicy = CachePolicy.AUTOMATIC;
    LoadStrategy priority = LoadStrategy.NORMAL;
    Drawable placeholderDrawable;
    int placeholderId;
    Drawable errorDrawable;
    int errorId;
    boolean isCacheable = true;
    /**
     * A value of -1 means no override. SingleRequest uses the override only when both width and
     * height are above zero.
     */
    int overrideWidth = -1;
    int overrideHeight = -1;
    CacheKey signature = DigestContributor.getInstance();
    Class<?> resourceClass = Object.class;
    DataOptions options = new DataOptions();
    /**
     * This map is keyed by resource class. transform only writes the Bitmap.class entry, so a
     * later bitmap transformation replaces the earlier one.
     */
    Map<Class<?>, Transformation<?>> transformations = new HashMap<>();
    /**
     * Only lock sets this; clone turns it off on the copy, and no other code clears it.
     */
    private boolean isLocked;

    /**
     * Locking copies nothing. Only later setters make copies, so the instance returned here stays
     * as it is.
     */
    public T lock() {
        isLocked = true;
        return self();
    }

    /**
     * super.clone is shallow, so the drawables and the signature are shared; options and
     * transformations get new containers so that edits to the copy never reach the locked
     * original.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T clone() {
        try {
            BaseOptions<T> result = (BaseOptions<T>) super.clone();
            result.options = new DataOptions();
            result.options.putAll(options);
            result.transformations = new HashMap<>(transformations);
            // The copy starts unlocked, so its own setters change it in place instead of copying
            // again.
            result.isLocked = false;
            return (T) result;
        } catch (CloneNotSupportedException e) {
            // Not expected, because the class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the size multiplier that SingleRequest.scale applies to the target size.
     */
    public T color(float sizeMultiplier) {
        T result = edit();
        result.sizeMultiplier = sizeMultiplier;
        return result;
    }

    public T cachePolicy(CachePolicy strategy) {
        T result = edit();
        result.cachePolicy = strategy;
        return result;
    }

    public T loadStrategy(LoadStrategy priority) {
        T result = edit();
        result.priority = priority;
        return result;
    }

    public T placeholder(Drawable drawable) {
        T result = edit();
        result.placeholderDrawable = drawable;
        return result;
    }

    /**
     * Sets the placeholder resource id; SingleRequest loads it only when placeholderDrawable is
     * null.
     */
    public T layout(int resourceId) {
        T result = edit();
        result.placeholderId = resourceId;
        return result;
    }

    public T fallback(Drawable drawable) {
        T result = edit();
        result.errorDrawable = drawable;
        return result;
    }

    /**
     * Sets the error resource id, which is used only when errorDrawable is null.
     */
    public T resourceId(int resourceId) {
        T result = edit();
        result.errorId = resourceId;
        return result;
    }

    // true keeps the result out of the memory cache.
    public T flag(boolean skipMemoryCache) {
        T result = edit();
        result.isCacheable = !skipMemoryCache;
        return result;
    }

    /**
     * Height comes first. For example, size(100, 200) loads 200 wide and 100 high.
     */
    public T size(int height, int width) {
        T result = edit();
        result.overrideHeight = height;
        result.overrideWidth = width;
        return result;
    }

    public T key(CacheKey signature) {
        T result = edit();
        result.signature = signature;
        return result;
    }

    public T resourceType(Class<?> resourceClass) {
        T result = edit();
        result.resourceClass = resourceClass;
        return result;
    }

    /**
     * Setting the same Option again replaces its earlier value.
     */
    public <Y> T option(Option<Y> option, Y value) {
        T result = edit();
        result.options.set(option, value);
        return result;
    }

    /**
     * This and the following single-option setters go through option, so they follow the same
     * copy-when-locked rule.
     */
    public T decodeFormat(DecodeFormat format) {
        return option(Downsampler.DECODE_FORMAT, format);
    }

    public T downsample(DownsampleStrategy strategy) {
        return option(DownsampleStrategy.defaultStrategy, strategy);
    }

    public T timestamp(long frameTimeMicros) {
        return option(FRAME_TIME, frameTimeMicros);
    }

    public T frame(int timeoutMs) {
        return option(TIMEOUT, timeoutMs);
    }

    public T compressFormat(Bitmap.CompressFormat format) {
        return option(ENCODE_FORMAT, format);
    }

    public T quality(int quality) {
        return option(ENCODE_QUALITY, quality);
    }

    /**
     * Replaces any earlier bitmap transformation rather than adding another one.
     */
    public T transform(Transformation<Bitmap> transformation) {
        T result = edit();
        result.transformations.put(Bitmap.class, transformation);
        return result;
    }

    public T centerCrop() {
        return transform(new CenterCropTransform());
    }

    /**
     * Like fitCenter, fitXY and center, this only sets the downsample option and leaves the
     * transformations untouched.
     */
    public T centerInside() {
        return downsample(DownsampleStrategy.centerInside);
    }

    public T fitCenter() {
        return downsample(DownsampleStrategy.fit);
    }

    public T fitXY() {
        return downsample(DownsampleStrategy.fitXy);
    }

    public T center() {
        return downsample(DownsampleStrategy.none);
    }

    // Drops any transformation set so far.
    public T applyDefaults() {
        // When locked, this clears the copy's map, and the locked instance keeps its
        // transformations.
        T result = edit();
        result.transformations.clear();
        return result;
    }

    /**
     * Every setter goes through this one method, so the rule about locked instances lives here.
     */
    private T edit() {
        return isLocked ? clone() : self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
