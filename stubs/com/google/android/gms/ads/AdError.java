// Stand-in for the ads SDK's full-screen error (no ad server here, so none is ever raised).
package com.google.android.gms.ads;

public class AdError {
}
