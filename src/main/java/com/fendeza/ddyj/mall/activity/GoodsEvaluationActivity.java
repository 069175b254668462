/*
 * Shows the reviews of one product, with the count for each rating group at the top and a paged
 * review list below, filtered by the selected group. initView reads the product id and asks for
 * the counts, whose 342 reply fills the header, then binds the list to an adapter that shares
 * mListBeans. initData starts a refresh, and each refresh or load-more sends a list request whose
 * reply (343) or failure (-343) comes back through handleMsg on mHandler. The fields mPage,
 * refresh, mLoadingMore, mRefreshWaiting and mHasNextPage link the two kinds of request, so a
 * refresh asked for while a load-more is pending waits for that reply.
 */
package com.fendeza.ddyj.mall.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityGoodsEvaluationBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.GoodsEvaListEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsEvaTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

import config.Constants;

public class GoodsEvaluationActivity extends BaseActivity {

    private ActivityGoodsEvaluationBinding binding;
    /**
     * Product id from the productId extra, sent with the counts request and every list request.
     */
    private String mProdid;
    /**
     * Page sent with the next list request: a refresh resets it to 1, a load-more adds 1, and a
     * failed load-more takes that 1 back.
     */
    private int mPage = 1;
    /**
     * Whether the next list reply replaces the list (true) or is appended to it (false); setData
     * and the failure branch both read it.
     */
    private boolean refresh = true;
    /**
     * True while a load-more request is waiting for its reply. A refresh asked for meanwhile is
     * held in mRefreshWaiting and sent once that reply arrives.
     */
    private boolean mLoadingMore;
    private boolean mRefreshWaiting;
    /**
     * Taken from the last list reply that had data; while false, a pull for more sends nothing and
     * shows the no-more-data footer.
     */
    private boolean mHasNextPage;
    /**
     * Group sent as a string with each list request: 0 to 3, set by the All, Hp, Zp and Cp tabs in
     * that order.
     */
    private int tabType;
    private MyListAdapter mListAdapter;

