/*
 * Shows a list of major job categories, each with a three-column grid of subcategory tiles the
 * user can tick, followed by a footer that states the selection limit and the deposit per
 * category. initView reads the category id argument and sends the first request. Replies arrive in
 * handleMsg: case 486 stores the limit and deposit and then requests the category list with the
 * id, and case 485 builds the adapters from the list. Selection state lives only in the beans. A
 * tile tap, the text button or the header checkbox rewrites the children's flags and refreshes the
 * outer row, whose bind recomputes the header from the children and posts the whole bean on
 * EventBus.
 */
package com.fendeza.ddyj.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCanCategoryBinding;
import com.fendeza.ddyj.event.CanCategoryEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.interfaces.OnClickCategoryListener;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.model.CategorySelectBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CanCategoryFragment extends BaseFragment {

    private FragmentCanCategoryBinding binding;

    private HeaderAndFooterWrapper mFooterWrapper;
    /**
     * Read from the "id" argument in initView and sent with the category list request in case 486.
     */
    private String mCategoryId;

    private TextView mTv_count;
    private TextView mTv_money;

    /**
     * Last list received in case 485. Its data list backs the outer adapter, and this same object
     * is posted on EventBus on every row bind.
     */
    private CategorySelectBean mBean;
    /**
     * The limit and deposit from case 486. setData bakes them into the footer text, so they appear
     * as 0 and 0.0 if a list is handled before any info reply.
     */
    private long mSeleted;
    private double mEachPledgeMoney;

    CanCategoryEvent canCategoryEvent;
    private long mCount;


    /**
     * Stores the id under "id", the key initView reads back. If the fragment is created without
     * these arguments, getArguments is null in initView and no request is ever sent.
     */
    public static Fragment getInstance(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        Fragment canCategoryFragment = new CanCategoryFragment();
        canCategoryFragment.setArguments(bundle);
        return canCategoryFragment;
    }

    @Override
    protected void handleMsg(Message msg) {
        // A negative code carries an error string shown as a throttled toast. The positive codes
        // carry parsed beans, and a null bean or null data ends handling without touching the
        // views.
        switch (msg.what) {
            case -485:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 485:
                    mBean = (CategorySelectBean) msg.obj;
                    if (mBean == null || mBean.getData() == null) {
                        return;
                    }
                    setData(mBean);
                break;
            case 486:
                CanCategoryInfoBean infoBean = (CanCategoryInfoBean) msg.obj;
                // The list request is sent before the null check, so the list is still fetched
                // when the info reply has no data, and the footer then shows the default limit and
                // deposit.
                HttpParameterUtil.getInstance().requestMajorCategoryList(mMyHandler,mCategoryId);
                if (infoBean == null || infoBean.getData() == null) {
                    return;
                }
                setInfoData(infoBean);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCategoryId = bundle.getString("id");
            LogUtils.info("", "获取的页面工种id============" + mCategoryId);
            // Sent only when arguments exist. Its reply reaches handleMsg through mMyHandler.
            HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mMyHandler);
        }
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container. setData later reads recyclerView from this
        // binding.
        binding = FragmentCanCategoryBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }


    /**
     * Runs on every list response and replaces the previous adapter, wrapper and footer. The
     * footer text uses the limit and deposit stored at that moment, for example a limit of 3 and a
     * deposit of 100.0 render as "勾选3个" and "交纳100.0元".
     */
    private void setData(CategorySelectBean bean) {
        List<CategorySelectBean.DataBean> list = bean.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        CategoryAdapter categoryListAdapter = new CategoryAdapter(list);
        mFooterWrapper = new HeaderAndFooterWrapper<>(categoryListAdapter);
        // The footer is inflated with no parent, so its root layout params are ignored. The
        // margins applied below are set by hand on the inner content view.
        View view = View.inflate(mContext, R.layout.item_foot,null);
        mTv_count = view.findViewById(R.id.tv_count);
        mTv_money = view.findViewById(R.id.tv_money);
        LinearLayout content = view.findViewById(R.id.content);
        mTv_count.setText("① 每人最多能勾选"+mSeleted+"个大类工种，请您结合自身情况勾选您会做的工种；");
        // A double concatenates with its fraction, so 50 prints as "50.0". Html.fromHtml turns the
        // two font tags into grey text followed by an orange note.
        String need = "<font color='#888888'>②每勾选一个大类工种，需要交纳"+mEachPledgeMoney+"元诚信保证金才能接单</font><font color='#F06600'>【保证金可退还】</font>";
        mTv_money.setText(Html.fromHtml(need));

        mFooterWrapper.addFootView(view);
        binding.recyclerView.setAdapter(mFooterWrapper);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixel values, not dp, so their on-screen size depends on screen
        // density.
        layoutParams.setMargins(40,75,27,20);
        content.setLayoutParams(layoutParams);
    }
    private void setInfoData(CanCategoryInfoBean bean) {
        // Assumes getData is non-null, which handleMsg checks before calling this method.
        mSeleted = bean.getData().getSelectCategoryNum();
        mEachPledgeMoney = bean.getData().getEachPledgeMoney();
    }

    /**
     * Each outer row's DataBean keeps three flags. selected (0 or 1) and check drive the header
     * checkbox, and select makes the text button act as cancel-all. Every bind recomputes all
     * three from the children.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        List<CategorySelectBean.DataBean> mDataBeans;

        public CategoryAdapter(List<CategorySelectBean.DataBean> beans) {
            // A non-null list is kept by reference, so flag writes made here land on the same
            // DataBean objects that mBean holds.
            mDataBeans = beans == null ? new ArrayList<>() : beans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_layout, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            List<CategorySelectBean.DataBean.ChildrenBean> list;
            holder.tv_category_name.setText(mDataBeans.get(position).getCategoryName());
            //内部RecyclerView
            list = mDataBeans.get(position).getChildren();
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            holder.recyclerView.setLayoutManager(layoutManager);
            // A fresh inner adapter is built on each bind, so rebinding the outer row redraws
            // every tile from its current selected flag.
            CategoryItemAdapter categoryItemAdapter = new CategoryItemAdapter(list);
            holder.recyclerView.setAdapter(categoryItemAdapter);
            //收集子项的勾选状态
            List<Integer> selects = new ArrayList<>();
            for (CategorySelectBean.DataBean.ChildrenBean childrenBean : list) {
                // Children are treated as selected only when this value equals 1. A value such as
                // 2 counts as neither selected nor unselected in the header logic below.
                int selected = childrenBean.getSelected();
                selects.add(selected);
            }
            // Derives the header from the children's selected flags. Children [0,0] give an empty
            // box and "全选". [1,0] give a checked box but still "全选". [1,1] give a checked box and
            // "取消全选". With no children the body runs once and gives an empty box and "全选".
            for (int i = 0; i < Math.max(1, selects.size()); i++) {
                //一个都未勾选
                if (!selects.contains(1)) {
                    mDataBeans.get(position).setSelected(0);
                    mDataBeans.get(position).setCheck(false);
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_checkbox_noselect, holder.iv_check_box);
                    holder.check_item_all_select.setText("全选");
                    mDataBeans.get(position).setSelect(false);
                    holder.check_item_all_select.setTextColor(Color.parseColor("#27B2CF"));
                } else {
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_checkbox_select, holder.iv_check_box);
                    mDataBeans.get(position).setCheck(true);
                    mDataBeans.get(position).setSelected(1);
                    if (selects.contains(0) && selects.contains(1)) {
                        holder.check_item_all_select.setText("全选");
                        mDataBeans.get(position).setSelect(false);
                        holder.check_item_all_select.setTextColor(Color.parseColor("#27B2CF"));
                    }
                    if (!selects.contains(0)) {
                        holder.check_item_all_select.setText("取消全选");
                        mDataBeans.get(position).setSelect(true);
                        LogUtils.info("", "局部刷新===============");
                        holder.check_item_all_select.setTextColor(Color.parseColor("#888888"));
                    }
                }
            }
            //发送当前的选择数据
            EventBus.getDefault().post(mBean);


            // A tap flips one child between 0/false and 1/true. The header is not touched here,
            // because the outer row refresh recomputes it from the children.
            categoryItemAdapter.setOnItemClickListener((view, data, outPosition) -> {
                if (data.getSelected() == 0) {
                    data.setSelected(1);
                    data.setCheck(true);
                } else {
                    data.setSelected(0);
                    data.setCheck(false);
                }
                // The refresh is deferred to the view's message queue, so it runs after the click
                // handler has returned.
                holder.recyclerView.post(() -> {
                    //局部刷新
                    categoryItemAdapter.notifyItemChanged(outPosition, "payload");
                    mFooterWrapper.notifyItemChanged(position, "position");
                });
            });

            //全选 / 取消全选
            holder.check_item_all_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The select flag comes from the last bind. With children [1,1] the text reads
                    // "取消全选", and a tap clears every child. Otherwise, every child is set to 1.
                    if (mDataBeans.get(position).isSelect()) {
                        for (CategorySelectBean.DataBean.ChildrenBean childrenBean : list) {
                            childrenBean.setSelected(0);
                            childrenBean.setCheck(false);
                        }
                        mDataBeans.get(position).setCheck(false);
                        mDataBeans.get(position).setSelect(false);
                    } else {
                        for (CategorySelectBean.DataBean.ChildrenBean childrenBean : list) {
                            childrenBean.setSelected(1);
                            childrenBean.setCheck(true);
                        }
                        mDataBeans.get(position).setCheck(true);
                        mDataBeans.get(position).setSelect(true);
                    }
                    holder.recyclerView.post(() -> {
                        //局部刷新
                        categoryItemAdapter.notifyItemChanged(position, "payload");
                        mFooterWrapper.notifyItemChanged(position, "payload");
                    });
                }
            });


            //全选选框点击
            holder.iv_check_box.setOnClickListener(view -> {
                // Toggles on check rather than select. With children [1,0] the box is checked, so
                // a tap clears all children to [0,0]. An empty box sets all children to 1, and the
                // rebind then shows "取消全选".
                if (mDataBeans.get(position).isCheck()) {
                    for (CategorySelectBean.DataBean.ChildrenBean childrenBean : list) {
                        childrenBean.setSelected(0);
                        childrenBean.setCheck(false);
                    }
                    mDataBeans.get(position).setCheck(false);
                } else {
                    for (CategorySelectBean.DataBean.ChildrenBean childrenBean : list) {
                        childrenBean.setSelected(1);
                        childrenBean.setCheck(true);
                    }
                    mDataBeans.get(position).setCheck(true);
                }
                holder.recyclerView.post(() -> {
                    //局部刷新
                    categoryItemAdapter.notifyItemChanged(position, "payload");
                    mFooterWrapper.notifyItemChanged(position, "payload");
                });
            });
        }


        @Override
        public int getItemCount() {
            // The constructor never leaves the list null, so this check only guards against the
            // field being reassigned.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            RecyclerView recyclerView;
            TextView tv_category_name;
            TextView check_item_all_select;
            ImageView iv_check_box;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                check_item_all_select = itemView.findViewById(R.id.check_item_all_select);
                iv_check_box = itemView.findViewById(R.id.iv_check_box);
            }
        }

    }

    /**
     * Inner grid adapter for one row's children. It only renders tiles and forwards clicks; the
     * row's adapter owns the toggle logic.
     */
    class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.ViewHolder> {
        List<CategorySelectBean.DataBean.ChildrenBean> mDataBeans;
        private OnClickCategoryListener mOnItemClickListener = null;

        public CategoryItemAdapter(List<CategorySelectBean.DataBean.ChildrenBean> beans) {
            mDataBeans = beans == null ? new ArrayList<>() : beans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_category2, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(mDataBeans.get(position).getCategoryName());
            int selected = mDataBeans.get(position).getSelected();

            // Any non-zero selected value styles the tile as picked. check is rewritten to match,
            // so check always follows selected after a bind.
            if (selected != 0) {
                holder.textView.setTextColor(Color.parseColor("#333333"));
                holder.frameLayout.setBackgroundResource(R.drawable.category_bg);
                holder.imageView.setVisibility(View.VISIBLE);
                mDataBeans.get(position).setCheck(true);
            } else {
                holder.frameLayout.setBackgroundResource(R.drawable.shape_history);
                holder.textView.setTextColor(Color.parseColor("#666666"));
                holder.imageView.setVisibility(View.GONE);
                mDataBeans.get(position).setCheck(false);
            }

            // The click handler reads the bean back from the tag, so it acts on the bean bound
            // most recently to this view.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Passes the position captured at bind time. The outer handler uses it to
                    // refresh that tile.
                    mOnItemClickListener.onItemClick(view, (CategorySelectBean.DataBean.ChildrenBean) view.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Before this is called, taps on tiles do nothing because of the null check in the click
         * handler.
         */
        public void setOnItemClickListener(OnClickCategoryListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView textView;
            FrameLayout frameLayout;
            ImageView imageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_content);
                frameLayout = itemView.findViewById(R.id.content);
                imageView = itemView.findViewById(R.id.iv_bg);
            }

        }
    }
}
