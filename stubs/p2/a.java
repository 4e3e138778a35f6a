// Stand-in for the SDKs' shared helper class: the preferences holder, the VPN transport configs,
// a null check, and ads start-up with no ad service.
package p2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import e3.a6_2;

import t5.c_2;

public class a {
    public static SharedPreferences a_4;

    public static SharedPreferences r() {
        return a_4;
    }

    public static void t(String key, String value) {
        a_4.edit().putString(key, value).apply();
    }

    public static a6_2 m() {
        return new a6_2("hydra");
    }

    public static a6_2 x() {
        return new a6_2("openvpn_tcp");
    }

    public static a6_2 y() {
        return new a6_2("openvpn_udp");
    }

    public static <T> T h(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // No ad service: reports start-up done, on the main thread.
    public static void s(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new t5.b() {
        }));
    }
}
