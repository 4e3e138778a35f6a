/*
 * After a remote-config fetch succeeds, a worker thread parses the JSON string stored under the
 * configkey resource and writes the AdMob and Facebook ad settings into AdConfig. It then switches
 * to the UI thread to load an interstitial and the splash's banners. The raw string is also kept
 * in splash.pendingText. A failed task is ignored here, so no ads are loaded through this path.
 */
package splash;

import com.syriza.vpn.R;
import com.syriza.vpn.Splash.ARY_MainSplash;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import app.config.AdConfig;

import tasks.OnCompleteListener;
import tasks.Task;

public class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final ARY_MainSplash splash;

    public ConfigFetchListener(ARY_MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This is read on the worker thread. A string that is not a JSON object makes
                    // the constructor below throw before anything is stored.
                    splash.pendingText = splash.remoteConfig.getString(splash.getResources().getString(R.string.configkey));
                    try {
                        JSONObject wrapper = new JSONObject(splash.pendingText);
                        AdConfig.putInt(splash, "AM_Time", wrapper.getInt("AM_Time"));
                        AdConfig.putString(splash, "AM_Banner", wrapper.getString("AM_Banner").toString());
                        AdConfig.putString(splash, "AM_Native", wrapper.getString("AM_Native").toString());
                        AdConfig.putString(splash, "AM_Interstitial", wrapper.getString("AM_Interstitial").toString());
                        AdConfig.putString(splash, "AM_Open", wrapper.getString("AM_Open").toString());
                        AdConfig.putString(splash, "AM_Rewarded", wrapper.getString("AM_Rewarded").toString());

                        AdConfig.putInt(splash, "FB_Time", wrapper.getInt("FB_Time"));
                        AdConfig.putString(splash, "FB_Banner", wrapper.getString("FB_Banner").toString());
                        AdConfig.putString(splash, "FB_Native", wrapper.getString("FB_Native").toString());
                        AdConfig.putString(splash, "FB_Native_Banner", wrapper.getString("FB_Native_Banner").toString());
                        AdConfig.putString(splash, "FB_Interstitial", wrapper.getString("FB_Interstitial").toString());
                        AdConfig.putString(splash, "FB_Rewarded", wrapper.getString("FB_Rewarded").toString());
                    } catch (JSONException ignored) {}
                    // Ad loading is posted to the main thread once all puts have run or the parse
                    // has stopped.
                    splash.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdManager.loadInterstitial(splash);
                            splash.loadBannerAds();
                        }
                    });
                }
            }).start();
        }
    }
}
