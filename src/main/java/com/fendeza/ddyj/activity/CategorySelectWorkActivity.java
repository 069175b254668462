/*
 * Loads the user's work categories in groups and lets the user pick one category as the one they
 * are best at. The first list request (reply 370 or -370) fills an outer list, where each group
 * row holds a 4-column grid of its categories, and each grid has its own MyItemAdapter. Tapping a
 * category that is not yet marked stores its name in selectedCategory and sends
 * requestCategoryAddGoodat. A 371 reply shows a toast, reloads the list so the new mark is drawn,
 * and caches the name in PrefsHelper under KEY_SELECT_CATEGROY. A progress dialog is shown before
 * the first load and before each add request, and every reply case cancels it.
 */
package com.fendeza.ddyj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCategorySelectBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CategorySelectEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.PrefsHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 从会干的工种里选择擅长的工种
 */
public class CategorySelectWorkActivity extends BaseActivity {

    /**
     * Replaced with a new adapter each time a list reply arrives.
     */
    private MyAdapter adapter;

    private ActivityCategorySelectBinding binding;
    /**
     * Written on tap just before the add request and read when the 371 reply arrives, so the toast
     * and the cached name refer to the last tapped category.
     */
    private String selectedCategory;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 370:
                cancelCustomProgressDialog();
                CategorySelectEntry obj = (CategorySelectEntry) msg.obj;
                // A null body or null data cancels the dialog but leaves the views as they were.
                if (obj != null && obj.getData() != null) {
                    showCategories(obj);
                }
                break;
            case -370:
                cancelCustomProgressDialog();
                String messageTtile = (String) msg.obj;
                ToastUtils.showThrottledToast(messageTtile);
                break;
            case 371:
                cancelCustomProgressDialog();

                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "您已设置<" + selectedCategory + ">为擅长的工种");
                // Reloads the list so the grid redraws with the category just marked as good-at.
                HttpParameterUtil.getInstance().requestCategorySelectList(mHandler);

                //设置成功，缓存此工种
                PrefsHelper.getInstance().putString("KEY_SELECT_CATEGROY", selectedCategory);
                break;
            case -371:
                cancelCustomProgressDialog();
                String messageTtile2 = (String) msg.obj;
                ToastUtils.showThrottledToast(messageTtile2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {

        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("擅长的工种");

        binding.toolbar.tvTitleRightName.setText("工种规则");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCategorySelectList(mHandler);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the back button and the back area close the screen; the right-hand title opens the
        // rules screen.
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        } else if (id == R.id.tv_title_right_name) {
            Intent workRulesIntent = new Intent(mContext, WorkTypeRulesActivity.class);
            startActivity(workRulesIntent);
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCategorySelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void showCategories(CategorySelectEntry obj) {
        List<CategorySelectEntry.DataBean> categoryList = obj.getData();

        // An empty list shows the no-data view, but an adapter over the empty list is still
        // attached below.
        if (categoryList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }

        // A new layout manager and adapter are set on each reply instead of updating the old
        // adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter(mContext, categoryList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    protected void initData() {
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示: 点击即为选中</font><font color='#999999'>，擅长的工种只能从会干的工种里选择其中一个，详情点击</font><font color='#F06600'>《工种规则》</font>"));
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context context;

        private List<CategorySelectEntry.DataBean> data;

        /**
         * A null list is swapped for an empty one, so onBindViewHolder and getItemCount never read
         * null.
         */
        public MyAdapter(Context context, List<CategorySelectEntry.DataBean> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            this.context = context;
            this.data = data;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.nameView.setText(data.get(position).getName());

            // Every group row shows the same mipmap icon, whatever its data.
            GlideImage.getInstance().loadImage(context, R.mipmap.tishi, 0, holder.icon);

            // Each bind builds a fresh 4-column grid and adapter for this group. A group with 6
            // categories, for example, lays out as 4 cells and then 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            holder.itemRecycler.setLayoutManager(gridLayoutManager);
            // This local variable hides the data field; it holds only the categories of the group
            // at this position.
            List<CategorySelectEntry.DataBean.UserCategorysBean> data = this.data.get(position).getUserCategorys();
            MyItemAdapter itemAdapter = new MyItemAdapter(context, data);
            holder.itemRecycler.setAdapter(itemAdapter);
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_title, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;

            TextView nameView;

            RecyclerView itemRecycler;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv);
                nameView = itemView.findViewById(R.id.tv_category_name);
                itemRecycler = itemView.findViewById(R.id.recyclerView);
            }
        }
    }

    class MyItemAdapter extends RecyclerView.Adapter<MyItemAdapter.ViewHolder> {
        private Context context;

        private List<CategorySelectEntry.DataBean.UserCategorysBean> data;

        /**
         * A null list becomes an empty one, just as in MyAdapter.
         */
        public MyItemAdapter(Context context, List<CategorySelectEntry.DataBean.UserCategorysBean> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            this.context = context;
            this.data = data;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.nameView.setText(data.get(position).getCategoryName());
            // A goodAt of "1" marks the current good-at category, and only that cell gets the
            // shape_btn2 background.
            if ("1".equals(data.get(position).getGoodAt())) { //是擅长工种
                holder.content.setBackgroundResource(R.drawable.shape_btn2);

                // The cache is written whenever a good-at cell is bound, so it follows the
                // server's list even without a tap on this screen.
                PrefsHelper.getInstance().putString("KEY_SELECT_CATEGROY", data.get(position).getCategoryName());
            } else {
                holder.content.setBackgroundResource(R.drawable.shape_btn5);
            }

            holder.itemView.setTag(data.get(position));
            // The listener captures the position from bind time and reads data at that position
            // when tapped.
            holder.itemView.setOnClickListener(v -> {
                //擅长工种
                if ("1".equals(data.get(position).getGoodAt())) {
                    ToastUtils.showToastWithDuration(context, Toast.LENGTH_SHORT, "该工种已设置为擅长的工种，请选择其他会干的工种");
                    return;
                }

                // selectedCategory is set before the request goes out, so the 371 handler can read
                // it.
                showCustomProgressDialog();
                selectedCategory = data.get(position).getCategoryName();
                HttpParameterUtil.getInstance().requestCategoryAddGoodat(mHandler, data.get(position).getId());
            });
        }

        @NonNull
        @Override
        public MyItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_name, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView nameView;
            RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_type_name);
                content = itemView.findViewById(R.id.content);
            }
        }
    }


}
