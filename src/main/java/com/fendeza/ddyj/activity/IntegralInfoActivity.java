/*
 * Shows the user's points totals and two point-log lists, one of points used and one of points
 * gained, switched by a radio group. initData requests the totals and builds both lists' adapters.
 * initView picks the starting tab from the "type" intent extra and requests that tab's log, and
 * each later tab change requests its log again. Replies come back through mHandler to handleMsg,
 * which routes each message code to showScore, showGetList or showUseList. The useTabShown flag
 * records the visible tab, so a reply for the hidden tab fills that tab's adapter without touching
 * the shared empty-state view. Each list's scroll listener copies the date of its top row into one
 * shared floating date bar.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GetScoreListAdapter;
import com.fendeza.ddyj.adapter.UseListAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityIntegralInfoBinding;
import com.fendeza.ddyj.model.ScoreBean;
import com.fendeza.ddyj.model.UseListBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 积分明细
 */
public class IntegralInfoActivity extends BaseActivity {
    private ActivityIntegralInfoBinding binding;
    /**
     * Both adapters start with empty lists; each list reply replaces the data of its own adapter
     * through setData.
     */
    private UseListAdapter useListAdapter;
    private GetScoreListAdapter getScoreListAdapter;
    /**
     * True while the used-points list is shown. It is set by initView and by the radio group, and
     * read by showGetList and showUseList to decide which reply may change contentNoData.
     */
    private boolean useTabShown;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityIntegralInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // The totals come back as code 528; this request shows no progress dialog of its own.
        HttpParameterUtil.getInstance().requestUserAccountCount(mHandler);
        // Both adapters must exist before any list reply reaches handleMsg, because the show
        // methods call setData on them without a null check.
        initUseList();
        initGetScoreList();

    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // Each tab change swaps the visible list and moves the highlight background to the checked
        // button, where 0 clears the other. It then requests that tab's log again, so switching
        // back reloads the data.
        binding.radGroupCheck.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_check_sy:
                    useTabShown = true;
                    binding.recyclerViewUse.setVisibility(View.VISIBLE);
                    binding.recyclerViewGet.setVisibility(View.GONE);
                    binding.rbCheckSy.setBackgroundResource(R.mipmap.icon_check_item_bg);
                    binding.rbCheckGet.setBackgroundResource(0);
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserAccountUseList(mHandler);
                    break;
                case R.id.rb_check_get:
                    useTabShown = false;
                    binding.recyclerViewUse.setVisibility(View.GONE);
                    binding.recyclerViewGet.setVisibility(View.VISIBLE);
                    binding.rbCheckGet.setBackgroundResource(R.mipmap.icon_check_item_bg);
                    binding.rbCheckSy.setBackgroundResource(0);
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestUserAccountGetList(mHandler);
                    break;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("积分记录");
        // Only "use" and "get" are handled; any other value highlights no tab and sends no list
        // request.
        String jumpCode = getIntent().getStringExtra("type");
        switch (jumpCode) {
            case "use":
                //使用
                useTabShown = true;
                showCustomProgressDialog();
                binding.recyclerViewUse.setVisibility(View.VISIBLE);
                binding.recyclerViewGet.setVisibility(View.GONE);
                binding.rbCheckSy.setBackgroundResource(R.mipmap.icon_check_item_bg);
                binding.rbCheckGet.setBackgroundResource(0);
                HttpParameterUtil.getInstance().requestUserAccountUseList(mHandler);
                break;
            case "get":
                useTabShown = false;
                binding.recyclerViewUse.setVisibility(View.GONE);
                binding.recyclerViewGet.setVisibility(View.VISIBLE);
                binding.rbCheckGet.setBackgroundResource(R.mipmap.icon_check_item_bg);
                binding.rbCheckSy.setBackgroundResource(0);
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserAccountGetList(mHandler);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closed for every reply code, including the totals reply and the error code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 528:
                //用户资产和积分统计
                ScoreBean scoreBean = (ScoreBean) msg.obj;
                // A null payload or null data ends handling, so the totals line keeps its previous
                // text.
                if(scoreBean ==null || scoreBean.getData() ==null){
                    return;
                }
                showScore(scoreBean);

                break;
            // Codes 530 and 529 both carry a UseListBean: 530 feeds the gained list and 529 the
            // used list.
            case 530:
                UseListBean getBean = (UseListBean) msg.obj;
                if(getBean ==null || getBean.getData() ==null){
                    return;
                }
                showGetList(getBean);
                break;
            case 529:
                UseListBean useBean = (UseListBean) msg.obj;
                if(useBean ==null || useBean.getData() ==null){
                    return;
                }
                showUseList(useBean);
                break;
            // On this code obj holds the error message text, which goes to a throttled toast.
            case -528:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showScore(ScoreBean scoreBean){
        // Both totals pass through CommonUtils2.formatDecimal before being joined into one summary
        // line.
        String getScord = CommonUtils2.formatDecimal(scoreBean.getData().getGetScore());
        String useScort = CommonUtils2.formatDecimal(scoreBean.getData().getUseScore());
        binding.tvCount.setText("累计获得: "+getScord+"积分 | 累计使用: "+useScort+"积分");
    }
    private void showGetList(UseListBean getBean){
        List<UseListBean.DataBean.AccountLogsBean> dataBeans = getBean.getData().getAccountLogs();
        // The adapter is filled even while its tab is hidden, so the list already holds data when
        // its tab is selected, before the fresh request returns.
        getScoreListAdapter.setData(dataBeans);
        // A reply for the hidden tab stops here, leaving the visibility set for the shown tab
        // unchanged.
        if (useTabShown) {
            return;
        }
        // noDataContent is shared by both tabs. An empty list shows it and hides this list, and a
        // non-empty one hides it; only the reply of the tab shown decides.
        binding.contentNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
        // With size 0 the recycler is hidden so only the no-data view shows; one or more entries
        // make it visible again.
        binding.recyclerViewGet.setVisibility(dataBeans.size() == 0 ? View.GONE : View.VISIBLE);
    }
    private void showUseList(UseListBean useBean){
        List<UseListBean.DataBean.AccountLogsBean> useDataBeans = useBean.getData().getAccountLogs();
        useListAdapter.setData(useDataBeans);
        if (!useTabShown) {
            return;
        }
        // The same rule as in showGetList, applied to the used-points list while its tab is shown.
        binding.contentNoData.setVisibility(useDataBeans.size() == 0 ? View.VISIBLE : View.GONE);
        binding.recyclerViewUse.setVisibility(useDataBeans.size() == 0 ? View.GONE : View.VISIBLE);
    }
    /**
     * 获得列表
     */
    private void initGetScoreList(){
        // Captured by the scroll listener below, which reads its first attached child.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewGet.setLayoutManager(layoutManager);
        getScoreListAdapter = new GetScoreListAdapter(mContext,new ArrayList<>());
        binding.recyclerViewGet.setAdapter(getScoreListAdapter);
        // This listener and the one on the used list drive the same contentDate bar and tvDate, so
        // whichever list scrolls sets them.
        binding.recyclerViewGet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After scrolling stops, the floating date bar is
                // hidden when the list cannot scroll further up, i.e. it sits at the top, and
                // shown otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean canScrollUp = binding.recyclerViewGet.canScrollVertically(-1);
                    if (!canScrollUp) {
                        binding.contentDate.setVisibility(View.GONE);
                    } else {
                        binding.contentDate.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // getChildAt(0) is the first laid-out row, which may be partly off screen. Its
                // tv_date text becomes the floating bar's date, and null means the list has no
                // rows. Every row layout must contain a tv_date view, since the lookup result is
                // used without a null check.
                View views = layoutManager.getChildAt(0);
                if (views != null) {
                    TextView textView = views.findViewById(R.id.tv_date);
                    String text = textView.getText().toString();
                    binding.tvDate.setText(text);
                    LogUtils.info("binding.recyclerViewUse", "滑动之后的值============" + text);
                }
            }
        });
    }

    /**
     * 使用列表
     */
    private void initUseList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewUse.setLayoutManager(layoutManager);
        useListAdapter = new UseListAdapter(mContext,new ArrayList<>());
        binding.recyclerViewUse.setAdapter(useListAdapter);
        // Same behaviour as the gained list: hides the shared date bar at the top and otherwise
        // shows the top row's date.
        binding.recyclerViewUse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean canScrollUp = binding.recyclerViewUse.canScrollVertically(-1);
                    if (!canScrollUp) {
                        binding.contentDate.setVisibility(View.GONE);
                    } else {
                        binding.contentDate.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The top row of the used list supplies the date; its row layout must also contain
                // tv_date.
                View views = layoutManager.getChildAt(0);
                if (views != null) {
                    TextView textView = views.findViewById(R.id.tv_date);
                    String text = textView.getText().toString();
                    binding.tvDate.setText(text);
                    LogUtils.info("binding.recyclerViewUse", "滑动之后的值============" + text);
                }
            }
        });
    }

    /**
     * The keyboard overrides forward to KeyboardUtils with this activity as host.
     */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
