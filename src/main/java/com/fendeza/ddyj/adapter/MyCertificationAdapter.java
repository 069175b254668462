/*
 * Lists certification entries with a title, a remark and a credit line rendered from an HTML
 * string. Only each row's upload button reacts to taps: binding stores the entry in the button's
 * tag, and the button's handler passes it to OnCertificationClickListener. Taps are ignored while
 * ThirdPartyAppUtils.isRapidClick() is true or no listener is set.
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.model.MyCertificationEntry;

import app.util.ThirdPartyAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认证Adapter
 *
 */
public class MyCertificationAdapter extends RecyclerView.Adapter<MyCertificationAdapter.ViewHolder> {
    private Context context;
    private List<MyCertificationEntry.DataBean> certifications;
    private OnCertificationClickListener listener = null;

    /**
     * A null list becomes empty; a given list is held by reference.
     */
    public MyCertificationAdapter(Context context, List<MyCertificationEntry.DataBean> certifications) {
        if (certifications == null) {
            certifications = new ArrayList<>();
        }
        this.context = context;
        this.certifications = certifications;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(certifications.get(position).getName());
        holder.contentView.setText(certifications.get(position).getRemark());
        // A credit of 5 builds "+5分" inside the colored font tag, followed by "/本" in the default
        // color.
        String number = "<font color='#F06600'>+" + certifications.get(position).getCredit() + "分</font>/本";
        holder.numberView.setText(Html.fromHtml(number));
        holder.uploadButton.setTag(certifications.get(position));
        // A new handler replaces the old one on every bind. It reads the item from the button's
        // tag rather than a captured position and checks the listener at tap time, so a listener
        // set after binding still works.
        holder.uploadButton.setOnClickListener((view) -> {
                    if (!ThirdPartyAppUtils.isRapidClick()) {
                        if (this.listener != null) {
                            //注意这里使用getTag方法获取数据
                            listener.onItemClick(view, (MyCertificationEntry.DataBean) view.getTag());
                        }
                    }
                }
        );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_certification, parent, false);

        return new ViewHolder(v);
    }


    public void setListener(OnCertificationClickListener l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return null != certifications ? certifications.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberView;
        TextView titleView;
        TextView contentView;
        Button uploadButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_number);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            uploadButton = itemView.findViewById(R.id.btn_upload);
        }
    }

    public interface OnCertificationClickListener {
        void onItemClick(View view, MyCertificationEntry.DataBean data);
    }
}
