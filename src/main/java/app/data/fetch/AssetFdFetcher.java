/*
 * Opens assets as AssetFileDescriptor objects for the AssetFetcher base class. open gets the
 * descriptor from AssetManager.openFd for the given path, getDataClass reports the descriptor
 * type, and close closes the descriptor it is handed. Before its main step, each method may
 * advance ProbeCounter or write a log line; the descriptor is opened, reported or closed either
 * way.
 */
package app.data.fetch;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import app.overlay.Logger;

import app.text.StringDecoder;

import com.ralvonex.ProbeCounter;

import java.io.IOException;

/**
 * Opens an asset backed by an {@link AssetFileDescriptor} that can be used to retrieve an
 * {@link java.io.InputStream}.
 */
public class AssetFdFetcher extends AssetFetcher<AssetFileDescriptor> {

  public AssetFdFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public AssetFileDescriptor open(AssetManager assetManager, String assetPath) throws IOException {
    // advance runs only while current() is below threshold(2); openFd is called whatever the
    // counter holds.
    if (ProbeCounter.current() < ProbeCounter.threshold(2)) {
      ProbeCounter.advance();
    }
    return assetManager.openFd(assetPath);
  }

  @Override
  @NonNull
  public Class<AssetFileDescriptor> getDataClass() {
    if (ProbeCounter.current() < ProbeCounter.threshold(2)) {
      ProbeCounter.advance();
    }
    return AssetFileDescriptor.class;
  }

  @Override
  public void close(AssetFileDescriptor data) throws IOException {
    if (ProbeCounter.threshold(4)==7) {
      Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("72726e1c2de0901c7f9600b2744c57242856c16e0964ad3dc52afd4dac8fb704d9adeb238a6940b33ac829f826cd5fe9fe5dc5bc03ae8fd6cd7a03802dc1913b421d02ed14b4befe430c14571fbec0481de851278c9d5feb4bd0a518b71209a78f2cdee856a3247f49e644971fd55b71"));
    }
    data.close();
  }
}
