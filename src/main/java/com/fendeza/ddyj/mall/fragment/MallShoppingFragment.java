/*
 * Shows the logged-in user's mall cart as shop groups, each with a nested list of SKU lines, and
 * turns the user's selections into either a checkout list or a list of line ids to delete. Network
 * calls go through HttpParameterUtil with mMyHandler, and their replies come back to handleMsg by
 * message code. Selection is stored on the model beans themselves as shop and SKU flags, so both
 * adapters, the select-all button and setTotalMoney read and write the same mData objects. After
 * any change to selection or quantity, setCheckedStatus and setTotalMoney run again to resync the
 * select-all icon, delete button colour, total and outgoing lists. Checkout posts a sticky
 * ConfirmOrderEvent before starting the pay screen.
 */
package com.fendeza.ddyj.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMallShoppingBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.ConfirmGoodsPayActivity;
import com.fendeza.ddyj.mall.activity.GoodsDetailActivity;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.categories.model.ShoppingCartListEntry;
import com.fendeza.ddyj.mall.interfaces.OnMallItemClickLinstener;
import com.fendeza.ddyj.mall.interfaces.onMallListItemClickLinstener;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dialog.LoadingDialog2;

/**
 * 商城-购物车
 */
public class MallShoppingFragment extends BaseFragment {

    /**
     * Whether every line counts as selected. setAllChecked reads it as a toggle: true makes the
     * next call clear every selection, and false makes it select everything.
     */
    private boolean mAllChecked;
    //判断是否编辑状态
    private boolean isManage = false;
    //总金额
    private double mTotalMoney;
    /**
     * Outer adapter over mData, rebuilt on each non-empty list load. It stays null until the first
     * such load, and setTotalMoney uses that as its guard.
     */
    private ShoppingCartAdapter mShoppingCartAdapter;
    /**
     * Reassigned on every outer bind, so it holds only the adapter of the shop bound last.
     */
    private ShoppingCartListAdapter mShoppingCartListAdapter;
    /**
     * Shop groups from the last non-empty list reply. The same list object is handed to
     * ShoppingCartAdapter, so edits made through mShoppingCartAdapter.mDataBeans show up here.
     */
    private List<ShoppingCartListEntry.DataBean> mData = new ArrayList<>();
    /**
     * Line whose quantity change is waiting for a reply. Its SKU carries the shop index, line
     * index and direction that are read when code 320 arrives.
     */
    private ShoppingCartListEntry.DataBean.ShoppingCartListBean mBean;
    private ConfirmOrderEvent mEvent;
    /**
     * Working quantity shared by the plus and minus handlers and the code-320 branch.
     */
    long count = 0;
    /**
     * Ids of cart lines selected in edit mode. setTotalMoney rebuilds it, and the delete request
     * sends it.
     */
    private List<Object> mList_ids = new ArrayList<>();
    /**
     * One map per buyable selected line. setTotalMoney rebuilds it, and the checkout button hands
     * it to the pay screen.
     */
    public List<Map<Object, Object>> mGoodList = new ArrayList<>();

