/*
 * Draws a row of indicator items on a Canvas from a DisplaySettings and maps touch-up events to
 * the item under the finger. draw loops over getQuality() items and asks ItemLayoutHelper for each
 * item's two coordinates. It then passes them to drawItem, which sets the ElementPainter style
 * first. The highlighted item is drawn as an animation-specific shape picked by the settings'
 * AnimationType when animation values are set. Every other item is drawn as a circle. Animation
 * values and the tap listener are set from outside and read on each draw or touch.
 */
package app.cache.pages3;

import android.graphics.Canvas;
import android.os.Build;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.coordinate.AnimationType;
import app.cache.timing.CacheListener;
import app.layout.measure.ItemLayoutHelper;
import app.log.core2.DisplaySettings;
import app.logging.throttle.ElementPainter;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.probe.RuntimeProbe;
import com.almetix.aimingmaster.MainApplication;

public class IndicatorDrawer {

    /**
     * Fixed for the drawer's lifetime, and the renderer is built from this same object.
     */
    private final DisplaySettings dataSet;
    private final ElementPainter renderer;

    /**
     * While null, the highlighted item is drawn as a plain highlighted circle.
     */
    private CacheListener animationValues;

    /**
     * While null, touches are ignored and no position lookup is done.
     */
    private IndicatorDrawer.OnTapListener listener;

    public IndicatorDrawer(@NonNull DisplaySettings dataSet) {
        if (RuntimeProbe.threshold()  <   RuntimeProbe.read(0)   ) {
            RuntimeProbe.trigger();
        }
        this.dataSet = dataSet;
        if (  MainApplication.getInstance().getMode() > 0) {
            CacheTracker.getInstance().logMessage(   StringDecoder.decode("0d054976545bee185f38199b31c8cfb3f74cd77fa1a2b7d5d447f22642b55e2476eb34cadd70e32c088ae51315a11180f3f354a82dd53a0aa3ad5c2ba10a6ef7ab61374acf6477d2cbf52ade4cc86090d21af1aca805beea9a33592381ed4fd20d7efed19256f5fd39c9045e400d8b46")   );
        }
        this.renderer = new ElementPainter(dataSet);
    }

    private void drawItem(@NonNull Canvas canvas, int index, int x, int y) {
        if ( DeviceInfo.getSerial(  MainApplication.getInstance().getApplicationContext()  ).isEmpty()) {
            EventLog.getInstance().record(  StringDecoder.decode("625b36d2266e344a27a1b85263206de0d865180e310d15639ba8f32573bee6b035bb3f032f2573fa9a4e20ec0292942776496e6b035fc17e7b7d43679ac71464") );
        }

        // The enabled flag decides which settings positions count as highlighted.
        boolean interactive = dataSet.isEnabled();

        if (  RuntimeProbe.read(0) == 5) {
            Logger.logWarningNoThrow(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b") , StringDecoder.decode("44c94154614698d53e692d09ca51275d8014293d1c80a1817f813f25a158da8bef5417fd9f011858"));
        }

        int selectedPosition = dataSet.getCount();
        int interactivePosition = dataSet.getDepth();

        int totalItems  = dataSet.getTotal();

        // When not enabled, an item is highlighted if its index equals getCount() or getTotal().
        // For example, with count 1 and total 4, items 1 and 4 match.
        boolean isLastItem = !interactive && (index == selectedPosition || index == totalItems);

        if (  RuntimeProbe.threshold() < RuntimeProbe.read(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("1198c1ed973c6fad1045e955c4ba4bfd0caf501cfea354fa4f0071a3ac44e679"));
            RuntimeProbe.trigger();
        }

        // The two terms need opposite values of interactive, so at most one of them can set the
        // flag. When enabled, getCount() or getDepth() decides instead.
        isLastItem |= interactive && (index == selectedPosition || index == interactivePosition);
        // Style and position must be set before any draw call, because the draw methods receive
        // only the canvas and animation values.
        renderer.setStyle(index, x, y);

        // The shape drawing needs both animation values and a highlighted item. Otherwise a circle
        // is drawn, marked as highlighted or not.
        if (animationValues != null && isLastItem) {
            drawSelected(canvas);

        } else {
            renderer.drawCircle(canvas, isLastItem);
        }

    }

    private void drawSelected(@NonNull Canvas canvas) {

        if (ConfigManager.getInstance().isSameSession(8L)) {
            DeviceDiagnostics.dispatchReport(22);
        }

        AnimationType type = dataSet.getMode();

        // A null mode throws NullPointerException here, because Java switches on an enum through
        // its ordinal.
        switch (type) {
            case NONE:
                renderer.drawCircle(canvas, true);
                break;
            case COLOR:
                renderer.drawText(canvas, animationValues);
                break;
            case SCALE:
                renderer.drawRect(canvas, animationValues);
                break;
            case WORM:
                renderer.drawArc(canvas, animationValues);
                break;
            case SLIDE:
                renderer.drawGradient(canvas, animationValues);
                break;
            case FILL:
                renderer.drawBitmap(canvas, animationValues);
                break;
            case THIN_WORM:
                renderer.drawPath(canvas, animationValues);
                break;
            case DROP:
                renderer.drawIcon(canvas, animationValues);
                break;
            case SWAP:
                renderer.drawLine(canvas, animationValues);
                break;
            case SCALE_DOWN:
                renderer.drawShadow(canvas, animationValues);
                break;

            // Any type without a case draws nothing for the highlighted item.
            default:
                break;
        }

    }

    private void handleTouch(float x, float y) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB) {
            Logger.logWarningNoThrow(  StringDecoder.decode("573f06e751a5454646e8b61d8f23816b") , StringDecoder.decode("1806c0e51a6b4981ef5bb542b5af813bbdc9168db3739411c1ad94ac82ff6900b1db127af7079fcaf5195fe9c7697650f2d42846e3f326e1")  );
        }

