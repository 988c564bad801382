// Stand-in for an outside library's GpsStatus wrapper (not in the repo): SatelliteStatus over the deprecated GpsStatus,
// whose satellites are known by their NMEA PRN numbers.
package au.brivono.gnss;

import android.location.GpsSatellite;
import android.location.GpsStatus;

@SuppressWarnings("deprecation")
class GpsStatusWrapper extends SatelliteStatus {
    private final GpsStatus status;

    GpsStatusWrapper(GpsStatus status) {
        this.status = status;
    }

    private GpsSatellite satellite(int index) {
        int i = 0;
        for (GpsSatellite satellite : status.getSatellites()) {
            if (i++ == index) {
                return satellite;
            }
        }
        throw new IndexOutOfBoundsException("satellite " + index);
    }

    @Override
    public int getSatelliteCount() {
        int count = 0;
        for (GpsSatellite ignored : status.getSatellites()) {
            count++;
        }
        return count;
    }

    // PRN ranges: 1-32 GPS, 33-64 SBAS, 65-96 GLONASS, 193-200 QZSS, 201-235 BeiDou.
    @Override
    public int getConstellationType(int index) {
        int prn = satellite(index).getPrn();
        if (prn >= 1 && prn <= 32) {
            return GPS;
        } else if (prn >= 33 && prn <= 64) {
            return SBAS;
        } else if (prn >= 65 && prn <= 96) {
            return GLONASS;
        } else if (prn >= 193 && prn <= 200) {
            return QZSS;
        } else if (prn >= 201 && prn <= 235) {
            return BEIDOU;
        }
        return UNKNOWN;
    }

    // The satellite's number within its constellation: SBAS from 120, GLONASS and BeiDou from 1.
    @Override
    public int getSvid(int index) {
        int prn = satellite(index).getPrn();
        switch (getConstellationType(index)) {
            case SBAS:
                return prn + 87;
            case GLONASS:
                return prn - 64;
            case BEIDOU:
                return prn - 200;
            default:
                return prn;
        }
    }

    @Override
    public float getElevationDegrees(int index) {
        return satellite(index).getElevation();
    }

    @Override
    public float getAzimuthDegrees(int index) {
        return satellite(index).getAzimuth();
    }

    @Override
    public boolean usedInFix(int index) {
        return satellite(index).usedInFix();
    }

    @Override
    public float getCn0DbHz(int index) {
        return satellite(index).getSnr();
    }

    @Override
    public float getBasebandCn0DbHz(int index) {
        throw new UnsupportedOperationException("GpsStatus has no baseband C/N0");
    }

    @Override
    public boolean hasEphemerisData(int index) {
        return satellite(index).hasEphemeris();
    }

    @Override
    public boolean hasAlmanacData(int index) {
        return satellite(index).hasAlmanac();
    }

    @Override
    public boolean isAlmanacValid(int index) {
        return satellite(index).hasAlmanac();
    }

    @Override
    public boolean hasCarrierFrequency(int index) {
        return false;
    }

    @Override
    public float getCarrierFrequencyHz(int index) {
        throw new UnsupportedOperationException("GpsStatus has no carrier frequency");
    }
}
