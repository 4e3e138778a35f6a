/*
 * Reads the JSON config string under the configkey resource into splash.adUnitId on the calling
 * thread. A new worker thread then parses it and writes six AdMob and six Facebook entries into
 * AdConfig. Once parsing ends, whether it succeeded or not, loadSplashAd is posted to the UI
 * thread. The splash ad is therefore requested only after the puts have run or stopped.
 */
package splash;

import com.syriza.vpn.R;
import com.syriza.vpn.Splash.ARY_Splash;

import remoteconfig.ConfigProvider;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AdConfig;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Stores ad settings from a successful fetch, then proceeds to the splash ad; a failed fetch is left
 * to SplashErrorListener.
 */
public class ConfigLoadListener implements OnCompleteListener<Boolean> {
    public final ARY_Splash splash;
    public final ConfigProvider configProvider;

    public ConfigLoadListener(ARY_Splash splash, ConfigProvider configProvider) {
        this.splash = splash;
        this.configProvider = configProvider;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // adUnitId holds the whole JSON text, not a single unit id, and the worker thread
            // reads it from this field.
            splash.adUnitId = configProvider.getString(splash.getResources().getString(R.string.configkey));
            Thread configThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject wrapper = new JSONObject(splash.adUnitId);
                        // Times are stored as ints. A value that cannot be read as a number throws
                        // JSONException and skips every later key.
                        AdConfig.putInt(splash, "AM_Time", wrapper.getInt("AM_Time"));
                        AdConfig.putString(splash, "AM_Banner", wrapper.getString("AM_Banner").toString());
                        AdConfig.putString(splash, "AM_Native", wrapper.getString("AM_Native").toString());
                        AdConfig.putString(splash, "AM_Interstitial", wrapper.getString("AM_Interstitial").toString());
                        AdConfig.putString(splash, "AM_Open", wrapper.getString("AM_Open").toString());
                        AdConfig.putString(splash, "AM_Rewarded", wrapper.getString("AM_Rewarded").toString());

                        // The Facebook keys follow the AdMob ones, so any AdMob failure leaves all
                        // of them unwritten.
                        AdConfig.putInt(splash, "FB_Time", wrapper.getInt("FB_Time"));
                        AdConfig.putString(splash, "FB_Banner", wrapper.getString("FB_Banner").toString());
                        AdConfig.putString(splash, "FB_Native", wrapper.getString("FB_Native").toString());
                        AdConfig.putString(splash, "FB_Native_Banner", wrapper.getString("FB_Native_Banner").toString());
                        AdConfig.putString(splash, "FB_Interstitial", wrapper.getString("FB_Interstitial").toString());
                        AdConfig.putString(splash, "FB_Rewarded", wrapper.getString("FB_Rewarded").toString());
                    } catch (JSONException ignored) {
                        // The UI-thread call below follows either way.
                    }
                    // Posting to the UI thread keeps loadSplashAd on the main looper while the
                    // parsing stays off it.
                    splash.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            splash.loadSplashAd();
                        }
                    });
                }
            });
            configThread.start();
        }
    }
}
