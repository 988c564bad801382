/*
 * Decodes Bitmaps from an InputStream in three steps. The stream is first read into a ByteBuffer,
 * then wrapped as an ImageDecoder.Source, and finally passed to one shared BitmapSourceDecoder
 * together with the target size and options. handles accepts every stream. Its only side effect is
 * a diagnostic log entry when the device serial is empty.
 */
package app.decode.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import au.au.ae;
import au.au.v;

import app.overlay.DeviceInfo;
import app.core.overlay.Logger;
import app.text.StringDecoder;

import app.cache.pages2.DataOptions;
import app.core.overlay.imaging.cache.ResourceDecoder;
import app.cache.pages2.engine.Resource;
import app.hash.ByteBufferUtil;
import app.image.disk.Diagnostics;

import com.runtime.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link android.graphics.Bitmap Bitmaps} from {@link InputStream}s using
 * {@link android.graphics.ImageDecoder}.
 *
 */
@v(api = Build.VERSION_CODES.P)
public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  /**
   * One BitmapSourceDecoder is created per instance and reused by every decode call.
   */
  private final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

  @Override
  public Resource<Bitmap> decode(
      @ae InputStream source, int width, int height, @ae DataOptions options)
      throws IOException {
    // Only logs a warning when RuntimeGuard.readValue(0) is 3; the decode below runs either way.
    if (RuntimeGuard.readValue(0) == 3) {
      Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("41ecaaa9a168c90506242b024d6492549b6697a607265ea38c2ec58596b103f3604d6c3a56a4cf73fd46485b2c14ccaa"));
    }
    // The source is built from a ByteBuffer produced from the stream rather than from the stream
    // itself.
    ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return decoder.decode(imageDecoderSource, width, height, options);
  }

  @Override
  public boolean handles(@ae InputStream source, @ae DataOptions options)
      throws IOException {
    if (DeviceInfo.getSerial(MainApplication.getInstance()
                    .getApplicationContext()).isEmpty()) {
      Diagnostics diagnostics =
              Diagnostics.getInstance();
      diagnostics.log(StringDecoder.decode("0cccb06df65726011d18c24d7c98d00502d4b9611a39787b5b76057c9cd0d048cfc4ed72580c48c47f876481a62199e6dc7a4a470e142c58e0a47452eebc58d4"));
    }
    // Returns true in every case. The serial check above only decides whether a diagnostic is
    // logged.
    return true;
  }
}
