/*
 * Declares shared constants: a debug flag fixed at false, and two strings that StringResolver
 * decodes when the interface initialises, one with a literal suffix appended.
 */
package app.overlay;

public interface AppConfig {
    boolean debugEnabled = false;

    String PACKAGE_NAME = StringResolver.decode("7f53cb44bcef7453944b33feadf6aab650b9fd8c5ba2b251dc8a8194ed55a5b9eebce7c956f575d57841ec1ef08609fc5830eb668dea0e63") + "com.almetix.aimingmasterv2";

    String ENCODED_KEY = StringResolver.decode("7672eaf9e900deceb7f8d6dad74411cad817dcfb2357a287a3a6d19426e5a1feed623a7a9d1824ef");
}
