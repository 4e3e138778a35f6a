// Stand-in for the VPN backend's server lookup answer.
package sdk;

import model.ServerList;

public class ServerResponse {
    public final ServerList data;

    public ServerResponse(ServerList data) {
        this.data = data;
    }
}
