/*
 * Binds each Category to a category_item row: the row shows the name and the entry count, and a
 * tap starts CategoryActivity. The adapter reads the caller's list by position, and getItemCount
 * returns that list's size. The tap passes the category's id and name as extras.
 */
package app.core.data;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlerel.shayari.CategoryActivity;
import com.renlerel.shayari.R;

import java.util.ArrayList;

/**
 * The categories with their numbers of shayari; a tap opens the category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public final ArrayList<Category> categories;
    public final Context context;

    public CategoryAdapter(ArrayList<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below keeps the category that was bound to this position,
        // not whatever the holder shows later.
        final Category category = categories.get(position);
        holder.nameView.setText(category.name);
        // noOfEntries is a String, so this calls setText(CharSequence); an int here would be taken
        // as a string resource id instead.
        holder.countView.setText(category.noOfEntries);
        // A new listener is set on every bind, so a recycled row never keeps the previous
        // category's listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CategoryActivity.class);
                // The keys "id" and "name" are the ones CategoryActivity reads back with
                // getIntExtra and getStringExtra.
                intent.putExtra("id", category.id);
                intent.putExtra("name", category.name);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView countView;

        public ViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.name);
            countView = v.findViewById(R.id.count);
        }
    }
}
