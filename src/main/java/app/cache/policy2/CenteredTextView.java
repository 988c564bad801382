/*
 * Text view that centres and bolds its text and gives itself press-scale feedback, all during
 * construction. All three constructors funnel into initView. When the context mode is positive, it
 * first records an entry with SizingPolicy.
 */
package app.cache.policy2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import app.text.StringDecoder;
import com.almetix.aimingmaster.AppContext;

import ui.widget.BaseTextView;

public class CenteredTextView extends BaseTextView {

    public CenteredTextView(Context context) {
        this(context, null, 0);
    }

    public CenteredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteredTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after super so the view is built before its gravity, touch listener and typeface
        // are changed.
        initView(context, attrs, defStyle);
    }

    public void initView(Context context, AttributeSet attrs, int defStyle) {
        int mode = AppContext.getInstance().getMode();
        if (mode > 0) {
            SizingPolicy.getInstance().record(StringDecoder.decode("46da9ed69d468a42ac3696ec2f0d1902cb74ab9599cb7d7af813da2156a5ef2ace184b41bb793f552a119b4ab0178cd6de0cdb16796db37d"));
        }
        setGravity(Gravity.CENTER);
        // Installs a touch listener that shrinks the view on press; it replaces any listener set
        // earlier.
        ScaleTouchHelper.attachTouch(this);
        // Passing the current typeface keeps its family and only adds bold.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