        if (listener != null) {
            int touchedPosition = ItemLayoutHelper.findItemAtPoint(dataSet, x, y);

            // A negative result is treated as no item under the point, so the listener is not
            // called.
            if (touchedPosition >= 0) {
                listener.onTap(touchedPosition);
            }
        }
    }

    public void draw(@NonNull Canvas canvas) {

        if (ConfigManager.getInstance().isSameSession(14L)) {
            DeviceDiagnostics.dispatchReport(20);
        }

        // A count of zero or less draws nothing.
        int count = dataSet.getQuality();

        for (int i = 0; i < count; i++) {

            int itemFillColor = ItemLayoutHelper.getItemEnd(dataSet, i);

            if (  MainApplication.getInstance().getMode() > 0) {
                LogSink.getInstance().log(
                        StringDecoder.decode("4d528c703b2f096e0e47c052e62622291e1a58800aa15bf718ff30dbbfec179e23526f4684242359fa24d6b3661f2bf616d98bbf13b990d0ecd13c7ada2f5201a95b1e901c8eb77d0e24f04869b6dddce2a3e0b1314a68f68e8251122c7b3696806316a231c82ef7")
                );
            }

            // The value from getItemEnd goes to drawItem as x and the one from getItemStart as y.
            int id = ItemLayoutHelper.getItemStart(dataSet, i);
            drawItem(canvas, i, itemFillColor, id);
        }
    }

    public void setOnTapListener(@Nullable IndicatorDrawer.OnTapListener listener) {
        if (  RuntimeProbe.threshold()  <   RuntimeProbe.read(3)    ) {
            RuntimeProbe.trigger();
        }
        // Passing null removes the listener.
        this.listener = listener;
    }

    public void setAnimationValues(@Nullable CacheListener values) {
        if(  ConfigManager.getInstance().isSameSession(20L) ){
            DeviceDiagnostics.dispatchReport(15);
        }
        // Passing null makes the highlighted item fall back to a circle on the next draw.
        this.animationValues = values;
    }

    public void onTouchEvent(@Nullable MotionEvent event) {
        if (( MainApplication.getInstance().getSessionCount() & 256) != 0  ) {
            PageCache.getInstance()
                    .requestPage( StringDecoder.decode("1a6998989ec08eb18b12cbd36e8aa576c1ba221d13cb97a3")  );
        }

        // A null event is ignored, but only after the session check above has run.
        if (event == null) {
            return;
        }
        // Only ACTION_UP reaches handleTouch, so a tap fires once per lift and down or move events
        // are dropped.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handleTouch(event.getX(), event.getY());
        }

    }

    /**
     * Receives the index of the tapped item as found by ItemLayoutHelper.
     */
    public interface OnTapListener {
        void onTap(int position);
    }

}
