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
 * 网络访问帮助类
 */
public class HttpParameterUtil {
    /**
     * Zero-length array used only as the monitor for creating mInstance.
     */
    private static final byte[] LOCKER = new byte[0];
    private static HttpParameterUtil mInstance;

    /**
     * 获取HttpParameterUtil对象实例
     */
    public static HttpParameterUtil getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (LOCKER) {
                if (mInstance == null) {
                    mInstance = new HttpParameterUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 分页参数，每页2条
     */
    private Map<String, String> addPageParams3(int page, boolean needAdd) {
        Map<String, String> map = new HashMap<>();
        int pageSize = 2;
        map.putAll(addParams("pageSize", pageSize + "", true));
        map.putAll(addParams("pageNum", page + "", true));
        return map;
    }

    /**
     * 分页参数
     */
    private Map<String, String> addPageParams2(int page, boolean needAdd) {
        Map<String, String> map = new HashMap<>();
        int pageSize = Constants.PAGE_SIZE_ALT;
        map.putAll(addParams("pageSize", pageSize + "", true));
        map.putAll(addParams("pageNum", page + "", true));
        return map;
    }

    /**
     * 分页参数
     */
    private Map<String, String> addPageParams(int page, boolean needAdd) {
        Map<String, String> map = new HashMap<>();
        int pageSize = Constants.PAGE_SIZE;
        map.putAll(addParams("pageSize", pageSize + "", true));
        map.putAll(addParams("pageNum", page + "", true));
        return map;
    }

    /**
     * Returns a map holding at most one entry, so callers can always putAll the result.
     */
    private Map<String, String> addParams(String paramName, String paramValue, boolean needAdd) {
        Map<String, String> map = new HashMap<>();
        // A null value is always dropped. An empty string is kept only when needAdd is true. Any
        // other value is always kept. For example, ("note", "", false) gives {}, ("note", "",
        // true) gives {"note": ""}, and ("note", null, true) gives {}.
        if (paramValue != null && (!paramValue.isEmpty() || needAdd)) {
            map.put(paramName, paramValue);
        }
        return map;
    }

    /**
     * 获取关于我们
     */
    public void requestAboutUs(Handler handler) {
        String url = ApiUrls.ABOUT_US;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        String paramsStr = "";
        // GET requests hand the helper the params map plus an empty paramsStr instead of a JSON
        // string. The last two numbers are this request's message codes; most requests pair N with
        // -N.
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 121, -121);
    }

    /**
     * 取消接单
     */
    public void requestAcceptCancel(Handler handler, String needsId) {
        String url = ApiUrls.ACCEPT_CANCEL;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // needsId goes out even when empty; a null needsId is dropped.
        params.putAll(addParams("needsId", needsId, true));
        // With needAdd true, an empty stored user id is still sent as "" rather than dropped.
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 204, -204);
    }

