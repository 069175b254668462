/*
 * Lazily created singleton that opens the customer-service chat screen after two gates. First a
 * stored flag must show the SDK was initialised; then a login check sends the user to the password
 * login screen instead. The singleton also owns a Handler that forwards messages to it through a
 * weak reference. One message code shows its String payload as a throttled toast, and release
 * drops all pending messages and callbacks.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;

import java.lang.ref.WeakReference;

/**
 * 单例模式获取客服单例类
 */
public class ChatService {

    private static ChatService instance;      // 单例实例
    /**
     * Built with the instance through Handler's no-argument constructor, so it binds to the looper
     * of the thread that first calls getInstance.
     */
    private final ChatHandler handler = new ChatHandler(this);     // Handler 实例

    /**
     * 静态内部类 Handler，通过弱引用避免内存泄漏
     */
    private static class ChatHandler extends Handler {
        private final WeakReference<ChatService> serviceRef;

        ChatHandler(ChatService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (serviceRef.get() != null) {
                serviceRef.get().dispatchMessage(msg);
            }
        }
    }

    /**
     * 获取单例
     */
    public static ChatService getInstance() {
        // The unsynchronized test skips the lock once the instance exists. The second test inside
        // the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (ChatService.class) {
                if (instance == null) {
                    instance = new ChatService();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private ChatService() {

    }

    /**
     * 消息分发逻辑
     */
    private void dispatchMessage(Message msg) {
        // Only one code is handled, and its obj must be a String. Messages with any other code are
        // ignored.
        switch (msg.what) {
            case -464:
                // 显示异常反馈 Toast
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    /**
     * 跳转到客服聊天页面
     */
    public void openChat(final Context context) {
        // A missing flag counts as not initialised, so the prompt shows until true is stored under
        // that key.
        boolean isSdkInitied = PrefsHelper.getInstance().getBoolean("INITSdk", false);
        if (!isSdkInitied) {
            ToastUtils.showThrottledToast("您还未授权，请重启应用，同意授权后才能正常使用客服功能");
            return;
        }
        if (!LoginUtils.isLoggedIn(context)) {
            context.startActivity(new Intent(context, LoginPwdActivity.class));
            return;
        }
        context.startActivity(new Intent(context, ChatWebActivity.class));
    }

    /**
     * 释放资源，避免内存泄漏
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 空实现
     */
    public void onPause() {
    }

    /**
     * 空实现
     */
    public void onEvent(String s, String s1) {
    }
}
