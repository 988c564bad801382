/*
 * Stores a flat set of display values behind getters and setters, and most accessors first run one
 * environment check before they read or write their field. The checks take five forms: a bit test
 * on the session count, an empty device-serial test, a ConfigManager session test that dispatches
 * a DeviceDiagnostics report, a LevelGate test that may reset the level, and an SDK-version test.
 * A check that passes only logs a decoded message, sends a report or resets the level, and does
 * not stop the read or write unless a call inside it throws. The three object-valued getters put a
 * default in place of a null field, so they do not return null. Some accessors share fields:
 * getFlagsValue and getMargin read margin, getRadius and getRadius2 read radius, and setTotal and
 * setTotal2 write total.
 */
package app.log.core2;

import android.os.Build;

import animation.coordinate.AnimationType;

import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.core.Logger;

import app.text.StringDecoder;

import au.au.ae;

import com.guard.LevelGate;
import com.almetix.aimingmaster.MainApplication;

/**
 * Holds display settings; every accessor also runs the app's level and diagnostics checks.
 */
public class DisplaySettings {
    /**
     * Within this class only LEVEL_BASIC is read, as the starting value of quality.
     */
    public static final int LEVEL_MAX = 8;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_UNSET = -1;
    public static final int LEVEL_HIGH = 6;
    public static final int LEVEL_BASIC = 3;
    /**
     * Starts at -1, the same number as LEVEL_UNSET, so getTarget returns -1 until setTarget is
     * called.
     */
    private int target = -1;
    private int position;
    private int offset;
    private int flags;
    private int count;
    private int scale;
    private int speed;
    private float ratio;
    /**
     * An object that never gets setQuality reports 3 from getQuality.
     */
    private int quality = LEVEL_BASIC;
    private int depth;
    private int spacing;
    private int index;
    private int limit;
    private int total;
    /**
     * Null until set, and setOrientation also accepts null; getOrientation stores HORIZONTAL in
     * place of null.
     */
    private Orientation orientation;
    /**
     * Null until set; getMode stores AnimationType.NONE in place of null.
     */
    private AnimationType mode;
    private int margin;
    private long timeout;

    /**
     * Logs only when bit 0x100 (256) of the session count is set: a count of 300 has it (300 & 256
     * = 256), and 200 does not (200 & 256 = 0). The value is written to margin either way.
     */
    public void setMargin(int a) {
        if ((MainApplication.getInstance().getSessionCount() & 0x100) != 0) {
            LabelLogger.getInstance().log(StringDecoder.decode("0e5e45db6ad721d598a454dd50a4dcb2e8afb8515e9080b45863180d87be659361f858adbaeb9a72b8875bde5092bbfbdafb651f580ddb438c352fa4c62a94ffe6080674ca7b541f0ebdb227a906c68128b55ea83814ee0578131c62bd2fbc72e35c6c807cdbc69c0a1c45c21ba6f7945e93faef58425790"));
        }
        margin = a;
    }

    private int step;
    private int radius;
    private boolean enabled;
    private boolean locked;
    /**
     * Null until set; getVisibility stores TriState.Off in place of null.
     */
    private TriState visibility;
    private boolean active;

