/*
 * Orders positions as headers first, then the inner adapter's rows, then footers, and routes each
 * call by position range. A header or footer view type stores the view's list index as an offset
 * from TYPE_HEADER or TYPE_FOOTER, so onCreateViewHolder can recover the exact View from the type
 * alone. Inner types pass through unchanged and must stay below TYPE_HEADER. Header and footer
 * holders are never bound.
 */
package com.fendeza.ddyj.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above and footer views below the rows of another adapter. Positions passed
 * to the wrapped adapter are shifted by the number of headers.
 */
public class HeaderAndFooterWrapper<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer types start 100000 above header types, so header indexes stay below TYPE_FOOTER as
     * long as there are fewer than 100000 headers.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter<VH> innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter<VH> adapter) {
        this.innerAdapter = adapter;
    }

    /**
     * The wrapper itself sends no notify here, so a view added after attaching shows only once the
     * caller notifies a change.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void addFootView(View view) {
        footViews.add(view);
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        if (position >= headerViews.size() + getRealItemCount()) {
            // Example: with 2 headers and 5 rows, position 8 gives TYPE_FOOTER + 1, the second
            // footer.
            return TYPE_FOOTER + position - headerViews.size() - getRealItemCount();
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer types are tested first because every footer type is also at least TYPE_HEADER.
        if (viewType >= TYPE_FOOTER) {
            return new FixedViewHolder(footViews.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER) {
            return new FixedViewHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        // The cast relies on every other holder coming from innerAdapter.onCreateViewHolder;
        // subtracting the header count gives the inner adapter's own index.
        innerAdapter.onBindViewHolder((VH) holder, position - headerViews.size());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        innerAdapter.onBindViewHolder((VH) holder, position - headerViews.size(), payloads);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getRealItemCount() + footViews.size();
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
