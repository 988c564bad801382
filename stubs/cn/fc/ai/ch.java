// Stand-in for the Kotlin runtime's two-receiver mutable property reference under its renamed name (not in the repo):
// h() is its setter and au() its getter, both handing on to the subclass.
package cn.fc.ai;

public abstract class ch {
    public interface Setter {
        void ap(Object receiver1, Object receiver2, Object value);
    }

    public interface Getter {
        Object ap(Object receiver1, Object receiver2);
    }

    // The owner, name, signature and flags describe the property; nothing reads them back.
    public ch(Class<?> owner, String name, String signature, int flags) {
    }

    public abstract void j(Object receiver1, Object receiver2, Object value);

    public abstract Object p(Object receiver1, Object receiver2);

    public Setter h() {
        return this::j;
    }

    public Getter au() {
        return this::p;
    }
}
