// Stand-in for the VPN SDK's VPN object type (the stand-in object is s3_2).
package e3;

public interface k6_2 {
}
