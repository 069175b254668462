/*
 * Shows a list of image URL strings, loading each into the iv_image view through GlideImage's
 * shared instance with R.mipmap.zhanweitu. Tapping an image reports that image view and its layout
 * position to OnItemClickListener.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    private Context context;
    private List<String> images;
    private OnItemClickListener listener;

    /**
     * A null list becomes empty; otherwise the caller's list is kept by reference, not copied.
     */
    public ImagesAdapter(Context context, List<String> images) {
        if (images == null) {
            images = new ArrayList<>();
        }
        this.context = context;
        this.images = images;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, images.get(position), R.mipmap.zhanweitu, holder.image);
        // The tap handler is attached only when a listener exists at bind time, so rows bound
        // before setOnItemClickListener stay unclickable until rebound.
        if (listener != null) {
            holder.image.setOnClickListener(v -> dispatchItemClick(holder, v));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_images, parent, false);

        return new ViewHolder(v);
    }

    private void dispatchItemClick(ViewHolder holder, View v) {
        // The layout position is the one currently drawn, which can briefly differ from the
        // adapter position while updates are pending.
        int currentPosition = holder.getLayoutPosition();
        listener.onItemClick(holder.image, currentPosition);
    }

    @Override
    public int getItemCount() {
        return null != images ? images.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
        }
    }
}
