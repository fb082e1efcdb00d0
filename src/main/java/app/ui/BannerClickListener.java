/*
 * Opens a banner's link through an ACTION_VIEW intent when the banner image is tapped, started
 * from the adapter's context, in whatever app handles that URI.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.data.BannerItem;

public class BannerClickListener implements View.OnClickListener {
    public final BannerItem banner;
    public final ImageAdapter adapter;

    public BannerClickListener(ImageAdapter adapter, BannerItem banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.link)));
    }
}
