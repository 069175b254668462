package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import util.LogUtils;
import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import config.ApiUrls;
import config.Constants;

/**
 * Builds the request for each endpoint and passes it to OkHttpUtil along with the caller's Handler
 * and two result codes. Each method has its own code pair, mostly a number and its negative. Code
 * that reads results through the Handler has to use the same numbers, so change them only together
 * with that code.
 */
public class HttpParameterUtil {

    /**
     * Builds flat paging fields rather than a nested "page" object. The numbers are made into
     * strings first, so pageNum 3 becomes "3" and is written in quotes once it goes into JSON.
     */
    private Map<String, String> addPageParams3(int pageNum, String sort, String order, boolean urlEncoder) {
        Map<String, String> params = new HashMap<>();
        // Merges whatever map addParams returns. A key added again later would overwrite the
        // earlier value.
        params.putAll(addParams("pageSize", "" + Constants.PAGE_SIZE, true));
        params.putAll(addParams("pageNum", "" + pageNum, true));
        params.putAll(addParams("sort", sort, true));
        params.putAll(addParams("order", order, true));
        return params;
    }

    public void requestUserOrder(Handler handler, String id, boolean advPlay) {
        String url = ApiUrls.USER_ORDER;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        // params is a Map<String, Object> here so that advPlay stays a Boolean. It is written as
        // JSON true or false rather than the string "true". Only the string fields go through
        // addParams.
        params.put("advPlay", advPlay);
        // The user id is read from preferences on every call, so the request reflects whichever id
        // is stored at that moment.
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // JSONObject copies the entries of the map. Key order in the body follows HashMap
        // iteration, not the order of the calls above, so nothing may rely on field order.
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 170, -170);
    }

    public void requestUserOrderComplaint(Handler handler, String complaintNationId, String content, String needsId, String targetType, String targetUid, List<String> imagePath, String needsType) {
        String url = ApiUrls.USER_ORDER_COMPLAINT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        Map<String, List<String>> files = new HashMap<>();
        params.putAll(addParams("complaintNationId", complaintNationId, true));
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("targetType", targetType, true));
        params.putAll(addParams("needsType", needsType, true));
        params.putAll(addParams("targetUid", targetUid, true));
        // The image paths go in the separate files map under "file", and the text fields travel as
        // a plain string map. This request is sent as an upload, not as a JSON body.
        files.put("file", imagePath);
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // The stored user id is added before this call, so it travels with the other text fields
        // of the upload.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, files, handler, 179, -179);
        // Logs the fields, including the stored user id, after the upload has been handed off.
        LogUtils.verbose(params.toString());
    }

    public void requestUserOrderEva(Handler handler, String uid, String content, String needsId, String star, String starTag, String needsType, String commentType) {
        String url = ApiUrls.USER_ORDER_EVA;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("uid", uid, true));
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("needsType", needsType, true));
        params.putAll(addParams("star", star, true));
        params.putAll(addParams("starTag", starTag, true));
        params.putAll(addParams("commentType", commentType, true));
        // The uid argument is sent as uid, while the stored id of the current user goes out as
        // commentUid. Swapping the two changes the request.
        params.putAll(addParams("commentUid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 176, -176);
    }

    public void requestUserPoint(Handler handler, String target) {
        String url = ApiUrls.USER_POINT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("target", target, true));
        // type is always "needs" for this call. Only target varies.
        params.putAll(addParams("type", "needs", true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 383, -383);
    }

    public void requestUserQuitTeam(Handler handler, String teamId, String uid) {
        String url = ApiUrls.USER_QUIT_TEAM;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("teamId", teamId, true));
        // Unlike most requests here, uid comes from the caller rather than from stored
        // preferences.
        params.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 262, -262);
    }

    public void requestUserRealNameProtocol(Handler handler) {
        String url = ApiUrls.USER_REAL_NAME_PROTOCOL;
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // A GET with an empty parameter map. The protocol text requests take no input.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 226, -226);
    }

    public void requestUserRedPacketMoneyApply(Handler handler, String account, String applyName, String money, String type) {
        String url = ApiUrls.USER_RED_PACKET_MONEY_APPLY;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("account", account, true));
        params.putAll(addParams("applyName", applyName, true));
        params.putAll(addParams("money", money, true));
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 275, -275);
    }

    public void requestUserRedpacketInfo(Handler handler) {
        String url = ApiUrls.USER_RED_PACKET_INFO;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // With no fields the body is just "{}".
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 280, -280);
    }

    public void requestUserRegisterProtocol(Handler handler) {
        String url = ApiUrls.USER_REGISTER_PROTOCOL;
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 225, -225);
    }

    public void requestUserSecondDateils(Handler handler, String id) {
        String url = ApiUrls.USER_SECOND_DETAILS;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        // Latitude and longitude are read from preferences at call time, not passed in by the
        // caller.
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 185, -185);
    }

    public void requestUserSecondList(Handler handler, int page, String sort) {
        String url = ApiUrls.USER_SECOND_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // The page value is a map, and JSONObject turns a nested Map into a nested object, so the
        // body has the form {"page":{...},"order":"..."}. This method uses addPageParams2, while
        // the other list requests use addPageParams.
        params.put("page", addPageParams2(page, true));
        // The sort argument is sent under the key "order".
        params.putAll(addParams("order", sort, true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 184, -184);
    }

    public void requestUserSendOrderContinue(Handler handler, String id) {
        String url = ApiUrls.USER_SEND_ORDER_CONTINUE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 174, -174);
    }

    public void requestUserShareCard(Handler handler) {
        String url = ApiUrls.USER_SHARE_CARD;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // code is the fixed value "userCardShare". The method takes no arguments besides the
        // Handler.
        params.putAll(addParams("code", "userCardShare", true));
        JSONObject jsonObject = new JSONObject(params);
        // Passes the JSONObject itself instead of its string, which selects the other
        // postResponseExecute overload. requestVideoComment, requestVideoCommentList,
        // requestVideoDetails, requestVideoList, requestVideoTypeList and requestUserMarginMoney
        // do the same.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 382, -382);
    }

    public void requestUserShareCommitWith(Handler handler, String account, String applyName, String money, String type) {
        String url = ApiUrls.USER_SHARE_COMMIT_WITH;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("account", account, true));
        params.putAll(addParams("applyName", applyName, true));
        params.putAll(addParams("money", money, true));
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 495, -495);
    }

    public void requestUserStart(Handler handler, int start) {
        String url = ApiUrls.USER_START;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // The argument start is sent under the key "star", so 4 goes out as the value "4".
        params.putAll(addParams("star", String.valueOf(start), true));
        // A GET, so the single field goes out as a query parameter rather than a JSON body.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 175, -175);
    }

    public void requestUserTeam(Handler handler, String teamId, String status, String noticeId, String uid) {
        String url = ApiUrls.USER_TEAM;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("teamId", teamId, true));
        params.putAll(addParams("status", status, true));
        params.putAll(addParams("noticeId", noticeId, true));
        // uid is taken from the caller here too, not read from preferences.
        params.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 258, -258);
    }

    public void requestUserUploadImage(Handler handler, String avatarId, String avatarUrl) {
        String url = ApiUrls.USER_UPLOAD_IMAGE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("avatarId", avatarId, true));
        params.putAll(addParams("avatarUrl", avatarUrl, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 133, -133);
    }

    public void requestUserUploadProtocol(Handler handler, String code) {
        String url = ApiUrls.USER_UPLOAD_PROTOCOL;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 247, -247);
    }

    public void requestUserVerified(Handler handler, String idCard, String realName) {
        String url = ApiUrls.USER_VERIFIED;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // idCard is sent under the key idcardNo.
        params.putAll(addParams("idcardNo", idCard, true));
        params.putAll(addParams("realName", realName, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 115, -115);
    }

    public void requestUserVipDes(Handler handler) {
        String url = ApiUrls.USER_VIP_DES;
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 227, -227);
    }

    public void requestUserWeiChatBind(Handler handler, String mobile, String valiCode, String openId, String unionId, String nickName) {
        String url = ApiUrls.USER_WEI_CHAT_BIND;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("valiCode", valiCode, true));
        // openId and unionId go out as wxOpenid and wxUnionid.
        params.putAll(addParams("wxOpenid", openId, true));
        params.putAll(addParams("wxUnionid", unionId, true));
        // Location and address fields are read from preferences at call time, not passed in by the
        // caller.
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lastAddress", PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        params.putAll(addParams("lastAcArea", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("lastShortAddress", PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        params.putAll(addParams("nickName", nickName, true));
        // Put directly rather than through addParams, and always the fixed value "android".
        params.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 282, -282);
    }

    public void requestUserWithdrawList(Handler handler, int page, String activityId) {
        String url = ApiUrls.USER_WITHDRAW_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("activityId", activityId, true));
        // The stored user id is sent under the key "commendUid" here, not "uid".
        params.putAll(addParams("commendUid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 183, -183);
    }

    public void requestVerifyCaptcha(Handler handler, String mobile, String captchaKey, String captchaCode) {
        String url = ApiUrls.VERIFY_CAPTCHA;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("captchaKey", captchaKey, true));
        params.putAll(addParams("captchaCode", captchaCode, true));
        // terminalType is the fixed value "ddyj" on every captcha check.
        params.putAll(addParams("terminalType", "ddyj", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 542, -542);
    }

    public void requestVideoComment(Handler handler, String content, String videoId) {
        String url = ApiUrls.VIDEO_COMMENT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 502, -502);
    }

    public void requestVideoCommentList(Handler handler, int page, String videoId) {
        String url = ApiUrls.VIDEO_COMMENT_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // Nested page object as in the other list requests, built by addPageParams; videoId sits
        // beside it at the top level.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 503, -503);
    }

    public void requestVideoCommentReply(Handler handler, String id, String content) {
        String url = ApiUrls.VIDEO_COMMENT_REPLY;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 504, -504);
    }

    public void requestVideoDeleteComment(Handler handler, String id) {
        String url = ApiUrls.VIDEO_DELETE_COMMENT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 505, -505);
    }

    public void requestVideoDetails(Handler handler, String id) {
        String url = ApiUrls.VIDEO_DETAILS;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 501, -501);
    }

    public void requestVideoList(Handler handler, int page, String videoType, String recommend, String keyWord) {
        String url = ApiUrls.VIDEO_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        // videoType is sent as categoryId and keyWord as keywords. In requestVideoTypeList,
        // videoType keeps its own name.
        params.putAll(addParams("categoryId", videoType, true));
        params.putAll(addParams("recommend", recommend, true));
        params.putAll(addParams("keywords", keyWord, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 500, -500);
        // Logs the body after the request has been handed off.
        LogUtils.verbose(jsonObject.toString());
    }

    public void requestVideoTypeList(Handler handler, String videoType) {
        String url = ApiUrls.VIDEO_TYPE_LIST;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("videoType", videoType, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 499, -499);
    }

    public void requestVipAmount(Handler handler) {
        String url = ApiUrls.VIP_AMOUNT;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // No fields, so the body sent is "{}".
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 153, -153);
    }

    public void requestVipMoney(Handler handler, String mDiscountMoney, String money, String originalMoney, String rechargeSn, String targetId) {
        String url = ApiUrls.VIP_MONEY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // mDiscountMoney goes out as discountMoney.
        params.putAll(addParams("discountMoney", mDiscountMoney, true));
        params.putAll(addParams("money", money, true));
        params.putAll(addParams("originalMoney", originalMoney, true));
        params.putAll(addParams("rechargeSn", rechargeSn, true));
        params.putAll(addParams("targetId", targetId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 154, 155);
    }

    public void requestWeChatAuthBind(Handler handler, String unionId, String nickName) {
        String url = ApiUrls.WE_CHAT_AUTH_BIND;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("wxUnionid", unionId, true));
        params.putAll(addParams("nickName", nickName, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 287, -287);
    }

    public void requestWeiXinPay(Handler handler, String tradeNo, String totalFee) {
        String url = ApiUrls.WEI_XIN_PAY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The body field is a fixed label, the same for every payment made through this method.
        params.putAll(addParams("body", "会员充值", true));
        params.putAll(addParams("out_trade_no", tradeNo, true));
        // tradeNo and totalFee are passed through unchanged. No conversion of the amount happens
        // here, so the caller must supply it in the form the server expects.
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 156, -156);
    }

    public void requestWithdRecordList(Handler handler, int page) {
        String url = ApiUrls.WITHDRAW_RECORD_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 246, -246);
    }

    public void requestWorkDict(Handler handler) {
        String url = ApiUrls.WORK_DICT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // Put directly, not through addParams, and sent with a GET rather than as a JSON body.
        params.put("dictType", "companyType");
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 144, -143);
    }

    public void requestWorkFeeAnswer(Handler handler) {
        String url = ApiUrls.WORK_FEE_ANSWER;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // categoryCode is fixed, so this always asks for the same category.
        params.putAll(addParams("categoryCode", "workFeeAnswer", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 451, -451);
    }

    public void requestWorkType(Handler handler, String code, String type) {
        String url = ApiUrls.WORK_TYPE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("type", type, true));
        // code is sent as pid.
        params.putAll(addParams("pid", code, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 143, -143);
    }

    public void requestWorkType2(Handler handler, String code, String type) {
        // Uses WORK_TYPE_2, a different URL from requestWorkType, with codes 145 and -145.
        String url = ApiUrls.WORK_TYPE_2;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("pid", code, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 145, -145);
    }

    public void requestWorkType3(Handler handler, String code, String type) {
        String url = ApiUrls.WORK_TYPE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("pid", code, true));
        JSONObject jsonObject = new JSONObject(params);
        // Same URL, field names and body as requestWorkType. Only the codes 165 and -165 differ,
        // and that is what lets a receiver tell a result of this call from one of requestWorkType.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 165, -165);
    }

    public void requestUserMarginMoney(Handler handler, String money) {
        String url = ApiUrls.USER_MARGIN_MONEY;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("money", money, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 488, -488);
    }

    public void requestCompanyUserTech(Handler handler, int page) {
        String url = ApiUrls.COMPANY_USER_TECH;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 216, -216);
    }

}
