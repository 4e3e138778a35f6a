// Stand-in for Firebase remote config settings and their builder o_2.b.
package ja;

public class o_2 {
    /** Minimum seconds between fetches. */
    public final long a;

    o_2(long minimumFetchInterval) {
        this.a = minimumFetchInterval;
    }

    public static class b {
        private long minimumFetchInterval;

        public b b(long seconds) {
            minimumFetchInterval = seconds;
            return this;
        }

        public o_2 a() {
            return new o_2(minimumFetchInterval);
        }
    }
}
