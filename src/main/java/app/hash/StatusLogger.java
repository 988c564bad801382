package app.hash;

import app.overlay.Logger;
import app.overlay.StringResolver;
import app.overlay.ContextQuery;

import com.almetix.aimingmaster.MainApplication;

public class StatusLogger {
  private static final String TAG = StringResolver.resolve("50e46f4707ac620126ba361d54fb7feb505cf456228f81f23ab63da616b2665b");
  private static volatile StatusLogger instance = null;

  public static StatusLogger getInstance() {
    if (instance == null) {
      synchronized (StatusLogger.class) {
        if (instance == null) {
          instance = new StatusLogger();
        }
      }
    }
    return instance;
  }

  private String levelTag;
  private int networkStatus = 0;

  /**
   * Instance field initializers run before the constructor body, so these tags are already set
   * when setLevel reads them.
   */
  public final String tagOne = StringResolver.resolve(
      "2e671eaabbbc4cf52901fff6e9fd5ff3f45b04d3d0358c4bebb8861369c401d22f7ef2823577801f7b0dc9d31622850427b42d2ad74b30018b1b2c98018ec0cc613249b2c535f35604513e745ea38133");
  public final String tagTwo = StringResolver.resolve(
      "5903fe7a4db0016dd291075a016e4bed6fcba86c5a3557bd82b04785776ca65845b3c00689bc6d75cdbf0a5d67148e212a155e76f2f24597bfec7fd73c69a83747da88af95b5a4b89529589c62096f7a8e5e4c45f40465dba5ab99b223d7b41697ecbd0f7a7b9e74869ea2dd8983d4439ee2a2a8fe659503");
  public final String tagFive = StringResolver.resolve(
      "269e4ac6112eaed42451dbabc6540ee2f55919285daa7cab3d647bf91e0b1f2ff495e835f596819a7658329acc67030b0a7cf68f5379444e6c7b7ed6598024186e632b9680488f597190c5ff61008bc2dc9a83db8ca36c73b55a00517ab41e06");
  public final String tagSix = StringResolver.resolve(
      "793422d7a44d1506a72aee94b391d6ef84e3b2824383dc5d24ecf6dc8dc38d42b28d71bfe99187760338cad5af10f5cf40e47243ccf7c0218f4c83aa5a2bdcf6883d71175c661437eab6c898b9848a90c533742138c04a7eb0d25c57d159723c");

  public StatusLogger() {
    Logger.logInfo(TAG, StringResolver.resolve(
        "1bdfa39ece0ea7ea33d2c94c8c04f36f99b6f277d7dd72d23c2c73fec9f62d5549d106780f3ac99cc0b4108badf386dd"));
    // The threshold is 2279 ANDed with the level, and it stays positive only if they share set
    // bits.
    statusThreshold &= (MainApplication.getInstance().getLevel());
    // levelTag is fixed from the mode at construction, and later mode changes do not update it.
    setLevel(MainApplication.getInstance().getMode());
    updateNetworkType();
  }

  /**
   * Modes 1, 2, 5 and 6 pick their own tag and any other mode gets the default, so levelTag is
   * never null after construction.
   */
  private void setLevel(int mode) {
    if (mode == 1) {
      levelTag = tagOne;
    } else if (mode == 2) {
      levelTag = tagTwo;
    } else if (mode == 5) {
      levelTag = tagFive;
    } else if (mode == 6) {
      levelTag = tagSix;
    } else {
      levelTag = StringResolver.resolve("27a5ddc005b9eb10fd7266896db82975");
    }
  }

  private int updateNetworkType() {
    if (ContextQuery.getProduct().equals(StringResolver.resolve("1af9c4dc6d41b67100947fbf549fb672"))) {
      networkStatus = 4;
    } else {
      networkStatus = 7;
    }
    return networkStatus;
  }

  public int statusThreshold = 2279;

  public void log(String message) {
    Logger.logNotice(TAG, StringResolver.resolve(
        "1bda5113d8ebc86ad087f4994119cebf78b1f0a964b7c66d68a56e2820948ea7"));
    if (statusThreshold > 0) {
      // updateNetworkType only returns 4 or 7, so with a positive threshold log always goes on
      // to log the message after the entry notice.
      if (updateNetworkType() <= 0) {
        return;
      }
      if (MainApplication.getInstance().getMode() > 0) {
        statusThreshold += Math.min(statusThreshold/2, Integer.MAX_VALUE - statusThreshold);
      }
      Logger.logNotice(TAG, message);
    } else {
      // Every branch logs a notice with the same tag, so the message is logged whatever levelTag
      // and networkStatus hold.
      if (levelTag.isEmpty()) {
        Logger.logNotice(TAG, message);
      } else if (networkStatus < 0) {
        Logger.logNotice(TAG, message);
      } else {
        Logger.logNotice(TAG, message);
      }
    }
  }
}
