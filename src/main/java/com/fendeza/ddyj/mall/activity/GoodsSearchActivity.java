/*
 * Builds a goods search screen that combines locally stored search history, a server-supplied set
 * of popular search tags and a list of recommended goods. initView sends two requests whose
 * replies arrive as messages on mHandler; handleMsg turns them into the popular tags and the
 * recommendation list. initData opens the greenDAO database and loads the history. A search can be
 * typed and sent with the keyboard's search action or picked from a history or popular tag. Each
 * of these starts GoodsListActivity with the keyword under "keywords", records the keyword in
 * history and rebuilds the history tags.
 */
package com.fendeza.ddyj.mall.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GoodsSearchAdapter;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.dao.Customer;
import com.fendeza.ddyj.dao.CustomerDao;
import com.fendeza.ddyj.dao.DaoMaster;
import com.fendeza.ddyj.dao.DaoSession;
import com.fendeza.ddyj.databinding.ActivityGoodsSearchBinding;
import com.fendeza.ddyj.mall.adapter.GoodsRecAdapter;
import com.fendeza.ddyj.mall.categories.model.GoodsSearchListEntry;
import com.fendeza.ddyj.mall.categories.model.RecommendGoodsEntry;
import com.fendeza.ddyj.mall.categories.model.UserAllSearchEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ActivityNavigator;
import app.util.CommonUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.KeyboardUtils;

public class GoodsSearchActivity extends BaseActivity {
    private ActivityGoodsSearchBinding binding;
    private TagAdapter<Customer> mTagAdapter;
    private TagAdapter<UserAllSearchEntry.DataBean> mAdapter;
    private String keyword = "";
    private int mPage = 1;
    private boolean refresh = true;
    private List<GoodsSearchListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private boolean mHasNextPage;
    private GoodsSearchAdapter mGoodsSearchAdapter;
    private List<UserAllSearchEntry.DataBean> mUserAllSearchEntryData = new ArrayList<>();
    private List<RecommendGoodsEntry.DataBean.ListBean> mBeanList = new ArrayList<>();
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    /**
     * Holds the history rows newest first. updateHistoryList replaces this list with a new object
     * rather than changing it, so any adapter built on the old list has to be rebuilt.
     */
    private List<Customer> customerList;
    private CustomerDao customerDao;
    /**************************************  添加搜索历史 *******************************************/
    private void addSearchHistory() {
        // Stores keyword as the newest history entry, removing any earlier copy and keeping the
        // table at nine rows. It needs customerDao and customerList, which updateHistoryList sets,
        // so it cannot run before initDataBase.
        Customer chartHistory = new Customer();
        chartHistory.setCustomerName(keyword);
        for (Customer customer : customerList) {    //防止有重复内容
            if (customer.getCustomerName().equals(keyword)) {
                customerDao.deleteByKey(customer.getId());
            }
        }
        // The cap works on the newest-first customerList loaded before the deletions above, so
        // index 8 is the oldest row. Example: nine rows without the keyword, so index 8 is deleted
        // and the insert brings the count back to nine. Example: the keyword was already stored,
        // so its deletion leaves eight, no further row is removed, and the insert makes nine.
        if (customerDao.count() == 9) {     //最多保存9条（只留最新）
            customerDao.deleteByKey(customerList.get(8).getId());
        }
        customerDao.insert(chartHistory);
        updateHistoryList();
    }



