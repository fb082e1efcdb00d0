/*
 * Links InfiniteScrollListener to CategoryActivity: each load-more request fetches the next batch
 * from activity.start, unless the activity's own loading flag shows a fetch already running.
 */
package app.ui;

import android.util.Log;

import com.renlerel.shayari.CategoryActivity;

public class CategoryLoadMoreListener implements LoadMoreListener {
    public final CategoryActivity activity;

    public CategoryLoadMoreListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if(activity.loading)
        {
            return;
        }
        Log.d("latest","start="+activity.start);
        activity.loadData();
    }
}
