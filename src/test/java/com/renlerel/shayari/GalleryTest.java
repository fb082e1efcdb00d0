/*
 * Starts PagedListActivity and checks its items, which mix ImageItem rows, View rows such as the
 * one at position 6, and a null row while a page is loading. images() counts the ImageItem rows
 * and fails if an id repeats, and loaded() waits until no null row is left. The last test follows
 * a tapped image into FullScreenActivity, where download is refused until the image has loaded.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.data.ImageItem;
import app.ui.PagedListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The gallery, the full-screen image and its download, started as a user would. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private PagedListActivity gallery;
    private RecyclerView list;

    @Before
    public void open() {
        Screens.startHost();
        gallery = Robolectric.buildActivity(PagedListActivity.class).setup().get();
        list = gallery.findViewById(R.id.list);
    }

    private int images() {
        Set<Integer> ids = new HashSet<>();
        int count = 0;
        for (Object item : gallery.items) {
            if (item instanceof ImageItem) {
                ids.add(((ImageItem) item).id);
                count++;
            }
        }
        assertEquals("no image twice", ids.size(), count);
        return count;
    }

    private void loaded() {
        Screens.waitFor(() -> !gallery.items.contains(null));
    }

    @Test
    public void pagesComeWithBannerRowsAndReloadOnPull() {
        loaded();
        assertEquals("file:///android_asset/gallery/image01.jpg", ((ImageItem) gallery.items.get(0)).imageUrl);
        // Position 6 holds a View tagged "-1" instead of an image.
        assertEquals("-1", ((View) gallery.items.get(6)).getTag());

        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, 100000);
            if (i == 0) {
                // Just after the first scroll, the new last row is null with view type 0 until the
                // page arrives.
                assertNull(gallery.items.get(gallery.items.size() - 1));
                assertEquals(0, list.getAdapter().getItemViewType(gallery.items.size() - 1));
            }
            loaded();
        }
        // After five scrolls there are 14 distinct images, the page counter is 2, and the
        // adapter's loading flag is still set.
        assertEquals(14, images());
        assertEquals(2, gallery.page);
        assertTrue(gallery.adapter.loading);
        ImageView banner = null;
        // Finds a laid-out row whose first child is an AdView; its second child is the image whose
        // tap opens the app's store page.
        for (int i = 0; i < list.getChildCount() && banner == null; i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof AdView) {
                banner = (ImageView) ((ViewGroup) row).getChildAt(1);
            }
        }
        banner.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.renlerel.shayari",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());


        Screens.pullToRefresh(gallery.findViewById(R.id.swipeRefreshLayout));
        loaded();
        assertFalse(((SwipeRefreshLayout) gallery.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals("file:///android_asset/gallery/image01.jpg", ((ImageItem) gallery.items.get(0)).imageUrl);
        assertTrue(images() >= 6);
    }

    @Test
    public void listAtTheTopGetsAnEmptyRow() {
        loaded();
        // An empty ArrayList at position 0 must bind as a row with no children instead of failing.
        gallery.items.add(0, new ArrayList<>());
        gallery.adapter.notifyDataSetChanged();
        list.scrollBy(0, 0);
        assertEquals(0, ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildCount());
    }

    @Test
    public void tapOpensTheImageAndDownloadCountsAndOpensTheSaveScreen() {
        loaded();
        // Nothing is scrolled yet, so child 1 is item 1; the tap stores it in
        // App.instance.currentImage and starts the screen whose intent is used by hand below.
        list.getChildAt(1).performClick();
        assertEquals(gallery.items.get(1), App.instance.currentImage);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class, open).create();
        FullScreenActivity full = controller.get();
        TextView downloads = full.findViewById(R.id.downloads);
        assertEquals("0 Downloads", downloads.getText().toString());

        View download = full.findViewById(R.id.download);
        // Before the activity is started its image has not loaded, so download only toasts and
        // starts nothing.
        download.performClick();
        assertEquals("Image Loading. Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        controller.start().resume().visible();
        // Once the activity is started and visible the image loads, which sets imageLoaded and
        // lets download go ahead.
        Screens.waitFor(() -> full.imageLoaded);
        download.performClick();
        // One download raises the shown count to 1, stores 1 in the tracker's preferences under
        // the image URL, and opens the save screen with id "2" and the image view as captureView.
        assertEquals("1 Downloads", downloads.getText().toString());
        Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DownloadStatusActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("2", save.getStringExtra("id"));
        assertEquals(full.findViewById(R.id.image), App.instance.captureView);
        assertEquals(1, full.tracker.preferences.getInt(full.imageUrl, 0));

        // Empty permission and result arrays are treated as a refusal; the dialog's negative
        // button then toasts that images will not be loaded.
        full.onRequestPermissionsResult(FullScreenActivity.PERMISSION_REQUEST, new String[0], new int[0]);
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals("Images will not be loaded", ShadowToast.getTextOfLatestToast());
    }
}
