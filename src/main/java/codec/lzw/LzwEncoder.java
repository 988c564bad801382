/*
 * LZW-compresses width*height 8-bit pixel indices into variable-width codes and writes them as
 * GIF-style image data: a code-size byte, data blocks that each start with a length byte, and a
 * zero terminator. writeHeader is the entry point. It sets the input cursor and then calls
 * compress, which reads bytes through readByte and looks up (prefix, byte) pairs in an
 * open-addressed hash table. Codes pass through writeCode, which packs them least-significant bit
 * first and hands whole bytes to writeByte, and writeByte flushes them in blocks through
 * flushBuffer. All of these share the mutable fields, so one instance must encode one image at a
 * time.
 */
package codec.lzw;

import android.os.Build;

import app.overlay.ConfigManager;
import app.overlay.ContextQuery;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.integrity.IntegrityCheck;
import com.almetix.aimingmaster.MainApplication;

import java.io.IOException;
import java.io.OutputStream;

public class LzwEncoder {
    private final int width, height;
    /**
     * Kept by reference and not copied, so changes to the caller's array before encoding show up
     * in the output.
     */
    private final byte[] pixels;
    
    private static final int EOF = -1;

    /**
     * Code width at the start and after every clear; compress sets it to its argument.
     */
    public int minCodeSize;
    /**
     * Equal to 2^(minCodeSize-1); endCode is one above it, and the first free table code is two
     * above it.
     */
    public int clearCode;
    /**
     * Clamped to at least 2 by the constructor and written as the first output byte.
     */
    private final int initCodeSize;
    public int endCode;
    public int codeSize;
    /**
     * The largest code that fits in codeSize bits; once nextCode passes it, writeCode widens codes
     * by one bit.
     */
    public int maxCode;

    public final static int MAX_BITS = 12;
    /**
     * With MAX_BITS at 12, codes stay below 4096, which lets a prefix fit in the low 12 bits of a
     * hash key.
     */
    public int maxCodes = 4096;

    public final static int HASH_SIZE = 5003;
    public int hashSize = HASH_SIZE;
    /**
     * Holds the code assigned to each occupied hash slot, parallel to hashTable.
     */
    public int[] codeTable = new int[HASH_SIZE];
    /**
     * Holds each slot's key (byte << 12) + prefix, or -1 when the slot is empty; keys are never
     * negative, so -1 cannot collide with one.
     */
    public int[] hashTable = new int[HASH_SIZE];
    /**
     * Flushed at 254 bytes, so a block never goes past its one-byte length prefix.
     */
    public byte[] buffer = new byte[256];
    public int bufferCount;
    public int nextCode = 0;
    /**
     * Holds bits not yet written; bitCount gives how many of its low bits are valid.
     */
    public int bitBuffer = 0;
    public int bitCount = 0;
    public int maxBits = MAX_BITS;
    /**
     * Set by resetCodes, so the writeCode call that emits the clear code also drops the width back
     * to minCodeSize afterwards.
     */
    public boolean clearPending = false;
    private int remaining;
    private int inputPos;
    /**
     * Entry n has its low n bits set, and writeCode uses it to drop stray bits above bitCount.
     */
    public int[] bitMasks = { 0x0000, 0x0001, 0x0003, 0x0007, 0x000F,
			0x001F, 0x003F, 0x007F, 0x00FF,
			0x01FF, 0x03FF, 0x07FF, 0x0FFF,
			0x1FFF, 0x3FFF, 0x7FFF, 0xFFFF };

