/*
 * Shows App.instance.currentImage with Glide and its stored downloads count, and wires the
 * download button. The gallery must set currentImage before this screen starts. The image view is
 * stored as App.captureView for the save screen. The static canDownload and requestPermission,
 * with onRequestPermissionsResult, form the storage-permission check that the download flow relies
 * on.
 */
package com.renlerel.shayari;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.core.data.ImageItem;
import app.ui.DownloadClickListener;
import app.ui.ImageLoadListener;
import app.ui.ImagesNotLoadedListener;
import app.ui.RetryPermissionListener;

/**
 * The image chosen in the gallery (App.currentImage), its downloads count and a download button.
 */
public class FullScreenActivity extends AppCompatActivity {

    public static final int PERMISSION_REQUEST = 1;

    public ImageItem image;
    public String imageUrl;
    /** Set by ImageLoadListener once the image is on screen. */
    public boolean imageLoaded;
    public TextView downloadsText;
    public DownloadTracker tracker;
    public AdsManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        App app = App.instance;
        // Read once here. A later change to App.currentImage does not affect this screen.
        image = app.currentImage;
        imageUrl = image.imageUrl;
        tracker = new DownloadTracker(this);
        adManager = new AdsManager(this);

        ImageView imageView = findViewById(R.id.image);
        // The download screen saves this view.
        app.captureView = imageView;
        downloadsText = findViewById(R.id.downloads);
        // The count comes from the ImageItem as loaded in the gallery, not re-read from
        // DownloadTracker.
        downloadsText.setText(image.downloads + " Downloads");
        // ImageLoadListener receives Glide's load result for this URL.
        Glide.with(this).load(imageUrl).listener(new ImageLoadListener(this)).into(imageView);
        findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this));
    }

    /** The storage permission is needed only on API 23 to 31. */
    public static boolean canDownload(Activity activity) {
        // Below M, permissions are granted at install. From S_V2 on, no check is made. Example:
        // API 30 without the grant returns false, and API 33 returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        // The result comes back to onRequestPermissionsResult with PERMISSION_REQUEST as the
        // request code.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and it is handled the same as a
        // denial.
        if (requestCode == PERMISSION_REQUEST
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            // Offers a retry through RetryPermissionListener, or a cancel through
            // ImagesNotLoadedListener.
            new AlertDialog.Builder(this)
                    .setTitle("Permission")
                    .setMessage("Provide Permission to download images")
                    .setPositiveButton("Provide Permission", new RetryPermissionListener(this))
                    .setNegativeButton("Cancel", new ImagesNotLoadedListener(this))
                    .show();
        }
    }
}
