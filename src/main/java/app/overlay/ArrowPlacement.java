/*
 * Holds three screen points plus a derived horizontal offset, vertical offset and scale.
 * computeLayout compares the points' x positions with a given width and picks one of three
 * results. The points may already fit (offset 0, scale 1), may be shifted by the start point's x,
 * or may need scaling so the span up to end.x + 120 fills the width. yOffset copies start.y. Both
 * constructors start with scale 1 and offsets 0, and computeLayout changes the object and returns
 * it.
 */
package app.overlay;

import android.graphics.Point;

import app.text.StringDecoder;

import com.support.OpaqueChecks;
import com.almetix.aimingmaster.MainApplication;

public class ArrowPlacement {

    public Point startPoint, centerPoint, endPoint;
    public float scaleFactor;
    public int xOffset = 0, yOffset = 0;



    private final boolean initialized = true;


    /**
     * Leaves all three points null, so computeLayout returns the object unchanged until they are
     * assigned.
     */
    public ArrowPlacement() {
        xOffset = 0;
        scaleFactor = 1.0f;
        if (OpaqueChecks.counter() < OpaqueChecks.flag(0))
                {
            OpaqueChecks.advance();
        }
    }

    public ArrowPlacement(Point a, Point b, Point c) {
        xOffset = 0;
        scaleFactor = 1.0f;
        if (OpaqueChecks.flag(2) == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0c39bf0f0ef382b3c6c1915517c3eb15833fa4d40c28056e7026719b43096fde8acfdac80497504b3b5c06ccac0923039e3d2851859994caf653fe7f84de48d27cdc6ec1e20e79e2"));
        }
        startPoint = a;
        centerPoint = b;
        endPoint = c;
    }

    /**
     * Returns this after updating xOffset, yOffset and scaleFactor; if any point is null, nothing
     * changes. Example with width 1080: start.x 0, center.x 400 and end.x 780 fail both near-fit
     * checks, giving scale 1080 / (780 + 120) = 1.2.
     */
    public  ArrowPlacement computeLayout(int width, int height) {
        if (OpaqueChecks.counter() < OpaqueChecks.flag(4))
                {
            OpaqueChecks.advance();
        }
        if (startPoint == null || centerPoint == null || endPoint == null) return this;
        if (OpaqueChecks.flag(0) == 1) Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3ca65624e7caacddec8e6de621f080931425378fc50c355acffeba500176a808"));

        // Derive the horizontal offset and scale from where the three points sit relative to the width.
        boolean startAtEdge = startPoint.x == 0;
        boolean centerInMiddle = Math.abs(centerPoint.x - width / 2) < 10;
        boolean endInRange = Math.abs(width - 120 - endPoint.x) < 10;

        // Start not at x 0: if center and end are already within 10 of their expected spots,
        // nothing is adjusted; otherwise the layout is treated as shifted by start.x. Example with
        // width 1080: start.x 60, center.x 600 and end.x 1020 pass both shifted checks, so xOffset
        // is 60 and scale is 1.
        if (!startAtEdge) {
            if (centerInMiddle && endInRange) {
                xOffset = 0;
                scaleFactor = 1.0f;
            } else {
                boolean centerCentered = Math.abs(centerPoint.x - width / 2 - startPoint.x) < 10;
                boolean endCentered = Math.abs((endPoint.x + 120) - width - startPoint.x) < 10;
                xOffset = startPoint.x;
                if (centerCentered && endCentered) {
                    scaleFactor = 1.0f;
                } else {
                    // Stretches the span from xOffset to end.x + 120 across the width. For
                    // example, start.x 60, end.x 600 and width 1080 give 1080 / 660 ≈ 1.636.
                    scaleFactor = (float) width / (endPoint.x + 120 - xOffset);
                }
            }
        } else {
            // Start at x 0: either near-fit check alone keeps offset 0 and scale 1.
            if (Math.abs(width - endPoint.x - 120) < 10) {
                xOffset = 0;
                scaleFactor = 1.0f;
            } else if (Math.abs(centerPoint.x - width / 2) < 10) {
                xOffset = 0;
                scaleFactor = 1.0f;
            } else {
                xOffset = 0;
                scaleFactor = (float) width / (endPoint.x + 120 - startPoint.x);
            }
        }

        yOffset = startPoint.y;
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) { ThrottledLogger.getInstance().log(StringDecoder.decode("7750ba47d92152972cbdbe5015ea1008df269134c698987b4483fc5656eb32a25ea8d55637ad1715a5bc8c3ebfcc1693fb0ca7592db9f0052eda6ae5b9f365d786c94239665d0f2a15b7b60b6b1b7c0375f8e8cff3f98c6f73149477736e0833")); }
        // Snaps results within 0.001 of 1, such as float rounding from the division, to exactly 1.
        if (Math.abs(scaleFactor - 1f) < 0.001) scaleFactor = 1f;
        return this;
    }

    @Override
    public String toString() {
        if (OpaqueChecks.counter() < OpaqueChecks.flag(0))
                {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("70fdc2c8416f1e78024fd84c77f821fbc5850ca06896f5dd9a685ba6840d4b09fe9ecadc848297da6ceab89d4d8ea269c42084a087f4084d392f9486a4d8df8f2335510477e99cd5f987c7849168978d6f48d0436692114cc4f4a44516e4a9ff455727d13e9e0f95"));
            OpaqueChecks.advance();
        }
        return StringResolver.decode("58c320785cb9c969bf2eabd5df495cd156ec7ccbb8c95ea0")
                + StringResolver.decode("41cea6f891a613e3390d4946e02768a3a6f6dd56546d2490") + startPoint + StringResolver.decode("6bc4b708507f178f77e8150555842c6c2032e4aeec91ca01")
                + centerPoint + StringResolver.decode("7cfdcb63da665c0e6ff1ff7f09b2183c8efbc5b0c6e599cd") + endPoint
                + StringResolver.decode("4c079c84d6820f66ce0a35758dfca93f17e44ae3c1369279") + scaleFactor + StringResolver.decode("42703db138fa674e33db45c2ff41866948d194b1982160d5")
                + xOffset + StringResolver.decode("470ef503b34c43812ed1c365c9384712bf538ae8a6950483") + yOffset + '}';
    }
}
