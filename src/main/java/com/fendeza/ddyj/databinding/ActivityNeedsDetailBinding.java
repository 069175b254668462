/*
 * Binds the views of the activity_needs_detail layout to typed fields, so callers can reach them
 * without repeated lookups. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind finds every required child by id, wraps the included fab and toolbar subtrees in
 * their own binding objects, and passes everything to the private constructor. Once built, the
 * object only holds references, and its fields are final, so a new view tree needs a new binding.
 * A missing view stops construction with an exception that names its id.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.view.MaxRecyclerView;
import com.fendeza.ddyj.view.NoScrollWebView;
import com.google.android.material.button.MaterialButton;
import com.youth.banner.Banner;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; each one holds the references found under a single root view.
 */
public final class ActivityNeedsDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the supplied root to that
   * type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialButton btnLoginOut;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout contentDate;

  @NonNull
  public final LinearLayout contentDetail;

  @NonNull
  public final LinearLayout contentHead;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final RelativeLayout contentSearch;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final RelativeLayout contentType;

  /**
   * Holds the nested binding for the included floating layout rather than a raw view, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeFloatingBinding fab;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaxRecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view whose id is
   * toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryPrice;

  @NonNull
  public final TextView tvCategoryTypeNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndExplain;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * Stores references that bind has already checked for null; it does no lookups of its own, so
   * every argument must come from the same view tree.
   */
  private ActivityNeedsDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MaterialButton btnLoginOut, @NonNull LinearLayout content,
      @NonNull RelativeLayout contentDate, @NonNull LinearLayout contentDetail,
      @NonNull LinearLayout contentHead, @NonNull LinearLayout contentInfo,
      @NonNull RelativeLayout contentSearch, @NonNull LinearLayout contentText,
      @NonNull RelativeLayout contentType, @NonNull IncludeFloatingBinding fab,
      @NonNull NestedScrollView nestedScroll, @NonNull MaxRecyclerView recyclerView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryPrice, @NonNull TextView tvCategoryTypeNum,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvDate,
      @NonNull TextView tvEndExplain, @NonNull TextView tvExplain, @NonNull TextView tvNoData,
      @NonNull TextView tvSelectDate, @NonNull TextView tvService, @NonNull TextView tvServiceNum,
      @NonNull TextView tvStartPrice, @NonNull TextView tvUserPhone, @NonNull TextView tvWorkType,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLoginOut = btnLoginOut;
    this.content = content;
    this.contentDate = contentDate;
    this.contentDetail = contentDetail;
    this.contentHead = contentHead;
    this.contentInfo = contentInfo;
    this.contentSearch = contentSearch;
    this.contentText = contentText;
    this.contentType = contentType;
    this.fab = fab;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPrice = tvCategoryPrice;
    this.tvCategoryTypeNum = tvCategoryTypeNum;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvEndExplain = tvEndExplain;
    this.tvExplain = tvExplain;
    this.tvNoData = tvNoData;
    this.tvSelectDate = tvSelectDate;
    this.tvService = tvService;
    this.tvServiceNum = tvServiceNum;
    this.tvStartPrice = tvStartPrice;
    this.tvUserPhone = tvUserPhone;
    this.tvWorkType = tvWorkType;
    this.webView = webView;
  }

  /**
   * Returns the same root that was passed to bind, which is the view a caller attaches or sets as
   * its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout parameters from a
   * container and is left detached.
   */
  @NonNull
  public static ActivityNeedsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; when attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityNeedsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets LayoutInflater build layout
    // parameters from the parent, while the explicit addView below stays the only attachment step.
    View root = inflater.inflate(R.layout.activity_needs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after attachment, so a missing view throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the expected ids; the root itself must be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityNeedsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block is a single exit for failures: every null check breaks out with id still
    // set to the view that was not found. Success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      MaterialButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_date;
      RelativeLayout contentDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDate == null) {
        break missingId;
      }

      id = R.id.content_detail;
      LinearLayout contentDetail = ViewBindings.findChildViewById(rootView, id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.content_head;
      LinearLayout contentHead = ViewBindings.findChildViewById(rootView, id);
      if (contentHead == null) {
        break missingId;
      }

      id = R.id.content_info;
      LinearLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.content_search;
      RelativeLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.content_text;
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_type;
      RelativeLayout contentType = ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.fab;
      // Looked up as a plain View because it is the root of an included layout; its own binding is
      // created from it next.
      View fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout's children passes through unchanged
      // instead of being reported under the fab id.
      IncludeFloatingBinding binding_fab = IncludeFloatingBinding.bind(fab);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as fab: the included toolbar root is found first, then handed to its own
      // binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_price;
      TextView tvCategoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_category_type_num;
      TextView tvCategoryTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_explain;
      TextView tvEndExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvEndExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_serviceNum;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.webView;
      // The typed lookup result is assigned without a check, so an element of another type under
      // this id fails here with ClassCastException rather than with the missing-view message.
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed; the root is cast here rather than at
      // the start, so a wrong root type is detected only after the child checks.
      return new ActivityNeedsDetailBinding((LinearLayout) rootView, banner, btnLoginOut, content,
          contentDate, contentDetail, contentHead, contentInfo, contentSearch, contentText,
          contentType, binding_fab, nestedScroll, recyclerView, binding_toolbar, tv, tvAddress,
          tvAddressName, tvCategoryName, tvCategoryPrice, tvCategoryTypeNum, tvContent,
          tvContentTitle, tvDate, tvEndExplain, tvExplain, tvNoData, tvSelectDate, tvService,
          tvServiceNum, tvStartPrice, tvUserPhone, tvWorkType, webView);
    }
    // getResourceName gives the full package:type/entry form. For example, if tv_date were absent,
    // id would hold R.id.tv_date and the message would end with :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; views after it are never looked up,
    // so correcting one id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
