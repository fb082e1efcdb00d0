/*
 * On swipe-to-refresh, rewinds the category list to offset 0 and reloads it; unlike load-more, it
 * does not check the loading flag first.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlerel.shayari.CategoryActivity;

public class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryActivity activity;

    public CategoryRefreshListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.start = 0;
        activity.loadData();
    }
}
