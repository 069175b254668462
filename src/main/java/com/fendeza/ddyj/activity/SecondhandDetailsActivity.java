/*
 * Shows one second-hand listing with its images and comments. initView takes the listing id and
 * distance from the launching Intent and requests both the details and the comments through
 * HttpParameterUtil, whose replies arrive in handleMsg via mHandler. The details reply fills the
 * header, collects image URLs into imageUrls and records mobile and detailId; only after that does
 * initRec build the image grid that reads those URLs. Each comment reply replaces commentList and
 * rebuilds the list. A successfully posted comment clears the input and re-requests the comments
 * by detailId.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.SecondAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySecondDetailsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.SecondListEntry;
import com.fendeza.ddyj.model.SecondhandDateeilsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.umeng.analytics.MobclickAgent;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 二手详情
 */
public class SecondhandDetailsActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding; every view lookup in this class goes through it.
     */
    private ActivitySecondDetailsBinding mBinding;

    /**
     * Replaced wholesale by each 187 reply. initCommentList then builds a new SecondAdapter over
     * the current reference, so replacing the list without rebuilding would leave the adapter on
     * the old one.
     */
    public List<SecondListEntry.DataBean> commentList = new ArrayList<>();
    private String listingId;
    /**
     * Filled by bindDetails from the details reply and read live by ImageAdapter for both the row
     * count and the URLs, so the grid shows whatever this list holds when it binds.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Listing id as returned by the details reply. It is used to refresh comments after a post,
     * while listingId from the Intent drives the first requests and the post itself.
     */
    private String detailId;
    /**
     * Raw string from the launching Intent, shown with "km" appended as is.
     */
    private String distance;

    /**
     * Sets up the vertical comment list. It runs again on every comment reply, so the divider is
     * added only when none exists; otherwise each refresh would stack another divider.
     */
    private void initCommentList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(itemDecoration);
        }
        SecondAdapter adapter = new SecondAdapter(mContext, commentList);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private String mobile;
    /**
     * Builds the three-column image grid and wires taps to the full-screen viewer. It reads
     * imageUrls, so it has to run after bindDetails has filled that list.
     */
    private void initRec() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SecondhandDetailsActivity.this, 3);
        mBinding.recyclerView2.setLayoutManager(gridLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        mBinding.recyclerView2.setNestedScrollingEnabled(false);
        mBinding.recyclerView2.setAdapter(imageAdapter);

        //初始化图片点击
        Bean photo = new Bean();
            // Copies every URL into the Bean that PhotoViewActivity receives as an extra. The tap
            // listener is set only when there are URLs, and it has to be in place before rows
            // bind, because onBindViewHolder attaches click handlers only when a listener exists.
            photo.getPhoto().clear();
            if (imageUrls != null  &&  !imageUrls.isEmpty()) {
                for (int i = 0; i < imageUrls.size(); i++) {
                    photo.getPhoto().add(imageUrls.get(i));
                }
                imageAdapter.setmOnItemClickLinstener((v, pos) -> openPhotoView(photo, v, pos));
            }
    }
    private void openPhotoView(Bean photo, View v, int pos) {
        Intent i = new Intent(mContext, PhotoViewActivity.class);
        // The viewer opens at the tapped index; for example, tapping the third image passes 2.
        i.putExtra("currentPosition", pos);
        i.putExtra("photo", photo);
        mContext.startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Copies the details reply into the header views and stores mobile, detailId and the image
     * URLs, which the call button, the comment refresh and initRec use later.
     */
    private void bindDetails(SecondhandDateeilsEntry bean) {
        GlideImage.getInstance().loadImage(mContext, bean.getData().getAvatarUrl(), R.mipmap.user_def, mBinding.userImage);
        // Without a real name, the mobile is shown masked. The pattern keeps the first three and
        // last four of eleven digits, so 13812345678 shows as 138****5678, and a number with fewer
        // than eleven digits shows unchanged.
        if (TextUtils.isEmpty(bean.getData().getRealName()) || bean.getData().getRealName() == null){ //有真实姓名取真实姓名，没有取手机号码
            mBinding.tvUser.setText(bean.getData().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }else{
            mBinding.tvUser.setText(bean.getData().getRealName());
        }
        mBinding.tvTitleContent.setText(bean.getData().getTitle());
        mBinding.tvDistance.setText(distance + "km");
        mBinding.tvAddress.setText(bean.getData().getAddress());
        mBinding.tvUnti.setText("¥");
        mBinding.tvPrice.setText(String.valueOf(bean.getData().getPrice()));
        mBinding.tvContent.setText(bean.getData().getContent());

        // URLs are appended to imageUrls in reply order; a null or empty image list adds nothing.
        List<SecondhandDateeilsEntry.DataBean.ImageUrlArrBean> imageList = bean.getData().getImageUrlArr();//二手图片list
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                imageUrls.add(imageList.get(i).getUrl());
            }
        }

        mobile = bean.getData().getMobile();
        detailId = bean.getData().getId();
        mBinding.tvDate.setText(bean.getData().getPublishTime());
    }

    /**
     * Dispatches the replies posted to mHandler. 185 carries the details entry, 187 the comment
     * list, and 186 confirms a posted comment; -186 and -187 carry an error text that is only
     * toasted.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 185:
                cancelCustomProgressDialog();
                SecondhandDateeilsEntry dateeils = (SecondhandDateeilsEntry)msg.obj;
                if (null != dateeils) {
                    // bindDetails has to come before initRec, because the grid and the viewer Bean
                    // are built from the URLs it collects.
                    bindDetails(dateeils);
                    initRec();
                }
                break;
            case 187:
                cancelCustomProgressDialog();
                SecondListEntry secondListEntry = (SecondListEntry)msg.obj;
                if (null != secondListEntry) {
                    commentList = secondListEntry.getData();
                    initCommentList();
                }
                break;
            case 186:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"您已发布留言");
                // Clearing the box and re-requesting the list makes the new comment appear, since
                // the 187 reply then rebuilds the list.
                mBinding.etMessage.setText("");
                HttpParameterUtil.getInstance().requestSecondCommentList(mHandler, detailId);
                break;
            case -186:
            case -187:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,(String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        mBinding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        mBinding.ivCallPhone.setOnClickListener(this::onViewClicked);
        mBinding.ivFasong.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
    }

    /**
     * Reads the "distance" and "id" extras, then fires the details and comment requests together
     * under one progress dialog. Whichever 185 or 187 reply arrives first dismisses it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.toolbar.tvTitleCenterName.setText("详情");
        distance = getIntent().getStringExtra("distance");
        listingId = getIntent().getStringExtra("id");
        LogUtils.info("", "接收二手id==================" + listingId);

        showCustomProgressDialog();
        // 请求详情
        HttpParameterUtil.getInstance().requestUserSecondDateils(mHandler, listingId);
        //请求评论列表
        HttpParameterUtil.getInstance().requestSecondCommentList(mHandler, listingId);

        //友盟自定义参数
        HashMap<String, Object> map = new HashMap<>();
        // Reports a Umeng custom event keyed "esxq" with one attribute.
        map.put("esxq", "二手详情");
        MobclickAgent.onEventObject(mContext, "esxq", map);
    }

    /**
     * Single click handler for the three views registered in initListener, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_phone://拨打电话
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission. The number comes from the details reply.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mobile);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.content_back:
                finish();
                break;
            case R.id.iv_fasong:
                // Blank or whitespace-only input is rejected before any request, and the trimmed
                // text is what gets sent.
                if (TextUtils.isEmpty(mBinding.etMessage.getText().toString().trim())) {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,"请输入评论内容");
                    return;
                }
                HttpParameterUtil.getInstance().requestSecondComment(mHandler, mBinding.etMessage.getText().toString().trim(), listingId);
                LogUtils.info("", "传入的评论id==============" + listingId);
                break;
            default:
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        mBinding = ActivitySecondDetailsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    /**
     * 二手图片点击
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private com.fendeza.ddyj.photoView.interfaces.OnItemClickListener itemClickListener;

        @Override
        public void onBindViewHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {
            // Each cell loads the URL at its position, showing a placeholder until the image
            // arrives.
            GlideImage.getInstance().loadImage(mContext, imageUrls.get(position), R.mipmap.zhanweitu, holder.imageView);

            if (null != itemClickListener) {
                // Taps are wired only when a listener exists at bind time; cells bound before one
                // is set stay unclickable.
                holder.imageView.setOnClickListener(v -> onImageClick(holder, v));
            }
        }

        @NonNull
        @Override
        public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ViewHolder(inflate);
        }

        private void onImageClick(ViewHolder holder, View v) {
            // getLayoutPosition is read at tap time, so the index follows the cell's current place
            // rather than its bind-time position.
            itemClickListener.onItemClick(holder.imageView, holder.getLayoutPosition());

        }

        @Override
        public int getItemCount() {
            // The count follows imageUrls directly, so the grid has one cell per URL collected by
            // bindDetails.
            return imageUrls != null ? imageUrls.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView imageView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_image);
            }
        }

        public void setmOnItemClickLinstener(com.fendeza.ddyj.photoView.interfaces.OnItemClickListener OnItemClickListener) {
            this.itemClickListener = OnItemClickListener;
            }
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
