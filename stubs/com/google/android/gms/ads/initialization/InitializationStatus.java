// Stand-in for the ads SDK's start-up status (no ad server here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
