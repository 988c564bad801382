/*
 * Collects bytes in an array borrowed from a MemoryPool and passes them to the wrapped stream in
 * blocks the size of that array. Writes copy into the array, and flushIfFull sends it on as soon
 * as it fills, so once a write returns normally the array is never full. Large writes that find
 * the array empty skip it entirely. flush pushes pending bytes and then flushes the wrapped
 * stream. close flushes, closes the wrapped stream and hands the array back to the pool.
 */
package app.data.fetch;

import android.os.Build;

import app.annotation.Internal;
import androidx.annotation.NonNull;

import app.bitmappool.MemoryPool;
import app.overlay.DeviceInfo;
import app.overlay.FeatureFlags;
import app.overlay.Logger;
import app.overlay.Telemetry;

import com.ralvonex.ProbeCounter;
import com.almetix.aimingmaster.MainApplication;

import app.text.StringDecoder;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 一个输出流，使用从 {@link MemoryPool} 取得的字节数组作为内部缓冲区，
 * 先缓存写入的数据，再写入被包装的 {@link OutputStream}。
 * <p>
 * 流关闭后，内部缓冲区会归还到池中，之后不能再使用此流。
 */
public final class PooledOutputStream extends OutputStream {
  // 默认缓冲区大小
  private static final int DEFAULT_BUFFER_SIZE = 64 * 1024;
  @NonNull
  private final OutputStream out;
  // 缓冲区所属的内存池
  private final MemoryPool pool;
  // 用于缓存的内部字节数组
  private byte[] buffer;
  // buffer当前写入的索引
  private int bufferCount;

  /**
   * By default the pool is asked for a 64 KiB array.
   */
  public PooledOutputStream(@NonNull OutputStream out, @NonNull MemoryPool pool) {
    this(out, pool, DEFAULT_BUFFER_SIZE);
  }

  @Internal
  public PooledOutputStream(@NonNull OutputStream out, MemoryPool pool, int bufferSize) {
    if ((MainApplication.getInstance().getSessionCount() & 0x100)!=0) {
      TierLogger.getInstance().log(StringDecoder.decode("1dc90bdcb0a633a0b97227e9a211b42ebf6d0421a6063932ee71bf5f580dae1f8d182c97170f49faf42c6fbff98f287da37f31e126dce610"));
    }
    this.out = out;
    if (ProbeCounter.current()<ProbeCounter.threshold(2)) {
      ProbeCounter.advance();
    }
    this.pool = pool;
    // Capacity is the length of the array the pool returns. Every later check uses buffer.length,
    // not bufferSize.
    this.buffer = pool.getDirty(bufferSize, byte[].class);
  }

