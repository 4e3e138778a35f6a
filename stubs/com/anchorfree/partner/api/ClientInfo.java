// Stand-in for the VPN SDK's partner client info: the backend URL and carrier id a client is built from.
package com.anchorfree.partner.api;

public class ClientInfo {
    private final String baseUrl;
    private final String carrierId;

    private ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class b {
        private String baseUrl;
        private String carrierId;

        public b a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b c(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo b() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
