package app.animation;

/**
 * Interface for views that support animation speed adjustment.
 */
public interface SpeedAdjustable {

    /**
     * Sets the animation speed multiplier.
     * @param speed the speed multiplier (1.0 = normal speed)
     */
    void setAnimationSpeed(float speed);
}
