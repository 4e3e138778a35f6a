// Stand-in for the VPN backend's login answer.
package model;

public class LoginResponse {
}
