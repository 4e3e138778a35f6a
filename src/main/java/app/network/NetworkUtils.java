package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Detects the active network type: the subtype (e.g. "LTE") on mobile, else the type name (e.g.
 * "WIFI"), or "N/A" with no active network.
 */
public class NetworkUtils {
    public static String type;

    public static void detect(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null) {
            type = "N/A";
        } else {
            type = info.getType() == ConnectivityManager.TYPE_MOBILE ? info.getSubtypeName() : info.getTypeName();
        }
    }
}
