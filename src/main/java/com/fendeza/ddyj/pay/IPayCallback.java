/*
 * Three payment outcomes a strategy reports; onError also carries a code and message.
 */
package com.fendeza.ddyj.pay;

/**
 * 支付结果回调
 */
public interface IPayCallback {
    void onSuccess();

    void onCancel();

    void onError(int code, String message);
}
