// Stand-in for the support library's VisibleForTesting annotation under its obfuscated name.
package au.au;

public @interface ad {
}
