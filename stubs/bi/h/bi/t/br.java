// Stand-in for the remote config settings (not served): holds the minimum fetch interval it is given.
package bi.h.bi.t;

public class br {
    final long minimumFetchIntervalInSeconds;

    br(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class au_2 {
        private long minimumFetchIntervalInSeconds;

        public au_2 cs(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public br bi() {
            return new br(minimumFetchIntervalInSeconds);
        }
    }
}
