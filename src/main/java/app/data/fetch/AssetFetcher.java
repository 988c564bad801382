/*
 * Loads one named asset through an AssetManager for a caller that receives it through a
 * DataCallback. Subclasses decide how the asset is opened and closed by implementing open and
 * close. loadData stores the opened object in a field so that a later cleanup can pass that same
 * object to close, which means cleanup only has something to release after a successful loadData.
 * Several methods first emit a log message, depending on settings flags, device details or a
 * runtime probe. getDataSource reports LOCAL.
 */
package app.data.fetch;

import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.overlay.DeviceDiagnostics;
import app.overlay.ConfigManager;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.imaging.Priority;
import app.cache.pages2.DataSource;
import app.text.StringDecoder;

import com.runtime.RuntimeProbe;
import com.almetix.aimingmaster.RandomSettings;

import java.io.IOException;

/**
 * A base class for loading resource data from assets.
 *
 * @param <T> The type of data that will be loaded.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
  /**
   * Used only for the debug message written when opening the asset fails.
   */
  private static final String TAG = "DermoInesLasclisSces";

  private final String fileName;
  private final AssetManager assets;

  /**
   * Set only by a successful open in loadData and never reset to null, so cleanup closes whatever
   * the most recent successful load produced.
   */
  private T data;

  public AssetFetcher(AssetManager assets, String fileName) {
    if (ConfigManager.getInstance().isSameSession(29L)) {
        DeviceDiagnostics.dispatchReport(1);
    }

    this.assets = assets;
    this.fileName = fileName;
  }

  @Override
  public void cleanup() {
    if (DeviceInfo.getSerial(RandomSettings.getInstance().getApplicationContext()).isEmpty()) {
        Reporter2.getInstance().log(StringDecoder.decode("447cfa17efd61ba0b9b6bff11e1a2fc107a91c0fc00a82c563dd0ef27f4a41aa0b701c667ec792cd1a5bc12a12f1cd51903dd1a63e261c153a547551064da7d5983cff422416e716bcd1fd0cbe6912be3d51d1ac9fb3d74538f7361da3dab5cbf4b53fb22977642233d758ea38292923db8f738eadb96325"));
    }

    // Covers cleanup before any load, or after loads that all failed, when there is nothing to
    // close.
    if (data == null) {
      return;
    }
    try {
      close(data);
    } catch (IOException e) {
      // A failed close is swallowed; the warning is written only when SDK_INT is 10 or lower, so
      // on newer platforms the failure leaves no trace.
      if (Build.VERSION.SDK_INT <= 10) {
        Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("375f6996ab458a99ba692ab838e36ca3bec5c96f5fca07edcc82dc70961e9d2263a17eaeb5665603e3618e1d278befd39b0d185fb4f4e0d2c9e3e4f2140bb256d6167b01fb1970444ee992503851459d2d6ddea903a223b76a9147ebd3aa05fb3f45b6d7e9732ff3757317135d2b7e981c0236db5487dd9f330dc620677f7b29"));
      }
    }
  }

  @Override
  public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    if ((RandomSettings.getInstance().getFlags() & 0x80) != 0) {
        SampledLogger.getInstance().log(StringDecoder.decode("5237d2d8a1a16e6003226932315c0775b9520f3ea770247c48aa086ecb8bc54a17ad024b017afea3c6f05967d437ecb22af5df0864310c079214b90b2d70d1a8502742309406e29418cc3d11786677bbdf3a06bb808559f71975ef12e27e4b61e9a6a45bb7c88d8f"));
    }

    try {
      // If open throws, the assignment is skipped and data keeps its earlier value (null on a
      // first attempt), and onDataReady is never reached.
      data = open(assets, fileName);
      callback.onDataReady(data);
    } catch (IOException e) {
      // The callback is told of the failure whether or not this debug log is enabled.
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cancel() {
    // Apart from this conditional warning, cancel does nothing, since loadData finishes within its
    // own call.
    if (RuntimeProbe.probe(4) == 2) {
        Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                StringDecoder.decode("3fdcf7911dbc79c0df5c1113a28ab3bfa678359fa54c43aea5a4f36e7900f643331bd330defeb934634d7cdc4a8c138b02ea69fad9f8601639853b2b8a2b2d8897be82e974eb3a3ff1ac3860fc03300c"));
    }
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    if ((RandomSettings.getInstance().getFlags() & 0x20) != 0) {
        BufferTierLogger.getInstance().log(StringDecoder.decode("6c460f4e6f6508710ef8b7b466a1def8bf43023d5eaeee66"));
    }

    // The flag check above only adds a log line; the result is LOCAL either way.
    return DataSource.LOCAL;
  }

  /**
   * Opens the resource, and returns the opened data.
   *
   * @param assetManager The AssetManager that should be used to open the resource.
   * @param fileName The name of the desired asset.
   */
  public abstract T open(AssetManager assetManager, String fileName) throws IOException;

  /**
   * Closes the resource.
   *
   * @param data To close the resource.
   */
  public abstract void close(T data) throws IOException;
}
