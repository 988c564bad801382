// Stand-in for the support library's NonNull annotation under its obfuscated name.
package au.au;

public @interface ae {
}
