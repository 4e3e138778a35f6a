/*
 * Handles the JSON reply of an IP geolocation lookup for Activity_IpInformation. A reply whose
 * status is "success" stores country, time zone, city, region and coordinates on the activity,
 * shows them in its views and then asks the activity to load network info. Any other status, or a
 * failed request, only makes the refresh and share buttons visible and hides the progress bar, so
 * the screen leaves its loading state. The IP being looked up comes from the caller.
 */
package app.vpn.listeners;

import android.view.View;

import com.syriza.vpn.Activity.Activity_IpInformation;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class IpInfoResponseHandler extends JsonHttpResponseHandler {
    public final Activity_IpInformation activity;
    public final String ip;

    public IpInfoResponseHandler(Activity_IpInformation activity_IpInformation, String str) {
        this.activity = activity_IpInformation;
        this.ip = str;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // Stored before the status check, so the activity keeps the IP even when the lookup
            // reports failure.
            this.activity.ipAddress = this.ip;
            // Each getString throws JSONException for a missing key; the catch below logs it and
            // skips every later step in this block, including the button and progress bar updates.
            if (response.getString("status").equalsIgnoreCase("success")) {
                this.activity.country = response.getString("country");
                this.activity.timeZone = response.getString("timezone");
                this.activity.city = response.getString("city");
                this.activity.region = response.getString("regionName");
                this.activity.latitude = response.getString("lat");
                this.activity.longitude = response.getString("lon");
                this.activity.refreshButton.setVisibility(View.VISIBLE);
                this.activity.shareButton.setVisibility(View.VISIBLE);
                this.activity.progressBar.setVisibility(View.GONE);
                this.activity.orgView.setText(null);
                this.activity.ipView.setText(" " + this.activity.ipAddress);
                this.activity.cityView.setText(this.activity.city);
                this.activity.regionView.setText(this.activity.region);
                this.activity.countryView.setText(this.activity.country);
                this.activity.timeZoneView.setText(this.activity.timeZone);
                this.activity.hostView.setText(this.activity.ipAddress);
                // Builds two lines, for example "Latitude: 52.5" then "Longitude: 13.4" on the
                // next line.
                this.activity.coordinatesView.setText("Latitude: " + this.activity.latitude + "\nLongitude: " + this.activity.longitude);
                this.activity.loadNetworkInfo();
                return;
            }
            this.activity.refreshButton.setVisibility(View.VISIBLE);
            this.activity.shareButton.setVisibility(View.VISIBLE);
            this.activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A failure with no text body (no network, or a JSON error body) arrives in this form.
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Passes a null body to the String overload, so both failure paths share one UI reset.
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        this.activity.refreshButton.setVisibility(View.VISIBLE);
        this.activity.shareButton.setVisibility(View.VISIBLE);
        this.activity.progressBar.setVisibility(View.GONE);
        throwable.printStackTrace();
    }
}
