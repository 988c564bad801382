// Stand-in for the support library's PagerAdapter (obfuscated name); not served under this name.
package au.u.au;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class cm_2 {
    private final DataSetObservable observable = new DataSetObservable();

    // getCount
    public abstract int cn();

    // startUpdate
    public void cg(ViewGroup container) {
    }

    // instantiateItem
    public Object aw(ViewGroup container, int position) {
        throw new UnsupportedOperationException();
    }

    // destroyItem
    public void au(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException();
    }

    // setPrimaryItem
    public void bh(ViewGroup container, int position, Object object) {
    }

    // finishUpdate
    public void h(ViewGroup container) {
    }

    // isViewFromObject
    public abstract boolean z(View view, Object object);

    // saveState
    public Parcelable cf() {
        return null;
    }

    // restoreState
    public void cc(Parcelable state, ClassLoader loader) {
    }

    // getItemPosition: -1 is POSITION_UNCHANGED
    public int n(Object object) {
        return -1;
    }

    // notifyDataSetChanged
    public void cq() {
        // Only the registered observers are told; the library's PagerAdapter also notifies its
        // ViewPager's own observer, which this stub lacks.
        observable.notifyChanged();
    }

    // registerDataSetObserver
    public void al(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    // unregisterDataSetObserver
    public void g(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    // getPageTitle
    public CharSequence cs(int position) {
        return null;
    }

    // getPageWidth
    public float bk(int position) {
        return 1f;
    }
}
