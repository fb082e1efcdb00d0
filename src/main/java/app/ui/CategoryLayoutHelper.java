package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.renlerel.shayari.CategoryActivity;

/**
 * Smooth scroller whose getVerticalSnapPreference() always returns -1. The activity argument is not kept.
 */
public class CategoryLayoutHelper extends LinearSmoothScroller {
    public CategoryLayoutHelper(CategoryActivity activity, Context context)
    {
        super(context);
    }
    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
