package com.ralvonex;

import androidx.annotation.Keep;

@Keep
public class SeDeaRicoralRen {
    static {
        System.loadLibrary("bilametery");
    }

    public static native void astdentRederryDexic(String input);

    public static native void astconeFolyMalls(String input);

    public static native byte[] astoccidaicReadnetRectoed(byte[] input);

    public static native void astmogronProsollyAtic(String input);

    public static native int astmaretsForasNoid(int acc);

    public static native int astcherRetrulteWing(Object obj);

    public static native int astnopingCastUnuroch(Object obj, String str);

    public static native String astprenacSilkaneDindae(String aput, boolean flag);

    public static native Object astscrontMorakelySarical(String input);

    public static native Object astsconigarDiallaTenco(String input);

    public static native String astairrhusOuserseNottints(String input);
}
