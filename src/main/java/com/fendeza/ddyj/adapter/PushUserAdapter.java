/*
 * Shows a list of pushed users as rows with avatar, name, rating, distance, sex and age, and
 * forwards taps to one OnUserActionListener registered through setListener. onCreateViewHolder
 * inflates each row and makes the adapter itself the row's click handler. onBindViewHolder fills
 * the views and stores the current bean as the tag on the row and on its call, complaint and
 * evaluate views. Every handler reads the bean back from the clicked view's tag, so a recycled row
 * reports the item it was last bound to. Item, complaint and evaluate taps pass through the
 * rapid-click guard; the call tap does not.
 */
package com.fendeza.ddyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.PushUserOrderEntry;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

public class PushUserAdapter extends RecyclerView.Adapter<PushUserAdapter.ViewHolde> implements View.OnClickListener {

    /**
     * Backing list, shared by reference with the caller. A null list given to the constructor is
     * replaced with an empty one, so getItemCount returns 0.
     */
    private List<PushUserOrderEntry.DataBean.NeedsPushListBean> users;
    private Context context;
    /**
     * Stays null until setListener is called; every handler checks it, so taps before then are
     * ignored.
     */
    private OnUserActionListener listener = null;

    public PushUserAdapter(Context context, List<PushUserOrderEntry.DataBean.NeedsPushListBean> users) {
        if (users == null) users = new ArrayList<>();
        this.context = context;
        this.users = users;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolde holde, int position) {
        GlideImage.getInstance().loadImage(context, users.get(position).getAvatarUrl(),
                R.mipmap.user_shape_icon, holde.avatarImage);
        // The name falls back from real name to a masked mobile to an empty string, which also
        // clears text left over from a recycled row.
        if (users.get(position).getRealName() != null
                && !TextUtils.isEmpty(users.get(position).getRealName())) {
            holde.nameText.setText(users.get(position).getRealName());
        } else if(!TextUtils.isEmpty(users.get(position).getMobile())
            && users.get(position).getMobile() != null){
            // Masks the middle four of eleven digits, e.g. 13812345678 becomes 138****5678;
            // replaceAll applies this to each non-overlapping match in the string.
            holde.nameText.setText(users.get(position).getMobile()
                    .replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            holde.nameText.setText("");
        }
        // The rating is fixed at 3 stars for every row, not read from the bean.
        holde.ratingBar.setRating(3.0f);
        holde.distanceText.setText(users.get(position).getDistance() + "km");
        // String.valueOf lets the comparison work whether getSex returns a number or a string; 1
        // shows male and 2 shows female.
        if ("1".equals(String.valueOf(users.get(position).getSex()))) {
            holde.sexText.setText("男");
        } else if ("2".equals(String.valueOf(users.get(position).getSex()))) {
            holde.sexText.setText("女");
        }
        holde.ageText.setText(users.get(position).getAge() + "岁");
        // The tag carries the bean to onClick, which is attached once in onCreateViewHolder rather
        // than on every bind.
        holde.itemView.setTag(users.get(position));
        holde.callImage.setTag(users.get(position));
        holde.callImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallClick(v, (PushUserOrderEntry.DataBean.NeedsPushListBean) v.getTag());
            }
        });
        holde.complaintButton.setTag(users.get(position));
        holde.complaintButton.setOnClickListener(v -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (listener != null) {
                    listener.onComplaintClick(v, (PushUserOrderEntry.DataBean.NeedsPushListBean) v.getTag());
                }
            }
        });
        holde.evaluateButton.setTag(users.get(position));
        holde.evaluateButton.setOnClickListener(v -> {
            if (!ThirdPartyAppUtils.isRapidClick()) {
                if (listener != null) {
                    listener.onEvaluateClick(v, (PushUserOrderEntry.DataBean.NeedsPushListBean) v.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolde onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_push, viewGroup, false);

        // The adapter itself handles row clicks; the bean comes from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);

        return new ViewHolde(view);
    }

    @Override
    public void onClick(View v) {
        // Taps that isRapidClick judges too quick are dropped before they reach the listener.
        if (!ThirdPartyAppUtils.isRapidClick()) {
            if (listener != null) {
                listener.onItemClick(v, (PushUserOrderEntry.DataBean.NeedsPushListBean) v.getTag());
            }
        }
    }

    /**
     * Looks up all row views once per inflated layout, so binding makes no further findViewById
     * calls.
     */
    public class ViewHolde extends RecyclerView.ViewHolder {
        ShapeableImageView avatarImage;
        TextView nameText;
        TextView distanceText;
        TextView sexText;
        RatingBar ratingBar;
        ImageView callImage;
        TextView complaintButton;
        TextView evaluateButton;
        TextView ageText;
        public ViewHolde(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_user);
            distanceText = itemView.findViewById(R.id.tv_distance);
            sexText = itemView.findViewById(R.id.tv_sex);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            callImage = itemView.findViewById(R.id.iv_call_phone);
            complaintButton = itemView.findViewById(R.id.btn_complaint);
            evaluateButton = itemView.findViewById(R.id.btn_evaluation);
            ageText = itemView.findViewById(R.id.tv_age);
        }
    }

    public void setListener(OnUserActionListener listener) {
        this.listener = listener;
    }

    public interface OnUserActionListener {
        void onItemClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean needsPushListBean);
        void onComplaintClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean needsPushListBean);
        void onEvaluateClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean needsPushListBean);
        void onCallClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean needsPushListBean);
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() : 0;
    }
}
