/*
 * Forwards to the strategy's pay; the shared T makes the compiler match the strategy and payInfo
 * types.
 */
package com.fendeza.ddyj.pay;

import android.content.Context;

/**
 * 类的作用  按所选支付方式发起支付
 */
public class PayUtils {

    public static <T extends IPayInfo> void post(IPayStrategy<T> strategy, Context context, T payInfo, IPayCallback callback) {
        strategy.pay(context, payInfo, callback);
    }
}
