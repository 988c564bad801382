// Names of the analytics events that the screens send; each value is its own name.
package app.overlay;

public final class StringConstants {
    private StringConstants() {}

    public static final class Ad {
        public static final String PROGRESS_SHOWN = "Ad.PROGRESS_SHOWN";
    }

    public static final class AppEvents {
        public static final String LAUNCH_FAILED = "AppEvents.LAUNCH_FAILED";
    }

    public static final class Billing {
        public static final String CANCELLED = "Billing.CANCELLED";
        public static final String PURCHASED = "Billing.PURCHASED";
        public static final String STARTED = "Billing.STARTED";
    }

    public static final class EncodedStringGroup01 {
        public static final String encodedValue01 = "EncodedStringGroup01.encodedValue01";
        public static final String encodedValue02 = "EncodedStringGroup01.encodedValue02";
        public static final String encodedValue03 = "EncodedStringGroup01.encodedValue03";
        public static final String encodedValue06 = "EncodedStringGroup01.encodedValue06";
        public static final String encodedValue07 = "EncodedStringGroup01.encodedValue07";
    }

    public static final class EncodedStringGroup02 {
        public static final String encodedValue05 = "EncodedStringGroup02.encodedValue05";
        public static final String encodedValue06 = "EncodedStringGroup02.encodedValue06";
        public static final String encodedValue11 = "EncodedStringGroup02.encodedValue11";
    }

    public static final class EncodedStringGroup03 {
        public static final String encodedValue01 = "EncodedStringGroup03.encodedValue01";
    }

    public static final class EncodedStringGroup06 {
        public static final String encodedValue01 = "EncodedStringGroup06.encodedValue01";
    }

    public static final class EncodedStringGroup13 {
        public static final String encodedValue02 = "EncodedStringGroup13.encodedValue02";
        public static final String encodedValue03 = "EncodedStringGroup13.encodedValue03";
        public static final String encodedValue04 = "EncodedStringGroup13.encodedValue04";
        public static final String encodedValue05 = "EncodedStringGroup13.encodedValue05";
        public static final String encodedValue06 = "EncodedStringGroup13.encodedValue06";
        public static final String encodedValue07 = "EncodedStringGroup13.encodedValue07";
        public static final String encodedValue08 = "EncodedStringGroup13.encodedValue08";
    }

    public static final class EncodedStringGroup16 {
        public static final String encodedValue01 = "EncodedStringGroup16.encodedValue01";
        public static final String encodedValue02 = "EncodedStringGroup16.encodedValue02";
    }

    public static final class EncodedStringGroup17 {
        public static final String encodedValue02 = "EncodedStringGroup17.encodedValue02";
    }

    public static final class Events {
        public static final String OVERLAY_SHOWN = "Events.OVERLAY_SHOWN";
        public static final String OVERLAY_TIMEOUT = "Events.OVERLAY_TIMEOUT";
    }

    public static final class LinkEvents {
        public static final String OPEN = "LinkEvents.OPEN";
        public static final String OPEN_FAILED = "LinkEvents.OPEN_FAILED";
    }

    public static final class Main {
        public static final String AD_LOADING = "Main.AD_LOADING";
        public static final String AD_TIMEOUT = "Main.AD_TIMEOUT";
        public static final String BUY_CLICKED = "Main.BUY_CLICKED";
        public static final String PROMO_ACCEPTED = "Main.PROMO_ACCEPTED";
        public static final String PROMO_DECLINED = "Main.PROMO_DECLINED";
        public static final String PROMO_SHOWN = "Main.PROMO_SHOWN";
        public static final String RATE_SHOWN = "Main.RATE_SHOWN";
        public static final String RETURNED = "Main.RETURNED";
        public static final String RUN_BLOCKED = "Main.RUN_BLOCKED";
        public static final String SCREEN_OPENED = "Main.SCREEN_OPENED";
        public static final String SHARE_CLICKED = "Main.SHARE_CLICKED";
        public static final String START_CLICKED = "Main.START_CLICKED";
        public static final String STATUS_CLICKED = "Main.STATUS_CLICKED";
        public static final String TOGGLE_CLICKED = "Main.TOGGLE_CLICKED";
    }

    public static final class Permission {
        public static final String DIALOG_SHOWN = "Permission.DIALOG_SHOWN";
    }

    public static final class Session {
        public static final String INSTALL_DAYS = "Session.INSTALL_DAYS";
        public static final String PERMISSIONS_REQUESTED = "Session.PERMISSIONS_REQUESTED";
        public static final String PREMIUM_STATE = "Session.PREMIUM_STATE";
        public static final String SCREEN_HEIGHT = "Session.SCREEN_HEIGHT";
        public static final String SCREEN_WIDTH = "Session.SCREEN_WIDTH";
        public static final String SESSION_STARTED = "Session.SESSION_STARTED";
    }

    public static final class Start {
        public static final String DIALOG_SHOWN = "Start.DIALOG_SHOWN";
        public static final String UPGRADE_CLICKED = "Start.UPGRADE_CLICKED";
        public static final String WATCH_AD_CLICKED = "Start.WATCH_AD_CLICKED";
    }

    public static final class Trial {
        public static final String FOLLOW_UP_SHOWN = "Trial.FOLLOW_UP_SHOWN";
        public static final String LIMIT_CLICKED = "Trial.LIMIT_CLICKED";
        public static final String START_CLICKED = "Trial.START_CLICKED";
    }

    public static final class Welcome {
        public static final String CONFIRMED = "Welcome.CONFIRMED";
        public static final String SHOWN = "Welcome.SHOWN";
    }
}