    /**
     * 获取阿里支付信息
     */
    public void requestAccountAliPay(Handler handler, String billId, String totalFee) {
        String url = ApiUrls.ACCOUNT_ALI_PAY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // body is a fixed label for this payment. terminal is sent here but not by requestAliPay.
        params.putAll(addParams("body", "积分充值", true));
        params.putAll(addParams("out_trade_no", billId, true));
        params.putAll(addParams("total_fee", totalFee, true));
        params.putAll(addParams("terminal", "android", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 526, -526);
    }

    /**
     * 获取微信支付信息
     */
    public void requestAccountWeiXinPay(Handler handler, String billId, String totalFee) {
        String url = ApiUrls.ACCOUNT_WEI_XIN_PAY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Same fields as requestAccountAliPay; only the endpoint and the message codes 525 and
        // -525 differ.
        params.putAll(addParams("body", "积分充值", true));
        params.putAll(addParams("out_trade_no", billId, true));
        params.putAll(addParams("total_fee", totalFee, true));
        params.putAll(addParams("terminal", "android", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 525, -525);
    }

    /**
     * 活动列表
     */
    public void requestActivityList(Handler handler) {
        String url = ApiUrls.ACTIVITY_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // areaId comes from the stored adcode and is sent as "" when none is stored.
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("terminal", "android", true));
        params.putAll(addParams("terminalType", "ddyj", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 279, -279);
    }

    /**
     * 添加黑名单
     */
    public void requestAddBlack(Handler handler, String uid, String publishUid) {
        String url = ApiUrls.ADD_BLACK;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // The uid argument goes out as "acceptUid".
        params.putAll(addParams("publishUid", publishUid, true));
        params.putAll(addParams("acceptUid", uid, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 140, -140);
    }

    /**
     * 团队列表
     */
    public void requestAddGroupTeamList(Handler handler, int page, String keywords) {
        String url = ApiUrls.ADD_GROUP_TEAM_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // params is Map<String, Object>, so the paging map nests as a JSON object. The body looks
        // like {"page": {"pageSize": "...", "pageNum": "..."}, "keywords": ..., "lon": ..., "lat":
        // ...}. The putAll calls that follow add flat top-level keys beside it.
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("keywords", keywords, true));

        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        // The failure code here is -260, not -259 as the N and -N pairing elsewhere would give.
        // Anything watching for this request's failure has to match -260.
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 259, -260);
    }

    /**
     * 添加点赞
     */
    public void requestAddLike(Handler handler, String praiseUid) {
        String url = ApiUrls.ADD_LIKE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("praiseUid", praiseUid, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 141, -141);
    }

    /**
     * 用户发布
     */
    public void requestAddSecond(Handler handler, String title, String price, String content, List<String> lists) {
        String url = ApiUrls.ADD_SECOND;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Keyed by form field name; each key carries a list of file paths.
        Map<String, List<String>> files = new HashMap<>();

        params.putAll(addParams("content", content, true));
        params.putAll(addParams("price", price, true));
        params.putAll(addParams("title", title, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("address", PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));

        files.put("file", lists);
        // Text fields go with the upload as a plain map, not as a JSON body. Every path in lists
        // goes under the single field name "file".
        OkHttpUtil.getInstance().uploadImgExecuteList(url, header, params, files, handler, 189, -189);
    }

    /**
     * 申请
     */
    public void requestAddWork(Handler handler, String categoryId) {
        String url = ApiUrls.ADD_WORK;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("categoryId", categoryId, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 146, -146);
    }


    /**
     * 发起阿里充值
     */
    public void requestAliPay(Handler handler, String billId, String totalFee) {
        String url = ApiUrls.ALI_PAY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Same trade fields as requestAccountAliPay, but with a different fixed body text and no
        // terminal field.
        params.putAll(addParams("body", "会员充值", true));
        params.putAll(addParams("out_trade_no", billId, true));
        params.putAll(addParams("total_fee", totalFee, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 157, -157);
    }

    /**
     * 获取所有栏目信息
     */
    public void requestAllCategory(Handler handler) {
        String url = ApiUrls.ALL_CATEGORY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // An empty map still produces the body "{}".
        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 404, -404);
    }

    /**
     * 安卓配置文件
     */
    public void requestAndroidConfig(Handler handler) {
        String url = ApiUrls.ANDROID_CONFIG;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        String paramsStr = "";

        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 540, -540);
    }

    /**
     * 申请账户类型
     */
    public void requestApplyAccountType(Handler handler) {
        final String url = ApiUrls.APPLY_ACCOUNT_TYPE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 471, -471);
    }

