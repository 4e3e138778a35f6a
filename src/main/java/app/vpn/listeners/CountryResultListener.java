/*
 * Returns the chosen country to the screen that opened CountryListActivity once an ad closes: the
 * item's name goes into a result intent under the extra key "country", with RESULT_OK, and the
 * list activity finishes.
 */
package app.vpn.listeners;

import android.content.Intent;
import android.app.Activity;

import app.ads.AdCloseListener;
import com.syriza.vpn.Activity.CountryListActivity;

import countries.CountryItem;

public class CountryResultListener implements AdCloseListener {
    public final CountryListActivity activity;
    public final CountryItem result;

    public CountryResultListener(CountryListActivity countryListActivity, CountryItem countryItem) {
        this.activity = countryListActivity;
        this.result = countryItem;
    }

    @Override
    public void onAdClosed() {
        // With a null item nothing happens, so no result is set and the list stays open.
        if (this.result != null) {
            Intent homeIntent = new Intent();
            homeIntent.putExtra("country", this.result.getName());
            this.activity.setResult(Activity.RESULT_OK, homeIntent);
            this.activity.finish();
        }
    }
}
