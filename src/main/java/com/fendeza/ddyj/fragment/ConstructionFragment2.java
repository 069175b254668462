/*
 * Shows a three-column grid of top-level work types and a four-column grid of categories under the
 * selected type. An optional "id" argument is passed to WorkTypeAdapter04 when the first grid is
 * built. Once that grid is attached, a posted task requests the categories for whatever position
 * the adapter reports as selected. Requests go through HttpParameterUtil to mMyHandler, and
 * handleMsg turns the replies into grids and toasts. Tapping a category records it in fields, then
 * sends an add or cancel request; the reply flips that stored item's flag.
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
import com.fendeza.ddyj.adapter.WorkTypeAdapter04;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmrntConstruction2Binding;
import com.fendeza.ddyj.model.ConstEntry2;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dialog.LoadingDialog2;

public class ConstructionFragment2 extends BaseFragment {
    private FragmrntConstruction2Binding binding;

    private WorkTypeAdapter mWorkTypeAdapter;
    private WorkCategoryAdapter mWorkTypeAdapter3;
    private WorkTypeAdapter04 mWorkTypeAdapter04;
    private List<String> mList;
    private String mPid;
    private ConstEntry2 mMEntry2;
    private List<ConstEntry2.DataBean> mDataBeanList;
    private List<ConstrEntrry.DataBean> mBeans;
    private boolean mSelected;
    private String mSubTags;
    private int mPosition;
    /**
     * Value of the "id" argument, handed to WorkTypeAdapter04 when the top-level grid is built. It
     * stays null when no arguments were set.
     */
    private String mNeedsId;
    private String mName;
    private ConstEntry2.DataBean mDataBean;
    /**
     * Wraps the given bundle as the fragment's arguments; initView reads its "id" entry.
     */
    public static ConstructionFragment2 getInstance(Bundle setArguments) {
        ConstructionFragment2 instance = new ConstructionFragment2();
        instance.setArguments(setArguments);
        return instance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNeedsId = arguments.getString("id");
        }
        // The reply arrives as code 143. No progress dialog is opened here, though handleMsg still
        // calls cancel on it for every reply.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "2");
        binding.tvTipsText.setText(Html.fromHtml("<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>"));

    }

    /**
     * Builds the top-level grid from mBeans after a 143 reply. The first categories shown come
     * from the adapter's selected position, not from a fixed index.
     */
    private void initRec() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        mWorkTypeAdapter04 = new WorkTypeAdapter04(mContext, mBeans, mNeedsId);
        binding.recyclerview.setAdapter(mWorkTypeAdapter04);
        int selectedPosition = mWorkTypeAdapter04.getSelectedPosition();
        mBeans.get(selectedPosition).getId();


        // A tap hides the subcategory panel and requests the tapped type's categories (reply 145).
        // It then clears the adapter's selected id, moves its position to i, and rebinds every
        // cell.
        mWorkTypeAdapter04.setOnItemClickListener((view, dataBean, i) -> {
            mPid = dataBean.getId();
            binding.content.setVisibility(View.GONE);
            binding.recyclerview3.setVisibility(View.GONE);
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, mPid, "2");
            mWorkTypeAdapter04.setSelectedId("");
            mWorkTypeAdapter04.setPosition(i);
            mWorkTypeAdapter04.notifyDataSetChanged();
            LogUtils.info("", "点击的item===========" + i);
            LogUtils.info("", "点击的item" + "mPid===========" + mPid);

        });

        // 列表布局完成后加载选中工种的分类
        binding.recyclerview.post(new Runnable() {
            @Override
            public void run() {
                // post queues this task on the list view's message queue, so it runs after initRec
                // has returned and the adapter is attached. The id found at the selected position
                // is sent as the first category request.
                int item = mWorkTypeAdapter04.getSelectedPosition();
                String id = mWorkTypeAdapter04.getItems().get(item).getId();
                HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, id, "2");
                LogUtils.info("", "点击的 item22222===========" + item);
                LogUtils.info("", "点击的item" + "iiiiiii===========" + id);
            }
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
        // Each reply closes the custom progress dialog first. Negative codes carry an error text
        // in msg.obj and only show it as a throttled toast.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 143: /*成功*/
                // LoadingDialog2 is dismissed as well on codes 143, -145, -146 and 148, but not on
                // the others.
                LoadingDialog2.dismiss();
                ConstrEntrry entry = (ConstrEntrry) msg.obj;
                if (entry != null) {
                    // No category request is sent here. The task posted in initRec sends it once
                    // the grid exists.
                    mBeans = entry.getData();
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
                LoadingDialog2.dismiss();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case -146:
                LoadingDialog2.dismiss();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 146:
                binding.content.setVisibility(View.VISIBLE);
                // Example: subtags "a,b,c" give three cells across a four-column layout with the
                // heading set. The heading text is updated only on this branch, so after an empty
                // value it keeps its earlier text.
                binding.recyclerview3.setVisibility(View.VISIBLE);
                // With empty or null subtags iv5 and the subcategory area are hidden.
                if (!TextUtils.isEmpty(mSubTags)) {
                    binding.tvWorkName.setText(mName + "包含以下分类");
                    binding.iv5.setVisibility(View.VISIBLE);
                    mList = Arrays.asList(mSubTags.split(","));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    binding.recyclerview3.setLayoutManager(gridLayoutManager);
                    ViewAdapter adapter = new ViewAdapter(mContext, mList);
                    binding.recyclerview3.setAdapter(adapter);
                } else {
                    binding.iv5.setVisibility(View.GONE);
                    binding.content.setVisibility(View.GONE);
                    binding.recyclerview3.setVisibility(View.GONE);
                }
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "添加" + mName + "成功");
                // Flips the stored category's flag from its value at tap time and rebinds only
                // that cell, with a payload for a partial rebind.
                mDataBean.setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");// 刷新指定项
                break;
            case -148:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 148:
                LoadingDialog2.dismiss();
                // A cancel hides the subcategory panel whatever the subtags are.
                binding.content.setVisibility(View.GONE);
                binding.recyclerview3.setVisibility(View.GONE);
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消了" + mName);
                mDataBean.setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");// 刷新指定项
                break;
        }
    }



    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so that initView, initRec and handleMsg can reach the views.
        binding = FragmrntConstruction2Binding.inflate(inflater, container, false);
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
