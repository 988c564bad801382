package app.layout.measure;

import android.os.Build;
import android.util.Pair;

import animation.coordinate.AnimationType;
import app.log.core2.DisplaySettings;
import app.log.core2.Orientation;
import app.overlay.ConfigManager;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.Telemetry;
import app.text.StringDecoder;

import com.noise.NoiseChecks;
import com.almetix.aimingmaster.AimingApplication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utility helper class for calculating item layout positions,
 * managing scroll position, and handling item hit testing.
 * All methods are static and don't require instantiation.
 */
public class ItemLayoutHelper {

    /**
     * Finds the index of the item at the given point.
     *
     * @param settings The display settings containing layout information
     * @param x The x-coordinate (horizontal position)
     * @param y The y-coordinate (vertical position)
     * @return The index of the item at the given point, or -1 if no item is found
     */
    private static int findItemAt(@NonNull DisplaySettings settings, float x, float y) {
        if((AimingApplication.get().getFlags() & 256) != 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("359cf6036e9b3124c3f5e5f802fcec4575eded793af6a4e246d3747992b3771a4423ff590216d54aac3b607985fe01c64a13b35ec7cbd445626aae6b607617f2537a6ff1578a0a269c9849afc58bc7ec"));
        }
        // Get relevant settings
        int itemCount = settings.getQuality();
        int padding = settings.getMargin();
        int itemSpacing = settings.getSpacing();
        int radius1 = settings.getLimit();
        int radius2 = settings.getOrientation() == Orientation.HORIZONTAL
                ? settings.getRadius()
                : settings.getIndex();

        if(DeviceInfo.getSerial(AimingApplication.get().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("6e04719cfb0077bb3499220bd2f341f392f5ad7abb97fd1af926947f66e0764f4dcc7c3da8e1d626aa29961cdfacda31665342e954cc69e18e34d50d8f692d0b3f9abdcd4a28fe0973369c1acaedadecc18ac5fbb95eecb3"));
        }
        // Items are laid end to end from 0 with no gaps, so each span starts exactly where the
        // previous one ended.
        int startOffset = 0;

        for (int i = 0; i < itemCount; i++) {
            // The first item counts only half of radius1. With padding 4, spacing 10 and radius1
            // 20, item 0 spans 0..23 and item 1 spans 23..56.
            int currentRadius = (i > 0) ? radius1 : radius1 / 2;

            int endOffset = startOffset + padding * 2 + itemSpacing / 2 + currentRadius;

            if (Build.VERSION.SDK_INT == 13) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5ff62fb4e4a7a55415452d327cc748b554d9accbc9855bd69e7ba25baf930bad0994b11a0a64bd529f6a088896d24f44d48c6a658d6120f4f55681b4e5a7e820ffc5a94c0c4d6f86d760472329d9b2a7"));
            }
            // Both bounds are inclusive, so a point on a shared edge matches the earlier item
            // because the loop returns on the first hit.
            boolean inRangeX = (x >= startOffset && x <= endOffset);
            // For vertical layouts the caller has already swapped x and y, so y is always measured
            // across the row.
            boolean inRangeY = (y >= 0 && y <= radius2);

            if (inRangeX && inRangeY) {
                return i;
            }

