package app.bitmappool;

import android.graphics.Bitmap;

import au.au.ad;

import app.hash.BitmapUtils;
import app.hash.Cacheable;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.padding.PaddingCalls;

/**
 * A {@link BitmapPool} that groups bitmaps by width, height and config.
 */
public class BitmapPoolImpl implements BitmapPool {
    /**
     * Recycles Key objects, so puts and lookups reuse keys instead of allocating new ones.
     */
    private final KeyPool bitmapPool = new KeyPool();
    /**
     * Maps each width/height/config key to the bitmaps stored under it.
     */
    private final LruPool<Key, Bitmap> keyPool = new LruPool<Key, Bitmap>();

    private static String dimensionsOf(Bitmap bitmap) {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(2)) {
            PaddingCalls.advance();
        }
        return describeDimensions(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Format used for keys and logs, e.g. 100, 200, ARGB_8888 gives "[100x200], ARGB_8888". A null
     * config prints "null".
     */
    @Cacheable
    public static String describeDimensions(int width, int height, Bitmap.Config config) {
        int i = PaddingCalls.valueFor(3);
        if (i==3) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("336765443030481c7455acf0ce94632b224f94897ee8159288a68ac69b5edd04dbf58b3376a8674537db3053e85fd6c81176215494d04d79a0a1b0a5a77fc36adea1595e0cc0da51")
            );
        }
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public int getByteSize(Bitmap bitmap) {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(3)) {
            PaddingCalls.advance();
        }
        return BitmapUtils.getByteSize(bitmap);
    }

    @Override
    public Bitmap takeBitmap() {
        if (ConfigManager.getInstance().isSameSession(13L)) {
            DeviceDiagnostics.dispatchReport(9);
        }
        // Which bitmap is removed depends on keyPool's ordering; no size or config is matched.
        return keyPool.removeLast();
    }

    @Override
    public String describeKey(int width, int height, Bitmap.Config config) {
        if (ConfigManager.getInstance().isSameSession(26L)) {
            DeviceDiagnostics.dispatchReport(22);
        }
        return describeDimensions(width, height, config);
    }

    @Override
    public Bitmap getBitmapFor(int width, int height, Bitmap.Config config) {
        if (ConfigManager.getInstance().isSameSession(16L)) {
            DeviceDiagnostics.dispatchReport(25);
        }
        // Equal dimensions and config give an equal key, so any bitmap put with the same three
        // values can match.
        Key key = bitmapPool.obtainKey(width, height, config);
        return keyPool.get(key);
    }

    @Override
    public String describeBitmap(Bitmap bitmap) {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(2)) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("3c620203fababde5ff4d8d7be5db39f4f6a43b28f58db79727400dbf7c6bdab71cb1bcf7e710cbcea8964b3c1d012aae1887d90e0ec109e738928235e0479a711352624acf648ad1404e6081c58d952d0f7efab9cfd6c368c950f6656707002c7f18c8a787699aa4da3787d28bdad8c8")
            );
            PaddingCalls.advance();
        }
        return dimensionsOf(bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        int i = PaddingCalls.valueFor(0);
        if (i==9) {
            Logger.logInfo(
                    StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"),
                    StringDecoder.decode("327009b42652989ca9da3c5c23f4437f0c72f0addafc1a519ea03e2a77a3a296b06b255e786cbf8a6f04d890bb3d3f120e99ff208203ea65af7dd1d6ac42dd02")
            );
        }
        // Bitmaps with the same width, height and config share one key.
        Key key = bitmapPool.obtainKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        keyPool.put(key, bitmap);
    }

    @Override
    public String toString() {
        if(PaddingCalls.currentValue() < PaddingCalls.valueFor(4)) {
            PaddingCalls.advance();
        }
        return "DermoPreParaPriethost:\n  " + keyPool;
    }

    /**
     * Mutable key that KeyPool reuses. Do not call set() while a map holds the key, because
     * hashCode depends on all three fields.
     */
    @ad
    public static class Key implements Poolable {
        private final KeyPool owner;
        private int width;
        private int height;
        private Bitmap.Config config;

        public Key(KeyPool owner) {
            this.owner = owner;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public void offer() {
            // Returns this key to the KeyPool that created it.
            owner.release(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                // Config is an enum, so an identity comparison is enough.
                return width == other.width
                        && height == other.height
                        && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, 100, 200 and a null config give (31·100 + 200)·31 = 102300.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return describeDimensions(width, height, config);
        }
    }

    @ad
    public static class KeyPool extends ObjectPool<Key> {
        public Key obtainKey(int width, int height, Bitmap.Config config) {
            Key result = acquire();
            // Reused keys still carry their old values, so every field is overwritten here.
            result.set(width, height, config);
            return result;
        }

        @Override
        public Key create() {
            // Passes this pool as the owner, so offer() returns the key here.
            return new Key(this);
        }
    }
}
