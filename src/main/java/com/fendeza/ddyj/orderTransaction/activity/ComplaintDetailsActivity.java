/*
 * Shows one complaint about a need: its status, the need number, the complaint reason, an optional
 * note, any attached images and a timeline of handling steps. initView reads the need id, number
 * and a type from the launching intent. For type "1" or "2" it requests the complaint record, and
 * the reply reaches handleMsg through mHandler. On code 443 the hidden content area is revealed
 * and setComplaint fills it using two inner adapters. ImageAdapter shows the thumbnails and opens
 * a full-screen viewer on tap, and NeedsProgressAdapter draws the timeline.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityComplaintDetailsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.ComplaintDetailsBean;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

// 投诉详情
public class ComplaintDetailsActivity extends BaseActivity {

    private ActivityComplaintDetailsBinding binding;

    /**
     * Read from the intent in initView and shown as is by setComplaint. The response bean is not
     * used for this value.
     */
    private String mNeedsNo;

    /**
     * handleMsg calls this only after checking that getData() is not null. Status "1" shows the
     * waiting texts; any other value, including null, shows the handled texts.
     */
    private void setComplaint(ComplaintDetailsBean complaintDetailsBean) {
        if ("1".equals(complaintDetailsBean.getData().getStatus())) {
            binding.tvTitleStatus.setText("您已经申请投诉");
            binding.tvStatusContent.setText("请耐心等待客服处理");
        } else {
            binding.tvTitleStatus.setText("投诉已处理");
            binding.tvStatusContent.setText("详细请查看投诉进度");
        }


        binding.tvNeedsOn.setText(mNeedsNo);
        binding.tvComplaint.setText(complaintDetailsBean.getData().getNationName());

        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole note block.
        if (TextUtils.isEmpty(complaintDetailsBean.getData().getContent())) {
            binding.contentNote.setVisibility(View.GONE);
        } else {
            binding.contentNote.setVisibility(View.VISIBLE);
            binding.tvNote.setText(complaintDetailsBean.getData().getContent());
        }

        // Each URL goes into two lists. urls feeds the thumbnail adapter, and the Bean's photo
        // list is handed to PhotoViewActivity, so a tapped position points to the same picture in
        // both. With three images, tapping the second thumbnail sends currentPosition 1.
        List<ComplaintDetailsBean.DataBean.ImageUrlArrBean> imageUrlArr = complaintDetailsBean.getData().getImageUrlArr();
        List<String> urls = new ArrayList<>();
        Bean bean = new Bean();
        if (imageUrlArr.size() > 0) {
            binding.recyclerViewImage.setVisibility(View.VISIBLE);
            binding.tvImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageUrlArr.size(); i++) {
                urls.add(imageUrlArr.get(i).getUrl());
                bean.getPhoto().add(imageUrlArr.get(i).getUrl());
            }

            // The four flex settings are given as the flexbox library's integer codes for
            // direction, wrap, item alignment and content justification.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(0);
            layoutManager.setFlexWrap(1);
            layoutManager.setAlignItems(4);
            layoutManager.setJustifyContent(0);
            binding.recyclerViewImage.setLayoutManager(layoutManager);
            ImageAdapter imageAdapter = new ImageAdapter(urls);
            binding.recyclerViewImage.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putExtra("photo", bean);
                startActivity(intent);
                // Replaces the default activity transition with a fade in both directions.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
        } else {
            binding.tvImage.setVisibility(View.GONE);
            binding.recyclerViewImage.setVisibility(View.GONE);
        }


        // A null progress list is accepted here because the adapter swaps it for an empty one.
        List<ComplaintDetailsBean.DataBean.ProgressListBean> progressListBean = complaintDetailsBean.getData().getProgressList();
        NeedsProgressAdapter progressAdapter = new NeedsProgressAdapter(progressListBean);
        binding.recyclerViewProgress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewProgress.setAdapter(progressAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 443:
                ComplaintDetailsBean complaintDetailsBean = (ComplaintDetailsBean) msg.obj;
                // The content area stays hidden until a reply with data arrives. A failed or empty
                // reply therefore leaves only the toolbar visible, with the dialog already closed.
                if (complaintDetailsBean != null && complaintDetailsBean.getData() != null) {
                    binding.content.setVisibility(View.VISIBLE);
                    setComplaint(complaintDetailsBean);
                }
                break;
            case -443:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("投诉详情");

        String needsId = getIntent().getStringExtra("needsId");
        String type = getIntent().getStringExtra("type");
        mNeedsNo = getIntent().getStringExtra("needsNo");

        // Types "1" and "2" differ only in the last request argument, and the third argument is
        // "2" for both. Any other type sends no request.
        showCustomProgressDialog();
        switch (type) {
            case "1":
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mHandler, needsId, "2", "1");
                break;
            case "2":
                HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mHandler, needsId, "2", "2");
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityComplaintDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }


    //投诉图片适配器
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        /**
         * Must be set before rows are bound, because onBindViewHolder attaches a click handler
         * only when a listener already exists. setComplaint sets it right after setAdapter, before
         * the first layout pass binds any row.
         */
        private OnItemClickListener mOnItemClickListener;
        private List<String> mDataBeans;

        public ImageAdapter(List<String> imageUrlArr) {
            // A null list becomes an empty one, so getItemCount and get never see null.
            mDataBeans = imageUrlArr == null ? new ArrayList<>() : imageUrlArr;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(ComplaintDetailsActivity.this, mDataBeans.get(position),
                    R.mipmap.zhanweitu, holder.mImageView);

            if (mOnItemClickListener != null) {
                holder.mImageView.setOnClickListener(view -> {
                    // getLayoutPosition is read at click time, so the position stays current even
                    // if rows move after binding.
                    mOnItemClickListener.onItemClick(holder.mImageView, holder.getLayoutPosition());
                });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView mImageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.iv_image);
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }
    }

    //投诉进度
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ComplaintDetailsBean.DataBean.ProgressListBean> mDataBeans;

        /**
         * Only the first row is TYPE_TOP. It hides the line above its dot and uses the
         * timelline_dot drawable, while every later row shows the line and timelline_dot_normal.
         * With three steps, row 0 is the top row and rows 1 and 2 are normal.
         */
        private static final int TYPE_TOP = 0;
        private static final int TYPE_NORMAL = 1;

        public NeedsProgressAdapter(List<ComplaintDetailsBean.DataBean.ProgressListBean> progressList) {
            mDataBeans = progressList == null ? new ArrayList<>() : progressList;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns this adapter's ViewHolder for
            // every view type.
            ViewHolder viewHolder = (ViewHolder) holder;
            if (getItemViewType(position) == TYPE_TOP) {
                viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
                viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot);
            } else if (getItemViewType(position) == TYPE_NORMAL) {
                viewHolder.tvTopLine.setVisibility(View.VISIBLE);
                viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }

            viewHolder.bindHolder(mDataBeans.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ComplaintDetailsActivity.this)
                    .inflate(R.layout.item_time_line, parent, false));

        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TOP;
            } else {
                return TYPE_NORMAL;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private MyLinearLayout myLayout_image;
            private TextView tv_title, tv_date;
            private TextView tvTopLine;
            private TextView tvDot, tv_note;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                tvTopLine = itemView.findViewById(R.id.tvTopLine);
                tvDot = itemView.findViewById(R.id.tvDot);
                tv_note = itemView.findViewById(R.id.tv_note);
                myLayout_image = itemView.findViewById(R.id.myLayout_image);
            }

            public void bindHolder(ComplaintDetailsBean.DataBean.ProgressListBean progressBean) {
                // The image strip in the timeline row layout is always hidden here, so each
                // progress step shows text only.
                myLayout_image.setVisibility(View.GONE);
                tv_title.setText(progressBean.getContent());
                tv_date.setText(progressBean.getCreateTime());

                // A null or empty remark hides the note line. Setting VISIBLE in the other branch
                // brings it back on a recycled row that had hidden it.
                if (!TextUtils.isEmpty(progressBean.getRemark())) {
                    tv_note.setVisibility(View.VISIBLE);
                    tv_note.setText(progressBean.getRemark());
                } else {
                    tv_note.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The three keyboard hooks pass this activity and the given view straight to KeyboardUtils.
     */
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
