/*
 * Shows a paged, pull-to-refresh list of nearby work posts, with a header that holds a separate
 * list of pinned posts. initView, and later onRefresh, ask HttpParameterUtil for page 1 of the
 * list and for the pinned list, passing mMyHandler. The results come back as messages to
 * handleMsg, which passes list pages to setData and pinned data to setTopData. Both of those use
 * the wrapper and header RecyclerView that initRec creates, so initRec must have run before any
 * result is handled. The fields mPage, refresh and mHasNextPage carry paging state between the
 * refresh/load-more listener and handleMsg, and tapping a post in either list requires login
 * before the details screen opens.
 */
package com.fendeza.ddyj.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fendeza.ddyj.activity.NearbyWorksDetailsActivity;
import com.fendeza.ddyj.adapter.NearWorksAdapter;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentCowrkerBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.NearWorksEntry;
import com.fendeza.ddyj.model.NearworkerTopEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.fendeza.ddyj.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import config.Constants;

import java.util.ArrayList;
import java.util.List;

public class CoWorkerFragment extends BaseFragment {

    private FragmentCowrkerBinding binding;

    /**
     * Wraps mNearWorksAdapter so that the inflated header view sits ahead of the post rows. Change
     * notifications go through this wrapper so its shifted positions stay in step.
     */
    private HeaderAndFooterWrapper mAndFooterWrapper;
    /**
     * Lives inside the inflated header view and stays empty until setTopData gives it a layout
     * manager and adapter.
     */
    private MaxRecyclerView mMaxRecyclerView;
    /**
     * The 1-based page number of the last list request. Load-more increments it and a failed
     * load-more decrements it back.
     */
    private int mPage = 1;
    /**
     * Backing list shared with NearWorksAdapter. setData changes it in place and never replaces
     * it, so the adapter keeps reading the same list object.
     */
    private List<NearWorksEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    /**
     * True when the pending list response should replace the list (first load or pull-to-refresh),
     * and false when it should be appended (load-more).
     */
    private boolean refresh = true;
    private NearWorksAdapter mNearWorksAdapter;
    /**
     * Copied from the server's last page response. onLoadMore sends a request only while it is
     * true.
     */
    private boolean mHasNextPage;

    /**
     * Sets up the outer list: a vertical layout, the post adapter wrapped with the pinned-post
     * header, and a tap handler that leads to the details screen.
     */
    private void initRec() {
        LinearLayoutManager recommendManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(recommendManager);
        mNearWorksAdapter = new NearWorksAdapter(mContext, mDataBeans);

        mAndFooterWrapper = new HeaderAndFooterWrapper(mNearWorksAdapter);
        View headView = View.inflate(mContext, R.layout.item_cow_four, null);
        mMaxRecyclerView = headView.findViewById(R.id.recycler_view_top);
        mAndFooterWrapper.addHeaderView(headView);
        binding.recyclerView.setAdapter(mAndFooterWrapper);

        mNearWorksAdapter.setListener((handler, data) -> {
            // A user who is not logged in gets the password login screen instead, and nothing else
            // happens.
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
            // The details screen receives the tapped post's id under the key "id".
            intent.putExtra("id", data.getId());
            startActivity(intent);
        });
    }

