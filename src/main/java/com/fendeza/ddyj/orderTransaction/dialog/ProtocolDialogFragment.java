/*
 * Shows the first user-protocol dialog. Its text carries two tappable links that open
 * HtmlTextActivity, and it has two buttons. Agreeing dismisses the dialog, turns on Jiguang
 * collection authorization, posts events on EventBus and LiveEventBus, initializes the SDKs and
 * stores the "INITSdk" flag as true. Declining opens ProtocolSecondDialogFragment on top of this
 * dialog, and that dialog's listener either exits the app or leaves this dialog showing. Neither
 * dialog can be cancelled by tapping outside it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jiguang.api.utils.JCollectionAuth;

import com.fendeza.ddyj.MyApplication;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.HtmlTextActivity;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentProtocolBinding;
import com.fendeza.ddyj.event.InitEvent;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.widget.ConfigSdk;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.PrefsHelper;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

/**
 * 用户协议第一个对话框
 */
public class ProtocolDialogFragment extends BaseCenterDialogFragment {

    public static final String TAG = ProtocolDialogFragment.class.getSimpleName();
    private FragmentProtocolBinding binding;

    public static ProtocolDialogFragment getInstance() {
        return new ProtocolDialogFragment();
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_protocol;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // initView reads this field for the buttons and the text view, so the binding must exist
        // before initView runs.
        binding = FragmentProtocolBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void getArgument() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Both buttons share onViewClicked, which chooses the action by view id.
        binding.btn.setOnClickListener(this::onViewClicked);
        binding.btn2.setOnClickListener(this::onViewClicked);
        //处理多个点击事件
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.app_protocol_content));
        // The spans use fixed character offsets into the app_protocol_content string, so they must
        // be kept in step with that resource's text. This link covers offsets 54 up to 61, with
        // the end excluded. If the text is shorter than an offset, setSpan throws an
        // IndexOutOfBoundsException.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getLifecycleActivity(), HtmlTextActivity.class);
                // HtmlTextActivity reads the "type" extra to choose which document to show; this
                // link passes "secretExplain".
                intent.putExtra("type", "secretExplain");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn in the paint's link colour and underlined, instead of the
                // default ClickableSpan look.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);// 是否显示下划线
            }
        }, 54, 61, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The second link covers offsets 63 up to 73 and opens HtmlTextActivity with type
        // "useAgreement".
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getLifecycleActivity(), HtmlTextActivity.class);
                intent.putExtra("type", "useAgreement");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        }, 63, 73, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(builder);

        // The colour span runs from 54 to 73, so it covers both links and also the two characters
        // at 61–62 that lie between them.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#27B2CF")),
                54, 73,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set a second time so that the view shows the colour span added after the
        // first setText call.
        binding.tvContent.setText(builder);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back-key and outside-touch cancelling are turned off, so the dialog closes only through
        // its buttons.
        if (getDialog() != null) {
            //下面代码可以让对话框不被取消
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * The btn id leads to onAgree and btn2 to the second confirmation dialog; any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn:
                onAgree();
                break;
            case R.id.btn2:
               // 显示第二个确认对话框
                showSecondConfirmDialog();
                break;
        }

    }

    /**
     * 用户同意协议，后续的操作
     */
    private void onAgree() {
        // The dialog is dismissed before any side effects run. The later steps use getContext()
        // and getLifecycleActivity(), so they depend on the fragment still being attached at that
        // point.
        dismiss();
        JCollectionAuth.setAuth(getContext(), true);
        MainEvent mainEvent = new MainEvent();
        // The MainEvent carries the "UpdateVersion" version value and the "InitEvent" skip value
        // to its EventBus subscribers.
        mainEvent.setVersion("UpdateVersion");
        mainEvent.setStrSkip("InitEvent");
        EventBus.getDefault().post(mainEvent);
        ConfigSdk.initSdk(getLifecycleActivity());
        // The flag is written only after ConfigSdk.initSdk has returned; onExitApp writes the same
        // key as false.
        PrefsHelper.getInstance().putBoolean("INITSdk", true);

        // InitEvent goes out on LiveEventBus as well, for observers that do not use EventBus.
        LiveEventBus.get(InitEvent.class).post(new InitEvent());
    }

    /**
     * 显示第二个确认对话框
      */
    private void showSecondConfirmDialog(){
        // The second dialog goes on this fragment's child fragment manager, and this dialog is not
        // dismissed, so it stays underneath.
        ProtocolSecondDialogFragment protocolSecondDialogFragment = ProtocolSecondDialogFragment.getInstance();
        protocolSecondDialogFragment.setListener(new ProtocolSecondDialogFragment.Listener() {
            @Override
            public void onExitApp() {
                // Exiting turns off Jiguang collection authorization, stores "INITSdk" as false,
                // then finishes every activity through MyApplication.
                JCollectionAuth.setAuth(getContext(), false);
                PrefsHelper.getInstance().putBoolean("INITSdk", false);
                MyApplication.finishAllActivities();
            }

            // Nothing is done here: the second dialog has already dismissed itself, so this
            // protocol dialog is visible again.
            @Override
            public void onBackToProtocol() {
            }
        });
        protocolSecondDialogFragment.show(getChildFragmentManager(), ProtocolSecondDialogFragment.TAG);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true with no other action, unlike the save, user and verification dialogs.
        return true;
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
