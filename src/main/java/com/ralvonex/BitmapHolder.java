/*
 * Holds the size, layout, mode, naming, bitmap and byte buffer of one image as private fields
 * behind a getter and a setter each. Every accessor except the stride getter and the bitmap setter
 * first runs a gate: either a RuntimeGuard comparison that may call trip, or an Android SDK
 * version test that only logs. Each gate finishes before the field is read or written, so a field
 * changes only if trip returns normally. All log calls use a tag decoded from the same encoded
 * input.
 */
package com.ralvonex;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import app.text.StringDecoder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class BitmapHolder {
    /**
     * Each mode constant has its own value, so a stored mode matches only one constant in a
     * comparison.
     */
    public static final int MODE_NONE = 0, MODE_READ = 1,
            MODE_WRITE = 3, MODE_APPEND = 2;
    /**
     * Starts as MODE_NONE; setMode stores any int without checking it against the mode constants.
     */
    private int mode = MODE_NONE;
    private int width, height;
    /**
     * retries and counter are public and have no accessors here; counter starts at zero, and
     * AtomicInteger lets it be updated without locking.
     */
    public int retries = 0;
    private int stride = 0;
    public AtomicInteger counter = new AtomicInteger(0);
    private int pageCount;
    /**
     * Stays null until setBitmap is called; getBitmap returns it as stored.
     */
    private Bitmap bitmap;
    private boolean enabled = false;
    private int depth = 0;
    private int offset;
    private String label, name;
    private ByteBuffer buffer;

    public BitmapHolder() {
    	// The same gate shape recurs below: trip is called only when currentLevel is below the
    	// threshold for the given index, and 0 through 4 are the only indexes used.
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(2)) {
        	String v = StringDecoder.decode("661b3f96fbf0246a5d15ff1cb0f49c1fb91d775ab5a8865e10293399ec3e118b8a91757bd6c22c324cdecd054abec07d09c51742fb855390b12b13dfb0cf408c918682dfc31420cae34f0eb922712ef6a9c43073a49c3100");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        	RuntimeGuard.trip();
        }
    }

    /**
     * @return the pageCount
     */
    public int getPageCount() {
    	// Checked against threshold index 3, which setEnabled and setPageCount also use.
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
        	RuntimeGuard.trip();
        }

        return pageCount;
    }

    public void setBitmap(Bitmap bitmap) {
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(1)) {
        	RuntimeGuard.trip();
        }

    	// The reference is stored as passed, and a null argument is accepted.
    	this.bitmap = bitmap;
    }

    public int getWidth() {
    	// Logs only on API 12 (HONEYCOMB_MR1) or lower; on API 14 nothing is logged and only width
    	// is returned.
    	if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR1) {
        	String v = StringDecoder.decode("4cfad3691d0df1cefa4e565cbf464433889df3c8f61130572d1f8feec806ec253f94b37ee5eac4de");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Log.v( v2, v);
        }

        return width;
    }

    /**
     * @param height
     *            Sets the height
     */
    public void setHeight(int height) {
    	// Compares the threshold itself to 7 and never reads currentLevel. This branch only logs
    	// and never trips.
    	if (RuntimeGuard.threshold(3) == 7) {
        	String v = StringDecoder.decode("4005f933dd51ee007778588e99eb23d17d259a2b84fbacc1b975f1a823491314");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Log.d( v2, v);
        }

        this.height = height;
    }

    /**
     * @param width
     *            Sets the width
     */
    public void setWidth(int width) {
		 // Same guard and index as setOffset, setDepth and getStride.
		 if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
         	RuntimeGuard.trip();
         }
		 
        this.width = width;
    }

    /**
     * Synchronized on this instance, so the gate and the read run while the monitor is held.
     */
    public synchronized Bitmap getBitmap() {
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(1)) {
        	String v = StringDecoder.decode("2d58caccf0fee5d0415e67b0b3a5f0d7091bfa699a08e6d86cb8de46c8e6e2beb721f07b9d61952fe0165e9dbf74cd5c909da1bdcd1ee0bb28858b9975249eb5b005a4d72c76cc5d3ebb3898d8bdc13782b532a2fa09a427");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        	RuntimeGuard.trip();
        }

        return bitmap;
    }

    public boolean isEnabled() {
    	// Equality test: logs on API 12 only, not on 11 or 13.
    	if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR1) {
        	String v = StringDecoder.decode("7624d1fb201caeda86b9f4817fb5e8c9d743435d8f439cc372950faea9d5f2089c2126f431632d44ab904e8dbcdfd3c3c905decfb7c790ca2515f1b4f72f7948b4dc9382d14d12001ac529779f69b668383a7427883a4b09b47730266b531d76b6f095a1aaa080de");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v2, v);
        }

        return enabled;
    }

    public void setEnabled(boolean enabled) {
    	// When the guard fails, the message is logged before trip, so the log entry appears even
    	// if trip does not return.
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
        	String v = StringDecoder.decode("6985eddcf8e3dbc1b715863c1dc95b857bb32dded627d4f1a9299db7f63f18b60255488f0a97d3b0df4cab0a517272713e517fdb50a44e41b04c23fbab1109e526bebef2716314fc60bfde14cf871b6959ba69f3c6a1a561b3237787d106026c");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v2, v);
        	RuntimeGuard.trip();
        }

        this.enabled = enabled;
    }

    public void setOffset(int offset) {
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
        	String v = StringDecoder.decode("53e39bf544bba541188b8e0c38d2516cdc757c4f8eed84503833bf500c9d616756741722ac489407233486021bc8f9116bab918e01ab660e");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v2, v);
        	RuntimeGuard.trip();
        }

        this.offset = offset;
    }

    public void setLabel(String label) {
    	// Logs only on API 10 (GINGERBREAD_MR1) exactly.
    	if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
        	String v = StringDecoder.decode("7aa9ec76964ea22f5d42a31ae6e4438305ab607a3d5bdb18");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v2, v);
        }

        this.label = label;
    }

    public int getOffset() {
    	if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR1) {
        	String v = StringDecoder.decode("1c30a35edd41c60ec168cf5e6bae1d9e0f1c6c6112fcd4b6496bc83b2999aadb");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        }

        return offset;
    }

    public void setMode(int mode) {
		 // The guard runs before the store, and the value is stored unvalidated.
		 if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(1)) {
         	RuntimeGuard.trip();
         }
        this.mode = mode;
    }

    public int getStride() {
		 if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
         	RuntimeGuard.trip();
         }

        return stride;
    }

    /**
     * @param pageCount
     *            the pageCount to set
     */
    public void setPageCount(int pageCount) {
    	// Like setEnabled, logs at error level and then trips when the level is below threshold
    	// index 3.
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
        	String v = StringDecoder.decode("7c85b24ecafe93701fe86937a392fac2ac2746cb82dad1e837357f1c3c2f27ae");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        	RuntimeGuard.trip();
        }

        this.pageCount = pageCount;
    }

    public void setName(final String name) {
    	// Uses <= where setLabel uses ==, so this logs on API 10 and every earlier level.
    	if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
        	String v = StringDecoder.decode("670a880a4d3fde61a4d9b1a193cf662f2cad4ec2f11b3a88e1c94db29bba08b412fdea7b8addfc3d");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        }

        this.name = name;
    }

    /**
     * @return the name
     */
    public String getName() {
    	// Same constant test as setHeight (threshold index 3 equal to 7), but it logs at error
    	// level.
    	if (RuntimeGuard.threshold(3) == 7) {
        	String v = StringDecoder.decode("1054d914fe7ef01ef0117d993bdbf72dd6c757a038421366c4cca8358ded6bdb09e9008a39782bf2d7c144ee4373e3087cbccbdaac20b0e0599f0dc995343e997ebb7945d547a0debccde44ae23c9fac13b69cac0439d13998ecc5f64c5dca1e");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        }

        return name;
    }

    public void setDepth(int depth) {
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(0)) {
        	RuntimeGuard.trip();
        }

        this.depth = depth;
    }

    public void setBuffer(final ByteBuffer buffer) {
    	// The only accessor that uses threshold index 4.
    	if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(4)) {
        	RuntimeGuard.trip();
        }

        this.buffer = buffer;
    }

    /**
     * @return The label for this
     */
    public String getLabel() {
    	// Strictly below API 10. On API 10, setLabel logs but getLabel does not; on API 9,
    	// getLabel logs and setLabel does not.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
        	String v = StringDecoder.decode("2b59b0fe23fbd798121481c1eee30b95ab2badf91c6640ed1c8e3aa6454257a577c265456f29487b3bff72f49c40671c7a55ebd936854a89");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
            Log.d(v2, v);
        }
    	
        return this.label;
    }

    public int getHeight() {
    	// Bounded by HONEYCOMB_MR2 (API 13), one level higher than getWidth, so on API 13 only the
    	// height getter logs.
    	if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2) {
        	String v = StringDecoder.decode("38787ee5bd58145ce296293004e76dfb911c6fb8ea63a467d0e70d4abbb42a7601ac7af2a760b4ddf8f46a2704ce55f139df12385bd12280e98b3cb484f511c8f2345d150b69823314ef8e3a4e837d35668f37b36eb6821ab89c77e6992a806c");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v2, v);
        }

        return height;
    }

    public void setStride(int stride) {
    	// Logs below API 11. The stored stride is not tied to width or depth by any check here.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        	String v = StringDecoder.decode("30a6679e37c054adf6fc5a711db8bd61fb25866d975781bc");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        }

        this.stride = stride;
    }

    /**
     * @return the depth
     */
    public int getDepth() {
    	// Same bound as getLabel: logs on API 9 and lower.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
        	String v = StringDecoder.decode("6594e46df3eb990773a8168bd1afaf9de21bef43fd2598df44a5838ecd1016f9852d05c946e213ac421d6d68a54455e2");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v2, v);
        }

        return depth;
    }

    public int getMode() {
		 // Tests threshold index 2 against 9 with no currentLevel comparison, so it only ever
		 // logs.
		 if (RuntimeGuard.threshold(2) == 9) {
         	String v2 = StringDecoder.decode("521ba87753c18a2abc4f3ccc9758aeec2eeaa3341aa48ad6e7d0028ff5bfef258145985e2732f6ff");
         	String v3 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
         	Log.d( v3, v2);
         }

        return mode;
    }

    /**
     * @return the buffer
     */
    public ByteBuffer getBuffer() {
    	// Builds the message through a StringBuilder with a single append and logs below API 13.
    	// The returned buffer is the stored reference, with its position and limit as setBuffer
    	// left them.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
        	StringBuilder str = new StringBuilder();
        	str.append( StringDecoder.decode("0607b4ae45a82b94c38a1646251036a1cd8f2f79d1857189bbec601905d4b93a1f9a5b1687750f487eb6769da19ff6577829c5ac8a3642028b47b5e716d273fe83ecdd18ab974cece0806541a6358c045d77b6e697015736d0cc36972b86d47ddde7e8b4bc4f7bb57e78a8432b3fb89a4c87b4bb24bc08f1") );
        	Log.e( StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), str.toString());
        }
    	
        return buffer;
    }
}
