/*
 * Defines one platform-neutral view of satellite status that answers per-satellite queries by
 * index. An instance is built by wrapping either a GnssStatus or an older GpsStatus object.
 * Callers get an instance from the static factories and read values through the abstract
 * accessors. A nested Callback class offers no-op hooks for status events.
 */
package au.brivono.gnss;

import android.annotation.SuppressLint;
import android.location.GnssStatus;
import android.location.GpsStatus;

import au.au.ab;
import au.au.ae;
import au.au.v;
import au.au.w;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class SatelliteStatus {

    /**
     * Constellation codes use the same numbering as android.location.GnssStatus, from UNKNOWN at 0
     * to IRNSS at 7.
     */
    @SuppressLint("InlinedApi")
    public static final int UNKNOWN = 0;

    @SuppressLint("InlinedApi")
    public static final int GPS = 1;

    @SuppressLint("InlinedApi")
    public static final int SBAS = 2;

    @SuppressLint("InlinedApi")
    public static final int GLONASS = 3;

    @SuppressLint("InlinedApi")
    public static final int QZSS = 4;

    @SuppressLint("InlinedApi")
    public static final int BEIDOU = 5;

    @SuppressLint("InlinedApi")
    public static final int GALILEO = 6;

    @SuppressLint("InlinedApi")
    public static final int IRNSS = 7;

    @w(from = 0)
    public abstract int getSatelliteCount();

    @w(from = 1, to = 200)
    public abstract int getSvid(@w(from = 0) int index);

    public abstract int getConstellationType(@w(from = 0) int index);

    @au.au.a(from = -90, to = 90)
    public abstract float getElevationDegrees(@w(from = 0) int index);

    @au.au.a(from = 0, to = 360)
    public abstract float getAzimuthDegrees(@w(from = 0) int index);

    public abstract boolean usedInFix(@w(from = 0) int index);

    @au.au.a(from = 0, to = 63)
    public abstract float getCn0DbHz(@w(from = 0) int index);

    @au.au.a(from = 0, to = 63)
    public abstract float getBasebandCn0DbHz(@w(from = 0) int index);

    public abstract boolean hasEphemerisData(@w(from = 0) int index);

    public abstract boolean hasAlmanacData(@w(from = 0) int index);

    public abstract boolean isAlmanacValid(@w(from = 0) int index);

    public abstract boolean hasCarrierFrequency(@w(from = 0) int index);

    @au.au.a(from = 0)
    public abstract float getCarrierFrequencyHz(@w(from = 0) int index);

    /**
     * GnssStatus exists only from Android API level 24, so this factory can be reached only on
     * such devices.
     */
    @ae
    @v(24)
    public static SatelliteStatus fromGnssStatus(@ae GnssStatus status) {
        return new GnssStatusWrapper(status);
    }

    /**
     * Accepts the deprecated GpsStatus type and returns a GpsStatusWrapper around it.
     */
    @SuppressLint("ReferencesDeprecated")
    @ae
    public static SatelliteStatus fromGpsStatus(@ae GpsStatus status) {
        return new GpsStatusWrapper(status);
    }

    /**
     * Source retention means the compiler discards this annotation, so it has no effect at
     * runtime.
     */
    @ab(ab.cm_2.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryMarker {
    }

    /**
     * Each hook has an empty body, so subclasses override only the events they need.
     */
    public abstract static class Callback {

        public void onStarted() {
        }

        public void onStopped() {
        }

        public void onFirstFix(@w(from = 0) int ttffMillis) {
        }

        public void onStatusChanged(@ae SatelliteStatus status) {
        }
    }
}
