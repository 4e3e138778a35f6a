// Stand-in for the SDKs' shared helper class: the preferences holder, the VPN transport configs
// and a null check.
package p2;

import android.content.SharedPreferences;

import e3.a6_2;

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
}
