// Stand-in for the support library's RestrictTo annotation under its obfuscated name.
package au.au;

public @interface ab {
    cm_2[] value();

    enum cm_2 {
        LIBRARY
    }
}
