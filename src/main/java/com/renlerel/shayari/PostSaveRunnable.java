package com.renlerel.shayari;

import android.view.View;

/**
 * Shows the outcome of a save: the progress goes, and on success the check mark, the saved title
 * and the share buttons' readiness come.
 */
public final class PostSaveRunnable implements Runnable {
    public final DownloadStatusActivity.SaveImageTask task;

    public PostSaveRunnable(DownloadStatusActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        DownloadStatusActivity activity = task.activity;
        activity.progressBar.setVisibility(View.GONE);
        if (task.success == 1) {
            activity.checkedView.setVisibility(View.VISIBLE);
            activity.titleView.setText(R.string.image_saved);
            activity.imageReady = true;
        } else {
            activity.titleView.setText(R.string.image_not_saved);
        }
    }
}
