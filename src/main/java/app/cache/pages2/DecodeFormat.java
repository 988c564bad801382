package app.cache.pages2;

/**
 * DEFAULT below refers to PREFER_ARGB_8888 and is not a separate constant.
 */
public enum DecodeFormat {
    PREFER_ARGB_8888,

    PREFER_RGB_565;

    /**
     * The format used by default.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
