/*
 * Rate button of a rating dialog. It opens the app's store page through a market URI and dismisses
 * the dialog. It then stores dontshowagain=true with a synchronous commit so the prompt stays
 * suppressed.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateClickListener(Context context, SharedPreferences.Editor editor) {

        this.context = context;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Rate clicked
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renlerel.shayari")));
        dialog.dismiss();
        editor.putBoolean("dontshowagain", true);
        editor.commit();
    }
}
