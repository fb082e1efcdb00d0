package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.renlerel.shayari.CategoryActivity;

/**
 * Smooth scroller whose getVerticalSnapPreference() always returns SNAP_TO_START. The activity argument is not kept.
 */
public class CategoryLayoutHelper extends LinearSmoothScroller {
    public CategoryLayoutHelper(CategoryActivity activity, Context context)
    {
        super(context);
    }
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
