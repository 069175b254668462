package com.fendeza.ddyj.okhttp;

import android.os.Handler;

import app.util.LocationPrefs;
import util.LogUtils;
import app.util.PrefsHelper;
import api.ApiUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each method builds its parameters and hands them to the OkHttpUtil singleton with a Handler and
 * two result codes, a number and its negation. Several methods send the same parameters to the
 * same URL and differ only in that pair, so the pair is all that tells their results apart. Give
 * any new method a pair no other method uses. The header map passed in every call is a fresh,
 * empty HashMap, never null.
 */
public class HttpParameterUtil {

    public void requestCompanyCheck(Handler handler, String cid) {
        String url = ApiUrls.COMPANY_CHECK;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // When no user id is stored, the empty-string default goes to addParams like any other
        // value.
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        // The map itself goes to getResponseExecute, with no JSON body. The codes are 233/-233.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 233, -233);
    }

    /**
     * This has the same parameters as requestCompanyCheck; only the URL and the 242/-242 codes
     * differ.
     */
    public void requestCompanyCheck2(Handler handler, String cid) {
        String url = ApiUrls.COMPANY_CHECK_2;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 242, -242);
    }

    public void requestCompanyCoworker(Handler handler, String id) {
        String url = ApiUrls.COMPANY_COWORKER;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 240, -240);
    }

    public void requestCompanyDetails(Handler handler, String id) {
        String url = ApiUrls.COMPANY_DETAILS;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 214, -214);
    }

    public void requestCompanyProtocol(Handler handler, String code) {
        String url = ApiUrls.COMPANY_PROTOCOL;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 244, -244);
    }

    public void requestCompanyQueryStatus(Handler handler) {
        String url = ApiUrls.COMPANY_QUERY_STATUS;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 218, -218);
    }

    public void requestCompanyUserAgentList(Handler handler, int page) {
        String url = ApiUrls.COMPANY_USER_AGENT_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // This uses put, not putAll, so whatever addPageParams returns becomes the single value of
        // "page". It is nested in the JSON body rather than merged into the top level like the
        // addParams entries.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // JSONObject copies the map here, so any entry added to params after this line would not
        // be sent.
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 241, -241);
    }

    public void requestCompanyUserTech(Handler handler, String address, String idcardNo, String mobile, String realname, String cid) {
        String url = ApiUrls.COMPANY_USER_TECH;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("mobile", mobile, true));
        // The realname argument is sent under the key "realName".
        params.putAll(addParams("realName", realname, true));
        params.putAll(addParams("cid", cid, true));
        // The location here comes from KEY_APP_ADCODE and the lowercase
        // key_app_longitude/key_app_latitude prefs, not from the KEY_APP_CHECK_* keys used by the
        // release-order methods.
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 215, -215);
    }

    public void requestConstructionrReleaseOrder(Handler handler, String address, String addressName,
                                                 String categoryId, String needsType, String note, String money, String subTags, String unit,
                                                 String workCount, String workTime, String workType, String memberCount) {
        String url = ApiUrls.RELEASE_ORDER;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("addressName", addressName, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", needsType, true));
        // note, money and subTags are the only fields here passed to addParams with false; every
        // other field uses true.
        params.putAll(addParams("note", note, false));
        params.putAll(addParams("money", money, false));
        params.putAll(addParams("subTags", subTags, false));
        params.putAll(addParams("unit", unit, true));
        params.putAll(addParams("workCount", workCount, true));
        params.putAll(addParams("workTime", workTime, true));
        params.putAll(addParams("workType", workType, true));
        params.putAll(addParams("memberCount", memberCount, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // areaId comes from LocationPrefs.getSelectedAdcode() and the coordinates from the
        // KEY_APP_CHECK_* prefs. This differs from requestCompanyUserTech, which reads
        // KEY_APP_ADCODE and the lowercase key_app_latitude/key_app_longitude.
        params.putAll(addParams("areaId", LocationPrefs.getSelectedAdcode(), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON", ""), true));
        // This is put after every addParams call, so a "terminal" entry from any of them would be
        // replaced by this fixed value.
        params.put("terminal", "android");
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 166, -166);
        // This logs the exact body that was just posted, including uid and coordinates, after the
        // request has already been handed off.
        LogUtils.verbose(param.toString());

    }

    /**
     * 同 requestConstructionrReleaseOrder，另外提交结算方式 settleType 和最低金额 minMoney
     */
    public void requestConstructionrReleaseOrder2(Handler handler, String address, String addressName,
                                                 String categoryId, String needsType, String note, String money, String subTags, String unit,
                                                 String workCount, String workTime, String workType, String memberCount, String settleType, String minMoney) {
        // This uses the same URL as requestConstructionrReleaseOrder but the 539/-539 codes
        // instead of 166/-166. The two variants are distinguished by code, not by URL.
        String url = ApiUrls.RELEASE_ORDER;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("addressName", addressName, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", needsType, true));
        params.putAll(addParams("note", note, false));
        params.putAll(addParams("money", money, false));
        params.putAll(addParams("subTags", subTags, false));
        params.putAll(addParams("unit", unit, true));
        params.putAll(addParams("workCount", workCount, true));
        params.putAll(addParams("workTime", workTime, true));
        params.putAll(addParams("workType", workType, true));
        params.putAll(addParams("memberCount", memberCount, true));
        // Unlike note and money, the two extra fields settleType and minMoney are passed with
        // true.
        params.putAll(addParams("settleType", settleType, true));
        params.putAll(addParams("minMoney", minMoney, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("areaId", LocationPrefs.getSelectedAdcode(), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON", ""), true));
        params.put("terminal", "android");
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 539, -539);
        LogUtils.verbose(param.toString());

    }

    public void requestCreditLog(Handler handler) {
        String url = ApiUrls.CREDIT_LOG;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // An empty map serializes as "{}", so these calls post an empty JSON object, not an absent
        // body.
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 213, -213);
    }

    public void requestCreditMoreList(Handler handler) {
        String url = ApiUrls.CREDIT_MORE_LIST;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 461, -461);
    }

    public void requestCreditSetList(Handler handler) {
        String url = ApiUrls.CREDIT_SET_LIST;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 460, -460);
    }

    public void requestCreditTypeList(Handler handler, String creditType) {
        String url = ApiUrls.CREDIT_TYPE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("creditType", creditType, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 209, -209);
    }

    /**
     * This matches requestCreditTypeList except for the 210/-210 codes, and requestCreditTypeList3
     * uses 211/-211. The three requests are identical on the wire and can only be told apart by
     * their codes.
     */
    public void requestCreditTypeList2(Handler handler, String creditType) {
        String url = ApiUrls.CREDIT_TYPE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("creditType", creditType, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 210, -210);
    }

    public void requestCreditTypeList3(Handler handler, String creditType) {
        String url = ApiUrls.CREDIT_TYPE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("creditType", creditType, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 211, -211);
    }

    public void requestCreditUserDeleteList(Handler handler, List<Object> ids) {
        String url = ApiUrls.CREDIT_USER_DELETE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The list is stored as passed. JSONObject wraps it, so "ids" serializes as a JSON array
        // rather than a string.
        params.put("ids", ids);
        JSONObject param = new JSONObject(params);
        // This goes through postResponseExecute2 with the JSONObject itself, not its string form.
        OkHttpUtil.getInstance().postResponseExecute2(url, header, param, "", handler, 463, -463);
    }

    public void requestCreditUserInfo(Handler handler) {
        String url = ApiUrls.CREDIT_USER_INFO;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 458, -458);
    }

    public void requestCreditUserInfoRefresh(Handler handler) {
        String url = ApiUrls.CREDIT_USER_INFO_REFRESH;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 459, -459);
    }

    public void requestCreditUserLogList(Handler handler) {
        String url = ApiUrls.CREDIT_USER_LOG_LIST;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 462, -462);
    }

    public void requestCustomer(Handler handler) {
        String url = ApiUrls.CUSTOMER;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 111, -111);
    }

    public void requestDeductibleAmountPay(Handler handler, String rechargeSn) {
        String url = ApiUrls.DEDUCTIBLE_AMOUNT_PAY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("rechargeSn", rechargeSn, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 160, -160);
    }

    public void requestDeleteBlackList(Handler handler, String userId) {
        String url = ApiUrls.DELETE_BLACK_LIST;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The userId argument is sent under the key "id".
        params.putAll(addParams("id", userId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 119, -119);
    }

    public void requestDeleteMyNearby(Handler handler, String id) {
        String url = ApiUrls.DELETE_MY_NEARBY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 198, -198);
    }

    public void requestDeleteNearWorker(Handler handler, String userId) {
        String url = ApiUrls.DELETE_NEAR_WORKER;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // As in requestDeleteBlackList, userId is sent under the key "id".
        params.putAll(addParams("id", userId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 232, -232);
    }

    public void requestDeleteSecond(Handler handler, String id) {
        String url = ApiUrls.DELETE_SECOND;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 191, -191);
    }

    public void requestDeleteUserKf(Handler handler, String userName) {
        String url = ApiUrls.DELETE_USER_KF;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("userName", userName, true));
        JSONObject param = new JSONObject(params);
        // The JSONObject itself is passed here rather than toString(), so a different
        // postResponseExecute overload takes it than in most methods of this class.
        OkHttpUtil.getInstance().postResponseExecute(url, header, param, "", handler, 506, -506);
    }

    public void requestDingDingTouTiaoList(Handler handler, int page) {
        String url = ApiUrls.HEADLINE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 199, -199);
    }

    public void requestEasemobRegister(Handler handler, String userName, String uid) {
        String url = ApiUrls.EASEMOB_REGISTER;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("userName", userName, true));
        params.putAll(addParams("uid", uid, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 464, -464);
    }

    public void requestEditInfo(Handler handler, String introduction) {
        String url = ApiUrls.EDIT_INFO;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("introduction", introduction, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 132, -132);
    }

    public void requestEnterpriseRecruitment(Handler handler, int page, String sort) {
        String url = ApiUrls.ENTERPRISE_RECRUITMENT;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        // The sort argument is sent under the key "order".
        params.putAll(addParams("order", sort, true));
        params.putAll(addParams("lat",  PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon",  PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 212, -212);
    }

    public void requestEntrepreneurship(Handler handler, int page, String order) {
        String url = ApiUrls.ENTREPRENEURSHIP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", order, true));
        params.putAll(addParams("lat",  PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon",  PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 219, -219);
    }

    public void requestFeedBack(Handler handler, String content, List<String> filePath) {
        String url = ApiUrls.FEEDBACK;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        Map<String, List<String>> fileParams = new HashMap<>();
        params.putAll(addParams("content", content, true));
        // The caller's list is stored under the single key "file", so every path in it is handed
        // over under that one key.
        fileParams.put("file", filePath);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, header, params, fileParams, handler, 120, -120);
    }

    public void requestForGetPwd(Handler handler, String clientId, String mobile, String password, String smsCode) {
        String url = ApiUrls.FORGET_PASSWORD;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        // clientId is sent as "imei" and is the only field in this request passed with false.
        params.putAll(addParams("imei", clientId, false));
        params.putAll(addParams("password", password, true));
        params.putAll(addParams("smsCode", smsCode, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 105, -105);
    }

    /**
     * The empty object is built directly instead of from a map; the posted body is still "{}".
     */
    public void requestGenerateCaptcha(Handler handler) {
        String url = ApiUrls.GENERATE_CAPTCHA;
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject();
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 541, -541);
    }

    public void requestGetCode(Handler handler, String mobile, String sms) {
        String url = ApiUrls.GET_CODE;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        // The sms argument is sent as "type", and "terminalType" is always the fixed value "ddyj".
        params.putAll(addParams("type", sms, true));
        params.putAll(addParams("terminalType", "ddyj", true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 104, -104);
    }

    public void requestGetWebUrl(Handler handler) {
        String url = ApiUrls.GET_WEB_URL;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // "code" is always "business", so this request never varies.
        params.putAll(addParams("code", "business", true));
        JSONObject param = new JSONObject(params);
        // As in requestDeleteUserKf, the JSONObject is passed directly rather than as a string.
        OkHttpUtil.getInstance().postResponseExecute(url, header, param, "", handler, 519, -519);
    }

    public void requestGroupDismissTeam(Handler handler, String id) {
        String url = ApiUrls.GROUP_DISMISS_TEAM;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The id argument is sent as "teamId".
        params.putAll(addParams("teamId", id, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 252, -252);
    }

    public void requestGroupTeamList(Handler handler, String id) {
        String url = ApiUrls.GROUP_TEAM_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("teamId", id, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 251, -251);
    }

    public void requestHeadDetails(Handler handler, String id) {
        String url = ApiUrls.HEAD_DETAILS;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 200, -200);
    }
    public void requestHisHomePage(Handler handler, String uid) {
        String url = ApiUrls.HIS_HOME_PAGE;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", uid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 139, -139);
    }

    public void requestHisUserCraftList(Handler handler, int page, String uid) {
        String url = ApiUrls.HIS_USER_CRAFT_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", uid, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 161, -161);
    }

    public void requestHomeAdPopup(Handler handler) {
        String url = ApiUrls.HOME_AD_POPUP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // cityId is read from KEY_APP_ADCODE rather than passed in, unlike requestHomeCarouselMap.
        params.putAll(addParams("cityId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 224, -224);
    }
    public void requestHomeCarouselMap(Handler handler, String type, String cityId) {
        String url = ApiUrls.HOME_CAROUSEL_MAP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("cityId", cityId, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 108, -108);
    }

    /**
     * This sends only "type", without cityId, and reports under 448/-448 instead of 108/-108.
     */
    public void requestHomeCarouselMap2(Handler handler, String type) {
        String url = ApiUrls.HOME_CAROUSEL_MAP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("type", type, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 448, -448);
    }

    public void requestHomeMapNeedsNotice(Handler handler) {
        String url = ApiUrls.HOME_MAP_NEEDS_NOTICE;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 272, -272);
    }

    public void requestHomeSplashAd(Handler handler) {
        String url = ApiUrls.HOME_SPLASH_AD;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // As in requestHomeAdPopup, cityId is read from KEY_APP_ADCODE.
        params.putAll(addParams("cityId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 245, -245);
    }

    /**
     * The argument named filePath is the file itself and goes into fileParams under "file", while
     * the argument Paths is sent as the ordinary field "filePath". The names are crossed, so don't
     * swap the two by matching names.
     */
    public void requestImageUpload(Handler handler, String filePath, String userType, String Paths) {
        String url = ApiUrls.IMAGE_UPLOAD;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        Map<String, String> fileParams = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("userType", userType, true));
        params.putAll(addParams("filePath", Paths, true));
        fileParams.putAll(addParams("file", filePath, true));
        OkHttpUtil.getInstance().uploadImgExecute(url, header, params, fileParams, handler, 113, -113);
    }
    
}
