/*
 * T ties each strategy to its own IPayInfo type, so a mismatched payInfo fails to compile.
 */
package com.fendeza.ddyj.pay;

import android.content.Context;

/**
 * 一种支付方式：用payInfo拉起对应的支付，并把结果交给callback
 */
public interface IPayStrategy<T extends IPayInfo> {
    void pay(Context context, T payInfo, IPayCallback callback);
}
