package app.animation;

/**
 * Receives the maximum and the current progress value.
 */
public interface ProgressTarget {
  /**
   * Call before setProgress; implementations divide by max.
   */
  void setMax(int max);
  void setProgress(int progress);
}
