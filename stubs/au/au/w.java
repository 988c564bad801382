// Stand-in for the support library's IntRange annotation under its obfuscated name.
package au.au;

public @interface w {
    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
