/*
 * Wraps a RecyclingPagerAdapter and exposes 32400 copies of its positions. cn returns the
 * delegate's cn multiplied by 32400. Positions passed to au, aw and cs are reduced modulo the
 * delegate count before forwarding, while the other calls forward their arguments unchanged.
 * toRealPosition offsets a position by half that range. Each method first runs a logging,
 * telemetry or LevelProbe calibration check that does not alter the value it returns.
 */
package app.pager.loop;

import android.database.DataSetObserver;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.core.overlay.ContextQuery;
import app.core.overlay.FeatureFlags;
import app.core.overlay.Logger;
import app.core.overlay.Telemetry;
import app.gating.RecyclingPagerAdapter;
import app.text.StringDecoder;

import au.au.ae;

import com.ralvonex.LevelProbe;
import com.almetix.aimingmaster.MainApplication;

public class LoopPagerAdapter extends au.u.au.cm_2 {
    private final static String tag = "GHISkabiledElogingWafables";
    /**
     * The same factor appears as a literal in cn, and toRealPosition uses half of it (16200), so
     * all three must change together.
     */
    public static final int pageSize = 32400;
    private final RecyclingPagerAdapter delegate;

    public LoopPagerAdapter(RecyclingPagerAdapter delegate) {
        // '\200' is the char 128, so this tests bit 7 of the session count.
        if ((MainApplication.getInstance().getSessionCount() & '\200') != 0) {
            LogSink.getInstance().log(StringDecoder.decode("2349d23dc09afdd717aa6310d86aaef76684c8e6f98359b11f4d374f932d6c9b06383873391a3ffbdb79c71f973a523d0b95fc0d3acdb44eb7c69c324275c7cc"));
        }

        this.delegate = delegate;
    }

    // Shifts a real position into the middle of the repeated page range.
    public int toRealPosition(int i) {
        // Calibration here only has side effects; the return value depends solely on the base
        // count.
        if (LevelProbe.currentLevel() < LevelProbe.thresholdFor(3)) {
            LevelProbe.recalibrate();
        }

        // With a base count of 5, position 2 becomes 2 + 5 × 16200 = 81002, and 81002 % 5 = 2, so
        // wrapPosition maps it back to the same page; Math.max keeps a negative count from
        // shifting downward.
        return i + Math.max(0, this.getBaseCount()) * 16200;
    }

    public int getBaseCount() {
        if (LevelProbe.currentLevel() < LevelProbe.thresholdFor(0)) {
            LevelProbe.recalibrate();
        }

        // Any exception from the delegate's cn is treated as an empty delegate, so cn returns 0
        // and au/aw forward position 0.
        try {
            return this.getDelegate().cn();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void al(DataSetObserver observer) {
        if (LevelProbe.currentLevel() < LevelProbe.thresholdFor(4)) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6d2d51b94d3439f8207f094e617ffd1c4a830e2be4c2cc2107b08557aa955b954c468e90d8ee5271dd5367ae3209aa36"));
            LevelProbe.recalibrate();
        }

        this.delegate.al(observer);
    }

    @Override
    public void au(ViewGroup container, int position, Object object) {
        if (FeatureFlags.getInstance().isSameSession(4L)) {
            Telemetry.dispatchReport(20);
        }

        // With no base items, position 0 is forwarded directly, avoiding the modulo.
        if (this.getBaseCount() < 1) {
            this.delegate.au(container, 0, object);
        } else {
            this.delegate.au(container, this.wrapPosition(position), object);
        }

    }

    @Override
    @ae
    public Object aw(ViewGroup container, int position) {
        if (MainApplication.getInstance().getMode() > 0) {
            LogGate.getInstance().log(StringDecoder.decode("3a6133f404c2bfd644e44d44029dd5ca9e8401d435e2e6be11aef0c157277b8a2f7e4b68bfa45d022c74b66ddb2d0acac831f30ed03648f0956a1b256a686bb52820d213ba572b172d5ddaf26aa19e242ca96c1f6e9f6d5d"));
        }

        if (this.getBaseCount() < 1) {
            return this.delegate.aw(container, 0);
        } else {
            Object item = this.delegate.aw(container, this.wrapPosition(position));
            return item;
        }
    }

    @Override
    public void bh(ViewGroup container, int position, Object object) {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LogGate.getInstance().log(StringDecoder.decode("020f47519cfa4ee570434551a22bfdae0a2c5d5aef6d7760"));
        }

        // Unlike au and aw, the position is forwarded unwrapped.
        this.delegate.bh(container, position, object);
    }

