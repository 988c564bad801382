// Stand-in for the support library's ArrayMap (obfuscated name); not served under this name.
package au.bk;

public class cm_2<K, V> extends s<K, V> {
}
