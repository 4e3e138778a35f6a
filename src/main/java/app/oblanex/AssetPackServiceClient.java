package app.oblanex;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's client of the store's asset pack service: calls go over its connection with the
 * app's package name and the options bundle.
 */
public final class AssetPackServiceClient {
    public static final Logger logger = new Logger("AssetPackServiceClient");

    public final AssetPackServiceConnection connection = new AssetPackServiceConnection();
    public final String packageName;

    public AssetPackServiceClient(Context context, DeviceInfo deviceInfo) {
        this.packageName = context.getPackageName();
    }

    // The options sent with each call: this client asks for none.
    public static Bundle createOptionsBundle() {
        return new Bundle();
    }
}
