// Stand-in for the VPN SDK's VPN state; callers switch on the ordinals.
package i4;

public enum t2_2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING_CREDENTIALS,
    CONNECTING_VPN,
    CONNECTING_PERMISSIONS
}
