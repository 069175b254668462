/*
 * Screen for posting a comment on a video: the user types text or taps template tags fetched at
 * start, and the next button sends the trimmed text with the video id from the intent. initView
 * stores the id and requests the "videoCommentTemplate" dictionary. Replies arrive in handleMsg,
 * which always dismisses the progress dialog first. A 345 entry becomes tappable tags; 502 shows a
 * toast, posts a RefreshEvent on EventBus and closes the screen. A -502 reply shows its message
 * string and leaves the text in place so it can be sent again.
 */
package com.fendeza.ddyj.video.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityVideoCommentBinding;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.bean.RefreshEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 评论发布页面
 */
public class VideoCommentActivity extends BaseActivity {
    private ActivityVideoCommentBinding binding;
    /**
     * Video id from the "id" intent extra, sent with each comment request; getStringExtra gives
     * null when the extra is absent.
     */
    private String mId;

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityVideoCommentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismissed before the switch so every reply, whether success, failure or tag data, closes
        // the dialog that setComment opened.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 502:
                ToastUtils.showThrottledToast("评论成功");
                // Lets any EventBus subscriber react to the new comment before this screen
                // finishes.
                EventBus.getDefault().post(new RefreshEvent());
                finish();
                break;
            case -502:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 345:
                EnterpriseTypeEntry entry = (EnterpriseTypeEntry) msg.obj;
                // A null entry or null data leaves the tag area empty.
                if (entry != null && entry.getData() != null) {
                    setInfoData(entry);
                }
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.nextButton.setOnClickListener(this::onViewClicked);

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords holds the remaining allowance, so 200 - enteredWords is the current
                // length again: 37 typed characters give 163 here and "37/200字以内" on the counter.
                enteredWords = 200 - s.length();
                binding.countText.setText(200 - enteredWords + "/200字以内");

                selectionStart = binding.contentEdit.getSelectionStart();
                selectionEnd = binding.contentEdit.getSelectionEnd();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("评论课程");
        mId = getIntent().getStringExtra("id");
        // Asynchronous request through mHandler; the tags appear only once its reply is handled in
        // handleMsg.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "videoCommentTemplate");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_next:
                // setComment runs only when isRapidClick returns false, so taps inside its window
                // are dropped.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    setComment();
                }
                break;
        }
    }

    /**
     * 调用接口评论
     */
    private void setComment() {
        // Trimmed, so input made only of spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(binding.contentEdit.getText().toString().trim())) {
            ToastUtils.showThrottledToast("请输入评论内容");
            return;
        }

        // The dialog stays up until handleMsg receives a reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestVideoComment(mHandler, binding.contentEdit.getText().toString().trim(), mId);
    }


    /**
     * Rebuilds the tag flow layout from the dictionary items, showing each item's name in a
     * textview_label3 view.
     */
    private void setInfoData(EnterpriseTypeEntry entry) {
        List<EnterpriseTypeEntry.DataBean> data = entry.getData();
        final TagAdapter<EnterpriseTypeEntry.DataBean> adapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label3,
                        parent, false);
                tv.setText(s.getItemName());
                return tv;
            }
        };
        binding.tagFlowLayout.setAdapter(adapter);

        // Appends the tag name to the trimmed text with a full-width comma: "好" plus the tag "实用"
        // becomes "好，实用", and an empty box becomes just "实用"; a tag tapped twice is appended
        // twice.
        binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            EnterpriseTypeEntry.DataBean dataBean = adapter.getItem(position);
            String contentTag;
            String content = binding.contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                contentTag = dataBean.getItemName();
            } else {
                contentTag = content + "，" + dataBean.getItemName();
            }
            binding.contentEdit.setText(contentTag);
            // Returns true to report the tap as handled.
            return true;
        });
    }

    /**
     * The keyboard hooks delegate to KeyboardUtils with this activity as context.
     */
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
