/*
 * Opens DownloadStatusActivity, which takes the view in App.instance.captureView, saves it as a
 * JPEG in shared pictures and then offers share buttons. setUp starts the lifecycle provider,
 * makes a started activity fail unless something resolves it, and registers one WhatsApp share
 * activity, so that target resolves while the Facebook one does not. The main test presses the
 * buttons before the save ends to see them refuse, then checks the MediaStore row, the decoded
 * pixels and each share Intent. Native graphics mode makes drawing and JPEG encoding give real
 * pixels.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** The save and share screen, opened as the edit screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest {
    /**
     * Drawn as the view's background and later compared within 8 per channel, because JPEG is
     * lossy.
     */
    private static final int COLOUR = Color.rgb(200, 30, 60);
    private Application app;

    @Before
    public void setUp() throws Exception {
        Screens.startHost();
        app = RuntimeEnvironment.getApplication();
        // With this on, startActivity throws when no activity resolves the Intent, so the Facebook
        // click shows whether the screen checks first.
        shadowOf(app).checkActivities(true);
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        // Implicit Intents only resolve to filters with the default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
    }

    @Test
    public void savesTheViewAsAJpegThenShares() throws Exception {
        View view = new View(app);
        view.setBackgroundColor(COLOUR);
        // Exact 120 by 80 gives the view a size to draw; the saved bitmap must match it.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 80);
        // Set before the screen is built, because the screen reads it during setup.
        App.instance.captureView = view;
        DownloadStatusActivity screen = Robolectric.buildActivity(DownloadStatusActivity.class).setup().get();

        // Clicked before the save ends: both buttons refuse with a toast.
        screen.shareView.performClick();
        assertEquals("Image Loading. Try Again", ShadowToast.getTextOfLatestToast());
        screen.whatsappView.performClick();
        assertEquals("Downloading Image. Try Again", ShadowToast.getTextOfLatestToast());

        // The check mark appears once the image is written.
        Screens.waitFor(() -> screen.checkedView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(app.getString(R.string.image_saved), screen.titleView.getText().toString());
        try (Cursor row = app.getContentResolver().query(screen.imageUri, new String[]{
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // Eight digits, an underscore, six digits, then ".jpg".
            assertTrue(row.getString(0).matches("Status_\\d{8}_\\d{6}\\.jpg"));
            assertTrue(row.getString(1).startsWith(Environment.DIRECTORY_PICTURES));
        }
        Bitmap bitmap;
        try (InputStream in = app.getContentResolver().openInputStream(screen.imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertEquals(120, bitmap.getWidth());
        assertEquals(80, bitmap.getHeight());
        // The centre pixel, away from edge effects of compression.
        int pixel = bitmap.getPixel(60, 40);
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 200) < 8
                && Math.abs(Color.green(pixel) - 30) < 8 && Math.abs(Color.blue(pixel) - 60) < 8);

        screen.shareView.performClick();
        Intent any = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertEquals(screen.imageUri, any.getParcelableExtra(Intent.EXTRA_STREAM));
        // No package means any app may take the share.
        assertNull(any.getPackage());
        screen.whatsappView.performClick();
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getPackage());
        screen.facebookView.performClick();
        // Facebook has no registered activity, so the screen shows a toast and starts nothing.
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        screen.findViewById(R.id.cross1).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNothingToCaptureTheScreenCloses() {
        // With nothing to capture, the screen closes at once and never marks an image ready.
        App.instance.captureView = null;
        DownloadStatusActivity screen = Robolectric.buildActivity(DownloadStatusActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertFalse(screen.imageReady);
    }
}
