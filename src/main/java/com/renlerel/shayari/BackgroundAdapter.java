/*
 * Loads each BackgroundItem's imageUrl with Glide into a background_item row. The adapter calls
 * onItemClickListener, when one is set, with the tapped row's position. The caller owns the list,
 * and getItemCount follows its size.
 */
package com.renlerel.shayari;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import model.BackgroundItem;

import java.util.ArrayList;

/**
 * The strip of backgrounds on the edit screen; a tap tells onItemClickListener the position.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final ArrayList<BackgroundItem> items;
    public OnItemClickListener onItemClickListener;

    public BackgroundAdapter(Context context, ArrayList<BackgroundItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.background_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Binding starts a new Glide load into the same ImageView, which replaces any earlier
        // request for a recycled row.
        Glide.with(context).load(items.get(position).imageUrl).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be unset: taps are then ignored. It is read at tap time, so it
                // can be set after binding.
                if (onItemClickListener != null) {
                    // The position comes from the holder at tap time, not from the bind-time
                    // position argument.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
        }
    }
}