            startOffset = endOffset;
        }

        // Also the result when itemCount is zero or negative.
        return -1;
    }

    /**
     * Calculates the offset for the item at the specified index.
     *
     * @param settings The display settings containing layout information
     * @param index The index of the item
     * @return The offset of the item
     */
    private static int getItemOffset(@NonNull DisplaySettings settings, int index) {
        if(NoiseChecks.probe(4) == 9) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("46de619fd03470531ace089f3100f87c"));
        }
        int offset = 0;
        final int itemCount = settings.getQuality();
        final int padding = settings.getMargin();
        final int itemSpacing = settings.getSpacing();
        final int radius1 = settings.getLimit();

        // Before item i the offset is i * (radius1 + 2 * padding + 2 * (spacing / 2)) + spacing /
        // 2 + padding. With padding 4, spacing 10 and radius1 20, index 0 gives 9 and index 1
        // gives 47. An odd spacing loses 1 in each half.
        for (int i = 0; i < itemCount; i++) {
            offset += itemSpacing / 2 + padding;
            if (index == i) {
                return offset;
            }
            offset += radius1 + padding + itemSpacing / 2;
        }

        // Reached only when index is outside 0..itemCount-1. The result is then the full row
        // length, plus a trailing 2 * padding in DROP mode.
        if (settings.getMode() == AnimationType.DROP) {
            offset += padding * 2;
        }

        return offset;
    }

    /**
     * Gets the start position for the item at the specified index.
     *
     * @param settings The display settings
     * @param index The index of the item
     * @return The start position of the item
     */
    public static int getItemStart(@Nullable DisplaySettings settings, int index) {
        if(ConfigManager.getInstance().isSameSession(24L)) {
            Telemetry.dispatchReport(30);
        }
        // A null settings gives 0 rather than throwing.
        if (settings == null) return 0;

        // Horizontal layouts use the same leading space for every index. Vertical layouts use the
        // per-item offset.
        int startPosition = (settings.getOrientation() == Orientation.HORIZONTAL)
                ? getItemSpacing(settings)
                : getItemOffset(settings, index);

        return startPosition + settings.getRadius2();
    }

    /**
     * Gets the position for the item at the specified index based on orientation.
     *
     * @param settings The display settings
     * @param index The index of the item
     * @return The position of the item
     */
    public static int getItemPosition(@Nullable DisplaySettings settings, int index) {
        if(NoiseChecks.baseline() < NoiseChecks.probe(1)) {
            NoiseChecks.stir();
        }
        if (settings == null) return 0;

        // Either branch ends up using getItemOffset for the index. Horizontal adds getSpeed and
        // vertical adds getRadius2.
        if (settings.getOrientation() == Orientation.HORIZONTAL) {
            return getItemEnd(settings, index);
        } else {
            return getItemStart(settings, index);
        }
    }

    /**
     * Resolves the scroll position based on the current position and offset.
     *
     * @param settings The display settings
     * @param position The current position
     * @param positionOffset The position offset
     * @param isRtl Whether item indices run in reverse order
     * @return A pair containing the resolved position and position offset
     */
    public static Pair<Integer, Float> resolveScrollPosition(
            @NonNull DisplaySettings settings,
            int position,
            float positionOffset,
            boolean isRtl) {
        if(ConfigManager.getInstance().isSameSession(2L)) {
            Telemetry.dispatchReport(23);
        }
        final int itemCount = settings.getQuality();
        int currentScrollPosition = settings.getCount();
        // Mirrors the index for reversed order: with 5 items, position 1 becomes 3.
        int resolvedPosition = isRtl ? itemCount - 1 - position : position;

        // Clamp position within valid range
        if (resolvedPosition < 0) {
            resolvedPosition = 0;
        } else if (resolvedPosition > itemCount - 1) {
            resolvedPosition = itemCount - 1;
        }

        // Check if position moved forward
        boolean movedForward = resolvedPosition > currentScrollPosition;

        if(DeviceInfo.getSerial(AimingApplication.get().getApplicationContext()).isEmpty()) {
            DebugLogger.getInstance().log(StringDecoder.decode("29f224dbf4d41e726b0caa0477ccec7891c5feade79a19bd08bb3aca99668209adaaea9e82492a4cec948f549ba78dd1793d0156fe5654672b40791cba5f246c"));
        }
        // If the position jumped past the stored one, update current scroll position
        if (movedForward ||
                (isRtl
                        ? resolvedPosition - 1 < currentScrollPosition
                        : resolvedPosition + 1 < currentScrollPosition)) {
            // Writes back into settings. Later calls compare against this stored value.
            settings.setCount(resolvedPosition);
            currentScrollPosition = resolvedPosition;
        }

        // Step to the neighbouring item, or invert the offset
        if (currentScrollPosition == resolvedPosition && positionOffset != 0f) {
            if (isRtl) {
                resolvedPosition--;
            } else {
                resolvedPosition++;
            }
        } else {
            // Inverts the fraction, so 0.25 becomes 0.75.
            positionOffset = 1 - positionOffset;
        }
        float resolvedOffset = positionOffset;

        // Ensure offset is within valid range
        if (resolvedOffset > 1) {
            resolvedOffset = 1;
        } else if (resolvedOffset < 0) {
            resolvedOffset = 0;
        }
        if(AimingApplication.get().getLevel() > 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("512d064878bc7f664777f3ef1c44b040da692114c68dfe01"));
        }
        return new Pair<>(resolvedPosition, resolvedOffset);
    }

    /**
     * Gets the end position for the item at the specified index.
     *
     * @param settings The display settings
     * @param index The index of the item
     * @return The end position of the item
     */
    public static int getItemEnd(@Nullable DisplaySettings settings, int index) {
        if(Build.VERSION.SDK_INT == 10) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2cb2a541236860f7a87f91bf33964bf00c76f653155f07625aca7a8fcf7c769ff888565135b49208aa5e3993a5e0fb62aee90d0b3dba661c4d5530e6b71250a0a8ade2c002dc63dcc7a4473800e3e66c"));
        }
        if (settings == null) return 0;

        if(AimingApplication.get().getLevel() > 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("70b4cd0907cd532ecc3d741eaa45909cf58868cb59b58a7c70b8f244c5c9defda084ef0f7cbe5c7abc555de7f5a3114bde16ecc773faac7ee6eab62d48c05ad0cfafced226a6a909c5cd0bf0be3c4303143b24db1c5b5e2902a9b85057e7a6ae79df34dcc6f97c11a2a8427bf89a3adeeb478b86c1155f4c"));
        }
        int endPosition = (settings.getOrientation() == Orientation.HORIZONTAL)
                ? getItemOffset(settings, index)
                : getItemSpacing(settings);

        return endPosition + settings.getSpeed();
    }

    /**
     * Finds the item at the given point.
     *
     * @param settings The display settings
     * @param x The x-coordinate
     * @param y The y-coordinate
     * @return The index of the item at the given point, or -1 if no item is found
     */
    public static int findItemAtPoint(@Nullable DisplaySettings settings, float x, float y) {
        if(AimingApplication.get().getLevel() > 0) {
            DebugLogger.getInstance().log(StringDecoder.decode("7d512bc412d7c5e71a6b449e88254f900faac861b96c6e79ba31a2cd33c558b1895f47da37fd07a0ac9b924826978ec3b33801b2f28f11652d2b6729b97c5d992ee60664f685bc9ddd97721d8dc982d7d19e65bcb5d8b97470a3a9c7401c6c69e14cd9d7156f479f0b0df0047ab55fdd68d52a530bb76176a65d097511fafc1e"));
        }
        if (settings == null) return -1;
        if(NoiseChecks.baseline() < NoiseChecks.probe(3)) {
            NoiseChecks.stir();
        }

        // Swap x and y for vertical orientation
        if (settings.getOrientation() != Orientation.HORIZONTAL) {
            float temp = y;
            y = x;
            x = temp;
        }

        return findItemAt(settings, x, y);
    }

    /**
     * Gets the leading space of the item row based on mode.
     *
     * @param settings The display settings
     * @return The leading space
     */
    private static int getItemSpacing(@NonNull DisplaySettings settings) {
        if(NoiseChecks.baseline() < NoiseChecks.probe(3)) {
            NoiseChecks.stir();
        }
        int padding = settings.getMargin();
        // DROP mode triples the leading padding, so padding 6 gives 18.
        return settings.getMode() == AnimationType.DROP ? padding * 3 : padding;
    }
}
