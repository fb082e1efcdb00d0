/*
 * Dialog button that asks again for the download permission through
 * FullScreenActivity.requestPermission, the same call DownloadClickListener makes when permission
 * is missing.
 */
package app.ui;

import android.content.DialogInterface;

import com.renlerel.shayari.FullScreenActivity;

public class RetryPermissionListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;

    public RetryPermissionListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FullScreenActivity.requestPermission(activity);
    }
}
