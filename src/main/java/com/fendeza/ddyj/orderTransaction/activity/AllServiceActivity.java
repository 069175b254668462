/*
 * Shows a two-pane service catalogue: categories in a left RecyclerView and the selected
 * category's sub-types in a right GridView, with a banner above. initView reads the starting index
 * and asks for all categories; handleMsg code 404 reveals the content, requests the banner images
 * and builds both lists, and code 108 starts the banner. The shared mPosition field decides which
 * left row is highlighted, which category's children fill the grid first, and which title is
 * shown. Tapping an open sub-type starts NewBillingActivity with its name and id; any other
 * sub-type gets an alert instead.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.CategorySearchActivity;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityAllServiceBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.interfaces.OnClickItemListener;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.adapter.BannerLoader;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;

import app.util.CommonUtils2;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class AllServiceActivity extends BaseActivity {
    private ActivityAllServiceBinding binding;
    /**
     * Index of the selected left row, shared with LeftAdapter. initListView resets it to 0 when it
     * is not a valid index into the category list.
     */
    private int mPosition = 0;

    /**
     * Replaced on each left-row selection so the grid always shows the current category's
     * children.
     */
    private WorkItemAdapter mRightAdapter;

    /**
     * Image URLs are added in list order, so a banner click position indexes the same entry in
     * list to get its target, code and text.
     */
    private void initBanner(CarouselMapEntry carouselMapEntry) {
        List<CarouselMapEntry.DataBean.ListBean> list = carouselMapEntry.getData().getList();
        List<String> bannerPath = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            bannerPath.add(list.get(i).getImageUrl());
        }
        binding.banner.setImageLoader(new BannerLoader());
        binding.banner.setImages(bannerPath);
        // Each banner image is shown for 4000 milliseconds before the next one.
        binding.banner.setDelayTime(4000);
        binding.banner.setOnBannerListener((position) -> {
            CommonUtils2.jumpByAction(AllServiceActivity.this, list.get(position).getTarget(),
                    list.get(position).getTargetUrl(), list.get(position).getTitle(),
                    null, list.get(position).getImageUrl(), "worksBanner", "工到banner",
                    list.get(position).getCode(), list.get(position).getDescription(), null);
        });
        binding.banner.start();
    }

    /**
     * 初始化左侧Listview
     */
    @SuppressLint("SetTextI18n")
    private void initListView(@NonNull AllCateGoryBean bean) {
        List<AllCateGoryBean.DataBean> allCategoryList = bean.getData();
        // RecyclerView相关
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewLeft.setLayoutManager(layoutManager);
        // 设置适配器
        LeftAdapter adapter = new LeftAdapter(allCategoryList);
        binding.recyclerViewLeft.setAdapter(adapter);
        binding.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Catches an index from the intent that does not fit this list, for example 5 with three
        // categories becomes 0.
        if (mPosition < 0 || mPosition >= allCategoryList.size()) {
            mPosition = 0;
        }
        // An empty category list gives null here, which WorkItemAdapter turns into an empty list
        // so the grid shows nothing.
        final List<AllCateGoryBean.DataBean.ChildrenBean> childrens = allCategoryList.isEmpty()
                ? null : allCategoryList.get(mPosition).getChildren();
        mRightAdapter = new WorkItemAdapter(this, childrens);
        binding.gridView.setAdapter(mRightAdapter);

        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Only an isOpen value of "1" opens the billing screen; null or any other value shows
            // the alert.
            if ("1".equals(childrens.get(position).getIsOpen())) {
                Intent intent = new Intent(mContext, NewBillingActivity.class);
                intent.putExtra("categoryName", childrens.get(position).getCategoryName());
                intent.putExtra("id", childrens.get(position).getId());
                startActivity(intent);
            } else {
                // The alert is skipped once the activity is finishing or destroyed, since a dialog
                // cannot be shown on it then.
                if (!CommonUtils2.isActivityGone(AllServiceActivity.this)) {
                    AlertDialogUtil.showAlertDialog(AllServiceActivity.this, "温馨提示", "该工种暂未开通",
                            "知道了");
                }
            }
        });
        // 设置监听
        adapter.setOnItemClickListener((v, dataBean, position) -> {
            // The title is set here as well as in onBindViewHolder so it changes at once, before
            // the rebind pass.
            binding.tvTitle.setText("- " + dataBean.getCategoryName() + " -");
            // Writes the shared mPosition, so the rebind started by notifyDataSetChanged moves the
            // highlight to the tapped row.
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            final List<AllCateGoryBean.DataBean.ChildrenBean> childrensNode = dataBean.getChildren();
            // 右侧的Listview设置适配器
            mRightAdapter = new WorkItemAdapter(this, childrensNode);
            binding.gridView.setAdapter(mRightAdapter);

            // A new listener is set together with the new adapter so click positions index
            // childrensNode, the list now on screen, and not the children captured by the first
            // listener.
            binding.gridView.setOnItemClickListener((parent, view, position1, id) -> {
                if ("1".equals(childrensNode.get(position1).getIsOpen())) {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", childrensNode.get(position1).getCategoryName());
                    intent.putExtra("id", childrensNode.get(position1).getId());
                    startActivity(intent);
                } else {
                    if (!CommonUtils2.isActivityGone(AllServiceActivity.this)) {
                        AlertDialogUtil.showAlertDialog(AllServiceActivity.this, "温馨提示", "该工种暂未开通",
                                "知道了");
                    }
                }
            });
        });
    }

    /**
     * Draws the category names and reports taps to the listener set by initListView; the selection
     * itself lives in the outer mPosition.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {

        private List<AllCateGoryBean.DataBean> mDataBeans;
        private OnClickItemListener mOnItemClickListener = null;

        public LeftAdapter(List<AllCateGoryBean.DataBean> dataBeans) {
            // A null list becomes an empty one so getItemCount and binding never touch null.
            this.mDataBeans = (dataBeans == null) ? new ArrayList<AllCateGoryBean.DataBean>() : dataBeans;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tv_name.setText(mDataBeans.get(position).getCategoryName());
            // The selected row gets the accent colour and a visible marker view, and binding it
            // also refreshes the page title.
            if (mPosition == position) {
                holder.tv_name.setTextColor(Color.parseColor("#B07440"));
                holder.view.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("- " + mDataBeans.get(position).getCategoryName() + " -");
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.view.setVisibility(View.INVISIBLE);
            }
            // The bound data bean is stored in the tag and read back in the click handler.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(v -> {
                // A tap on the already selected row does nothing, so the grid is not rebuilt for
                // the same category.
                if (mPosition == position) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (AllCateGoryBean.DataBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu2, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * 事件注册
         */
        public void setOnItemClickListener(OnClickItemListener listener) {
            mOnItemClickListener = listener;
        }

        public void setPosition(int position) {
            mPosition = position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private View view;
            private RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.item_name);
                view = itemView.findViewById(R.id.view);
                content = itemView.findViewById(R.id.content);
            }
        }
    }

    /**
     * 右侧gridView布局的适配器
     */
    class WorkItemAdapter extends BaseAdapter {

        private Context context;                            //运行上下文
        private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;

        /**
         * A null list becomes an empty one, which lets getView and getCount work without null
         * checks.
         */
        public WorkItemAdapter(Context context, List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas) {
            this.foodDatas = (foodDatas == null) ? new ArrayList<AllCateGoryBean.DataBean.ChildrenBean>() : foodDatas;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHolder;
            AllCateGoryBean.DataBean.ChildrenBean foodData = foodDatas.get(position);
            // A fresh row is inflated only when no recycled view is given; the ViewHold saved in
            // the tag avoids repeated findViewById calls on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_work_category, null);
                viewHolder = new ViewHold(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHold) convertView.getTag();
            }
            viewHolder.tv_name.setText(foodData.getCategoryName());
            // R.mipmap.zhanweitu is passed as the placeholder shown while or instead of loading
            // the image URL.
            GlideImage.getInstance().loadImage(context, foodData.getImageUrl(), R.mipmap.zhanweitu, viewHolder.iv_icon);
            return convertView;
        }

        @Override
        public int getCount() {
            return foodDatas != null ? foodDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return foodDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHold {
            private TextView tv_name;
            private ImageView iv_icon;

            public ViewHold(@NonNull View itemView) {
                tv_name = itemView.findViewById(R.id.item_home_name);
                iv_icon = itemView.findViewById(R.id.item_album);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "id" extra is used as the left row index; initListView later resets it to 0 if it is
        // out of range.
        mPosition = getIntent().getIntExtra("id", 0);
        HttpParameterUtil.getInstance().requestAllCategory(mHandler);
    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.tvSearchEt.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 404://业务处理(404)
                AllCateGoryBean bean = (AllCateGoryBean) msg.obj;
                // A null bean or null data returns before content is made visible, so the page
                // stays hidden.
                if (bean == null) {
                    return;
                }
                if (bean.getData() == null) {
                    return;
                }
                binding.content.setVisibility(View.VISIBLE);
                String mLocadCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
                // With no stored "KEY_APP_ADCODE" a fixed code is sent instead, so the banner
                // request is always made.
                if (!TextUtils.isEmpty(mLocadCode)) { // 根据City
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "13", mLocadCode);
                } else {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "13", "1234567");
                }

                // Runs after the banner request is sent; the banner is filled later when reply
                // code 108 arrives.
                initListView(bean);
                break;
            case -404:
                String response = (String) msg.obj;
                ToastUtils.showThrottledToast(response);
                break;
            case 108://业务处理(108)
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                if (carouselMapEntry == null) {
                    return;
                }
                if (carouselMapEntry.getData() == null) {
                    return;
                }
                initBanner(carouselMapEntry);
                break;
            case -108:
                String response1 = (String) msg.obj;
                ToastUtils.showThrottledToast(response1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows visibility: it starts in onStart and stops in onStop.
        binding.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_search_et) {
            Intent intent = new Intent(mContext, CategorySearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityAllServiceBinding.inflate(getLayoutInflater());
        return binding;
    }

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
