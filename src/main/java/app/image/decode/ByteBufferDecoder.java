/*
 * Turns a resource holding a ByteBuffer into a byte array resource. It reads the holder from the
 * input, takes its buffer, gets an array through ByteBufferUtil.toBytes, and wraps that array in a
 * new ByteArrayResource. Counter checks around these steps only add log lines and advance a
 * counter.
 */
package app.image.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.ByteBufferHolder;
import app.cache.pages2.DataOptions;
import app.cache.pages2.engine.Resource;
import app.cache.store2.ByteArrayResource;
import app.hash.ByteBufferUtil;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.support.Counters;

import java.nio.ByteBuffer;

public class ByteBufferDecoder implements ResourceTranscoder<ByteBufferHolder, byte[]> {
    @Override
    @Nullable
    public Resource<byte[]> transcode(
            @NonNull Resource<ByteBufferHolder> toTranscode, @NonNull DataOptions options) {
        // The notice and the counter advance happen only while the current count is below
        // threshold(2).
        if (Counters.current() < Counters.threshold(2)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1c55736f58ad6d413c8be38933e129105761c30fa193b9c23305bbc7ff742fd0e4ba27163fcea1ac4a6a64c9db7b7ec5662b75fdbd416038eb1ab41433252985c43ab04d38b9a824b498e55c10f0ab68"));
            Counters.advance();
        }
        ByteBufferHolder holder = toTranscode.get();
        if (Counters.threshold(4) == 8) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("24902335c9c7c0bc4710e3963e4784c239e9dacea2beed5650c0b8ce1d3694e291776cfff996e2e2c98bb7565845754e5c117825973f856cf40e46b9eb22c67641eba4a19f0116f7accd2a397f8c468ba2bfb84b348fb7e7ddc54fd09d71ea4fe034a383baaacd617bf199d325510663"));
        }
        ByteBuffer byteBuffer = holder.getBuffer();
        // The returned resource holds whatever array toBytes gives; the input resource is left as
        // it was.
        return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
