// Stand-in for the ads SDK's banner ad view (no ad server here: every load answers "no fill").
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