    private FragmentMallShoppingBinding binding;

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMallShoppingBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Receives network replies: 318 carries the cart list, 319 asks for a reload through
     * autoRefresh, 320 confirms a quantity change and -320 carries an error text to show.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 318://购物车列表
                // Ends the pull-to-refresh spinner before the null check, so a reply without data
                // still stops it.
                binding.refreshLayout.finishRefresh();
                ShoppingCartListEntry obj = (ShoppingCartListEntry) msg.obj;
                if (obj != null && obj.getData() != null) {
                    setDtata(obj);
                }
                break;
            case 319:
                binding.refreshLayout.autoRefresh();
                break;
            case 320:
                LoadingDialog2.dismiss();//修改个数
                if (mBean != null && mShoppingCartAdapter != null) {
                    // These indexes were stamped on the SKU during binding: fPosition by the shop
                    // adapter and position by the line adapter.
                    int gfposition = mBean.getMallProductSku().getfPosition();
                    int position = mBean.getMallProductSku().getPosition();
                    // The stored quantity is still the old one, because the plus and minus
                    // handlers only send the new value, so the new value is worked out again here.
                    // For example, num 3 with mStatus 1 becomes 4; with any other status, num 3
                    // becomes 2 and num 1 stays 1.
                    count = mData.get(gfposition).getShoppingCartList().get(position).getNum();
                    int mstatus = mBean.getMallProductSku().getmStatus();
                    if (mstatus == 1) {
                        count++;
                    } else {
                        if (count > 1) {
                            count--;
                        } else {
                            count = 1;
                        }
                    }
                    // mDataBeans is the same list as mData, so this updates the model that
                    // setTotalMoney reads.
                    mShoppingCartAdapter.mDataBeans.get(gfposition).getShoppingCartList().get(position).setNum(count);
                    mShoppingCartAdapter.notifyDataSetChanged();
                    setTotalMoney();
                }
                break;
            case -320:
                ToastUtils.showThrottledToast((String) msg.obj);
                LoadingDialog2.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Loads a list reply into a new adapter and switches between the cart and the empty view. An
     * empty reply leaves mData as it was and only swaps the views.
     */
    private void setDtata(ShoppingCartListEntry entry) {
        if (entry.getData().size() > 0) {
            mData = entry.getData();
            LinearLayoutManager ll = new LinearLayoutManager(mContext);
            binding.recyclerView.setLayoutManager(ll);
            mShoppingCartAdapter = new ShoppingCartAdapter(mContext, mData);
            binding.recyclerView.setAdapter(mShoppingCartAdapter);
            // Tapping a shop's select area flips the shop flag and copies it to each of its lines,
            // then resyncs the select-all state and the totals.
            mShoppingCartAdapter.setOnItemClickListener((view, data, position) -> {
                boolean isSelect = !data.getMallProduct().isShopIsSelected();
                data.getMallProduct().setShopIsSelected(isSelect);
                for (int j = 0; j < data.getShoppingCartList().size(); j++) {
                    data.getShoppingCartList().get(j).getMallProductSku().setProductIsSelected(isSelect);
                }
                mShoppingCartAdapter.notifyDataSetChanged();
                setCheckedStatus();
                setTotalMoney();
            });
            binding.contentNoData.getRoot().setVisibility(View.GONE);
            binding.contentPay.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.toolbar.tvTitleRightName.setVisibility(View.VISIBLE);
            // When mAllChecked is true, as onResume leaves it, setAllChecked clears every
            // selection and sets the flag to false. A freshly loaded cart therefore starts with
            // nothing selected and a zero total.
            if (mAllChecked && mData.size() > 0) {
                setAllChecked();
            }
            setTotalMoney();
            setDelButtonGray();
        } else {
            //没有数据显示的情况
            binding.toolbar.tvTitleRightName.setVisibility(View.GONE);
            binding.contentNoData.getRoot().setVisibility(View.VISIBLE);
            binding.contentPay.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the total to zero and draws it. The price string is HTML so that the yen sign can be
     * smaller and both parts can be coloured.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        mTotalMoney = 0.00;
        mAllChecked = true;
        binding.toolbar.tvTitleCenterName.setText("购物车");
        String money_total = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>" + CommonUtils2.formatDecimal(mTotalMoney) + "</font>";
        binding.tvMoney.setText(Html.fromHtml(money_total));
    }

    /**
     * Wires toolbar and bottom-bar clicks to onViewClicked. The delete button and the empty-view
     * button get their own handlers.
     */
    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.imageTitleRight.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.btnCommit.setOnClickListener(this::onViewClicked);
        binding.btnDelete.setOnClickListener(this::onViewClicked);
        binding.content.setOnClickListener(this::onViewClicked);

        //删除事件
        binding.btnDelete.setOnClickListener(v -> {
            if (mList_ids.size() == 0) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择要删除的商品");
                return;
            }
            showMessageDialog(mContext, "温馨提示", "确认删除购物车商品?", "确定", "取消",
                    v1 -> HttpParameterUtil.getInstance().requestMallGoodShoppingCartDeleteList(mMyHandler, mList_ids));
        });
        binding.contentNoData.btnCheckGoods.setOnClickListener(view -> {
            // The empty-cart button opens the goods list with an empty id extra.
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("id", "");
            startActivity(intent);
        });
    }

    /**
     * Sets up the toolbar and pull-to-refresh. A refresh is the path that requests the cart list,
     * and it does nothing while logged out.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleRightName.setText("编辑");
        binding.toolbar.contentBack.setVisibility(View.GONE);
        mEvent = new ConfirmOrderEvent();
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                return;
            }
            HttpParameterUtil.getInstance().requestMallGoodShoppingCartList(mMyHandler);
        });
    }

    /**
     * On each resume, a logged-in user gets a reload, and the screen returns to checkout mode with
     * mAllChecked true, so the coming list load clears any selection. A logged-out user sees the
     * login panel instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtils.isLoggedIn(mContext)) {
            binding.contentLogin.getRoot().setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
            isManage = false;
            binding.toolbar.tvTitleRightName.setText("编辑");
            binding.btnCommit.setVisibility(isManage ? View.GONE : View.VISIBLE);
            binding.btnDelete.setVisibility(isManage ? View.VISIBLE : View.GONE);
            binding.content3.setVisibility(isManage ? View.GONE : View.VISIBLE);
            mAllChecked = true;
            setDelButtonGray();
        } else {
            binding.toolbar.tvTitleRightName.setVisibility(View.GONE);
            binding.contentLogin.getRoot().setVisibility(View.VISIBLE);
            binding.contentPay.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            //点击登录
            binding.contentLogin.btnLogin.setOnClickListener(v -> startActivity(new Intent(mContext, LoginPwdActivity.class)));
        }
    }

    /**
     * 设置删除按钮为灰色
     */
    private void setDelButtonGray() {
        // Gray marks that no line is selected and red that at least one is, as setCheckedStatus
        // decides; the colour is set in either mode, but the button is shown only in edit mode.
        binding.btnDelete.setBackground(getResources().getDrawable(R.drawable.shape_text_bg_corner_line_gray));
        binding.btnDelete.setTextColor(Color.parseColor("#818194"));
    }

    /**
     * 设置删除按钮为红色
     */
    private void setDelButtonRed() {
        binding.btnDelete.setBackground(getResources().getDrawable(R.drawable.shape_text_bg_coner_line_red));
        binding.btnDelete.setTextColor(Color.parseColor("#F06600"));
    }

    /**
     * Handles checkout, the edit toggle and the select-all area; other ids fall through without
     * action.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // mGoodList holds only selected lines with status "2" and stock, so an empty list
                // means nothing buyable is selected.
                if (mGoodList.size() > 0) {
                    Intent intent = new Intent(mContext, ConfirmGoodsPayActivity.class);
                    // A new event is built here rather than reusing mEvent.
                    ConfirmOrderEvent event = new ConfirmOrderEvent();
                    // "cart" marks the order as coming from the cart. The event is passed to
                    // EventBus.getDefault().postSticky before ConfirmGoodsPayActivity is started.
                    event.setStrSkip("cart");
                    event.setList(mGoodList);
                    EventBus.getDefault().postSticky(event);
                    startActivity(intent);
                } else {
                    ToastUtils.showThrottledToast("请选择要购买的商品");
                }
                break;
            case R.id.tv_title_right_name:
                if (!(mData.size() > 0)) {
                    return;
                }
                // Because mAllChecked is set to true before setAllChecked runs, all selections are
                // cleared and each mode starts empty. setTotalMoney then rebuilds the outgoing
                // list for the new mode.
                isManage = !isManage;
                binding.toolbar.tvTitleRightName.setText(isManage ? "取消" : "编辑");
                binding.btnCommit.setVisibility(isManage ? View.GONE : View.VISIBLE);
                binding.btnDelete.setVisibility(isManage ? View.VISIBLE : View.GONE);
                binding.content3.setVisibility(isManage ? View.GONE : View.VISIBLE);
                setDelButtonGray();
                mAllChecked = true;
                setAllChecked();
                break;
            case R.id.content:
                if (mData.size() > 0) {
                    setAllChecked();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 全选按钮选择状态
     */
    public void setAllChecked() {
        // Acts as a toggle on mAllChecked. True clears every shop and line flag and grays the
        // delete button; false sets them all and turns the button red; either way the icon,
        // adapter and totals are refreshed. For example, after onResume the first call deselects
        // everything and leaves mAllChecked false, and a later tap on select-all selects every
        // line.
        if (mAllChecked) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_shopping_no_check, 0, binding.btnSelectAll);
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).getMallProduct().setShopIsSelected(false);
                for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                    mData.get(i).getShoppingCartList().get(j).getMallProductSku().setProductIsSelected(false);
                }
            }
            mAllChecked = false;
            // Needs mShoppingCartAdapter. The callers reach this only once a non-empty list has
            // built it.
            mShoppingCartAdapter.notifyDataSetChanged();
            setDelButtonGray();
        } else {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_shopping_check, 0, binding.btnSelectAll);
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).getMallProduct().setShopIsSelected(true);
                for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                    mData.get(i).getShoppingCartList().get(j).getMallProductSku().setProductIsSelected(true);
                }
            }
            mAllChecked = true;
            mShoppingCartAdapter.notifyDataSetChanged();
            setDelButtonRed();
        }
        setTotalMoney();
    }

    /**
     * 更新数据时判断checkBox的选择状态
     */
    public void setCheckedStatus() {
        // Recomputes mAllChecked as "no line is unselected", turns the delete button red if any
        // line is selected and gray otherwise, and loads the matching select-all icon. For
        // example, shop A with one selected and one unselected line plus shop B with one selected
        // line gives mAllChecked false, a red button and the unchecked icon. An empty cart gives
        // true and a gray button.
        mAllChecked = true;
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                if (!mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected()) {
                    mAllChecked = false;
                    // The break leaves only the inner loop. Later shops are still scanned, but
                    // nothing there sets the flag back to true.
                    break;
                }
            }
        }
        setDelButtonGray();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected()) {
                    setDelButtonRed();
                    break;
                }
            }
        }
        int imgRsc = mAllChecked ? R.mipmap.icon_shopping_check : R.mipmap.icon_shopping_no_check;
        GlideImage.getInstance().loadImage(mContext, imgRsc, 0, binding.btnSelectAll);
    }

    /**
     * 计算价格
     */
    @SuppressLint("SetTextI18n")
    public void setTotalMoney() {
        if (mShoppingCartAdapter == null) {
            return;
        }
        // Skips the work once the host activity is finishing.
        if (getLifecycleActivity().isFinishing()) {
            return;
        }
        mTotalMoney = 0.00;
        mList_ids.clear();
        mGoodList.clear();
        mGoodList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getShoppingCartList().size(); j++) {
                if (!isManage) {
                    if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected() && "2".equals(mData.get(i).getShoppingCartList().get(j).getMallProductSku().getStatus()) && mData.get(i).getShoppingCartList().get(j).getMallProductSku().getInventoryNum() > 0) {
                        Map<Object, Object> map = new HashMap<>();
                        mTotalMoney += mData.get(i).getShoppingCartList().get(j).getMallProductSku().getPrice() * mData.get(i).getShoppingCartList().get(j).getNum();
                        map.put("num", mData.get(i).getShoppingCartList().get(j).getNum());
                        map.put("productSkuId", mData.get(i).getShoppingCartList().get(j).getProductSkuId());
                        // Coupon fields are sent empty from the cart.
                        map.put("couponId", "");
                        map.put("couponPrice", "");
                        mGoodList.add(map);
                        LogUtils.info("", "计算金额=======================");
                    }
                } else {
                    if (mData.get(i).getShoppingCartList().get(j).getMallProductSku().isProductIsSelected()) {
                        mList_ids.add(mData.get(i).getShoppingCartList().get(j).getId());
                        LogUtils.info("", "删除，添加=======================");
                    }
                }
            }
        }
        // Keeps mEvent pointing at the latest list.
        mEvent.setList(mGoodList);
        String money_total = "<font color='#F06600'><small>¥</small></font><font color='#F06600'>" + CommonUtils2.formatDecimal(mTotalMoney) + "</font>";
        binding.tvMoney.setText(Html.fromHtml(money_total));
        binding.toolbar.tvTitleRightName.setVisibility(mData.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 购物车
     */
    class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

        private onMallListItemClickLinstener mOnItemClickListener = null;
        private List<ShoppingCartListEntry.DataBean> mDataBeans;
        private Context mContext;

        public ShoppingCartAdapter(Context context, List<ShoppingCartListEntry.DataBean> dataBeans) {
            // A null list becomes an empty one.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shoppin, parent, false);

            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            ShoppingCartListEntry.DataBean.MallProductBean productBean = mDataBeans.get(position).getMallProduct();
            List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> shoppingCartListBean = mDataBeans.get(position).getShoppingCartList();
            holder.tvShopName.setText(productBean.getName());
            // Stamps the shop index on every line, so line callbacks and code 320 can find the
            // parent group.
            for (int i = 0; i < shoppingCartListBean.size(); i++) {
                mDataBeans.get(position).getShoppingCartList().get(i).getMallProductSku().setfPosition(position);//记录父布局位置
            }
            productBean.setPosition(position);
            int imgRsc = mDataBeans.get(position).getMallProduct().isShopIsSelected() ? R.mipmap.icon_shopping_check : R.mipmap.icon_shopping_no_check;
            GlideImage.getInstance().loadImage(mContext, imgRsc, 0, holder.sdvSelectShop);
            LinearLayoutManager ll = new LinearLayoutManager(mContext);
            holder.lvShoppingCartGoodsInShop.setLayoutManager(ll);
            List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> shoppingCartListBeans = mDataBeans.get(position).getShoppingCartList();
            // A new line adapter and layout manager are created on every bind.
            mShoppingCartListAdapter = new ShoppingCartListAdapter(mContext, shoppingCartListBeans);
            holder.lvShoppingCartGoodsInShop.setAdapter(mShoppingCartListAdapter);
            //item 选择事件
            mShoppingCartListAdapter.setOnItemClickListener(new OnMallItemClickLinstener() {
                @Override
                public void onItemAddClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean mallData, int position) {
                    mBean = mallData;
                    mallData.getMallProductSku().setmStatus(1);
                    count = mallData.getNum();
                    String productSkuId = mallData.getProductSkuId();
                    if (count < mallData.getMallProductSku().getInventoryNum()) {
                        count++;
                        LoadingDialog2.show(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallShoppingModify(mMyHandler, mallData.getId(), String.valueOf(count), productSkuId);
                    } else {
                        ToastUtils.showThrottledToast("该商品,库存不足");
                    }
                }

                @Override
                public void onItemSubtractClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean mallData, int position) {
                    mBean = mallData;
                    mallData.getMallProductSku().setmStatus(2);
                    count = mallData.getNum();
                    String productSkuId = mallData.getProductSkuId();
                    int minNum = 0;
                    if (mallData.getMallProductSku().getInitSaleNum() > 0) {
                        minNum = mallData.getMallProductSku().getInitSaleNum();
                    } else {
                        minNum = 1;
                    }
                    if (count > minNum) {
                        count--;
                        LoadingDialog2.show(mContext, 4);
                        HttpParameterUtil.getInstance().requestMallShoppingModify(mMyHandler, mallData.getId(), String.valueOf(count), productSkuId);
                    } else {
                        ToastUtils.showThrottledToast("不能再减少了哦~");
                    }
                }

                @Override
                public void onItemCheckClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position) {
                    data.getMallProductSku().setProductIsSelected(!data.getMallProductSku().isProductIsSelected());
                    boolean isSelect = false;
                    for (ShoppingCartListEntry.DataBean.ShoppingCartListBean dataBean : mShoppingCartAdapter.mDataBeans.get(
                            data.getMallProductSku().getfPosition()).getShoppingCartList()) {
                        //判断选择按钮
                        if (dataBean.getMallProductSku().isProductIsSelected()) {
                            isSelect = true;
                            break;
                        }
                    }

                    mShoppingCartAdapter.mDataBeans.get(data.getMallProductSku().getfPosition()).getMallProduct().setShopIsSelected(isSelect);
                    mShoppingCartAdapter.notifyDataSetChanged();
                    setCheckedStatus();
                    setTotalMoney();
                }

                @Override
                public void onItemClick(View view, ShoppingCartListEntry.DataBean.ShoppingCartListBean mallData, int position) {
                    // Opens the detail page with the SKU id under "id".
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mallData.getMallProductSku().getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            // The tag carries the shop group, so the click passes it to the listener set in
            // setDtata.
            holder.flShopSelect.setTag(mDataBeans.get(position));
            holder.flShopSelect.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCheckClick(v, (ShoppingCartListEntry.DataBean) v.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public void setOnItemClickListener(onMallListItemClickLinstener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvShopName;
            ImageView sdvSelectShop;
            RecyclerView lvShoppingCartGoodsInShop;
            FrameLayout flShopSelect;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvShopName = itemView.findViewById(R.id.tv_shop_name);
                sdvSelectShop = itemView.findViewById(R.id.sdv_select_shop);
                lvShoppingCartGoodsInShop = itemView.findViewById(R.id.lv_shopping_cart_goods_in_shop);
                flShopSelect = itemView.findViewById(R.id.fl_shop_select);
            }
        }
    }

    /**
     * 商品列表
     */
    class ShoppingCartListAdapter extends RecyclerView.Adapter<ShoppingCartListAdapter.ViewHolder> {

        private List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> mDataBeans;
        private Context mContext;

        private OnMallItemClickLinstener mOnItemClickListener = null;

        public ShoppingCartListAdapter(Context context, List<ShoppingCartListEntry.DataBean.ShoppingCartListBean> dataBeans) {
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shopping_list, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            ShoppingCartListEntry.DataBean.ShoppingCartListBean.MallProductSkuBean skuBean = mDataBeans.get(position).getMallProductSku();
            GlideImage.getInstance().loadImage(mContext, skuBean.getImageUrl(), R.mipmap.zhanweitu, holder.iv_goods_image);
            holder.tv_goods_name.setText(skuBean.getBrand() + " | " + skuBean.getName());
            holder.tv_spec.setText("规格：" + skuBean.getSpecModel());
            holder.tv_goods_money.setText("¥" + skuBean.getPrice());

            holder.tv_goods_numbers.setText("" + mDataBeans.get(position).getNum());
            holder.tv_spec.setBackgroundResource(R.drawable.shape_goods_bg);

            // Records the line index that code 320 uses to find this line.
            skuBean.setPosition(position);
            int imgRsc = mDataBeans.get(position).getMallProductSku().isProductIsSelected() ? R.mipmap.icon_shopping_check : R.mipmap.icon_shopping_no_check;
            GlideImage.getInstance().loadImage(mContext, imgRsc, 0, holder.btn_select_good);
            // Statuses "-2" and "-3" hide the spec and status area and show a label instead; other
            // values leave the row as laid out.
            switch ((skuBean.getStatus())) {
                case "-2"://-2已下架
                    holder.content_goods_status.setVisibility(View.GONE);
                    holder.tv_status_xiajia.setVisibility(View.VISIBLE);
                    holder.tv_status_xiajia.setText("已下架");
                    holder.tv_spec.setVisibility(View.GONE);
                    break;
                case "-3"://-3已失效
                    holder.content_goods_status.setVisibility(View.GONE);
                    holder.tv_status_xiajia.setVisibility(View.VISIBLE);
                    holder.tv_status_xiajia.setText("已失效");
                    holder.tv_spec.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // No stock shows the sold-out panel.
            if (skuBean.getInventoryNum() < 1) {//售罄
                holder.content_shelf.setVisibility(View.VISIBLE);
                holder.content_goods_status.setVisibility(View.GONE);
            }
            // When stock is positive but below the quantity, the stored quantity is cut to the
            // stock, so the number shown and later totals use it; for example, stock 2 and num 5
            // become 2. The change stays local, with no request sent.
            if (skuBean.getInventoryNum() > 0 && skuBean.getInventoryNum() < mDataBeans.get(position).getNum()) {//库存不足
                holder.content_shelf.setVisibility(View.GONE);
                holder.content_goods_status.setVisibility(View.VISIBLE);
                mDataBeans.get(position).setNum(skuBean.getInventoryNum());
                holder.tv_goods_numbers.setText("" + mDataBeans.get(position).getNum());
            }


            // The tags let each click handler pass on the bound bean.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.fl_select.setTag(mDataBeans.get(position));
            holder.iv_jia.setTag(mDataBeans.get(position));
            holder.iv_jian.setTag(mDataBeans.get(position));

            holder.fl_select.setOnClickListener(v -> {
                //更新该店铺商品的选择状态
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemCheckClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            holder.iv_jian.setOnClickListener(v -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemSubtractClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            holder.iv_jia.setOnClickListener(v -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemAddClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(v, (ShoppingCartListEntry.DataBean.ShoppingCartListBean) v.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public void setOnItemClickListener(OnMallItemClickLinstener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout fl_select;
            ImageView btn_select_good;
            ShapeableImageView iv_goods_image;
            TextView tv_goods_name;
            TextView tv_spec;
            ImageView iv_jian;
            ImageView iv_jia;
            TextView tv_goods_money;
            TextView tv_goods_numbers;
            TextView tv_status_xiajia;
            LinearLayout content_shelf;
            RelativeLayout content_goods_status;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                fl_select = itemView.findViewById(R.id.fl_select);
                btn_select_good = itemView.findViewById(R.id.btn_select_good);
                iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
                tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
                tv_spec = itemView.findViewById(R.id.tv_spec);
                iv_jian = itemView.findViewById(R.id.iv_jian);
                iv_jia = itemView.findViewById(R.id.iv_jia);
                tv_goods_money = itemView.findViewById(R.id.tv_goods_money);
                tv_goods_numbers = itemView.findViewById(R.id.tv_goods_numbers);
                tv_status_xiajia = itemView.findViewById(R.id.tv_status_xiajia);
                content_shelf = itemView.findViewById(R.id.content_shelf);
                content_goods_status = itemView.findViewById(R.id.content_goods_status);
            }
        }
    }

    /**
     * Returns a new fragment on each call.
     */
    public static MallShoppingFragment getInstance() {
        return new MallShoppingFragment();
    }
}
