/*
 * Stops the category fragment's refresh spinner as soon as the user pulls to refresh; no data is
 * reloaded.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImageListFragment fragment;

    public FragmentRefreshListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ImageListFragment.getRefreshLayout(fragment).setRefreshing(false);
    }
}