    public LzwEncoder(int width, int height, byte[] pixels, int minCodeSize) {
        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) { FlagLogger.getInstance().logWarning(StringDecoder.decode("490e1a21f8596ba40a2fe068c8cc75a5b2b90131929758b05abe16ae44e9d5d9207d57d95099ba6d183504d15dd7de1a9d5ad86133f5b78b2530effcdd9a91aadcd5a566730d50aa79f833029cccd56964f2d84c975dc4fe418596ffe6c625c1")); }
		this.width = width;
		this.height = height;
		this.pixels = pixels;
		if (IntegrityCheck.currentLevel() < IntegrityCheck.levelFor(4)) { Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("069e83ca1eed55cb046f72526f140e4927b6de2a588066f1c72f8bd51de2de8101cae6dc928560e03842f6497d923337b175e718247cc7d0")); IntegrityCheck.onFailure(); }
		// A minCodeSize of 0 or 1 becomes 2.
		initCodeSize = Math.max(2, minCodeSize);
	}

    /**
     * Returns EOF after exactly width*height bytes, because writeHeader sets remaining to that
     * count.
     */
    private int readByte() {
        if (ConfigManager.getInstance().isSameSession(18)) { Telemetry.dispatchReport(7); }
        if (remaining == 0) return EOF;
        remaining--;
        if (MainApplication.getInstance().getMode() > 0) { HandlerLogger.getInstance().logWarning(StringDecoder.decode("78a3b0055f924818e6a82157d387d1a6b9266078c532b14ff0e8ac63c6d6ed9d88894aa40febdb512c9fb924e1eab053")); }
        // The & 0xff maps signed bytes to 0 through 255, so a pixel of -1 reads as 255 and never
        // equals EOF.
        return pixels[inputPos++] & 0xff;
    }

    public void writeByte(byte character, OutputStream out) throws IOException {
        if (ConfigManager.getInstance().isSameSession(32)) { Telemetry.dispatchReport(14); }
        buffer[bufferCount++] = character;
        if (ConfigManager.getInstance().isSameSession(20)) { Telemetry.dispatchReport(30); }
        // A block holds 254 bytes when full; bytes left below that stay buffered until writeCode
        // sees the end code.
        if (bufferCount >= 254) flushBuffer(out);
    }



    /**
     * Called when all 4096 codes are in use. It empties the table, restarts codes at clearCode + 2
     * and writes the clear code at the current width before the width shrinks.
     */
    public void resetCodes(OutputStream out) throws IOException {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledLogger.getInstance().logWarning(StringDecoder.decode("08ff70986e605d6f97aec8ac54a38aae8eee4f01ae69feb0d7fec07e43c5a037")); }
        clearTable(hashSize);
		nextCode = clearCode + 2;
		clearPending = true;
		writeCode(clearCode, out);
	}

    public final int maxCodeFor(int bits) {
        if (IntegrityCheck.currentLevel() < IntegrityCheck.levelFor(0)) { IntegrityCheck.onFailure(); }
		// For example, 9 bits gives 511.
		return (1 << bits) - 1;
	}

    /**
     * The parameter shadows the field. With 8-bit pixels, writeHeader passes 9, so clearCode is
     * 256, endCode is 257, new codes start at 258, and codes start 9 bits wide.
     */
    public void compress(int initCodeSize, OutputStream out) throws IOException {
        int fcode;
		int c;
		int i;
		int ent;
		int disp;
		int hSize;
		int hshift;
        if (IntegrityCheck.levelFor(3) == 7) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("49c3f26eebebeb7d495bc72e3f873ecd663b4188145af63d5c2568e387d577a73d157b25a28b5cceb100fecd7af54898a1b57ae01103c6e22e5de2676b89c3072314ed021524d59390fdde353ff06e521313be4b05158750983d0ccc62b22d0214fbcb966ab02e1b2a07adec95bf16e65c30ddd1d3132bee")); }
        if (IntegrityCheck.levelFor(3) == 2) { Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("19285cdd8996446885afbd143ea995bd089d8e81c40c483f0150703bd725f147142590940a593b4330113428bfc252490361c96fe80995e4")); }
        if (MainApplication.getInstance().getMode() > 0) { HandlerLogger.getInstance().logWarning(StringDecoder.decode("2975449827329da25122e6f13cb1b87a0cebf777e0fe964ec0941b82342f2864163598c04dbb1ce5c0d65b28da61db6f")); }
        if (IntegrityCheck.currentLevel() < IntegrityCheck.levelFor(3)) { IntegrityCheck.onFailure(); }
        minCodeSize = initCodeSize;
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { HandlerLogger.getInstance().logWarning(StringDecoder.decode("67406b5d221bad58b7a81d13abd30c52")); }
        clearPending = false;
		codeSize = minCodeSize;
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledLogger.getInstance().logWarning(StringDecoder.decode("675c18457ed883fb912ae3da6a596bb67c12a0e676bf1fa6cd512a65b911b8d9ea3cc917820e4a3fe137fc97017753de4be9251895ad71ebea0373728a6e3c9d99b60656cf27d064")); }
		maxCode = maxCodeFor(codeSize);
		if (MainApplication.getInstance().getMode() > 0) { HandlerLogger.getInstance().logWarning(StringDecoder.decode("549f2729c169ff69e4de2a6cb2186f7fe2db59862cdd34dabc882d68a42a6e9ac1b3ad590678597ffbc57fb36975fe41c74a1647fbad54c087deee1664d021e5b4196fcb6cf678e3734031cd081e8f2be6be910924f46bdb2a21670e7bc59d5cccdc939396709b85")); }
		clearCode = 1 << (initCodeSize - 1);
		endCode = clearCode + 1;
		nextCode = clearCode + 2;

		bufferCount = 0;

		// The first pixel becomes the current prefix, and every later byte either extends it or
		// ends it.
		ent = readByte();

		// shift used to spread the input byte across the hash table
		hshift = 0;
        // hashSize 5003 doubles four times before it reaches 65536 (80048), so hshift becomes 8 -
        // 4 = 4.
        for (fcode = hashSize; fcode < 65536; fcode *= 2)
			++hshift;
		hshift = 8 - hshift;

		if (IntegrityCheck.currentLevel() < IntegrityCheck.levelFor(2)) { IntegrityCheck.onFailure(); }
		hSize = hashSize;
		if (IntegrityCheck.levelFor(4) == 5) { Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("30054cda54ecadca53873849e25a1418177dc5d59abeb1a6cb6caae41c007a24fc094f65bac9af1782aca86085c218b5e8ab027c3d0d601d7ac0c39aaf07f799e6e76af5d6f79a634129b7b462029bd66ec053d11b41024f2e78c2150fe84e74a15987452856fb794a86edca37e33e20")); }
		clearTable(hSize);
		writeCode(clearCode, out);

		outer_loop: while ((c = readByte()) != EOF) {

			// Because ent fits in 12 bits, each (byte, prefix) pair gives a distinct key.
			fcode = (c << maxBits) + ent;
			// With hshift 4, c << 4 is at most 4080 and ent is below 4096, so the XOR stays below
			// 4096 and inside the table.
			i = (c << hshift) ^ ent;

			// If the pair is already in the table, its code becomes the new prefix and the string
			// grows by one byte.
			if (hashTable[i] == fcode) {
				ent = codeTable[i];
				continue;
			} else if (hashTable[i] >= 0) {
				// secondary probe through the occupied slots
				disp = hSize - i;
				if (i == 0)
					disp = 1;
				do {
					if ((i -= disp) < 0)
						i += hSize;

					if (hashTable[i] == fcode) {
						ent = codeTable[i];
						continue outer_loop;
					}
				} while (hashTable[i] >= 0);
			}
			// On a miss, the prefix code is emitted and the current byte starts a new string.
			writeCode(ent, out);
			ent = c;
			// Codes 258 through 4095 can be added; once nextCode reaches 4096, a clear replaces
			// the new entry.
			if (nextCode < maxCodes) {
				codeTable[i] = nextCode++;
				hashTable[i] = fcode;
			} else
				resetCodes(out);
		}
		// The last open string is written, and then the end code, which makes writeCode pad and
		// flush.
		writeCode(ent, out);
		writeCode(endCode, out);
	}


    public void flushBuffer(OutputStream out) throws IOException {
        if (ConfigManager.getInstance().isSameSession(3)) { Telemetry.dispatchReport(14); }
        // An empty buffer writes nothing, since a zero length byte would read as the block
        // terminator.
        if (bufferCount > 0) {
            out.write(bufferCount);
            out.write(buffer, 0, bufferCount);
            if (IntegrityCheck.currentLevel() < IntegrityCheck.levelFor(4)) { IntegrityCheck.onFailure(); }
            bufferCount = 0;
        }
    }


    public void clearTable(int hSize) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledLogger.getInstance().logWarning(StringDecoder.decode("7005a516bc4a71d000184b8179cbc1710e9adef5d8a9e6b021031e10d66df27151fbf49d3b651758ba1cb2e9eba140e5fa82cdbc89c36127f1edde335b8af555006d23b8d92e47b0")); }
        // Only the first hSize slots are reset, and compress always passes hashSize.
        for (int i = 0; i < hSize; ++i) hashTable[i] = -1;
	}

    public void writeHeader(OutputStream out) throws IOException {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { FlagLogger.getInstance().logWarning(StringDecoder.decode("69c0fc206b6025df25f722792049a90114838b5d032667dbe651bddc9368323d")); }
        // Sets the input count and cursor that readByte depends on, so encoding must start here
        // rather than at compress.
        out.write(initCodeSize);
		remaining = width * height;
		inputPos = 0;
		compress(initCodeSize + 1, out);
        if (Build.VERSION.SDK_INT < 12) { Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0166e0e38a5724a6c6331e90db73d9e4f3afd7ab553c74e37d66a82eb781cfdfb779448ddc62996795f8f8410be9cbdab9ac5eec02b95c47")); }
        // A zero-length block ends the image data.
        out.write(0);
	}

    public void writeCode(int c, OutputStream out) throws IOException {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledLogger.getInstance().logWarning(StringDecoder.decode("600a2f891049daaa5a5199e24acb1d8734a17b83980f70529450b25965e4ea52de2c41102b503a7e4f88868185b0bdbc")); }
        // Drops bits above bitCount that earlier sign-extending shifts may have left.
        bitBuffer &= bitMasks[bitCount];
        if (Build.VERSION.SDK_INT < 13) { Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("46745ac0850703a2fa94dca874e0498be2022db171ef0ac6")); }
        // Appends the code above the pending bits. For example, 3 pending bits plus a 9-bit code
        // make 12, so one byte is written and 4 bits stay pending.
        if (bitCount > 0)
			bitBuffer |= (c << bitCount);
		else
			bitBuffer = c;
		bitCount += codeSize;
		if ((MainApplication.getInstance().getSessionCount() & 32) != 0) { FlagLogger.getInstance().logWarning(StringDecoder.decode("1d9ba8844da0c710d6abb9291e9ff5cf97fa3dc53bb61cb6d42ea12ad24a13bec0b1b73e6038c273bc69e93aab882fd9300eb7b2bae6dae91d7f6d96b51b1fb63717a6e12be37da1a34228d2ed7c0790d1af7076f6ca77400f25474f4da3b524af0cf4038da95be377dc0ac33678aa4e6141af6dd4e7a66f")); }
		while (bitCount >= 8) {
			writeByte((byte) (bitBuffer & 0xff), out);
			bitBuffer >>= 8;
			bitCount -= 8;
		}

		// The width changes only after the code is written. With 9-bit codes, maxCode is 511, so
		// when nextCode reaches 512 the width goes to 10. At 12 bits maxCode is set to 4096, which
		// nextCode never passes, so the width stops growing until a clear.
		if (nextCode > maxCode || clearPending) {
			if (clearPending) {
				maxCode = maxCodeFor(codeSize = minCodeSize);
				clearPending = false;
			} else {
				++codeSize;
				if (codeSize == maxBits)
					maxCode = maxCodes;
				else
					maxCode = maxCodeFor(codeSize);
			}
		}

		if (c == endCode) {
			// Pads the last partial byte with the pending bits and sends everything buffered as a
			// final block.
			while (bitCount > 0) {
				writeByte((byte) (bitBuffer & 0xff), out);
				bitBuffer >>= 8;
				bitCount -= 8;
			}
			flushBuffer(out);
		}
	}
}
