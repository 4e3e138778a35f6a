package app.vpn.state;

import java.util.ArrayList;
import java.util.List;

import w2.d_2;

/**
 * Process-wide VPN screen state: the login retry counter and the countries the backend serves.
 */
public class VpnState {
    public static int launchCount = 0;
    public static List<d_2> countries = new ArrayList<>();
}
