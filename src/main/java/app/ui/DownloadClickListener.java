/*
 * Handles the download button on the full-screen image screen. It refuses until ImageLoadListener
 * has marked the image loaded, and it asks for permission when canDownload fails. Otherwise it
 * records the URL with the tracker, opens DownloadStatusActivity with the image id, and shows an
 * interstitial if one is ready or starts loading one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renlerel.shayari.DownloadStatusActivity;
import com.renlerel.shayari.FullScreenActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final FullScreenActivity activity;

    public DownloadClickListener(FullScreenActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
         if(!activity.imageLoaded)
        {
            Toast.makeText(activity,"Image Loading. Try Again",Toast.LENGTH_SHORT).show();
            return;
        }

        if(FullScreenActivity.canDownload(activity))
        {
            activity.tracker.track(activity.imageUrl);
            Intent i = new Intent(activity,DownloadStatusActivity.class);
            // The id travels as a String extra, so the receiver must read it as a string.
            i.putExtra("id",""+activity.image.id);
            // The count is raised only in memory and on screen so the label updates at once, for
            // example 41 becomes "42 Downloads".
            activity.image.downloads++;
            activity.downloadsText.setText(activity.image.downloads+" Downloads");
            activity.startActivity(i);
            if (activity.adManager.isAdReady()) {
                activity.adManager.showAd();
            }
            else {
                 activity.adManager.load(AppConstants.interstitialAdUnitId,AppConstants.interstitialPlacementId,true);
            }
        }
        else
        {
            FullScreenActivity.requestPermission(activity);
        }
    }
}
