/*
 * A full-screen, two-level category picker. initView asks the server for the categories under the
 * "id" extra, and MainHandler passes the reply to handleMsg. Reply 405 fills the left grid
 * (MyAdapter) with top-level categories and selects the first one by default. That choice fills
 * the right grid (CategoryAdapter) with its children. Choosing a new parent clears the child
 * choice, and choosing a child records its name, id and root id. Confirm needs a child and returns
 * the child plus parent name and id as RESULT_OK.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.databinding.ActivityCategoryBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.SelectCategoryBean;

import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import listener.ChildItemClickListener;
import listener.ItemClickListener;

public class CategoryDialogActivity extends Activity {
    /**
     * MainHandler calls Handler's no-argument constructor, so it binds to the Looper of the thread
     * creating the activity, which is the main thread.
     */
    private MainHandler mHandler = new MainHandler(this);
    /**
     * Set from the chosen parent, together with mCategoryPid.
     */
    private String mBeanCategoryName;
    /**
     * Empty or null means no child is chosen, which blocks confirm. mCategoryId and mRootId are
     * set and cleared together with this field.
     */
    private String mChildrenName;
    private String mCategoryId;
    private String mCategoryName;
    private String mCategoryPid;
    private String mRootId;
    private ActivityCategoryBinding binding;

    private void handleMsg(Message msg) {
        switch (msg.what) {
            case -405:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            case 405:
                SelectCategoryBean selectCategoryBean = (SelectCategoryBean) msg.obj;
                // A null bean or null data leaves both grids without an adapter.
                if (selectCategoryBean != null) {
                    if (selectCategoryBean.getData() != null) {
                        setData(selectCategoryBean);

                    }
                }

                break;
            default:
        }
    }

    private void initRec2(List<SelectCategoryBean.DataBean.ChildrenBean> children) {
        // A new adapter is built for each parent choice, so every isClick flag starts false and no
        // child is highlighted.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //给recyclerView设置layoutManager
        binding.recyclerView2.setLayoutManager(gridLayoutManager);
        final CategoryAdapter adapter = new CategoryAdapter(this, children);
        binding.recyclerView2.setAdapter(adapter);
        // Only records the choice; CategoryAdapter moves the highlight itself.
        adapter.setOnItemClickListener((view, datas, position) -> {
            mChildrenName = datas.getCategoryName();
            mCategoryId = datas.getId();
            mRootId = datas.getRootId();
        });

    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.tvCancel.setOnClickListener(this::onViewClicked);
        binding.tvComfirm.setOnClickListener(this::onViewClicked);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Passed to the request as the root id; null if the extra is missing.
        String rootId = getIntent().getStringExtra("id");
        mCategoryName = getIntent().getStringExtra("categoryName");

        binding.tvCategoryTips.setText("请选择" + mCategoryName + "类别");
        binding.tvSpace.setText("请选择" + mCategoryName + "类型");

        HttpParameterUtil.getInstance().requestSelectCategory(mHandler, rootId);
    }

    @SuppressLint("SetTextI18n")
    private void setData(SelectCategoryBean selectCategoryBean) {
        List<SelectCategoryBean.DataBean> data = selectCategoryBean.getData();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //给recyclerView设置layoutManager
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        final MyAdapter adapter = new MyAdapter(this, data);
        binding.recyclerView.setAdapter(adapter);
        // With an empty list, no parent is preset and the child grid is never filled.
        if (data.size() > 0) {
            mBeanCategoryName = data.get(0).getCategoryName();
            mCategoryPid = data.get(0).getId();
            initRec2(data.get(0).getChildren());
        }

        adapter.setOnItemClickListener((view, datas, position) -> {
            mBeanCategoryName = datas.getCategoryName();
            // position indexes the same list the adapter holds, so this matches datas.getId().
            mCategoryPid = data.get(position).getId();
            // MyAdapter does not move its highlight on click, so it is moved here and every row is
            // redrawn.
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            List<SelectCategoryBean.DataBean.ChildrenBean> children = datas.getChildren();
            initRec2(children);
            // Clears the old child so confirm needs a fresh pick under the new parent.
            mChildrenName = "";
            mCategoryId = "";
            mRootId = "";
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued reply messages so handleMsg never touches this activity's views after it is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_comfirm:

                // TextUtils.isEmpty treats both null and "" as not chosen.
                if (TextUtils.isEmpty(mChildrenName)) {
                    ToastUtils.showThrottledToast("请选择规格");
                } else {
                    // A child can only be picked after a parent was set, so pid and
                    // beanCategoryName are filled whenever this runs.
                    Intent intent = new Intent();
                    intent.putExtra("beanCategoryName", mBeanCategoryName);
                    intent.putExtra("childrenName", mChildrenName);
                    intent.putExtra("categoryId", mCategoryId);
                    intent.putExtra("pid", mCategoryPid);
                    intent.putExtra("rootId", mRootId);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
            default:
        }
    }

    private static class MainHandler extends Handler {

        /**
         * Weak, so a queued message does not keep a finished activity alive.
         */
        private WeakReference<CategoryDialogActivity> mImpl;

        MainHandler(CategoryDialogActivity activity) {
            mImpl = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the activity is collected are dropped.
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

    static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        public List<SelectCategoryBean.DataBean.ChildrenBean> mDataBeans;
        public List<Boolean> isClick;
        private Context mContext;
        private ChildItemClickListener mOnItemClickListener = null;

        public CategoryAdapter(Context context, List<SelectCategoryBean.DataBean.ChildrenBean> datas) {
            // A null child list becomes empty, so isClick and getItemCount both give zero.
            if (datas == null) {
                datas = new ArrayList<>();
            }

            // One flag per child, all false until a tap.
            isClick = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                isClick.add(false);
            }
            mContext = context;
            mDataBeans = datas;
        }

        @Override
        public void onBindViewHolder(@NonNull final CategoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.textView.setText(mDataBeans.get(position).getCategoryName());
            holder.itemView.setTag(mDataBeans.get(position));
            if (isClick.get(position)) {
                holder.textView.setTextColor(Color.parseColor("#333333"));
                holder.frameLayout.setBackgroundResource(R.drawable.category_bg);
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.frameLayout.setBackgroundResource(R.drawable.shape_history);
                holder.textView.setTextColor(Color.parseColor("#666666"));
                holder.imageView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Only when a listener is set: all flags are cleared, the tapped row is
                    // marked, and all rows redraw, so at most one row is highlighted.
                    for (int i = 0; i < isClick.size(); i++) {
                        isClick.set(i, false);
                    }
                    isClick.set(position, true);
                    notifyDataSetChanged();
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(view, (SelectCategoryBean.DataBean.ChildrenBean) view.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_category, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(ChildItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ImageView imageView;
            FrameLayout frameLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_content);
                frameLayout = itemView.findViewById(R.id.content);
                imageView = itemView.findViewById(R.id.iv_bg);
            }
        }
    }

    static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public List<SelectCategoryBean.DataBean> mDataBeans;
        /**
         * Starts at 0, so the first row is highlighted, matching the default parent that setData
         * picks.
         */
        private int mPosition = 0;
        private Context mContext;
        private ItemClickListener mOnItemClickListener = null;

        public MyAdapter(Context context, List<SelectCategoryBean.DataBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = datas;
        }

        @Override
        public void onBindViewHolder(@NonNull final MyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.textView.setText(mDataBeans.get(position).getCategoryName());
            holder.itemView.setTag(mDataBeans.get(position));
            // A single index marks the highlighted row, unlike CategoryAdapter's flag list.
            if (mPosition == position) {
                holder.textView.setTextColor(Color.parseColor("#333333"));
                holder.frameLayout.setBackgroundResource(R.drawable.category_bg);
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.frameLayout.setBackgroundResource(R.drawable.shape_history);
                holder.textView.setTextColor(Color.parseColor("#666666"));
                holder.imageView.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(view -> {
                // No highlight change happens here; the caller has to call setPosition and
                // notifyDataSetChanged.
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mOnItemClickListener.onItemClick(view, (SelectCategoryBean.DataBean) view.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates with the parent's context; CategoryAdapter uses its stored context instead.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_category2, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * Does not redraw on its own; the caller must call notifyDataSetChanged.
         */
        public void setPosition(int position) {
            this.mPosition = position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ImageView imageView;
            FrameLayout frameLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_content);
                frameLayout = itemView.findViewById(R.id.content);
                imageView = itemView.findViewById(R.id.iv_bg);
            }
        }
    }
}
