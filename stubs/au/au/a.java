// Stand-in for the support library's FloatRange annotation under its obfuscated name.
package au.au;

public @interface a {
    double from() default Double.NEGATIVE_INFINITY;

    double to() default Double.POSITIVE_INFINITY;
}
