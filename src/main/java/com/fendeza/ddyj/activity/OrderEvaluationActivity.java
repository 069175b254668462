/*
 * Collects an evaluation of an order: the user picks one of two verdicts, sets a star score,
 * chooses tags and submits. Choosing a verdict hides the choice group, records evaluationType and
 * sets a starting rating. Each rating change clears the chosen tags and requests the tag list for
 * that score; the 175 reply fills the flow layout through showTagData. Tag taps in toggleTag keep
 * selectedTagSet and the comma-joined selectedTags string in step. A successful submit (176) posts
 * NeedRefreshEvent and closes the screen; the rating listener needs initView to have created
 * selectedTagSet before the first rating change.
 */
package com.fendeza.ddyj.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityOrderEvaluationsBinding;
import com.fendeza.ddyj.event.NeedRefreshEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.StartEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 订单评价
 */
public class OrderEvaluationActivity extends BaseActivity {
    private ActivityOrderEvaluationsBinding binding;

    /**
     * Replaced by the list from each 175 reply, so it always matches the score that was last
     * requested.
     */
    private List<String> tags = new ArrayList<>();
    private String userId;
    private String needsId;
    private String type;
    private String tagText = "";
    private StringBuilder builder = null;
    /**
     * Comma-joined copy of selectedTagSet; it is emptied on every rating change, and
     * submitEvaluation refuses to send while it is empty.
     */
    private String selectedTags;
    /**
     * Starts as "1", the same value the first verdict sets, so a score given before any verdict is
     * picked counts as that verdict.
     */
    private String evaluationType = "1";
    /**
     * The rating truncated to an int, used both for the tag request and as the submitted score.
     */
    private int score; // 评分

    Set<String> selectedTagSet;
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityOrderEvaluationsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        // Both verdicts hide the group, so the choice cannot be changed afterwards; setRating
        // fires the rating listener when the value changes, which reloads the tags for the new
        // score.
        binding.checkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.check_zs:
                        binding.checkImage.setVisibility(View.VISIBLE);
                        binding.checkGroup.setVisibility(View.GONE);
                        GlideImage.getInstance().loadImage(OrderEvaluationActivity.this, R.mipmap.icon_zs_bg, 0, binding.checkImage);
                        evaluationType = "1";
                        binding.ratingBar.setRating(5f);
                        binding.ratingBar.setIsIndicator(false);
                        break;
                    case R.id.check_sy:
                        binding.checkImage.setVisibility(View.VISIBLE);
                        GlideImage.getInstance().loadImage(OrderEvaluationActivity.this, R.mipmap.icon_sy_bg, 0, binding.checkImage);
                        binding.checkGroup.setVisibility(View.GONE);
                        evaluationType = "2";
                        // With evaluationType already "2", the rating listener switches the bar to
                        // indicator mode, so it stays at one star.
                        binding.ratingBar.setRating(1f);
                        break;
                }
            }
        });

        // 评分以1.0为步长
        binding.ratingBar.setStepSize(1);
        // For verdict "2" the bar becomes read-only after any change; tags are cleared because
        // each score has its own tag list and earlier picks would no longer belong to it.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if ("2".equals(evaluationType)) {
                binding.ratingBar.setIsIndicator(true);
            } else {
                binding.ratingBar.setIsIndicator(false);
            }
            selectedTagSet.clear();
            selectedTags = "";
            score = (int) rating;
            tagText = "";
            LogUtils.info("", "星级参数rating====================" + rating);
            // The reply comes back to handleMsg as 175 on success or -175 with an error text.
            HttpParameterUtil.getInstance().requestUserStart(mHandler, score);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, including the rating replies, which were requested without
        // showing the dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 175:
                // 请求星级评分
                StartEntry startEntry = (StartEntry) msg.obj;
                if (startEntry != null) {
                    showTagData(startEntry);
                }
                break;
            case -175:
                // 请求星级失败
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 176:
                // 提交评价
                ToastUtils.showThrottledToast("您已经评价成功");
                // A NeedRefreshEvent goes to EventBus before the screen closes.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case -176:
                // 提交评价失败
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new adapter on every reply, so the selection marks from the previous tag list
     * disappear together with the set that the rating listener cleared.
     */
    private void showTagData(StartEntry startEntry) {
        tags = startEntry.getData().getTagsArr();
        binding.tips3Text.setText(startEntry.getData().getName());

        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView2 = (TextView)
                        LayoutInflater.from(mContext).inflate(R.layout.textview_label, parent, false);
                textView2.setText(o);
                return textView2;
            }
        };
        binding.flowLayout.setAdapter(tagAdapter);
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> toggleTag(tagAdapter, view, position, parent));
        binding.flowLayout.setOnSelectListener(selectedPosSet -> onTagsSelected(selectedPosSet));
    }

    private static void onTagsSelected(Set selectedPosSet) {
    }

    /**
     * Flips the tapped view's selected state, adds or removes its text in selectedTagSet, then
     * rebuilds selectedTags from the whole set. With A and B chosen the loop gives "A,B," and the
     * trim gives "A,B"; HashSet order is not fixed, so the order can differ. Returning true marks
     * the tap as handled.
     */
    private boolean toggleTag(TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        String positionString = (String) tagAdapter.getItem(position);
        selectedTags = "";
        if (view.isSelected()) {
            view.setSelected(false);
            if (selectedTagSet.contains(positionString)) {
                selectedTagSet.remove(positionString);
                //点击的标签在存储列表中存在，而且是选中的，就移除此标签
            }
        } else {
            view.setSelected(true);
            selectedTagSet.add(positionString);
            //此标签没被选中，就添加到存储列表中
        }
        for (String s : selectedTagSet) {
            selectedTags += s + ",";
        }
        // Guarded because on an empty set substring(0, -1) would throw.
        if (selectedTags.length() > 0) {
            selectedTags = selectedTags.substring(0, selectedTags.length() - 1);
        }
        LogUtils.info("", "拼接的值substring=================" + selectedTags);
        return true;
    }

    @Override
    protected void initListener() {
        binding.toolbarBinding.contentBack.setOnClickListener(this::onViewClicked);
        binding.commitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbarBinding.tvTitleCenterName.setText("发表评价");
        userId = getIntent().getStringExtra("uid");
        needsId = getIntent().getStringExtra("needsId");
        type = getIntent().getStringExtra("type");
        selectedTags = "";
        selectedTagSet = new HashSet<>();
        LayerDrawable stars = (LayerDrawable) binding.ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor("#FFD251"), PorterDuff.Mode.SRC_ATOP);
    }


    public void onViewClicked(View view) {
        // Drops repeated taps so a double tap cannot send two evaluations.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                submitEvaluation();
                break;
            default:
                break;
        }
    }

    private void submitEvaluation() {
        if (TextUtils.isEmpty(selectedTags)) {
            ToastUtils.showThrottledToast("请选择评价内容");
            return;
        }
        showCustomProgressDialog();
        // The two branches differ only in the literal "1" or "2" taken from the intent's "type";
        // the reply arrives as 176 or -176.
        switch (type) {
            case "1":
                HttpParameterUtil.getInstance().requestUserOrderEva(mHandler, userId, binding.feedbackEditText.getText().toString(),
                        needsId, String.valueOf(score), selectedTags,"1", evaluationType);
                break;
            case "2":
                HttpParameterUtil.getInstance().requestUserOrderEva(mHandler, userId, binding.feedbackEditText.getText().toString(),
                        needsId, String.valueOf(score), selectedTags,"2", evaluationType);
                break;
            default:
                break;
        }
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
