// Names of the rate dialog's and paywall's analytics events; each value is its own name.
package app.overlay;

public final class AnalyticsEvents {
    private AnalyticsEvents() {}

    public static final class EncodedStringGroup06 {
        public static final String encodedValue02 = "EncodedStringGroup06.encodedValue02";
        public static final String encodedValue03 = "EncodedStringGroup06.encodedValue03";
        public static final String encodedValue05 = "EncodedStringGroup06.encodedValue05";
    }

    public static final class EncodedStringGroup10 {
        public static final String encodedValue03 = "EncodedStringGroup10.encodedValue03";
        public static final String encodedValue04 = "EncodedStringGroup10.encodedValue04";
    }

    public static final class Event {
        public static final String RATE_4 = "Event.RATE_4";
        public static final String RATE_NEGATIVE = "Event.RATE_NEGATIVE";
        public static final String RATE_SHOWN = "Event.RATE_SHOWN";
        public static final String RATE_SUBMIT_4 = "Event.RATE_SUBMIT_4";
        public static final String RATE_SUBMIT_NEGATIVE = "Event.RATE_SUBMIT_NEGATIVE";
        public static final String RATE_TAPPED = "Event.RATE_TAPPED";
    }
}
