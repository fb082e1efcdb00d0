/*
 * Supplies a replacement image when an AdMob banner in an ImageAdapter row fails to load. On
 * failure it builds an ImageView and adds it to the same row container that already holds the
 * failed AdView. With no app banners the image is a bundled graphic with a fallback click handler.
 * Otherwise one app banner, picked at random, is downloaded with Glide and opens its link when
 * tapped. A successful load only logs.
 */
package app.ui;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlerel.shayari.R;
import com.google.android.gms.ads.AdListener;

import app.core.data.BannerItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

public class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final ImageAdapter adapter;

    public BannerAdListener(ImageAdapter adapter, ViewGroup container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ImageView imageView;
        ArrayList<BannerItem> banners = adapter.app.getBanners();
        // The size check keeps the random pick below from calling nextInt(0), which would throw.
        if (banners.size() <= 0)
        {
            imageView = new ImageView(adapter.context);
            imageView.setImageResource(R.mipmap.hindi_banner);
            imageView.setAdjustViewBounds(true);
            imageView.setOnClickListener(new FallbackClickListener(adapter));
        }
        else
        {
            // Picks a uniform index in [0, size). With three banners, nextInt(3) yields 0, 1 or 2.
            BannerItem banner = banners.get(new Random().nextInt(banners.size()));
            Log.d("bnr", "url=" + banner.imageUrl);
            imageView = new ImageView(adapter.context);
            imageView.setImageResource(R.mipmap.hindi_banner);
            imageView.setAdjustViewBounds(true);
            Glide.with(adapter.context)
                    .load(banner.imageUrl)
                    .placeholder(R.drawable.loading_banner)
                    .thumbnail(.1f)
                    .into(imageView);
            imageView.setOnClickListener(new BannerClickListener(adapter, banner));
        }
        container.addView(imageView);
    }

    @Override
    public void onAdLoaded() {
        Log.d("dp","ad loaded");
    }
}
