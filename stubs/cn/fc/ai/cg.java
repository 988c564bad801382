// Stand-in for the Kotlin runtime's class container under its renamed name (not in the repo): cf() is the Java class.
package cn.fc.ai;

import cn.ek.bk;

public class cg implements bk {
    private final Class<?> jClass;

    public cg(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> cf() {
        return jClass;
    }
}
