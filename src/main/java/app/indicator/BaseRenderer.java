/*
 * Holds the Paint and DisplaySettings that indicator renderers such as DotRenderer draw with. Bit
 * 0x20 of the session count decides whether a message goes to the Counter singleton first.
 */
package app.indicator;

import android.graphics.Paint;

import app.log.core2.DisplaySettings;
import app.text.StringDecoder;

import au.au.ae;

import com.almetix.aimingmaster.RuntimeConfig;

public class BaseRenderer {

    public Paint paint;
    public DisplaySettings owner;

    public BaseRenderer(@ae Paint paint, @ae DisplaySettings owner) {
        // The test passes for session counts such as 32 or 33, and fails for 31. The message is
        // sent before the fields are assigned.
        if ((RuntimeConfig.getInstance().getSessionCount() & 0x20) != 0) {
            Counter.getInstance().log(StringDecoder.decode("4addbf263293ce1a7fa5dd8ae4e707de4697da8fb2c80a9dcabaaa194992ba12c4629ad7c29f4d3a4c361d835c1519eb2156bf615799e23f18230e4e57da66bc858510d36f27ca46f542d19c7d4e4ff310305c8a7c5ea2ea819005cb61d0fd4c"));
        }
        this.paint = paint;
        this.owner = owner;
    }
}
