package app.ui;

import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renlerel.shayari.R;

import app.core.data.Category;
import app.core.data.CategoryAdapter;

import java.util.ArrayList;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class ImageListFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public CategoryAdapter adapter;
    public ArrayList<Category> categories=new ArrayList<Category>();
    public FloatingActionButton scrollToTopButton;
    public ShayariDbAdapter dbAdapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ImageListFragment() {
    }

    /**
     * Static accessor used by FragmentRefreshListener.
     */
    public static SwipeRefreshLayout getRefreshLayout(ImageListFragment fragment) {
        return fragment.refreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);

        scrollToTopButton = view.findViewById(R.id.movetotop);
        scrollToTopButton.hide();

        // Opens the database each time the view is created, and closes it once the categories
        // are read. open() rethrows SQLException, so a failure leaves onCreateView.
        dbAdapter = new ShayariDbAdapter(getContext());
        dbAdapter.open();
        // All categories are loaded at once, with no paging.
        categories=dbAdapter.getCategories();
        dbAdapter.helper.close();

        refreshLayout=view.findViewById(R.id.swipeRefreshLayout);
        // Refreshing only stops the spinner, so categories are read only here.
        refreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));

        FragmentLayoutHelper smoothScroller = new FragmentLayoutHelper(this, getContext());

        // Set the adapter
        recyclerView = view.findViewById(R.id.list);
        // One column, so the categories show as a single list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter=new CategoryAdapter(categories, getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
