/*
 * Holds the Context for building the asset pack component and reads the optional local_testing_dir
 * string from the app's manifest metadata.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingModule {

    public final Context context;

    public LocalTestingModule(Context context) {
        this.context = context;
    }

    public static String getLocalTestingDir(Context context) {
        Bundle metadata;
        try {
            // Returns null when the package is not found, when there is no metadata bundle, or
            // when the key is absent; AssetPackComponent takes null to mean the service-backed
            // manager.
            metadata = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metadata == null) {
            return null;
        }

        return metadata.getString("local_testing_dir");
    }
}
