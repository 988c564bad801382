/* Stand-in for the missing native library bilametery (JNI side of com.ralvonex.SeDeaRicoralRen):
   the guard level is 0, strings and bytes come back unchanged, scene/ball detection finds nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_ralvonex_SeDeaRicoralRen_astdentRederryDexic(JNIEnv *env, jclass cls, jstring input) {
}

JNIEXPORT void JNICALL Java_com_ralvonex_SeDeaRicoralRen_astconeFolyMalls(JNIEnv *env, jclass cls, jstring input) {
}

JNIEXPORT jbyteArray JNICALL Java_com_ralvonex_SeDeaRicoralRen_astoccidaicReadnetRectoed(JNIEnv *env, jclass cls, jbyteArray input) {
    return input;
}

JNIEXPORT void JNICALL Java_com_ralvonex_SeDeaRicoralRen_astmogronProsollyAtic(JNIEnv *env, jclass cls, jstring input) {
}

JNIEXPORT jint JNICALL Java_com_ralvonex_SeDeaRicoralRen_astmaretsForasNoid(JNIEnv *env, jclass cls, jint acc) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ralvonex_SeDeaRicoralRen_astcherRetrulteWing(JNIEnv *env, jclass cls, jobject obj) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_ralvonex_SeDeaRicoralRen_astnopingCastUnuroch(JNIEnv *env, jclass cls, jobject obj, jstring str) {
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_ralvonex_SeDeaRicoralRen_astprenacSilkaneDindae(JNIEnv *env, jclass cls, jstring aput, jboolean flag) {
    return aput;
}

JNIEXPORT jobject JNICALL Java_com_ralvonex_SeDeaRicoralRen_astscrontMorakelySarical(JNIEnv *env, jclass cls, jstring input) {
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_ralvonex_SeDeaRicoralRen_astsconigarDiallaTenco(JNIEnv *env, jclass cls, jstring input) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_ralvonex_SeDeaRicoralRen_astairrhusOuserseNottints(JNIEnv *env, jclass cls, jstring input) {
    return input;
}
