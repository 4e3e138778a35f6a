package api;

import http.Call;
import http.GET;
import http.Query;
import ipinfo.IpResponse;

/**
 * The public IP lookup service at https://api.ipify.org/.
 */
public interface ApiService {
    @GET("/")
    Call<IpResponse> getIp(@Query("format") String format);
}
