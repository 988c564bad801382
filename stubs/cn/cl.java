// Stand-in for the Kotlin runtime's class metadata annotation under its renamed name (not in the repo).
package cn;

public @interface cl {
    String[] d1();

    int k();

    int[] mv();

    int xi();
}
