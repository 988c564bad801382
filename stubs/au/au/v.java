// Stand-in for the support library's RequiresApi annotation under its obfuscated name.
package au.au;

public @interface v {
    int value() default 1;

    int api() default 1;
}
