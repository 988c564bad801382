// Scale-down animation of the indicator: the scale animation the other way round, the dot being selected
// shrinks and the one being left grows back to full radius.
package animation.coordinate;

import android.animation.PropertyValuesHolder;

import app.indicator.animation.ComponentProvider;

public class ChildProvider extends PrimaryStore {

    public ChildProvider(ComponentProvider.SessionListener listener) {
        super(listener);
    }

    @Override
    PropertyValuesHolder scaleHolder(boolean reverse) {
        int small = (int) (radius * scaleFactor);
        return reverse
                ? PropertyValuesHolder.ofInt(SCALE_REVERSE, small, radius)
                : PropertyValuesHolder.ofInt(SCALE, radius, small);
    }
}
