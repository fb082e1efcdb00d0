/*
 * Pages through the sorted file names under assets/gallery into ImageItems, off the main thread.
 * loadPage appends a null progress row, raises the adapter's loading flag and starts a PageTask.
 * onPostExecute removes the progress row, adds the page and a tagged View as a banner row, then
 * records the page number. The items list is shared by the adapter, the grid's span lookup and the
 * task, and is changed only on the main thread.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlerel.shayari.DownloadTracker;
import com.renlerel.shayari.R;

import app.core.data.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The image gallery: the images bundled in assets/gallery, a page at a time on a grid, each page
 * followed by a banner row.
 */
public class PagedListActivity extends AppCompatActivity {

    public static final String IMAGES_DIR = "gallery";

    /** The last page loaded. */
    public int page = 0;
    /**
     * Six images on a two-column grid: three rows per page, then one full-width banner row.
     */
    public int limit = 6;
    /** Set by pull-to-refresh: the next page replaces the list. */
    public boolean refreshing;
    public final ArrayList<Object> items = new ArrayList<>();
    public ImageAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public DownloadTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_item_list);
        tracker = new DownloadTracker(this);
        RecyclerView recyclerView = findViewById(R.id.list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Progress and banner rows take the whole width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only images take one column. The null progress row and the banner View take
                // both.
                return items.get(position) instanceof ImageItem ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(this, items, recyclerView);
        adapter.loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page holds the last page that returned images, so this asks for the one after
                // it.
                loadPage(page + 1, limit);
            }
        };
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new ReloadRefreshListener(this));
        loadPage(0, limit);
    }

    /** Shows a progress row and reads the page in the background. */
    public void loadPage(int page, int limit) {
        adapter.loading = true;
        // A null element marks the progress row. onPostExecute removes it by value.
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);
        new PageTask(page, limit).execute();
    }

    /**
     * Its page and limit fields shadow the activity's, hence PagedListActivity.this.page in
     * onPostExecute.
     */
    public final class PageTask extends AsyncTask<Void, Void, ArrayList<ImageItem>> {
        public final int page;
        public final int limit;

        public PageTask(int page, int limit) {
            this.page = page;
            this.limit = limit;
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(Void... unused) {
            ArrayList<ImageItem> images = new ArrayList<>();
            try {
                String[] files = getAssets().list(IMAGES_DIR);
                // Sorting gives a fixed order, so each page index always covers the same files.
                Arrays.sort(files);
                // With limit 6, page 1 covers indices 6 to 11. With 8 files it stops at 7, and
                // page 2 yields nothing.
                for (int i = page * limit; i < Math.min(files.length, (page + 1) * limit); i++) {
                    ImageItem image = new ImageItem();
                    // One-based over the whole sorted list, so the ids keep rising across pages.
                    image.id = i + 1;
                    image.imageUrl = "file:///android_asset/" + IMAGES_DIR + "/" + files[i];
                    // The count is stored under the asset URL as its key, the same key
                    // DownloadTracker.track increments.
                    image.downloads = tracker.preferences.getInt(image.imageUrl, 0);
                    images.add(image);
                }
            } catch (IOException e) {
                // The page then comes back empty, which onPostExecute treats like the end of the
                // list.
                e.printStackTrace();
            }
            return images;
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> images) {
            // Removes the first null, the progress row that loadPage added.
            items.remove(null);
            if (refreshing) {
                items.clear();
                refreshing = false;
                refreshLayout.setRefreshing(false);
            }
            items.addAll(images);
            if (!images.isEmpty()) {
                View banner = new View(PagedListActivity.this);
                // The tag marks this plain View as the banner row.
                banner.setTag("-1");
                items.add(banner);
                // Advanced only when images came back, so an empty page leaves the next request
                // number unchanged.
                PagedListActivity.this.page = page;
            }
            // After the last page the flag stays set, so scrolling asks for no more.
            adapter.loading = images.isEmpty();
            adapter.notifyDataSetChanged();
        }
    }
}
