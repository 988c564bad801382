// Stand-in for an outside library's GnssStatus wrapper (not in the repo): SatelliteStatus over the platform's GnssStatus.
package au.brivono.gnss;

import android.location.GnssStatus;

class GnssStatusWrapper extends SatelliteStatus {
    private final GnssStatus status;

    GnssStatusWrapper(GnssStatus status) {
        this.status = status;
    }

    @Override
    public int getSatelliteCount() {
        return status.getSatelliteCount();
    }

    @Override
    public int getSvid(int index) {
        return status.getSvid(index);
    }

    // The platform's constellation numbers are the ones SatelliteStatus names.
    @Override
    public int getConstellationType(int index) {
        return status.getConstellationType(index);
    }

    @Override
    public float getElevationDegrees(int index) {
        return status.getElevationDegrees(index);
    }

    @Override
    public float getAzimuthDegrees(int index) {
        return status.getAzimuthDegrees(index);
    }

    @Override
    public boolean usedInFix(int index) {
        return status.usedInFix(index);
    }

    @Override
    public float getCn0DbHz(int index) {
        return status.getCn0DbHz(index);
    }

    @Override
    public float getBasebandCn0DbHz(int index) {
        return status.getBasebandCn0DbHz(index);
    }

    @Override
    public boolean hasEphemerisData(int index) {
        return status.hasEphemerisData(index);
    }

    @Override
    public boolean hasAlmanacData(int index) {
        return status.hasAlmanacData(index);
    }

    @Override
    public boolean isAlmanacValid(int index) {
        return status.hasAlmanacData(index);
    }

    @Override
    public boolean hasCarrierFrequency(int index) {
        return status.hasCarrierFrequencyHz(index);
    }

    @Override
    public float getCarrierFrequencyHz(int index) {
        return status.getCarrierFrequencyHz(index);
    }
}
