package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller whose getVerticalSnapPreference() always returns -1. The fragment argument is not kept.
 */
public class FragmentLayoutHelper extends LinearSmoothScroller {
    public FragmentLayoutHelper(ImageListFragment imageListFragment, Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
