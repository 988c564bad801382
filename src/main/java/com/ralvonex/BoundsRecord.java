/*
 * Extends SceneTimingRecord with a bounds rectangle and an x/y offset, each with a getter and
 * setter that only stores or returns its field. getOffsetX, setOffsetX and getBounds call
 * RuntimeGuard.trip() when currentLevel() is below threshold(3). The remaining accessors only log
 * a decoded message, either on API 10 and below or when threshold returns one exact value.
 * toString joins decoded label strings with the bounds and both offsets.
 */
package com.ralvonex;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import app.text.SceneTimingRecord;
import app.text.StringDecoder;

public class BoundsRecord extends SceneTimingRecord {
    private int offsetX;
    /**
     * Held by reference: setBounds does not copy the Rect, so later changes the caller makes to it
     * appear in getBounds and toString.
     */
    private Rect bounds;
    private int offsetY;

    public int getOffsetX() {
		 if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
         	RuntimeGuard.trip();
         }
        return this.offsetX;
    }

    public void setBounds(Rect rect) {
		 // Logs only when threshold(4) returns exactly 6; the rect is stored in every case, null
		 // included.
		 if (RuntimeGuard.threshold(4) == 6) {
         	String v2 = StringDecoder.decode("4b86c0f7717d1d25cfa01d9a8288bcc9797ef118d425baa8d10182aefc0769eebff7a08fdb2c6839bfa8ac049fe13a39f16f0c1d57f86ff72314ba79ff1c8ee2c4a04068fec9c3fa8e0d63df018723a7");
         	String v3 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
         	Log.d( v3, v2);
         }
        this.bounds = rect;
    }

    public void setOffsetY(int offsetY) {
		 // Logs only when threshold(2) returns exactly 5; there is no trip() path here.
		 if (RuntimeGuard.threshold(2) == 5) {
         	String v3 = StringDecoder.decode("7df018b1760e9c63c2984ebfcea61aa00e57a3efa36560a487a70e490614cee812ee5a8483da11eae883ee975191425d16eed41d2832b946aa7fab3b32149d5d6b903408fe674a43");
        	String v = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v, v3);
         }
        this.offsetY = offsetY;
    }

    public int getOffsetY() {
    	// GINGERBREAD_MR1 is API 10, so the error log fires on API 10 and below.
    	if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
        	String v7 = StringDecoder.decode("67afcda889d3ca22186de6d3942554a9aed2b76bdb2f093ad4a6b878f137fb89e87195177696918b0ba0b2912129f965b2238604b73d7181cbf764ba753390e149a53b4a426a50fa83b580b1d5bcdf054e0cea97ab7b3d1e271fd1cb21f5ebc9");
        	String v8 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.e( v8, v7);
        }

        return this.offsetY;
    }

    @Override
    public String toString() {
    	if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
        	String v3 = StringDecoder.decode("632702167780091e78d0f0cb9a1c30a40cef3aeaaa6ca0763449bd6513213feb6b7b502543f2aa3431433ce138c56c88e64880fa66266c34a98aa6e2db001de9200efd7ad5b80a089aa469a1c599851a");
        	String v4 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v4, v3);
        }
        // Appends a decoded opening piece, then bounds, offsetX and offsetY in that order, each
        // after its own decoded label, then a decoded closing piece. A null bounds appends as the
        // text null through StringBuilder.append(Object).
        StringBuilder result = new StringBuilder();

        result.append( StringDecoder.decode("2e6de2628b0048d69272ea9ed65b22a18d1089cd5ef5a4484ded3b6582873f35"));
        result.append( StringDecoder.decode("227a03bb86ab520fa56428d462699e5a79693b63eebb16ec")).append(this.bounds);
        result.append( StringDecoder.decode("06cdec44a0a40755383ef790ecf7e5f8cd005adca3173cb8")).append(this.offsetX);
        result.append( StringDecoder.decode("40a30a6352b991be2f02105fe710e7dbe3e5e48284306e1d")).append(this.offsetY);
        result.append( StringDecoder.decode("0d257bf10707c9556bbca7085aa53d97"));

        return result.toString();
    }

    public void setOffsetX(int offsetX) {
		 if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
         	// The verbose log is written before trip() is called; offsetX is still stored if
         	// trip() returns.
         	String v1 = StringDecoder.decode("7cf5580f0f9ecda75785bd78714331cf7cf9afc1acc242a4f84469af349b6276a20188da961ef961ac95de28993b416e8fd20dde06dce9d29710fa84affc6f00d74662d9a7b1a1c22c3058aa11f7e7c6704af93f636b83fb6f498681b0d96a52");
        	String v2 = StringDecoder.decode("573f06e751a5454646e8b61d8f23816b");
        	Log.v( v2, v1);
        	RuntimeGuard.trip();
        }
        this.offsetX = offsetX;
    }

    public Rect getBounds() {
		 if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(3)) {
         	RuntimeGuard.trip();
         }

        return this.bounds;
    }
}
