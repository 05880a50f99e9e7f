package io.anyline2.modules;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Warns that the licence expires soon; scanning goes on once the dialog is confirmed.
 */
public final class LicenseExpirationHelper {

    private LicenseExpirationHelper() {
    }

    public static void showExpirationDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        // Not cancelable, so the dialog ends only through OK, which runs the listener.
        new AlertDialog.Builder(context)
                .setTitle("License expires soon")
                .setMessage("The license of this app expires soon. Please renew it.")
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }
}
