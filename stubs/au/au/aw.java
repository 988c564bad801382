// Stand-in for the support library's CheckResult annotation under its obfuscated name.
package au.au;

public @interface aw {
}
