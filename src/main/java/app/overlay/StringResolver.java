/*
 * Thin static helpers that pass encoded text to StringDecoder's hex, xor or base decoders or read
 * application string resources, some first stepping FlowGuard or sending a report. An instance
 * holds a decoder built from one encoded string and returns its decoded text from toString.
 */
package app.overlay;

import app.text.StringDecoder;

import com.flowguard.FlowGuard;
import com.almetix.aimingmaster.MainApplication;

public class StringResolver {
    private StringDecoder decoder = null;

    /**
     * Sends diagnostics report 19 when the session check for 12 passes, then builds the decoder.
     */
    public StringResolver(String encoded) {
        if (ConfigManager.getInstance().isSameSession(12)) {
            DeviceDiagnostics.dispatchReport(19);
        }
        decoder = new StringDecoder(encoded);
    }

    public static String decode(String xored) {
        return StringDecoder.decodeHex(xored);
    }
    public static String decodeWithNotice(String d) {
        if ((MainApplication.getInstance().getSessionCount() & 128) != 0) {
            ThrottledReporter.getInstance().report(StringDecoder.decodeXor("phify unvolic clatta aminer swaycorm phinhetils prok unia colity andeigal applor nalpi tric arreidlest voly"));
        }
        return StringDecoder.decodeBase(d);
    }

    public static String getStringById(int id) {
        // The resource text is itself hex-encoded and is decoded before it is returned.
        return StringDecoder.decodeHex(MainApplication.getInstance().getString(id));
    }

    public static String decodeAlt(String xored) {
        if (FlowGuard.currentValue() < FlowGuard.thresholdFor(4)) {
            FlowGuard.advance();
        }
        return StringDecoder.decodeXor(xored);
    }

    public static String getResourceString(int id) {
        if (ConfigManager.getInstance().isSameSession(12)) {
            DeviceDiagnostics.dispatchReport(19);
        }
        return MainApplication.getInstance().getString(id);
    }

    @Override
    public String toString() {
        if (FlowGuard.thresholdFor(2) == 6) {
            Logger.logInfo(StringDecoder.decodeXor("Lib"), StringDecoder.decodeXor("disteimple woolos"));
        }
        // Returns the decoded text of the string passed to the constructor.
        return decoder.getDecoded();
    }

    /**
     * Same result as decode.
     */
    public static String resolve(String encoded) {
        return decode(encoded);
    }
}
