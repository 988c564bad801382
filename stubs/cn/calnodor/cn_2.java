// Stand-in for the Kotlin runtime's character helpers' base under its renamed name (not in the repo): CharsKt only extends it.
package cn.calnodor;

public class cn_2 {
}
