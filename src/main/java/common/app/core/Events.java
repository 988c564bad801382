// Names of the Application's analytics events; each value is its own name.
package common.app.core;

public final class Events {
    private Events() {}

    public static final class App {
        public static final String CREATED = "CREATED";
        public static final String FIRST_OPEN = "FIRST_OPEN";
        public static final String FIRST_LAUNCH = "FIRST_LAUNCH";
        public static final String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";
        public static final String FIRST_LAUNCH_SOURCE = "FIRST_LAUNCH_SOURCE";
        public static final String OPEN_MAIN_PROCESS = "OPEN_MAIN_PROCESS";
        public static final String OPEN_SUBPROCESS = "OPEN_SUBPROCESS";
    }

    public static final class Auth {
        public static final String SIGN_IN_OK = "SIGN_IN_OK";
        public static final String USER_SAVED = "USER_SAVED";
        public static final String SIGN_IN_FAILED = "SIGN_IN_FAILED";
        public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    }

    public static final class Database {
        public static final String READ_CANCELLED = "READ_CANCELLED";
        public static final String TIME_READ_CANCELLED = "TIME_READ_CANCELLED";
    }

    public static final class Info {
        public static final String MISSING_KEY = "MISSING_KEY";
        public static final String MISSING_VALUE = "MISSING_VALUE";
    }
}
