/*
 * Lists articles either for one category (type "1", using the "id" and "name" extras) or for the
 * fixed business-cooperation list (type "2"). initView sets the title and calls autoRefresh, which
 * fires the refresh listener set in initData; that listener sends the request matching the type.
 * handleMsg receives the reply through mHandler, stores it in articles, rebuilds the list with
 * setupList and switches between the list and the empty view. Load-more is turned off, so every
 * refresh replaces the whole list, and tapping a row opens DescriptionActivity.
 */
package com.fendeza.ddyj.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.ArticeListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityArticeLlistBinding;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.ArticeListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */
public class ArticleListActivity extends BaseActivity {

    private ActivityArticeLlistBinding binding;
    /**
     * Set only for type "1"; it is the key of the category request.
     */
    private String categoryId;
    /**
     * Chooses both the title in initView and the request in loadArticles.
     */
    private String listType;
    /**
     * Replaced as a whole by each successful reply rather than appended to.
     */
    private List<ArticeListEntry.DataBean> articles = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        // 236 and 268 both carry an ArticeListEntry; -236 and -268 are their errors.
        switch (msg.what) {
            case 236:
            case 268:
                // The refresh indicator and dialog are stopped before the null check, so a null
                // reply does not leave them running.
                binding.refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                ArticeListEntry responseMsg = (ArticeListEntry) msg.obj;
                if (null == responseMsg) return;
                articles = responseMsg.getData();
                setupList();
                // An empty reply hides the list and shows the no-data view; any items show the
                // list.
                if (articles.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.contentNoData.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.contentNoData.setVisibility(View.VISIBLE);
                }
                break;
            case -236:
            case -268:
                // On either error the indicator and dialog stop and the message text is toasted;
                // the previous list stays on screen.
                binding.refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh and the initial autoRefresh both end up in loadArticles.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadArticles(refreshLayout));

    }

    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityArticeLlistBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listType = getIntent().getStringExtra("type");
        // Any other type leaves the title unset and, in loadArticles, sends no request.
        switch (listType) {
            case "1":
                categoryId = getIntent().getStringExtra("id");
                String name = getIntent().getStringExtra("name");
                binding.toolbar.tvTitleCenterName.setText(name);
                break;
            // 商务合作
            case "2":
                binding.toolbar.tvTitleCenterName.setText("商务合作");
                break;
        }
        binding.refreshLayout.autoRefresh();
    }

    public void onViewClicked(View view) {
        // Only the toolbar back view is wired here, so no id check is needed.
        finish();
    }

    /**
     * 设置list
     */
    private void setupList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // setupList runs on every reply, so this check keeps repeated refreshes from stacking
        // extra dividers.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.bg_line)));
        }
        // A new adapter is built on each reply over the newly received list.
        ArticeListAdapter adapter = new ArticeListAdapter(mContext, articles);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, bean) -> openDescription(view, bean));
    }

    /**
     * 加载文章
     */
    private void loadArticles(RefreshLayout refreshLayout) {
        switch (listType) {
            case "1":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestArticle2(mHandler, categoryId);
                break;
            case "2":   // 商务合作
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestArticle3(mHandler);
                break;
        }
    }

    /**
     * 点击查看详情
     */
    private void openDescription(View view, ArticeListEntry.DataBean bean) {
        Intent intent = new Intent(mContext, DescriptionActivity.class);
        // The numeric id is sent as a String under "id", with the name for the detail page.
        intent.putExtra("id", String.valueOf(bean.getId()));
        intent.putExtra("name", bean.getName());
        startActivity(intent);
    }
}
