package app.overlay;

import android.content.Intent;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;

/**
 * Holds one Intent. It is null until setIntent is called, and the last write wins since there is
 * no locking.
 */
public final class IntentHolder {
    
    // Static initialization
    public static final IntentHolder INSTANCE = new IntentHolder();

    /**
     * volatile makes a value set on one thread visible to a later getIntent on another.
     */
    private volatile Intent intent = null;

    private IntentHolder() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
    }

    public void setIntent(Intent i) {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0) == 5) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("17ff5fde6ac4d65d1df17b243f7188b7d7bf36d1b65a108c17244b79177be0a7c9aa0afae17514b5c57e73476e102b584967d1ee566ed17240fb55d36458af1ff6ea0c6100a35b38635ed30e1c547f1ddea735188218e335"));
        }
        intent = i;
    }

    public Intent getIntent() {
        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(4) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6594e49d26f0992ef5da0c51c7f0114345c07d42fd377898c442b9a5ae5f59353d70585828c441af4c6540c49a1365bcfae43ca2a16e5cb6e1774728a93382e4"));
        }
        return intent;
    }
}
