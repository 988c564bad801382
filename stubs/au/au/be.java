// Stand-in for the support library's GuardedBy annotation under its obfuscated name.
package au.au;

public @interface be {
    String value();
}
