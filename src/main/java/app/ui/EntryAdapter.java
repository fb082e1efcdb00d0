/*
 * Extends ImageAdapter so Entry objects can share the list with the parent's rows. Each step tests
 * for an Entry and otherwise hands off to super: getItemViewType, onCreateViewHolder and
 * onBindViewHolder. An Entry row shows its text, and a tap opens EditStatusActivity with the text
 * and the row's position.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlerel.shayari.EditStatusActivity;
import com.renlerel.shayari.R;

import app.core.data.Entry;

import java.util.ArrayList;

/**
 * ImageAdapter with a row for an Entry: its text, and a tap opens the edit screen with it.
 */
public class EntryAdapter extends ImageAdapter {

    /**
     * onCreateViewHolder routes only this value to an entry row, so it must differ from every type
     * super.getItemViewType returns.
     */
    public static final int TYPE_ENTRY = 4;

    public EntryAdapter(Context context, ArrayList<Object> data, RecyclerView rv) {
        super(context, data, rv);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's class decides the type, so an Entry gets TYPE_ENTRY wherever it sits in the
        // list.
        return items.get(position) instanceof Entry ? TYPE_ENTRY : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_ENTRY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.entry_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which matches the type chosen above, rather than
        // testing the item again.
        if (!(holder instanceof EntryViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        final Entry entry = (Entry) items.get(position);
        ((EntryViewHolder) holder).textView.setText(entry.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditStatusActivity.class);
                intent.putExtra("text", entry.text);
                // Read when tapped, not when bound, so it gives the row's current position even if
                // rows moved since binding.
                intent.putExtra("pos", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    public static class EntryViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public EntryViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.text);
        }
    }
}
