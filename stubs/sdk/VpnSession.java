// Stand-in for the VPN SDK's VPN object type (the stand-in object is e3.s3_2).
package sdk;

public interface VpnSession {
}
