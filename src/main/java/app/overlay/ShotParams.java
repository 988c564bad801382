// A point on the aim overlay with its shot values; OverlayController.applyTransform scales it to the table.
package app.overlay;

public class ShotParams {
    private int power;
    private int angle;
    private int spin;
    private int elevation;

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    /** The x coordinate, in window pixels. */
    public int getSpin() {
        return spin;
    }

    public void setSpin(int spin) {
        this.spin = spin;
    }

    /** The y coordinate, in window pixels. */
    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }
}