    /**
     * The serial check runs on every call and only logs through QueuedLogger.
     */
    @ae
    public AnimationType getMode() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            QueuedLogger.getInstance().log(StringDecoder.decode("65306c34d0f86d844b944e402410d8ac6aadb1210ae6b4bafc503056264ecc0439f65d58d2bfa8d3baaef6f0fa1e94e6dfa4fed9b0237bf540821cc13740428eb37b0fc89844307af1e4b3cedd232de2764dadd660dc41dc4e197ee01e96290d398a443933e5b1b0"));
        }
        // The default is written back into mode, so after the first read that finds null, mode
        // stays NONE until setMode changes it.
        if (mode == null) {
            mode = AnimationType.NONE;
        }

        return mode;
    }

    /**
     * Logs for any MainApplication mode above zero; zero or a negative mode skips the log. The
     * same total field is written by both setTotal and setTotal2.
     */
    public int getTotal() {
        if (MainApplication.getInstance().getMode() > 0) {
            DeferredLogger.getInstance().log(StringDecoder.decode("2e07e0c44c2ef025a71c5050e8ee153fa830a0a5c3b86e3d41d389e50544fe3f3e9d2c0aed299e2c7d499f686a3264757dd966daa9940c52951146b9bcec24cf8baae0d4b9db1bdf5f5cfd60462e22213f9c1ef729b67ac2935370403beae5ab47c002d1884e4e6e7d5064e5e6751c5a"));
        }

        return total;
    }

    /**
     * Logs only when levelAt(4) equals exactly 8, and unlike the currentLevel comparisons this
     * branch never calls resetLevel.
     */
    public int getIndex() {
        if (LevelGate.levelAt(4) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("096c7576b10ffaa7ef5f88cf046ae6bac5b3a632536b62d1"));
        }

        return index;
    }

    /**
     * Compares the current level with levelAt(0). When it is lower, the method logs first and then
     * resets the level; ratio is returned unchanged either way.
     */
    public float getRatio() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(0)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29189b5f847930d23baf97b83361745c9346b0ce8c87bf2282683550745f53ee035c1f8cb30fadac38908a83e3033d320391337afa3b8e067c86d941793cd986"));
            LevelGate.resetLevel();
        }

        return ratio;
    }

    /**
     * Follows the same pattern as getMode. A setVisibility(null) call is undone on the next read
     * here, because Off is stored back into the field.
     */
    @ae
    public TriState getVisibility() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DeferredLogger.getInstance().log(StringDecoder.decode("60406c2d6b9c79dc09126dfe0fccabca3196d9c74ce731fb9407994a2feea50e81875f7a08a7a7219a983a9efc62765781cbd3e34ff57119441795bf08da11450a694acd921893f8d2b75cd22188ea0ded56c69dd88dfa3b"));
        }
        if (visibility == null) {
            visibility = TriState.Off;
        }

        return visibility;
    }

    /**
     * Resets the level without logging when the current level is below levelAt(3).
     */
    public int getQuality() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(3)) {
            LevelGate.resetLevel();
        }

        return quality;
    }

    /**
     * Uses the same positive-mode test as getTotal but logs through QueuedLogger; depth is stored
     * regardless.
     */
    public void setDepth(int a) {
        if (MainApplication.getInstance().getMode() > 0) {
            QueuedLogger.getInstance().log(StringDecoder.decode("3669363136421ec9a68437713393772d2937663b78a0567f1aae62e4457b5b026ca4a8657c828591da40a32ff1df3db69d11aa9d9770035e"));
        }
        depth = a;
    }

    /**
     * Tests bit 0x20 (32): a session count of 300 has it (300 & 32 = 32), and 64 does not (64 & 32
     * = 0).
     */
    public int getSpacing() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            LabelLogger.getInstance().log(StringDecoder.decode("638ff0d6afa26036281428ef8fba1c3ba835913bc83e3fa6d05b5e66fde05c0ab49f52ef42cb35373ab600397009ac5a759304d12c604dca57873c6832cd8369a6af817a19f3def1"));
        }

        return spacing;
    }

    /**
     * If ConfigManager treats session 9 as the same session, report 28 is dispatched before the
     * store. Each ConfigManager-checked accessor pairs its own session id with its own report
     * number: 17 with 25, 35 with 27, and 26 with 10.
     */
    public void setPosition(int a) {
        if (ConfigManager.getInstance().isSameSession(9L)) {
            DeviceDiagnostics.dispatchReport(28);
        }
        position = a;
    }

    /**
     * Two checks sit around the default. The 0x40 (64) session-count bit test runs first and the
     * serial test runs second, and both log through StateLogger.
     */
    @ae
    public Orientation getOrientation() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            StateLogger.getInstance().log(StringDecoder.decode("268c8806811f7e5182925ff8e5825a594f513547fad071d225e212193359b8d9"));
        }
        // After this assignment the field is non-null, so the serial check that follows and the
        // return both see at least HORIZONTAL.
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StateLogger.getInstance().log(StringDecoder.decode("081bc3409a1395aa92f30e37df57ef247710a90f82fe9aa4b112f380c9a0893be773111b8dc435ac5941d5bbc595c87eeac65305041d4263af0bd6e12b29a68c07e7a0453bd4f3b2fe65115f76ec6f57e921af8120c7c30fe5ab39d259322534"));
        }

        return orientation;
    }

    /**
     * Resets the level without logging when the current level is below levelAt(4); active is
     * returned as stored.
     */
    public boolean isActive() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(4)) {
            LevelGate.resetLevel();
        }

        return active;
    }

    /**
     * Logs a notice and then resets the level when the current level is below levelAt(2).
     */
    public int getScale() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4d48cabe6cb04ddba0ba91772de70b5007f028a4540f262d6362b9c0680d2f558e196f140051e9705d374584a54eb1ed00fc7edfedb1bd3245241aad08fdace098d4fb973fa405bd93e87ccb4edf784cb7e5fb0db83a36ceaa5276e657e6554d4cc715f70baff52063a8db32223ef08d"));
            LevelGate.resetLevel();
        }

        return scale;
    }

    /**
     * Logs only when levelAt(1) equals 2; the stored speed does not depend on the result.
     */
    public void setSpeed(int a) {
        if (LevelGate.levelAt(1) == 2) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("15240ca0e2e72878de1ebd6cb7da7ab1"));
        }
        speed = a;
    }

    /**
     * Session id 17 pairs with report 25; count is returned whether or not the report is sent.
     */
    public int getCount() {
        if (ConfigManager.getInstance().isSameSession(17L)) {
            DeviceDiagnostics.dispatchReport(25);
        }
        return count;
    }

    /**
     * Logs and resets when the current level is below levelAt(4), whereas setStep compares with
     * levelAt(1) and does not log.
     */
    public int getStep() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5dae294ff600bd0bcce2eb2bb2666303e8ff13bba72a0f6418991f8b131fdb86e70c313770022824b5998497ec79896529dc88e76e9f11b8bbd5cbc092cd00a088b6a60d945b4a7d69d0f98e13a465103970e249846f42ed9edc63dc998fbe60"));
            LevelGate.resetLevel();
        }

        return step;
    }

    /**
     * Logs and resets when the current level is below levelAt(1), then stores limit
     * unconditionally.
     */
    public void setLimit(int a) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(1)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("201b62747420242862c89b9e749182cafa2c0a799ca0aacadf9f741e49306bd8d5cd03bcb359de268bdd4d4ebf49beea1f77dd9b0eb736fe85511b3476d72b0a785d7e65dcf1e0290ed35166b34af25a"));
            LevelGate.resetLevel();
        }
        limit = a;
    }

    /**
     * Logs a warning only when levelAt(4) equals 7 and never resets the level.
     */
    public void setSpacing(int spacing) {
        if (LevelGate.levelAt(4) == 7) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0e7c193f0fb105bd503a94b9e0a4e57bf1eedbadedcb45acc4ac5c1fbc1e2db6b4537f028d83b367d0e8dc94f9106969f3c34157f132a5b97f006deb773a3cc8404e329ade78d9f3b615826bbf860ba8a76c58eb52e016366a2c821c1a1f52af22532ac0a0dc3d6580164bf5738976c19575ab90c2c44772"));
        }

        this.spacing = spacing;
    }

    /**
     * Session id 35 pairs with report 27. The flags field is read back by getFlags, not by
     * getFlagsValue.
     */
    public void setFlags(int a) {
        if (ConfigManager.getInstance().isSameSession(35L)) {
            DeviceDiagnostics.dispatchReport(27);
        }
        flags = a;
    }

    /**
     * An empty device serial triggers a FlushingLogger entry; locked is returned either way.
     */
    public boolean isLocked() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FlushingLogger.getInstance().log(StringDecoder.decode("692d551da136af31c6b56b141816de8c4bc405184d3218f2615f76d3b3f4634fbc48d0781781eaa3f9309b6d0e9fdf02b716178ce6b6cc33a0e166063ed98ce3d944a66c815ec13a"));
        }

        return locked;
    }

    /**
     * Session id 26 pairs with report 10 before active is written.
     */
    public void setActive(boolean a) {
        if (ConfigManager.getInstance().isSameSession(26L)) {
            DeviceDiagnostics.dispatchReport(10);
        }
        active = a;
    }

    /**
     * Tests bit 0x40 (64): a count of 100 logs (100 & 64 = 64), and 300 does not (300 & 64 = 0).
     */
    public int getOffset() {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            LabelLogger.getInstance().log(StringDecoder.decode("577ab9ded2362c5d786a5613911b6cd8ed33431e58edd312e65d2f9d4e2ec4ec"));
        }

        return offset;
    }

    /**
     * Logs a warning and resets when the current level is below levelAt(2); the offset argument is
     * stored in every case.
     */
    public void setOffset(int offset) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1b666e5bc086156f1abd755342c790561454192bfe8b21471b6c1bfe97b53466e222dcf84abe7f07862f39242d617ed970e815a862715f0189bed13279b3e7b9a7f2117a0e74761537b8500adb3f950e85507baa908def5c0265d5a92f8cefa6"));
            LevelGate.resetLevel();
        }

        this.offset = offset;
    }

    /**
     * Logs and then resets when the current level is below levelAt(1).
     */
    public int getPosition() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(1)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("044946ed44be6ca85ff82e0c00c0cc208f02fd5c0c0161371e36d12116708c6e0c1cc384d85c80128768738ba5146d19c8ae9f704395da28fc337b636bb590d28abc5d24409f045fa0200955c4fb40ce0b70b0a2e1cda66c6b9ea48de8cfebf668b5edee02ab2f79c007989f94fea35d"));
            LevelGate.resetLevel();
        }

        return position;
    }

    /**
     * Resets the level silently when the current level is below levelAt(1).
     */
    public void setStep(int a) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(1)) {
            LevelGate.resetLevel();
        }
        step = a;
    }

    /**
     * Logs a warning and resets when the current level is below levelAt(2), then stores the flag.
     */
    public void setLocked(boolean a) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("61f1d784ce588eb3d874a256493e2149d454d49da6a61104499a3fe42286a9e3831e771d6147e82fe52378bdc75e2054e0d112a74b34c205f441473f0adc500ec05ea9c14bec7a7e7d187de35072238bea34f8830d170f9c"));
            LevelGate.resetLevel();
        }

        locked = a;
    }

    /**
     * Logs a notice only when levelAt(2) equals 7; there is no reset.
     */
    public int getFlags() {
        if (LevelGate.levelAt(2) == 7) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("036ecdbe85094e06b3f7987e2c691ba50018f6cf6da5bf4bc1d550e24a512cf223aece05299288a0e4beb382daf1f3ac8e28acd135b8dfe82bfd973b60981783"));
        }

        return flags;
    }

    /**
     * An empty serial logs through FlushingLogger; limit is returned unchanged.
     */
    public int getLimit() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FlushingLogger.getInstance().log(StringDecoder.decode("7117810687529da5205221a99b5229fe93fbd3c18cd82c2feefc9816900520464125464fa56f3b7082042638799df830"));
        }

        return limit;
    }

    /**
     * Logs only on SDK level 12 or below. setTotal2 writes the same field without this check.
     */
    public void setTotal(int a) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("71d873318aeff60347565415871bf0c8fdff4241c360198c8d9b7e4f83211518de8990e33e053df76db111b0ee5e946d3c0242e7d08c90ed0f7ca9c4f1d4ffb64c279d48d012ae621e9db38238064cc91c6015cfeddb72ce920855a5a9406c5bebcbec8753b5a0577a31166474312dacd97923f292403726"));
        }

        total = a;
    }

    /**
     * Resets the level silently when the current level is below levelAt(1), while getIndex uses an
     * equality test on levelAt(4).
     */
    public void setIndex(int a) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(1)) {
            LevelGate.resetLevel();
        }
        index = a;
    }

    /**
     * An empty serial logs through QueuedLogger before count is written.
     */
    public void setCount(int a) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            QueuedLogger.getInstance().log(StringDecoder.decode("53e1475311898a5f59d1b43cb03fe5383f4aef078bd73448225184639f07abdf511f1bacd82a519caf8d344d711436e13a2c5be736c7290f6f46d0d3bc6792a2bc5fe03ea5279a48"));
        }

        count = a;
    }

    /**
     * Logs a warning and resets when the current level is below levelAt(2); the full long value is
     * kept and getTimeout returns it.
     */
    public void setTimeout(long timeout) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("46a4a323c815939c57aca938a691dc021d0f22f8c968a8bd867fa5c762d07694e998d77d08e886703d75476deb95709b782f29dc8a5711a38783aa6d4e9af2264c1fd8434f9a9cd50cc1a7e85ffcf8f8c94ffaa7448b5744c35966f5d0d0396f82844000ae3c7d91"));
            LevelGate.resetLevel();
        }

        this.timeout = timeout;
    }

    /**
     * Uses the same 0x40 bit test as getOffset but logs through FlushingLogger. The radius field
     * is read by both getRadius and getRadius2.
     */
    public void setRadius(int radius) {
        if ((MainApplication.getInstance().getSessionCount() & 0x40) != 0) {
            FlushingLogger.getInstance().log(StringDecoder.decode("5cc36343561f418e0f55eb72d70a8cd5041eaadf682e6a3acbb0ded1c19f398f3cca2894cd9a506313d23aee9620362553514fe4905efe61dab0a3135c3c2f57658a06dc3c9e9aa6"));
        }

        this.radius = radius;
    }

    /**
     * Logs only when levelAt(0) equals 6; scale is written either way.
     */
    public void setScale(int a) {
        if (LevelGate.levelAt(0) == 6) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6045e41538b8ad645897702d3b5750bb781e7cf785130a14ac41dcc9f0091b0cfd8526c80222eb257bb6792beec490579edcc7ec97ab187ff236dc1b19fc715fc52b18547bb5b26c30e0a7edfe1217eac513c249e76506948b5d53f98dc74d27"));
        }
        scale = a;
    }

    /**
     * Logs on SDK level 13 or below, the same bound as getFlagsValue.
     */
    public void setEnabled(boolean a) {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4d167006b0eb514aefd62bed65ba6a0175fd995a57565b150c59d9691c6f6250b75cdafbfa06adcd6ed967c06ff302903e705c61bd3dd338a2054afe4615638f2b89566edbbc73e3f6f916010fe1cb28f5e878e0c57c2867d3486d948d9149c966f4ee056676ac43ca5ef94067ed8d44"));
        }

        enabled = a;
    }

    /**
     * Resets the level silently when the current level is below levelAt(4).
     */
    public int getDepth() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(4)) {
            LevelGate.resetLevel();
        }

        return depth;
    }

    /**
     * Logs a warning only when levelAt(0) equals 7, and returns -1 if setTarget has never run.
     */
    public int getTarget() {
        if (LevelGate.levelAt(0) == 7) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("16d16a48e81a24634df5afc0ca949ae0b438269601e98ee8b71cbad68395d2a49669eb920129643daa9fcbcce09089a88766e6dc73b8572c"));
        }

        return target;
    }

    /**
     * An empty serial logs through FlushingLogger before target is replaced.
     */
    public void setTarget(int target) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FlushingLogger.getInstance().log(StringDecoder.decode("54208be1e734c58f5ee36dc7262b9d579681995fd32eb47026bcdb8f126bf02990ccfe7b04d2d2a9cc114f63b751fbabb3c20ac2755743b801001d785aa28e37fdaca5bad93289d856de4cda5cf02f0a12f0dfe6b62a51aeb5a3c12fdf98ded8b0050d87245979cd"));
        }

        this.target = target;
    }

    /**
     * Logs a notice and resets when the current level is below levelAt(4).
     */
    public boolean isEnabled() {
        if (LevelGate.currentLevel() < LevelGate.levelAt(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("20eaea4adf2272d3bcce2f561c06acd7"));
            LevelGate.resetLevel();
        }

        return enabled;
    }

    /**
     * Logs only when levelAt(1) equals 8. Any int is accepted, and nothing here limits it to the
     * LEVEL constants.
     */
    public void setQuality(int quality) {
        if (LevelGate.levelAt(1) == 8) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("293c0f072e7465ea141f8b7cfd7a5f4654fbacf1d2d73563c6278cce3bd7aeacefc35f7085d591201bdd1329985416661681e50468068522ce8f53d19ba944dd1b2186c7c05d2f5c3d0dd93cdaf79a36be7dc28ca6d34a7e"));
        }

        this.quality = quality;
    }

    /**
     * Resets the level silently when the current level is below levelAt(2); a null argument is
     * stored and later turned into HORIZONTAL by getOrientation.
     */
    public void setOrientation(Orientation o) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(2)) {
            LevelGate.resetLevel();
        }
        orientation = o;
    }

    /**
     * The bound here is strictly below 13, so SDK level 13 does not log here, although it does in
     * setEnabled and getFlagsValue.
     */
    public int getSpeed() {
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("062963103ae998c959d7b3cb0c0b205e211cd5bd7666d5debc9c8ba44a7075f24fec71ab5c400b5abb7ce0f3f81eb4024ec3ef731dae2ff940731e4e438256e86a418f63ac7074a85f6fc1bdf8523db0d30848b03614919079740cc5059c53e2ef155fa59e1b4d71382d6cc74361b03a"));
        }

        return speed;
    }

    /**
     * Runs the SDK check at level 13 or below, then returns the margin field rather than flags;
     * getFlags is the reader for flags.
     */
    public int getFlagsValue() {
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2dfab9647b9cc174ab747c02f7e395b7636aa1d3434e6f0a52b3bf771d41db74b79ee87512ca18223bc51777fdaab73882f0f4cb5c4843529dc3cdd8e7b897f04bca0f643bf1196d3b437efcb8e5b6748594fca7a250d8ba89ff45b3010b2fbdeb824708c23464b22b80d96ab571150e"));
        }

        return margin;
    }

    /**
     * An empty serial logs through DeferredLogger; timeout is returned as a long.
     */
    public long getTimeout() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DeferredLogger.getInstance().log(StringDecoder.decode("1d8e75e883b43d61bfafa06ee76ec07a55b160534014bb86567ed2e9c760e221d3cb74b5cbd2d59a8dbd8377a52b91b60618610c0fe5dd590dd6e04cea8aefdb5097bfdfbea85193"));
        }

        return timeout;
    }

    /**
     * Uses the same 0x20 bit test as getSpacing before it returns radius.
     */
    public int getRadius() {
        if ((MainApplication.getInstance().getSessionCount() & 0x20) != 0) {
            LabelLogger.getInstance().log(StringDecoder.decode("69a8924a76305c2151ce54f6c77631c20a96c30871b1dbcf834613d61f4c8fe35ed2dcf699f8fb771539cbf1373271f8ab04afc948820e4e84644f8ad6bcb519096c2fa1607083363cbeb2745d297e4ba20b667d9912b6453259ad75fa16a0a1"));
        }

        return radius;
    }

    /**
     * Logs a notice and resets when the current level is below levelAt(4).
     */
    public void setRatio(float ratio) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(4)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4aa906a2bd8f2dbda2acac25890f6ac180f8a795d63a60415c02f5d611b83622ef79d12b7fe2f9e75e2e69ca013b51dd"));
            LevelGate.resetLevel();

        }
        this.ratio = ratio;
    }

    /**
     * Logs and resets when the current level is below levelAt(2); null is accepted and stored
     * here.
     */
    public void setVisibility(TriState visibility) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(2)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3d2259dff60ca42691b7b84ddde708c5e221e412eeb3dcd88b10d88b6f1ba84559e461cbb07a797e3e4910d13d4094e695c3f9bc08ddcfc35d99843866b874e812a02eb1200face4"));
            LevelGate.resetLevel();
        }

        this.visibility = visibility;
    }

    /**
     * Logs a warning and resets when the current level is below levelAt(4); null is accepted and
     * replaced with NONE on the next getMode.
     */
    public void setMode(AnimationType mode) {
        if (LevelGate.currentLevel() < LevelGate.levelAt(4)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6d2996ce03c7bd054488267ef76101e6985149a63489377b3ec6d6460cfacf76b99fc43cdda1e1249db323759a0f8391808e55352021ed63f06952054e415ee9"));
            LevelGate.resetLevel();

        }
        this.mode = mode;
    }

    // Dot radius, the value getFlagsValue also returns.
    public int getMargin() {
        // No check runs here, so this read skips the SDK test that getFlagsValue performs.
        return margin;
    }

    // Top padding, kept in the radius field.
    public int getRadius2() {
        // Reads radius directly, without the 0x20 session-count test that getRadius runs.
        return radius;
    }

    // Last selected position, the value getTotal returns.
    public void setTotal2(int a) {
        // Skips the SDK-level log that setTotal performs.
        total = a;
    }

}
