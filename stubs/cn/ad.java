// Stand-in for the Kotlin runtime's since-version annotation under its renamed name (not in the repo).
package cn;

public @interface ad {
    String version();
}
