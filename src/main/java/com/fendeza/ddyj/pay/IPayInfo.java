package com.fendeza.ddyj.pay;

/**
 * 支付参数（支付宝订单串、微信预支付参数）
 */
public interface IPayInfo {
}
