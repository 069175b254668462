/*
 * Shows guide pages whose items are drawable resource ids. Each row inflates R.layout.guide_item,
 * and its image view is given the id at that position.
 */
package com.fendeza.ddyj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideRecyclerAdapter extends RecyclerView.Adapter<GuideRecyclerAdapter.ViewHolder> {

    private List<Integer> guideList;

    /**
     * The field is always null when checked, so an empty list is made, but the next line replaces
     * it with the argument. A null argument therefore leaves the field null, which getItemCount
     * handles by returning 0.
     */
    public GuideRecyclerAdapter(List<Integer> guideList) {
        if (this.guideList == null) {
            this.guideList = new ArrayList<>();
        }
        this.guideList = guideList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.guide_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry is used directly as a drawable resource id.
        holder.image.setImageResource(guideList.get(position));
    }

    @Override
    public int getItemCount() {
        return null != guideList ? guideList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

}
