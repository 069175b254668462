/*
 * Turns a list of scanned QR strings into navigation. The first entry must contain the marker
 * text. The part after "com/" is Base64-decoded into JSON and parsed as a ScanQrCodeBean, and a
 * bean of type "majorCoupon" opens ScanCouponActivity with its coupon id. Every other outcome
 * except a null list opens ScanFailActivity with a message extra.
 */
package com.fendeza.ddyj.orderTransaction;

import android.content.Context;
import android.content.Intent;

import com.fendeza.ddyj.model.ScanQrCodeBean;
import com.fendeza.ddyj.okhttp.JsonUtil;
import com.fendeza.ddyj.orderTransaction.activity.ScanCouponActivity;
import com.fendeza.ddyj.orderTransaction.activity.ScanFailActivity;

import app.util.Base64Codec;
import app.util.LogUtils;

import java.util.ArrayList;

public class ScanQrCodeResult {

    public static void getScanResult(Context context, ArrayList<String> list) {
        LogUtils.info("MNScanManager", "截取扫描url===========" + "scan.example");

        // A null list returns without opening any screen. An empty list instead reaches the fail
        // screen below.
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            String s = list.get(0);
            if (!s.contains("scan.example")) {
                Intent intent = new Intent(context, ScanFailActivity.class);
                intent.putExtra("message", "您扫描的不是工到优惠券二维码");
                context.startActivity(intent);
                return;
            }
            // split takes a regular expression. Index 1 is the text between the first and second
            // "com/", so for "a/com/XYZ" it is "XYZ", and anything after a later "com/" is
            // dropped.
            String[] split = s.split("com/");
            String substring = split[1];
            // Decode or parse failures are printed and open the fail screen.
            try {
                String decryptUrl = Base64Codec.decodeBase64(substring);


                ScanQrCodeBean bean = JsonUtil.getInstance().fromJson(decryptUrl, ScanQrCodeBean.class);
                // If parsing yields a null bean, getType throws inside the try and the scan also
                // ends on the fail screen.
                if ("majorCoupon".equals(bean.getType())) {
                    Intent intent = new Intent(context, ScanCouponActivity.class);
                    intent.putExtra("id", bean.getCouponId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ScanFailActivity.class);
                    intent.putExtra("message", "很抱歉，访问的页面不存在");
                    context.startActivity(intent);
                }
                LogUtils.info("MNScanManager", "截取扫描结果===========" + substring);
                LogUtils.info("MNScanManager", "扫描结果===========" + s);
                LogUtils.info("MNScanManager", "解析加密后的结果===========" + decryptUrl);

            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent(context, ScanFailActivity.class);
                intent.putExtra("message", "很抱歉，访问的页面不存在");
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, ScanFailActivity.class);
            intent.putExtra("message", "很抱歉，访问的页面不存在");
            context.startActivity(intent);
        }
    }
}