    /**
     * 文章详情
     */
    public void requestArticle(Handler handler, String id) {
        String url = ApiUrls.ARTICLE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Passed as a map to the GET helper, not serialised to JSON.
        params.putAll(addParams("id", id, true));

        String paramsStr = "";
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 201, -201);
    }

    /**
     * 按pid获取文章
     */
    public void requestArticle2(Handler handler, String pid) {
        String url = ApiUrls.ARTICLE_DETAIL;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("pid", pid, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 236, -236);
    }

    /**
     * 获取父级编码为business的文章
     */
    public void requestArticle3(Handler handler) {
        // Same endpoint as requestArticle2, but queried by a fixed parentCode instead of pid, with
        // codes 268 and -268.
        String url = ApiUrls.ARTICLE_DETAIL;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("parentCode", "business", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 268, -268);
    }

    /**
     * 文章列表
     */
    public void requestArticleList(Handler handler, String categoryId, int page) {
        String url = ApiUrls.ARTICLE_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        // Put directly rather than through addParams, so addParams' null filter does not apply:
        // the key is in the map even when categoryId is null.
        params.put("categoryId", categoryId);

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 112, -112);
    }

    /**
     * 绑定银行卡列表
     */
    public void requestBankCardList(Handler handler, int page) {

        String url = ApiUrls.BANK_CARD_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // This endpoint takes the user id under "u_id", not "uid". It is put directly, skipping
        // addParams.
        params.put("u_id", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));

        params.put("page", addPageParams(page, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 122, -122);
    }

    /**
     * 银行名称列表
     */
    public void requestBankName(Handler handler, int page) {

        String url = ApiUrls.BANK_NAME;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.put("page", addPageParams(page, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 123, -123);
    }

    /**
     * 绑定银行卡
     */
    public void requestBindBankCard(Handler handler, String realName, String bankId, String cardNo, String subBank) {

        String url = ApiUrls.BIND_BANK_CARD;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("realName", realName, true));
        params.putAll(addParams("bankId", bankId, true));
        params.putAll(addParams("cardNo", cardNo, true));
        params.putAll(addParams("subBank", subBank, true));

        // Put directly after the filtered fields, under "u_id" rather than "uid".
        params.put("u_id", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 124, -124);
    }

    /**
     * 黑名单列表
     */
    public void requestBlaackList(Handler handler, String publishUid, final int page) {
        String url = ApiUrls.BLACK_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        // Only publishUid sits at the top level. Paging is nested under "page".
        params.putAll(addParams("publishUid", publishUid, true));
        params.put("page", addPageParams(page, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 118, -118);
    }

    /**
     * 取消等待审核
     */
    public void requestCancelCheckWork(Handler handler, String categoryId) {
        String url = ApiUrls.CANCEL_CHECK_WORK;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("categoryId", categoryId, true));

        String paramsStr = "";
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 148, -148);
    }

    /**
     * 取消点赞
     */
    public void requestCancelLike(Handler handler, String praiseUid) {
        String url = ApiUrls.CANCEL_LIKE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("praiseUid", praiseUid, true));

        String paramsStr = "";

        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 142, -142);
    }

    /**
     * 取消订单
     */
    public void requestCancelOrder(Handler handler, String id) {
        String url = ApiUrls.CANCEL_ORDER;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("id", id, true));

        String paramsStr = "";
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 173, -173);
    }

    /**
     * 拉货发布
     */
    public void requestCarry(String price, String startPrice1, String startPrice2, String startPrice3, String kilometresPrice1,
                             String kilometresPrice2, String kilometresPrice3, Handler handler, String addressFrom, String addressFromName,
                             String categoryId, String categoryName, String cateogryNote, String cateogryPrice, String categorySubName,
                             String categoryUnit, String goodWeight, String hopeTime, String hopeWayValue, String goodVolume,
                             String addressTo, String addressToName) {
        String url = ApiUrls.CARRY;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("address", addressFrom, true));
        params.putAll(addParams("addressName", addressFromName, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", categoryName, true));
        // note, money and subTags pass false, so they are left out when empty. Every other field
        // in this request goes out even as "". cateogryPrice is sent twice: here as top-level
        // "money", and inside truckPrice with needAdd true. With cateogryPrice = "", the top-level
        // key is missing but truckPrice still carries "money": "".
        params.putAll(addParams("note", cateogryNote, false));
        params.putAll(addParams("money", cateogryPrice, false));
        params.putAll(addParams("subTags", categorySubName, false));
        params.putAll(addParams("unit", categoryUnit, true));
        params.putAll(addParams("workCount", goodWeight, true));
        params.putAll(addParams("workTime", hopeTime, true));
        params.putAll(addParams("workType", hopeWayValue, true));
        params.putAll(addParams("memberCount", goodVolume, true));
        params.putAll(addParams("receiveAddress", addressTo, true));
        params.putAll(addParams("receiveAddressName", addressToName, true));

        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));

        // The position is read from the KEY_APP_CHECK_LAT3 and KEY_APP_CHECK_LON3 prefs, not from
        // key_app_latitude and key_app_longitude as in other requests.
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT3", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON3", ""), true));

        // Arguments bind to map() by position, not by name. price becomes totalKm, startPrice1
        // exceedKm, startPrice2 exceedPrice, startPrice3 initKm, kilometresPrice1 initPrice,
        // cateogryPrice money, kilometresPrice2 otherPrice and kilometresPrice3 perPrice.
        // Reordering either parameter list changes which value lands under which JSON key.
        params.put("truckPrice", map(price, startPrice1, startPrice2, startPrice3, kilometresPrice1, cateogryPrice, kilometresPrice2, kilometresPrice3, true));
        // Put directly, so "terminal" is always "android" for this request.
        params.put("terminal", "android");

        JSONObject jsonObject1 = new JSONObject(params);
        // Logs the full request body before it is sent.
        LogUtils.info("", "json===========" + jsonObject1.toString());

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 168, -168);
    }

    /**
     * 货车计价参数
     */
    private Map<String, String> map(String totalKm, String exceedKm, String exceedPrice, String initKm,
                                    String initPrice, String money, String otherPrice, String perPrice, boolean needAdd) {
        // All eight fields use needAdd true, so empty strings are kept and only nulls are dropped.
        Map<String, String> map = new HashMap<>();

        map.putAll(addParams("exceedKm", exceedKm, true));
        map.putAll(addParams("exceedPrice", exceedPrice, true));
        map.putAll(addParams("initKm", initKm, true));
        map.putAll(addParams("initPrice", initPrice, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("otherPrice", otherPrice, true));
        map.putAll(addParams("perPrice", perPrice, true));
        map.putAll(addParams("totalKm", totalKm, true));

        return map;
    }

    /**
     * 根据字典类型获取分类
     */
    public void requestCategory(Handler handler, String dictType) {
        String url = ApiUrls.CATEGORY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("dictType", dictType, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 308, -308);
    }

    /**
     * 添加擅长
     */
    public void requestCategoryAddGoodat(Handler handler, String categoryId) {
        String url = ApiUrls.CATEGORY_ADD_GOODAT;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // The category id is sent under the key "id".
        params.putAll(addParams("id", categoryId, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 371, -371);
    }

    /**
     * 精选服务列表
     */
    public void requestCategoryChoiceList(Handler handler) {
        String url = ApiUrls.CATEGORY_RECOMMEND;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // isChoice is fixed at "1". requestCategoryHotList hits the same endpoint with isHot
        // instead.
        params.putAll(addParams("isChoice", "1", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 428, -428);

        // Logged after the request has been handed to OkHttpUtil.
        LogUtils.verbose("精选服务================" + jsonObject1.toString());
    }

    /**
     * 热门服务列表
     */
    public void requestCategoryHotList(Handler handler) {
        String url = ApiUrls.CATEGORY_RECOMMEND;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // isHot is fixed at "1". The reply comes as 429 and -429, separate from the choice list's
        // 428 and -428.
        params.putAll(addParams("isHot", "1", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 429, -429);
    }

    /**
     * 获取单位价格
     */
    public void requestCategoryPrice(Handler handler, String areaId, String categoryId, String unitId) {
        String url = ApiUrls.CATEGORY_PRICE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("areaId", areaId, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("unitId", unitId, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 407, -407);
    }

    /**
     * 获取单位价格2
     */
    public void requestCategoryPrice2(Handler handler, String areaId, String categoryId, String unitId) {
        // Same endpoint and body as requestCategoryPrice. Only the message codes differ, 410 and
        // -410 instead of 407 and -407.
        String url = ApiUrls.CATEGORY_PRICE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("areaId", areaId, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("unitId", unitId, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 410, -410);
    }

    /**
     * 获取个人擅长列表
     */
    public void requestCategorySelectList(Handler handler) {
        String url = ApiUrls.CATEGORY_SELECT_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 370, -370);
    }

    /**
     * 分类单价详情
     */
    public void requestCategoryUnitPriceDetails(Handler handler, String categoryId, String areaId) {
        String url = ApiUrls.CATEGORY_UNIT_PRICE_DETAILS;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("areaId", areaId, true));
        params.putAll(addParams("categoryId", categoryId, true));

        JSONObject jsonObject1 = new JSONObject(params);

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 446, -446);
    }

    /**
     * 分类工人列表
     */
    public void requestCategoryWorkerList(Handler handler) {
        String url = ApiUrls.CATEGORY_WORKER_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 427, -427);
    }

    /**
     * 修改密码
     */
    public void requestChangePwd(Handler handler, String oldPassword, String password) {
        String url = ApiUrls.CHANGE_PWD;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        // Both values go into the body exactly as passed in.
        params.putAll(addParams("oldPassword", oldPassword, true));
        params.putAll(addParams("password", password, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 117, -117);
    }

    /**
     * 检查用户红包
     */
    public void requestCheckUserRedPacket(Handler handler) {
        String url = ApiUrls.CHECK_USER_RED_PACKET;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 273, -273);
    }

    /**
     * 检查版本
     */
    public void requestCheckVersion(Handler handler) {
        String url = ApiUrls.CHECK_VERSION;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("terminal", "android", true));
        params.putAll(addParams("terminalType", "ddyj", true));

        JSONObject jsonObject1 = new JSONObject(params);
        // Unlike the other POSTs, the JSONObject itself is passed here, not its toString() result.
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1, "", handler, 522, -522);
    }

    /**
     * 获取是否微信授权
     */
    public void requestCheckWeChatAuth(Handler handler) {
        String url = ApiUrls.CHECK_WECHAT_AUTH;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 286, -286);
    }

    /**
     * 提交公司信息
     */
    public void requestCompanyAdd(Handler handler, String address, String idcardNo, String phone, String realName, String areaCode) {
        String url = ApiUrls.COMPANY_ADD;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("address", address, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("mobile", phone, true));
        params.putAll(addParams("realName", realName, true));
        // The areaCode argument goes out as "cid". "areaId" is taken separately from the stored
        // adcode.
        params.putAll(addParams("cid", areaCode, true));
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 243, -243);
    }

    /**
     * 公司添加服务人员
     */
    public void requestCompanyAdmin(Handler handler, String userName, String phone, String note, String password, String type, String address) {
        String url = ApiUrls.COMPANY_ADMIN;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("name", userName, true));
        // Every field uses needAdd true, so empty form input is sent as "".
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("password", password, true));
        params.putAll(addParams("mobile", phone, true));
        params.putAll(addParams("note", note, true));
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        // The position is read from the KEY_APP_CHECK_LON4 and KEY_APP_CHECK_LAT4 prefs, not from
        // key_app_longitude and key_app_latitude.
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON4", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT4", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 217, -217);
    }
}
