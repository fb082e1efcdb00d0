/*
 * Drives a RecyclerView of mixed rows held in one Object list. A null entry is a progress row, an
 * ImageItem is an image card, and any other object is a banner row; an ArrayList at position 0
 * gets its own type. The constructor wires an InfiniteScrollListener that reads and writes this
 * adapter's public paging fields. Binding an image card attaches an ImageClickListener that finds
 * the item by the position stored in the view tag. Banner rows tagged "-1" get a live AdMob
 * banner, and BannerAdListener handles its failure.
 */
package app.ui;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlerel.shayari.App;
import com.renlerel.shayari.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.core.data.ImageItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Number of rows before the end at which load-more fires. With 20 items it fires once the last
     * visible position reaches 15.
     */
    public int visibleThreshold = 5;
    /**
     * Both are written by InfiniteScrollListener on each scroll, not by the adapter.
     */
    public int lastVisibleItem, totalItemCount;
    /**
     * InfiniteScrollListener sets this to true once load-more fires. It must be cleared elsewhere
     * (RefreshRunnable does this) or no further pages are requested.
     */
    public boolean loading;
    public LoadMoreListener loadMoreListener;

    public ArrayList<Object> items;
    public Context context;
    public App app;

    public ImageAdapter(Context context, ArrayList<Object> data, RecyclerView rv) {
        items = data;
        this.context = context;
        app=App.instance;
        // GridLayoutManager is a LinearLayoutManager subclass, so grids also get infinite
        // scrolling. The layout manager must already be set on rv, or no scroll listener is added.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv
                    .getLayoutManager();
            rv.addOnScrollListener(new InfiniteScrollListener(this, layoutManager));

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The position test runs first so that a list at position 0 becomes type 3 instead of
        // falling through to type 2.
        if(position==0 && items.get(position) instanceof ArrayList)
        {
            return 3;
        }
        if(items.get(position)==null)
        {
            return 0;
        }
        if(items.get(position) instanceof ImageItem)
        {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Types 2 and 3 share the banner layout and holder; only onBindViewHolder treats them
        // differently.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_images, parent, false);
            vh = new ImageViewHolder(v);
        } else if(viewType==0){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_container, parent, false);
            vh = new BannerViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {

            // The position is stored as the row's tag, and a fresh ImageClickListener is set on
            // every bind, so a recycled card opens the item it now shows. Glide loads a
            // one-tenth-size thumbnail first and shows the loading drawable both while fetching
            // and on error.
            ImageItem item=(ImageItem)items.get(position);
                Glide.with(context)
                        .load(item.imageUrl)
                        .placeholder(R.drawable.loading)
                        .thumbnail(.1f)
                        .error(R.drawable.loading)
                        .into(((ImageViewHolder) holder).imageView);
            ((ImageViewHolder) holder).downloadsText.setText(item.downloads+" Downloads");

            ((ImageViewHolder) holder).view.setTag(position);
            ((ImageViewHolder) holder).view.setOnClickListener(new ImageClickListener(this));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else if (holder instanceof BannerViewHolder) {
            ViewGroup adContainer =  (ViewGroup) ((BannerViewHolder) holder).itemView;
            // Banner rows hold a View in items. Any earlier parent is removed because a view can
            // have only one parent. A list (type 3) has no view, so its row stays empty.
            View view = items.get(position) instanceof View ? (View) items.get(position) : null;
            // A recycled holder may still show a previous row's view or ad, so the container is
            // emptied before anything is added.
            if(adContainer.getChildCount()>0)
            {
                adContainer.removeAllViews();
            }
            if (view == null)
            {
                return;
            }
            if (view.getParent() != null)
            {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // A tag of "-1" marks a row that shows a real ad instead of the stored view itself.
            if(view.getTag()!=null && view.getTag().toString().equalsIgnoreCase("-1"))
            {
                AdView bannerAdView = new AdView(context);
                bannerAdView.setAdSize(AdSize.SMART_BANNER);
                bannerAdView.setAdUnitId(AppConstants.bannerAdUnitId);
                // The AdView is added before loading. The listener gets this same container, so a
                // failed ad's replacement image lands in this row.
                adContainer.addView(bannerAdView);
                bannerAdView.setAdListener(new BannerAdListener(this,adContainer));
                //Set Test devices
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AppConstants.testDeviceId).addTestDevice("YOUR_TEST_DEVICE_ID").build();
                bannerAdView.loadAd(adRequest);

            }
            else {
                adContainer.addView(view);
            }
        }
    }


    /**
     * Holder for the progress row shown for a null item; its bar is made indeterminate at bind
     * time.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public ProgressViewHolder(View v) {
            super(v);
            progressBar =  v.findViewById(R.id.progressBar1);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View v) {
            super(v);

        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final ImageView imageView;
        public TextView downloadsText;

        public ImageViewHolder(View v) {
            super(v);
            view=v;
            imageView =  v.findViewById(R.id.imageView);
            downloadsText=v.findViewById(R.id.downloads);
        }
    }
}