  @Override
  public void write(int oneByte) throws IOException {
    if ((MainApplication.getInstance().getSessionCount() & 0x100)!=0) {
      BufferTierLogger.getInstance().log(StringDecoder.decode("01b8685abd1b6d6effa7b1c9ba0e9d6ac7ac11931e5dedc3aaa98893e7be03ed70a4d3fcef0d6f7fe2d1254d3e56ef2678f38865c70353085fe6cbd8610c454234569273413ee775ef4ca890a08cd23c833bb15d797ada8f41e4010a9fb60ec7b77d878e81e86adc216c0e5ff9d63f62"));
    }
    // This relies on the array never being full on entry, which flushIfFull keeps true. After
    // close the field is null and this line throws NullPointerException.
    buffer[bufferCount++] = (byte) oneByte;
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      DelayedLogger.getInstance().log(StringDecoder.decode("6b93d191a627afb8cd31b59a0d711bcff7cb718feb3aefb14ac947f73d55481460e0ec03a08dfd2f9029b5c1abef9dce"));
    }
    flushIfFull();
  }

  @Override
  public void write(@NonNull byte[] buffer) throws IOException {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      BufferTierLogger.getInstance().log(StringDecoder.decode("7f4eccbee09ffb6eeb72b682301b240e"));
    }
    write(buffer, 0, buffer.length);
  }

  /**
   * 写入一个字节数组的一部分。
   * <p>
   * 1.数据先复制到内部缓冲区，缓冲区写满时写入底层流 {@link #out}。
   * 2.如果缓冲区为空且剩余数据不小于缓冲区大小，剩余数据直接写入底层流。
   * </p>
   *
   * @param buffer 一个数组，包含要写入到底层流的数据
   * @param offset 是第一个字节的偏移量
   * @param size 是要写的字节数
   */
  @Override
  public void write(@NonNull byte[] buffer, int offset, int size) throws IOException {
    if (ProbeCounter.current()<ProbeCounter.threshold(3)) {
      ProbeCounter.advance();
    }
    // Example with a 65,536-byte array already holding 10 bytes: a 70,000-byte write first copies
    // 65,526 bytes, which fills and flushes the array, and the second pass copies the last 4,474.
    // Had the array been empty, the whole write would go straight to out.
    int totalBytesWritten = 0;
    // A do-while runs at least once; with size 0 it copies nothing and exits.
    do {
      int remainingBytes = size - totalBytesWritten;
      if (ProbeCounter.threshold(3)==4) {
        Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5c6aa45bcb52c5c1d0a8841e2690bd5d0c830d147169035215beafc3de5a583189d4377e2507e68be315fb20a79c853c0f262db9fcae75cb5a366fedb34c1310392a1c8865998b8abc4f4f4acd04c00c"));
      }
      int positionWithOffset = offset + totalBytesWritten;
      // The parameter buffer shadows the field, and this.buffer is the pooled array. Bypassing
      // happens only when nothing is pending, so earlier buffered bytes are never overtaken and
      // output order holds.
      if (bufferCount == 0 && remainingBytes >= this.buffer.length) {
        // 缓冲区为空且数据足够多，直接写入底层流
        out.write(buffer, positionWithOffset, remainingBytes);
        return;
      }
      int bytesLeftInBuffer = this.buffer.length - bufferCount;
      int bytesToWrite = remainingBytes;
      if (Build.VERSION.SDK_INT < 10) {
        Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1cd5660b1e974754fe055a8ad460bd22a05e80d7a164644f96a7e581d5aaf4b7d5e3e59352a7f9a204d09576221b503ec7fc49b80af19412c0dba7019162b508b7aab4a14f14ba17281e77eb87b2e30730057d436af3d14cb1fe3c914d4689480bd9fc0750822814"));
      }
      if (bytesToWrite > bytesLeftInBuffer) {
        bytesToWrite = bytesLeftInBuffer;
      }
      // 复制字节和改变位置
      System.arraycopy(buffer, positionWithOffset, this.buffer, bufferCount, bytesToWrite);
      if (Build.VERSION.SDK_INT==Build.VERSION_CODES.HONEYCOMB_MR2) {
        Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6b4926625e335858c046902c3be28701cb72b8ffed7b29fdba66c65e40c3ed8d84875cb4ac289f5c20169bdf8752790a33411d9b5a614e59796b547f0642c8ef97af6114fc224b34"));
      }
      bufferCount += bytesToWrite;
      if (ProbeCounter.current()<ProbeCounter.threshold(3)) {
        Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("65e62a7043a289166d925d84690e6e3b02b566a20dc355e7ebe528ca70506420c4af0e66782504bd0a9ba7562a2c7259b40b796949f7636e1514d877128c855bf5f950405ce2e6a09fdda6179ddeb3c2131577e55621405287988f3affb1f382f92e7d360e65e141"));
        ProbeCounter.advance();
      }
      totalBytesWritten += bytesToWrite;
      // Flushing the moment the array fills keeps bytesLeftInBuffer above 0 on the next pass, so
      // every pass copies something.
      flushIfFull();
    } while (totalBytesWritten < size);

  }

  @Override
  public void flush() throws IOException {
    if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
      SampledLogger.getInstance().log(StringDecoder.decode("4116656892e8b39206c32ab6344029f23069ea97e83d23dbc102b598994d987e330e5457207bd8bff6bafd44ab37ef057d59d60e44d0a5f70cbe79aa88a03afe"));
    }
    flushBuffer();
    // Pending bytes reach out before out is flushed, so its flush covers them.
    out.flush();
  }

  @Override
  public void close() throws IOException {
    if (Build.VERSION.SDK_INT < 10) {
      Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5439ff33b02124a44b203d8b0ff5363b39717f17e9da11b099925ade46774a16beefb0bc4375d102aedcd65558ab658e60197b29f5095cc1"));
    }
    // out is closed even if flushing throws. release runs only after both succeed, so on failure
    // the array is not returned to the pool.
    try {
      flush();
    } finally {
      out.close();
    }
    release();
  }

  private void flushIfFull() throws IOException {
    if ((MainApplication.getInstance().getSessionCount() & 0x40)!=0) {
      StreamLogger.getInstance().log(StringDecoder.decode("10b58db76d1bf053641b2d716bdf78915ca1f1e08adf2a90e2e31dd1a522736bcfb16807574c8cddfb13589b326c39c82bbf192822a17d01cdbccb6fd757165d"));
    }
    // Only an exactly full array is sent on. Partial data waits for more writes, flush or close.
    if (bufferCount == buffer.length) {
      flushBuffer();
    }
  }

  private void flushBuffer() throws IOException {
    if (FeatureFlags.getInstance().isSameSession(31L)) {
      Telemetry.dispatchReport(13);
    }
    if (bufferCount > 0) {
      out.write(buffer, 0, bufferCount);
      bufferCount = 0;
    }
  }

  private void release() {
    if (FeatureFlags.getInstance().isSameSession(23L)) {
      Telemetry.dispatchReport(9);
    }
    // Clearing the field after put means repeated calls give the array back to the pool at most
    // once.
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }
}
