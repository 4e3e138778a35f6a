// Stand-in for the VPN SDK's session settings; the stand-in VPN uses the country.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import routing.RouteRules;

public class SessionConfig {
    public final String country;

    private SessionConfig(b builder) {
        this.country = builder.e;
    }

    public static class b {
        public String d;
        public final List<String> n = new ArrayList<>();
        public String h;
        public String e;
        public final List<RouteRules.Rule> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
