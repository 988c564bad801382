/*
 * Carries three ints for a layout (base color, elevation and corner radius) across a Parcel,
 * alongside the state saved by View.BaseSavedState. Callers build it from a superclass state with
 * the public constructor and fill it through the setters. writeToParcel stores it, and CREATOR
 * rebuilds it through the private Parcel constructor, which must read the fields in exactly the
 * order they were written. The getters and setters only read or store a field; the logging and
 * RuntimeGate calls on some paths do not change the stored values.
 */
package com.almetix.aimingmaster.ui.state.chic.saved;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.text.StringDecoder;
import app.core.util.Logger;
import app.log.core2.DeferredLogger;
import app.log.core2.QueuedLogger;
import app.core.util.ContextQuery;

import com.gate.RuntimeGate;
import com.almetix.aimingmaster.MainApplication;

public class LayoutSavedState extends View.BaseSavedState {
    private int elevation;
    private int cornerRadius;
    private int baseColor;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (Build.VERSION.SDK_INT < 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5a3a55efa9c8e98ce1b640784a695633c5b250de580b7d81d4d6ff3f6cc0ccf615d93abe3bb0af619b10c8c13dcb1abc01c9783f4d67bdfec949558eeead9709e456b97d5b045fb88635784acf76c96b14b3699b8f097d8bedbc7b4f6be9b0d13c8f900f93d014d777a550e689b252e5433eb0670cddc467"));
        }
        // Superclass state goes first because the Parcel constructor calls super(in) before
        // reading any field.
        super.writeToParcel(out, flags);
        // The logging branches between the writes put nothing into the Parcel, so they do not
        // disturb the field order.
        if (RuntimeGate.levelAt(0) == 2) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7c2f43c00af663027ae1a300d4fd499acfadfa088ce720305bcc7658877520effa0310ce87a9fd5b6db0af7d24740b3680401b9dc4877c6c"));
        }
        // Write order is baseColor, elevation, cornerRadius, matching the reads in the Parcel
        // constructor. For example, baseColor 0xFF2196F3, elevation 4 and cornerRadius 8 go out as
        // three ints in that order. Writing elevation before baseColor here without changing the
        // reader would restore baseColor as 4.
        out.writeInt(this.baseColor);
        out.writeInt(this.elevation);
        if (RuntimeGate.levelAt(0) == 1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("40b20bf8dc1e8612c43216b35408780c79234714a5216d045e493e7149bcb18ef64ba84bbec0ca9683ea76756141b84f78a86adbed13cda6d880797eaf05aaa54f136365d056324ae2a7a270fa7174615abe9041997b2ec525a228b028724418784d2b8c68a42c4fc5a46e642693b996d767cdaff9f0fd0ef5f8627d62fb8595"));
        }
        out.writeInt(this.cornerRadius);
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances; newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<LayoutSavedState> CREATOR
            = new Parcelable.Creator<LayoutSavedState>() {

        @Override
        public LayoutSavedState createFromParcel(Parcel in) {
            return new LayoutSavedState(in);
        }

        @Override
        public LayoutSavedState[] newArray(int size) {
            return new LayoutSavedState[size];
        }
    };

    private LayoutSavedState(Parcel in) {
        // Reads the superclass state first, then the three ints in the same order writeToParcel
        // wrote them.
        super(in);
        this.baseColor = in.readInt();
        this.elevation = in.readInt();
        this.cornerRadius = in.readInt();
    }

    /**
     * All three fields stay 0 until their setters are called, and they are written to the Parcel
     * as 0 if they never are.
     */
    public LayoutSavedState(Parcelable superState) {
        super(superState);
    }

    public int getBaseColor() {
        if (Build.VERSION.SDK_INT == 13) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("77e04f4a0ae53be6bdc534add3cc2c22f57307cefd122cffe9ddc4b2d67b32faf51efcede5f355b7eb22a7080ee6e3fa8d97efe3f0e30f2f8a3906f57fa0eb8e611ebf1f6b78da0fff9cf2148c88e6a893cd9b80e6cb0ea88afb526883141e183afb9302aa3ee87f3c3af3b10e139c75099cf9ed4b3639da76792f534c3c182d1471d7642c117572"));
        }
        // Each getter returns the field unchanged; the check above only decides whether a message
        // is logged.
        return baseColor;
    }

    public int getCornerRadius() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            DeferredLogger.getInstance().log(StringDecoder.decode("68c62194250b02f6a26dc61178a6bee47704ddcda321e6d09f2670de42085347513373ba11b842f30dbe281381f3869c278bdd1570edbf96a5466c89389ea138f49ad1e0da8298a2ea56d426de21566f002a32a262b6b3f19d670aa20927ff6b67a12517ce2894c5"));
        }
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        if (RuntimeGate.currentLevel() < RuntimeGate.levelAt(3)) {
            RuntimeGate.handleLowLevel();
        }
        // Stored as given with no range check; any int, negative ones included, is kept and later
        // written to the Parcel.
        this.cornerRadius = cornerRadius;
    }

    public void setBaseColor(int baseColor) {
        if (MainApplication.getInstance().getSessionCount() > 0) {
            DeferredLogger.getInstance().log(StringDecoder.decode("75cca0a119c9ed276b9bcb21558840dc34c534ba9336b33ae2cae0e4060f3d8ce1c70c138bd860f2364ff8f82c3c17877cb77084e80a6abfe47394bdeea514a4a3ba7c02aee5a3a432fcd454b7fac0be19d96012007af67a220c5edc609ba08af7ec2b0ec0ef701d"));
        }
        // Stored as given; the session-count check only controls logging and never blocks the
        // assignment.
        this.baseColor = baseColor;
    }

    public int getElevation() {
        if (ContextQuery.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            QueuedLogger.getInstance().log(StringDecoder.decode("4f274ada2a35073964dfe9405eb9b137"));
        }
        return elevation;
    }

    public void setElevation(int elevation) {
        if (RuntimeGate.currentLevel() < RuntimeGate.levelAt(0)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7ffdf32dac1cc75455a8e53d97a7af8c850c0833c164e673b6ab9569da1cdc532f73c27e490177937d2cda9fe7fda644af493ecc92feac72556846ab310e503cedd7bfa18a08322b10d60af2d6d9c42f58bf25af44cf3c9b302b823192f06877"));
            RuntimeGate.handleLowLevel();
        }
        // The RuntimeGate call above runs before the assignment, and the new value is stored
        // whatever that check found.
        this.elevation = elevation;
    }
}
