/*
 * Dialog button handler for the full-screen screen that only shows a short toast saying images
 * will not be loaded, using the application context.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.renlerel.shayari.FullScreenActivity;

public class ImagesNotLoadedListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;

    public ImagesNotLoadedListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity.getApplicationContext(),"Images will not be loaded",Toast.LENGTH_SHORT).show();
    }
}
