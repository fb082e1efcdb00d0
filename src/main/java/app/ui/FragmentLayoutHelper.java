package app.ui;

import android.content.Context;

import a.c.h.h.LinearSmoothScroller;

/**
 * Smooth scroller whose b() always returns -1. The fragment argument is not kept.
 */
public class FragmentLayoutHelper extends LinearSmoothScroller {
    public FragmentLayoutHelper(ImageListFragment imageListFragment, Context context) {
        super(context);
    }

    @Override
    public int b() {
        return -1;
    }
}
