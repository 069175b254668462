/*
 * Binds SearchUserEntry.DataBean results into R.layout.list_search rows, each showing an avatar, a
 * nickname and an invite button. onCreateViewHolder inflates a row and looks up its views once in
 * ViewHolder. onBindViewHolder then fills them for a position and styles the button from the
 * item's isInvite code. A tap on the button passes the bound item, read back from the button's
 * tag, to the SearchItemClickListener given through setOnItemClickListener. No call is made when
 * no listener is set or ThirdPartyAppUtils.isRapidClick() returns true.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.SearchUserEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.List;

/**
 * 搜索列表的adapter
 */
public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * The list is stored as given, not copied, so changes the caller makes appear only after the
     * adapter is notified; a null list gives a count of zero.
     */
    private List<SearchUserEntry.DataBean> items;
    private SearchItemClickListener listener = null;

    public SearchListAdapter(Context context, List<SearchUserEntry.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(SearchItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Codes "0" and "1" get the shape_btn04 background with the pending or joined label, while
        // "-1" and "-2" get shape_btn14 with the invite label; any other code leaves the text and
        // background as the reused holder last had them.
        switch (items.get(position).getIsInvite()){
            case "0":
                holder.inviteButton.setText("邀请中");
                holder.inviteButton.setBackgroundResource(R.drawable.shape_btn04);
                break;
            case "1":
                holder.inviteButton.setText("已加入");
                holder.inviteButton.setBackgroundResource(R.drawable.shape_btn04);
                break;
            case "-1":
            case "-2":
                holder.inviteButton.setText("邀请");
                holder.inviteButton.setBackgroundResource(R.drawable.shape_btn14);
                break;
        }
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatar);
        holder.nameText.setText(items.get(position).getNickName());
        // The item rides on the button's tag so the click handler reports whatever item is bound
        // when the tap happens, even in a reused row.
        holder.inviteButton.setTag(items.get(position));
        holder.inviteButton.setOnClickListener(view -> {
            if(!ThirdPartyAppUtils.isRapidClick() && listener != null)listener.onItemClick(view, (SearchUserEntry.DataBean) view.getTag());
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView avatar;
        TextView nameText;
        Button inviteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.user_image);
            nameText = itemView.findViewById(R.id.user_name2);
            inviteButton = itemView.findViewById(R.id.btn_delete);
        }
    }

    public interface SearchItemClickListener {
        void onItemClick(View view, SearchUserEntry.DataBean data);
    }
}
