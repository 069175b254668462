/*
 * Shows the service categories the user can take and offers two exits. initView requests the
 * categories; a reply with what 486 fills a flow layout with one tag per second-level category,
 * and -486 shows the error text. One exit opens MarginActivity. The other opens MainActivity and
 * posts a MainEvent with strSkip "order". Both then call MyApplication.finishActivitiesExceptMain.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityMarginSuccessBinding;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

public class MarginSucceedActivity extends BaseActivity {
  private ActivityMarginSuccessBinding binding;
  /**
   * handler的消息回调
   * @param msg
   */
  @Override
  protected void handleMsg(Message msg) {
    // A 486 reply that is null or has null data is ignored.
    switch (msg.what){
      case -486:
        ToastUtils.showThrottledToast((String)msg.obj);
        break;
      case 486:
        CanCategoryInfoBean mSkillDetailModel = (CanCategoryInfoBean)msg.obj;
        if (null != mSkillDetailModel && null != mSkillDetailModel.getData())
          showCategories(mSkillDetailModel);
        break;
    }
  }
  /**
   * 显示服务的技能
   * @param mSkillDetailModel
   */
  private void showCategories(CanCategoryInfoBean mSkillDetailModel) {
    // Each second-level category becomes a TextView inflated from textview_item, labelled with its
    // name plus "师傅". A new adapter replaces any earlier one on the flow layout.
    List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> tagList = mSkillDetailModel.getData().getSecondCategoryList();
    TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean> mAdapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean>(tagList) {

      @SuppressLint("SetTextI18n")
      @Override
      public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean s) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item, parent, false);
        tv.setText(s.getCategoryName() + "师傅");
        return tv;
      }
    };
    binding.flowLayoutCategory.setAdapter(mAdapter);
  }

  /**
   * Inflates the layout and keeps the binding that every handler here uses.
   */
  @Override
  protected ViewBinding createViewBinding() {
    binding = ActivityMarginSuccessBinding.inflate(getLayoutInflater());
    return binding;
  }

  @Override
  public void showKeyboard(View view) {
    KeyboardUtils.showKeyboard(this, view);
  }

  /**
   * 请求数据初始化
   */
  @Override
  protected void initData() {

  }

  /**
   * 请求可服务的分类
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    // The category request is sent from initView, and the reply returns through mHandler to
    // handleMsg.
    HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
  }

  /**
   * 控件监听器初始化
   */
  @Override
  protected void initListener() {
    // Back, content-back and btn_jh share one exit; btn_bzj leads to the other.
    binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
    binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    binding.btnBzj.setOnClickListener(this::onViewClicked);
    binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
    binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
    binding.btnJh.setOnClickListener(this::onViewClicked);
  }
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_bzj:
        // MarginActivity is started before finishActivitiesExceptMain runs.
        startActivity(new Intent(mContext, MarginActivity.class));
        MyApplication.finishActivitiesExceptMain();
        break;
      case R.id.btn_back://返回
      case R.id.content_back:
      case R.id.btn_jh:
        // Starts MainActivity, then posts a MainEvent with strSkip "order" to EventBus subscribers
        // before finishActivitiesExceptMain runs.
        startActivity(new Intent(this, MainActivity.class));
        MainEvent mainEvent = new MainEvent();
        mainEvent.setStrSkip("order");
        EventBus.getDefault().post(mainEvent);
        MyApplication.finishActivitiesExceptMain();
        break;
      default:
        break;
    }
  }

  /**
   * The keyboard overrides pass this activity and the view to KeyboardUtils.
   */
  @Override
  public void hideKeyboard(View view) {
    KeyboardUtils.hideKeyboard(this,view);
  }
  @Override
  public void toggleSoftInput(View view) {
    KeyboardUtils.toggleSoftInput(this,view);
  }
}
