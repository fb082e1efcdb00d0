/*
 * Scroll-to-top button handler. Each tap retargets the shared smooth scroller to position 0 and
 * starts it on the grid layout manager. The activity argument is not kept.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.renlerel.shayari.CategoryActivity;

public class ScrollToTopListener implements View.OnClickListener {
    public final RecyclerView.SmoothScroller smoothScroller;
    public final GridLayoutManager layoutManager;

    public ScrollToTopListener(CategoryActivity activity, RecyclerView.SmoothScroller smoothScroller, GridLayoutManager layoutManager) {
        this.smoothScroller = smoothScroller;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onClick(View view) {
        // A smooth scroller must have its target position set before each start, so the target is
        // set again on every tap.
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);
    }
}
