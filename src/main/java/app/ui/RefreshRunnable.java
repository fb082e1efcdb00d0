/*
 * Clears the category list adapter's loading flag so infinite scroll can fire again, then redraws
 * every row with notifyDataSetChanged.
 */
package app.ui;

import com.renlerel.shayari.CategoryActivity;

public class RefreshRunnable implements Runnable {
    public final CategoryActivity activity;

    public RefreshRunnable(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
       activity.listAdapter.loading=false;
       activity.listAdapter.notifyDataSetChanged();
    }
}