    /*************************************** 以下是初始化 *******************************************/
    private void initAllSearchAdapter() {
        // The TagAdapter is built over mUserAllSearchEntryData as it is now, so handleMsg calls
        // this again each time that list is replaced.
        mAdapter = new TagAdapter<UserAllSearchEntry.DataBean>(mUserAllSearchEntryData) {
            @Override
            public View getView(FlowLayout parent, int position, UserAllSearchEntry.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2, parent, false);
                tv.setText(dataBean.getName());
                return tv;
            }
        };
        binding.flowLayout2.setAdapter(mAdapter);
    }

    private void initDataBase() {
        // Opens the local database "ddyj". updateHistoryList has to run before initHistoryAdapter,
        // because the adapter is built on the customerList it loads.
        helper = new DaoMaster.DevOpenHelper(mContext, "ddyj", null);
        SQLiteDatabase db = helper.getReadableDatabase();
        daoMaster = new DaoMaster(db);
        updateHistoryList();  //界面历史数据更新
        initHistoryAdapter();
    }

    /**
     * 初始化及刷新搜索历史
     */
    private void initHistoryAdapter() {
        // Called again after every history change, since an existing adapter keeps the old
        // customerList and would not see the reloaded one.
        mTagAdapter = new TagAdapter<Customer>(customerList) {
            @Override
            public View getView(FlowLayout parent, int position, Customer customer) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2, parent, false);
                tv.setText(customer.getCustomerName());
                return tv;
            }
        };
        binding.flowLayout.setAdapter(mTagAdapter);
    }

    private void initRecommendGoods() {
        GoodsRecAdapter recAdapter = new GoodsRecAdapter(mContext, mBeanList);
        binding.listView.setAdapter(recAdapter);
    }

    private void updateHistoryList() {
        // Opens a fresh session on each call and reloads every row. The reversal makes index 0 the
        // newest entry, which the display and the nine-entry cap in addSearchHistory both rely on.
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();
        customerList = customerDao.loadAll();
        Collections.reverse(customerList);

        // An empty history hides the whole history section.
        if (customerList.size() == 0) {
            binding.contentHistory.setVisibility(View.GONE);
        } else {
            binding.contentHistory.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both replies come back through mHandler and are handled in handleMsg under codes 310 and
        // 311, or -310 and -311 on error.
        HttpParameterUtil.getInstance().requestMallUserAllSearchGoods(mHandler);
        HttpParameterUtil.getInstance().requestMallSearchGoodsList(mHandler, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // helper stays null if initDataBase never ran.
        if (helper != null) {
            helper.close();
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityGoodsSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        initDataBase();
    }

    @Override
    protected void initListener() {
        binding.goodsSearchSearchOrCancelTv.setOnClickListener(this::onViewClicked);
        binding.tvDeleteHistory.setOnClickListener(this::onViewClicked);
        binding.tvHostVisibility.setOnClickListener(this::onViewClicked);

        binding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint overlay shows only while the field is empty, so clearing the field
                // after a search brings it back.
                if (s.length() > 0) {
                    binding.goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    binding.goodsSearchHintLl.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.goodsSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed here; any other action returns false
            // and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils2.hideKeyboard(this);
                keyword = binding.goodsSearchEt.getText().toString().trim();
                // A blank or whitespace-only entry only shows a toast; nothing is launched or
                // stored.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showThrottledToast("请输入内容");
                    return true;
                }

                Intent intent = new Intent(mContext, GoodsListActivity.class);
                intent.putExtra("keywords", keyword);
                startActivity(intent);
                // Recording the keyword reloads customerList, so the history adapter is rebuilt
                // right after. Clearing the field then brings the hint back through the
                // TextWatcher.
                addSearchHistory();
                initHistoryAdapter();
                binding.goodsSearchEt.setText("");
                return true;
            }
            return false;
        });
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            // position indexes customerList, the same list the current history adapter was built
            // on. After addSearchHistory the tapped entry moves to the front.
            keyword = customerList.get(position).getCustomerName();
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("keywords", keyword);
            startActivity(intent);
            addSearchHistory();
            initHistoryAdapter();

            return true;
        });
        binding.flowLayout2.setOnTagClickListener((view, position, parent) -> {
            // The keyword comes from the adapter's own item, so it matches the tag that was
            // tapped.
            keyword = mAdapter.getItem(position).getName();
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("keywords", keyword);
            startActivity(intent);
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // mBeanList is the list the current GoodsRecAdapter was built on, so position maps to
            // the tapped item. The detail screen is started by class name with the goods id under
            // "id".
            bundle.putString("id", mBeanList.get(position).getId());
            ActivityNavigator.startActivityByName(GoodsSearchActivity.this, "com.fendeza.ddyj.mall.activity.GoodsDetailActivity", bundle);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -311:
            case -310:
                // For the error codes, obj carries a message text that is shown as a toast.
                String msgStr = (String) msg.obj;
                ToastUtils.showThrottledToast(msgStr);
                break;
            case 310:
                UserAllSearchEntry entry = (UserAllSearchEntry) msg.obj;
                if (entry != null) {
                    if (entry.getData() != null) {
                        // The list is replaced, not filled in place, so the adapter is rebuilt to
                        // show it. A null entry or null data leaves the earlier tags as they were.
                        mUserAllSearchEntryData = entry.getData();
                        initAllSearchAdapter();
                    }
                }
                break;
            case 311:
                RecommendGoodsEntry recommendEntry = (RecommendGoodsEntry) msg.obj;
                if (recommendEntry != null) {
                    if (recommendEntry.getData() != null) {
                        // Same pattern as above: the recommendation adapter is rebuilt on the new
                        // list, and the item click listener reads the same mBeanList.
                        mBeanList = recommendEntry.getData().getList();
                        initRecommendGoods();
                    }
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_search_search_or_cancel_tv://搜索或者取消
                // This button only closes the screen; searching happens through the keyboard
                // action.
                CommonUtils2.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_host_visibility://热门隐藏
                binding.contentHost.setVisibility(View.GONE);
                break;
            case R.id.tv_delete_history://删除搜索历史
                // Removes every stored row. updateHistoryList then finds none and hides the
                // history section.
                customerDao.deleteAll();
                updateHistoryList();
                break;
        }
    }

    @Override
    public void showKeyboard(View editView) {
        KeyboardUtils.showKeyboard(this, editView);
    }

    @Override
    public void hideKeyboard(View editView) {
        KeyboardUtils.hideKeyboard(this, editView);
    }

    @Override
    public void toggleSoftInput(View editView) {
        KeyboardUtils.toggleSoftInput(this, editView);
    }

}
