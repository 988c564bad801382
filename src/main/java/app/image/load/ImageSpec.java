// Size, config and share of a kind of bitmap to allocate ahead of use.
package app.image.load;

import android.graphics.Bitmap;

/**
 * Value class: two specs are equal only when width, height, config and weight all match, which
 * lets specs serve as keys in hash-based collections.
 */
public final class ImageSpec {

    private final int width;
    private final int height;
    private final Bitmap.Config config;
    /**
     * Relative share of this kind among the planned bitmaps, as passed to the builder.
     */
    private final int weight;

    ImageSpec(int width, int height, Bitmap.Config config, int weight) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageSpec) {
            ImageSpec other = (ImageSpec) o;
            // config is compared by identity, which suffices for enum constants; a null config
            // equals only another null config.
            return width == other.width && height == other.height && weight == other.weight
                    && config == other.config;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // hashCode needs a non-null config; a spec built without setConfig throws
        // NullPointerException here.
        result = 31 * result + config.hashCode();
        return 31 * result + weight;
    }

    /**
     * Width, height and weight are fixed when the builder is made. config stays null until
     * setConfig, and build copies the current values into a new ImageSpec.
     */
    public static class ImageSpecBuilder {
        private final int width;
        private final int height;
        private final int weight;
        private Bitmap.Config config;

        public ImageSpecBuilder(int width, int height, int weight) {
            this.width = width;
            this.height = height;
            this.weight = weight;
        }

        public ImageSpecBuilder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public Bitmap.Config getConfig() {
            return config;
        }

        public ImageSpec build() {
            return new ImageSpec(width, height, config, weight);
        }
    }
}
