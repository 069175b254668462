/*
 * Starts a WeChat payment from prepay data. pay() builds an API handle for the order's app id.
 * When WeChat is not installed it reports error -1 and stops. Otherwise it registers the app,
 * copies the seven prepay fields into a PayReq and sends it, reporting -2 only when the send is
 * refused. One lazily created instance is shared.
 */
package wxpay;

import android.content.Context;

import com.fendeza.ddyj.pay.IPayCallback;
import com.fendeza.ddyj.pay.IPayStrategy;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 类的作用  微信支付：用预支付参数调起微信；未安装微信或调起失败时回调onError
 */
public class WeChatPayStrategy implements IPayStrategy<WXPayInfo> {

    private static WeChatPayStrategy instance;

    /**
     * Double-checked lazy creation: the first, unlocked read skips the lock once the instance
     * exists.
     */
    public static WeChatPayStrategy getInstance() {
        if (instance == null) {
            synchronized (WeChatPayStrategy.class) {
                if (instance == null) {
                    instance = new WeChatPayStrategy();
                }
            }
        }
        return instance;
    }

    private WeChatPayStrategy() {
    }

    @Override
    public void pay(Context context, WXPayInfo payInfo, IPayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), payInfo.getAppId());
        if (!api.isWXAppInstalled()) {
            callback.onError(-1, "未安装微信客户端");
            return;
        }
        api.registerApp(payInfo.getAppId());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        // A true return only means the request was handed to WeChat; no success callback is made
        // here.
        if (!api.sendReq(req)) {
            callback.onError(-2, "调起微信支付失败");
        }
    }
}
