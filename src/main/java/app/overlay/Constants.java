/*
 * Holds application-wide static values: a debug switch fixed to false and seven string constants.
 * Each string is produced once, when the class is initialized, by passing a hex string through
 * StringCipher.decode.
 */
package app.overlay;

/**
 * Constants used throughout the application.
 */
public class Constants {
    /**
     * A compile-time constant, so code guarded by it can be dropped while it stays false.
     */
    public final static boolean DEBUG = false;
    /**
     * Decoded during static initialization, so an exception thrown by StringCipher.decode here
     * would make loading of the class fail.
     */
    public static final String VALUE_1 = StringCipher.decode("71ac65d553ec1e826a4c7fed652ee264467e59e23b682062e23222ad56740aaf");
    public static final String VALUE_2 = StringCipher.decode("5df5c1dcc093f89e5f36d9d520194d44");
    public static final String VALUE_3 = StringCipher.decode("29822d7863a1139c18a746e5109250a78ca6b6b89b9ceef1677cfa42f0911df2");
    public static final String VALUE_4 = StringCipher.decode("4370a135d3d90d86cd012d15d48a1229");
    public static final String VALUE_5 = StringCipher.decode("231a95855c46f71f22d14bfe29d4a4ac745fc7a1b95528de9801bfc0ac1542f1");
    public static final String VALUE_6 = StringCipher.decode("67ac7a436aff7928b53205906411bfa8");
    public static final String VALUE_7 = StringCipher.decode("3830cb4990f846f0ced2eadceff1e658");
}
