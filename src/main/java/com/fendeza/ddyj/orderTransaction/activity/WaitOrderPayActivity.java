/*
 * Lets the user go back or cancel an order by confirming a prompt and then picking a reason from a
 * bottom sheet. initView fills mDataBeans with six fixed reasons, and initData records the screen
 * width. The cancel button chains a confirm dialog into showDialog, which shows a RecyclerView
 * over that same list. The inner adapter clears the previously tracked item on each tap, flags the
 * tapped one and writes its text to mContent, which the sheet's select button shows as a toast.
 * binding is assigned in createViewBinding and read in initListener.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityWaitPayOrderBinding;
import com.fendeza.ddyj.orderTransaction.TestEntry;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;

public class WaitOrderPayActivity extends BaseActivity {
    private ActivityWaitPayOrderBinding binding;
    /**
     * Shared by every bottom sheet opened on this screen; the adapter keeps this same list, so a
     * selected flag set in one sheet is still set when the sheet opens again.
     */
    private List<TestEntry.DataBean> mDataBeans;

    @Override
    protected void initData() {
        // Screen width in pixels, later used as the bottom sheet's minimum width.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @Override
    protected void initListener() {
        binding.btnBack.setOnClickListener(this::onViewClicked);
        binding.btnCleanOrder.setOnClickListener(this::onViewClicked);
        binding.btnOrderPay.setOnClickListener(this::onViewClicked);

        ImmersionBar.with(this)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .statusBarColor("#FDE44D")  //状态栏颜色，不写默认透明色
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体颜色
                .autoNavigationBarDarkModeEnable(true)//自动导航栏字体颜色
                .navigationBarColor(R.color.text_color_white)
                .init();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the content is set here; the selected flag is left as constructed.
        mDataBeans = new ArrayList<>();
        //得到虚拟数据
        for (int i = 0; i < 6; i++) {
            TestEntry.DataBean dataBean = new TestEntry.DataBean();
            if (i == 0) {
                dataBean.setContent("暂时不需要找人");
            } else if (i == 1) {
                dataBean.setContent("信息填错了，重新发布");
            } else if (i == 2) {
                dataBean.setContent("等待时间太久");
            } else if (i == 3) {
                dataBean.setContent("感觉价格不合理");
            } else if (i == 4) {
                dataBean.setContent("已经在其他地方找到人");
            } else if (i == 5) {
                dataBean.setContent("其他");
            }
            mDataBeans.add(dataBean);
        }
    }

    /**
     * Back finishes the activity; cancel-order opens a confirm prompt whose positive callback
     * opens the reason sheet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_clean_order:
                showMessageDialog(this,
                        "确定取消订单吗","取消订单后，你可重新发单找师傅您所支付的工钱两天内会退回您的账户","确定","取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });
                break;
        }
    }

    private void showDialog() {
        //底部弹出框
        Dialog bottomDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        //加载布局
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_type, null);
        // Setting the minimum width to the screen width makes the inflated root fill the dialog
        // horizontally.
        linearLayout.setMinimumWidth(mWidth);

        bottomDialog.setCanceledOnTouchOutside(true);

        //获取控件
        RecyclerView mRecyclerView = linearLayout.findViewById(R.id.recyclerView);
        Button mBtnSelect = (MaterialButton) linearLayout.findViewById(R.id.btn_select);

        //将布局设置给bottomDialog
        bottomDialog.setContentView(linearLayout);
        bottomDialog.show();

        //给RecyclerView的设置适配器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is created each time the sheet opens, but over the same mDataBeans, so its
        // constructor finds a reason chosen earlier.
        mRecyclerView.setAdapter(new MyAdapter(mContext, mDataBeans));

        mBtnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContent is written by the adapter's item click, so it holds the text of the
                // last reason tapped in any sheet opened on this screen.
                ToastUtils.showThrottledToast(mContent);

            }
        });

        Window dialogWindow = bottomDialog.getWindow();
        // Bottom-left gravity with x and y set to zero pins the dialog to the bottom edge; the
        // animation style applies when the window shows and hides.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
    }

    /**
     * 屏幕及其宽度
     */
    private Display display;
    private int mWidth;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityWaitPayOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message message) {
    }

    private String mContent;

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }
    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this,v);
    }

    /**
     * Single-choice adapter: mSelectedPos indexes the item flagged selected and moves on each tap.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<TestEntry.DataBean> mDataBeans;
        private Context mContext;
        /**
         * Defaults to 0 so the first tap has a valid previous index to clear, even when no item
         * was flagged.
         */
        private int mSelectedPos = 0;

        public MyAdapter(Context context, List<TestEntry.DataBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
            // Scans every item and keeps the last one flagged; e.g. if items 1 and 4 are flagged,
            // mSelectedPos ends as 4.
            for (int i = 0; i < dataBeans.size(); i++) {
                boolean selected = dataBeans.get(i).isSelected();
                if (selected) {
                    mSelectedPos = i;
                }
            }
        }

        /**
         * RecyclerView加载复用控件之前调用,相当于getView方法里面创建布局
         */
        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //加载Item布局
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_value, parent, false);
            return new ViewHolder(inflate);
        }

        /**
         * 用于赋值,在每个子项被滚动到屏幕内的时候执行
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //设置数据
            holder.tv_type_name.setText(mDataBeans.get(position).getContent());
            holder.mCheckBox.setChecked(mDataBeans.get(position).isSelected());
            holder.itemView.setTag(mDataBeans.get(position));
            // The lambda captures the position from this bind; notifyDataSetChanged rebinds every
            // row, so each listener gets a fresh position.
            holder.itemView.setOnClickListener(v -> {
                // Clearing the old index before flagging the new one keeps a tap on the already
                // selected item selected. Example: with item 0 tracked, tapping item 3 clears 0,
                // flags 3, redraws all rows so only row 3 is checked, and stores its text in
                // mContent.
                mDataBeans.get(mSelectedPos).setSelected(false); //之前选中的关掉
                mSelectedPos = position; //当前选中
                mDataBeans.get(position).setSelected(true);
                notifyDataSetChanged(); //更新界面
                mContent = mDataBeans.get(mSelectedPos).getContent();
            });
        }

        //在item布局加载完毕后执行，用于findViewById得到item的控件
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_type_name;
            CheckBox mCheckBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
                mCheckBox = itemView.findViewById(R.id.check);
            }
        }

        /**
         * 决定列表总共有多长
         */
        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }
    }

}
