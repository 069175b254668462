/*
 * Shows picked media as a grid of thumbnails, plus one trailing "add" tile while fewer than
 * maxCount items are held. getItemCount and getItemViewType place that tile at position
 * mediaList.size(), and onBindViewHolder gives it an animated add icon that calls openPicture.
 * Every other position shows one LocalMedia with its thumbnail, a duration badge and a delete
 * button. Deleting edits mediaList and notifies RecyclerView in place, and taps are forwarded to
 * the listeners with the holder's current adapter position.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideApp;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import listener.ItemLongClickListener;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final ArrayList<LocalMedia> mediaList = new ArrayList<>();

    /**
     * 图片最大数量
     */
    private int maxCount;
    private PictureActionListener actionListener;

    private ItemLongClickListener longClickListener;

    /**
     * data must not be null, since addAll is called on it; its elements are copied, so later
     * changes to the caller's list are not seen here.
     */
    public GridImageAdapter(Context context, List<LocalMedia> data) {
        this.inflater = LayoutInflater.from(context);
        this.mediaList.addAll(data);
    }

    /**
     * The position is read at tap time, so it follows earlier deletions; NO_POSITION (-1) or an
     * index past the list is ignored.
     */
    private void deleteItem(ViewHolder holder, View v) {
        int currentPosition = holder.getAbsoluteAdapterPosition();
        if (currentPosition != RecyclerView.NO_POSITION && mediaList.size() > currentPosition) {
            mediaList.remove(currentPosition);
            notifyItemRemoved(currentPosition);
            // Rebinds the rows from the removed index onward so each, including the add tile, is
            // redrawn for its shifted position.
            notifyItemRangeChanged(currentPosition, mediaList.size());
        }
    }

    private void dispatchItemClick(ViewHolder holder, View v) {
        int currentPosition = holder.getAbsoluteAdapterPosition();
        actionListener.onItemClick(v, currentPosition);
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean dispatchItemLongClick(ViewHolder holder, View v) {
        int currentPosition = holder.getAbsoluteAdapterPosition();
        longClickListener.onItemLongClick(holder, currentPosition, v);
        return true;
    }

    /**
     * The extra add-tile row is counted only while the list is below maxCount: with maxCount 9 and
     * 4 items the count is 5 and position 4 is the tile, but with 9 items it is 9. maxCount starts
     * at 0, so no tile appears until setMaxCount is called.
     */
    @Override
    public int getItemCount() {
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    /**
     * Type 1 is the add tile at position mediaList.size(); when no tile is counted, that position
     * is never requested.
     */
    @Override
    public int getItemViewType(int position) {
        if (isLastPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // INVISIBLE rather than GONE keeps the button's space, so the tile lays out like a
            // media cell.
            holder.deleteButton.setVisibility(View.INVISIBLE);
            GlideApp.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_gif_add).into(holder.image);
            holder.image.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.openPicture();
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(v -> deleteItem(holder, v));

            LocalMedia media = mediaList.get(position);
            int chooseModel = media.getChooseModel();
            String path = media.getAvailablePath();
            long duration = media.getDuration();
            // The audio check below runs after this one and turns the badge on even when the mime
            // type has no video.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                holder.duration.setVisibility(View.VISIBLE);
            } else {
                holder.duration.setVisibility(View.GONE);
            }
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.duration.setVisibility(View.VISIBLE);
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            holder.duration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // A content path that was neither cut nor compressed is parsed into a Uri; any
                // other path goes to Glide as a plain string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            }
            // Handlers are attached only if a listener exists at bind time, so a listener set
            // later needs a rebind first.
            if (actionListener != null) {
                holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, v));
            }
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * Changes only mediaList and sends RecyclerView no notice, so the caller must notify it. An
     * index at or past the size, such as the add tile's, is ignored, and a negative one makes
     * ArrayList throw.
     */
    public void remove(int position) {
        if (position < mediaList.size()) {
            mediaList.remove(position);
        }
    }

    private boolean isLastPosition(int position) {
        return position == mediaList.size();
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public ArrayList<LocalMedia> getData() {
        return mediaList;
    }

    public void setActionListener(PictureActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteButton;
        TextView duration;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.fiv);
            deleteButton = (ImageView) view.findViewById(R.id.iv_del);
            duration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * onItemClick receives taps on media rows; openPicture receives taps on the add tile.
     */
    public interface PictureActionListener {
        void onItemClick(View v, int position);

        void openPicture();

    }
}
