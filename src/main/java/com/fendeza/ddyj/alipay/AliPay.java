/*
 * Runs the Alipay payment on a new thread, because PayTask.payV2 blocks until the Alipay screen
 * returns. It then posts the outcome to the main thread through a main-looper Handler, so every
 * callback runs on the UI thread.
 */
package com.fendeza.ddyj.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayStrategy;

import java.util.Map;

/**
 * 类的作用  支付宝支付：在子线程调起支付宝，按resultStatus回调（9000成功，6001取消，其余失败）
 */
public class AliPay implements IPayStrategy<AliPayInfo> {

    @Override
    public void pay(Context context, AliPayInfo payInfo, IPayCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The context must be an Activity; the cast fails otherwise. The second argument asks
            // the SDK to show its loading screen.
            Map<String, String> result = new PayTask((Activity) context).payV2(payInfo.getOrderInfo(), true);
            String status = result.get("resultStatus");
            String memo = result.get("memo");
            handler.post(() -> {
                if ("9000".equals(status)) {
                    callback.onSuccess();
                } else if ("6001".equals(status)) {
                    callback.onCancel();
                } else {
                    // Any other status is passed on as its numeric value parsed from the
                    // resultStatus string, together with the SDK's memo text.
                    callback.onError(Integer.parseInt(status), memo);
                }
            });
        }).start();
    }
}
