/*
 * On swipe-to-refresh, marks PagedListActivity as refreshing and reloads from page 0 using the
 * activity's own page size.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PagedListActivity activity;

    public ReloadRefreshListener(PagedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshing = true;
        activity.page = 0;
        activity.loadPage(0, activity.limit);
    }
}
