/*
 * Glide listener for the full-screen image. It sets activity.imageLoaded once the picture is
 * ready, and DownloadClickListener checks that flag before allowing a download. A failed load
 * leaves the flag unchanged, so downloads stay blocked.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.renlerel.shayari.FullScreenActivity;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final FullScreenActivity activity;

    public ImageLoadListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to show its error drawable in the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.imageLoaded=true;
        // Returning false lets Glide still place the resource into the target itself.
        return false;
    }
}
