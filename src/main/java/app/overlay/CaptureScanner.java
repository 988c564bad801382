package app.overlay;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.ralvonex.SeDosDerSerarable;
import com.ralvonex.SeGatrogaleGraeHoust;
import com.ralvonex.SeTularestExilyDisted;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;

/**
 * Hands every captured frame to frameGate and the engine, waits until detected bounds hold for
 * stableDurationMs before reporting them, then passes each frame's follow-up result to handler.
 */
public class CaptureScanner extends ScannerBase {
    private long firstDetectTime = 0L;

    private final OverlayController frameGate = OverlayController.getInstance();

    public SeGatrogaleGraeHoust engine;


    public SeTularestExilyDisted lastResult;

    private static final String TAG = "aa";

    public ListenerHolder handler;

    private Rect lastRect;
    private long lastRectTime = 0L;

    /**
     * Once true, the bounds checks are skipped until resetDetection clears it.
     */
    private boolean    stableRectSeen    = false;
    private final long stableDurationMs  = 5000L;

    private boolean firstFrame = true;
    private int stableCount = 0;

    public CaptureScanner() {
        // Check session flags
        final int flags = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
        if ((flags & 0x40) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("2f33664a0869bd9db5b1dddac19411ab3b0f60d3e4a7d3875b3f4ca035c16596997cde9294d85c0dfb1fa874da0f3c5ee06408afb16cc9db2c5ae26f00b957237382ffefe31945cc7abecd9ab9f3f2849ed13e48b7851ce7"));
        }

