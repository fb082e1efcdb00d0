package app.ui;

/**
 * Asked by InfiniteScrollListener for the next page of a list.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
