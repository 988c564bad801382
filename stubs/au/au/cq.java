// Stand-in for the support library's ColorInt annotation under its obfuscated name.
package au.au;

public @interface cq {
}
