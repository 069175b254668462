/*
 * Lets the user choose which service promises to hold and submit them. initView requests the
 * promise list, the 368 reply installs MyAdapter over the returned items, and tapping a row flips
 * that item's check flag. The check state lives on the item objects, which are shared with data.
 * The adapter's initialized set decides whether a row takes its default state or keeps the user's
 * taps. Select-all sets allSelect and re-requests the list so that the next adapter checks
 * everything, and commit sends the checked article ids, closing the screen on success.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityServicePromiseBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.interfaces.OnServiceClickLinstener;
import com.fendeza.ddyj.model.ServicePromiseListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.KeyboardUtils;

/**
 * Describe: 设置服务承诺
 */
public class ServicePromiseActivity extends BaseActivity {

    private ActivityServicePromiseBinding mBinding;
    /**
     * Rebuilt on each list reply, which also gives it a fresh initialized set.
     */
    private MyAdapter mAdapter;
    /**
     * Same list object the adapter holds, so the check flags the adapter sets are the ones
     * setModify reads when collecting ids.
     */
    private List<ServicePromiseListEntry.DataBean> data = new ArrayList<>();
    private ServicePromiseListEntry servicePromiseEntry;
    /**
     * Set to "allCheck" by select-all. The first bind after that marks all items checked and
     * clears it.
     */
    private String allSelect;
    /**
     * Rebuilt on every commit from the currently checked items.
     */
    private List<Object> idArray;

    /**
     * Stores the reply's items in data and installs a new adapter over them. It is called only
     * when the reply and its data are non-null.
     */
    @SuppressLint("SetTextI18n")
    private void showPromiseList(ServicePromiseListEntry servicePromiseEntry) {
        mBinding.tvTips.setText("选择以下服务承诺，提升您的信誉，");
        mBinding.tvTips2.setText("接单更简便!");

        data = servicePromiseEntry.getData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new MyAdapter(mContext, data);
        mBinding.recyclerView.setAdapter(mAdapter);//把适配器设置给了这个view
    }


    @Override
    protected void handleMsg(Message msg) {
        // Handles replies to the list request (368) and the modify request (369); both negative
        // codes carry an error text.
        switch (msg.what) {
            case 368:
                cancelCustomProgressDialog();
                // A null reply or null data leaves the current list untouched, though the dialog
                // is still dismissed.
                servicePromiseEntry = (ServicePromiseListEntry)msg.obj;
                if (null != servicePromiseEntry) {
                    if (servicePromiseEntry.getData() != null) {
                        showPromiseList(servicePromiseEntry);
                    }
                }
                break;
            case -368:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 369:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast("设置成功");
                // A successful save closes the screen right after the toast.
                ServicePromiseActivity.this.finish();
                break;
            case -369:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
        }
    }

    @Override
    protected void initListener() {
        mBinding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        mBinding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        mBinding.btnCommit.setOnClickListener(this::onViewClicked);
        mBinding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    /**
     * Labels the title's right button, then shows the progress dialog that the 368 or -368 reply
     * dismisses.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.toolbar.tvTitleCenterName.setText("服务承诺");
        mBinding.toolbar.tvTitleRightName.setText("全选");

        showCustomProgressDialog();
        //服务承诺-已有承诺
        HttpParameterUtil.getInstance().requestServicePromiseList(mHandler);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                ServicePromiseActivity.this.finish();
                break;
            case R.id.btn_commit: //提交按钮
                //设置服务承诺
                setModify();
                break;
            case R.id.tv_title_right_name: //全选
                // The flag is set before re-requesting, so the adapter built from the next 368
                // reply sees it on its first bind. No dialog is shown for this request.
                allSelect = "allCheck";
                HttpParameterUtil.getInstance().requestServicePromiseList(mHandler);
                break;
            default:
                break;
        }
    }

    /**
     * Collects the checked items' article ids in list order and sends them. With nothing checked,
     * an empty list is still sent.
     */
    private void setModify() {
        idArray = new ArrayList();
        idArray.clear();
        //存储选中的项的id到集合list
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                idArray.add(data.get(i).getArticle().getId());
                continue;
            }
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestServicePromiseModify(mHandler, idArray);
        LogUtils.info("", "选择的id集合=================" + idArray);
    }

