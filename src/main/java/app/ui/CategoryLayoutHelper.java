package app.ui;

import android.content.Context;

import a.c.h.h.LinearSmoothScroller;

import com.renlerel.shayari.CategoryActivity;

/**
 * Smooth scroller whose b() always returns -1. The activity argument is not kept.
 */
public class CategoryLayoutHelper extends LinearSmoothScroller {
    public CategoryLayoutHelper(CategoryActivity activity, Context context)
    {
        super(context);
    }
    @Override
    public int b() {
        return -1;
    }
}
