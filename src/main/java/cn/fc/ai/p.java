package cn.fc.ai;

public class p extends ch {
    @Override
    public void j(Object obj, Object obj2, Object obj3) {
        h().ap(obj, obj2, obj3);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        return au().ap(obj, obj2);
    }

    @cn.ad(version = "1.4")
    public p(Class<?> cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    public p(cn.ek.bk container, String str, String str2) {
        super(((cg) container).cf(), str, str2, !(container instanceof cn.ek.h_2) ? 1 : 0);
    }
}
