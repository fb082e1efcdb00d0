/*
 * Uses the given adapter's context to open AppConstants.fallbackBannerLink as a VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the bundled banner's link with ACTION_VIEW.
 */
public class FallbackClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;

    public FallbackClickListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.fallbackBannerLink)));
    }
}
