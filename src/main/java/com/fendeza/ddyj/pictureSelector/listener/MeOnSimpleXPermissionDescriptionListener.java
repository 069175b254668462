/*
 * Shows a short permission explanation banner inside a given ViewGroup while the system permission
 * prompt is up, and removes it when the prompt is dismissed. onPermissionDescription builds a
 * styled TextView tagged "TAG_EXPLAIN_VIEW" and attaches it. onDismiss later finds the view by
 * that same tag and removes it, so the listener keeps no reference between the two calls. The text
 * depends on the requested permission: camera and record-audio have their own wording, and every
 * other permission gets the storage wording.
 */
package com.fendeza.ddyj.pictureSelector.listener;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fendeza.ddyj.R;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;

/**
 * <p>
 * 权限描述
 * </p>
 */
public class MeOnSimpleXPermissionDescriptionListener implements OnSimpleXPermissionDescriptionListener {

    @Override
    public void onPermissionDescription(Context context, ViewGroup viewGroup, String permission) {
        // Always passes true, so the RelativeLayout branch is the one used. The single permission
        // is wrapped in a one-element array because addPermissionDescription reads only index 0.
        addPermissionDescription(true, viewGroup, new String[]{permission});
    }

    @Override
    public void onDismiss(ViewGroup view) {
        // Relies on the tag set in addPermissionDescription to find the banner again.
        removePermissionDescription(view);
    }

    /**
     * 将自定义权限与ViewGroup绑定
     */
    private void addPermissionDescription(boolean isOriginalLayout, ViewGroup viewGroup, String[] permissions) {
        // Despite the names, both values are padding: the 10dp value is the horizontal padding and
        // also the side margins, and the 15dp value is the vertical padding.
        int contentBottomMargin = DensityUtil.dip2px(viewGroup.getContext(), 10);
        int contentTopMargin = DensityUtil.dip2px(viewGroup.getContext(), 15);
        TextView permissionView = new MediumBoldTextView(viewGroup.getContext());
        // removePermissionDescription looks the view up by this tag, so both strings must stay
        // identical.
        permissionView.setTag("TAG_EXPLAIN_VIEW");
        permissionView.setTextSize(14);
        permissionView.setTextColor(Color.parseColor("#333333"));
        permissionView.setPadding(contentBottomMargin, contentTopMargin, contentBottomMargin, contentTopMargin);
        String permissionText;
        String tipsText;
        // Only permissions[0] decides the text, so an empty array would throw here.
        if (TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])) {
            permissionText = "青禾到家申请获取相机权限";
            tipsText = "青禾到家申请获取相机权限\n在下方弹窗中选择允许后，您可以拍摄照片用于更换头像，发布我的手艺，意见反馈等场景中访问摄像头进行拍摄照片或视频";
        } else if (TextUtils.equals(permissions[0], android.Manifest.permission.RECORD_AUDIO)) {
            permissionText = "青禾到家申请获取麦克风权限";
            tipsText = "青禾到家申请获取麦克风权限\n在下方弹窗中选择允许后，您可以在青禾到家内访问在线客服的时候拍摄视频，也可以在其他场景使用麦克风进行录音";

        } else {
            permissionText = "青禾到家申请获取存储权限";
            tipsText = "青禾到家申请获取存储权限\n在下方弹窗中选择允许后，您可以在青禾到家内正常使用查看和选择图片视频和文件的能力，以及保存图片和文件到系统";

        }
        // tipsText begins with the same heading as permissionText, so the spans over [0,
        // permissionText.length()) style only that first line. For example, a 12-character heading
        // is styled over indices 0 to 12, and the newline and the body keep the view's 14sp size.
        int start = 0;
        int end = start + permissionText.length();
        // SpannableStringBuilder 实现在 TextView 中显示不同格式的文本
        SpannableStringBuilder contentSpan = new SpannableStringBuilder(tipsText);
        // 设置字体大小
        contentSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.getContext(), 16)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置字体颜色
        contentSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        permissionView.setText(contentSpan);
        permissionView.setBackground(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // Picks layout params for the kind of parent. RelativeLayout params are offset below the
        // status bar; ConstraintLayout params are anchored below R.id.title_bar.
        if (isOriginalLayout) {
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin equals the status bar height, so the banner starts just below the
            // status bar instead of under it.
            contentParams.topMargin = DensityUtil.getStatusBarHeight(viewGroup.getContext());
            contentParams.leftMargin = contentBottomMargin;
            contentParams.rightMargin = contentBottomMargin;
            viewGroup.addView(permissionView, contentParams);
        } else {
            ConstraintLayout.LayoutParams contentParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParams.topToBottom = R.id.title_bar;
            // 0 is ConstraintLayout's PARENT_ID, so the banner's left edge is pinned to the
            // parent.
            contentParams.leftToLeft = 0;
            contentParams.leftMargin = contentBottomMargin;
            contentParams.rightMargin = contentBottomMargin;
            viewGroup.addView(permissionView, contentParams);
        }
    }

    private void removePermissionDescription(ViewGroup viewGroup) {
        // The lookup is by tag only, so it removes the first matching view found.
        View exitView = viewGroup.findViewWithTag("TAG_EXPLAIN_VIEW");
        viewGroup.removeView(exitView);
    }
}
