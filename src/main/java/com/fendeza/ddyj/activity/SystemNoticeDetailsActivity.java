/*
 * Shows one system notice, fetched by the id passed in the launching intent. Each onResume shows a
 * progress dialog and requests the notice through HttpParameterUtil with mHandler. The reply comes
 * back to handleMsg, which closes the dialog and then either fills the body text and toolbar title
 * or toasts the error text. The back control closes the screen, and the keyboard methods pass
 * straight to KeyboardUtils.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySystemNoticeDetailsBinding;
import com.fendeza.ddyj.model.SystemDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.ToastUtils;

import app.util.KeyboardUtils;

/**
 * 系统通知详情
 */

public class SystemNoticeDetailsActivity extends BaseActivity {

    private ActivitySystemNoticeDetailsBinding binding;

    /**
     * content and title are overwritten by each successful reply, so they always hold the most
     * recently fetched notice.
     */
    private String content;
    private String title;
    private String noticeId;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // A success reply carries the parsed SystemDetailsEntry in msg.obj; a null entry
            // leaves the views unchanged but still closes the dialog.
            case 130:
                cancelCustomProgressDialog();
                SystemDetailsEntry detailsEntry = (SystemDetailsEntry) msg.obj;
                if (detailsEntry != null) {
                    content = detailsEntry.getData().getContent();
                    title = detailsEntry.getData().getTitle();
                    // Two full-width spaces (U+3000) indent the first line of the body in the
                    // usual Chinese paragraph style.
                    binding.content.setText("\u3000\u3000" + content);
                    binding.toolbarBinding.tvTitleCenterName.setText(title);
                }
                break;

            // A failure reply carries a ready-to-show error string in msg.obj.
            case -130:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once here and reused by every onResume request; if the extra is absent, null is
        // passed to the request.
        noticeId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than initData refetches the notice every time the screen
        // returns to the foreground.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, noticeId);
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySystemNoticeDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        KeyboardUtils.toggleSoftInput(this, v);
    }
}
