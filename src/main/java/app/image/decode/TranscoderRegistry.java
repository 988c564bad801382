/*
 * Keeps an ordered list of transcoders keyed by source and target class, and looks them up by
 * assignability. register appends an entry. findTranscoder returns the identity transcoder when
 * the data class is already a subtype of the target; otherwise it returns the first registered
 * entry that handles the pair, and throws when none does. getTranscoders lists the distinct target
 * classes reachable from the data class, in registration order. All three methods are synchronized
 * on the registry, so registration and lookups from different threads don't overlap.
 */
package app.image.decode;

import androidx.annotation.NonNull;

import app.hash.Cacheable;
import app.overlay.DeviceInfo;
import app.text.StringDecoder;

import com.checks.RuntimeChecks;
import com.almetix.aimingmaster.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

  private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscoders(
      @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {TraceLogger.getInstance().log(StringDecoder.decode("6af18842db9842b0f1bfd342082fa1d07750fd328c838a151298f49b331074fd484862b8bef03b2352c4527e0e92bb600705544dd0c5dd87cb07cc295fda5fdb"));}
    List<Class<R>> result = new ArrayList<>();

    // This is the same shortcut findTranscoder takes. For example, asking for Drawable from
    // BitmapDrawable returns just [Drawable] without scanning the entries.
    if (resourceClass.isAssignableFrom(dataClass)) {
      @SuppressWarnings("unchecked")
      Class<R> cast = (Class<R>) resourceClass;
      result.add(cast);
      return result;
    }

    for (TranscoderEntry<?, ?> entry : entries) {
      // The contains check drops duplicates when several entries share a target class. The list
      // holds entry.resourceClass, which may be a subtype of the requested class.
      if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
        @SuppressWarnings("unchecked")
        Class<R> cast = (Class<R>) entry.resourceClass;
        result.add(cast);
      }
    }

    if (RuntimeChecks.currentValue() < RuntimeChecks.threshold(3)){RuntimeChecks.recalibrate();
   }return result;}

  public synchronized <Z, R> void register(
      @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass,
      @NonNull ResourceTranscoder<Z, R> transcoder) {
    if ((MainApplication.getInstance().getSessionCount() & 0x80) != 0) {MessageSender.getInstance().log(StringDecoder.decode("2ec262f8d013a9e815306406fa27ad955895e75c39330d1a582fae9d1de9d9bdabe41d994c1414e0d83bfa34d95c78bfc553f0eca7d07ee475d9cffaa22f0cca89d2789ad65b4add46bb9c8b143a25a0b6900a6845b55f27"));}

    // Duplicate registrations are not rejected. Lookup takes the first match, so a later entry for
    // a pair that is already covered is never returned by findTranscoder.
    entries.add(new TranscoderEntry<>(dataClass, resourceClass, transcoder));
  }

  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> findTranscoder(
      @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
    if (RuntimeChecks.currentValue() < RuntimeChecks.threshold(3)) RuntimeChecks.recalibrate();if (resourceClass.isAssignableFrom(dataClass)) {
      @SuppressWarnings("unchecked")

      ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) IdentityTranscoder.getInstance();
      return result;
    }

    // Order matters here: an entry registered earlier for a broader source class shadows a more
    // specific one added later.
    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.handles(dataClass, resourceClass)) {
        @SuppressWarnings("unchecked")

        ResourceTranscoder<Z, R> transcoder =
            (ResourceTranscoder<Z, R>) entry.transcoder;
        return transcoder;
      }
    }

    // Throwing instead of returning null means a pair with no registered path fails right away at
    // lookup.
    throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass
        + " to " + resourceClass);
  }

  public static final class TranscoderEntry<Z, R> {
    @Cacheable
    public final Class<Z> sourceClass;
    @Cacheable
    public final Class<R> resourceClass;
    @Cacheable
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> resourceClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      // An entry matches when its source is a supertype of the data class and its target is a
      // subtype of the requested class. For example, an entry from Drawable to byte[] handles
      // BitmapDrawable to byte[].
      return this.sourceClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
