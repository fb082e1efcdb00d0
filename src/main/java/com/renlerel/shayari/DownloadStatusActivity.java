/*
 * Turns the view held in App.captureView into a JPEG, saves it to shared storage and lets the user
 * share it. onCreate wires the close and four share buttons, starts SaveImageTask when a captured
 * view exists, and loads a banner through AdsManager; BannerCallback shows the banner once it
 * loads. The task renders and writes the image off the main thread and stores the resulting Uri in
 * imageUri. It then posts PostSaveRunnable after a short delay. Each share button checks
 * imageReady first and only then passes imageUri to shareImage, which builds an ACTION_SEND intent
 * optionally bound to one app.
 */
package com.renlerel.shayari;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import common.ActivityStyler;

public class DownloadStatusActivity extends androidx.appcompat.app.AppCompatActivity {

    public ProgressBar progressBar ;
    public ImageView shareView , checkedView;
    public TextView titleView;
    public ImageView  whatsappView,facebookView,instaView;
    /**
     * While false, every share button only shows a toast instead of sharing.
     */
    public boolean imageReady = false;
    public App app;
    /**
     * Set by SaveImageTask: a MediaStore content Uri on Q and later, a FileProvider Uri from N up
     * to Q, a file Uri below N.
     */
    public Uri imageUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_download_image);
        // styling activity
        ActivityStyler.style(this);

        // get reference
        app = App.instance;

        getIntent().getStringExtra("id");

        // Match-parent size and a transparent window background make the layout fill the screen
        // with no window background of its own.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        progressBar = findViewById(R.id.progress);
        checkedView = findViewById(R.id.checked);
        shareView = findViewById(R.id.share);
        facebookView = findViewById(R.id.facebook);
        whatsappView = findViewById(R.id.whatsapp);
        instaView = findViewById(R.id.insta);
        ImageView crossView = findViewById(R.id.cross1);

        crossView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });

        // saving image if done
        if (app.captureView != null){
            // No save starts without a captured view. In that case onResume, which follows
            // onCreate, closes the activity.
            new SaveImageTask().execute();
        }
        titleView = findViewById(R.id.title);

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imageReady){
                    Toast.makeText(DownloadStatusActivity.this, "Image Loading. Try Again", Toast.LENGTH_SHORT).show();
                } else {
                    // An empty package leaves the intent unbound, so the system offers every app
                    // that accepts a JPEG.
                    shareImage(imageUri,"");
                }
            }
        });

        facebookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imageReady){
                    Toast.makeText(DownloadStatusActivity.this, "Downloading Image. Try Again", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(imageUri,"com.facebook.katana");
                }
            }
        });

        whatsappView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imageReady){
                    Toast.makeText(DownloadStatusActivity.this, "Downloading Image. Try Again", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(imageUri,"com.whatsapp");
                }
            }
        });

        instaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imageReady){
                    Toast.makeText(DownloadStatusActivity.this, "Downloading Image. Try Again", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(imageUri,"com.instagram.android");
                }
            }
        });

        // banner ad init and showing
        AdsManager adsManager = new AdsManager(this);
        RelativeLayout layout = findViewById(R.id.banner_container);
        BannerCallback cb = new BannerCallback(adsManager, layout);
        // The banner is requested for banner_container, and BannerCallback.onLoaded later displays
        // it in that same layout.
        adsManager.loadBanner(layout, cb);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Closes the screen whenever the captured view is gone, both on first start and on any
        // later return.
        if (app.captureView == null){
            finish();
        }
    }

    /**
     * Renders and saves on a background thread, then hands back to the main thread. It reads and
     * writes the outer activity's app, imageUri and content resolver directly.
     */
    public final class SaveImageTask extends AsyncTask<Void, Integer, Void>{

        /**
         * Becomes 1 only after the bitmap is fully written and the stream closed; any exception
         * leaves it at 0.
         */
        public int success= 0;
        public final DownloadStatusActivity activity = DownloadStatusActivity.this;

        @Override
        public final void onPreExecute(){
            Log.d("download","add download onpre");
        }

        @Override
        public final Void doInBackground(Void... unused) {
            Log.d("download","add download onbg");

            try {
                View view = app.captureView;
                // A view that was never measured reports height 0. Measuring it UNSPECIFIED on
                // both axes asks for its natural size, so the bitmap is not empty.
                if (view.getMeasuredHeight() <= 0) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                }
                // Zero width or height makes createBitmap throw. The catch below swallows that,
                // leaving success at 0 and imageUri unchanged.
                Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                android.graphics.drawable.Drawable bgDrawable =view.getBackground();
                // JPEG has no alpha channel, so the view's background, or white when it has none,
                // is painted first to give transparent areas a solid colour.
                if (bgDrawable!=null)
                    bgDrawable.draw(c);
                else
                    c.drawColor(Color.WHITE);
                view.draw(c);
                // Gives day, month, four-digit year, an underscore, then 24-hour hours, minutes
                // and seconds. Two saves within the same second therefore build the same name.
                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss");
                String currentDateandTime = sdf.format(new Date());
                String fileName = "Status_"+currentDateandTime+".jpg";

                OutputStream fos;
                // From Q on, the image is inserted through MediaStore into Pictures. A null insert
                // result makes requireNonNull throw into the catch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    ContentResolver resolver = getContentResolver();
                    ContentValues contentValues = new ContentValues();

                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                    imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                } else {
                    // Before Q, the file is written directly into a folder at the external storage
                    // root, which is created on first use.
                    String imagesDir = Environment.getExternalStorageDirectory().toString() + "/" +"DP Mall";
                    File fileDir = new File(imagesDir);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }

                    File file = new File(fileDir.getAbsolutePath() + "/" + fileName );
                    Log.e ("path...", ""+file.getAbsolutePath());
                    fos = new FileOutputStream(file);

                    // Below N a plain file Uri is shared. From N on, a FileProvider content Uri is
                    // built instead, whose authority must match a provider declared as the package
                    // name plus ".provider".
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        // for file uri
                        imageUri = Uri.fromFile(file);
                    }
                    else {
                        // for content uri from api 24 and up
                        imageUri = FileProvider.getUriForFile(DownloadStatusActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                    }

                    String[] paths = new String[] { file.toString() };
                    // Scanning makes the new file visible to media apps; MediaScanListener
                    // receives the result.
                    MediaScannerConnection.scanFile(DownloadStatusActivity.this, paths, null, new MediaScanListener());

                }
                // Quality 100 is the highest JPEG setting. Both storage branches reach this write
                // with their own stream.
                b.compress(Bitmap.CompressFormat.JPEG,100,fos);
                Objects.requireNonNull(fos).close();

                success = 1;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void unused){

            { // just for delay
                // onPostExecute runs on the UI thread, so this Handler binds to the main looper.
                // PostSaveRunnable then runs there 300 ms later with this task.
                Handler handler = new Handler();
                handler.postDelayed(new PostSaveRunnable(this), 300);
            }

        }

        @Override
        public final void onProgressUpdate(Integer... unused){
        }

    }

    public final void shareImage(Uri uri,String Package){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets the receiving app start in its own task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM , uri);
        // A content Uri needs this read grant for the receiving app to open it; below N the file
        // Uri is passed without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // temp permission for receiving app to read this file
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (!Package.equals("")) {
            // Binding to a package sends the image straight to that app. If it is not installed,
            // startActivity throws and the toast below reports it.
            shareIntent.setPackage(Package);
        }
        shareIntent.setType("image/jpeg");
        try {
            startActivity(shareIntent);
        }catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(this, "App is not installed", Toast.LENGTH_SHORT).show();
        }
    }

}
