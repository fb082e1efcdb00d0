/*
 * Opens EditStatusActivity directly with the extras the category screen sends, text "a\nb" and pos
 * 0, and checks it through its binding. Backgrounds are judged by sampling the middle pixel of the
 * loaded bitmap, which needs native graphics mode. Dialogs are found by fragment tag, and the text
 * style button's dialog is also tagged colorPicker. Whether a rewarded ad is held depends on
 * AdStandIn.fill when the activity is created, so one test reopens the screen with it on.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import dialogs.TextChangerDialog;
import utils.DialogHelper;

/** The edit screen, opened as the category screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditStatusTest {
    private EditStatusActivity edit;

    @Before
    public void open() {
        Screens.startHost();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStatusActivity.class)
                .putExtra("text", "a\nb").putExtra("pos", 0);
        edit = Robolectric.buildActivity(EditStatusActivity.class, intent).setup().get();
        Screens.idle();
    }

    /**
     * Waits until backgroundView holds a bitmap before sampling, since the background arrives
     * after the screen is set up.
     */
    private int backgroundColour() {
        Screens.waitFor(() -> edit.backgroundView.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) edit.backgroundView.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Compares red, green and blue, each within 7, and ignores alpha; on failure the message is
     * the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    private DialogFragment dialog(String tag) {
        // Idling first lets the pending show transaction commit, so findFragmentByTag can find the
        // dialog.
        Screens.idle();
        return (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void showsTheTextOnTheFirstBackgroundWithWatermark() {
        // The newline in the extra is dropped: "a\nb" is shown as "ab".
        assertEquals("ab", edit.binding.placeName.getText().toString());
        assertEquals(Color.WHITE, edit.binding.placeName.getCurrentTextColor());
        assertEquals(1.6f, edit.binding.placeName.getShadowRadius(), 0.001f);
        assertTrue(edit.binding.watermark.isShown());
        assertEquals("Edit Shayari", edit.getTitle().toString());
        assertNear(Color.parseColor("#8e44ad"), backgroundColour());

        shadowOf(edit).clickMenuItem(android.R.id.home);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void tabsSwitchLabelsMarksAndPanels() {
        // The chosen tab's label turns black and the others DKGRAY; its panel is shown while the
        // other panels turn INVISIBLE, not GONE.
        edit.binding.textTab.performClick();
        assertEquals(Color.BLACK, edit.binding.textViewText.getCurrentTextColor());
        assertEquals(Color.DKGRAY, edit.binding.textViewBackgrounds.getCurrentTextColor());
        assertEquals(View.VISIBLE, edit.binding.textStyleOptions.getVisibility());
        assertEquals(View.INVISIBLE, edit.binding.backgrounds.getVisibility());
        edit.binding.watermarkTab.performClick();
        assertEquals(View.VISIBLE, edit.binding.watermarkOptions.getVisibility());
        assertEquals(View.INVISIBLE, edit.binding.tabMarkText.getVisibility());
        edit.binding.backgroundsTab.performClick();
        assertEquals(View.VISIBLE, edit.binding.tabMarkBackground.getVisibility());
        assertEquals(View.INVISIBLE, edit.binding.watermarkOptions.getVisibility());
    }

    @Test
    public void tapOnABackgroundLoadsIt() {
        RecyclerView strip = edit.binding.backgrounds;
        // Nine backgrounds; the first one is waited for before the tap, so the next wait sees a
        // real change.
        assertEquals(9, strip.getAdapter().getItemCount());
        backgroundColour();
        strip.getChildAt(2).performClick();
        // Green must exceed 0x90: the first background #8e44ad has green 0x44 and cannot pass,
        // while #16a085 has 0xa0, so a stale bitmap is never sampled.
        Screens.waitFor(() -> edit.backgroundView.getDrawable() instanceof BitmapDrawable
                && Color.green(((BitmapDrawable) edit.backgroundView.getDrawable()).getBitmap().getPixel(1, 1)) > 0x90);
        assertNear(Color.parseColor("#16a085"), backgroundColour());
    }

    @Test
    public void dialogsChangeColourTextAndBackdrop() {
        edit.binding.colorPicker.performClick();
        AlertDialog colours = (AlertDialog) dialog("colorPicker").getDialog();
        ListView list = colours.getListView();
        // The current text colour is white and the first entry is checked, so that entry parses to
        // white.
        assertEquals(0, list.getCheckedItemPosition());
        // Entry 2 gives the text #F44336 while the watermark stays white, so the two colours are
        // set separately.
        list.performItemClick(null, 2, 2);
        assertEquals(Color.parseColor("#F44336"), edit.binding.placeName.getCurrentTextColor());
        assertEquals(Color.WHITE, edit.binding.watermark.getCurrentTextColor());

        edit.binding.changeText.performClick();
        TextChangerDialog changer = (TextChangerDialog) dialog("textChanger");
        assertEquals("ab", changer.input.getText().toString());
        changer.input.setText("नया");
        ((AlertDialog) changer.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("नया", edit.binding.placeName.getText().toString());

        // Entry 1 of the style dialog becomes a plain ColorDrawable on mainlayout, black here.
        edit.binding.textStyle.performClick();
        ((AlertDialog) dialog("colorPicker").getDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(Color.BLACK, ((ColorDrawable) edit.binding.mainlayout.getBackground()).getColor());
    }

    @Test
    public void removeWatermarkWithNoFillHidesItOnce() {
        edit.binding.watermarkTab.performClick();
        edit.binding.removeWatermark.performClick();
        // With no fill, the loading dialog appears at once; once idle, it is cleared to null and
        // the watermark is hidden all the same.
        assertTrue(DialogHelper.loadingDialog.isShowing());
        Screens.idle();
        assertEquals(null, DialogHelper.loadingDialog);
        assertEquals(View.GONE, edit.binding.watermark.getVisibility());

        edit.binding.removeWatermark.performClick();
        assertEquals("Watermark is already removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeWatermarkShowsTheHeldRewardedAdOnce() {
        AdStandIn.fill = true;
        // Reopens with fill on so the new screen holds a rewarded ad, then turns fill off so no
        // other ad can arrive.
        open();
        AdStandIn.fill = false;
        RewardedAd held = edit.adsManager.rewardedAd;
        edit.binding.watermarkTab.performClick();
        edit.binding.removeWatermark.performClick();
        // The press shows the held ad over this screen and hides the watermark.
        assertSame(edit, held.shownOver);
        assertEquals(View.GONE, edit.binding.watermark.getVisibility());
        edit.binding.removeWatermark.performClick();
        assertEquals("Watermark is already removed", ShadowToast.getTextOfLatestToast());
        // The repeated press only toasts; the last shown ad is still the held one.
        assertSame(held, FullScreenAd.lastShown);
    }

    @Test
    public void saveHandsTheLayoutToTheSaveScreen() {
        shadowOf(edit).clickMenuItem(R.id.save);
        // Saving stores the layout itself, not a copy, in App.instance.captureView and then starts
        // DownloadStatusActivity.
        assertSame(edit.binding.mainlayout, App.instance.captureView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DownloadStatusActivity.class.getName(), next.getComponent().getClassName());

        // Request code 2 with the write permission denied (-1) must show a dialog with both
        // buttons; the negative one closes it with a toast that nothing will be saved.
        edit.onRequestPermissionsResult(2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        AlertDialog denied = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(denied.isShowing());
        assertNotNull(denied.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(denied.getButton(DialogInterface.BUTTON_NEGATIVE));
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals("Image will not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(denied.isShowing());
    }
}
