package com.fendeza.ddyj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * Binding for a toolbar layout with a RelativeLayout root. Every field refers to a view inside
 * that root.
 */
public final class IncludeToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RelativeLayout contentBack;

    @NonNull
    public final ImageView imageTitleRight;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitleCenterName;

    @NonNull
    public final TextView tvTitleRightName;

    @NonNull
    public final TextView tvTitleRightName2;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView backText;

    @NonNull
    public final View backView;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final RelativeLayout contentBack2;

    @NonNull
    public final Button contentBackButton;

    @NonNull
    public final LinearLayout contentBackLayout;

    @NonNull
    public final RelativeLayout contentRight;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView rightNameText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView rightTitleText;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleCenterText;

    @NonNull
    public final TextView titleRightText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvTitleRight;

    @NonNull
    public final TextView xiangQing;

    /**
     * Only bind calls this, so each argument has already passed its null check.
     */
    private IncludeToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull RelativeLayout contentBack, @NonNull ImageView imageTitleRight,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvTitleCenterName,
            @NonNull TextView tvTitleRightName, @NonNull TextView tvTitleRightName2,
            @NonNull Button actionButton, @NonNull ImageView backButton,
            @NonNull LinearLayout backLayout, @NonNull TextView backText, @NonNull View backView,
            @NonNull Button btnRight, @NonNull Button closeButton,
            @NonNull RelativeLayout contentBack2, @NonNull Button contentBackButton,
            @NonNull LinearLayout contentBackLayout, @NonNull RelativeLayout contentRight,
            @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull Button rightButton,
            @NonNull ImageView rightIcon, @NonNull LinearLayout rightLayout,
            @NonNull TextView rightNameText, @NonNull TextView rightText,
            @NonNull TextView rightTitleText, @NonNull Button shareButton, @NonNull TextView title,
            @NonNull TextView titleCenterText, @NonNull TextView titleRightText,
            @NonNull TextView titleText, @NonNull TextView titleView, @NonNull TextView tvRight,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleName,
            @NonNull TextView tvTitleRight, @NonNull TextView xiangQing) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.contentBack = contentBack;
        this.imageTitleRight = imageTitleRight;
        this.toolbar = toolbar;
        this.tvTitleCenterName = tvTitleCenterName;
        this.tvTitleRightName = tvTitleRightName;
        this.tvTitleRightName2 = tvTitleRightName2;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.backText = backText;
        this.backView = backView;
        this.btnRight = btnRight;
        this.closeButton = closeButton;
        this.contentBack2 = contentBack2;
        this.contentBackButton = contentBackButton;
        this.contentBackLayout = contentBackLayout;
        this.contentRight = contentRight;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.rightButton = rightButton;
        this.rightIcon = rightIcon;
        this.rightLayout = rightLayout;
        this.rightNameText = rightNameText;
        this.rightText = rightText;
        this.rightTitleText = rightTitleText;
        this.shareButton = shareButton;
        this.title = title;
        this.titleCenterText = titleCenterText;
        this.titleRightText = titleRightText;
        this.titleText = titleText;
        this.titleView = titleView;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
        this.tvTitleRight = tvTitleRight;
        this.xiangQing = xiangQing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's RelativeLayout root. Any other type fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first missing child breaks out with its id still in id. The order below fixes which
        // view the error names.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.content_back;
            RelativeLayout contentBack = ViewBindings.findChildViewById(rootView, id);
            if (contentBack == null) {
                break missingId;
            }

            id = R.id.image_title_right;
            ImageView imageTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (imageTitleRight == null) {
                break missingId;
            }

            // The root is reused as the toolbar field and is never looked up by id.
            RelativeLayout toolbar = (RelativeLayout) rootView;

            id = R.id.tv_title_center_name;
            TextView tvTitleCenterName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenterName == null) {
                break missingId;
            }

            id = R.id.tv_title_right_name;
            TextView tvTitleRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightName == null) {
                break missingId;
            }

            id = R.id.tv_title_right_name2;
            TextView tvTitleRightName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRightName2 == null) {
                break missingId;
            }

            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
              break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
              break missingId;
            }

            id = R.id.back_layout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
              break missingId;
            }

            id = R.id.back_text;
            TextView backText = ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
              break missingId;
            }

            id = R.id.back_view;
            View backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
              break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
              break missingId;
            }

            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
              break missingId;
            }

            id = R.id.content_back2;
            RelativeLayout contentBack2 = ViewBindings.findChildViewById(rootView, id);
            if (contentBack2 == null) {
              break missingId;
            }

            id = R.id.content_back_button;
            Button contentBackButton = ViewBindings.findChildViewById(rootView, id);
            if (contentBackButton == null) {
              break missingId;
            }

            id = R.id.content_back_layout;
            LinearLayout contentBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentBackLayout == null) {
              break missingId;
            }

            id = R.id.content_right;
            RelativeLayout contentRight = ViewBindings.findChildViewById(rootView, id);
            if (contentRight == null) {
              break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
              break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
              break missingId;
            }

            id = R.id.right_button;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
              break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
              break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
              break missingId;
            }

            id = R.id.right_name_text;
            TextView rightNameText = ViewBindings.findChildViewById(rootView, id);
            if (rightNameText == null) {
              break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
              break missingId;
            }

            id = R.id.right_title_text;
            TextView rightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleText == null) {
              break missingId;
            }

            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
              break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
              break missingId;
            }

            id = R.id.title_center_text;
            TextView titleCenterText = ViewBindings.findChildViewById(rootView, id);
            if (titleCenterText == null) {
              break missingId;
            }

            id = R.id.title_right_text;
            TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
            if (titleRightText == null) {
              break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
              break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
              break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
              break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
              break missingId;
            }

            id = R.id.tv_title_right;
            TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
              break missingId;
            }

            id = R.id.xiang_qing;
            TextView xiangQing = ViewBindings.findChildViewById(rootView, id);
            if (xiangQing == null) {
              break missingId;
            }

            return new IncludeToolbarBinding((RelativeLayout) rootView, btnBack, contentBack,
                    imageTitleRight, toolbar, tvTitleCenterName, tvTitleRightName,
                    tvTitleRightName2,
                actionButton, backButton, backLayout, backText, backView, btnRight, closeButton,
                contentBack2, contentBackButton, contentBackLayout, contentRight, imageView, ivBack,
                rightButton, rightIcon, rightLayout, rightNameText, rightText, rightTitleText,
                shareButton, title, titleCenterText, titleRightText, titleText, titleView, tvRight,
                tvTitle, tvTitleName, tvTitleRight, xiangQing);
        }
        // Maps the id to its resource name so the exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
