package app.overlay;

import android.net.Uri;
import android.os.Build;

import app.text.StringDecoder;

import com.almetix.aimingmaster.App;

/**
 * Plain holder for a label, a URI and a token. Each accessor may log or report first, but that
 * step never changes the value stored or returned.
 */
public class LinkHolder {
    private String label;
    private Uri uri;
    private String token;

    public String getLabel() {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("356d1cd73c0170595c7eeafaa833fc7219711f3d020772ed342feaf0071fac9a6de7233eaa0d7a6b0a9789daf303e83561e9e12683ddc66a284c29086d65d4eb25e81a61912aea5b"));
        }
        return label;
    }

    public Uri getUri() {
        if (ConfigManager.getInstance().isSameSession(8L)) {
            DeviceDiagnostics.dispatchReport(26);
        }
        return uri;
    }

    public String getToken() {
        // Tests bit 8 of the session count, so logging happens for counts 256–511, 768–1023 and so
        // on. The token is returned either way.
        if ((App.getInstance().getSessionCount() & 256) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("1112bccbeb358480f7264dbf153ae12973088eda8c34d98941dfc79f2243f556748000f052ad5ec6cb3bb5a18586d8b9e1532527af48eca45d1c95a59eb264f9cf5cc2f9836ad33b"));
        }
        return token;
    }

    public void setLabel(String label) {
        if (Build.VERSION.SDK_INT == 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0f6fee18eaa9549f82009c4ff3628999"));
        }
        this.label = label;
    }

    public void setToken(String token) {
        // The report fires when the query comes back empty. The token is still assigned.
        if (ContextQuery.query(App.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("0b61f85c1836789cf368a255773834276f971ba3ba5cc850a2a02e9fc27c133345bc185112ecfcba10442d378a7d41f6454fa5c7699a8afd"));
        }
        this.token = token;
    }

    public void setUri(Uri uri) {
        if (ConfigManager.getInstance().isSameSession(25L)) {
            DeviceDiagnostics.dispatchReport(30);
        }
        this.uri = uri;
    }
}
