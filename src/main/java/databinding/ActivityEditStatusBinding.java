/*
 * Gives the edit screen direct references to its layout's views, so the activity reaches each one
 * without a lookup. The constructor only stores the twenty views it is given, and every field is
 * final, so a binding always points at the same views; no argument is checked for null. The tests
 * drive the screen through these fields: three tabs, each with a label and a mark, switch between
 * the backgrounds strip, the text options and the watermark options.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout activity_edit_status that EditStatusActivity binds.
 */
public final class ActivityEditStatusBinding {
    public final RelativeLayout rootView;
    public final RecyclerView backgrounds;
    public final LinearLayout backgroundsTab;
    public final TextView changeText;
    public final TextView colorPicker;
    /**
     * The area that the style dialog gives a plain colour background, and the view that saving
     * hands on whole as App.instance.captureView.
     */
    public final RelativeLayout mainlayout;
    public final AppCompatTextView placeName;
    public final Button removeWatermark;
    public final View tabMarkBackground;
    public final View tabMarkText;
    public final View tabMarkWatermark;
    public final TextView textStyle;
    public final LinearLayout textStyleOptions;
    public final LinearLayout textTab;
    public final TextView textViewBackgrounds;
    public final TextView textViewText;
    public final TextView textViewWatermark;
    /**
     * Shown at first; removing the watermark sets it to GONE.
     */
    public final TextView watermark;
    public final LinearLayout watermarkOptions;
    public final LinearLayout watermarkTab;

    public ActivityEditStatusBinding(RelativeLayout rootView, RecyclerView backgrounds,
            LinearLayout backgroundsTab, TextView changeText, TextView colorPicker,
            RelativeLayout mainlayout, AppCompatTextView placeName, Button removeWatermark,
            View tabMarkBackground, View tabMarkText, View tabMarkWatermark, TextView textStyle,
            LinearLayout textStyleOptions, LinearLayout textTab, TextView textViewBackgrounds,
            TextView textViewText, TextView textViewWatermark, TextView watermark,
            LinearLayout watermarkOptions, LinearLayout watermarkTab) {
        this.rootView = rootView;
        this.backgrounds = backgrounds;
        this.backgroundsTab = backgroundsTab;
        this.changeText = changeText;
        this.colorPicker = colorPicker;
        this.mainlayout = mainlayout;
        this.placeName = placeName;
        this.removeWatermark = removeWatermark;
        this.tabMarkBackground = tabMarkBackground;
        this.tabMarkText = tabMarkText;
        this.tabMarkWatermark = tabMarkWatermark;
        this.textStyle = textStyle;
        this.textStyleOptions = textStyleOptions;
        this.textTab = textTab;
        this.textViewBackgrounds = textViewBackgrounds;
        this.textViewText = textViewText;
        this.textViewWatermark = textViewWatermark;
        this.watermark = watermark;
        this.watermarkOptions = watermarkOptions;
        this.watermarkTab = watermarkTab;
    }
}
