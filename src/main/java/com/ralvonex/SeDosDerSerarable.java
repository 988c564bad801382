package com.ralvonex;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import app.text.SceneTimingRecord;
import app.text.StringDecoder;

public class SeDosDerSerarable extends SceneTimingRecord {
    public int sceneCategory;
    public Point whiteCircle;
    public Point whiteBall;
    public float shortlineAngle1;
    public float shortlineAngle2;
    public float lineAngle;
    public int shortline1Len;
    public int shortline2Len;
    public Rect bounds;
    public boolean whiteCircleCloseEdge;

    public float getShortlineAngle1() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(1)) {
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return shortlineAngle1;
    }

    public Rect getBounds() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(1)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return bounds;
    }

    public boolean isWhiteCircleCloseEdge() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(4)) {
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return whiteCircleCloseEdge;
    }

    public float getShortline2Len() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(0)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return shortline2Len;
    }

    public float getShortlineAngle2() {
        if (Build.VERSION.SDK_INT <= 12) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return shortlineAngle2;
    }

    public int getSceneCategory() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(3)) {
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return sceneCategory;
    }

    public Point getWhiteBall() {
        if (Build.VERSION.SDK_INT < 11) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return whiteBall;
    }

    public Point getWhiteCircle() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(1)) {
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return whiteCircle;
    }

    @Override
    public String toString() {
        if (Build.VERSION.SDK_INT < 13) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return "SeDosDerSerarable{"
                +"scene_category="+ sceneCategory
                +", white_ball="+ whiteBall
                +", white_circle="+ whiteCircle
                +", shortline_angle1="+ shortlineAngle1
                +", shortline_angle2="+ shortlineAngle2
                +", line_angle="+ lineAngle
                +", shortline1_len="+ shortline1Len
                +", shortline2_len="+ shortline2Len
                +""+ bounds
                +", white_circle_close_edge="+ whiteCircleCloseEdge
                +"}";
    }

    public float getShortline1Len() {
        if (Build.VERSION.SDK_INT == 12) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return shortline1Len;
    }

    public float getLineAngle() {
        if (SeAnchanizeOunfernArtay.bumpCounter() < SeAnchanizeOunfernArtay.checkLevel(0)) {
            SeAnchanizeOunfernArtay.resetCounter();
        }
        return lineAngle;
    }

    // Names the aim views use for the members above.
    public boolean hasWhiteBall() { return isWhiteCircleCloseEdge(); }
    public boolean isReboundShot() { return isWhiteCircleCloseEdge(); }
    public float getShotAngle() { return getLineAngle(); }
    public float getBallAngle() { return getShortlineAngle1(); }
    public float getCueAngle() { return getShortlineAngle2(); }
    public float getBallLength() { return getShortline1Len(); }
    public float getCueLength() { return getShortline2Len(); }
    public Point getTargetPosition() { return getWhiteBall(); }
    public Point getCueBallPosition() { return getWhiteCircle(); }
    public Rect getBallRect() { return getBounds(); }
}
