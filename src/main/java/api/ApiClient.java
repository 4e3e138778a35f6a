package api;

/**
 * Holds the IP-lookup client, built once per process by VpnActivity.
 */
public class ApiClient {
    public static sb.p_2 retrofit;
}
