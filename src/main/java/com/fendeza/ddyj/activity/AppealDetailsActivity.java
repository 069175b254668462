/*
 * Shows one appeal's details and lets a non-taker cancel or edit it. initView reads the appeal id
 * and entry type from the intent, initData shows a progress dialog and requests the details, and
 * handleMsg receives the reply through mHandler and passes it to setData to fill the page. setData
 * fills the status, note, an image grid and a progress timeline, and shows the cancel and modify
 * buttons only when the entry type is not "taker" and the status is "0" or "1". Cancelling goes
 * through a confirmation dialog and a second request whose reply also lands in handleMsg.
 * Modifying opens AppealActivity and closes this page, and tapping a thumbnail opens
 * PhotoViewActivity at that image.
 */
package com.fendeza.ddyj.activity;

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
import com.fendeza.ddyj.databinding.ActivityAppealDetailsBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.AppealDetailsBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.ChatService;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申诉详情页
 */
public class AppealDetailsActivity extends BaseActivity {

    /**
     * Created in createViewBinding; every view access in this class goes through it, so it must
     * exist before initView runs.
     */
    private ActivityAppealDetailsBinding binding;
    /**
     * Read from the "id" extra and used only as the key of the details request; the cancel and
     * modify actions use the id from the reply instead.
     */
    private String appealId;
    /**
     * Taken from the "type" extra; the value "taker" hides the cancel and modify buttons whatever
     * the appeal status is.
     */
    private String entryType;

