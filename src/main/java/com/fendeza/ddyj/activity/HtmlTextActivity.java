/*
 * Fetches a text document of the kind named by the "type" extra, then shows its title in the
 * toolbar and its HTML content as styled text. initView sends the request behind a progress
 * dialog, and the reply returns through mHandler to handleMsg, which fills the views.
 */
package com.fendeza.ddyj.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityHtmlTextBinding;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import app.util.KeyboardUtils;

/**
 * 协议类文件
 */
public class HtmlTextActivity extends BaseActivity {

    private ActivityHtmlTextBinding binding;


    @Override
    protected void initView(Bundle savedInstanceState) {

        // The type is forwarded unchanged and may be null when the extra is absent.
        String type = getIntent().getStringExtra("type");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, type);
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityHtmlTextBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is cancelled before the switch, so every message ends the spinner, including
        // an unknown code or a null payload.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 247:
                UserUploadProEntry userUploadProEntry = (UserUploadProEntry) msg.obj;
                // With a null payload the title and text stay empty.
                if (userUploadProEntry == null) {
                    return;
                }
                // Once the entry is present, getData is dereferenced without a check, for the
                // title and for the content.
                binding.toolbarBinding.tvTitleCenterName.setText(userUploadProEntry.getData().getTitle());
                String content = userUploadProEntry.getData().getContent();
                // A null content is shown as empty text rather than passed to Html.fromHtml.
                binding.textView.setText(Html.fromHtml(content == null ? "" : content));
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