    /**
     * The list the adapter reads; it is cleared and filled in place and never reassigned, so
     * notifyDataSetChanged is enough to show each change.
     */
    List<GoodsEvaListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityGoodsEvaluationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // The request for the first page is sent from onRefresh in the listener below, not here.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A second pull while a page is still on its way sends nothing and only closes the
                // footer, so mPage rises once per pending request.
                if (mLoadingMore) {
                    binding.refreshLayout.finishLoadMore();
                } else if (mHasNextPage) {
                    // Marks the reply as an append and moves to the next page; for example, with
                    // page 2 shown this asks for page 3, and a failure makes the -343 branch set
                    // mPage back to 2.
                    refresh = false;
                    mLoadingMore = true;
                    mPage += 1;
                    HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mHandler, tabType + "", mProdid, mPage, "");
                    // The footer closes as soon as the request is sent; the rows arrive later,
                    // when the 343 reply reaches setData.
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refresh and mPage are set before the check so that a refresh held here and sent
                // later from handleMsg already asks for page 1 and replaces the list.
                refresh = true;
                mPage = 1;
                // A load-more reply is still pending; handleMsg sends the held refresh once that
                // reply or its failure arrives, and drops the late page.
                if (mLoadingMore) {
                    mRefreshWaiting = true;
                } else {
                    HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mHandler, tabType + "", mProdid, mPage, "");
                }
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        // Each of the four group tabs stores its tabType and starts a refresh that reloads page 1
        // for that group; the rest of the handler moves the orange highlight to this tab's count
        // and label and greys the others.
        binding.contentAll.setOnClickListener(view -> {
            tabType = 0;
            binding.refreshLayout.autoRefresh();
            binding.tvAllNum.setTextColor(Color.parseColor("#F06600"));
            binding.tvHpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvZpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvCpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvRateNum.setTextColor(Color.parseColor("#666666"));

            binding.checkAll.setTextColor(Color.parseColor("#F06600"));
            binding.checkHaoping.setTextColor(Color.parseColor("#666666"));
            binding.checkZhongpin.setTextColor(Color.parseColor("#666666"));
            binding.checkChaping.setTextColor(Color.parseColor("#666666"));
            binding.checkRate.setTextColor(Color.parseColor("#666666"));


        });
        binding.contentHp.setOnClickListener(view -> {
            // tabType 1 goes with tvHpNum, which the 342 reply fills from getGoodNum.
            tabType = 1;
            binding.refreshLayout.autoRefresh();
            binding.tvAllNum.setTextColor(Color.parseColor("#666666"));
            binding.tvHpNum.setTextColor(Color.parseColor("#F06600"));
            binding.tvZpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvCpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvRateNum.setTextColor(Color.parseColor("#666666"));

            binding.checkAll.setTextColor(Color.parseColor("#666666"));
            binding.checkHaoping.setTextColor(Color.parseColor("#F06600"));
            binding.checkZhongpin.setTextColor(Color.parseColor("#666666"));
            binding.checkChaping.setTextColor(Color.parseColor("#666666"));
            binding.checkRate.setTextColor(Color.parseColor("#666666"));
        });
        binding.contentZp.setOnClickListener(view -> {
            tabType = 2;
            binding.refreshLayout.autoRefresh();
            binding.tvAllNum.setTextColor(Color.parseColor("#666666"));
            binding.tvHpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvZpNum.setTextColor(Color.parseColor("#F06600"));
            binding.tvCpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvRateNum.setTextColor(Color.parseColor("#666666"));

            binding.checkAll.setTextColor(Color.parseColor("#666666"));
            binding.checkHaoping.setTextColor(Color.parseColor("#666666"));
            binding.checkZhongpin.setTextColor(Color.parseColor("#F06600"));
            binding.checkChaping.setTextColor(Color.parseColor("#666666"));
            binding.checkRate.setTextColor(Color.parseColor("#666666"));
        });
        binding.contentCp.setOnClickListener(view -> {
            tabType = 3;
            binding.refreshLayout.autoRefresh();
            binding.tvAllNum.setTextColor(Color.parseColor("#666666"));
            binding.tvHpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvZpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvCpNum.setTextColor(Color.parseColor("#F06600"));
            binding.tvRateNum.setTextColor(Color.parseColor("#666666"));

            binding.checkAll.setTextColor(Color.parseColor("#666666"));
            binding.checkHaoping.setTextColor(Color.parseColor("#666666"));
            binding.checkZhongpin.setTextColor(Color.parseColor("#666666"));
            binding.checkChaping.setTextColor(Color.parseColor("#F06600"));
            binding.checkRate.setTextColor(Color.parseColor("#666666"));
        });
        // The rate tab only moves the highlight; tabType, the request and the list stay as they
        // were.
        binding.contentRate.setOnClickListener(view -> {
            binding.tvAllNum.setTextColor(Color.parseColor("#666666"));
            binding.tvHpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvZpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvCpNum.setTextColor(Color.parseColor("#666666"));
            binding.tvRateNum.setTextColor(Color.parseColor("#F06600"));

            binding.checkAll.setTextColor(Color.parseColor("#666666"));
            binding.checkHaoping.setTextColor(Color.parseColor("#666666"));
            binding.checkZhongpin.setTextColor(Color.parseColor("#666666"));
            binding.checkChaping.setTextColor(Color.parseColor("#666666"));
            binding.checkRate.setTextColor(Color.parseColor("#F06600"));
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("评价");
        // This extra is the only product key; a null here is passed unchanged to both requests.
        mProdid = getIntent().getStringExtra("productId");
        tabType = 0;
        // Asks for the per-group counts; the reply arrives as message 342.
        HttpParameterUtil.getInstance().requestMallGoods(mHandler, mProdid);
        initRecy();
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewList.setLayoutManager(layoutManager);
        // The adapter gets the mListBeans object itself, so the later clear and addAll calls on
        // that list are what it shows.
        mListAdapter = new MyListAdapter(mContext, mListBeans);

        binding.recyclerViewList.setAdapter(mListAdapter);

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the back button and the area around it close the screen.
        if (id == R.id.btn_back || id == R.id.content_back) {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Counts reply: each number is shown as text, and the rate gets a percent sign, so 98
            // becomes 98%.
            case 342:
                GoodsEvaTypeEntry goodsEvaTypeEntry = (GoodsEvaTypeEntry) msg.obj;
                if (goodsEvaTypeEntry != null && goodsEvaTypeEntry.getData() != null) {
                    binding.tvAllNum.setText(goodsEvaTypeEntry.getData().getTotalNum() + "");
                    binding.tvHpNum.setText(goodsEvaTypeEntry.getData().getGoodNum() + "");
                    binding.tvZpNum.setText(goodsEvaTypeEntry.getData().getMiddleNum() + "");
                    binding.tvCpNum.setText(goodsEvaTypeEntry.getData().getBadNum() + "");

                    binding.tvRateNum.setText(goodsEvaTypeEntry.getData().getGoodRate() + "%");
                }
                break;
            // A page of reviews; if it answers a load-more, that request is now over.
            case 343:
                GoodsEvaListEntry goodsEvaListEntry = (GoodsEvaListEntry) msg.obj;
                if (mLoadingMore) {
                    mLoadingMore = false;
                    if (mRefreshWaiting) {
                        // This page belongs to the list being replaced, so only the held refresh
                        // is sent.
                        mRefreshWaiting = false;
                        // mPage is already 1 and refresh is true here, both set by onRefresh when
                        // the refresh was held.
                        HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mHandler, tabType + "", mProdid, mPage, "");
                        break;
                    }
                }
                binding.refreshLayout.finishRefresh();
                if (goodsEvaListEntry != null && goodsEvaListEntry.getData() != null) {
                    // Only a reply with data updates mHasNextPage and the list; a null reply
                    // leaves both as they were.
                    mHasNextPage = goodsEvaListEntry.getData().isHasNextPage();
                    setData(goodsEvaListEntry);
                }
                break;
            // The list request failed; as in the 343 branch, a held refresh is sent now in place
            // of the failed load-more.
            case -343:
                mLoadingMore = false;
                if (mRefreshWaiting) {
                    mRefreshWaiting = false;
                    HttpParameterUtil.getInstance().requestMallGoodsCommendsList(mHandler, tabType + "", mProdid, mPage, "");
                    break;
                }
                binding.refreshLayout.finishRefresh();
                // Undoes the page step of a failed load-more, so the next pull asks for the same
                // page again; a failed refresh leaves mPage at 1.
                if (!refresh) mPage--;
                break;
        }
    }

    /**
     * Replaces or extends mListBeans according to refresh, then sets the footer and the empty view
     * from the size of the whole list.
     */
    private void setData(GoodsEvaListEntry entry) {
        List<GoodsEvaListEntry.DataBean.ListBean> beanList = entry.getData().getList();


        // With refresh true, the list is rebuilt from this page alone, which also drops the rows
        // of the previous group.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(beanList);
            mListAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(beanList);
            mListAdapter.notifyDataSetChanged();
        }
        // Compares the whole list, not this page, with Constants.PAGE_SIZE: a first page shorter
        // than that ends loading, while once the list holds a full page this check no longer fires
        // and mHasNextPage decides in onLoadMore.
        if (mListBeans.size() < Constants.PAGE_SIZE) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // An empty list swaps the RecyclerView for the no-data view, and any rows bring the list
        // back.
        if (mListBeans.size() > 0) {
            binding.recyclerViewList.setVisibility(View.VISIBLE);
            binding.contentNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerViewList.setVisibility(View.GONE);
            binding.contentNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds each review row: avatar, stars, name, date, a label from the star count, the text and
     * a strip of photos.
     */
    class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

        private List<GoodsEvaListEntry.DataBean.ListBean> mDataBeans;
        private Context mContext;

        public MyListAdapter(Context context, List<GoodsEvaListEntry.DataBean.ListBean> beanList) {
            //防止null对象造成的异常
            if (beanList == null) beanList = new ArrayList<>();
            this.mContext = context;
            this.mDataBeans = beanList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eva_list, parent, false);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.user_image);
            holder.ratingBar.setRating(mDataBeans.get(position).getStar());
            holder.tv_user_name.setText(mDataBeans.get(position).getRealName());
            holder.tv_date.setText(mDataBeans.get(position).getCreateTime());
            // The star value is turned into a string and matched: 1 gives the poor label, 2 and 3
            // the middle one, 4 and 5 the good one; any other value matches nothing and leaves the
            // text the reused holder already had.
            switch ("" + mDataBeans.get(position).getStar()) {
                case "1":
                    holder.tv_status.setText("差");
                    break;
                case "2":
                case "3":
                    holder.tv_status.setText("中");
                    break;
                case "4":
                case "5":
                    holder.tv_status.setText("好");
                    break;
            }
            holder.tv_content.setText(mDataBeans.get(position).getContent());
            // A new URL list is built on every bind and captured by the click listener below, so
            // each row opens its own photos.
            List<String> list = new ArrayList<>();
            List<GoodsEvaListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArrBeans = mDataBeans.get(position).getImageUrlArr();
            if (imageUrlArrBeans != null && imageUrlArrBeans.size() > 0) {
                for (int i = 0; i < imageUrlArrBeans.size(); i++) {
                    list.add(imageUrlArrBeans.get(i).getUrl());
                }
            }
            // The photo block is shown only when the review has at least one image URL.
            if (list.size() > 0) {
                holder.content_image.setVisibility(View.VISIBLE);
            } else {
                holder.content_image.setVisibility(View.GONE);
            }
            holder.mLinearLayout.setImgList(list);
            // Opens the photo viewer at the tapped image: position2 is the index within this
            // review's photos, and the whole list goes in a Bean under the photo extra.
            holder.mLinearLayout.setOnItemClickListener((view, position2) -> {
                Bean bean = new Bean();
                bean.setPhoto(list);
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("currentPosition", position2);
                intent.putExtra("photo", bean);
                mContext.startActivity(intent);
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Finds each row view once, when the row is created, so binding only sets values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ShapeableImageView user_image;
            RatingBar ratingBar;
            TextView tv_user_name;
            TextView tv_status;
            TextView tv_date;
            TextView tv_content;
            MyLinearLayout mLinearLayout;
            LinearLayout content_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                user_image = itemView.findViewById(R.id.user_image);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                tv_user_name = itemView.findViewById(R.id.tv_user_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_content = itemView.findViewById(R.id.tv_content);
                mLinearLayout = itemView.findViewById(R.id.image_view);
                content_image = itemView.findViewById(R.id.content_image);
            }
        }
    }


    /**
     * The three keyboard hooks pass this activity and the given view to KeyboardUtils.
     */
    @Override
    public void showKeyboard(View focusView) {
        KeyboardUtils.showKeyboard(this, focusView);
    }

    @Override
    public void hideKeyboard(View focusView) {
        KeyboardUtils.hideKeyboard(this, focusView);
    }

    @Override
    public void toggleSoftInput(View focusView) {
        KeyboardUtils.toggleSoftInput(this, focusView);
    }
}