    @Override
    public float bk(int position) {
        if (Build.VERSION.SDK_INT <= 12) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("654e57de79b630acd43452b3b49fd9fef0250fe415f69dca35963e9895d1e74502df4b1fd18a0951ed8145d93358edbd"));
        }

        float width = this.delegate.bk(position);
        return width;
    }

    public au.u.au.cm_2 getDelegate() {
        // '@' is char 64, so this tests bit 6 of the session count; the check runs on every
        // getBaseCount call.
        if ((MainApplication.getInstance().getSessionCount() & '@') != 0) {
            LogSink.getInstance().log(StringDecoder.decode("4f2d7705fd366cf7cb995687b6c5be13cdc4308e1e1579caec2d9684396e57bb"));
        }

        return this.delegate;
    }

    @Override
    public void cc(Parcelable state, ClassLoader loader) {
        if (LevelProbe.thresholdFor(0) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1e21116cd4b7dbe277aabc270df4ddd52fcec19c8c2ed37935f935be5e174e72cb2aab38d4583082e714cb4dfe65851ed6548b862444b5fa209be5579cfb13dd"));
        }

        this.delegate.cc(state, loader);
    }

    @Override
    public Parcelable cf() {
        if ((MainApplication.getInstance().getSessionCount() & 256) != 0) {
            LogSink.getInstance().log(StringDecoder.decode("6c67da4b69f3d3d2b48355f5bb62efbf6b7ea46c019e569400f181f6a20de6de1b070308745701977131be638c6ce633172d7d7884fff22535f6ab9eaeb37e85"));
        }

        Parcelable state = this.delegate.cf();
        return state;
    }

    @Override
    public void cg(ViewGroup container) {
        if (FeatureFlags.getInstance().isSameSession(5L)) {
            Telemetry.dispatchReport(26);
        }

        this.delegate.cg(container);
    }

    // Repeats the delegate's pages so the pager can scroll endlessly.
    @Override
    public int cn() {
        if (MainApplication.getInstance().getMode() > 0) {
            LogSink.getInstance().log(StringDecoder.decode("4064d90f4a9e8d9cf775e62b4226e1713e5fc076ed264d08bf5580573a2fa2b1767200f32677b75233b876a8d95b8aa0c06ef89e38099062"));
        }

        // getBaseCount is evaluated twice, so the delegate's cn and its logging prelude run twice.
        // Products overflow int once the base count exceeds 66280.
        if (this.getBaseCount() < 1) {
            return 0;
        } else {
            return this.getBaseCount() * 32400;
        }
    }

    @Override
    public CharSequence cs(int position) {
        if (MainApplication.getInstance().getMode() > 0) {
            LogSink.getInstance().log(StringDecoder.decode("3d0041b30028a4f64380e974064644d7eb952895b4c3ddbd470a6c1f43f927cb8ee53c0e39a052b88c16f5f376e1526fdedc45e166e4dcb4"));
        }

        // No base-count guard is needed because wrapPosition already returns 0 when the delegate
        // is empty.
        CharSequence title = this.delegate.cs(this.wrapPosition(position));
        return title;
    }

    public int wrapPosition(int n) {
        if (Build.VERSION.SDK_INT < 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5976f82910e5e95f757adca5eb48cb36ff52fb3d15b6051a9f2c0f7ee180c596abc94f0cf4060247"));
        }

        if (this.getBaseCount() > 0) {
            // Java's % keeps the sign of n, so a negative position such as -1 with 5 items yields
            // -1 rather than 4; callers must pass non-negative positions.
            return n % this.getBaseCount();
        } else {
            return 0;
        }
    }

    @Override
    public void g(DataSetObserver observer) {
        if (LevelProbe.currentLevel() < LevelProbe.thresholdFor(3)) {
            LevelProbe.recalibrate();
        }

        this.delegate.g(observer);
    }

    @Override
    public void h(ViewGroup container) {
        if (MainApplication.getInstance().getMode() > 0) {
            LogGate.getInstance().log(StringDecoder.decode("65c507d7da72da9e2e7150cf4dac1699fd5079303c8606444227ffd605257856a3c666eded7d396baba88367ed411d3fec5d91eb649339bc7a0911af8ce40cb5ee08e485e999997a63dcef440da7e68edba537d2797a83555ac42f63a073624b"));
        }

        this.delegate.h(container);
    }

    @Override
    public int n(Object object) {
        if (LevelProbe.thresholdFor(2) == 3) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("64aded9fe0cd710c8aa6d6584357ea2b807a1dfc429ecb2eba995624e2e1904d8dd1c84a5a48f3c2582a30f9f8a4e3be89033eff4985e7af34ea7889acacaa1b1c657f6c177a0febfa7ada673b00aa54"));
        }

        // The delegate's result is returned as is, not mapped into the repeated range.
        int itemPosition = this.delegate.n(object);
        return itemPosition;
    }

    @Override
    public boolean z(View view, Object o) {
        if (Build.VERSION.SDK_INT == 12) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1cde1d96987e2e8dd3a73d1b82d2c7c4e537d3142ccfc7ed2892bd0437ca034de5fe54db72096867b6bd9542e52957ea34c8aae30a0bed6d"));
        }

        boolean matches = this.delegate.z(view, o);
        return matches;
    }
}
