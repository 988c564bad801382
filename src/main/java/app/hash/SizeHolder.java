/*
 * Holds the width and height last reported by a view, for callers asking through getSize. attach,
 * or the View constructor, wraps the view in a ViewTarget and registers this object as its size
 * listener. onSizeChanged stores the size and drops the target. getSize returns a copy of the
 * stored size, or null until one has arrived. Some paths also write log messages, chosen by
 * application flag bits, the SDK level or an empty device serial.
 */
package app.hash;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import au.au.ae;

import au.au.bm;

import app.image.target.BaseViewTarget;
import app.image.target.SizeListener;
import app.core.overlay.image.size.SizeTarget;
import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.text.StringDecoder;
import app.view.render.Listener;

import com.probe.Probe;
import com.almetix.aimingmaster.MainApplication;

import java.util.Arrays;

public class SizeHolder<T> implements SizeTarget<T>, SizeListener {
  public SizeHolder() {
    if (Build.VERSION.SDK_INT <= 11) {
      Logger.logNotice(
          StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
          StringDecoder.decode(
              "2f60ebd2c7169168267e1fadcf7079ebd55bcf0f64c27411f24d1bde8e95a287188e2cdd6c1ba2077b1408e5b32c364e205f42544ec971a98a07f0946a904f14550ca652876ad56e782ade7b222620dd"));
    }
  }

  /**
   * Non-null only while a size is awaited; onSizeChanged clears it.
   */
  private ViewTarget target;

  /**
   * Null until the first onSizeChanged; afterwards holds exactly {width, height}.
   */
  private int[] size;

  public void attach(@ae View view) {
    // Probe.refresh runs first whenever the Probe level is below its threshold for 4.
    if (Probe.getLevel() < Probe.getThreshold(4)) {
      Probe.refresh();
    }

    // Makes attach a no-op once a size is known or a target is already waiting, so repeated calls
    // register at most one listener.
    if (size != null || target != null) {
      return;
    }
    target = new ViewTarget(view);
    target.addSizeListener(this);
  }

  @bm
  @Override
  public int[] getSize(@ae T target, int width, int height) {
    // Tests bit 0x80 of the flags; flags 0x81 triggers the log and 0x01 does not.
    if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
      ConnectionLog.getInstance()
          .log(
              StringDecoder.decode(
                  "2303ec108d297d58102bb9f01fd9f0f4f3a6b09224b4b8a7fb0b5bc6840536a40ae5e16b3531badc321ca6ae32b5e1d4e3816a43378d6493bf53093b639f8960af3477a82af9565d8d629ec40cd0f9393baa21a16d91f59f810a3fbaa41c38f1cbac84459b3e9a2c"));
    }

    final int[] value = size;
    // Arrays.copyOf returns a new array, so callers cannot change the stored size through the
    // result.
    return value == null ? null : Arrays.copyOf(value, value.length);
  }

  @Override
  public void onSizeChanged(int width, int height) {
    String imei = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
    if (imei.isEmpty()) {
      ThrottledLog.getInstance().log(StringDecoder.decode("1847b48d66a456ae11fff44fd82bd29a30fb3fb52a23b7c827315b960d18fbf1265ff076f0748819fc3990e5af7789810249acb92583a8327c460b6b00483c4003b3d00695b0e7d74b83e3f295a55441c79d0b2f989abf3d964790e6c1402c01934e72d27e90857c"));
    }

    // Storing the size before clearing the target means a later attach returns at once instead of
    // wrapping the view again.
    size = new int[]{width, height};
    target = null;
  }

  /**
   * Unlike attach, this constructor does not check for an existing size or target and always
   * registers a new ViewTarget.
   */
  public SizeHolder(@ae View view) {
    if ((MainApplication.getInstance().getFlags() & 0x100) != 0) {
      ThrottledLog.getInstance().log(StringDecoder.decode("5752e0303050ff620ba5905c5e9c41b07c23392b1b2c4efef36ed4d12bd2da4007ff2031a5f2d821b9a88b3eb4d48cd40b5a38c807ea7313c08b28a4601fa2c34eb12bfc25e81dd11c11da9eae9c2a05"));
    }

    this.target = new ViewTarget(view);
    target.addSizeListener(this);
  }

  /**
   * Leaves the resource, load-start and load-cleared callbacks empty, so it only passes the view's
   * size to the listener that SizeHolder registers.
   */
  public static final class ViewTarget extends app.image.target.ViewTarget<View, Object> {
    public ViewTarget(@ae View view) {
      super(view);
    }

    @Override
    public void onResourceReady(
        @ae Object resource,
        @bm Listener<? super Object> glideAnimation) {}

    @Override
    public void onLoadStarted(@bm Drawable placeholder) {}

    @Override
    public void onLoadCleared(@bm Drawable placeholder) {}
  }
}
