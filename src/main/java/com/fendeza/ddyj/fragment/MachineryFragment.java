/*
 * Shows a two-level picker of work types and lets the user add or cancel work categories, with
 * every step driven by a server reply handled in handleMsg. initView asks for the top-level types,
 * and that reply fills a 3-column grid and fetches the categories of the first type, whose reply
 * fills a 4-column grid. Tapping a type fetches its categories again. Tapping a category sends an
 * add or a cancel request depending on its selected flag. The add reply lists the category's
 * sub-tags in a third grid, and both add and cancel replies flip the tapped category's flag and
 * redraw only that cell.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.WorkCategoryAdapter;
import com.fendeza.ddyj.adapter.WorkTypeAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMachineryBinding;
import com.fendeza.ddyj.model.ConstEntry2;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MachineryFragment extends BaseFragment {
    private FragmentMachineryBinding binding;
    private WorkTypeAdapter mWorkTypeAdapter;
    private List<ConstrEntrry.DataBean> mBeans;
    private ConstEntry2 mMEntry2;
    private List<ConstEntry2.DataBean> mDataBeanList;
    private WorkCategoryAdapter mMWorkTypeAdapter3;
    /**
     * mDataBean, mSelected, mPosition and mSubTags hold a snapshot of the last tapped category;
     * the 146 and 148 replies read them, so a category click must set them before either reply is
     * handled.
     */
    private ConstEntry2.DataBean mDataBean;
    private boolean mSelected;
    private int mPosition;
    private List<String> mList;
    private String mSubTags;

    private void initRec() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        mWorkTypeAdapter = new WorkTypeAdapter(mContext, mBeans);
        binding.recyclerview.setAdapter(mWorkTypeAdapter);
        // Hides the sub-tag panel before the category grid is replaced by the reply to this
        // request.
        mWorkTypeAdapter.setOnItemClickListener((v, entry, position) -> {
            binding.content.setVisibility(View.GONE);
            binding.recyclerview3.setVisibility(View.GONE);
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, entry.getId(), "3");
            // The new position is stored first, then every cell is redrawn so the adapter can
            // apply it.
            mWorkTypeAdapter.setPosition(position);
            mWorkTypeAdapter.notifyDataSetChanged();
        });
    }

    private void initRec2() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        binding.recyclerview2.setLayoutManager(gridLayoutManager);
        // Each category reply builds a new adapter and listener, so the previous ones are dropped
        // together with the old list.
        mMWorkTypeAdapter3 = new WorkCategoryAdapter(mDataBeanList);
        binding.recyclerview2.setAdapter(mMWorkTypeAdapter3);
        mMWorkTypeAdapter3.setOnItemClickListener(new WorkCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onItemClick(View view, ConstEntry2.DataBean entry, int position) {
                mSelected = entry.isSelected();
                mSubTags = entry.getSubTags();
                mPosition = position;
                mDataBean = entry;
                showCustomProgressDialog();
                // A selected category gets a cancel request and an unselected one gets an add
                // request; the dialog shown here is dismissed at the top of handleMsg.
                if (mSelected) {
                    HttpParameterUtil.getInstance().requestCancelCheckWork(mMyHandler, entry.getId());
                } else {
                    HttpParameterUtil.getInstance().requestAddWork(mMyHandler, entry.getId());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Every reply, including failures and codes not matched below, first dismisses the
        // progress dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 143:
                ConstrEntrry entry = (ConstrEntrry) msg.obj;
                if (entry != null) {
                    mBeans = entry.getData();
                    // Only the first type's categories are fetched automatically, which needs at
                    // least one entry in the reply; the type grid is then built from mBeans.
                    HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, entry.getData().get(0).getId(), "3");
                    initRec();
                }
                break;
            case 145:
                ConstEntry2 entry2 = (ConstEntry2) msg.obj;
                mMEntry2 = entry2;
                if (mMEntry2 != null) {
                    mDataBeanList = entry2.getData();
                    initRec2();
                }
                break;
            case 148:
                //取消
                binding.content.setVisibility(View.GONE);
                binding.recyclerview3.setVisibility(View.GONE);
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消了" + mDataBean.getName());
                // A cancel is only sent when mSelected was true, so this sets the flag to false;
                // the "payload" argument goes to the adapter's partial bind for that one cell.
                mDataBean.setSelected(!mSelected);
                mMWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");
                break;
            case 146:
                //添加
                binding.content.setVisibility(View.VISIBLE);
                binding.recyclerview3.setVisibility(View.VISIBLE);
                binding.tvWorkName.setText(mDataBean.getName() + "包含以下分类");
                // The sub-tags are comma-separated, so "a,b,c" gives three cells in a 4-column
                // grid. When they are empty, mList is cleared and recyclerView3 shows no cells.
                // Arrays.asList gives a fixed-size list.
                if (!TextUtils.isEmpty(mSubTags) && mSubTags != null) {
                    // A new ViewAdapter is set on each add reply, and it reads the fragment's
                    // mList field rather than the list passed to it.
                    mList = Arrays.asList(mSubTags.split(","));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    binding.recyclerview3.setLayoutManager(gridLayoutManager);
                    ViewAdapter viewAdapter = new ViewAdapter(mContext,mList);
                    binding.recyclerview3.setAdapter(viewAdapter);
                } else {
                    mList = new ArrayList<>();
                    if (binding.recyclerview3.getAdapter() != null) {
                        binding.recyclerview3.getAdapter().notifyDataSetChanged();
                    }
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "添加" + mDataBean.getName() + "成功");
                // An add is only sent when mSelected was false, so the category becomes selected
                // here.
                mDataBean.setSelected(!mSelected);
                mMWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");
                break;
            case -148:
            case -143:
            case -146:
            case -145:
                // Failure replies carry their message text in msg.obj and leave the grids and
                // flags unchanged.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "3");
        // Html.fromHtml turns the font tags into orange spans inside the tip text.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>"));
    }
    /**
     * Returns a new fragment on each call, with no arguments bundle.
     */
    public static MachineryFragment getInstance() {
        return new MachineryFragment();
    }
    

    @Override
    protected void initListener() {


    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the inflated binding in the field that every other method reads, then hands it to
        // the base class.
        return binding = FragmentMachineryBinding.inflate(inflater, container, false);
    }

    /**
     * Because this is an inner class, its cell count and text come from the fragment's mList at
     * the time they are read, not from the list given to the constructor.
     */
    class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

        public ViewAdapter(Context context, List<String> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 使用 LayoutInflater 创建视图
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work3, parent, false);
            return new ViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewAdapter.ViewHolder holder, int position) {
            holder.tv_type_name.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_type_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
