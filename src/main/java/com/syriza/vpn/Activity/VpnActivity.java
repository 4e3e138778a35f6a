/*
 * Drives the VPN screen. It binds the views, starts an IP lookup whose result goes to
 * IpLookupCallback, and hands clicks on the power area and the country card to listener classes.
 * The chosen country code is restored in onStart from the stored sname value and saved again when
 * a country comes back under request code 1200. State changes reach the activity through n0 and
 * o0, which both call observeVpnState to redraw the status text, power icon, animation and
 * canToggle. onStop removes the activity from the b_3 set of i6_2.c(). connectVpn and the country
 * result both branch on whether the current state is CONNECTED.
 */
package com.syriza.vpn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bb.w_2;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.syriza.vpn.R;
import com.syriza.vpn.Splash.MyApplication;

import app.ads.AdCloseListener;
import app.ads.AdManager;

import api.ApiClient;
import api.ApiService;

import app.vpn.listeners.CountryPickClickListener;
import app.vpn.listeners.CountryTextUpdater;
import app.vpn.listeners.ConnectClickListener;
import app.vpn.listeners.IpLookupCallback;
import app.vpn.listeners.VpnConnectCallback;
import app.vpn.listeners.VpnDisconnectCallback;
import app.vpn.listeners.VpnPermissionCallback;
import app.vpn.listeners.VpnServerCallback;

import d4.k_2;

import e3.b6_2;
import e3.d6_2;
import e3.i6_2;
import e3.k6_2;
import e3.s3_2;

import androidx.appcompat.app.AppCompatActivity;

import i4.t2_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import sb.l_2;

import u3.h_2;

import w3.i_2;
import w3.n_2;
import w3.o_2;
import w3.q_2;

public class VpnActivity extends AppCompatActivity implements h_2 {

    public static final String TAG = VpnActivity.class.getSimpleName();

    /**
     * Set false by observeVpnState in states 6, 4 and 5 and true in states 2, 1 and 3; any other
     * ordinal leaves it unchanged.
     */
    public boolean canToggle = true;

    public ImageView flagImage, powerButton;
    public TextView statusText, countryText, serverIpText, uploadingSpeedText, downloadingSpeedText;
    public LinearLayout selectedCountryLayout;
    public LottieAnimationView connectingAnimation, uploadingGraph, downloadingGraph;

