/*
 * Lets the user search needs by typing a keyword, tapping a hot tag or tapping a past search, and
 * keeps the past searches in a local greenDAO database named "needs". initView requests the hot
 * list, and handleMsg turns the reply into tags. The Customer entity stores each keyword in its
 * customer-name field. Each search path stores the keyword in the keyword field, opens
 * NeedsSearchListActivity with it, and then calls addSearchHistory and initHistoryAdapter in that
 * order. customerDao and historyList are filled by updateHistoryList, which first runs from
 * initDataBase, and the history, insert and delete paths read both of them.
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

import app.util.CommonUtils2;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.dao.Customer;
import com.fendeza.ddyj.dao.CustomerDao;
import com.fendeza.ddyj.dao.DaoMaster;
import com.fendeza.ddyj.dao.DaoSession;
import com.fendeza.ddyj.databinding.ActivityNeedsSearchBinding;
import com.fendeza.ddyj.model.NeedsHotBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Collections;
import java.util.List;

public class NeedsSearchActivity extends BaseActivity {

    private ActivityNeedsSearchBinding binding;
    // 热搜关键词
    private TagAdapter<NeedsHotBean.DataBean> hotAdapter;
    // 搜索记录
    private TagAdapter<Customer> historyAdapter;
    private List<Customer> historyList;
    private DaoMaster.DevOpenHelper devOpenHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private CustomerDao customerDao;

    /**
     * Set by each search path before addSearchHistory runs, because that method stores this value
     * rather than taking a parameter.
     */
    private String keyword = "";

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNeedsSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCategoryHotList(mHandler);
        HttpParameterUtil.getInstance().requestSeachNeeds(mHandler,"needsSearchSet");
    }

    @Override
    protected void initListener() {
        binding.goodsSearchSearchOrCancelTv.setOnClickListener(this::onViewClicked);
        binding.tvDeleteHistory.setOnClickListener(this::onViewClicked);
        binding.ivBack.setOnClickListener(this::onViewClicked);
        binding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint layout is shown only while the field is empty.
                if (editable.length() > 0) {
                    binding.goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    binding.goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.goodsSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // true consumes the search action, even when the input is rejected. Other editor
            // actions return false and fall through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils2.hideKeyboard(NeedsSearchActivity.this);
                keyword = binding.goodsSearchEt.getText().toString().trim();
                // Input made only of spaces trims to an empty string, so it is rejected with a
                // toast and nothing is saved.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showThrottledToast("请输入内容");
                    return true;
                }
                startActivity(new Intent(mContext, NeedsSearchListActivity.class).putExtra("keyword", keyword));
                addSearchHistory();
                initHistoryAdapter();
                // Clearing the field fires the TextWatcher, which shows the hint again.
                binding.goodsSearchEt.setText("");
                return true;
            }
            return false;
        });
        binding.flowLayoutHost.setOnTagClickListener((view, position, parent) -> {
            startActivity(new Intent(mContext, NeedsSearchListActivity.class).putExtra("keyword", hotAdapter.getItem(position).getItemValue()));
            keyword = hotAdapter.getItem(position).getItemValue();
            addSearchHistory();
            initHistoryAdapter();

            return true;
        });
        // Positions match historyList because historyAdapter is built over that same list.
        // Searching an entry again deletes its old row and inserts it anew.
        binding.flowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            keyword = historyList.get(position).getCustomerName();
            Intent intent = new Intent(mContext, NeedsSearchListActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });
    }

    @Override
    protected void initData() {
        initDataBase();
    }

    /**
     * Removes every row with the same name, so a keyword is stored only once. When nine rows are
     * present, it also deletes the entry at index 8 of the reversed historyList. It then inserts
     * the new row and reloads the list.
     */
    private void addSearchHistory() {
        // 添加新的历史记录
        Customer history = new Customer();
        history.setCustomerName(keyword);
        for (Customer item:historyList) {
            if (item.getCustomerName().equals(keyword)) {
                customerDao.deleteByKey(item.getId());
            }
        }
        // For example, with nine stored keywords and a new one typed, the row at index 8 goes and
        // the count returns to nine after the insert. When the search repeats a stored keyword,
        // its deletion above brings the count below nine, so nothing more is removed.
        if (customerDao.count() == 9) {
            customerDao.deleteByKey(historyList.get(8).getId());
        }
        customerDao.insert(history);
        updateHistoryList();
    }

    private void initDataBase() {
        // DevOpenHelper is kept in a field so onDestroy can close it.
        devOpenHelper = new DaoMaster.DevOpenHelper(mContext, "needs", null);

        SQLiteDatabase db = devOpenHelper.getReadableDatabase();
        daoMaster = new DaoMaster(db);

        updateHistoryList();

        initHistoryAdapter();
    }

    /**
     * updateHistoryList assigns a new list each time, so this adapter is rebuilt over the current
     * list after every change.
     */
    private void initHistoryAdapter() {
        historyAdapter = new TagAdapter<Customer>(historyList) {

            @Override
            public View getView(FlowLayout parent, int position, Customer customer) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(customer.getCustomerName());
                return tv;
            }
        };
        binding.flowLayoutHistory.setAdapter(historyAdapter);
    }

    private void showHotTags(NeedsHotBean hotBean) {
        List<NeedsHotBean.DataBean> dataList = hotBean.getData();

        hotAdapter = new TagAdapter<NeedsHotBean.DataBean>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, NeedsHotBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(dataBean.getItemValue());
                return tv;
            }
        };
        binding.flowLayoutHost.setAdapter(hotAdapter);
    }

    private void updateHistoryList() {
        // A new session and DAO are made on each reload, and customerDao is reassigned with them.
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();

        historyList = customerDao.loadAll();
        // The rows are shown in the reverse of the order loadAll returns them, and the index-8
        // removal in addSearchHistory works on this reversed order.
        Collections.reverse(historyList);
        // The history section is hidden while no searches are stored.
        binding.contentsHistory.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initDataBase ran.
        if (devOpenHelper != null) {
            devOpenHelper.close();
        }
    }

    @Override
    protected void handleMsg(Message message) {
        // The dialog is closed on any message. Only the hot-list reply, which carries a
        // NeedsHotBean, is handled. A null bean or null data leaves the hot tags empty.
        cancelCustomProgressDialog();
        switch (message.what) {
            case 532:
                NeedsHotBean bean = (NeedsHotBean) message.obj;
                if (bean != null) {
                    if (bean.getData() != null) {
                        showHotTags(bean);
                    }
                }
                break;
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search-or-cancel button and the back arrow both just close the screen.
            case R.id.goods_search_search_or_cancel_tv:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete_history:
                // All rows are deleted only after the user confirms. updateHistoryList then
                // reloads the list, which is now empty, and hides the section.
                showMessageDialog(this, "温馨提示", "是否清空搜索历史", "清空", "取消", v -> {
                    customerDao.deleteAll();
                    updateHistoryList();
                });
                break;
        }
    }
}
