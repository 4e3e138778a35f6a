/*
 * Handles a dialog button by opening this app's system App info settings page for a result under
 * request code 1005, then dismisses the activity's dialog.
 */
package app.vpn.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.syriza.vpn.Activity.Activity_IpInformation;

public class IpInfoDialogListener implements DialogInterface.OnClickListener {
    public final Activity_IpInformation activity;

    public IpInfoDialogListener(Activity_IpInformation activity_IpInformation) {
        this.activity = activity_IpInformation;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI has the form package:<this app's package name>, which tells the settings
        // screen which app to show.
        i.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivityForResult(i, 1005);
        this.activity.dialog.dismiss();
    }
}
