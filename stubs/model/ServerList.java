// Stand-in for the VPN backend's server list (ServerResponse.data).
package model;

import java.util.List;

public class ServerList {
    private final List<ServerEntry> servers;

    public ServerList(List<ServerEntry> servers) {
        this.servers = servers;
    }

    public List<ServerEntry> getServers() {
        return servers;
    }
}
