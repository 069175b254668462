/*
 * Search screen for trade categories, with a server-provided hot list and a local search history
 * kept in a greenDAO database. initView requests the hot categories, and handleMsg shows them as
 * tags; tapping a tag opens billing only when its isOpen flag is "1". initData opens the database
 * and loads the history. A search entered with the keyboard's search action or picked from the
 * history opens CategorySearchListActivity. It is then written back through addSearchHistory and
 * shown again by rebuilding the history adapter, because updateHistoryList replaces mList.
 */
package com.fendeza.ddyj.activity;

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
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.dao.Customer;
import com.fendeza.ddyj.dao.CustomerDao;
import com.fendeza.ddyj.dao.DaoMaster;
import com.fendeza.ddyj.dao.DaoSession;
import com.fendeza.ddyj.databinding.ActivityCategorySearchBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.NewBillingActivity;
import com.fendeza.ddyj.orderTransaction.bean.CategoryListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.CommonUtils2;
import app.util.ToastUtils;

import dialog.AlertDialogUtil;

import java.util.Collections;
import java.util.List;

import app.util.KeyboardUtils;

public class CategorySearchActivity extends BaseActivity {

    /**
     * Shared between the search action and the history tap; addSearchHistory stores whatever it
     * holds at call time.
     */
    private String keyword = "";
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private CustomerDao customerDao;
    /**
     * History rows in reversed load order; the history tags index into this list, so it has to
     * match the adapter's data.
     */
    private List<Customer> mList;
    private TagAdapter<Customer> mAdapter;
    private TagAdapter<CategoryListBean.DataBean> categoryAdapter;
    private ActivityCategorySearchBinding binding;
    /**
     * Kept so onDestroy can close the database that initDataBase opened.
     */
    private DaoMaster.DevOpenHelper helper;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The reply arrives in handleMsg as code 429 carrying a CategoryListBean.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCategoryHotList(mHandler);
    }

    @Override
    protected void initData() {
        // Must run before any history action, since updateHistoryList and addSearchHistory use
        // daoMaster and customerDao set up here.
        initDataBase();
    }

    @Override
    protected void initListener() {
        binding.goodsSearchSearchOrCancelTv.setOnClickListener(this::onViewClicked);
        binding.tvDeleteHistory.setOnClickListener(this::onViewClicked);
        binding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint layout shows only while the field is empty.
                if (s.length() > 0) {
                    binding.goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.goodsSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils2.hideKeyboard(CategorySearchActivity.this);
                // Trimmed, so a whitespace-only entry counts as empty and is rejected.
                keyword = binding.goodsSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showThrottledToast("请输入内容");
                    return true;
                }
                Intent intent = new Intent(mContext, CategorySearchListActivity.class);
                intent.putExtra("keywords", keyword);
                startActivity(intent);
                addSearchHistory();
                // Needed after addSearchHistory, which loads a new mList; the old adapter would
                // still show the previous list.
                initHistoryAdapter();
                // Clearing the field also brings the hint back through the TextWatcher.
                binding.goodsSearchEt.setText("");
                return true;
            }
            return false;
        });

        binding.flowLayoutHost.setOnTagClickListener((view, position, parent) -> {
            // Any value other than "1", including null, counts as not opened and shows the notice
            // instead.
            if ("1".equals(categoryAdapter.getItem(position).getIsOpen())) {
                Intent intent = new Intent(mContext, NewBillingActivity.class);
                intent.putExtra("categoryName", categoryAdapter.getItem(position).getCategoryName());
                intent.putExtra("id", categoryAdapter.getItem(position).getId());
                startActivity(intent);
            } else {
                // The dialog is skipped once isActivityGone reports this activity as gone.
                if (!CommonUtils2.isActivityGone(this)) {
                    AlertDialogUtil.showAlertDialog(this, "温馨提示", "该工种暂未开通", "知道了");
                }
            }
            return true;
        });

        binding.flowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            // Position maps into mList because initHistoryAdapter built the adapter from the
            // current mList.
            keyword = mList.get(position).getCustomerName();
            Intent intent = new Intent(mContext, CategorySearchListActivity.class);
            intent.putExtra("keywords", keyword);
            startActivity(intent);
            // Re-adding a past search deletes its old row and inserts a new one, moving it to the
            // front.
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 429:
                CategoryListBean entity = (CategoryListBean) msg.obj;
                if (entity != null && entity.getData() != null) {
                    showHotCategories(entity);
                }
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_search_search_or_cancel_tv:
                finish();
                break;
            case R.id.tv_delete_history:
                showMessageDialog(this, "温馨提示", "是否清空搜索历史", "清空", "取消", view12 -> {
                    // Only visibility is refreshed: the now-empty list hides the history section
                    // without rebuilding the adapter.
                    customerDao.deleteAll();
                    updateHistoryList();
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityCategorySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.close();
        }
    }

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

    /**
     * 添加搜索历史
     */
    private void addSearchHistory() {
        Customer customer = new Customer();
        customer.setCustomerName(keyword);
        // Removes every stored row with the same text, so each keyword appears at most once.
        for (Customer bean : mList) {
            if (bean.getCustomerName().equals(keyword)) {
                customerDao.deleteByKey(bean.getId());
            }
        }
        // When nine rows exist, the one at index 8 of the reversed list is deleted before
        // inserting; with entries added one at a time this caps the history at nine. If a
        // duplicate was just removed, the count is 8 and nothing more is deleted.
        if (customerDao.count() == 9) {
            customerDao.deleteByKey(mList.get(8).getId());
        }
        // The new Customer gets no id here, so the database assigns one on insert.
        customerDao.insert(customer);
        updateHistoryList();
    }

    /**
     * 初始化数据库（搜索框的历史数据）
     */
    private void initDataBase() {
        // The database file is named "category"; the helper stays open until onDestroy.
        helper = new DaoMaster.DevOpenHelper(mContext, "category", null);
        SQLiteDatabase db = helper.getReadableDatabase();
        //获取DaoMaster
        daoMaster = new DaoMaster(db);
        updateHistoryList();
        initHistoryAdapter();
    }

    /**
     * 初始化历史搜索的标签，由于是要从数据库中读历史搜索的内容，所以需要重新设置数据
     */
    private void initHistoryAdapter() {
        mAdapter = new TagAdapter<Customer>(mList) {

            @Override
            public View getView(FlowLayout parent, int position, Customer customer) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(customer.getCustomerName());
                return tv;
            }
        };
        binding.flowLayoutHistory.setAdapter(mAdapter);
    }

    /**
     * 显示热门工种列表
     */
    private void showHotCategories(CategoryListBean model) {
        List<CategoryListBean.DataBean> categories = model.getData();
        categoryAdapter = new TagAdapter<CategoryListBean.DataBean>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryListBean.DataBean o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(o.getCategoryName());
                return tv;
            }

        };
        binding.flowLayoutHost.setAdapter(categoryAdapter);
    }

    /**
     * 更新数据，由于要知道历史搜索是否需要显示出来，所以需要初始化一开始时候，history是否显示
     */
    private void updateHistoryList() {
        // A new session and DAO are created on each call, and mList is replaced with a fresh load
        // rather than updated in place.
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();
        mList = customerDao.loadAll();
        // Reversed so the rows loadAll returns last are shown first; the trimming in
        // addSearchHistory relies on this order.
        Collections.reverse(mList);
        binding.contentsHistory.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
    }

}
