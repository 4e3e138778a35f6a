// Stand-in for the VPN SDK's routing rules; Rule is one named rule over a list of hosts.
package routing;

import java.util.List;
import java.util.Map;

public class RouteRules {
    public static class Rule {
        private final String name;
        private final Map<String, Object> options;
        private final List<String> hosts;

        public Rule(String name, Map<String, Object> options, List<String> hosts) {
            this.name = name;
            this.options = options;
            this.hosts = hosts;
        }
    }
}
