package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import app.util.PrefsHelper;
import util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.ApiUrls;

/**
 * Builds and sends one request per method. Each call reads the saved user and location values at
 * the moment it runs, fills new maps, and passes them to the OkHttpUtil singleton together with
 * the handler and two codes: a positive number and its negation. No method keeps state between
 * calls, so one instance can be reused for any number of requests.
 */
public class HttpParameterUtil {

    /**
     *  更新用户的登录位置
     * @param handler
     */
    public void requestUpdateUserPosition(Handler handler,String lastAcArea,String lastAddress,String lastShortAddress,String lat,String lon) {
        String url = ApiUrls.UPDATE_USER_POSITION;
        // mapHead stays empty in every method of this class. Any header has to go into this map
        // before the call.
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//lastAcArea, lastAddress, lastShortAddress, lat, lon:
        mapBasic.putAll(addParams("lastAcArea", lastAcArea, true));
        // Every location field comes from the arguments exactly as given. Nothing here checks the
        // lat and lon format.
        mapBasic.putAll(addParams("lastAddress", lastAddress, true));
        mapBasic.putAll(addParams("lastShortAddress", lastShortAddress, true));
        mapBasic.putAll(addParams("lat", lat, true));
        mapBasic.putAll(addParams("lon", lon, true));
        JSONObject sendJson = new JSONObject(mapBasic);
        // This request uses 220 and -220. Every method here uses its own number, so a handler that
        // receives several of these requests can only tell them apart if any new method picks a
        // value not already used in this class.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 220, -220);
        LogUtils.info("", "更新用户的登录位置"+"============" + sendJson);
    }


    /**
     *  获取首页的用户信息
     *
     * @param handler
     */
    public void requestUserHomeInfo(Handler handler) {
        String url = ApiUrls.USER_HOME_INFO;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // With no saved user id the default "" is still put under uid, so the map always holds a
        // uid entry.
        mapBasic.put("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 131, -131);
    }

    /**
     *  获取用户中心信息
     *
     * @param handler
     */
    public void requestUserCenter(Handler handler) {
        String url = ApiUrls.USER_CENTER;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.put("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 134, -134);
    }

    /**
     *  查询未处理的订单
     *
     * @param handler
     */
    public void requestUnprocessedOrder(Handler handler,int page) {
        String url = ApiUrls.UNPROCESSED_ORDER;
        // JSON requests use a Map<String, Object> so the page value, which does not come from
        // addParams, can sit beside the string fields. The GET requests use Map<String, String>
        // maps.
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // page is added with put, not putAll, so whatever addPageParams returns is stored as a
        // single value under the key "page" in the JSON body.
        mapBasic.put("page",addPageParams(page,true));
        mapBasic.put("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 135, -135);
    }


    /**
     *  获取工匠列表
     *
     * @param handler
     */
    public void requestUserCraftList(Handler handler,int page) {
        String url = ApiUrls.USER_CRAFT_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        page,uid
        mapBasic.put("page",addPageParams(page,true));
        mapBasic.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""),true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 151, -151);
    }

    /**
     *  删除工匠左滑删除
     *
     * @param handler
     */
    public void requestUserCraftDeleteList(Handler handler,String uuId) {
        String url = ApiUrls.USER_CRAFT_DELETE_LIST;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        //              uuId
        mapBasic.putAll(addParams("id",uuId,true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 152, -152);
    }


    /**
     *  不更换图片签单工匠 修改
     *
     * @param handler
     */
    public void requestUserCraft(Handler handler,List<String> listVoucherId,String comment) {
        String url = ApiUrls.USER_CRAFT;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> mapList = new HashMap<>();
        mapBasic.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        // The location keys are lower case, while the user, city and adcode keys are upper case.
        // Each string must match the key used when the value was saved, or the empty default is
        // read.
        mapBasic.putAll(addParams("lon",PrefsHelper.getInstance().getString("key_app_longitude",""),true));
        mapBasic.putAll(addParams("lat",PrefsHelper.getInstance().getString("key_app_latitude",""),true));
        mapBasic.putAll(addParams("address",PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS",""),true));
        mapBasic.putAll(addParams("content",comment,true));
        // Every entry of listVoucherId goes under the single key "file". The text fields travel
        // separately in mapBasic.
        mapList.put("file",listVoucherId);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, mapBasic, mapList, handler, 150, -150);
    }

    /**
     *  上传证书
     *
     * @param handler
     */
    public void requestUploadCertificate(Handler handler,String name,String note,List<String> files,String certificateType) {
        String url = ApiUrls.UPLOAD_CERTIFICATE;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> mapList = new HashMap<>();
        mapBasic.putAll(addParams("name",name,true));
        mapBasic.putAll(addParams("note",note,true));
        mapBasic.putAll(addParams("certificateType",certificateType,true));
        mapList.put("file",files);
        // uid is added after the file list, but HashMap keeps no insertion order, so moving these
        // lines does not change the request.
        mapBasic.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, mapBasic, mapList, handler, 208, -208);
    }

    /**
     *  提现申请
     * @param handler
     */
    public void requestUserCashMoneyApply(Handler handler) {
        String url = ApiUrls.USER_CASH_MONEY_APPLY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();

        // No fields are added, so the body sent is the empty JSON object "{}", and no uid goes
        // with it.
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 277, -277);
    }

    /**
     *  领取红包
     * @param handler
     */
    public void requestUserAcceptRedMoney(Handler handler) {
        String url = ApiUrls.USER_ACCEPT_RED_MONEY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();

        // As with the cash request, the body is "{}".
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 281, -281);
    }


