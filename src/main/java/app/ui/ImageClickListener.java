/*
 * Opens the full-screen viewer for a tapped image card. The position comes from the view tag set
 * in ImageAdapter.onBindViewHolder. The chosen ImageItem is handed over through
 * app.setCurrentImage, because the intent carries no extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.renlerel.shayari.FullScreenActivity;

import app.core.data.ImageItem;

public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;

    public ImageClickListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int pos = Integer.parseInt(view.getTag().toString());
        // A tag can outlive a list that has since shrunk. For example, tag 10 with 8 items is
        // refused with a toast.
        if(pos>adapter.items.size()-1)
        {
            Toast.makeText(adapter.context,"Please refresh page. Some error occured",Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.app.setCurrentImage((ImageItem) adapter.items.get(pos));
        Intent intent = new Intent(adapter.context, FullScreenActivity.class);

        adapter.context.startActivity(intent);
    }
}
