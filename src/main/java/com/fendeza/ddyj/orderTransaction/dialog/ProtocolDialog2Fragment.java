/*
 * Centred dialog that shows the R.string.app_content text with two tappable ranges, each opening
 * ProtocolWebViewActivity with a different "type" extra. The accept button dismisses the dialog,
 * posts a MainEvent on the default EventBus, initializes ConfigSdk and stores true under
 * "INITSdk". The decline button only dismisses and stores false. Because the spans use fixed
 * character offsets, the string resource and this code have to change together.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.event.MainEvent;
import app.util.PrefsHelper;
import com.fendeza.ddyj.widget.ConfigSdk;

import org.greenrobot.eventbus.EventBus;

public class ProtocolDialog2Fragment extends BaseCenterDialogFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Takes no arguments, matching the empty getArgument.
     */
    public static ProtocolDialog2Fragment getInstance() {
        ProtocolDialog2Fragment fragment=new ProtocolDialog2Fragment();
        return fragment;
    }



    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_protocol;
    }


    @Override
    protected void getArgument() {

    }

    @Override
    protected void initView() {
        super.initView();
        // The offsets used below are character positions in R.string.app_content. If the text or a
        // translation is shorter than 40 characters, setSpan throws, and if the wording moves, the
        // links land on the wrong words.
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(getResources().getString(R.string.app_content));

        //设置部分文字点击事件
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The privacy link sends type "secretExplain"; the second span sends
                // "useAgreement" to the same activity.
                Intent intent=new Intent(getLifecycleActivity(),ProtocolWebViewActivity.class);
                intent.putExtra("type","secretExplain");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colours the range with the paint's link colour and turns off the underline that
                // ClickableSpan adds by default.
                ds.setColor(ds.linkColor);
                //去除连接下划线
                ds.setUnderlineText(false);
            }
        }, 23, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The end index is exclusive, so this span covers characters 33 to 39 and the first covers
        // 23 to 30. Characters 31 and 32 between them are not clickable.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(getLifecycleActivity(),ProtocolWebViewActivity.class);
                intent.putExtra("type","useAgreement");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                //去除连接下划线
                ds.setUnderlineText(false);
            }
        }, 33, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The text is set again further down, after the colour span and movement method are added,
        // and that later call is the one the view ends with.
        tvContent.setText(style);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#27B2CF"));
        // A single colour span covers 23 to 40, both links and the two characters between them.
        style.setSpan(foregroundColorSpan, 23, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // methods.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(style);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick({R.id.btn, R.id.btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The dialog is dismissed first, then the event is posted and the SDKs are
                // started.
                dismiss();
                MainEvent mainEvent=new MainEvent();
                mainEvent.setVersion("UpdateVersion");
                mainEvent.setStrSkip("perms");
             EventBus.getDefault().post(mainEvent);
                ConfigSdk.initSdk(getLifecycleActivity());
                // Set only after ConfigSdk.initSdk has returned, so an exception there leaves the
                // flag unwritten.
                PrefsHelper.getInstance().putBoolean("INITSdk", true);
                break;
            case R.id.btn2:
                dismiss();
                PrefsHelper.getInstance().putBoolean("INITSdk", false);
                break;
        }
    }
}