    @Override
    protected ViewBinding createViewBinding() {
        mBinding = ActivityServicePromiseBinding.inflate(getLayoutInflater());
        return mBinding;
    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<ServicePromiseListEntry.DataBean> items;
        private OnServiceClickLinstener clickLinstener = null;
        private Context context;
        /**
         * Positions whose default check state has already been applied. HashSet.add returns false
         * for a repeat, which is how onBindViewHolder tells a first bind from a rebind after
         * scrolling. A new adapter starts with this set empty.
         */
        private final Set<Integer> initialized = new HashSet<>();

        /**
         * A null list becomes an empty one, so binding and counting never read null.
         */
        public MyAdapter(Context context, List<ServicePromiseListEntry.DataBean> items) {
            if (items == null) {
                items = new ArrayList<>();
            }
            this.context = context;
            this.items = items;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView name;
            TextView time;
            RelativeLayout bg;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.iv_fw);
                name = itemView.findViewById(R.id.tv_tips);
                time = itemView.findViewById(R.id.tv_tips_content);
                bg = itemView.findViewById(R.id.content_bg);
            }
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_promise, parent, false);
            return new MyAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, int position) {
            // Fills the row, settles the item's check flag (select-all, kept state, or first-bind
            // default), then styles the row from that flag.
            ServicePromiseListEntry.DataBean.ArticleBean article = items.get(position).getArticle();
            GlideImage.getInstance().loadImage(context, article.getUrl(), R.mipmap.zhanweitu, holder.img);
            holder.name.setText(article.getKeywords());
            holder.time.setText(article.getDescription());
            holder.bg.setBackgroundResource(R.drawable.shape_fw_no_check);

            // Select-all checks every item once. Later rebinds keep the user's choices.
            if ("allCheck".equals(allSelect)){ //判断是否全选
                // Marks every item, not only the one being bound, and records every position. The
                // other rows' first binds therefore take the keep-state branch.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(true);
                    initialized.add(i);
                }
                allSelect = null;
            }else if (!initialized.add(position)) {
                // 已初始化过的项保留当前选择状态
            }else if (items.get(position).getId() == null || items.get(position).getId().isEmpty()) {
                //初始化，已有服务承诺设置为选中，未拥有的设置未未选中
                items.get(position).setCheck(false);
            }else{
                // The first bind of a position takes its default from the item id: an id such as
                // "12" starts checked, while a null or empty id starts unchecked.
                items.get(position).setCheck(true);
            }

            // Checked rows swap the article image for the fixed check icon and use the checked
            // background.
            if(items.get(position).isCheck()){
                holder.bg.setBackgroundResource(R.drawable.shape_fw_check);
                GlideImage.getInstance().loadImage(context, R.mipmap.icon_fwcn_check, 0, holder.img);
            }else{
                holder.bg.setBackgroundResource(R.drawable.shape_fw_no_check);
                GlideImage.getInstance().loadImage(context, article.getUrl(), 0, holder.img);
            }

            holder.itemView.setTag(items.get(position));
            // The listener captures this bind's position and holder; a rebind replaces it.
            holder.itemView.setOnClickListener(v -> {
                onItemToggle(position, holder, article, v);
            });
        }

        /**
         * Flips the item's flag and restyles the row in place without notifying the adapter;
         * setModify later reads the flag.
         */
        private void onItemToggle(int position, ViewHolder holder, ServicePromiseListEntry.DataBean.ArticleBean article, View v) {
            if(items.get(position).isCheck()) {//isCheck ==true选中。点击了。-- 设置为未选中
                holder.bg.setBackgroundResource(R.drawable.shape_fw_no_check);
                GlideImage.getInstance().loadImage(context, article.getUrl(), 0, holder.img);
                items.get(position).setCheck(false);
            } else {//isCheck ==false 选择未选中，点击了。--设置为选中
                holder.bg.setBackgroundResource(R.drawable.shape_fw_check);
                GlideImage.getInstance().loadImage(context, R.mipmap.icon_fwcn_check, 0, holder.img);
                items.get(position).setCheck(true);
            }

        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }
    }

    @Override
    protected void initData() {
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