    /**
     * Replaces the list when refresh is true and appends the page otherwise. A page shorter than
     * Constants.PAGE_SIZE also switches load-more to no-more-data; for instance, with a page size
     * of 10, a page of 7 items ends paging even if the server flag says otherwise.
     */
    private void setData(NearWorksEntry obj) {
        List<NearWorksEntry.DataBean.ListBean> list = obj.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            // The notification goes to the wrapper, not the inner adapter, so positions are
            // counted with the header included.
            mAndFooterWrapper.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        }
        if (list.size() < Constants.PAGE_SIZE) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }



    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            //列表数据
            case 192:
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
                NearWorksEntry obj = (NearWorksEntry) msg.obj;
                if (obj != null) {
                    // Stored before setData so the next load-more sees this page's flag. getData()
                    // is read here without a null check, unlike the pinned case below.
                    mHasNextPage = obj.getData().isHasNextPage();
                    setData(obj); }
                break;
            //置顶数据
            case 390:
                NearworkerTopEntry nearworkerTopEntry = (NearworkerTopEntry) msg.obj;
                if (nearworkerTopEntry != null && nearworkerTopEntry.getData() != null) {
                    setTopData(nearworkerTopEntry);
                }
                break;
            //错误提示
            case -390:
            // -390 falls through to this case. Only -192 stops the indicators and rolls back the
            // page; both show msg.obj as a throttled toast.
            case -192:
                if (msg.what == -192) {
                    binding.smartRefresh.finishRefresh();
                    binding.smartRefresh.finishLoadMore();
                    if (!refresh) {
                        // Undoes the increment made in onLoadMore so the next load-more retries
                        // the same page. For example, if page 3 fails, mPage returns to 2 and the
                        // next load-more asks for 3 again. A failed refresh leaves mPage at 1.
                        --mPage;
                    }
                }
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new layout manager and a new MyTopAdapter each time pinned data arrives, replacing
     * whatever the header showed before.
     */
    private void setTopData(NearworkerTopEntry obj) {
        List<NearworkerTopEntry.DataBean> data = obj.getData();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mMaxRecyclerView.setLayoutManager(manager);
        MyTopAdapter adapter = new MyTopAdapter(data);
        mMaxRecyclerView.setFocusableInTouchMode(false);
        mMaxRecyclerView.requestFocus();
        mMaxRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Resets paging before the first request so that the first response replaces the list
        // instead of appending to it.
        refresh = true;
        mPage = 1;
        HttpParameterUtil.getInstance().requestNearWorksList(mMyHandler, mPage, "new");
        HttpParameterUtil.getInstance().requestNearWorkerTopList(mMyHandler);
        // The requests go out before initRec runs. The handleMsg paths that show data depend on
        // the views it creates.
        initRec();
    }


    /**
     * Creates an instance without arguments, since this fragment reads none.
     */
    public static CoWorkerFragment getInstance() {
        return new CoWorkerFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field for every other method to use, so it must be inflated before initView
        // runs.
        binding = FragmentCowrkerBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reloads page 1 and the pinned list. Load-more asks for the next page
        // only while the server reported one, and otherwise closes load-more with no-more-data.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    refresh = false;
                    ++mPage;
                    HttpParameterUtil.getInstance().requestNearWorksList(mMyHandler, mPage, "new");
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestNearWorksList(mMyHandler, mPage, "new");
                HttpParameterUtil.getInstance().requestNearWorkerTopList(mMyHandler);
            }
        });
    }

    /**
     * Adapter for the pinned posts in the header. It is an inner class, so it uses the fragment's
     * mContext and startActivity. A null list becomes an empty one, so binding and counting work
     * on missing data.
     */
    class MyTopAdapter extends RecyclerView.Adapter<MyTopAdapter.ViewHolder> {

        private List<NearworkerTopEntry.DataBean> mDataBeans;

        public MyTopAdapter(List<NearworkerTopEntry.DataBean> list) {
            mDataBeans = list;
            if (mDataBeans == null){
                mDataBeans = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_top, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            //加载用户头像
            GlideImage.getInstance().loadImage(mContext,mDataBeans.get(position).getAvatarUrl(),
                    R.mipmap.user_shape_icon,holder.user_icon);

            // The display name falls back to the mobile number when the real name is empty.
            if (!TextUtils.isEmpty(mDataBeans.get(position).getRealName()) && mDataBeans.get(position).getRealName() != null){
                holder.tv_user_name.setText(mDataBeans.get(position).getRealName());
            } else {
                holder.tv_user_name.setText(mDataBeans.get(position).getMobile());
            }
            if (!TextUtils.isEmpty(mDataBeans.get(position).getUpdateTime())) {
                // Shows only the first ten characters of the update time. When the time is empty,
                // the field is not set and keeps whatever the view already shows.
                holder.tv_date.setText(mDataBeans.get(position).getUpdateTime().substring(0, 10));
            }
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // Whitespace is removed from the introduction by CommonUtils2.removeWhitespace. Two
            // full-width spaces are then prefixed as a first-line indent.
            holder.tv_content.setText("　　"+ CommonUtils2.removeWhitespace(mDataBeans.get(position).getIntroduc()));
            holder.tv_distance.setText(mDataBeans.get(position).getDistance()+"km");
            holder.tv_liulan.setText(mDataBeans.get(position).getRead()+"");
            holder.tv_pinlun.setText(mDataBeans.get(position).getCommentNum()+"");
            // The iv_bzj badge is shown only when isPledgeMoney() is true.
            if (mDataBeans.get(position).isPledgeMoney()) {
                holder.iv_bzj.setVisibility(View.VISIBLE);
            } else {
                holder.iv_bzj.setVisibility(View.GONE);
            }

            List<NearworkerTopEntry.DataBean.ImageUrlArrBean> imageUrlArr = mDataBeans.get(position).getImageUrlArr();
            // Collects the image URLs in order. A null or empty image array leaves urlList empty,
            // and that hides the image strip below.
            List<String> urlList = new ArrayList<>();
            if (imageUrlArr != null && imageUrlArr.size() > 0) {
                for (int i = 0; i < imageUrlArr.size(); i++) {
                    urlList.add(imageUrlArr.get(i).getUrl());
                }
            }

            if (urlList.size() > 0) {
                holder.image_view.setVisibility(View.VISIBLE);
                holder.image_view.setImgList(urlList);
                // Tapping an image opens PhotoViewActivity with the whole URL list wrapped in a
                // Bean under "photo" and the tapped index under "currentPosition".
                holder.image_view.setOnItemClickListener((view, index) -> {
                    Bean bean = new Bean();
                    bean.setPhoto(urlList);
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", index);
                    intent.putExtra("photo", bean);
                    startActivity(intent);
                });
            } else {
               holder.image_view.setVisibility(View.GONE);
           }

            holder.itemView.setTag(mDataBeans.get(position));
            // Uses the same login gate and details navigation as the outer list. The post id is
            // read from the bound position and logged.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                    LogUtils.info("","点击列表的id========================"+mDataBeans.get(position).getId());
                }
            });

        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            } else {
                return 0;
            }
        }

        /**
         * Looks up the item's views once per holder, so onBindViewHolder only sets values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_bzj;
            TextView tv_user_name;
            TextView tv_content;
            TextView tv_liulan;
            TextView tv_pinlun;
            TextView tv_distance;
            TextView tv_address;
            TextView tv_date;
            ShapeableImageView user_icon;
            MyLinearLayout image_view;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_user_name = itemView.findViewById(R.id.tv_user_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_date = itemView.findViewById(R.id.tv_date);
                user_icon = itemView.findViewById(R.id.user_icon);
                image_view = itemView.findViewById(R.id.image_view);
                tv_distance = itemView.findViewById(R.id.tv_distance);
                tv_liulan = itemView.findViewById(R.id.tv_liulan);
                tv_pinlun = itemView.findViewById(R.id.tv_pinlun);
                iv_bzj = itemView.findViewById(R.id.iv_bzj);
            }
        }
    }

}
