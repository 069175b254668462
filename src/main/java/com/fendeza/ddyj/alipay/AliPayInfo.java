/*
 * Holds the order string, already signed by the server, that AliPay passes to the Alipay SDK
 * unchanged.
 */
package com.fendeza.ddyj.alipay;

import com.fendeza.ddyj.pay.IPayInfo;

/**
 * 服务端签好名的支付宝订单串
 */
public class AliPayInfo implements IPayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