    /**
     *  获取用户的相关信息
     * @param handler
     */
    public void requestUserAccountInfo(Handler handler){
        String url = ApiUrls.USER_ACCOUNT_INFO;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        // This call passes the JSONObject itself instead of its string form, so it goes to a
        // different postResponseExecute overload than the methods above that pass toString().
        // Switching a call between the two forms changes which overload handles the body.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 523, -523);
    }

    /**
     * 获取当前支付的套餐
     */
    public void requestUserAccountGetList(Handler handler){
        String url = ApiUrls.USER_ACCOUNT_GET_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        //uid
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 530, -530);
    }



    /**
     *  套餐充值
     * @param handler
     */
    public void requestUserAccountRecharge(Handler handler,String packageId){
        String url = ApiUrls.USER_ACCOUNT_RECHARGE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        //accountSetId,terminal: android, uid
        mapBasic.putAll(addParams("accountSetId", packageId, true));
        // terminal is always the literal "android". The server cannot see any other client type
        // from this call.
        mapBasic.putAll(addParams("terminal", "android", true));
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 524, -524);
    }

    /**
     * 获取积分列表
     * @param handler
     */
    public void requestUserAccountScore(Handler handler){
        String url = ApiUrls.USER_ACCOUNT_SCORE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        //uid
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 527, -527);
    }

    /**
     * 获取使用列表
     * @param handler
     */
    public void requestUserAccountUseList(Handler handler){
        String url = ApiUrls.USER_ACCOUNT_USE_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 529, -529);
    }

    /**
     * 查询积分
     * @param handler
     */
    public void requestUserAccountCount(Handler handler){
        String url = ApiUrls.USER_ACCOUNT_COUNT;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // The body is "{}". Unlike the other account calls, no uid is added.
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 528, -528);
    }

    /**
     * 使用积分
     * @param handler
     */
    public void requestUserAccountUse(Handler handler,String orderId,String orderType,String useScore){
        String url = ApiUrls.USER_ACCOUNT_USE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//      refId, refType, score(使用积分数量)
        mapBasic.putAll(addParams("refId", orderId, true));
        mapBasic.putAll(addParams("refType", orderType, true));
        mapBasic.putAll(addParams("score", useScore, true));
        mapBasic.putAll(addParams("terminal", "android", true));
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 534, -534);
        // Logs the whole body, including uid and score, after postResponseExecute returns.
        LogUtils.verbose(sendJson.toString());
    }

    /**
     * 获取套餐对应的积分
     * @param handler
     */
    public void requestUserAccountGetScore(Handler handler,String id){
        String url = ApiUrls.USER_ACCOUNT_GET_SCORE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//      accountSetId （支付的id），uid
        mapBasic.putAll(addParams("accountSetId", id, true));
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 531, -531);
    }

    /**
     *  检查当前用户是否有专业
     * @param handler
     */
    public void requestUserCheckMajor(Handler handler) {
        String url = ApiUrls.USER_CHECK_MAJOR;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 490, -490);
    }


    /**
     * 提交体现信息
     * @param handler
     * @param account
     * @param accountBank
     * @param money
     * @param cardId
     */
    public void requestUserCommitWith(Handler handler,String account, String accountBank, String money, String cardId) {
        String url = ApiUrls.USER_COMMIT_WITH;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        account, applyName, money,type, uid
        mapBasic.putAll(addParams("account", account, true));
        // The server field names differ from the parameter names. accountBank is sent as applyName
        // and cardId as type, as in the field list above.
        mapBasic.putAll(addParams("applyName", accountBank, true));
        mapBasic.putAll(addParams("money", money, true));//钱
        mapBasic.putAll(addParams("type", cardId, true));
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 182, -182);
    }

    /**
     * 查询银行卡
     * @param handler
     */
    public void requestUserGetBankCrad(Handler handler) {
        String url = ApiUrls.USER_GET_BANK_CARD;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        //uid
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 181, -181);
    }

    /**
     * 完成订单回调
     * @param handler
     */
    public void requestUserConfirmOrderFinish(Handler handler,String orderId) {
        String url = ApiUrls.USER_CONFIRM_ORDER_FINISH;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        id
        mapBasic.putAll(addParams("id", orderId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 177, -177);
    }

    /**
     * 我的回退
     * @param handler
     */
    public void requestUserMoneyBack(Handler handler,String arrayType) {
        String url = ApiUrls.USER_MONEY_BACK;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        uid
        mapBasic.putAll(addParams("uid", arrayType, true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 180, -180);
    }


    /**
     * 查询用户的保证金的金额
     * @param handler
     */
    public void requestUserMarginMoney(Handler handler) {
        String url = ApiUrls.USER_MARGIN_MONEY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 374, -374);
    }

    /**
     * 保证金缴纳接口
     * @param handler
     * @param serialSn
     */
    public void requestUserMarginPayConfirm(Handler handler,String serialSn) {
        String url = ApiUrls.USER_MARGIN_PAY_CONFIRM;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // serialSn is the only parameter, and it is sent as a GET parameter map, not a JSON body.
        mapBasic.putAll(addParams("serialSn", serialSn, true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 379, -379);
    }


    /**
     * 查询支持保证金的类型
     * @param handler
     */
    public void requestUserMarginMoneyList(Handler handler,String payType) {
        String url = ApiUrls.USER_MARGIN_MONEY_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("dictType", payType, true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 375, -375);
    }


    /**
     * 保证金:支付保证金
     * @param handler
     */
    public void requestUserMarginWeiXinPay(Handler handler,String orderId,String money) {
        String url = ApiUrls.USER_MARGIN_WEIXIN_PAY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // The body text is a fixed string. out_trade_no carries orderId and total_fee carries the
        // money string exactly as given, with no conversion or check here.
        mapBasic.putAll(addParams("body", "支付保证金", true));
        mapBasic.putAll(addParams("out_trade_no", orderId, true));
        mapBasic.putAll(addParams("total_fee", money, true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 377, -377);
    }

    /**
     * 保证金:支付宝支付保证金
     * @param handler
     */
    public void requestUserMarginAliPay(Handler handler,String orderId,String money) {
        String url = ApiUrls.USER_MARGIN_ALI_PAY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // This body is the same as the one built for the WeChat margin payment. Only the URL and
        // the codes 378/-378 differ, so the endpoint alone tells the two payments apart.
        mapBasic.putAll(addParams("body", "支付保证金", true));
        mapBasic.putAll(addParams("out_trade_no", orderId, true));
        mapBasic.putAll(addParams("total_fee", money, true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 378, -378);
    }


    /**
     * 查询保证金的详细信息
     * @param handler
     */
    public void requestUserMarginDetail(Handler handler,String dictTypeId,String payType) {
        String url = ApiUrls.USER_MARGIN_DETAIL;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        money, type, terminal: android, uid
        mapBasic.putAll(addParams("money", dictTypeId, true));
        mapBasic.putAll(addParams("type", payType, true));
        mapBasic.putAll(addParams("terminal", "android", true));
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 376, -376);
    }

    /**
     * 保证金退款申请/commit
     * @param handler
     * @param backType
     */
    public void requestUserMarginRefund(Handler handler,String backType) {
        String url = ApiUrls.USER_MARGIN_REFUND;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        money

        mapBasic.putAll(addParams("money", backType, true));
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 489, -489);
    }


    /**
     * 保证金金额可退接口
     * @param handler
     * @param fixedMoney
     */
    public void requestUserMarginBackMoney(Handler handler,String fixedMoney) {
        String url = ApiUrls.USER_MARGIN_BACK_MONEY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("id", fixedMoney, true));//id
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 381, -381);
    }

    /**
     * 拉新刷新位置
     * @param handler
     */
    public void requestUserNaerRefreshPosition(Handler handler,String userId) {
        String url = ApiUrls.USER_NAER_REFRESH_POSITION;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        id(User ID), address ,lat,lon,areaId ,用于定位
        mapBasic.putAll(addParams("id",userId,true));
        mapBasic.putAll(addParams("address",PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS",""),true));
        mapBasic.putAll(addParams("lat",PrefsHelper.getInstance().getString("key_app_latitude",""),true));
        mapBasic.putAll(addParams("lon",PrefsHelper.getInstance().getString("key_app_longitude",""),true));
        mapBasic.putAll(addParams("areaId",PrefsHelper.getInstance().getString("KEY_APP_ADCODE",""),true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 230, -230);
    }

    /**
     * 拉新编辑
     * @param handler
     */
    public void requestUserNaerModify(Handler handler,final String address,List<String> lists,String userId,String address1,String lat,String lon,String areaId) {
        String url = ApiUrls.USER_NAER_MODIFY;//拉新修改
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> mapList = new HashMap<>();
//       id, introduc (电子版简介), address(地址), lat, lon, areaId, file
        mapBasic.putAll(addParams("id",userId,true));
        // The address argument is sent as introduc and address1 is sent as address, as the field
        // list above shows.
        mapBasic.putAll(addParams("introduc", address,true));
        mapBasic.putAll(addParams("address",address1,true));
        mapBasic.putAll(addParams("lat",lat,true));
        mapBasic.putAll(addParams("lon",lon,true));
        mapBasic.putAll(addParams("areaId",areaId,true));
        mapList.put("file",lists);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, mapBasic, mapList, handler, 231, -231);
    }


    /**
     *  查询我被分享的需求
     *
     * @param handler
     */
    public void requestUserMyCraftList(Handler handler,int page) {
        String url = ApiUrls.USER_MY_CRAFT_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // Only page is sent. No uid is added to this request.
        mapBasic.put("page",addPageParams(page,true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 235, -235);
    }

    /**
     *  获取首页地图图片
     *
     * @param handler
     */
    public void requestUserHomeMapImage(Handler handler,String categoryType,String lat,String lon) {
        String url = ApiUrls.USER_HOME_MAP_IMAGE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // Latitude and longitude come from the arguments, not from saved preferences as in
        // requestUserCraft.
        mapBasic.putAll(addParams("categoryType",categoryType,true));
        mapBasic.putAll(addParams("lat",lat,true));
        mapBasic.putAll(addParams("lon",lon,true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 238, -238);
    }

    /**
     *  创建需求
     *
     * @param handler
     */
    public void requestUserCreate(Handler handler,String needId,String address,String nameUser,String number) {
        String url = ApiUrls.USER_CREATE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        needType, name, avatarUrl, content, lat, lon, areaId, address, uid
        mapBasic.putAll(addParams("needType",needId,true));
        mapBasic.putAll(addParams("name",nameUser,true));
        mapBasic.putAll(addParams("avatarUrl",address,true));
        mapBasic.putAll(addParams("content",number,true));
        mapBasic.putAll(addParams("needType",needId,true));
        mapBasic.putAll(addParams("lat",PrefsHelper.getInstance().getString("key_app_latitude",""),true));
        mapBasic.putAll(addParams("lon",PrefsHelper.getInstance().getString("key_app_longitude",""),true));
        mapBasic.putAll(addParams("areaId",PrefsHelper.getInstance().getString("KEY_APP_ADCODE",""),true));
        mapBasic.putAll(addParams("address",PrefsHelper.getInstance().getString("KEY_APP_MY_ADDRESS",""),true));
        mapBasic.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 249, -249);
    }


    /**
     *  发起需求讨论组列表
     *
     * @param handler
     */
    public void requestUserGroupList(Handler handler) {
        String url = ApiUrls.USER_GROUP_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // The body is "{}". This method sends no uid.
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 250, -250);
    }

    /**
     *  删除自己发布的需求
     *
     * @param handler
     */
    public void requestUserDeleteSendNeed(Handler handler,String needId) {
        String url = ApiUrls.USER_DELETE_SEND_NEED;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        id（需求id）
        mapBasic.putAll(addParams("id",needId,true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 222, -222);
    }

    /**
     *  删除自己接受的需求
     *
     * @param handler
     */
    public void requestUserDeleteNeed(Handler handler,String pushId) {
        String url = ApiUrls.USER_DELETE_NEED;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        pushId （推送的id）
        mapBasic.putAll(addParams("pushId",pushId,true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 221, -221);
    }

    /**
     * 删除银行卡
     * @param handler
     */
    public void requestUserDeleteBankCard(Handler handler,String id) {
        String url = ApiUrls.USER_DELETE_BANK_CARD;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        id (银行卡id)
        mapBasic.putAll(addParams("id",id,true));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 223, -223);
    }

    /**
     * 注销账号
     * @param handler
     */
    public void requestUserLogOut(Handler handler,String valiCode) {
        String url = ApiUrls.USER_LOG_OUT;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        id(用户id), valiCode
        mapBasic.putAll(addParams("id",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        mapBasic.putAll(addParams("valiCode",valiCode,true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 481, -481);
    }
//******************************团队******************************
    /**
     * 查询团队成员列表
     * @param handler
     */
    public void requestTeamUserList(Handler handler,int page,final String userName,String teamId) {
        String url = ApiUrls.TEAM_USER_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // The list is paged by page and filtered by teamId. The userName argument is sent as
        // keywords.
        mapBasic.put("page", addPageParams(page,true));
        mapBasic.putAll(addParams("teamId", teamId,true));
        mapBasic.putAll(addParams("keywords", userName,true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 263, -263);
    }

    /**
     *  更新团队的消息
     *
     * @param handler
     */
    public void requestUpdateTeamInfo(Handler handler,String teamId,String imageUrl,String jianjie,String fuwuContent) {
        String url = ApiUrls.UPDATE_TEAM_INFO;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        id（团队id）, avatarUrl(网络图片url), content（简介）, name（名称）,
        mapBasic.putAll(addParams("id",teamId,true));
        mapBasic.putAll(addParams("avatarUrl",imageUrl,true));
        mapBasic.putAll(addParams("content",jianjie,true));
        // jianjie is sent as content and fuwuContent as name, as the field list above shows.
        mapBasic.putAll(addParams("name",fuwuContent,true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 253, -253);
    }

    /**
     *  修改团队成员名称
     *
     * @param handler
     */
    public void requestTeamUserChangeName(Handler handler,String teamId,final String userName) {
        String url = ApiUrls.TEAM_USER_CHANGE_NAME;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        teamId, nickName（修改后名称）, uid(自己),
        mapBasic.putAll(addParams("teamId", teamId,true));
        mapBasic.putAll(addParams("nickName", userName,true));
        // The saved current user id is sent, not a member chosen by the caller.
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""),true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 266, -266);
    }

    /**
     * 发送团队消息
     * @param handler
     */
    public void requestTeamUploadMessage(Handler handler,String teamId,String content,final String type) {
        String url = ApiUrls.TEAM_UPLOAD_MESSAGE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//        teamId, content, type ,
        mapBasic.putAll(addParams("teamId", teamId,true));
        mapBasic.putAll(addParams("content", content,true));
        mapBasic.putAll(addParams("type", type,true));

        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 389, -389);
    }

}
