/*
 * Shows the progress history of one order as a vertical timeline. initView reads the order id from
 * the launching intent, shows the progress dialog and starts the progress request on mHandler.
 * handleMsg receives the reply and, on success, passes the list to setProgressData, which installs
 * a NeedsProgressAdapter on the RecyclerView. The adapter draws the first row as the top of the
 * timeline and every later row as a normal node, and its ViewHolder fills in title, time, an
 * optional note and an optional image strip.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderScheduleBinding;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.bean.NeedsProgressBean;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.MyLinearLayout;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.KeyboardUtils;

public class OrderScheduleActivity extends BaseActivity  {

    /**
     * Assigned only in createViewBinding, so initView and initListener rely on that method having
     * already run.
     */
    private ActivityOrderScheduleBinding binding;
    @Override
    protected void initData() {

    }

    /**
     * Builds a fresh layout manager and adapter each time it is called, so a second successful
     * reply replaces the whole list instead of appending to it.
     */
    private void setProgressData(NeedsProgressBean bean){

        List<NeedsProgressBean.DataBean> dataBeans = bean.getData();
        NeedsProgressAdapter needsProgressAdapter = new NeedsProgressAdapter(dataBeans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(needsProgressAdapter);

    }
    /**
     * Casting the float dimension to int truncates the fractional pixels, so a dimension of 12.75
     * px becomes 12.
     */
    private int getDimen(int id) {
        return (int) getResources().getDimension(id);

    }
    /**
     * Handles the handler messages for this screen: 423 carries a NeedsProgressBean, and -423
     * carries an error text that is shown as a throttled toast.
     */
    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so the dialog opened in initView closes on any message,
        // including codes that neither case handles.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -423:
                String message = (String) msg.obj;
                ToastUtils.showThrottledToast(message);
                break;

            case 423:
                NeedsProgressBean bean = (NeedsProgressBean) msg.obj;
                // A reply with no bean or no data list leaves the timeline unchanged rather than
                // building an empty adapter.
                if (bean != null && bean.getData() != null) {
                    setProgressData(bean);
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("订单进度");
        // The id may be null when the launcher did not set the extra, and it is passed to the
        // request unchanged.
        String id = getIntent().getStringExtra("id");
        // The dialog stays up until handleMsg receives the reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsProgressList(mHandler, id);
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOrderScheduleBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Both toolbar back controls share one case and simply close the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void showKeyboard(View edittext) {
        KeyboardUtils.showKeyboard(OrderScheduleActivity.this, edittext);
    }

    @Override
    public void hideKeyboard(View edittext) {
        KeyboardUtils.hideKeyboard(OrderScheduleActivity.this, edittext);
    }

    @Override
    public void toggleSoftInput(View edittext) {
        KeyboardUtils.toggleSoftInput(OrderScheduleActivity.this, edittext);
    }
    /**
     * Adapter for the timeline rows; row 0 gets the top style and every later row the normal
     * style.
     */
    class NeedsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private final static int TYPE_TOP = 0;

        private final static int TYPE_NORMAL = 1;

        private List<NeedsProgressBean.DataBean> mDataBeans;

        public NeedsProgressAdapter(List<NeedsProgressBean.DataBean> beans){
            // A null list is replaced with an empty one, so getItemCount and get() never run on
            // null.
            mDataBeans = beans != null ? beans : new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The cast always holds because onCreateViewHolder returns only this ViewHolder type,
            // whatever the view type.
            ViewHolder viewHolder = (ViewHolder)holder;
            ////上面线条不显示
            if (getItemViewType(position) == TYPE_TOP) {
                // INVISIBLE rather than GONE hides the line above the first dot but keeps its
                // space in the layout.
                viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
                viewHolder.tvDot.setBackgroundResource(R.mipmap.icon_time_line_top);
            }
            else if (getItemViewType(position) == TYPE_NORMAL) {
                // Sets both the line and the dot again because rows are recycled; without this, a
                // holder that was row 0 would keep its hidden line and top icon at another
                // position.
                viewHolder.tvTopLine.setVisibility(View.VISIBLE);
                viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            }

            viewHolder.bindHolder(mDataBeans.get(position));

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The same item_time_line layout is inflated for both view types; only the binding
            // step tells them apart.
            return new ViewHolder(LayoutInflater.from(OrderScheduleActivity.this).inflate(R.layout.item_time_line, parent, false));
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * With three entries, position 0 returns TYPE_TOP and positions 1 and 2 return
         * TYPE_NORMAL.
         */
        @Override
        public int getItemViewType(int position) {
            //第一个顶部显示不同的节点样式
            if (position == 0) {
                return TYPE_TOP;
            }
            return TYPE_NORMAL;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{


            private TextView tv_title;
            private TextView tv_date;
            private TextView tvTopLine;
            private TextView tv_note;
            /**
             * 节点
             */
            private TextView tvDot;

            private MyLinearLayout myLayout_image;
            public ViewHolder(View viv) {
                super(viv);
                tv_title = viv.findViewById(R.id.tv_title);
                tv_date = viv.findViewById(R.id.tv_date);
                tvTopLine = viv.findViewById(R.id.tvTopLine);
                tvDot = viv.findViewById(R.id.tvDot);
                myLayout_image = viv.findViewById(R.id.myLayout_image);
                tv_note = viv.findViewById(R.id.tv_note);
            }

            /**
             * Fills one row. Each branch sets the visibility of both the note and the image strip,
             * so a recycled holder never shows content left over from an earlier item.
             */
            public void bindHolder(NeedsProgressBean.DataBean dataBean){

                tv_title.setText(dataBean.getStatusStr());
                tv_date.setText(dataBean.getCreateTime());

                if(dataBean.getNeedsPush() != null) {
                    // The note is shown only when it holds text; a null or empty note hides the
                    // view.
                    if (dataBean.getNeedsPush().getAcceptNote() != null && !TextUtils.isEmpty(dataBean.getNeedsPush().getAcceptNote())) {
                        tv_note.setVisibility(View.VISIBLE);
                        tv_note.setText(dataBean.getNeedsPush().getAcceptNote());
                    } else {
                        tv_note.setVisibility(View.GONE);
                    }

                    String images = dataBean.getNeedsPush().getAcceptFinishImages();
                    if(images != null && !TextUtils.isEmpty(images)) {

                        myLayout_image.setVisibility(View.VISIBLE);
                        // A value like "a.jpg,b.jpg" gives two entries. String.split drops
                        // trailing empty strings, so "a.jpg," gives one.
                        List<String> image = Arrays.asList(images.split(","));
                        myLayout_image.setImgList(image);
                        //点击进入大图页
                        myLayout_image.setOnItemClickListener((view, position) -> {

                                Bean bean = new Bean();
                                bean.setPhoto(image);
                                Intent intent = new Intent(OrderScheduleActivity.this, PhotoViewActivity.class);
                                intent.putExtra("currentPosition", position);
                                intent.putExtra("photo", bean);
                                startActivity(intent);
                        });
                    } else{
                        myLayout_image.setVisibility(View.GONE);
                    }

                } else{
                    // No push data means neither a note nor images, so both are hidden.
                    myLayout_image.setVisibility(View.GONE);
                    tv_note.setVisibility(View.GONE);
                }

            }
        }
    }
}