    /**
     * countryCode is lowercase, taken from Locale.getCountry in onStart or from the lowercased
     * picker result in onActivityResult; connectVpn compares it with "in".
     */
    public String countryCode, countryName;
    public String placeholderIp = "00.000.000.00";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vpn);

        AdManager.showBanner(this, findViewById(R.id.fl_Admob_Banner_Ads_Container), findViewById(R.id.llAdmobBannerAds));

        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once and
        // every view field is set before onCreate returns.
        runOnUiThread(() -> {

            selectedCountryLayout = findViewById(R.id.cv_country_selected);
            flagImage = findViewById(R.id.ib_country_flag);
            countryText = findViewById(R.id.txt_country);
            statusText = findViewById(R.id.txt_status);

            powerButton = findViewById(R.id.ivVPNonOff);

            connectingAnimation = findViewById(R.id.pulsator);

            uploadingSpeedText = findViewById(R.id.uploading_speed);
            downloadingSpeedText = findViewById(R.id.downloading_speed);

            downloadingGraph = findViewById(R.id.downloading_graph);
            uploadingGraph = findViewById(R.id.uploading_graph);

            serverIpText = findViewById(R.id.server_ip);

            // Build the client for the IP lookup service on first use
            if (ApiClient.retrofit == null) {
                l_2 platform = l_2.a;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                converterFactories.add(new sb.a());
                bb.s_2 baseUrl = bb.s_2.n("https://api.ipify.org");
                if (baseUrl == null) {
                    throw new IllegalArgumentException("Illegal URL: https://api.ipify.org");
                }
                List<String> pathSegments = baseUrl.f;
                // The last entry of the base URL's path segment list f must be empty, so a base
                // URL whose path ends in '/' passes and one ending in a named segment throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                la.k_2 gson = new la.k_2();
                converterFactories.add(new tb.a(gson));
                w_2 httpClient = new w_2(new w_2.b());
                Executor callbackExecutor = platform.b();
                // The new lists copy the ones above, so the adapter from platform.a is appended
                // after any caller-supplied adapters without changing the local lists.
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                adapterFactories.add(platform.a(callbackExecutor));
                ArrayList allConverterFactories = new ArrayList<>(converterFactories);
                // The client is kept in the static ApiClient.retrofit, so later onCreate calls
                // reuse it while that field stays non-null.
                ApiClient.retrofit = new sb.p_2(httpClient, baseUrl, allConverterFactories, adapterFactories,
                        callbackExecutor, false);
            }
            sb.p_2 retrofit = ApiClient.retrofit;
            // ApiService must be a plain interface with no super-interfaces; Proxy below can
            // implement only interfaces.
            if (!ApiService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            if (ApiService.class.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            }
            // When the g flag is set, each declared method that platform.d rejects is passed to
            // retrofit.b before the proxy is built.
            if (retrofit.g) {
                l_2 platform = l_2.a;
                for (Method method : ApiService.class.getDeclaredMethods()) {
                    if (!platform.d(method)) {
                        retrofit.b(method);
                    }
                }
            }
            // Every call on the proxy is routed to the sb.o_2 handler built from this retrofit
            // instance.
            ApiService apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                    new Class[]{ApiService.class}, new sb.o_2(retrofit, ApiService.class));
            // The lookup is called with the "json" argument, and its outcome goes to
            // IpLookupCallback, which holds the activity.
            apiService.getIp("json").J(new IpLookupCallback(VpnActivity.this));

            // Both listener classes get this activity, so they can reach its fields and methods
            // such as connectVpn.
            findViewById(R.id.rlonoffClick).setOnClickListener(new ConnectClickListener(VpnActivity.this));

            selectedCountryLayout.setOnClickListener(new CountryPickClickListener(VpnActivity.this));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection ConstantConditions
        runOnUiThread(() -> {
            // Restores the saved country code, defaulting to "ca" when none is stored. Example:
            // "ca" gives getCountry "CA", kept as countryCode "ca", and countryName becomes its
            // display name in the device's default locale.
            Locale obj = new Locale("", p2.a.r().getString("sname", "ca"));
            countryName = obj.getDisplayCountry();
            countryCode = obj.getCountry().toLowerCase();
            b6_2.a(this);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        Map<String, d6_2> instances = d6_2.a_4;
        // Stop listening for VPN state changes
        i6_2 sdk = i6_2.c();
        // The remove runs while holding b_3's own monitor, so it cannot interleave with other code
        // that locks the same set.
        synchronized (sdk.b_3) {
            sdk.b_3.remove(this);
        }
    }

    /**
     * Maps a throwable to a toast. i_2 is checked first, then n_2, then PartnerApiException, and
     * any other type returns without a toast. q_2, o_2 and k_2 are tested only for values that are
     * also n_2.
     */
    public void showVpnError(final Throwable th) {
        String text = "";
        if (th instanceof i_2) {
            text = "Check internet connection";
        } else if (th instanceof n_2) {
            if (th instanceof q_2) {
                text = "User revoked vpn permissions";
            } else if (th instanceof o_2) {
                text = "User canceled to grant vpn permissions";
            } else if (th instanceof k_2) {
                // Field b of k_2 picks the text: 181 and 191 have their own messages, and any
                // other value gives the generic transport message.
                int i = ((k_2) th).b;
                if (i == 181) {
                    text = "Connection with vpn server was lost";
                } else if (i == 191) {
                    text = "Client traffic exceeded";
                } else {
                    text = "Error in VPN transport";
                }
            } else {
                text = "Error in VPN Service";
            }
        } else if (th instanceof PartnerApiException) {
            // Only the two fixed content strings get their own text; any other content falls to
            // the generic partner message.
            String content = ((PartnerApiException) th).getContent();
            if (content.equals("TRAFFIC_EXCEED"))
                text = "Server unavailable";
            else if (content.equals("NOT_AUTHORIZED"))
                text = "User unauthorized";
            else
                text = "Other error. Check PartnerApiException constants";
        } else {
            return;
        }
        showToast(text);
    }

    /**
     * Short toast on this activity, used by showVpnError and by the reconnect path in
     * onActivityResult.
     */
    public final void showToast(final String txt) {
        Toast toast = Toast.makeText(VpnActivity.this, txt, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * connectVpn calls this when the state is not CONNECTED; the result of
     * MyApplication.vpnClient.b().b goes to VpnPermissionCallback, which holds the activity.
     */
    public static void startVpnCheck(VpnActivity activity) {
        MyApplication.vpnClient.b().b(new VpnPermissionCallback(activity));
    }

    /**
     * Passes a new callback to b6_2.e. Its b receives a t2_2 state and redraws the screen by
     * ordinal, and its a resets the screen to the disconnected look on error.
     */
    public final void observeVpnState() {
        b6_2.e(new ActivityRef(VpnActivity.this) {
            @Override
            public void b(Object o) {
                t2_2 st = (t2_2) o;
                // Cases 6, 4 and 5 fall through on purpose
                switch (st.ordinal()) {
                    // In the off state the animation is stopped and hidden, the off icon is shown
                    // and both speed texts are cleared, so no reading from the last session stays
                    // on screen.
                    case 2:
                        connectingAnimation.f();
                        connectingAnimation.setVisibility(View.GONE);
                        statusText.setText("Not Connected");
                        powerButton.setImageResource(R.drawable.off);
                        canToggle = true;
                        uploadingSpeedText.setText("");
                        downloadingSpeedText.setText("");
                        break;
                    // Example: ordinal 6 runs this case, then 4, then 5. The text ends as
                    // "Connecting VPN", with the animation shown, the on icon set, the button not
                    // clickable and canToggle false.
                    case 6:
                        statusText.setText("Checking VPN");
                        powerButton.setClickable(false);
                        powerButton.setImageResource(R.drawable.on);
                        canToggle = false;
                    case 4:
                        statusText.setText("Checking Credentials");
                        canToggle = false;
                    case 5:
                        statusText.setText("Connecting VPN");
                        canToggle = false;
                        connectingAnimation.setVisibility(View.VISIBLE);
                        connectingAnimation.g();
                        break;
                    // Connected and paused both keep the on icon and allow toggling again.
                    case 1:
                        statusText.setText("Connected");
                        powerButton.setImageResource(R.drawable.on);
                        canToggle = true;
                        break;
                    case 3:
                        statusText.setText("Paused");
                        powerButton.setImageResource(R.drawable.on);
                        canToggle = true;
                        break;
                    default:
                        break;
                }
                // After the switch, a connected state fetches server details into
                // VpnServerCallback. Any other state queues CountryTextUpdater on the UI thread.
                if (st == t2_2.CONNECTED) {
                    // Here and in CountryTextUpdater below, this is the anonymous u3.a, not the
                    // activity.
                    VpnServerCallback callback = new VpnServerCallback(this);
                    Map<String, d6_2> instances = d6_2.a_4;
                    i6_2.c().d().g(new e3.b(callback), i6_2.l, null);
                } else {
                    runOnUiThread(new CountryTextUpdater(this));
                }
            }

            @Override
            public void a(n_2 apiError) {
                // Also makes the power button clickable again after state 6 disabled it, and
                // resets the country label and flag to the unselected look.
                connectingAnimation.f();
                connectingAnimation.setVisibility(View.GONE);
                powerButton.setClickable(true);
                statusText.setText("VPN can't connect, please try again..");
                powerButton.setImageResource(R.drawable.off);
                countryText.setText("Select a country");
                flagImage.setImageDrawable(getResources().getDrawable(R.drawable.select_flag_image));
            }
        });
    }

    public final void connectVpn() {
        // contentEquals needs a non-null countryCode, which onStart sets; the match is exact, so
        // the code must already be lowercase.
        if (countryCode.contentEquals("in")) {
            Toast.makeText(this, "This is your country no VPN required.", Toast.LENGTH_SHORT).show();
        } else {
            b6_2.e(new u3.a() {
                @Override
                public void b(Object state) {

                    t2_2 st = (t2_2) state;
                    // Acts as a toggle. When already connected, session.b with "m_ui" reports to
                    // VpnDisconnectCallback; in any other state startVpnCheck runs.
                    if (st == t2_2.CONNECTED) {
                        k6_2 provider = MyApplication.vpnClient.a();
                        VpnDisconnectCallback callback = new VpnDisconnectCallback(VpnActivity.this);
                        // MyApplication.vpnClient.a() must return an s3_2; any other k6_2 makes
                        // this cast throw ClassCastException.
                        s3_2 session = (s3_2) provider;
                        session.b("m_ui", callback);
                    } else {
                        startVpnCheck(VpnActivity.this);
                    }
                }

                @Override
                public void a(n_2 apiError) {
                    Toast.makeText(VpnActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void n0(t2_2 vpnState) {
        observeVpnState();
    }

    @Override
    public void o0(n_2 apiError) {
        // The screen is redrawn first, then the toast is shown; showVpnError shows nothing for
        // types it does not map.
        observeVpnState();
        showVpnError(apiError);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // For the country picker result, the code is lowercased, shown with its display name
            // and flag, and saved under sname so onStart restores it. The screen is then redrawn.
            case 1200:
                if (resultCode == RESULT_OK) {

                    String getcountry = data.getStringExtra("country");

                    assert getcountry != null;
                    getcountry = getcountry.toLowerCase();

                    Locale obj = new Locale("", getcountry);
                    countryText.setText(obj.getDisplayCountry());
                    // The flag is looked up by the code as a drawable name. Example: "de" looks
                    // for drawable/de, and getIdentifier returns 0 when no such drawable exists.
                    int flagID = getResources().getIdentifier("drawable/" + getcountry, "drawable", getPackageName());
                    flagImage.setImageResource(flagID);

                    countryName = obj.getDisplayCountry();
                    countryCode = getcountry;
                    p2.a.t("sname", getcountry);

                    observeVpnState();
                    // Only in the CONNECTED state does this call session.b with
                    // VpnConnectCallback; in other states only the saved code and labels change.
                    b6_2.e(new ConnectHandler(VpnActivity.this) {
                        @Override
                        public void b(Object o) {
                            t2_2 state = (t2_2) o;
                            if (state == t2_2.CONNECTED) {
                                showToast("Reconnecting to VPN with ");
                                statusText.setText("Reconnecting to VPN");
                                k6_2 provider = MyApplication.vpnClient.a();
                                // this is the anonymous ConnectHandler here, not the activity.
                                VpnConnectCallback callback = new VpnConnectCallback(this);
                                s3_2 session = (s3_2) provider;
                                session.b("m_ui", callback);
                            }
                        }

                        @Override
                        public void a(n_2 apiError) {
                            showVpnError(apiError);
                        }
                    });
                }
                return;
            case 1100:
                if (resultCode == RESULT_OK) {
                    data.getStringExtra("subscription");
                }
                return;
            case 1400:
                if (resultCode == RESULT_OK) {
                    data.getStringExtra("subscription");
                }
                return;
            default:
        }
    }

    public void onBackPressed() {

        // finish is called from onAdClosed, not directly, so the screen stays until the ad manager
        // reports the interstitial closed.
        AdManager.showInterstitial(VpnActivity.this, new AdCloseListener() {
            public void onAdClosed() {
                finish();
            }
        });
    }

}
