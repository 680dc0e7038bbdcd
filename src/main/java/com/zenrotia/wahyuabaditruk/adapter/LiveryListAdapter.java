/*
 * Shows LiveryItem rows in a RecyclerView and filters them by title. displayedItems is what the
 * view binds, and allItems is a snapshot that filtering always starts from. Binding loads the
 * thumbnail with Picasso, sets a tag from the livery link and attaches a LiveryItemClickListener.
 * The filter computes a new list from allItems and copies it into displayedItems.
 */
package com.zenrotia.wahyuabaditruk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotia.busstj.R;
import com.zenrotia.wahyuabaditruk.model.LiveryItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveryListAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;
    public List<LiveryItem> displayedItems;
    public List<LiveryItem> allItems;

    /**
     * displayedItems is the caller's list itself, not a copy, so the shuffle and later filter
     * results also reorder and refill the caller's list.
     */
    public LiveryListAdapter(List<LiveryItem> items, Context context) {
        this.context = context;
        this.displayedItems = items;
        // Shuffled once, so the grid shows the entries in a random order that later binds keep.
        Collections.shuffle(displayedItems);
        // The copy is taken after the shuffle, so an empty query restores the same shuffled order.
        allItems = new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, viewGroup, false);
        return new LiveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveryViewHolder liveryViewHolder = (LiveryViewHolder) holder;
        LiveryItem item = this.displayedItems.get(position);
        String imageUrl = item.image;
        String liveryUrl = item.linkLivery;
        // fit() waits until the ImageView has a measured size; a failed load shows the error
        // drawable.
        Picasso.get().load(imageUrl).centerCrop().fit().error(R.drawable.ic_placeholder_image_error).into(liveryViewHolder.thumbView);
        liveryViewHolder.titleView.setText(item.title);
        // TextUtils.isEmpty is true for both null and "". Both branches set the text and
        // background because recycled holders would otherwise keep the previous row's tag.
        if (TextUtils.isEmpty(liveryUrl)) {
            liveryViewHolder.tagView.setText("Mod");
            liveryViewHolder.tagView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.bg_text_rounded_red));
        } else {
            liveryViewHolder.tagView.setText("Mod & Livery");
            liveryViewHolder.tagView.setBackgroundColor(this.context.getResources().getColor(R.color.tag_mod_livery));
        }
        // Only the thumbnail is clickable, and each bind attaches a new listener holding this
        // position's item.
        liveryViewHolder.thumbView.setOnClickListener(new LiveryItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        if (this.displayedItems == null) {
            return 0;
        }
        return this.displayedItems.size();
    }

    public class LiveryViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView tagView;
        public TextView titleView;

        public LiveryViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_title);
            this.tagView = view.findViewById(R.id.tv_with_link);
            this.thumbView = view.findViewById(R.id.image_thumb);
        }
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    public Filter filter = new Filter() {
        @Override public FilterResults performFiltering(CharSequence charSequence) {
            List<LiveryItem> filteredDataList = new ArrayList<>();

            // A whitespace-only query such as "  " has length 2 and so is not caught here, but it
            // trims to "", and contains("") matches every title.
            if (charSequence.length() == 0) {
                filteredDataList.addAll(allItems);
            } else {
                // Matching is a case-insensitive substring test: " Scania " becomes "scania" and
                // matches "New SCANIA Bus".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (LiveryItem item : allItems) {
                    if (item.title.toLowerCase().contains(filterPattern)) {
                        filteredDataList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredDataList;

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs performFiltering on a worker thread and this method on the main thread,
            // so displayedItems is changed only here. Clearing it is fine because the results list
            // is a separate object.
            displayedItems.clear();
            displayedItems.addAll((List<LiveryItem>)filterResults.values);
            notifyDataSetChanged();
        }
    };
}
