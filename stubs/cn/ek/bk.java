// Stand-in for the Kotlin runtime's declaration container under its renamed name (not in the repo).
package cn.ek;

public interface bk {
}
