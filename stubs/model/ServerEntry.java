// Stand-in for the VPN backend's server entry.
package model;

public class ServerEntry {
    private final String ip;

    public ServerEntry(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }
}
