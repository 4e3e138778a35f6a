// Stand-in for the ads SDK's banner size (no ad server here, so the size is never sent anywhere).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public boolean isAdaptive;

    public AdSize(int width, int height) {
    }
}
