package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityNeedsCommentBinding;
import com.fendeza.ddyj.model.NeedsCommentBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ToastUtils;

import java.util.List;

import app.util.KeyboardUtils;

/**
 * 需求评价
 */
public class NeedsCommentActivity extends BaseActivity {


    private ActivityNeedsCommentBinding binding;

    @SuppressLint("SetTextI18n")
    private void showComment(NeedsCommentBean bean) {
        // Only commentType "1" counts as on time. Any other value, including null, shows the
        // missed text.
        if ("1".equals(bean.getData().getCommentType())) {
            binding.tvCommentType.setText("很准时");
        } else {
            binding.tvCommentType.setText("爽约了");
        }

        binding.ratingBar.setRating(bean.getData().getStar());
        // The same star value drives both the rating bar and the score text, e.g. 4.5 shows
        // "4.5分".
        binding.tvScore.setText(bean.getData().getStar() + "分");

        binding.tvContent.setText(bean.getData().getContent());
        binding.tvCreateTime.setText(bean.getData().getCreateTime());

        final List<String> starTags = bean.getData().getStarTagArr();
        TagAdapter<String> mAdapter = new TagAdapter<String>(starTags) {
            @Override
            public View getView(FlowLayout parent, int position, String content) {
                View view = LayoutInflater.from(mContext).
                        inflate(R.layout.textview, parent, false);
                TextView tvContent = view.findViewById(R.id.tv_content);
                // Reads the tag list directly. This is the same element as content for the given
                // position.
                tvContent.setText(starTags.get(position));
                return view;
            }
        };
        binding.flowLayout.setAdapter(mAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so every message, including unknown codes, closes the progress
        // dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 482:
                // 获取评论成功
                NeedsCommentBean commentBean = (NeedsCommentBean) msg.obj;
                if (commentBean == null ||
                        commentBean.getData() == null) {
                    return;
                }
                showComment(commentBean);
                break;
            case -482:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);

        // 评价内容只读，禁用其中所有子控件
        for (int i = 0; i < binding.readOnlyLayout.getChildCount(); i++) {
            binding.readOnlyLayout.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("评价详情");
        String needsId = getIntent().getStringExtra("needsId");
        showCustomProgressDialog();
        // needsId is null if the extra is absent. The request is still sent.
        HttpParameterUtil.getInstance().requestNeedsComment(mHandler, needsId, "2");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls only close the screen.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNeedsCommentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

}
