/*
 * Fills an EntryAdapter from ShayariDbAdapter by offset and limit. onCreate reads the extras,
 * opens the database and wires the helper listeners, then runs the first loadData. start is the
 * shared cursor: loadData reads from it and advances it by the rows returned, and a start of 0
 * means the list is rebuilt. The database opened here is closed in onDestroy.
 */
package com.renlerel.shayari;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.data.Entry;
import app.ui.CategoryLayoutHelper;
import app.ui.CategoryLoadMoreListener;
import app.ui.CategoryRefreshListener;
import app.ui.EntryAdapter;
import app.ui.RefreshRunnable;
import app.ui.ScrollToTopListener;
import app.ui.ShayariDbAdapter;

import java.util.ArrayList;

/**
 * One category's shayari, newest first, a page at a time (extras "id" and "name").
 */
public class CategoryActivity extends AppCompatActivity {

    public boolean loading;
    /** Offset of the next page. */
    public int start = 0;
    public int limit = 20;
    public int categoryId;
    public ArrayList<Object> items = new ArrayList<>();
    public EntryAdapter listAdapter;
    public ShayariDbAdapter dbAdapter;
    public SwipeRefreshLayout refreshLayout;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_item_list);
        // Defaults to 0 when the extra is missing.
        categoryId = getIntent().getIntExtra("id", 0);
        setTitle(getIntent().getStringExtra("name"));
        // open() returns the adapter itself, so it can be chained. Its helper is closed in
        // onDestroy.
        dbAdapter = new ShayariDbAdapter(this).open();

        RecyclerView recyclerView = findViewById(R.id.list);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new EntryAdapter(this, items, recyclerView);
        listAdapter.loadMoreListener = new CategoryLoadMoreListener(this);
        recyclerView.setAdapter(listAdapter);

        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new CategoryRefreshListener(this));

        FloatingActionButton scrollToTopButton = findViewById(R.id.movetotop);
        scrollToTopButton.show();
        scrollToTopButton.setOnClickListener(new ScrollToTopListener(this,
                new CategoryLayoutHelper(this, this), layoutManager));
        loadData();
    }

    /**
     * Reads the page at start; from 0 it replaces the list. Does nothing while a page is loading.
     */
    public void loadData() {
        // Guards against re-entry while a load is under way.
        if (loading) {
            return;
        }
        loading = true;
        // Runs on the calling thread, and here that is the main thread.
        ArrayList<Entry> entries = dbAdapter.getEntriesByCategory(categoryId, start, limit);
        // Offset 0 means a fresh start (the first load or a refresh), so older rows are dropped
        // before the new page goes in.
        if (start == 0) {
            items.clear();
        }
        items.addAll(entries);
        // Advances by the rows actually returned. With limit 20, a first page of 20 sets start to
        // 20, and a last page of 7 moves it from 20 to 27.
        start += entries.size();
        loading = false;
        refreshLayout.setRefreshing(false);
        // Posted, so the adapter's loading flag is cleared after the scroll event that asked.
        handler.post(new RefreshRunnable(this));
    }

    @Override
    protected void onDestroy() {
        // Closes the helper opened through dbAdapter in onCreate.
        dbAdapter.helper.close();
        super.onDestroy();
    }
}