    @Override
    protected void handleMsg(Message msg) {
        // Dismissed for every message, unknown codes included, since each request sent from this
        // page shows the dialog first.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // The details reply: the content area stays hidden unless both the bean and its data
            // are present, so a null reply leaves the page blank with no toast.
            case 473:
                AppealDetailsBean appealDetailsBean = (AppealDetailsBean) msg.obj;
                if (appealDetailsBean != null) {
                    if (appealDetailsBean.getData() != null) {
                        binding.content.setVisibility(View.VISIBLE);
                        setData(appealDetailsBean);
                    }
                }
                break;
            // Reached after the cancel request; the refresh event lets subscribed pages reload
            // their lists before this page closes.
            case 475:
                ToastUtils.showThrottledToast("您已撤销订单申诉");
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;

            // Error codes carry the message text as a String in obj, shown as a throttled toast.
            case -475:
            case -473:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }


    }

    @Override
    protected void initData() {
        showCustomProgressDialog();
        // appealId comes from initView, so this request relies on initView having run before
        // initData.
        HttpParameterUtil.getInstance().requestMajorAppealDetails(mHandler, appealId);
        // Pauses ChatService while on this page; the service link wired in setData still calls its
        // openChat.
        ChatService.getInstance().onPause();
    }

    @Override
    protected void initListener() {
        // All three toolbar views share onViewClicked, which picks the action by view id.
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);

    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityAppealDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("申诉详情");
        binding.toolbar.tvTitleRightName.setText("申诉须知");
        appealId = getIntent().getStringExtra("id");
        entryType = getIntent().getStringExtra("type");
    }

    public void onViewClicked(View view) {
        Intent intent;
        // Ids outside these cases are ignored.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The right title button opens the appeal notice page, passing "appealExplain" as
                // its type.
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "appealExplain");
                startActivity(intent);
                break;
        }
    }

    /**
     * 赋值
     */
    private void setData(final AppealDetailsBean bean) {
        binding.tvStatusContent.setText("如有异议请联系在线客服");
        binding.tvTitleStatus.setText(bean.getData().getStatusStr());
        binding.tvNeedsOn.setText(bean.getData().getNeedsNo());

        binding.tvComplaint.setText(bean.getData().getAppealTypeName());


        // Kept as a final local because the modify button passes it on to AppealActivity as the
        // "content" extra.
        final String content = bean.getData().getContent();
        // Empty or null content hides the whole note block instead of showing a blank label.
        if (TextUtils.isEmpty(content)) {
            binding.contentNote.setVisibility(View.GONE);
        } else {
            binding.contentNote.setVisibility(View.VISIBLE);
            binding.tvNote.setText(content);
        }

        List<AppealDetailsBean.DataBean.ImagesArrBean> imageList = bean.getData().getImagesArr();
        // The URLs are copied into two lists: images feeds the thumbnail adapter, and mBean's
        // photo list is what is handed to PhotoViewActivity.
        List<String> images = new ArrayList<>();
        final Bean mBean = new Bean();
        if (imageList.size() > 0) {
            binding.recyclerViewImage.setVisibility(View.VISIBLE);
            binding.tvImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageList.size(); i++) {
                images.add(imageList.get(i).getUrl());
                mBean.getPhoto().add(imageList.get(i).getUrl());
            }

            // Row direction with wrapping makes thumbnails flow left to right onto new lines; for
            // example five images where three fit per row give rows of three and two.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            binding.recyclerViewImage.setLayoutManager(layoutManager);
            ImageAdapter imageAdapter = new ImageAdapter(images);
            binding.recyclerViewImage.setAdapter(imageAdapter);
            // The click position indexes mBean's photo list correctly because both lists were
            // filled in the same loop and in the same order.
            imageAdapter.setOnItemClickListener((view, position) -> openPhotoView(mBean, view, position));
        } else {
            binding.tvImage.setVisibility(View.GONE);
            binding.recyclerViewImage.setVisibility(View.GONE);
        }

        // May be null; NeedsProgressAdapter swaps a null list for an empty one.
        List<AppealDetailsBean.DataBean.ProgressListBean> progresses = bean.getData().getProgressList();

        // 申诉进度
        NeedsProgressAdapter adapter = new NeedsProgressAdapter(progresses);
        // The layout manager and adapter are rebuilt on each setData call, so a second reply
        // replaces the timeline rather than appending to it.
        binding.recyclerViewProgress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewProgress.setAdapter(adapter);

        String status = bean.getData().getStatus();
        // 非抢单者才显示撤销、修改按钮
        if (!"taker".equals(entryType)) {
            // Status "0" or "1" shows both buttons; any other status hides them.
            switch (status) {
                case "0":
                case "1":
                    binding.btnOrderRight.setVisibility(View.VISIBLE);
                    binding.btnOrderLeft.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.btnOrderRight.setVisibility(View.GONE);
                    binding.btnOrderLeft.setVisibility(View.GONE);
                    break;
            }
        } else {
            binding.btnOrderRight.setVisibility(View.GONE);
            binding.btnOrderLeft.setVisibility(View.GONE);
        }

        // 撤销申诉
        binding.btnOrderLeft.setText("撤销申请");
        binding.btnOrderLeft.setBackgroundResource(R.drawable.shape_order_bg);
        // Listeners are attached even when the buttons are hidden, since a GONE view receives no
        // clicks.
        binding.btnOrderLeft.setOnClickListener(view -> confirmCancel(bean, view));
        // 修改申诉
        binding.btnOrderRight.setText("修改申请");
        binding.btnOrderRight.setBackgroundResource(R.drawable.shape_btn_bgs2);
        // Hands the appeal from this reply and its note text to modifyAppeal.
        binding.btnOrderRight.setOnClickListener(view -> modifyAppeal(bean, content, view));

        // The customer-service link opens the chat from this activity.
        binding.tvService.setOnClickListener(view -> ChatService.getInstance().openChat(AppealDetailsActivity.this));

    }

    /**
     * 大图查看
     */
    private void openPhotoView(Bean mBeanUrl, View view, int position) {
        // 展示大图
        Intent intent4 = new Intent(this, PhotoViewActivity.class);
        // currentPosition selects which entry of the photo list is shown first; the fade
        // animations replace the default activity transition.
        intent4.putExtra("currentPosition", position);
        intent4.putExtra("photo", mBeanUrl);
        startActivity(intent4);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 申诉详情里的图片列表
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        /**
         * Never null after construction, because a null list is replaced with an empty one.
         */
        private List<String> urls;
        /**
         * Set in setData right after setAdapter, before layout binds any row; onBindViewHolder
         * wires a click only while this is non-null.
         */
        private OnItemClickListener listener;

        public ImageAdapter(List<String> mUrls) {
            if (mUrls == null) {
                mUrls = new ArrayList<>();
            }
            this.urls = mUrls;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(AppealDetailsActivity.this, urls.get(position), R.mipmap.zhanweitu, holder.image);
            if (listener != null) {
                holder.image.setOnClickListener(view -> dispatchClick(holder, view));
            }

        }

        private void dispatchClick(ViewHolder holder, View view) {
            // getLayoutPosition is read at click time, not captured at bind time, so the index
            // stays current when a holder is reused.
            listener.onItemClick(holder.image, holder.getLayoutPosition());
        }

        @Override
        public int getItemCount() {
            return urls != null ? urls.size() : 0;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * 申诉进度
     */
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Never null after construction; a null progress list becomes an empty timeline.
         */
        private List<AppealDetailsBean.DataBean.ProgressListBean> items;

        public NeedsProgressAdapter(List<AppealDetailsBean.DataBean.ProgressListBean> items) {
            if (items == null) {
                items = new ArrayList<>();
            }
            this.items = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The first row hides the line above its dot and uses timelline_dot; each later row
            // shows the line and uses timelline_dot_normal, so three entries give one head dot
            // followed by two connected dots.
            if (getItemViewType(position) == 0) {
                viewHolder.topLineView.setVisibility(View.INVISIBLE);
                viewHolder.dotView.setBackgroundResource(R.drawable.timelline_dot);
            } else if (getItemViewType(position) == 1) {
                viewHolder.topLineView.setVisibility(View.VISIBLE);
                viewHolder.dotView.setBackgroundResource(R.drawable.timelline_dot_normal);
            }
            // Both visibility and dot are set on every bind, since recycled holders keep whatever
            // the previous row set.
            viewHolder.bindProgress(items.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(AppealDetailsActivity.this).
                    inflate(R.layout.item_time_line, parent, false));
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 gets type 0, marking the head of the timeline.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView titleView, dateView, topLineView, dotView, noteView;
            private MyLinearLayout imageLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                dateView = (TextView) itemView.findViewById(R.id.tv_date);
                topLineView = (TextView) itemView.findViewById(R.id.tvTopLine);
                dotView = (TextView) itemView.findViewById(R.id.tvDot);
                noteView = (TextView) itemView.findViewById(R.id.tv_note);
                imageLayout = (MyLinearLayout) itemView.findViewById(R.id.myLayout_image);
            }

            public void bindProgress(AppealDetailsBean.DataBean.ProgressListBean item) {
                // The image layout is always hidden; progress rows show only title, date and an
                // optional remark.
                imageLayout.setVisibility(View.GONE);
                titleView.setText(item.getStatusStr());
                dateView.setText(item.getCreateTime());
                // Visibility is set in both branches because holders are recycled; without the
                // else a reused row would keep an earlier remark.
                if (!TextUtils.isEmpty(item.getRemark())) {
                    noteView.setVisibility(View.VISIBLE);
                    noteView.setText(item.getRemark());
                } else {
                    noteView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 提醒是否撤销
     */
    private void confirmCancel(AppealDetailsBean bean, View view) {
        // Only the confirm button is given a callback, and it runs cancelAppeal.
        showMessageDialog(AppealDetailsActivity.this, "温馨提示", "是否要撤销申诉申请?", "确定", "取消", v -> cancelAppeal(bean, v));
    }

    /**
     * 点击撤销取消申诉
     */
    private void cancelAppeal(AppealDetailsBean bean, View view) {
        showCustomProgressDialog();
        // Uses the id from the details reply, not the intent extra; the reply is handled in
        // handleMsg, which closes the dialog.
        HttpParameterUtil.getInstance().requestMajorAppealCancel(mHandler, bean.getData().getId());
    }

    /**
     * 点击修改编辑申诉
     */
    private void modifyAppeal(AppealDetailsBean bean, String content, View view) {
        Intent intent = new Intent(this, AppealActivity.class);
        intent.putExtra("id", bean.getData().getId());
        intent.putExtra("content", content);
        // The "modify" type plus id and content go to AppealActivity; finishing here takes this
        // page out of the back stack.
        intent.putExtra("type", "modify");
        startActivity(intent);
        finish();
    }

}
