/*
 * Builds a read-only profile screen for one worker. initView reads "uid" from the fragment
 * arguments and starts the home-page request with mMyHandler. handleMsg takes message code 139
 * carrying a HomeInfoEntry, or code -139 carrying an error string. setData then fills the
 * binding's text views from that entry and attaches a list adapter for its service promises. The
 * binding field is set in createViewBinding, and setData relies on it being set before a 139
 * message arrives.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentWorkerNformationBinding;
import com.fendeza.ddyj.model.HomeInfoEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class WorkerInformationFragment2 extends BaseFragment {

    private FragmentWorkerNformationBinding binding;

    @Override
    protected void handleMsg(Message msg) {
        // Code 139 fills the screen only when both the entry and its data are non-null, so an
        // empty reply leaves the views unchanged; code -139 shows msg.obj as a throttled toast.
        switch (msg.what) {
            case 139:
                HomeInfoEntry entry = (HomeInfoEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    setData(entry);
                }
                break;
            case -139:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Callers pass a Bundle holding "uid"; without a Bundle, initView sends no request.
     */
    public static WorkerInformationFragment2 getInstance(Bundle bundle) {
        WorkerInformationFragment2 fragment = new WorkerInformationFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String uid = bundle.getString("uid");
            // The request is given mMyHandler, and its result is expected back as the 139 or -139
            // message that handleMsg handles.
            HttpParameterUtil.getInstance().requestHisHomePage(mMyHandler, uid);
            LogUtils.info("", "工友主页uid==============" + uid);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWorkerNformationBinding.inflate(inflater, container, false);
        return binding;
    }

    @SuppressLint("SetTextI18n")
    private void setData(HomeInfoEntry entry) {
        binding.tvInfo.setText("基本信息");
        // Sex and age are shown only when the idcard verify value is "2" or "4"; every other
        // value, including null, shows the unverified text instead.
        if("2".equals(entry.getData().getDdUser().getIdcardVerify()) || "4".equals(entry.getData().getDdUser().getIdcardVerify())){
            // A sex value of "1" shows 男 and every other value shows 女, so "1", 30 becomes "男 30岁"
            // after a full-width space; the label is grey #666666 and the value black.
            String sexAge = "<font color='#666666'>性别年龄:</font>" + "<font color='#000000'>　" + (("1".equals(entry.getData().getDdUser().getSex())) ? "男" :"女" ) + " "+ entry.getData().getDdUser().getAge() + "岁</font>";
            binding.tvAgeSex.setText(Html.fromHtml(sexAge));
        } else{
            binding.tvAgeSex.setText(Html.fromHtml("<font color='#666666'>性别年龄:</font>" + "<font color='#000000'>　未实名认证</font>"));
        }
        HomeInfoEntry.DataBean.UserCategoryInfoBean infoBean = entry.getData().getUserCategoryInfo();
        if (infoBean != null) {
            String canCategory = infoBean.getCanCategory();
            if (canCategory != null && !canCategory.isEmpty()) {
                String workName = "";
                // Joins the categories with slashes: "a,b,c" becomes "a/b/c/", and the trailing
                // slash is then cut to give "a/b/c".
                String[] arry = canCategory.split(",");
                for (int i = 0; i < arry.length; i++) {
                    workName += (arry[i] + "/");
                }
                // The length check matters because "," splits to an empty array, which leaves
                // workName empty, and substring(0, -1) would throw.
                workName = workName.length() > 0 ? workName.substring(0, workName.length() - 1) : "";
                String canWork = "<font color='#666666'>会做工种:</font>" + "<font color='#000000'>　" + workName + "</font>";
                binding.tvWork.setText(Html.fromHtml(canWork));
            } else {
                binding.tvWork.setText(Html.fromHtml("<font color='#666666'>会做工种:</font>" + "<font color='#000000'>　还未选择会干的活</font>"));
            }
            String goodAtCategory = infoBean.getGoodAtCategory();
            if (goodAtCategory != null && !goodAtCategory.isEmpty()) {
                // The good-at text is shown as stored, without the comma splitting used for the
                // categories it can do.
                String goodAt = "<font color='#666666'>擅长工种:</font>" + "<font color='#000000'>　" + entry.getData().getUserCategoryInfo().getGoodAtCategory() + "</font>";
                binding.tvGoodAtWork.setText(Html.fromHtml(goodAt));
            } else {
                binding.tvGoodAtWork.setText(Html.fromHtml("<font color='#666666'>擅长工种:</font>" + "<font color='#000000'>　未设置擅长的工种</font>"));
            }
        }

        binding.tvMyDescription.setText("自我描述");
        if (entry.getData().getDdUser().getIntroduction() != null &&
                !TextUtils.isEmpty(entry.getData().getDdUser().getIntroduction())) {
            // Two full-width spaces indent the introduction like a paragraph.
            binding.tvDescription.setText("　　" + entry.getData().getDdUser().getIntroduction());
        } else {
            binding.tvDescription.setText("暂未填写");
        }

        List<HomeInfoEntry.DataBean.ServicePromisesBean> servicePromises = entry.getData().getServicePromises();
        // The promise heading is hidden when the list is null or empty, but the adapter below is
        // built either way.
        if (servicePromises != null && !servicePromises.isEmpty()) {
            binding.tvServicePromise.setVisibility(View.VISIBLE);
            binding.tvServicePromise.setText("服务承诺");
        } else {
            binding.tvServicePromise.setVisibility(View.GONE);
        }

        CommonAdapter adapter = new CommonAdapter<HomeInfoEntry.DataBean.ServicePromisesBean>(mContext, R.layout.item_service, servicePromises) {

            @Override
            public void convert(final CommonViewHolder holder, final HomeInfoEntry.DataBean.ServicePromisesBean entity, int position) {
                TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
                TextView tvContent = (TextView) holder.findView(R.id.tv_content);
                // The position is zero-based, so the first promise is numbered "1. ".
                tvTitle.setText((position + 1) + ". " + entity.getArticle().getKeywords());
                tvContent.setText(entity.getArticle().getDescription());
            }
        };
        binding.listView.setAdapter(adapter);

    }
}
