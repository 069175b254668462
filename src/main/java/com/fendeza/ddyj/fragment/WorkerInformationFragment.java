/*
 * Shows a worker's profile built from a single home-info request, which onResume sends each time
 * the fragment resumes. The 131 reply reaches handleMsg, which passes it to setData. setData fills
 * four sections: basic info, work categories, self-description and service promises. Any section
 * the user has left empty shows a prompt instead, and tapping it opens the screen that fills that
 * section.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.fendeza.ddyj.activity.CategorySelectWorkActivity;
import com.fendeza.ddyj.activity.ModifyBusinessCardActivity;
import com.fendeza.ddyj.activity.MyWorkActivity;
import com.fendeza.ddyj.activity.RealNameActivity;
import com.fendeza.ddyj.activity.ServicePromiseActivity;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentWorkerNformationBinding;
import com.fendeza.ddyj.model.HomeInfoEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.List;

public class WorkerInformationFragment extends BaseFragment {

    private FragmentWorkerNformationBinding binding;

    @SuppressLint("SetTextI18n")
    private void setData(HomeInfoEntry homeInfoEntry) {
        binding.tvInfo.setText("基本信息");
        // Sex and age appear only when the ID verification status is "2" or "4". A sex of "1"
        // shows 男 and any other value shows 女. The click listener is cleared so that a prompt link
        // set by an earlier call no longer opens the real-name screen.
        if ("2".equals(homeInfoEntry.getData().getDdUser().getIdcardVerify()) || "4".equals(homeInfoEntry.getData().getDdUser().getIdcardVerify())) {
            binding.tvAgeSex.setText(Html.fromHtml("<font color='" + "#666666" + "'>性别年龄:</font>"
                    + "<font color='" + "#000000" + "'>　" + ("1".equals(homeInfoEntry.getData().getDdUser().getSex()) ? "男" : "女")
                    + " " + homeInfoEntry.getData().getDdUser().getAge() + "岁</font>"));
            binding.tvAgeSex.setOnClickListener(null);
        } else {
            binding.tvAgeSex.setText(Html.fromHtml("<font color='" + "#666666" + "'>性别年龄:</font>" +
                    "<font color='" + "#000000" + "'>　未完善，</font>" +
                    "<font color='" + "#27B2CF" + "'>点击去完善</font>"));
            binding.tvAgeSex.setOnClickListener(v -> startActivity(new Intent(mContext, RealNameActivity.class)));
        }
        // 会做工种
        if (homeInfoEntry.getData().getUserCategoryInfo() != null) {
            if (homeInfoEntry.getData().getUserCategoryInfo().getCanCategory() != null && !homeInfoEntry.getData().getUserCategoryInfo().getCanCategory().isEmpty()) {
                // Joins the comma-separated categories with "/" and drops the last slash. For
                // example, "a,b" becomes "a/b/" and then "a/b". The length check keeps substring
                // from getting -1.
                String[] canCategoryArr = homeInfoEntry.getData().getUserCategoryInfo().getCanCategory().split(",");
                String canCategory = "";
                for (int i = 0; i < canCategoryArr.length; i++) {
                    canCategory += canCategoryArr[i] + "/";
                }

                binding.tvWork.setText(Html.fromHtml("<font color='" + "#666666" + "'>会做工种:</font>" + "<font color='" + "#000000" + "'>　"
                        + (canCategory.length() > 0 ? canCategory.substring(0, canCategory.length() - 1) : "")+ "</font>"));
            } else {
                binding.tvWork.setText(Html.fromHtml("<font color='" + "#666666" + "'>会做工种:  </font>" +
                        "<font color='" + "#000000" + "'>　您未设置会做工种，</font>" +
                        "<font color='" + "#27B2CF" + "'>点击去设置</font>"));
                // The prompt opens the work screen with an empty "id" extra.
                binding.tvWork.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MyWorkActivity.class);
                    intent.putExtra("id", "");
                    startActivity(intent);
                });
            }
            // 擅长工种
            if (homeInfoEntry.getData().getUserCategoryInfo().getGoodAtCategory() != null && !homeInfoEntry.getData().getUserCategoryInfo().getGoodAtCategory().isEmpty()) {
                // Good-at categories are shown exactly as the server sends them, without the
                // split-and-join used for the can-do list.
                binding.tvGoodAtWork.setText(Html.fromHtml("<font color='" + "#666666" + "'>擅长工种:</font>" + "<font color='" + "#000000" + "'>　"
                        + homeInfoEntry.getData().getUserCategoryInfo().getGoodAtCategory() + "</font>"));
            } else {
                binding.tvGoodAtWork.setText(Html.fromHtml("<font color='" + "#666666" + "'>擅长工种:  </font>" +
                        "<font color='" + "#000000" + "'>　您未设置擅长工种，</font>" +
                        "<font color='" + "#27B2CF" + "'>点击去设置</font>"));
                binding.tvGoodAtWork.setOnClickListener(v -> startActivity(new Intent(mContext, CategorySelectWorkActivity.class)));
            }
        }
        // 自我描述
        binding.tvMyDescription.setText("自我描述");
        // Either the indented description or the tap-to-edit prompt is visible, never both. The
        // prompt opens the business-card editing screen.
        if (homeInfoEntry.getData().getDdUser().getIntroduction() != null && !TextUtils.isEmpty(homeInfoEntry.getData().getDdUser().getIntroduction())) {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText("　　" + homeInfoEntry.getData().getDdUser().getIntroduction());
            binding.contentMs.setVisibility(View.GONE);
        } else {
            binding.contentMs.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.GONE);
            binding.contentMs.setOnClickListener(v -> startActivity(new Intent(mContext, ModifyBusinessCardActivity.class)));
        }
        // 服务承诺
        List<HomeInfoEntry.DataBean.ServicePromisesBean> servicePromises = homeInfoEntry.getData().getServicePromises();
        binding.tvServicePromise.setText("服务承诺");
        // The prompt to add service promises shows only when the list is null or empty; otherwise
        // it is hidden.
        if (servicePromises == null || servicePromises.isEmpty()) {
            binding.contentService.setVisibility(View.VISIBLE);
            binding.contentService.setOnClickListener(v -> startActivity(new Intent(mContext, ServicePromiseActivity.class)));
        } else {
            binding.contentService.setVisibility(View.GONE);
        }
        // A new adapter is built on every setData call from the list just received. Items are
        // numbered from position + 1, so the first promise reads "1. " followed by its keywords.
        CommonAdapter<HomeInfoEntry.DataBean.ServicePromisesBean> commonAdapter = new CommonAdapter<HomeInfoEntry.DataBean.ServicePromisesBean>(mContext, R.layout.item_service, servicePromises) {
            @Override
            public void convert(CommonViewHolder holder, HomeInfoEntry.DataBean.ServicePromisesBean servicePromisesBean, int position) {
                TextView title = (TextView) holder.findView(R.id.tv_title);
                TextView content = (TextView) holder.findView(R.id.tv_content);
                title.setText((position + 1) + ". " + servicePromisesBean.getArticle().getKeywords());
                content.setText(servicePromisesBean.getArticle().getDescription());
            }
        };
        binding.listView.setAdapter(commonAdapter);

    }

    @Override
    protected void handleMsg(Message msg) {
        // Unlike the withdrawal screen, no progress dialog is involved here. Failure just shows
        // the server's message in a throttled toast, and other codes are ignored.
        switch (msg.what) {
            case 131:
                HomeInfoEntry homeInfoEntry = (HomeInfoEntry) msg.obj;
                if (homeInfoEntry != null && homeInfoEntry.getData() != null) {
                    setData(homeInfoEntry);
                }
                break;
            case -131:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestUserHomeInfo(mMyHandler);
    }

    public static WorkerInformationFragment getInstance() {
        return new WorkerInformationFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container and kept in the field that setData uses for
        // every view.
        binding = FragmentWorkerNformationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
