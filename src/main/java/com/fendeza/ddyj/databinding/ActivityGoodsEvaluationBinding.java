/*
 * Holds typed references to the views of the activity_goods_evaluation layout, whose root must be
 * a LinearLayout. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up twenty-one required ids one after another, wraps the toolbar include in
 * IncludeToolbarBinding, and hands all of it to the private constructor. Apart from the toolbar,
 * every field is a plain Android or library view, among them a RecyclerView and a
 * SmartRefreshLayout. None changes after bind returns, and a single missing id makes bind throw.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Carries five check TextViews, six content RelativeLayouts and five count TextViews next to the
 * list, refresh, image and toolbar fields; the code treats each as an independent view and keeps
 * no link between them.
 */
public final class ActivityGoodsEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView checkChaping;

  @NonNull
  public final TextView checkHaoping;

  @NonNull
  public final TextView checkRate;

  @NonNull
  public final TextView checkZhongpin;

  @NonNull
  public final RelativeLayout contentAll;

  @NonNull
  public final RelativeLayout contentCp;

  @NonNull
  public final RelativeLayout contentHp;

  @NonNull
  public final RelativeLayout contentNoData;

  @NonNull
  public final RelativeLayout contentRate;

  @NonNull
  public final RelativeLayout contentZp;

  /**
   * Bound from R.id.iv, not from an id called image, so a search for the field name in the layout
   * will not find it.
   */
  @NonNull
  public final ImageView image;

  /**
   * The lookup in bind types this view as a LinearLayout, so only methods of that class are
   * reachable through the field.
   */
  @NonNull
  public final LinearLayout radioGroup;

  /**
   * bind only finds this view; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Comes from the SmartRefreshLayout library rather than the platform, and like every other field
   * it is only found, never configured, by this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvHpNum;

  @NonNull
  public final TextView tvRateNum;

  @NonNull
  public final TextView tvZpNum;

  /**
   * Takes the root plus twenty-one views in the same order as the lookups in bind, which is its
   * only caller.
   */
  private ActivityGoodsEvaluationBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull TextView checkChaping, @NonNull TextView checkHaoping, @NonNull TextView checkRate,
      @NonNull TextView checkZhongpin, @NonNull RelativeLayout contentAll,
      @NonNull RelativeLayout contentCp, @NonNull RelativeLayout contentHp,
      @NonNull RelativeLayout contentNoData, @NonNull RelativeLayout contentRate,
      @NonNull RelativeLayout contentZp, @NonNull ImageView image,
      @NonNull LinearLayout radioGroup, @NonNull RecyclerView recyclerViewList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvAllNum, @NonNull TextView tvCpNum, @NonNull TextView tvHpNum,
      @NonNull TextView tvRateNum, @NonNull TextView tvZpNum) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.checkChaping = checkChaping;
    this.checkHaoping = checkHaoping;
    this.checkRate = checkRate;
    this.checkZhongpin = checkZhongpin;
    this.contentAll = contentAll;
    this.contentCp = contentCp;
    this.contentHp = contentHp;
    this.contentNoData = contentNoData;
    this.contentRate = contentRate;
    this.contentZp = contentZp;
    this.image = image;
    this.radioGroup = radioGroup;
    this.recyclerViewList = recyclerViewList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAllNum = tvAllNum;
    this.tvCpNum = tvCpNum;
    this.tvHpNum = tvHpNum;
    this.tvRateNum = tvRateNum;
    this.tvZpNum = tvZpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns this layout's root rather than parent; parent, when
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_goods_evaluation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // bind looks below root, so attaching first does not change what it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsEvaluationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      // Lookups run from check_all to tv_zp_num; if, say, the first nineteen are found and
      // tv_rate_num is absent, id still holds R.id.tv_rate_num at the break and the message names
      // it.
      id = R.id.check_all;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_chaping;
      TextView checkChaping = ViewBindings.findChildViewById(rootView, id);
      if (checkChaping == null) {
        break missingId;
      }

      id = R.id.check_haoping;
      TextView checkHaoping = ViewBindings.findChildViewById(rootView, id);
      if (checkHaoping == null) {
        break missingId;
      }

      id = R.id.check_rate;
      TextView checkRate = ViewBindings.findChildViewById(rootView, id);
      if (checkRate == null) {
        break missingId;
      }

      id = R.id.check_zhongpin;
      TextView checkZhongpin = ViewBindings.findChildViewById(rootView, id);
      if (checkZhongpin == null) {
        break missingId;
      }

      id = R.id.content_all;
      RelativeLayout contentAll = ViewBindings.findChildViewById(rootView, id);
      if (contentAll == null) {
        break missingId;
      }

      id = R.id.content_cp;
      RelativeLayout contentCp = ViewBindings.findChildViewById(rootView, id);
      if (contentCp == null) {
        break missingId;
      }

      id = R.id.content_hp;
      RelativeLayout contentHp = ViewBindings.findChildViewById(rootView, id);
      if (contentHp == null) {
        break missingId;
      }

      id = R.id.content_noData;
      RelativeLayout contentNoData = ViewBindings.findChildViewById(rootView, id);
      if (contentNoData == null) {
        break missingId;
      }

      id = R.id.content_rate;
      RelativeLayout contentRate = ViewBindings.findChildViewById(rootView, id);
      if (contentRate == null) {
        break missingId;
      }

      id = R.id.content_zp;
      RelativeLayout contentZp = ViewBindings.findChildViewById(rootView, id);
      if (contentZp == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because only its binding is kept;
      // IncludeToolbarBinding.bind wraps it right after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_hp_num;
      TextView tvHpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHpNum == null) {
        break missingId;
      }

      id = R.id.tv_rate_num;
      TextView tvRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNum == null) {
        break missingId;
      }

      id = R.id.tv_zp_num;
      TextView tvZpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZpNum == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type fails here with a ClassCastException
      // rather than the missing-view message.
      return new ActivityGoodsEvaluationBinding((LinearLayout) rootView, checkAll, checkChaping,
          checkHaoping, checkRate, checkZhongpin, contentAll, contentCp, contentHp, contentNoData,
          contentRate, contentZp, image, radioGroup, recyclerViewList, refreshLayout, binding_toolbar,
          tvAllNum, tvCpNum, tvHpNum, tvRateNum, tvZpNum);
    }
    // getResourceName gives the full name, for example "com.fendeza.ddyj:id/tv_zp_num", so
    // the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
