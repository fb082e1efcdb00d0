package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose getVerticalSnapPreference() always returns SNAP_TO_START. The fragment argument is not kept.
 */
public class FragmentLayoutHelper extends LinearSmoothScroller {
    public FragmentLayoutHelper(ImageListFragment imageListFragment, Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
