// Stand-in for the VPN SDK's base error, the one every SDK callback reports.
package errors;

public class ApiError extends Exception {
    public ApiError(String message) {
        super(message);
    }
}
