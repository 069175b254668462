/*
 * Shows a fixed success layout and turns its taps into navigation; setup, listener and message
 * hooks are left empty. Every back-style control leads to MainActivity and then clears other
 * activities through MyApplication, while btn_bzj goes on to MarginGdActivity and closes this
 * screen. The click wiring and view fields are filled in by MarginGdSucceedActivity_ViewBinding,
 * so onViewClicked must stay public and keep its View parameter.
 */
package com.fendeza.ddyj.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.base.BaseActivity;

public class MarginGdSucceedActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.image_title_right)
    ImageView imageTitleRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.btn_jh)
    Button btnJh;
    @BindView(R.id.btn_bzj)
    Button btnBzj;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.content6)
    RelativeLayout content6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_gd_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }


    /**
     * Invoked through the debounced listeners set up in the binding class; the ids listed here
     * must match those the binding attaches listeners to.
     */
    @OnClick({R.id.btn_back, R.id.btn_jh, R.id.content_back,R.id.btn_bzj, R.id.tv_customer_service_phone})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // btn_back, btn_jh and content_back fall through to one branch, so all three behave
            // the same.
            case R.id.btn_back:
            case R.id.btn_jh:
            case R.id.content_back:
                  intent= new Intent(mContext, MainActivity.class);
                  startActivity(intent);
                  // Called after startActivity so MainActivity is already requested before
                  // MyApplication.finishActivitiesExceptMain() closes the rest of the stack.
                  MyApplication.finishActivitiesExceptMain();

                break;
            case R.id.btn_bzj:
                intent= new Intent(mContext, MarginGdActivity.class);
                startActivity(intent);
                // finish() removes this screen, so pressing back in MarginGdActivity does not
                // return here.
                finish();
                break;
        }
    }
}
