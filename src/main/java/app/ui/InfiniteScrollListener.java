/*
 * Watches scrolling on an ImageAdapter's list and asks its loadMoreListener for more rows near the
 * end. The scroll positions and the loading flag are kept in the adapter's public fields.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final ImageAdapter adapter;

    public InfiniteScrollListener(ImageAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter=adapter;
        this.layoutManager=layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager
                .findLastVisibleItemPosition();
        // Example: 20 items, last visible 15 and threshold 5 give 20 <= 20, so load-more fires
        // once.
        if (!adapter.loading
                && adapter.totalItemCount <= (adapter.lastVisibleItem + adapter.visibleThreshold)) {
            // End has been reached

            if (adapter.loadMoreListener != null) {
                adapter.loadMoreListener.onLoadMore();
            }
            // This is set even when there is no listener, so nothing fires again until loading is
            // cleared.
            adapter.loading = true;
        }
    }
}
