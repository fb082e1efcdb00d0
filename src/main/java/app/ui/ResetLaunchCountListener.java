/*
 * Dialog button that dismisses the dialog and zeroes the stored launch_count and date_firstlaunch
 * values, which restarts the counting. With a null editor it only dismisses.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class ResetLaunchCountListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;

    public ResetLaunchCountListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (editor != null) {
            editor.putLong("launch_count", 0);
            editor.putLong("date_firstlaunch", 0);
            editor.commit();
        }
    }
}
