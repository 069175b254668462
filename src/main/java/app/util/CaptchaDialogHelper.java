package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fendeza.ddyj.orderTransaction.dialog.CaptchaDialogFragment;

/**
 * 公共工具类，用于显示验证码弹窗
 */
public class CaptchaDialogHelper {

    /**
     * 显示验证码弹窗（已显示时不重复显示）
     * @param activity 传入的Activity，用于获取FragmentManager
     * @param phoneNumber 手机号码，传递给弹窗
     * @param listener 验证码发送完成的回调监听器
     */
    public static void showCaptchaDialog(FragmentActivity activity, String phoneNumber, CaptchaDialogFragment.OnSmsSentListener listener) {
        if (activity == null || activity.isFinishing()) {
            // 防止传入的Activity为空或销毁状态
            return;
        }

        // The tag lookup is the only duplicate guard. A second call finds the first dialog by
        // CaptchaDialogFragment.TAG and returns without changing its phone number or listener.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // 检查Fragment是否已经存在
        Fragment existingDialogFragment = fragmentManager.findFragmentByTag(CaptchaDialogFragment.TAG);
        if (existingDialogFragment != null) {
            // 如果弹窗已显示，直接返回
            return;
        }

        // 创建并显示弹窗
        CaptchaDialogFragment dialogFragment = CaptchaDialogFragment.getInstance(phoneNumber);
        dialogFragment.setOnSmsSentListener(listener);  // 设置回调监听器
        dialogFragment.show(fragmentManager, CaptchaDialogFragment.TAG);  // 显示弹窗
    }
}
