package ipinfo;

/**
 * The public IP lookup reply: {"ip": "..."}.
 */
public class IpResponse {
    private String ip;

    public String getIp() {
        return ip;
    }
}
