// Stand-in for the ads SDK's native ad loader (no ad server here: loader.X answers "no fill").
package com.google.android.gms.ads;

import android.content.Context;

import o6.nq;
import o6.rm;

public class AdLoader {
    public final rm requestFactory;
    public final Context context;
    public final nq loader;

    public AdLoader(Context context, nq loader, rm requestFactory) {
        this.requestFactory = requestFactory;
        this.context = context;
        this.loader = loader;
    }
}
