/*
 * Hosts the customer-service chat screen. It applies the status and navigation bar colours, reads
 * the service IM number from the launch extras, and adds a CustomFragment, used as the
 * ChatFragment, to R.id.container. The static instance points at the live activity, and onDestroy
 * releases MediaManager only when the destroyed activity is still that instance. A new intent for
 * a different service number replaces this activity instead of reusing it.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.fragment.CustomFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.ui.BaseActivity;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;

public class ChatActivity extends BaseActivity {
    private ChatFragment chatFragment;
    /**
     * The most recently created ChatActivity; only that same activity clears it, in onDestroy.
     */
    public static ChatActivity instance;
    /**
     * The service number from the "extra_service_im_number" extra; it is null when there are no
     * extras or the key is absent.
     */
    String serviceImNumber;

    @Override
    public void onBackPressed() {
        // The fragment handles back first. When CommonUtils.isSingleActivity reports true,
        // MainActivity is started before this screen closes.
        if (chatFragment != null) {
            chatFragment.onBackPressed();
        }
        if (CommonUtils.isSingleActivity(this)) {

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hd_activity_chat);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#555555")  //状态栏颜色，不写默认透明色
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor("#FFFFFF")
                .init();
        instance = this;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            serviceImNumber = bundle.getString("extra_service_im_number");
        }

        // 传入参数
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("chatFragment");
        if (chatFragment == null) {
            chatFragment = new CustomFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment, "chatFragment").commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer ChatActivity may already have replaced instance; in that case MediaManager is
        // not released and instance is not cleared.
        if (instance == this) {
            MediaManager.release();
            instance = null;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String serviceImNumber1 = intent.getStringExtra("extra_service_im_number");
        // With the same service number the current chat stays. A different number, or no stored
        // number, finishes this screen and starts a fresh one with the new intent.
        if (serviceImNumber != null && serviceImNumber.equals(serviceImNumber1)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
