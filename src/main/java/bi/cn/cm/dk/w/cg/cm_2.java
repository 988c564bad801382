// A resource that wraps an object needing no release, such as a File.
package bi.cn.cm.dk.w.cg;

import app.hash.Checks;

import bi.cn.cm.dk.w.ai.z;

public class cm_2<T> implements z<T> {

    private final T data;

    public cm_2(T data) {
        this.data = Checks.checkNotNull(data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) data.getClass();
    }

    @Override
    public T get() {
        return data;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