        engine = new SeGatrogaleGraeHoust();
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2749a7c3a6319b1ecd66e4488d3f1ee0025a68fd2acdd58be25f79d6f06fa0ff2793c68f4cc715e29b49ae8017e01e7d37593d32f3642bad354f54f12d222481"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        frameGate.attach(SeUndecobstKitabilyPatabums.getInstance());
    }

    /**
     * Bitmap must be non-null, because its width and height are read before the bitmap itself is
     * handed over. The same string s goes to two setters.
     */
    private void submitFrame(String s, Bitmap bitmap, int rotation) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        engine.phthoopolowAvessRenthon(s);
        engine.phtflumberDepedTahusse(s);
        engine.phthomedyBellogyUndoftic(bitmap.getWidth());
        engine.phtbrambelsPisessThols(bitmap.getHeight());
        engine.phtclashinsLiteTabia(1);
        engine.phtplabidFoggentsRett(0);
        engine.phtantiousGalkersVuliples(bitmap);
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        engine.phtgorbeberBucinessUnrovess(rotation);
    }

    /**
     * Bitmap scan entry point.
     * Feeds each frame into frameGate and the engine.
     * Returns 0 when the frame was handled, 1 when scanning is paused,
     * and 2 to 4 when the frame gave no usable result.
     *
     * @param bitmap Bitmap captured frame
     * @param rotation Rotation angle
     * @return scan status
     */
    @Override
    public int scanBitmap(Bitmap bitmap, int rotation) {
        // Check session flags
        final int flags = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
        if ((flags & 0x40) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("2f33664a0869bd9db5b1dddac19411ab3b0f60d3e4a7d3875b3f4ca035c16596997cde9294d85c0dfb1fa874da0f3c5ee06408afb16cc9db2c5ae26f00b957237382ffefe31945cc7abecd9ab9f3f2849ed13e48b7851ce7"));
        }

        // Load or scan image
        if (!frameGate.isReady()) {
            // Frames go to loadOrDetect until the gate is ready. After that they go to it only
            // while it has a detection result.
            frameGate.loadOrDetect(bitmap);
        } else if (frameGate.hasDetectionResult()) {
            frameGate.scanBitmap(bitmap);
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2749a7c3a6319b1ecd66e4488d3f1ee0025a68fd2acdd58be25f79d6f06fa0ff2793c68f4cc715e29b49ae8017e01e7d37593d32f3642bad354f54f12d222481"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        // The engine receives every frame
        final String s2 = StringResolver.decode("0c7412223f3ac75ba282530ea1c070ec") + System.currentTimeMillis();
        // Each frame gets a distinct tag from the millisecond clock, unless two frames arrive in
        // the same millisecond.
        submitFrame(s2, bitmap, rotation);
        // The frame is already submitted, but while paused no engine result is read.
        if (SeUndecobstKitabilyPatabums.getInstance().getStateManager().isPaused()) {
            return 1;
        }

        final int result = SeAnchanizeOunfernArtay.astmideyMosialMace(engine);
        if (Build.VERSION.SDK_INT <= 13) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("58bef7384d3f7d6179e05b8d7f89697a4a10c60d2f2e04418b5d76aceafadc258128c7c51cf612fc6965ef86f7ad882b"));
        }
        // -4 also sets the suppressed state and sends an event, then still returns 2 below.
        if (result == -4) {
            SeUndecobstKitabilyPatabums.getInstance().getStateManager().setSuppressed(true);
            EventLogger.newEvent(StringConstants.EncodedStringGroup03.encodedValue01).send();
        }
        if (ConfigManager.getInstance().isSameSession(29L)) {
            DeviceDiagnostics.dispatchReport(27);
        }
        // Every exit from here on passes the same handle to astdiccalAtoidesFugovish, as the final
        // path does. Keep that pairing on any new exit.
        if (result < 0) {
            SeAnchanizeOunfernArtay.astdiccalAtoidesFugovish(engine.phtinimsOverStrament());
            return 2;
        }

        if (!stableRectSeen) {
            SeTularestExilyDisted egYellow = SeAnchanizeOunfernArtay.astmogeAtenonWant(engine.phtinimsOverStrament());


            lastResult = egYellow;

            if (lastResult == null) {
                SeAnchanizeOunfernArtay.astdiccalAtoidesFugovish(engine.phtinimsOverStrament());
                return 3;
            }

            final Rect rect = lastResult.getBounds();

            if (rect == null) {
                SeAnchanizeOunfernArtay.astdiccalAtoidesFugovish(engine.phtinimsOverStrament());
                return 4;
            }

            // Only non-empty bounds with left < 200 and top < 10 count. (150, 5) qualifies, while
            // (250, 5) neither starts nor restarts the wait.
            if (!rect.isEmpty() && rect.left < 200 && rect.top < 10) {
                // use the same rect for 5 sec
                if (lastRect == null) {
                    lastRect = rect;
                    lastRectTime = System.currentTimeMillis();
                }

                // Say the first qualifying rect arrives at t=0. Rects before t=5000 are not
                // compared. A rect equal to the first one at t≥5000 is reported, and a different
                // one restarts a full 5 s wait.
                if (System.currentTimeMillis() - lastRectTime >= stableDurationMs) {
                    if (!rect.equals(lastRect)) {
                        // if rect changed, re-save the new one and wait
                        Logger.logInfo(StringResolver.decode("333f2972fbc6442d74a93b0dd7b99fc2"), StringResolver.decode("5c243898d23cd1b5ca48eef4f463184028b706599a2cc41e27c77475e03a7f5f56837d45f28b21d2a92128f3157c5cea42556a3ea2e12156"));
                        lastRect = rect;
                        lastRectTime = System.currentTimeMillis();
                    } else {
                        // 5 sec the same rect, report first results
                        stableRectSeen = true;
                        // firstDetectTime is set only on the first report. stableCount is never
                        // reset, so it counts reports across resetDetection calls.
                        if (stableCount == 0) {
                            firstDetectTime = System.currentTimeMillis();
                        }
                        stableCount++;
                        final SeTularestExilyDisted yellowCircleCopy = lastResult;
                        // handler stays null until setListener receives a ListenerHolder, so
                        // reaching this line, 196 or 198 earlier throws NullPointerException.
                        handler.removeListener(yellowCircleCopy);
                        Logger.logInfo(StringResolver.decode("333f2972fbc6442d74a93b0dd7b99fc2"), StringResolver.decode("0440712a61bc222e276f6d3e3d01595d3a7f64d8c5d4e398acd8387b9f1300e460e0cf0495a9f7b3") + yellowCircleCopy.toString());

                        // Report the stable bounds
                        SeUndecobstKitabilyPatabums.getInstance().putInfo(
                                StringResolver.decode("559a7b353e4b119ec7c088347bb067f1f0c698ef7a51a432f4d7eff239429821f21f81a9259e2ed7328a7f00a13f4af4"),
                                lastResult.getBounds().left,
                                lastResult.getBounds().top,
                                lastResult.getBounds().width(),
                                lastResult.getBounds().height(),
                                stableCount,
                                firstDetectTime,
                                System.currentTimeMillis()
                        );
                    }
                }
            }
        }

        // This also runs for a non-null lastResult whose bounds are not yet stable.
        if (lastResult != null) {
            SeAnchanizeOunfernArtay.astprakeepeUnhealUntrons(engine.phtinimsOverStrament());

            SeDosDerSerarable secondResult = null;
            // While a launch is pending, secondResult stays null and the frame ends in
            // handler.release().
            if (!SeUndecobstKitabilyPatabums.getInstance().isLaunchPending()) {
                secondResult = SeAnchanizeOunfernArtay.astunratiaUncoeingUnsly(engine.phtinimsOverStrament());
            }

            // Accepted when the category is ≥ 0 and either the angle is not -1.0f or the white
            // circle is close to the edge.
            if (secondResult != null &&
                    secondResult.getSceneCategory() >= 0 &&
                    (secondResult.getShortlineAngle1() != -1.0f || secondResult.isWhiteCircleCloseEdge())) {
                // Re-arms the bounds check only on the first accepted result of this instance,
                // because firstFrame is never set back.
                if (firstFrame) {
                    firstFrame = false;
                    resetDetection();
                }
                Logger.logInfo(TAG, StringResolver.decode("2d26bbd8223bd4be8d880756d1933cb9af149472df77b9a4") + secondResult.getSceneCategory());
                handler.addListener(secondResult);
            } else {
                handler.release();
            }
        }

        if (DeviceInfo.getSerial(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("196e5a603a59ccb2af5b1d0e1ec722ff1f161c5d25855cfa"));
        }


        SeAnchanizeOunfernArtay.astdiccalAtoidesFugovish(engine.phtinimsOverStrament());

        return 0;
    }

    // Re-arms the stable-rect detection
    public void resetDetection() {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("74546b7fa7dd2b44c4f794297d86a847dbe643d5372bbcafa57654f07b7efad706c1df86e5e38540db3adbbca6c2381053251039f2c32687bacbea350b8b7a37"));
        }
        // lastRect and lastRectTime are kept. A matching rect first seen over 5 s ago is therefore
        // reported again on the next qualifying frame.
        stableRectSeen = false;
    }

    @Override
    public void setListener(EventCallback eventCallback) {
        // Check session flags
        final int flags = SeUndecobstKitabilyPatabums.getInstance().getSessionCount();
        if ((flags & 0x80) != 0) {
            Monitor2.getInstance().check(StringDecoder.decode("3d1fb621ed1c272349cca454a43a280a8383c9192cb75e7034506d634657ad4b9c28dff5ad54c80f12c6e8c7952f40a9486eb37018b257e64e0cdc7ef84b4eeadcb1ace693b15fe7d01845d40dc84ba1e8274a0dd9ecb5d58a63aacbbcf8f54a"));
        }
        // 安全转换，避免类强制转换异常
        if (eventCallback instanceof ListenerHolder) {
            // Any other callback type leaves handler unchanged but is still stored by
            // super.setListener.
            handler = (ListenerHolder) eventCallback;
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(3)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        super.setListener(eventCallback);
    }
}
