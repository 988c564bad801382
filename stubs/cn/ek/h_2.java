// Stand-in for the Kotlin runtime's package-level declaration container under its renamed name (not in the repo).
package cn.ek;

public interface h_2 extends bk {
}
