// Stand-in for the support library's Nullable annotation under its obfuscated name.
package au.au;

public @interface bm {
}
