/*
 * Shows details of the device's current network connection. onCreate binds the views, wires the
 * back, refresh and share buttons and starts an IpFetchTask. The task looks up the public IP on a
 * background thread, falling back to a second service, then passes that IP to an
 * IpInfoResponseHandler with a JSON location request. loadNetworkInfo reads Wi-Fi, connectivity
 * and DHCP data into the String fields and copies them into the TextViews. The share button builds
 * its text from those same fields, so it sends whatever values have been stored by the time it is
 * pressed.
 */
package com.syriza.vpn.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import app.ads.AdCloseListener;
import app.ads.AdManager;
import app.network.NetworkUtils;
import app.vpn.listeners.IpInfoDialogListener;
import app.vpn.listeners.IpInfoResponseHandler;

import com.syriza.vpn.R;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.loopj.android.http.AsyncHttpClient;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class Activity_IpInformation extends AppCompatActivity {
    /**
     * Replaced by a new task on every startPublicIpFetch call; an earlier task is not cancelled
     * and keeps running.
     */
    public IpFetchTask fetchTask;
    public ImageView refreshButton;
    public ImageView shareButton;
    /**
     * Assigned to this activity in onCreate and used to reach the application context for system
     * services.
     */
    public Context context;
    public DhcpInfo dhcpInfo;
    public String gateway;
    public String leaseDuration;
    public String serverAddress;
    public String dns2;
    public String dns1;
    public TextView dns1View, dns2View, gatewayView, maskView, broadcastView, leaseView, serverAddressView;
    public TextView ipView;
    public TextView orgView;
    public TextView signalView;
    public String signal;
    public TextView speedView;
    public String speed;
    public TextView cityView;
    public String city;
    public TextView regionView;
    public String region;
    public TextView countryView;
    public String country;
    public TextView timeZoneView;
    public String timeZone;
    public String latitude;
    public String longitude;
    public TextView ssidView;
    public TextView bssidView;
    public ProgressBar progressBar;
    public WifiManager wifiManager;
    public String ipAddress;
    public AlertDialog dialog;
    public TextView hostView;
    public String connectionType;
    public TextView connectionTypeView;
    public TextView localhostView;
    public TextView macView;
    public String macAddress;
    public TextView internalIpView;
    public String internalIp;
    public String networkType;
    public TextView frequencyView;
    public String frequency;
    public TextView networkIdView;
    public String networkId;
    public TextView coordinatesView;
    public TextView typeView;
    public String localhost;
    public String ssid;
    public String bssid;
    public String broadcastAddress;
    public String mask;
    public String shareText;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // 112 is the same request code used for the re-request below, so repeated rounds come
            // back through this method.
            if (requestCode == 112) {
                int length = permissions.length;
                boolean askAgain = false;
                for (int i = 0; i < length; i++) {
                    String permissionsTemp = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // A denial with no rationale to show (or any denial before Marshmallow) is
                        // treated as permanent: a dialog that cannot be cancelled points the user
                        // to settings, and the loop stops at that permission.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !shouldShowRequestPermissionRationale(permissionsTemp)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage("This application requires permission. Please ensure that this is enabled in settings, then press the back button to continue ");
                            builder.setCancelable(false);
                            builder.setPositiveButton("OK", new IpInfoDialogListener(this));
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                            // Kept in a field so the shown dialog stays reachable from the
                            // activity.
                            dialog = alertDialog;
                            break;
                        }
                        // Only reached for a denial whose rationale may still be shown, so the
                        // whole permission set is asked for again.
                        askAgain = true;
                    }
                }
                if (askAgain) {
                    // Runs even when the loop broke out to show the settings dialog, as long as an
                    // earlier permission had already set askAgain.
                    ActivityCompat.requestPermissions(this, permissions, 112);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startPublicIpFetch() {
        // A fresh task is needed each time because an AsyncTask instance can be executed only
        // once.
        fetchTask = new IpFetchTask();
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void loadNetworkInfo() {
        try {
            WifiInfo wifiInfo2 = wifiManager.getConnectionInfo();
            wifiInfo2.getLinkSpeed();
            // The link speed is shown at once and overwritten later from the speed field, which
            // only the Wi-Fi branch fills with a measured value.
            speedView.setText(wifiInfo2.getLinkSpeed() + "mbps");
            internalIp = Formatter.formatIpAddress(wifiInfo2.getIpAddress());
            try {
                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                // getNetworkInfo returns null for a type the device lacks; the inner catch then
                // leaves these fields as they were.
                NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // When both networks report connected, the mobile branch wins because it is tested
                // first.
                boolean isMobile = mobileInfo.isConnectedOrConnecting();
                boolean isWifi = wifiNetworkInfo.isConnectedOrConnecting();
                System.out.println(isMobile + " net " + isWifi);
                String ip = null;

                if (isMobile) {
                    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo info = wm.getConnectionInfo();
                    // The RSSI comes from the Wi-Fi manager even on the mobile path.
                    int rssi = info.getRssi();
                    try {
                        // Each interface in turn is searched for a non-loopback IPv4 address.
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        // The outer loop stops once an address is found; the inner break only ends
                        // the current interface's address list.
                        while (ip == null && networkInterfaces.hasMoreElements()) {
                            NetworkInterface eth = networkInterfaces.nextElement();

                            Enumeration<InetAddress> inetAddress = eth.getInetAddresses();
                            while (inetAddress.hasMoreElements()) {
                                final InetAddress testAddress = inetAddress.nextElement();
                                // IPv6 addresses are skipped, so an interface with only IPv6
                                // addresses contributes nothing.
                                if (!testAddress.isLoopbackAddress() && testAddress instanceof Inet4Address) {
                                    ip = testAddress.getHostAddress().toString();
                                    break;
                                }
                            }
                        }
                    } catch (SocketException e2) {
                        e2.printStackTrace();
                    }
                    // Stays null when no interface has a usable IPv4 address.
                    internalIp = ip;
                    // An RSSI of -60 gives "0 %-60dBm".
                    signal = "0 %" + String.valueOf(rssi) + "dBm";
                    connectionType = "MOBILE";
                    // Replaced by the signal string when the views are filled at the end of the
                    // method.
                    signalView.setText(this.connectionType);
                    localhost = "127.0.0.1";
                    // detect must run before the static NetworkUtils.type is read on the next
                    // line.
                    NetworkUtils.detect(context.getApplicationContext());
                    networkType = NetworkUtils.type;
                    typeView.setText(this.networkType);
                    macAddress = getMacAddress();
                    // Wi-Fi-only values get fixed placeholders here, so the views and the share
                    // text never show values left from an earlier Wi-Fi read.
                    speed = "0 Mbps";
                    bssid = "N/A";
                    broadcastAddress = "N/A";
                    mask = "0.0.0.0";
                    networkId = "N/A";
                } else {
                    if (isWifi) {
                        // Neither branch runs when no network is connected, and the fields keep
                        // their earlier values.
                        signal = String.valueOf(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi()) + "dBm";
                        connectionType = "WIFI";
                        localhost = "127.0.0.1";
                        // Starts at 0 so a failed getLinkSpeed still yields "0 Mbps".
                        int speed1 = 0;
                        try {
                            speed1 = wifiInfo2.getLinkSpeed();
                        } catch (Exception e11) {
                            e11.printStackTrace();
                        }
                        speed = String.valueOf(speed1) + " Mbps";
                        macAddress = getMacAddress();
                        InetAddress byName = InetAddress.getByName(internalIp);
                        try {
                            for (InterfaceAddress broadcast : NetworkInterface.getByInetAddress(byName).getInterfaceAddresses()) {
                                if (broadcast.getBroadcast() != null) {
                                    broadcastAddress = broadcast.getBroadcast().toString().replace("/", "");
                                }
                            }
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                        // Subnet mask guessed from the address class of the first octet.
                        int parseInt = Integer.parseInt(internalIp.split("\\.")[0]);
                        if (parseInt <= 127) {
                            mask = "255.0.0.0";
                        } else if (parseInt >= 128 && parseInt <= 191) {
                            mask = "255.255.0.0";
                        } else if (parseInt >= 192 && parseInt <= 223) {
                            mask = "255.255.255.0";
                        } else if (parseInt >= 224 && parseInt <= 239) {
                            mask = "255.0.0.0";
                        } else if (parseInt >= 240 && parseInt <= 254) {
                            mask = "255.0.0.0";
                        } else {
                            // Reached only for a first octet of 255 or above.
                            mask = "";
                        }
                        // String.valueOf turns a null BSSID into the text "null".
                        bssid = String.valueOf(wifiManager.getConnectionInfo().getBSSID());
                        NetworkUtils.detect(context.getApplicationContext());
                        networkType = NetworkUtils.type;
                        networkId = String.valueOf(wifiManager.getConnectionInfo().getNetworkId());
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Read outside the inner try, so DHCP data is still collected when the connectivity
            // section throws.
            DhcpInfo dhcpInfo2 = wifiManager.getDhcpInfo();
            dhcpInfo = dhcpInfo2;
            dns1 = String.valueOf(Formatter.formatIpAddress(dhcpInfo2.dns1));
            dns2 = String.valueOf(Formatter.formatIpAddress(dhcpInfo.dns2));
            gateway = String.valueOf(Formatter.formatIpAddress(dhcpInfo.gateway));
            String.valueOf(dhcpInfo.ipAddress);
            leaseDuration = String.valueOf(dhcpInfo.leaseDuration);
            String.valueOf(dhcpInfo.netmask);
            serverAddress = String.valueOf(Formatter.formatIpAddress(dhcpInfo.serverAddress));
            ssid = wifiManager.getConnectionInfo().getSSID();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getFrequency exists only from Lollipop; older devices get "N/A".
                frequency = String.valueOf(wifiManager.getConnectionInfo().getFrequency() + " MHz");
            } else {
                frequency = "N/A";
            }
            ipView.setText(ipAddress);
            signalView.setText(signal);
            speedView.setText(speed);
            String str = ssid;
            // Android reports a UTF-8 SSID wrapped in double quotes, and these are removed for
            // display.
            if (str != null && !str.isEmpty() && !ssid.equals("null")) {
                ssid = ssid.replace("\"", "");
            }
            ssidView.setText(ssid);
            hostView.setText(ipAddress);
            internalIpView.setText(internalIp);
            macView.setText(macAddress);
            broadcastView.setText(broadcastAddress);
            maskView.setText(mask);
            gatewayView.setText(gateway);
            dns1View.setText(dns1);
            dns2View.setText(dns2);
            localhostView.setText(localhost);
            frequencyView.setText(frequency);
            bssidView.setText(bssid);
            leaseView.setText(leaseDuration);
            serverAddressView.setText(serverAddress);
            typeView.setText(networkType);
            connectionTypeView.setText(connectionType);
            networkIdView.setText(networkId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the colon-separated hardware address of the interface named "wlan0". It returns ""
     * when that interface has no hardware address, and null when no such interface exists or the
     * lookup throws.
     */
    public String getMacAddress() {
        String str = null;
        try {
            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (true) {
                if (it.hasNext()) {
                    NetworkInterface networkInterface = (NetworkInterface) it.next();
                    if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        if (hardwareAddress == null) {
                            return "";
                        }
                        StringBuilder objStringBuilder = new StringBuilder();
                        for (byte f : hardwareAddress) {
                            // Bytes are not zero-padded, so bytes 0x02 and 0x0A produce "2:a".
                            objStringBuilder.append(Integer.toHexString(f & 0xff) + ":");
                        }
                        // Removes the trailing colon left by the loop.
                        if (objStringBuilder.length() > 0) {
                            objStringBuilder.deleteCharAt(objStringBuilder.length() - 1);
                        }
                        str = objStringBuilder.toString();
                        return str;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return str;
    }

    @Override
    public void onBackPressed() {
        // The activity closes only after the interstitial reports it was closed.
        AdManager.showInterstitial(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                Activity_IpInformation.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.actiivty_ipinformation);
        // The banner is placed in the container and layout found by these two ids.
        AdManager.showBanner(this, (FrameLayout) findViewById(R.id.fl_Admob_Banner_Ads_Container),
                (LinearLayout) findViewById(R.id.llAdmobBannerAds));
        context = this;
        progressBar = (ProgressBar) findViewById(R.id.progressbbar);
        ipView = (TextView) findViewById(R.id.ip);
        orgView = (TextView) findViewById(R.id.txtOrg);
        signalView = (TextView) findViewById(R.id.txtSignal);
        speedView = (TextView) findViewById(R.id.txtSpeed);
        cityView = (TextView) findViewById(R.id.txtCity);
        regionView = (TextView) findViewById(R.id.txtRegion);
        countryView = (TextView) findViewById(R.id.txtCountry);
        timeZoneView = (TextView) findViewById(R.id.txtTimeZone);
        coordinatesView = (TextView) findViewById(R.id.txtCoordinates);
        ssidView = (TextView) findViewById(R.id.txtSSID);
        hostView = (TextView) findViewById(R.id.txtHost);
        internalIpView = (TextView) findViewById(R.id.txtInternalIp);
        macView = (TextView) findViewById(R.id.txtMacAd);
        broadcastView = (TextView) findViewById(R.id.txtBroadcast);
        maskView = (TextView) findViewById(R.id.txtMask);
        gatewayView = (TextView) findViewById(R.id.txtGateway);
        dns1View = (TextView) findViewById(R.id.txtDnso);
        dns2View = (TextView) findViewById(R.id.txtDnst);
        localhostView = (TextView) findViewById(R.id.txtLocalhost);
        frequencyView = (TextView) findViewById(R.id.txtFrequency);
        bssidView = (TextView) findViewById(R.id.txtBssid);
        leaseView = (TextView) findViewById(R.id.txtLeasae);
        serverAddressView = (TextView) findViewById(R.id.txtServerAd);
        connectionTypeView = (TextView) findViewById(R.id.txtConnectionType);
        typeView = (TextView) findViewById(R.id.txttype);
        networkIdView = (TextView) findViewById(R.id.txtnid);
        // Taken from the application context, and shared by loadNetworkInfo for connection and
        // DHCP data.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        refreshButton = (ImageView) findViewById(R.id.ivRefresh);
        shareButton = (ImageView) findViewById(R.id.ivShare);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // onPreExecute hides this button, so clicks while it is hidden start no new
                    // fetch.
                    if (refreshButton.getVisibility() == View.VISIBLE) {
                        startPublicIpFetch();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share sheet opens only after the interstitial is closed.
                AdManager.showInterstitial(Activity_IpInformation.this, new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        try {
                            // Any field still null is written as "null" by string concatenation.
                            shareText = "IP Tools \nIP: " + ipAddress + "\nSpeed: " + speed
                                    + "\nFrequency: " + frequency + "\nConnection Type: " + connectionType
                                    + "\nInternal IP: " + internalIp + "\nMAC Address: " + macAddress
                                    + "\nSignal: " + signal + "\nHost11: " + ipAddress + "\nCountry: "
                                    + country + "\nTimeZone: " + timeZone + "\nRegion: " + region
                                    + "\nCity: " + city + "\nCoordinates:\nLatitude: "
                                    + latitude + "\nLongitude: " + longitude + "\nSSID: " + ssid
                                    + "\nBSSID: " + bssid + "\nLease Duration: " + leaseDuration
                                    + "\nSerer Address: " + serverAddress + "\nBroadcast Address: " + broadcastAddress
                                    + "\nDNS (1) Address: " + dns1 + "\nDNS (2) Address: " + dns2
                                    + "\nMask: " + mask + "\nGateway: " + gateway + "\nLocalhost: "
                                    + localhost + "\nType: " + networkType + "\nNetwork ID: " + networkId;
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, shareText);
                            // A negative request code makes this behave like startActivity, so no
                            // result is delivered back.
                            startActivityForResult(Intent.createChooser(intent, "Share via"), -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // The first fetch starts as soon as the views and listeners are ready.
        startPublicIpFetch();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_IpInformation.this.onBackPressed();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Runs the public-IP lookup off the main thread. It then starts the location request on the
     * main thread with the IP it found.
     */
    public class IpFetchTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Stays "" when neither lookup succeeds.
         */
        public String publicIp = "";

        @Override
        public Boolean doInBackground(Void... voids) {
            // Stays null on success and on an IOException in the fallback; only another Throwable
            // in the fallback sets it to FALSE.
            Boolean result = null;
            try {
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url("https://api.ipify.org/");
                // The response body is plain text, and trim removes any trailing newline.
                publicIp = FirebasePerfOkHttpClient.execute(client.newCall(builder.build())).body().string().trim();
            } catch (Exception e) {
                // Fallback lookup service.
                try {
                    // ignoreContentType lets Jsoup accept a plain-text reply, which it wraps in a
                    // document whose body holds the address.
                    Document document = Jsoup.connect("http://checkip.amazonaws.com/").ignoreContentType(true).get();
                    publicIp = document.select("body").text().trim();
                } catch (IOException e2) {
                    // An IOException from the fallback clears publicIp; any other Throwable leaves
                    // it unchanged.
                    publicIp = "";
                    e2.printStackTrace();
                } catch (Throwable e2) {
                    e2.printStackTrace();
                    result = Boolean.FALSE;
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(Boolean result) {
            try {
                Activity_IpInformation information = Activity_IpInformation.this;
                String ip = this.publicIp;
                try {
                    // AsyncHttpClient runs the request on its own threads and passes the response
                    // to the handler together with the activity and IP.
                    new AsyncHttpClient().get("http://ip-api.com/json", new IpInfoResponseHandler(information, ip));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            try {
                // Hiding both buttons blocks refresh and share clicks while the lookup runs.
                Activity_IpInformation.this.refreshButton.setVisibility(View.GONE);
                Activity_IpInformation.this.shareButton.setVisibility(View.GONE);
                super.onPreExecute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside the try, so the progress bar is still shown if hiding the buttons throws.
            Activity_IpInformation.this.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
