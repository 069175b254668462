package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import util.LogUtils;
import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import api.ApiUrls;

 /**
  * Each method builds one request and hands it to the shared OkHttpUtil instance together with the
  * handler and a code pair (n, -n); the class keeps no state of its own. Several methods hit the
  * same URL with the same body and differ only in that pair, so the pair, not the URL, tells one
  * request's reply from another's. Keep every pair unique when adding methods.
  */
 public class HttpParameterUtil {


    // 获取个人-点赞消息列表
    public void requestMyComment(Handler handler, int page, String commentUid) {
        String url = ApiUrls.myComment;
        // params holds Object values because the "page" entry stores whatever addPageParams
        // returns, which need not be a string.
        Map<String, Object> params = new HashMap<>();
        // Header maps stay empty in every method here and are passed only because each OkHttpUtil
        // call takes one.
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("commentUid", commentUid, true));
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 127, -127);
    }

    // 附近工人
    public void requestMyNearWorker(Handler handler) {
        String url = ApiUrls.myNearWorker;
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // An empty params map goes out through getResponseExecute with no arguments at all.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 229, -229);
    }

    // 我的订单
    public void requestMyOrders(Handler handler, String needsId) {
        String url = ApiUrls.myOrders;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // needsId is passed with false as the third argument to addParams, unlike lat and lon.
        // Keep each field's flag when editing.
        params.putAll(addParams("needsId", needsId, false));
        // Location is read from saved preferences. When none has been saved, both values fall back
        // to an empty string.
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 169, -169);
    }

    // 家政订单-接单
    public void requestMyUpOrder(Handler handler, int page) {
        String url = ApiUrls.myUpOrder;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        // uid is put directly rather than through addParams. It is the empty string when no user
        // id is saved.
        params.put("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 137, -137);
    }

    // 家政订单-发单
    public void requestMySendOrder(Handler handler, int page) {
        String url = ApiUrls.mySendOrder;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.put("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 138, -138);
    }


    // 获取附近我能接的工作类型
    public void requestNearCanWorker(Handler handler, String id) {
        String url = ApiUrls.nearCanWorker;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The id argument goes out under the key "id".
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 237, -237);
    }

    // 获取附近-工作记录评论列表
    public void requestNearWorkComment(Handler handler, String nearWorkerId) {
        String url = ApiUrls.nearWorkComment;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // nearWorkerId is sent under the key "id", not "nearWorkerId" as in
        // requestNearWorksCommentList.
        params.putAll(addParams("id", nearWorkerId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 403, -403);
    }

    // 附近-工作记录-回复评论
    public void requestNearWorkerCommentReply(Handler handler, String id, String content) {
        String url = ApiUrls.nearWorkerCommentReply;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 388, -388);
    }
    // 附近-保洁排行榜
    public void requestNearWorkerTopList(Handler handler) {
        String url = ApiUrls.nearWorkerTopList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 390, -390);
    }
     // 获取现价抢单列表
    public void requestNeedsAcceptList(Handler handler, int page, String lon, String lat, String needsTypeId, String needsType,String keywords) {
        String url = ApiUrls.needsAcceptList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // needsTypeId and needsType travel inside the "page" value built by addPageParams3, not as
        // top-level fields.
        params.put("page", addPageParams3(page, needsTypeId, needsType, true));
        params.putAll(addParams("lon", lon, true));
        params.putAll(addParams("lat", lat, true));
        params.putAll(addParams("keywords", keywords, true));
        // terminal is always the fixed value "android" for this request.
        params.putAll(addParams("terminal", "android", true));
        JSONObject jsonObject = new JSONObject(params);
        // This overload receives the JSONObject itself rather than its string form, unlike most
        // calls in this class.
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 492, -492);
    }

    // 获取提现信息
    public void requestMoneyCashInfo(Handler handler) {
        String url = ApiUrls.moneyCashInfo;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // An empty map serializes to the JSON body "{}", so the request still carries a body.
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 493, -493);
    }

    // 获取提现记录
    public void requestMoneyCashList(Handler handler, int page) {
        String url = ApiUrls.moneyCashList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 498, -498);
    }

    // 获取金额信息
    public void requestMoneyInfo(Handler handler) {
        String url = ApiUrls.moneyInfo;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 497, -497);
    }

    // 个人设置-修改手机号
    public void requestNewPhone(Handler handler, String mobile, String smsCode) {
        String url = ApiUrls.newPhone;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("smsCode", smsCode, true));
        // mobile and smsCode are sent through getResponseExecute as a map, not as a JSON string.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 110, -110);
    }

    // 新年活动-检测是否达到参与活动
    public void requestNewYearActivityCheck(Handler handler) {
        String url = ApiUrls.newYearActivityCheck;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 299, -299);
    }

    // 新年活动-分享好友
    public void requestNewYearActivityShare(Handler handler) {
        String url = ApiUrls.newYearActivityShare;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 300, -300);
    }

    // 附近-发布动态
    public void requestNearAddContent(Handler handler, String introduc, List<String> fileList) {
        String url = ApiUrls.nearAddContent;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // All images go under the single key "file" as one list. The text fields are passed to
        // uploadImgExecuteList separately.
        Map<String, List<String>> fileParams = new HashMap<>();
        params.putAll(addParams("introduc", introduc, true));
        // areaId, uid, address and coordinates all come from preferences and become empty strings
        // when nothing has been saved.
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("address", PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        fileParams.put("file", fileList);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, header, params, fileParams, handler, 196, -196);
    }
    // 附近我干活的列表
    public void requestNearWorksList(Handler handler, int page, String order) {
        String url = ApiUrls.nearWorksList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", order, true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 192, -192);
    }

    // 我的-附近-我干活的列表
    public void requestNearWorksMyList(Handler handler, int page, String order) {
        String url = ApiUrls.nearWorksMyList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", order, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 197, -197);
    }
    // 评论
    public void requestNearWorksdComment(Handler handler, String content, String nearWorkerId) {
        String url = ApiUrls.nearWorksComment;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("nearWorkerId", nearWorkerId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 194, -194);
    }
    // 评论列表
    public void requestNearWorksCommentList(Handler handler, String nearWorkerId) {
        String url = ApiUrls.nearWorksCommentList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("nearWorkerId", nearWorkerId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 195, -195);
    }

    // 附近-动态详情
    public void requestNearbyDetails(Handler handler, String id) {
        String url = ApiUrls.nearbyDetails;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 193, -193);
    }

    // 需求-支付宝支付
    public void requestNeedsAliPay(Handler handler, String orderNo, String totalFee) {
        String url = ApiUrls.needsAliPay;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // body is fixed text. orderNo and totalFee are passed through unchanged, so totalFee must
        // already be in the form the payment endpoint expects.
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 413, -413);
    }

    // 取消需求，获取原因
    public void requestNeedsCancelComment(Handler handler, String type) {
        String url = ApiUrls.needsCancelComment;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The type argument is sent under the key "id".
        params.putAll(addParams("id", type, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 270, -270);
    }

    /**
     * Posts an empty JSON object to needsCharge. The reply is tied to the 271 / -271 pair.
     */
    public void requestNeedsCharge(Handler handler) {
        String url = ApiUrls.needsCharge;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 271, -271);
    }

    /**
     * Posts an empty JSON object to needsNoComment. The reply is tied to the 269 / -269 pair.
     */
    public void requestNeedsNoComment(Handler handler) {
        String url = ApiUrls.needsNoComment;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 269, -269);
    }

   // 现价抢单评价
    public void requestNeedsComment(Handler handler,String needsId,String needsType) {
        String url = ApiUrls.needsComment;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("needsType", needsType, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 482, -482);
    }

    // 需求评价-回复
    public void requestNeedsCommentReply(Handler handler, String id, String content) {
        String url = ApiUrls.needsCommentReply;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 373, -373);
    }

    // 需求评价标签列表
    public void requestNeedsCommentTagList(Handler handler, String uid) {
        String url = ApiUrls.needsCommentTagList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 372, -372);
    }

    // 需求数量
    public void requestNeedsCount(Handler handler) {
        String url = ApiUrls.needsCount;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // uid goes out through getResponseExecute as a map entry, and it is empty when no user id
        // is saved.
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 205, -205);
    }

    /**
     * Sends tradeNo as a JSON body to needsPayConfirm. The reply is tied to the 414 / -414 pair.
     */
    public void requestNeedsPayConfirm(Handler handler,String tradeNo) {
        String url = ApiUrls.needsPayConfirm;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("tradeNo", tradeNo, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 414, -414);
    }
    /**
     * Fetches one refund record by id through getResponseExecute. The reply is tied to the 439 /
     * -439 pair.
     */
    public void requestNeedsRefundDetail(Handler handler, String id) {
        String url = ApiUrls.needsRefundDetail;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 439, -439);
    }

    /**
     * Fetches one sent-order detail by id through getResponseExecute. The reply is tied to the 416
     * / -416 pair.
     */
    public void requestNeedsSendOrderDetail(Handler handler, String id) {
        String url = ApiUrls.needsSendOrderDetail;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 416, -416);
    }

    // 获取大类标签
    public void requestNeedsTag(Handler handler) {
        String url = ApiUrls.needsTag;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 535, -535);
        // Logging happens after the request is handed off. With an empty map it always prints
        // "{}".
        LogUtils.verbose(jsonObject.toString());
    }

    /**
     * Same URL and empty body as requestNeedsTag; only the code pair (536 / -536) differs, so its
     * reply can be told apart from the other tag requests.
     */
    public void requestNeedsTag2(Handler handler) {
        String url = ApiUrls.needsTag;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 536, -536);
        LogUtils.verbose(jsonObject.toString());
    }

    /**
     * Same URL and empty body as requestNeedsTag; only the code pair (537 / -537) differs.
     */
    public void requestNeedsTag3(Handler handler) {
        String url = ApiUrls.needsTag;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 537, -537);
        LogUtils.verbose(jsonObject.toString());
    }

    /**
     * Same URL and empty body as requestNeedsTag; only the code pair (538 / -538) differs.
     */
    public void requestNeedsTa4(Handler handler) {
        String url = ApiUrls.needsTag;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 538, -538);
        LogUtils.verbose(jsonObject.toString());
    }

    // 需求-微信支付
    public void requestNeedsWeiXinPay(Handler handler, String orderNo, String totalFee) {
        String url = ApiUrls.needsWeiXinPay;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 412, -412);
    }


    // 生成需求订单
    public void requestMechanical(Handler handler, String address, String addressName, String categoryId, String needsType, String note, String money, String subTags, String unit, String workCount, String workTime, String workType ,String memberCount) {
        String url = ApiUrls.mechanical;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("addressName", addressName, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", needsType, true));
        // note, money and subTags are the only fields here passed false to addParams. Every other
        // field passes true.
        params.putAll(addParams("note", note, false));
        params.putAll(addParams("money", money, false));
        params.putAll(addParams("subTags", subTags, false));
        params.putAll(addParams("unit", unit, true));
        params.putAll(addParams("workCount", workCount, true));
        params.putAll(addParams("workTime", workTime, true));
        params.putAll(addParams("workType", workType, true));
        params.putAll(addParams("memberCount", memberCount, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        // Coordinates come from KEY_APP_CHECK_LAT2 / KEY_APP_CHECK_LON2, not from key_app_latitude
        // / key_app_longitude used elsewhere. This order therefore follows that separate stored
        // pair.
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT2", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON2", ""), true));
        // terminal is put directly, bypassing addParams, and is always "android".
        params.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 167, -167);
    }


    // 小程序-微信支付
    public void requestMallWeiXinPay2(Handler handler, String orderNo, String totalFee) {
        // Same URL and body as requestMallWeiXinPay; only the code pair (361 versus 327) differs,
        // so each caller gets its own reply.
        String url = ApiUrls.mallWeiXinPay;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 361, -361);
    }

    // 小程序-订单-付款完成
    public void requestMallPaySuccess(Handler handler, String orderNo) {
        String url = ApiUrls.mallPaySuccess;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("orderNo", orderNo, true));
        // orderNo goes out through getResponseExecute as a map, not as a JSON body.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 329, -329);
    }

    // 我的现金券列表
    public void requestMallRebateCashApplyList(Handler handler, int page) {
        String url = ApiUrls.mallRebateCashApplyList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 391, -391);
    }

    // 领取优惠券
    public void requestMallReceiveCoupon(Handler handler, String id) {
        String url = ApiUrls.mallReceiveCoupon;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // The id argument is sent under the key "couponId".
        params.putAll(addParams("couponId", id, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 365, -365);
    }

    // 小程序-商品搜索分页列表
    public void requestMallSearchGoodsList(Handler handler, int page) {
        String url = ApiUrls.mallSearchGoodsList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 311, -311);
    }

    // 购物车数量修改
    public void requestMallShoppingModify(Handler handler, String id, String num, String productSkuId) {
        String url = ApiUrls.mallShoppingModify;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        // num and productSkuId are sent as strings, exactly as the caller passes them.
        params.putAll(addParams("num", num, true));
        params.putAll(addParams("productSkuId", productSkuId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 320, -320);
    }

    // 小程序-搜索
    public void requestMallUserAllSearchGoods(Handler handler) {
        String url = ApiUrls.mallUserAllSearchGoods;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 310, -310);
    }

    // 小程序-微信支付
    public void requestMallWeiXinPay(Handler handler, String orderNo, String totalFee) {
        String url = ApiUrls.mallWeiXinPay;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 327, -327);
    }

     // 保证金退还申请记录列表
    public void requestMarginList(Handler handler, int page, String type) {
        String url = ApiUrls.marginList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page",addPageParams(page, true));
        params.putAll(addParams("type",type, true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 380, -380);
    }
}
