/*
 * Stores the row list and forwards RecyclerView's create and bind calls to the subclass methods,
 * reporting the list size as the item count.
 */
package com.fendeza.ddyj.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T; subclasses build and bind rows in inCreateViewHolder and
 * inBindViewHolder.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> mData;

    public BaseAdapter(List<T> data) {
        // A null list becomes an empty list, so getItemCount returns 0 instead of failing;
        // otherwise the caller's list is kept by reference.
        mData = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        inBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public abstract VH inCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void inBindViewHolder(VH holder, int position);
}
