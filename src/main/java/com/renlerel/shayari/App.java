package com.renlerel.shayari;

import android.app.Application;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;

import app.core.data.BannerItem;
import app.core.data.ImageItem;
import app.ui.AdInitListener;

import java.util.ArrayList;

/**
 * The application: a static instance that the screens share, the view a save captures, the image
 * chosen in the gallery, and the app-open ads.
 */
public class App extends Application {

    public static App instance;

    /** The view that DownloadStatusActivity draws into a picture. */
    public View captureView;

    /** The image tapped in the gallery, read by FullScreenActivity. */
    public ImageItem currentImage;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AudienceNetworkAds.buildInitSettings(this).withInitListener(new AdInitListener()).initialize();
        new AppOpenManager(this);
    }

    public void setCurrentImage(ImageItem image) {
        currentImage = image;
    }

    /**
     * The in-app banners, from the resource arrays banner_images and banner_links (same order).
     */
    public ArrayList<BannerItem> getBanners() {
        String[] images = getResources().getStringArray(R.array.banner_images);
        String[] links = getResources().getStringArray(R.array.banner_links);
        ArrayList<BannerItem> banners = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            BannerItem banner = new BannerItem();
            banner.imageUrl = images[i];
            banner.link = links[i];
            banners.add(banner);
        }
        return banners;
    }
}
