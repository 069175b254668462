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
 * 访问网络数据的请求工具类
 * 统一构造网络请求参数
 */
public class HttpParameterUtil {

    /**
     * 设置极光推送别名
     */
    public void requestSetJPushAlias(Handler handler, String regId, String registrationId) {
        // The JSON keys are what goes out, not the Java parameter names. Here regId is sent as
        // regIdAlias, so renaming a key changes the request.
        String url = ApiUrls.SET_JPUSH_ALIAS;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("regIdAlias", regId, true));
        param.putAll(addParams("registrationId", registrationId, true));
        // Build the JSONObject only after every entry is in param. The constructor copies the map,
        // so anything put into param afterwards is not sent.
        JSONObject jsonObject = new JSONObject(param);
        // Every request in this class passes an empty headers map and an empty string, plus a code
        // and its negative. This method's pair is 206 and -206.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 206, -206);
        // This logs the same JSON that was handed to the post call, including both ids.
        LogUtils.info("", "设置极光推送别名json==============" + jsonObject);
    }

    /**
     * 获取服务承诺列表
     */
    public void requestServicePromiseList(Handler handler){
        String url = ApiUrls.SERVICE_PROMISE_LIST;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The user id comes from PrefsHelper, with an empty string as the fallback when none is
        // stored.
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 368, -368);
    }

    /**
     * 设置服务承诺
     * @param labelList
     */
    public void requestServicePromiseModify(Handler handler, List<Object> labelList){
        String url = ApiUrls.SERVICE_PROMISE_MODIFY;
        // The map is typed Object because the value under ids is a List rather than a String.
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // JSONObject turns the List into a JSON array. An empty list is still sent, as [].
        param.put("ids", labelList);
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 369, -369);
    }

    /**
     * 获取分享内容
     */
    public void requestShareContent(Handler handler){
        String url = ApiUrls.SHARE_CONTENT;
        HashMap<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // Same URL as requestShareContent2, but sent as a GET with no parameters at all. Its reply
        // comes with 162 and -162 instead of 285 and -285.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 162, -162);
    }

    /**
     * 按分享码和分享类型获取分享内容
     */
    public void requestShareContent2(Handler handler, String uid, String bizType){
        String url = ApiUrls.SHARE_CONTENT;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The uid argument goes out under the key code, and bizType under shareType.
        param.putAll(addParams("code", uid, true));
        param.putAll(addParams("shareType", bizType, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 285, -285);
    }
    /**
     * 获取小程序分享内容
     */
    public void requestShareMini(Handler handler, String code){
        String url = ApiUrls.SHARE_MINI;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("code", code, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 496, -496);
    }

    /**
     * 获取充值记录列表
     */
    public void requestRecharge(Handler handler, int page){
        String url = ApiUrls.RECHARGE;
        // The map is typed Object so the page value can sit beside the String entries merged in by
        // addParams.
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // addParams results are merged flat with putAll. The page value instead sits as one entry
        // under its own page key.
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 158, -158);
    }

    /**
     * 分享活动的提现记录
     */
    public void requestShareWithdRecordList(Handler handler, int page, String id){
        String url = ApiUrls.SHARE_WITHD_RECORD_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("activityId", id, true));
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 494, -494);
    }

    /**
     * 查看充值到账情况
     */
    public void requestPaySuccess(Handler handler, String id){
        String url = ApiUrls.PAY_SUCCESS;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // A GET, so params is handed over as a map and no JSON body is built. The id argument is
        // sent as rechargeSn.
        param.putAll(addParams("rechargeSn", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 159, -159);
    }

    /**
     * 评价列表
     */
    public void requestScoresList(Handler handler, int page) {
        String url = ApiUrls.SCORES_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 207, -207);
    }

    /**
     * 获取评分查看列表
     */
    public void requestScoreViewList(Handler handler, int page) {
        String url = ApiUrls.SCORE_VIEW_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        // The JSONObject itself is passed here, not its string form as in most methods of this
        // class.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler
                , 533, -533);
    }

    /**
     * 获取通知未读数量
     */
    public void requestNoticeNoRead(Handler handler){
        String url = ApiUrls.NOTICE_NO_READ;
        // There are no parameters, but an empty map is still passed to the GET call.
        HashMap<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 125, -125);
    }

    /**
     * 获取系统消息列表
     */
    public void requestSystemNotice(Handler handler, int page, String typeId){
        String url = ApiUrls.SYSTEM_NOTICE;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        // The page entry and typeId are the only fields. No user id is added here.
        param.putAll(addParams("typeId", typeId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 129, -129);
    }

    /**
     * 获取通知类型
     */
    public void requestNoticeType(Handler handler){
        String url = ApiUrls.NOTICE_TYPE;
        HashMap<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 128, -128);
    }

    /**
     * 获取消息详情
     * @param id
     */
    public void requestSystemNoticeDetals(Handler handler, String id){
        String url = ApiUrls.SYSTEM_NOTICE_DETAILS;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 130, -130);
    }

    /**
     * 获取他人评价分页列表
     */
    public void requestOtherEvaluation(Handler handler, int page, String uid) {
        String url = ApiUrls.OTHER_EVALUATION;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The uid comes from the caller, not from the stored KEY_APP_USER_ID. This lets the list
        // be fetched for a user other than the one logged in.
        param.putAll(addParams("uid", uid, true));
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 126, -126);
    }

    /**
     * 用户手机号验证
     */
    public void requestOldUserPhone(Handler handler, String phoneNum, String smsCode) {
        String url = ApiUrls.OLD_USER_PHONE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // mobile and smsCode travel as GET parameters, not in a JSON body.
        params.putAll(addParams("mobile", phoneNum, true));
        params.putAll(addParams("smsCode", smsCode, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler
                , 109, -109);
    }

    /**
     * 获取订单详情
     */
    public void requestOrderDetails(Handler handler, String id) {
        String url = ApiUrls.ORDER_DETAILS;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler
                , 136, -136);
    }

    /**
     * 获取订单完成信息确认
     */
    public void requestOrderSuccessful(Handler handler, String id) {
        String url = ApiUrls.ORDER_SUCCESSFUL;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler
                , 171, -171);
    }

    /**
     * 获取个人代理资金信息
     */
    public void requestPersonalAgentMoneyInfo(Handler handler){
        // Like requestPersonalAgentCheck and requestPersonalAgent, the body holds only the stored
        // uid. The three differ in URL and in their codes: 399, 397 and 398.
        String url = ApiUrls.PERSONAL_AGENT_MONEY_INFO;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 399, -399);
    }

    /**
     * 获取个人代理资金列表
     */
    public void requestPersonalAgentMoneyList(Handler handler, int page){
        String url = ApiUrls.PERSONAL_AGENT_MONEY_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // Only the page entry is sent. Unlike requestRecharge, no uid is added.
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 402, -402);
    }

    /**
     * 获取个人代理信息列表
     */
    public void requestPersonalAgentInfoList(Handler handler, int page){
        String url = ApiUrls.PERSONAL_AGENT_INFO_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 401, -401);
    }

    /**
     * 个人代理校验
     */
    public void requestPersonalAgentCheck(Handler handler){
        String url = ApiUrls.PERSONAL_AGENT_CHECK;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 397, -397);
    }

    /**
     * 提交个人代理金额
     */
    public void requestPersonalAgentMoney(Handler handler, String money){
        String url = ApiUrls.PERSONAL_AGENT_MONEY;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // money is passed on as the caller's String, with no parsing or range check here.
        param.putAll(addParams("money", money, true));
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 400, -400);
    }

    /**
     * 获取个人代理信息
     */
    public void requestPersonalAgent(Handler handler){
        String url = ApiUrls.PERSONAL_AGENT;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 398, -398);
    }

    /**
     * 获取二手列表
     * @param page
     * @param order
     */
    public void requestSecondList(Handler handler, int page, String order) {
        String url = ApiUrls.SECOND_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The order is sent as given alongside the page entry and the stored uid.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", order, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 190, -190);
    }

    /**
     * 获取二手评论列表
     * @param secondId
     */
    public void requestSecondCommentList(Handler handler, String secondId) {
        String url = ApiUrls.SECOND_COMMENT_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // Only secondId is sent. This list request carries no uid, while requestSecondComment
        // does.
        params.putAll(addParams("secondId", secondId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 187, -187);
    }

    /**
     * 二手评论
     * @param secondId
     */
    public void requestSecondComment(Handler handler, String content, String secondId) {
        String url = ApiUrls.SECOND_COMMENT;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("secondId", secondId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 186, -186);
    }

    /**
     * 查询分类
     * @param categoryId
     */
    public void requestSelectCategory(Handler handler, String categoryId){
        String url = ApiUrls.SELECT_CATEGORY;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // categoryId is sent under the key id.
        param.putAll(addParams("id", categoryId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 405, -405);
    }

    /**
     * 查询子分类列表
     * @param pid
     */
    public void requestSelectCategoryList(Handler handler, String pid){
        String url = ApiUrls.SELECT_CATEGORY_LIST;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The parent id goes out under pid.
        param.putAll(addParams("pid", pid, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 408, -408);
    }

    /**
     * 查询分类的单位列表
     * @param categoryId
     */
    public void requestSelectCategoryUnit(Handler handler, String categoryId){
        String url = ApiUrls.SELECT_CATEGORY_UNIT;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("categoryId", categoryId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 406, -406);
    }

    /**
     * 查询分类的单位列表（另一返回码）
     * @param categoryId
     */
    public void requestSelectCategoryUnit2(Handler handler, String categoryId){
        // Same URL and body as requestSelectCategoryUnit. The only difference is the code pair 409
        // and -409 in place of 406 and -406.
        String url = ApiUrls.SELECT_CATEGORY_UNIT;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("categoryId", categoryId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 409, -409);
    }

    /**
     * 团队分享
     */
    public void requestTeamShare(Handler handler, String teamId){
        String url = ApiUrls.TEAM_SHARE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("teamId", teamId, true));
        // A GET keyed by teamId. requestTeamApply sends the same teamId as a JSON POST with the
        // stored uid.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler
                , 267, -267);
    }

    /**
     * 申请加入团队
     */
    public void requestTeamApply(Handler handler, String teamId){
        String url = ApiUrls.TEAM_APPLY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("teamId", teamId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 261, -261);
    }

    /**
     * 组队群里发布公告
     */
    public void requestPushTeamNotice(Handler handler, String id, String notice){
        String url = ApiUrls.PUSH_TEAM_NOTICE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // The team is identified here by the key id, not teamId as in the other team requests.
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("notice", notice, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 265, -265);
    }

    /**
     * 团队刷新成员列表
     */
    public void requestRefreshUserList(Handler handler, String teamId){
        String url = ApiUrls.REFRESH_USER_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("teamId", teamId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 256, -256);
    }

    /**
     * 团队刷新成员列表
     */
    public void requestRefreshUserList2(Handler handler, String teamId){
        // Same URL and body as requestRefreshUserList. It differs only in passing 264 and -264
        // instead of 256 and -256.
        String url = ApiUrls.REFRESH_USER_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("teamId", teamId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 264, -264);
    }

    /**
     * 推送需求
     */
    public void requestPushNeeds(Handler handler, String id) {
        String url = ApiUrls.PUSH_NEEDS;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 202, -202);
    }

    /**
     * 根据订单分类获取对应的投诉列表
     */
    public void requestOrderComplaintList(Handler handler, String orderType, String payType) {
        String url = ApiUrls.ORDER_COMPLAINT_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // orderType is sent under needsType and payType under targetType.
        params.putAll(addParams("needsType", orderType, true));
        params.putAll(addParams("targetType", payType, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 178, -178);
    }

    /**
     * 发布需求
     */
    public void requestPushUserOrder(Handler handler, String id) {
        String url = ApiUrls.PUSH_USER_ORDER;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("id", id, true));
        // A GET carrying only the id, like requestPushNeeds. The two differ in URL and in their
        // codes, 172 and 202.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 172, -172);
    }

    /**
     * 获取短信验证码
     * @param mobile
     */
    public void requestSmsCode(Handler handler, String mobile) {
        String url = ApiUrls.SMS_CODE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // Only mobile is sent. The code pair is 102 and -102.
        params.putAll(addParams("mobile", mobile, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 102, -102);
    }

    /**
     * 注册
     */
    public void requestRegister(Handler handler, String mobile, String password, String parentUid, String smsCode, String imei) {
        String url = ApiUrls.REGISTER;
        // The map is typed Object because terminal and terminalType are put in directly, alongside
        // the entries merged from addParams.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // Location fields are read from PrefsHelper, not passed in. Each falls back to an empty
        // string when the key was never stored.
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("regAddress", PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        params.putAll(addParams("regAcArea", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("regCityArea", PrefsHelper.getInstance().getString("KEY_APP_CITY_CODE", ""), true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("password", password, true));
        // parentUid and imei are the only fields in this request passed to addParams with false.
        // Every other field passes true.
        params.putAll(addParams("parentUid", parentUid, false));
        params.putAll(addParams("smsCode", smsCode, true));
        params.putAll(addParams("imei", imei, false));
        params.putAll(addParams("regShortAddress", PrefsHelper.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""), true));
        // Fixed values that do not depend on the caller.
        params.put("terminal", "android");
        params.put("terminalType", "ddyj");
        JSONObject jsonObject = new JSONObject(params);
        // The code pair here has four digits, 1011 and -1011, unlike the three-digit pairs
        // elsewhere in this class.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 1011, -1011);
    }

    /**
     * 设置登录名
     * @param userName
     */
    public void requestSetLoginName(Handler handler, String userName) {
        String url = ApiUrls.SET_LOGIN_NAME;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("userName", userName, true));
        // userName is sent as a GET parameter.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 114, -114);
    }

    /**
     * 获取审核状态
     */
    public void requestReview(Handler handler) {
        // An empty map is still passed, so the GET goes out without query fields.
        String url = ApiUrls.REVIEW;
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 228, -228);
    }

    /**
     * 搜索需求
     */
    public void requestSeachNeeds(Handler handler, String keyword) {
        String url = ApiUrls.SEARCH_NEEDS;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 532, -532);
        // This logs the body after the post call has been made.
        LogUtils.debug(jsonObject.toString());
    }

    /**
     * 获取 我的红包列表
     * @param page  页码
     */
    public void requestRedPacketList(Handler handler, int page) {
        String url = ApiUrls.RED_PACKET_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // Only the page entry is sent, as in requestRedPacketWithdRecordList. The two differ in
        // URL and in their codes, 278 and 276.
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 278, -278);
    }

    /**
     * 获取 我的提现记录列表
     * @param page  页码
     */
    public void requestRedPacketWithdRecordList(Handler handler, int page) {
        String url = ApiUrls.RED_PACKET_WITHD_RECORD_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 276, -276);
    }

    /**
     * 获取 拆红包
     * @param needsId  当前用户的需求ID
     */
    public void requestOpenRedPacket(Handler handler, String needsId) {
        String url = ApiUrls.OPEN_RED_PACKET;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // needsId is sent together with the stored uid.
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 274, -274);
    }

    /**
     * 获取 免费领取红包校验
     */
    public void requestNewYearCheckMoney(Handler handler) {
        String url = ApiUrls.NEW_YEAR_CHECK_MONEY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // No fields are added, so the body is the empty object {}. The same holds for the next
        // three requests, which differ only in URL and in codes 302, 303 and 305.
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 301, -301);
    }

    /**
     * 获取 拆福袋
     */
    public void requestNewYearDealSectionMoney(Handler handler) {
        String url = ApiUrls.NEW_YEAR_DEAL_SECTION_MONEY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 302, -302);
    }

    /**
     * 获取 拆红包
     */
    public void requestNewYearOpenMoney(Handler handler) {
        String url = ApiUrls.NEW_YEAR_OPEN_MONEY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 303, -303);
    }

    /**
     * 获取 用户拆福袋或是拆红包信息
     */
    public void requestNewYearUserCheckMoney(Handler handler) {
        String url = ApiUrls.NEW_YEAR_USER_CHECK_MONEY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 305, -305);
    }

    /**
     * 现金申请
     */
    public void requestNewYearMoneyCashApply(Handler handler, String type) {
        String url = ApiUrls.NEW_YEAR_MONEY_CASH_APPLY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        // type is the only field. It is passed on as the caller's String, unchecked here.
        params.putAll(addParams("type", type, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 304, -304);
    }
}
