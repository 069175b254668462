/*
 * Shows two linked grids of work types for a member to pick from: a three-column grid of top-level
 * types and a four-column grid of the categories under the chosen type. Requests go out through
 * HttpParameterUtil with mMyHandler as the target. Each reply comes back as a Message to
 * handleMsg, which stores the data and rebuilds the matching grid. Tapping a category sends an add
 * or a cancel request, depending on its selected flag. The tapped item is kept in fields so that
 * the later reply knows which item to flip and which name and subtags to show.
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
import com.fendeza.ddyj.adapter.WorkTypeAdapter03;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmrntConstructionBinding;
import com.fendeza.ddyj.model.ConstEntry2;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConstructionFragment extends BaseFragment {
    private FragmrntConstructionBinding binding;
    private WorkTypeAdapter mWorkTypeAdapter;
    private WorkCategoryAdapter mWorkTypeAdapter3;
    private List<String> mList;
    /**
     * Id of the top-level type last tapped in the first grid.
     */
    private String mPid;
    private ConstEntry2 mMEntry2;
    private List<ConstEntry2.DataBean> mDataBeanList;
    private List<ConstrEntrry.DataBean> mBeans;
    /**
     * Snapshot of the last tapped category, taken before its add or cancel request goes out.
     * handleMsg reads these fields for codes 146 and 148, so a second tap before the first reply
     * lands changes what that reply updates.
     */
    private boolean mSelected;
    private String mSubTags;
    private int mPosition;
    private String mName;
    private ConstEntry2.DataBean mDataBean;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dialog is closed at the start of handleMsg, whatever code the reply carries.
        showCustomProgressDialog();
        // The reply arrives as code 143, or as -143 with an error text.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "1");
        binding.tvTipsText.setText(Html.fromHtml("<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>"));

    }

    /**
     * Builds the top-level grid from mBeans, so it can only run after a 143 reply has set that
     * list.
     */
    private void initRec() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        WorkTypeAdapter03 adapter = new WorkTypeAdapter03(mContext, mBeans);
        binding.recyclerview.setAdapter(adapter);
        // A tap hides the subcategory panel and requests the tapped type's categories, which reply
        // 145 turns into a new second grid. It also hands position i to the adapter, and
        // notifyDataSetChanged rebinds every cell with that position.
        adapter.setOnItemClickListener((view, dataBean, i) -> {
            mPid = dataBean.getId();
            binding.content.setVisibility(View.GONE);
            binding.recyclerview3.setVisibility(View.GONE);
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, mPid, "1");
            adapter.setPosition(i);
            adapter.notifyDataSetChanged();
        });
    }

    /*实例化工种2*/
    private void initRec2() {
        // Runs for each 145 reply and replaces the second grid's adapter, so mWorkTypeAdapter3 and
        // its click listener refer to the latest list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        binding.recyclerview2.setLayoutManager(gridLayoutManager);

        mWorkTypeAdapter3 = new WorkCategoryAdapter(mDataBeanList);
        binding.recyclerview2.setAdapter(mWorkTypeAdapter3);
        mWorkTypeAdapter3.setOnItemClickListener(new WorkCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onItemClick(View view, ConstEntry2.DataBean dataBean, int i) {
                mSelected = dataBean.isSelected();
                mSubTags = dataBean.getSubTags();
                mPosition = i;
                mName = dataBean.getName();
                mDataBean = dataBean;
                showCustomProgressDialog();
                // A selected category is cancelled (reply 148) and an unselected one is added
                // (reply 146). The local flag is flipped only when the success reply arrives.
                if (mSelected) {
                    HttpParameterUtil.getInstance().requestCancelCheckWork(mMyHandler, dataBean.getId());

                } else {
                    HttpParameterUtil.getInstance().requestAddWork(mMyHandler, dataBean.getId());
                }
            }
        });
    }

    /**
     * Lists the comma-split subtags of the last added category. As an inner class it reads the
     * fragment's mList directly rather than the list given to the constructor.
     */
    class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

        public ViewAdapter(Context context, List<String> dataBeans) {
            if (dataBeans == null) {
                new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work3, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_type_name.setText(mList.get(position));
        }

        @Override
        public int getItemCount() {
            // Zero until a 146 reply with non-empty subtags has set mList.
            return mList == null ? 0 : mList.size();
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
    protected void initData() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(@NonNull Message msg) {
        // Each reply closes the progress dialog first. Negative codes carry an error text in
        // msg.obj and only show it as a throttled toast.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 143: /*成功*/
                ConstrEntrry entry = (ConstrEntrry) msg.obj;
                if (entry != null) {
                    mBeans = entry.getData();
                    // The categories of the first top-level type are requested at once, so the
                    // second grid fills without a tap. This reads index 0 of the list just
                    // received.
                    HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, entry.getData().get(0).getId(), "1");
                    initRec();
                }
                break;
            case -143:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 145:  /*成功*/
                mMEntry2 = (ConstEntry2) msg.obj;
                if (mMEntry2 != null) {
                    mDataBeanList = mMEntry2.getData();
                    initRec2();
                }
                break;
            case -145:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -146:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 146:
                binding.content.setVisibility(View.VISIBLE);
                // Example: subtags "a,b,c" show the grid with three cells across a four-column
                // layout. An empty or null value hides only this grid, while the content area and
                // the heading stay visible.
                binding.recyclerview3.setVisibility(TextUtils.isEmpty(mSubTags) ? View.GONE : View.VISIBLE);
                binding.tvWorkName.setText(mName + "包含以下分类");
                if (!TextUtils.isEmpty(mSubTags)) {
                    if (mSubTags != null) {
                        mList = Arrays.asList(mSubTags.split(","));
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                        binding.recyclerview3.setLayoutManager(gridLayoutManager);
                        ViewAdapter adapter = new ViewAdapter(mContext, mList);
                        binding.recyclerview3.setAdapter(adapter);
                    }
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "添加" + mName + "成功");

                // Flips the stored category's flag from its value at tap time and rebinds only
                // that cell. The payload argument asks the adapter for a partial rebind.
                mDataBean.setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");// 刷新指定项
                break;
            case -148:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 148:
                // A cancel hides the subcategory panel whatever the subtags are.
                binding.content.setVisibility(View.GONE);
                binding.recyclerview3.setVisibility(View.GONE);
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消了" + mName);

                mDataBean.setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");// 刷新指定项
                break;
        }
    }

    /**
     * Returns a new fragment with no arguments.
     */
    public static ConstructionFragment getInstance() {
        return new ConstructionFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmrntConstructionBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
