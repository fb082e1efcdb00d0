package utils;

import android.app.ProgressDialog;

/**
 * The loading dialog shown while an ad loads, shared across screens.
 */
public final class DialogHelper {
    public static ProgressDialog loadingDialog;

    private DialogHelper() {
    }
}
