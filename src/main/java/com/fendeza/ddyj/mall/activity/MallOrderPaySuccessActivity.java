/*
 * Shown after a mall order is paid: a paged list of recommended goods from the category passed as
 * the "id" extra, with buttons to go back to the mall home or the order list. initData requests
 * page 1 and attaches an adapter over mListBeans. Load-more moves mPage forward only while the
 * last reply reported a next page. In handleMsg, 313 stores that flag and merges the page through
 * setData, and -313 undoes a failed load-more's page step and shows the error. The fields refresh,
 * mPage and mHasNextPage are the paging state these methods share.
 */
package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.CommonAdapter;
import com.fendeza.ddyj.adapter.CommonViewHolder;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMallOrderPaySuccessBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsCategoryListEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityNavigator;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

/**
 *@desc:商城订单支付成功界面
 */
public class MallOrderPaySuccessActivity extends BaseActivity {

    private ActivityMallOrderPaySuccessBinding binding;
    /**
     * Backing list shared with the adapter. It is changed in place, so notifyDataSetChanged picks
     * up the new rows.
     */
    private List<GoodsCategoryListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private CommonAdapter<GoodsCategoryListEntry.DataBean.ListBean> mGoodsCatetoryAdapter;
    /**
     * One-based page number of the last page requested.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful reply; load-more asks for another page only while this is
     * true.
     */
    private boolean mHasNextPage;
    private String mCategoryId;
    /**
     * True for the first page and false for load-more. It decides whether setData replaces or
     * appends, and whether a failure rolls mPage back.
     */
    private boolean refresh = true;
    /**
     * The "type" extra, passed on unchanged when opening the order list.
     */
    private String mType;
    private void initGoodsList() {
        mGoodsCatetoryAdapter = new CommonAdapter<GoodsCategoryListEntry.DataBean.ListBean>(mContext, R.layout.item_mall_recommend_goods,mListBeans) {

            @SuppressLint("SetTextI18n")
            @Override
            public void convert(CommonViewHolder holder, GoodsCategoryListEntry.DataBean.ListBean o,final int i) {
                TextView giftPrice=(TextView) holder.findView(R.id.tv_price);
                TextView giftName=(TextView) holder.findView(R.id.tv_name);
                ShapeableImageView ivIcon = (ShapeableImageView) holder.findView(R.id.iv_image);
                // For example, price "59.9", brand "A" and name "B" show as "¥59.9" and "A | B".
                giftPrice.setText("¥" + o.getPrice());
                giftName.setText(o.getBrand() + " | " + o.getName());
                GlideImage.getInstance().loadImage(MallOrderPaySuccessActivity.this.mContext,o.getImageUrl(),R.mipmap.zhanweitu,ivIcon);
            }
        };
        binding.goodsList.setAdapter(mGoodsCatetoryAdapter);
        binding.goodsList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // position indexes mListBeans directly; the detail screen is started by class name with
        // the goods id, and this screen finishes.
        binding.goodsList.setOnItemClickListener( (AdapterView, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id",mListBeans.get(position).getId());
            ActivityNavigator.startActivityAndFinish(this,"com.fendeza.ddyj.mall.activity.GoodsDetailActivity",bundle);
        });
    }

    /**
     * Expects getList() to be non-null; refresh decides whether the page replaces the shown goods
     * or is added after them.
     */
    private void setData(GoodsCategoryListEntry object) {
        List<GoodsCategoryListEntry.DataBean.ListBean> listBean = object.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBean);
            mGoodsCatetoryAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBean);
            mGoodsCatetoryAdapter.notifyDataSetChanged();
        }

        // A page with fewer items than Constants.PAGE_SIZE triggers finishLoadMoreWithNoMoreData() on the refresh layout.
        // This is the same call made when the server reports no next page.
        if (listBean.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility depends on the whole accumulated list, not on this page alone.
        if (mListBeans.size() > 0) {
            binding.goodsList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.recommendTitle.setVisibility(View.VISIBLE);
        } else {
            binding.goodsList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recommendTitle.setVisibility(View.GONE);
        }

    }


    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityMallOrderPaySuccessBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this,v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this,v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this,v);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // request failed, obj holds the message
            case -313:
                cancelCustomProgressDialog();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment from load-more, so the next attempt asks for the same page
                // again. A failed first load leaves mPage at 1.
                if (!refresh) mPage--;
                ToastUtils.showThrottledToast((String)msg.obj);
                break;
            // goods list loaded
            case 313:
                GoodsCategoryListEntry object = (GoodsCategoryListEntry) msg.obj;
                cancelCustomProgressDialog();
                // Stops the load-more indicator whether or not the reply carried data.
                binding.refreshLayout.finishLoadMore();
                if (object != null && object.getData() != null) {
                    mHasNextPage= object.getData().isHasNextPage();
                    setData(object);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        refresh = true;
        mPage = 1;
        showCustomProgressDialog();
        // Empty strings fill the filter arguments that are not used; the request asks for page 1
        // of mCategoryId. setData needs the adapter that initGoodsList creates next.
        HttpParameterUtil.getInstance().requestMallGoodsList(mHandler,mCategoryId, "", mPage, "", "", "","","","","","");
        initGoodsList();
    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.contentBack.setOnClickListener(this::onViewClicked);
        binding.btnHome.setOnClickListener(this::onViewClicked);
        binding.btnOrder.setOnClickListener(this::onViewClicked);
        // Pull-to-refresh is off. Only load-more runs, so once it starts, refresh stays false.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mHasNextPage) {
                refresh = false;
                mPage++;
                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler,mCategoryId, "", mPage, "", "", "","","","","","");
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String mOrderNo = getIntent().getStringExtra("OrderNo");
        mType = getIntent().getStringExtra("type");
        // Category whose goods are requested by both the first load and load-more.
        mCategoryId = getIntent().getStringExtra("id");
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#CB7B36").autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true).navigationBarColor(R.color.text_color_white).init();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent; mType and mCategoryId keep the values read in
        // initView.
        setIntent(intent);

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_home:
                Bundle bundle3 = new Bundle();
                // Opens the mall home with type "0" and closes this screen.
                bundle3.putString("type","0");
                ActivityNavigator.startActivityAndFinish(this,"com.fendeza.ddyj.mall.activity.MallActivity",bundle3);
                break;
            case R.id.btn_order:
                // Opens the order list with the stored type, then finishes so this screen is left
                // off the back stack.
                Intent mIntent = new Intent(mContext, MallOrderActivity.class);
                mIntent.putExtra("type", mType);
                startActivity(mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
