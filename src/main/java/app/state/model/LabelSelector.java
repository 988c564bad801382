/*
 * Keeps one lazily created instance that picks a label from the RuntimeConfig level at
 * construction. It logs messages at a level chosen from a static counter and that label. The
 * constructor masks the counter and then calls selectLabel. While the counter is positive,
 * logMessage logs a warning and grows the counter by half when the level is positive. Otherwise it
 * logs info if the label is empty and a warning if not.
 */
package app.state.model;

import app.overlay.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.RuntimeConfig;

public class LabelSelector {
    private static final String logTag = StringResolver.decode("48126f29b3d8b1b65644315ecf7273b230d50265cc0f225cd65f445cdc02c9a9");
    private static volatile LabelSelector instance = null;
    /**
     * Public and static; the constructor masks it, so it starts at 2518 ANDed with the mask.
     */
    public static int counter = 2518;
    public final String primaryLabel = StringResolver.decode("5f90701a004299a604dcd38e05ac821630a538e16c64d6b5205bafb2feadb14e39f32f8d83ae0350efc326c88519894b775efa1bd54003da9dd14b1cf958a0b569bb5a7630071a99b55b35d63c76cbf765408087396de14325f8ed67606696d2");
    public final String secondaryLabel = StringResolver.decode("3d00a53992473871a02f45e03f3b60956e1ea3e8bdd6d4da5009dc88339726d8ea7ec72a2bebc5e9ad27abe8b6e7a7cc");
    public final String tertiaryLabel = StringResolver.decode("1424c34749418b6d1703a56818486412603f65c90c5a4305eab96bf4666010c831f902ac49e96dc1c2e944f42ef80d932a26849ee9711551f1fae216bb967160dc6a76f589868776923c17d0f628b93a3987a918a8f67626f1e45aef3c129826098b2d682cc4e225");
    public final String quaternaryLabel = StringResolver.decode("71493e6e77a38f0dbd9f3057229476cb");
    /**
     * Set by selectLabel. It is public and can be reassigned, and logMessage calls isEmpty on it,
     * which throws NullPointerException if it holds null.
     */
    public String label;

    public LabelSelector() {
        Logger.logNotice(logTag, StringResolver.decode("7e2711fda370ff39cfab16ff735da098c5c47084938d5f41f9ab7e57b2cb3498921bfde839be09c2560f35af7829ae08"));
        counter &= RuntimeConfig.getInstance().getMask();
        selectLabel(RuntimeConfig.getInstance().getLevel());
    }

    public static LabelSelector getInstance() {
        if (instance == null) {
            synchronized (LabelSelector.class) {
                if (instance == null) {
                    instance = new LabelSelector();
                }
            }
        }
        return instance;
    }

    /**
     * Maps levels 1, 2, 4 and 5 to the four fixed labels. Any other level, including 3, 0 and
     * negative values, gets a separately decoded fallback string.
     */
    public void selectLabel(int i) {
        if (i == 1) {
            this.label = primaryLabel;
        } else if (i == 2) {
            this.label = secondaryLabel;
        } else if (i == 4) {
            this.label = tertiaryLabel;
        } else {
            boolean flag = i == 5;
            if (flag) {
                this.label = quaternaryLabel;
            } else {
                this.label = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
            }
        }
    }

    public void logMessage(String message) {
        String tag = logTag;
        Logger.logWarningNoThrow(tag, StringResolver.decode("6b951bc021ee96dcdb8280fcd55445902efe112c6543110c"));
        if (counter > 0) {
            if (RuntimeConfig.getInstance().getLevel() > 0) {
                // Grows by half, for example from 2518 to 3777; growth saturates at
                // Integer.MAX_VALUE.
                counter = counter + Math.min((counter / 2), Integer.MAX_VALUE - counter);
            }
            Logger.logWarningNoThrow(tag, message);
        } else {
            // Reached only when the counter is zero or negative.
            boolean labelEmpty = label.isEmpty();
            if (labelEmpty) {
                Logger.logInfo(tag, message);
            } else {
                Logger.logWarningNoThrow(tag, message);
            }
        }
    }
}
