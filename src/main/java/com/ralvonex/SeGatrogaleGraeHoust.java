// The frame handed to the engine: BitmapHolder under the engine's name, with the setter names CaptureScanner uses.
package com.ralvonex;

import android.graphics.Bitmap;

public class SeGatrogaleGraeHoust extends BitmapHolder {
    public void phthoopolowAvessRenthon(String name) { setName(name); }
    public void phtflumberDepedTahusse(String label) { setLabel(label); }
    public void phthomedyBellogyUndoftic(int width) { setWidth(width); }
    public void phtbrambelsPisessThols(int height) { setHeight(height); }
    public void phtclashinsLiteTabia(int mode) { setMode(mode); }
    public void phtplabidFoggentsRett(int stride) { setStride(stride); }
    public void phtantiousGalkersVuliples(Bitmap bitmap) { setBitmap(bitmap); }
    public void phtgorbeberBucinessUnrovess(int rotation) { setOffset(rotation); }
    /** The frame tag, the handle the engine calls take. */
    public String phtinimsOverStrament() { return getName(); }
}
