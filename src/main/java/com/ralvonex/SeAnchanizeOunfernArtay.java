package com.ralvonex;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import app.text.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@Keep
public class SeAnchanizeOunfernArtay {

    public static int counter = 0;
    public static int callCount = 0;
    public static int cachedLevel = 0;
    
    static {
        System.loadLibrary("bilametery");
    }

    private SeAnchanizeOunfernArtay(){
        if (bumpCounter() < checkLevel(3)) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
            resetCounter();
        }
    }

    public static byte[] trimNullBytes(byte[] data) {
        int len = 0;
        while (len < data.length && data[len] != 0) {
            len++;
        }
        byte[] result = new byte[len];
        System.arraycopy(data, 0, result, 0, len);
        return result;
    }

    public static void resetCounter() {
        counter = 0;
    }

    public static void logMessage(String input){
        if (bumpCounter() < checkLevel(2)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            resetCounter();
        }
        SeDeaRicoralRen.astconeFolyMalls(input);
    }

    public static void initSession(String input){
        if (Build.VERSION.SDK_INT < 13) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        SeDeaRicoralRen.astdentRederryDexic(input);
    }

    public static int checkScene(SeGatrogaleGraeHoust aSeGatrogaleGraeHoust){
        if (bumpCounter() < checkLevel(0)) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            resetCounter();
        }
        return SeDeaRicoralRen.astcherRetrulteWing(aSeGatrogaleGraeHoust);
    }

    public static int checkLevel(int salt) {
        if (callCount == 0) {
            cachedLevel = SeDeaRicoralRen.astmaretsForasNoid(salt);
        }
        if (callCount++ > 1_000) {
            callCount = 0;
        }
        return cachedLevel;
    }

    public static byte[] transform(byte[] input){
        if (bumpCounter() < checkLevel(2)) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
            resetCounter();
        }
        return SeDeaRicoralRen.astoccidaicReadnetRectoed(input);
    }

    public static int bumpCounter() {
        counter++;
        return counter;
    }

    public static void report(String input){
        if (bumpCounter() < checkLevel(1)) {
            resetCounter();
        }
        SeDeaRicoralRen.astmogronProsollyAtic(input);
    }

    public static void setValue(Object target,String key){
        if (Build.VERSION.SDK_INT <= 13) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        SeDeaRicoralRen.astnopingCastUnuroch(target,key);
    }

    public static SeTularestExilyDisted findTiming(String input){
        if (Build.VERSION.SDK_INT < 10) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return (SeTularestExilyDisted) SeDeaRicoralRen.astscrontMorakelySarical(input);
    }

    public static SeDosDerSerarable findSceneCategory(String input){
        if (Build.VERSION.SDK_INT == 10) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return (SeDosDerSerarable) SeDeaRicoralRen.astsconigarDiallaTenco(input);
    }

    public static String decryptString(String aput, boolean flag) {
        if (bumpCounter() < checkLevel(3)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            resetCounter();
        }
        try {
            return SeDeaRicoralRen.astprenacSilkaneDindae(aput, flag);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decodeText(String input){
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion <= 13) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        try {
            String step1 = SeDeaRicoralRen.astairrhusOuserseNottints(input)
                    .replace("",  "")
                    .replace("",  "");
            if (apiVersion < 11) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            String step2 = step1
                    .replace("",  "");
            if (bumpCounter() < checkLevel(4)) {
                resetCounter();
            }
            return step2
                    .replace("",  "")
                    .replace("",  "");
        } catch (Exception e){
            return "";
        }
    }

    public static String decryptDes(String aput, String input){
        try {
            byte[] hex_key = hexToBytes(aput);
            DESKeySpec spec = new DESKeySpec(hex_key);

            /** Secret Key */
            SecretKey key = SecretKeyFactory
                    .getInstance("DES")
                    .generateSecret(spec);

            /** Cipher */
            Cipher apCipher = Cipher.getInstance("");

            byte[] hex_input = hexToBytes(input);

            /** 복호화 */
            apCipher.init(
                    Cipher.DECRYPT_MODE,
                    key
            );

            byte[] buf = apCipher.doFinal(hex_input);
            String result = new String(trimNullBytes(buf))
                    .replace("",  "")
                    .replace("",  "")
                    .replace("",  "")
                    .replace("",  "\n")
                    .replace("",  "")
                    .replace("",  "")
                    .replace("",  " ");
            return result;
        } catch (Exception e){
            return "";
        }
    }

    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    // Names the callers use for the members above.
    public static int astdencenSporsLite() { return bumpCounter(); }
    public static int astfrarmTraffBlatic(int salt) { return checkLevel(salt); }
    public static void astforiesesSphtiessHytorid() { resetCounter(); }
    public static int astmideyMosialMace(SeGatrogaleGraeHoust engine) { return checkScene(engine); }
    public static SeTularestExilyDisted astmogeAtenonWant(String input) { return findTiming(input); }
    public static SeDosDerSerarable astunratiaUncoeingUnsly(String input) { return findSceneCategory(input); }
    public static void astprakeepeUnhealUntrons(String input) { initSession(input); }
    public static void astdiccalAtoidesFugovish(String input) { report(input); }
    public static String astmunaeHymnaerVello(String aput, boolean flag) { return decryptString(aput, flag); }
    public static String astprininDargsEquas(String input) { return decodeText(input); }
    public static byte[] astperiReboylDyths(byte[] input) { return transform(input); }
}
