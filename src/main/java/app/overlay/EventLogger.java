/*
 * Builds analytics events and stops repeats before handing them to FirebaseEvents. newEvent
 * returns an EventBuilder that collects parameters. On send, the builder asks shouldSend, which in
 * modes 1 and 2 claims the event name in the static sentEvents map shared by every builder. Mode 2
 * also checks and then sets a stored boolean. reset empties only the session map, so events marked
 * in storage stay suppressed.
 */
package app.overlay;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.MainApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends analytics events to Firebase.
 */
public class EventLogger {

    private static final String TAG = EventLogger.class.getSimpleName();

    /**
     * Only key presence matters here, since values are always true; putIfAbsent lets exactly one
     * concurrent sender claim a name.
     */
    private static final Map<String, Boolean> sentEvents = new ConcurrentHashMap<>();

    private static final EventLogger instance = new EventLogger();

    public static EventLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        ThrottledLogger2.getInstance().log(message);
    }

    /**
     * Events already sent in this session, keyed by event name.
     */
    public static Map getSentEvents() {
        return sentEvents;
    }

    /**
     * Clears the record of events sent in this session.
     */
    public static void reset() {
        // The message is logged only when bit 0x80 of the application flags is set; the map is
        // cleared either way.
        if ((MainApplication.getInstance().getFlags() & 0x80) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("6fdb56628e752ffd3545fee32b21e6ac8dd7015299d53860014ce469797a33523d79c6e7d4ccae63cf22e43c1ed1b0ed23b67db2b83ce86107b6391d1e269b3276e3ca6a3cc26401e3faee9cc65eb3b1bb1d5f88724e65d3ce25670c9f061b65"));
        }
        sentEvents.clear();
    }

    /**
     * Starts a new EventBuilder with the given event name.
     */
    public static EventBuilder newEvent(String eventName) {
        // When the guard level is below threshold(4), trip is called before the builder is
        // created.
        if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(4)) RuntimeGuard.trip();
        return new EventBuilder(eventName);
    }

    /**
     * Sets a Firebase user property.
     */
    public static void setProperty(String name, String value) {
        if (RuntimeGuard.currentLevel() < RuntimeGuard.threshold(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5437aaf559efd8556cb8f831cbee8028"));
            RuntimeGuard.trip();
        }
        FirebaseEvents.setUserProperty(name, value);
    }

    /**
     * Builder class to be used with newEvent.
     */
    public static class EventBuilder {
        private final String eventName;
        private final HashMap<String, Object> params;
        /**
         * Mode 0 sends every time, 1 is set by oncePerSession and 2 by oncePersistent or unique;
         * the last of these calls wins.
         */
        private int mode = 0;

        public EventBuilder(String eventName) {
            this.eventName = eventName;
            this.params = new HashMap<>();
        }

        /**
         * Mode 1 sends at most once per session; mode 2 additionally remembers
         * the event in persistent storage so it is sent at most once overall.
         */
        private boolean shouldSend() {
            // A null name skips all checks and is always sent.
            if (eventName != null) {
                if ((mode == 1) || (mode == 2)) {
                    // A second mode-2 send of "x" in one session returns false here without
                    // reading storage; in mode 2 the name stays claimed even if the stored flag
                    // then blocks the send.
                    if (sentEvents.putIfAbsent(eventName, true) != null)
                        return false;
                    if (mode == 2) {
                        // Each event name gets its own stored flag: a fixed prefix followed by the
                        // name.
                        String key = StringCipher.decode("55ba7a043eaa8301221b975cff8cba4ea9b041c24f8ef2ed") + eventName;

                        if (PrefStore.readBoolean(key, false)) {
                            return false;
                        }

                        // The flag is stored before logEvent runs, so the event counts as sent
                        // from this point on.
                        PrefStore.storeBoolean(key, true);
                    }
                }
            }
            return true;
        }

        private EventBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public void send() {
            if (this.shouldSend()) {
                FirebaseEvents.logEvent(this.eventName, this.params);
            }
        }

        public EventBuilder param(String name, Object value) {
            // Reusing a name replaces its earlier value.
            params.put(name, value);
            return this;
        }

        public EventBuilder put(String name, Object value) {
            return param(name, value);
        }

        public EventBuilder setProperty(String name, Object value) {
            return param(name, value);
        }

        /**
         * Returns the builder unchanged, like detailed.
         */
        public EventBuilder withDefaults() {
            return this;
        }

        public EventBuilder unique() {
            return oncePersistent();
        }

        public void log() {
            send();
        }

        public EventBuilder detailed() {
            return this;
        }

        public EventBuilder oncePersistent() {
            return this.setMode(2);
        }

        public EventBuilder oncePerSession() {
            return this.setMode(1);
        }
    }
}
