/*
 * Lets the user pick work types at two levels. initView asks for the top-level categories. The 143
 * reply fills a three-column grid and at once asks for the first category's work types. The 145
 * reply fills a four-column grid of those types. Clicking a type sends an add or cancel request,
 * and the row's index, prior selected state, truck flag, truck details and sub-tags are saved in
 * fields for handleMsg to use when the 146 or 148 reply arrives; both replies flip the saved state
 * and redraw only that row.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.WorkTypeAdapter;
import com.fendeza.ddyj.adapter.WorkTypeAdapter3;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentFreightBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.ConstEntry2;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FreighFragment extends BaseFragment {

    private FragmentFreightBinding binding;
    /**
     * Top-level categories from the 143 reply, shown by mWorkTypeAdapter.
     */
    private List<ConstrEntrry.DataBean> mBeans;
    /**
     * Work types of the current category from the 145 reply; mWorkTypeAdapter3 is built over this
     * list.
     */
    private List<ConstEntry2.DataBean> mDataBeanList;
    private WorkTypeAdapter mWorkTypeAdapter;
    /**
     * Id of the last clicked top-level category, sent with requestWorkType2.
     */
    private String mPid;
    private WorkTypeAdapter3 mWorkTypeAdapter3;
    private ConstEntry2 mMEntry2;
    /**
     * mSelected through mCategoryTruck hold the clicked work type as it was at click time;
     * handleMsg reads them when the 146 or 148 reply comes back, and mSelected is the state before
     * the click.
     */
    private boolean mSelected;
    private int mPosition;
    private String mSubTags;
    /**
     * Sub-tags of the clicked type split on commas; both inner adapters take their item count from
     * this field, not from their constructor argument.
     */
    private List<String> mList;
    private boolean mTruckFlag;
    private ConstEntry2.DataBean.CategoryTruckBean mCategoryTruck;


    /**
     * Builds the three-column category grid. A click hides the whole detail panel, requests that
     * category's work types, whose 145 reply rebuilds the lower grid through initRec2, and passes
     * the clicked position to the adapter before redrawing every cell.
     */
    private void initRec() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.recyclerview.setLayoutManager(manager);
        mWorkTypeAdapter = new WorkTypeAdapter(mContext, mBeans);
        binding.recyclerview.setAdapter(mWorkTypeAdapter);
        mWorkTypeAdapter.setOnItemClickListener(new WorkTypeAdapter.OnWorkTypeClickListener() {
            @Override
            public void onItemClick(View view, ConstrEntrry.DataBean bean, int position) {
                mPid = bean.getId();
                binding.content.setVisibility(View.GONE);
                binding.recyclerview3.setVisibility(View.GONE);
                binding.contentVolume.setVisibility(View.GONE);
                HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, mPid, "4");
                mWorkTypeAdapter.setPosition(position);
                mWorkTypeAdapter.notifyDataSetChanged();
            }
        });


    }

    @SuppressLint("SetTextI18n")
    private void initRec2() {
        // Called on every 145 reply, so a new grid adapter replaces the old one and shows the
        // selected flags of the fresh data.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        binding.recyclerview2.setLayoutManager(manager);
        mWorkTypeAdapter3 = new WorkTypeAdapter3(mDataBeanList);
        binding.recyclerview2.setAdapter(mWorkTypeAdapter3);
        mWorkTypeAdapter3.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Everything the reply handler needs is read here, because once 146 or 148 arrives
                // only mPosition points back at the row.
                mSelected = mWorkTypeAdapter3.getData().get(position).isSelected();
                mPosition = position;
                mTruckFlag = mWorkTypeAdapter3.getData().get(position).isTruckFlag();
                if (mTruckFlag) {
                    // For a non-truck type mCategoryTruck keeps its previous value; case 146 reads
                    // it only when mTruckFlag is true.
                    mCategoryTruck = mWorkTypeAdapter3.getData().get(position).getCategoryTruck();
                }
                mSubTags = mWorkTypeAdapter3.getData().get(position).getSubTags();
                // The progress dialog covers the grid until the reply, so no other click replaces
                // these fields while a request is pending.
                showCustomProgressDialog();
                // a selected work type is cancelled, an unselected one is added
                if (mSelected) {
                    HttpParameterUtil.getInstance().requestCancelCheckWork(mMyHandler, mWorkTypeAdapter3.getData().get(position).getId());
                } else {
                    HttpParameterUtil.getInstance().requestAddWork(mMyHandler, mWorkTypeAdapter3.getData().get(position).getId());
                }


            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed for every message, including errors and the 143 and 145 list
        // replies.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // negative codes carry an error message
            case -148:
            case -143:
            case -146:
            case -145:
                // These error codes must carry their text as a String in msg.obj, since it is cast
                // directly.
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 143:
                ConstrEntrry constrEntrry = (ConstrEntrry) msg.obj;
                if (constrEntrry != null) {
                    mBeans = constrEntrry.getData();
                    // Loads the first category's work types without waiting for a click; get(0)
                    // needs the list to be non-empty.
                    HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, constrEntrry.getData().get(0).getId(), "4");
                    initRec();
                }
                break;
            case 145:
                mMEntry2 = (ConstEntry2) msg.obj;
                if (mMEntry2 != null) {
                    mDataBeanList = mMEntry2.getData();
                    initRec2();
                }
                break;
            case 146:
                binding.content.setVisibility(View.VISIBLE);
                // mTruckFlag and mCategoryTruck come from the click that sent this request, so a
                // truck type shows its load, size and volume instead of the sub-tag grid.
                if (mTruckFlag) {
                    binding.contentVolume.setVisibility(View.VISIBLE);
                    binding.recyclerview3.setVisibility(View.GONE);
                    binding.tvWorkName.setText("车辆详情");
                    GlideImage.getInstance().loadImage(mContext, mCategoryTruck.getImageUrl(), 0, binding.truckInfo.ivLogo);
                    binding.truckInfo.tvWeight.setText("载重：" + mCategoryTruck.getLoads() + "吨");
                    // Example: length 4.2, width 1.8 and height 1.9 produce 4.2*1.8*1.9 followed
                    // by the metre unit.
                    binding.truckInfo.tvWidthHeight.setText("长宽高: " + mCategoryTruck.getLength() + "*" + mCategoryTruck.getWidth() + "*" + mCategoryTruck.getHeight() + "米");
                    binding.truckInfo.tvVolumeUnit.setText("载货体积：" + mCategoryTruck.getVolume() + mCategoryTruck.getVolumeUnit());
                } else {
                    binding.contentVolume.setVisibility(View.GONE);
                    binding.recyclerview3.setVisibility(View.VISIBLE);
                    binding.tvWorkName.setText(mWorkTypeAdapter3.getData().get(mPosition).getName() + "包含以下分类");
                    // With no sub-tags the grid is hidden again; otherwise a new ViewAdapter is
                    // built over mList.
                    if (!TextUtils.isEmpty(mSubTags) && mSubTags != null) {
                        // Arrays.asList gives a fixed-size list backed by the split array; for
                        // example "a,b" yields two cells.
                        mList = Arrays.asList(mSubTags.split(","));
                        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                        binding.recyclerview3.setLayoutManager(manager);
                        ViewAdapter adapter = new ViewAdapter(mContext, mList);
                        binding.recyclerview3.setAdapter(adapter);
                    } else {
                        binding.recyclerview3.setVisibility(View.GONE);
                    }
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "添加" + mWorkTypeAdapter3.getData().get(mPosition).getName() + "成功");
                }
                // Flips from the pre-click state saved in mSelected rather than rereading the
                // item; the "payload" argument asks the adapter for a partial rebind of that
                // single row.
                mWorkTypeAdapter3.getData().get(mPosition).setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");
                break;
            case 148:
                // A cancel hides the whole detail panel, whatever kind of type was removed.
                binding.content.setVisibility(View.GONE);
                binding.recyclerview3.setVisibility(View.GONE);
                binding.contentVolume.setVisibility(View.GONE);
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "取消了" + mWorkTypeAdapter3.getData().get(mPosition).getName());
                mWorkTypeAdapter3.getData().get(mPosition).setSelected(!mSelected);
                mWorkTypeAdapter3.notifyItemChanged(mPosition, "payload");
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the chain: the 143 reply fills the category grid and triggers the work-type
        // request.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "4");
        // Html.fromHtml turns the font tags into coloured spans, so the two marked phrases show in
        // orange.
        binding.tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>"));

    }

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static FreighFragment getInstance() {
        return new FreighFragment();
    }

    /**
     * Shows the sub-tag names. Both the item count and each cell's text come from the enclosing
     * fragment's mList, so a new adapter is set whenever mList is replaced.
     */
    class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

        public ViewAdapter(Context context, List<String> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public ViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work3, parent, false);
            return new ViewAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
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
                tv_type_name = (TextView) itemView.findViewById(R.id.tv_type_name);
            }

        }
    }

    /**
     * Inflates item_list_work rows holding logo, load, size and volume views; like ViewAdapter,
     * its count follows the fragment's mList.
     */
    class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {

        public VehicleAdapter(Context context, List<String> list) {
            if (list == null) {
                list = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public VehicleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_work, parent, false);
            return new VehicleAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {

            return mList != null ? mList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_logo;
            TextView tv_weight;
            TextView tv_width_height;
            TextView tv_volumeUnit;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
                tv_weight = (TextView) itemView.findViewById(R.id.tv_weight);
                tv_width_height = (TextView) itemView.findViewById(R.id.tv_width_height);
                tv_volumeUnit = (TextView) itemView.findViewById(R.id.tv_volumeUnit);
            }

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The binding is kept in a field so that handleMsg, initRec and initRec2 can reach the views.
     */
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFreightBinding.inflate(inflater, container, false);
        return binding;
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
