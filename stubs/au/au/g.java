// Stand-in for the support library's DrawableRes annotation under its obfuscated name.
package au.au;

public @interface g {
}
