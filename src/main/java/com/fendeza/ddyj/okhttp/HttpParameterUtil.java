/*
 * Builds request parameters for the app's server endpoints and hands each request to the
 * OkHttpUtil singleton, together with the caller's Handler and a pair of integer codes. Callers
 * get the shared instance from getInstance() and call one requestX method per endpoint. Each
 * method takes its URL from ApiUrls and fills a fresh map through addParams. List requests also
 * nest a paging map from one of the addPageParams helpers under the "page" key. User id, location
 * and area code are read from PrefsHelper at the moment of the call. The finished request goes out
 * by one of three routes: getResponseExecute with a string map, postResponseExecute with a JSON
 * body (as a string or as the JSONObject itself), or an upload call that carries form fields plus
 * file paths. Apart from the singleton and the stored preferences it reads, no state is kept
 * between calls.
 */
package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import app.util.LogUtils;
import app.util.PrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.ApiUrls;
import config.Constants;
import app.util.LocationPrefs;

/**
 * 网络访问帮助类
 */
public class HttpParameterUtil {
    /**
     * Monitor used only while the single instance is first created in getInstance. A zero-length
     * array is enough to lock on and holds no data.
     */
    private static final byte[] LOCKER = new byte[0];
    /**
     * The single shared instance. It stays null until the first getInstance call and is never
     * reassigned afterwards.
     */
    private static HttpParameterUtil mInstance;

    /**
     * 获取HttpParameterUtil对象实例
     */
    public static HttpParameterUtil getInstance() {
        // Double-checked creation. The outer null test skips the lock once the instance exists.
        // The inner test runs while LOCKER is held, so two threads that both saw null cannot each
        // create an instance.
        if (mInstance == null) {
            synchronized (LOCKER) {
                if (mInstance == null) {
                    mInstance = new HttpParameterUtil();
                }
            }
        }
        // Every caller gets this same object. The class has no fields apart from the lock and the
        // instance, so sharing it between threads carries no per-request state.
        return mInstance;
    }

    /**
     * 分页参数，每页2条
     */
    private Map<String, String> addPageParams3(int page, boolean needAdd) {
        // Paging map with a fixed page size of 2. For page 1 it yields
        // {"pageSize":"2","pageNum":"1"}. Only requestMajorCashApplyList2 uses this two-argument
        // overload; the four-argument addPageParams3 further down is a separate helper.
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
        // Same shape as addPageParams, but the page size comes from Constants.PAGE_SIZE_ALT. Both
        // numbers become strings through concatenation, so page 4 is sent as "4". Only
        // requestUserSecondList calls it.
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
        // Default paging map used by most list requests: pageSize from Constants.PAGE_SIZE and
        // pageNum from the argument, both as strings. Callers put the result under "page", so the
        // JSON body carries a nested object, e.g. {"page":{"pageSize":"…","pageNum":"2"}, …}, not
        // top-level paging fields.
        Map<String, String> map = new HashMap<>();
        int pageSize = Constants.PAGE_SIZE;
        map.putAll(addParams("pageSize", pageSize + "", true));
        map.putAll(addParams("pageNum", page + "", true));
        return map;
    }

    /**
     * Returns a one-entry map, or an empty map when the value should be left out, so callers can
     * merge it with putAll and skip the field without an if. A null value is left out whatever
     * needAdd says. An empty string is kept only when needAdd is true. Examples: ("note", "",
     * false) gives {}, ("note", "", true) gives {"note":""}, and ("uid", null, true) gives {}.
     */
    private Map<String, String> addParams(String paramName, String paramValue, boolean needAdd) {
        Map<String, String> map = new HashMap<>();
        // The null test comes first, so isEmpty is never called on null. needAdd only decides the
        // fate of the empty string.
        if (paramValue != null && (!paramValue.isEmpty() || needAdd)) {
            map.put(paramName, paramValue);
        }
        return map;
    }

    /**
     * 获取关于我们
     */
    public void requestAboutUs(Handler handler) {
        // Sends no parameters through getResponseExecute. The empty paramsStr is passed in the
        // token position, as in every other call in this class.
        String url = ApiUrls.ABOUT_US;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        String paramsStr = "";
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 121, -121);
    }

    /**
     * 取消接单
     */
    public void requestAcceptCancel(Handler handler, String needsId) {
        // Cancels acceptance of one needs entry. The user id is read from the stored
        // KEY_APP_USER_ID preference at call time. If nothing is stored, the default "" is still
        // sent as uid because needAdd is true.
        String url = ApiUrls.ACCEPT_CANCEL;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        // JSONObject copies the string map, and its toString form becomes the POST body, e.g.
        // {"needsId":"…","uid":"…"}. The codes 204 / -204 go along with the Handler.
        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 204, -204);
    }

    /**
     * 获取阿里支付信息
     */
    public void requestAccountAliPay(Handler handler, String billId, String totalFee) {
        // Top-up order for points. The body text and terminal "android" are fixed; billId and
        // totalFee pass through unchanged as out_trade_no and total_fee. Same field layout as
        // requestAccountWeiXinPay; only the URL and the code pair (526 against 525) differ.
        String url = ApiUrls.ACCOUNT_ALI_PAY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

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
        // Same four fields as requestAccountAliPay, posted to the WeChat pay URL with codes 525 /
        // -525.
        String url = ApiUrls.ACCOUNT_WEI_XIN_PAY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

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
        // Sends the stored area code with fixed terminal and terminalType values. A missing area
        // code goes out as an empty string rather than being dropped.
        String url = ApiUrls.ACTIVITY_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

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
        // The uid argument is sent under acceptUid and paired with publishUid. The publisher id
        // comes from the caller here, not from preferences.
        String url = ApiUrls.ADD_BLACK;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("publishUid", publishUid, true));
        params.putAll(addParams("acceptUid", uid, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 140, -140);
    }

    /**
     * 团队列表
     */
    public void requestAddGroupTeamList(Handler handler, int page, String keywords) {
        // The map is Map<String, Object> because the paging map is stored as a value. The flat
        // string fields merged with putAll fit as well, since a String map can be added to an
        // Object map.
        String url = ApiUrls.ADD_GROUP_TEAM_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.put("page", addPageParams(page, true));
        params.putAll(addParams("keywords", keywords, true));

        // Longitude and latitude are the stored key_app_longitude / key_app_latitude values at
        // call time. When they are absent they are sent as empty strings.
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 259, -260);
    }

    /**
     * 添加点赞
     */
    public void requestAddLike(Handler handler, String praiseUid) {
        // One-field POST keyed praiseUid. requestCancelLike undoes it with the same key but goes
        // through getResponseExecute instead.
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
        // Sends text fields and pictures together through uploadImgExecuteList. The location and
        // address come straight from stored preferences rather than from the caller.
        String url = ApiUrls.ADD_SECOND;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        Map<String, List<String>> files = new HashMap<>();

        params.putAll(addParams("content", content, true));
        params.putAll(addParams("price", price, true));
        params.putAll(addParams("title", title, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("address", PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));

        // The whole path list goes under the single key "file". One list entry per picture, so an
        // empty list sends the fields without pictures.
        files.put("file", lists);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, header, params, files, handler, 189, -189);
    }

    /**
     * 申请
     */
    public void requestAddWork(Handler handler, String categoryId) {
        // Single-field POST. requestCancelCheckWork withdraws the pending application with the
        // same categoryId key, but as a GET.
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
        // Same fields as requestAccountAliPay without terminal and with a different fixed body
        // text. Codes 157 / -157.
        String url = ApiUrls.ALI_PAY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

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
        // No fields are added, so the body is the empty JSON object "{}".
        String url = ApiUrls.ALL_CATEGORY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 404, -404);
    }

    /**
     * 安卓配置文件
     */
    public void requestAndroidConfig(Handler handler) {
        // GET with no parameters; the reply is tied to codes 540 / -540.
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
        // Posts "{}" because nothing is put into params.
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
        // GET keyed id. requestArticle2 and requestArticle3 instead POST to ARTICLE_DETAIL.
        String url = ApiUrls.ARTICLE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("id", id, true));

        String paramsStr = "";
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, paramsStr, handler, 201, -201);
    }

    /**
     * 按pid获取文章
     */
    public void requestArticle2(Handler handler, String pid) {
        // Posts pid to ARTICLE_DETAIL. requestArticle3 hits the same URL with a fixed parentCode
        // instead, and the two differ in their code pairs (236 against 268).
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
        // Takes no caller input; parentCode is the fixed value "business".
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
        // categoryId is put directly rather than through addParams, so addParams' null filter does
        // not apply to it. Page 2 gives {"page":{"pageSize":…,"pageNum":"2"},"categoryId":…}.
        String url = ApiUrls.ARTICLE_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.put("categoryId", categoryId);

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 112, -112);
    }

    /**
     * 绑定银行卡列表
     */
    public void requestBankCardList(Handler handler, int page) {

        // The stored user id is put directly under "u_id" (with an underscore), while most
        // requests in this class use "uid". An absent preference is sent as "".
        String url = ApiUrls.BANK_CARD_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.put("u_id", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));

        params.put("page", addPageParams(page, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 122, -122);
    }

    /**
     * 银行名称列表
     */
    public void requestBankName(Handler handler, int page) {

        // Only the nested page object is sent.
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

        // All four card fields are sent even when empty. As in requestBankCardList, the user id
        // goes under "u_id" and is put without addParams.
        String url = ApiUrls.BIND_BANK_CARD;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("realName", realName, true));
        params.putAll(addParams("bankId", bankId, true));
        params.putAll(addParams("cardNo", cardNo, true));
        params.putAll(addParams("subBank", subBank, true));

        params.put("u_id", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 124, -124);
    }

    /**
     * 黑名单列表
     */
    public void requestBlaackList(Handler handler, String publishUid, final int page) {
        // Paged list filtered by publishUid. It pairs with requestAddBlack, which adds entries,
        // and requestDeleteBlackList, which removes them by id.
        String url = ApiUrls.BLACK_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("publishUid", publishUid, true));
        params.put("page", addPageParams(page, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 118, -118);
    }

    /**
     * 取消等待审核
     */
    public void requestCancelCheckWork(Handler handler, String categoryId) {
        // GET form of the withdrawal for the categoryId that requestAddWork posted.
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
        // GET undo of requestAddLike, using the same praiseUid key.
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
        // GET keyed id, with codes 173 / -173.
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
        // Haulage order. note, money and subTags use needAdd false, so an empty value drops them
        // from the body; every other caller field is sent even when empty. Latitude and longitude
        // come from the KEY_APP_CHECK_LAT3 / LON3 preferences, not from key_app_latitude /
        // key_app_longitude.
        String url = ApiUrls.CARRY;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("address", addressFrom, true));
        params.putAll(addParams("addressName", addressFromName, true));
        params.putAll(addParams("categoryId", categoryId, true));
        params.putAll(addParams("needsType", categoryName, true));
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

        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT3", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON3", ""), true));

        // The arguments of map() are positional: totalKm ← price, exceedKm ← startPrice1,
        // exceedPrice ← startPrice2, initKm ← startPrice3, initPrice ← kilometresPrice1, money ←
        // cateogryPrice, otherPrice ← kilometresPrice2, perPrice ← kilometresPrice3. So
        // cateogryPrice appears twice: as top-level money, dropped when empty, and as
        // truckPrice.money, kept when empty.
        params.put("truckPrice", map(price, startPrice1, startPrice2, startPrice3, kilometresPrice1, cateogryPrice, kilometresPrice2, kilometresPrice3, true));
        // terminal is put directly with a literal, so it is present in every body this method
        // sends.
        params.put("terminal", "android");

        JSONObject jsonObject1 = new JSONObject(params);
        // Logged before the send, so the log shows exactly the string handed to
        // postResponseExecute.
        LogUtils.info("", "json===========" + jsonObject1.toString());

        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 168, -168);
    }

    /**
     * 货车计价参数
     */
    private Map<String, String> map(String totalKm, String exceedKm, String exceedPrice, String initKm,
                                    String initPrice, String money, String otherPrice, String perPrice, boolean needAdd) {
        // Builds the nested truckPrice object. Each field uses needAdd true, so empty strings are
        // kept and only nulls are dropped. The argument names, not the call site's variable names,
        // become the keys.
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
        // Single dictType field; codes 308 / -308.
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
        // The categoryId argument is sent under the key "id".
        String url = ApiUrls.CATEGORY_ADD_GOODAT;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("id", categoryId, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 371, -371);
    }

    /**
     * 精选服务列表
     */
    public void requestCategoryChoiceList(Handler handler) {
        // Same URL as requestCategoryHotList. This one sends isChoice "1" where that one sends
        // isHot "1", and the code pairs are 428 and 429.
        String url = ApiUrls.CATEGORY_RECOMMEND;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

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
        // Flag isHot "1" against CATEGORY_RECOMMEND, with codes 429 / -429.
        String url = ApiUrls.CATEGORY_RECOMMEND;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("isHot", "1", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 429, -429);
    }

    /**
     * 获取单位价格
     */
    public void requestCategoryPrice(Handler handler, String areaId, String categoryId, String unitId) {
        // The body is identical to requestCategoryPrice2; only the code pair differs (407 against
        // 410), so the same query can be issued with two distinct reply codes.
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
        // See requestCategoryPrice; this copy uses codes 410 / -410.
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
        // Lists the stored user's own entries; uid comes from preferences.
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
        // The signature takes categoryId before areaId, the reverse of requestCategoryPrice.
        // Callers passing positional strings must keep that order.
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
        // Empty body "{}"; codes 427 / -427.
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
        // Both passwords are put in the JSON body as given, and both are sent even when empty.
        String url = ApiUrls.CHANGE_PWD;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("oldPassword", oldPassword, true));
        params.putAll(addParams("password", password, true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 117, -117);
    }

    /**
     * 检查用户红包
     */
    public void requestCheckUserRedPacket(Handler handler) {
        // Empty body "{}"; codes 273 / -273.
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
        // Passes the JSONObject itself to postResponseExecute, not its string form. terminal and
        // terminalType are fixed literals.
        String url = ApiUrls.CHECK_VERSION;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("terminal", "android", true));
        params.putAll(addParams("terminalType", "ddyj", true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1, "", handler, 522, -522);
    }

    /**
     * 获取是否微信授权
     */
    public void requestCheckWeChatAuth(Handler handler) {
        // Empty body "{}"; codes 286 / -286.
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
        // phone goes out as mobile and areaCode as cid, while areaId is the stored adcode. The two
        // area-like fields therefore come from different sources.
        String url = ApiUrls.COMPANY_ADD;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("address", address, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("mobile", phone, true));
        params.putAll(addParams("realName", realName, true));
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
        // userName is sent as name. Position comes from the KEY_APP_CHECK_LON4 / LAT4 preferences
        // rather than the live location keys.
        String url = ApiUrls.COMPANY_ADMIN;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();

        params.putAll(addParams("name", userName, true));
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("password", password, true));
        params.putAll(addParams("mobile", phone, true));
        params.putAll(addParams("note", note, true));
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON4", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT4", ""), true));

        JSONObject jsonObject1 = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject1.toString(), "", handler, 217, -217);
    }


    /**
     * GET with the stored uid and the given cid. requestCompanyCheck2 sends the same two fields to
     * COMPANY_CHECK_2 with codes 242.
     */
    public void requestCompanyCheck(Handler handler, String cid) {
        String url = ApiUrls.COMPANY_CHECK;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 233, -233);
    }

    /**
     * Same parameters as requestCompanyCheck against a different URL.
     */
    public void requestCompanyCheck2(Handler handler, String cid) {
        String url = ApiUrls.COMPANY_CHECK_2;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("cid", cid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 242, -242);
    }

    /**
     * GET keyed id; codes 240 / -240.
     */
    public void requestCompanyCoworker(Handler handler, String id) {
        String url = ApiUrls.COMPANY_COWORKER;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 240, -240);
    }

    /**
     * GET keyed id; codes 214 / -214.
     */
    public void requestCompanyDetails(Handler handler, String id) {
        String url = ApiUrls.COMPANY_DETAILS;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 214, -214);
    }

    /**
     * GET keyed code; codes 244 / -244.
     */
    public void requestCompanyProtocol(Handler handler, String code) {
        String url = ApiUrls.COMPANY_PROTOCOL;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 244, -244);
    }

    /**
     * The paging object is nested under page, and the stored uid is sent alongside it.
     */
    public void requestCompanyUserAgentList(Handler handler, int page) {
        String url = ApiUrls.COMPANY_USER_AGENT_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 241, -241);
    }

    /**
     * The realname argument is sent as realName. The paged overload
     * requestCompanyUserTech(Handler, int) posts to the same COMPANY_USER_TECH URL with only
     * paging and uid.
     */
    public void requestCompanyUserTech(Handler handler, String address, String idcardNo, String mobile, String realname, String cid) {
        String url = ApiUrls.COMPANY_USER_TECH;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("address", address, true));
        params.putAll(addParams("idcardNo", idcardNo, true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("realName", realname, true));
        params.putAll(addParams("cid", cid, true));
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
        // Optional fields follow requestCarry: note, money and subTags are dropped when empty. The
        // area comes from LocationPrefs.getSelectedAdcode() rather than the stored KEY_APP_ADCODE,
        // and the position from KEY_APP_CHECK_LAT / LON.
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
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("areaId", LocationPrefs.getSelectedAdcode(), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON", ""), true));
        params.put("terminal", "android");
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 166, -166);
        // Logged after the send; the logged string is the same body text.
        LogUtils.verbose(param.toString());

    }

    /**
     * 同 requestConstructionrReleaseOrder，另外提交结算方式 settleType 和最低金额 minMoney
     */
    public void requestConstructionrReleaseOrder2(Handler handler, String address, String addressName,
                                                 String categoryId, String needsType, String note, String money, String subTags, String unit,
                                                 String workCount, String workTime, String workType, String memberCount, String settleType, String minMoney) {
        // settleType and minMoney use needAdd true, so unlike money they are sent even when empty.
        // Codes 539 / -539.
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

    public void requestCreditMoreList(Handler handler) {
        // Empty body "{}"; codes 461 / -461.
        String url = ApiUrls.CREDIT_MORE_LIST;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 461, -461);
    }

    public void requestCreditSetList(Handler handler) {
        // Empty body "{}"; codes 460 / -460.
        String url = ApiUrls.CREDIT_SET_LIST;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 460, -460);
    }

    public void requestCreditTypeList(Handler handler, String creditType) {
        // The three requestCreditTypeList variants send the same creditType body to the same URL.
        // Only their code pairs differ: 209, 210 and 211.
        String url = ApiUrls.CREDIT_TYPE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("creditType", creditType, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 209, -209);
    }

    public void requestCreditTypeList2(Handler handler, String creditType) {
        // Copy of requestCreditTypeList with codes 210 / -210.
        String url = ApiUrls.CREDIT_TYPE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("creditType", creditType, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 210, -210);
    }

    public void requestCreditTypeList3(Handler handler, String creditType) {
        // Copy of requestCreditTypeList with codes 211 / -211.
        String url = ApiUrls.CREDIT_TYPE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("creditType", creditType, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 211, -211);
    }

    public void requestCreditUserDeleteList(Handler handler, List<Object> ids) {
        // The ids list is stored as an Object value, so the body carries it as a JSON array under
        // "ids".
        String url = ApiUrls.CREDIT_USER_DELETE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("ids", ids);
        JSONObject param = new JSONObject(params);
        // This goes through postResponseExecute with the JSONObject itself, not its string form.
        OkHttpUtil.getInstance().postResponseExecute(url, header, param, "", handler, 463, -463);
    }

    public void requestCreditUserInfo(Handler handler) {
        // Empty body "{}"; codes 458 / -458.
        String url = ApiUrls.CREDIT_USER_INFO;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 458, -458);
    }

    public void requestCreditUserInfoRefresh(Handler handler) {
        // Empty body "{}"; codes 459 / -459.
        String url = ApiUrls.CREDIT_USER_INFO_REFRESH;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 459, -459);
    }

    public void requestCreditUserLogList(Handler handler) {
        // Empty body "{}"; codes 462 / -462.
        String url = ApiUrls.CREDIT_USER_LOG_LIST;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 462, -462);
    }

    public void requestCustomer(Handler handler) {
        // Empty body "{}"; codes 111 / -111.
        String url = ApiUrls.CUSTOMER;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 111, -111);
    }

    public void requestDeductibleAmountPay(Handler handler, String rechargeSn) {
        // GET keyed rechargeSn; codes 160 / -160.
        String url = ApiUrls.DEDUCTIBLE_AMOUNT_PAY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("rechargeSn", rechargeSn, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 160, -160);
    }

    public void requestDeleteBlackList(Handler handler, String userId) {
        // The userId argument is sent as id; this removes the entry listed by requestBlaackList.
        String url = ApiUrls.DELETE_BLACK_LIST;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", userId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 119, -119);
    }

    public void requestDeleteMyNearby(Handler handler, String id) {
        // GET with the entry id and the stored uid.
        String url = ApiUrls.DELETE_MY_NEARBY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 198, -198);
    }

    /**
     * GET keyed id; codes 232 / -232.
     */
    public void requestDeleteNearWorker(Handler handler, String userId) {
        String url = ApiUrls.DELETE_NEAR_WORKER;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", userId, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 232, -232);
    }

    /**
     * GET keyed id; removes a posting created by requestAddSecond.
     */
    public void requestDeleteSecond(Handler handler, String id) {
        String url = ApiUrls.DELETE_SECOND;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 191, -191);
    }

    public void requestDingDingTouTiaoList(Handler handler, int page) {
        // Only the nested page object is sent.
        String url = ApiUrls.HEADLINE_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 199, -199);
    }

    public void requestEditInfo(Handler handler, String introduction) {
        // Single field introduction, sent even when empty.
        String url = ApiUrls.EDIT_INFO;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("introduction", introduction, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 132, -132);
    }

    public void requestEnterpriseRecruitment(Handler handler, int page, String sort) {
        // The sort argument is sent under the key order, next to the stored latitude and
        // longitude.
        String url = ApiUrls.ENTERPRISE_RECRUITMENT;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("order", sort, true));
        params.putAll(addParams("lat",  PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon",  PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 212, -212);
    }

    public void requestEntrepreneurship(Handler handler, int page, String order) {
        // Same body shape as requestEnterpriseRecruitment; only the URL and the code pair (219)
        // differ.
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
        // One text field plus the file list under "file", sent through the list upload route.
        String url = ApiUrls.FEEDBACK;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        Map<String, List<String>> fileParams = new HashMap<>();
        params.putAll(addParams("content", content, true));
        fileParams.put("file", filePath);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, header, params, fileParams, handler, 120, -120);
    }

    public void requestForGetPwd(Handler handler, String clientId, String mobile, String password, String smsCode) {
        // clientId is sent under imei and is dropped when empty or null. mobile, password and
        // smsCode are sent even when empty.
        String url = ApiUrls.FORGET_PASSWORD;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("imei", clientId, false));
        params.putAll(addParams("password", password, true));
        params.putAll(addParams("smsCode", smsCode, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 105, -105);
    }

    /**
     * A fresh JSONObject with no map, so the body is "{}".
     */
    public void requestGenerateCaptcha(Handler handler) {
        String url = ApiUrls.GENERATE_CAPTCHA;
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject();
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 541, -541);
    }

    public void requestGetCode(Handler handler, String mobile, String sms) {
        // The sms argument is sent under type; terminalType is the fixed literal "ddyj".
        String url = ApiUrls.GET_CODE;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("type", sms, true));
        params.putAll(addParams("terminalType", "ddyj", true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 104, -104);
    }

    public void requestGetWebUrl(Handler handler) {
        // Fixed code "business"; takes no caller input.
        String url = ApiUrls.GET_WEB_URL;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("code", "business", true));
        JSONObject param = new JSONObject(params);
        // The JSONObject is passed directly rather than as a string.
        OkHttpUtil.getInstance().postResponseExecute(url, header, param, "", handler, 519, -519);
    }

    public void requestHeadDetails(Handler handler, String id) {
        // GET keyed id; codes 200 / -200.
        String url = ApiUrls.HEAD_DETAILS;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 200, -200);
    }
    public void requestHisHomePage(Handler handler, String uid) {
        // GET whose uid comes from the caller, not from preferences.
        String url = ApiUrls.HIS_HOME_PAGE;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", uid, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 139, -139);
    }

    public void requestHisUserCraftList(Handler handler, int page, String uid) {
        // Paged list for the uid passed in by the caller.
        String url = ApiUrls.HIS_USER_CRAFT_LIST;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", uid, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 161, -161);
    }

    public void requestHomeAdPopup(Handler handler) {
        // The stored adcode is sent under the key cityId.
        String url = ApiUrls.HOME_AD_POPUP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("cityId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 224, -224);
    }
    public void requestHomeCarouselMap(Handler handler, String type, String cityId) {
        // The caller supplies cityId here. requestHomeCarouselMap2 omits it and uses codes 448.
        String url = ApiUrls.HOME_CAROUSEL_MAP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("cityId", cityId, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 108, -108);
    }

    public void requestHomeCarouselMap2(Handler handler, String type) {
        // Like requestHomeCarouselMap without cityId.
        String url = ApiUrls.HOME_CAROUSEL_MAP;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        params.putAll(addParams("type", type, true));
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 448, -448);
    }

    public void requestHomeMapNeedsNotice(Handler handler) {
        // Empty body "{}"; codes 272 / -272.
        String url = ApiUrls.HOME_MAP_NEEDS_NOTICE;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        JSONObject param = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, param.toString(), "", handler, 272, -272);
    }

    public void requestImageUpload(Handler handler, String filePath, String userType, String Paths) {
        // The only upload here that goes through uploadImgExecute with a single path instead of a
        // list. The Paths argument is a plain form field named filePath, separate from the
        // uploaded file.
        String url = ApiUrls.IMAGE_UPLOAD;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        Map<String, String> fileParams = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("userType", userType, true));
        params.putAll(addParams("filePath", Paths, true));
        // The file map is built with addParams, so a null filePath leaves it empty, while an empty
        // string is kept as the path.
        fileParams.putAll(addParams("file", filePath, true));
        OkHttpUtil.getInstance().uploadImgExecute(url, header, params, fileParams, handler, 113, -113);
    }
    

    /**
     * 听单接口
     */
    public void requestListeningDistance(Handler handler, String acceptDistance) {
        //请求路径
        String url = ApiUrls.LISTENING_DISTANCE;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        // Single field acceptDistance, sent by GET.
        map.putAll(addParams("acceptDistance", acceptDistance, true));
        //TOKEN
        String token = "";
        //提交请求
        OkHttpUtil.getInstance().getResponseExecute(url, head, map, token, handler, 116, -116);
    }

    /**
     * 登录
     */
    public void requestLogin(Handler handler, String imei, String userName, String password, String valiCode, String loginType) {
        //请求路径
        String url = ApiUrls.LOGIN;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        //登录的经纬度
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        // The stored location fields are sent even when empty, because needAdd is true for each of
        // them.
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lastAddress", PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        map.putAll(addParams("lastAcArea", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        map.putAll(addParams("lastShortAddress", PrefsHelper.getInstance().getString("KEY_APP_LAST_SHORT_ADDRESS", ""), true));

        // password, valiCode and imei use needAdd false, so a login that supplies one credential
        // drops the others when they are empty; for example, password "" removes the password key.
        // loginType and userName are sent even when empty.
        map.putAll(addParams("loginType", loginType, true));
        map.putAll(addParams("password", password, false));
        map.putAll(addParams("userName", userName, true));
        map.putAll(addParams("valiCode", valiCode, false));
        map.putAll(addParams("imei", imei, false));
        map.put("terminal", "android");
        //加上极光Id
        map.putAll(addParams("regIdAlias",PrefsHelper.getInstance().getString("APP_PUSH_ID", ""), true));
        // regIdAlias holds the stored APP_PUSH_ID value and is sent even when empty.
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        // The login body is posted as a string with codes 103 / -103.
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 103, -103);
        // Logs the stored push id after the request has been handed off.
        LogUtils.info("", "极光regIdAlias====================" + PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));

    }

    /**
     * 退出登录
     */
    public void requestLoginOut(Handler handler) {
        //请求路径
        String url = ApiUrls.LOGIN_OUT;
        //请求参数
        Map<String, String> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        //TOKEN
        String token = "";
        // GET with no parameters; codes 106 / -106.
        OkHttpUtil.getInstance().getResponseExecute(url, head, map, token, handler, 106, -106);
    }

    /**
     * 需求取消的申诉接口 竞价找师傅
     */
    public void requestMajorAppealCancel(Handler handler, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_APPEAL_CANCEL;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Single field id; codes 475 / -475.
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        // Posted as the string form of the JSON.
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 475, -475);
    }

    /**
     * 需求申诉详情 竞价找师傅
     */
    public void requestMajorAppealDetails(Handler handler, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_APPEAL_DETAILS;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Single field id; codes 473 / -473.
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 473, -473);
    }

    /**
     * 修改申诉 竞价找师傅
     */
    public void requestMajorAppealModify(Handler handler, String id, String content, String status, List<String> files) {
        //请求路径
        String url = ApiUrls.MAJOR_APPEAL_MODIFY;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //文件参数
        Map<String, List<String>> file = new HashMap<>();
        //请求参数
        map.putAll(addParams("id", id, true));
        // The status argument goes out as appealType, and a fixed status "0" is added.
        // requestMajorNeedsAppeal posts the same content and appealType fields keyed by needsId
        // instead of id.
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("appealType", status, true));
        // The literal "0" is sent whatever status argument the caller gives.
        map.putAll(addParams("status", "0", true));
        file.put("file", files);

        //TOKEN
        String token = "";
        // Fields and pictures go together through the list upload route.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, head, map, file, handler, 474, -474);
        // Both logs run after the upload has been handed off.
        LogUtils.verbose(map.toString());
        LogUtils.verbose(file.toString());
    }

    /**
     * 提现申请>>>竞价找师傅
     */
    public void requestMajorCashApply(Handler handler, String type, String alipayNo, String alipayName, List<Map<Object, Object>> details) {
        //请求路径
        String url = ApiUrls.MAJOR_CASH_APPLY;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The value mapping runs against the argument names: alipayNo is sent as accountName and
        // alipayName as account.
        map.putAll(addParams("accountType", type, true));
        map.putAll(addParams("accountName", alipayNo, true));
        map.putAll(addParams("account", alipayName, true));
        // details is a list of maps stored as an Object value, so it becomes a nested JSON array
        // under cashApplyDetails.
        map.put("cashApplyDetails", details);
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        // Unlike most POSTs in this class, the JSONObject itself is passed, to
        // postResponseExecute, rather than its string form.
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 466, -466);
        // Logs the same JSONObject that was passed on.
        LogUtils.verbose(paramsJson.toString());
    }

    /**
     * 提现申请的提现明细列表 竞价找师傅  已处理的
     */
    public void requestMajorCashApplyList(Handler handler, int page, String status) {
        //请求路径
        String url = ApiUrls.MAJOR_CASH_APPLY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Uses the default page size and adds status and the stored uid.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("status", status, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 465, -465);
    }

    /**
     * 提现申请的提现明细列表 竞价找师傅  未处理的
     */
    public void requestMajorCashApplyList2(Handler handler, int page) {
        //请求路径
        String url = ApiUrls.MAJOR_CASH_APPLY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Uses the two-per-page helper and sends no status; otherwise it matches
        // requestMajorCashApplyList, with codes 467.
        map.put("page", addPageParams3(page, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 467, -467);
    }

    /**
     * 获取分类父子下的二级分类
     */
    public void requestMajorCategoryByCode(Handler handler, String categoryCode) {
        //请求路径
        String url = ApiUrls.MAJOR_CATEGORY_BY_CODE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Single categoryCode field, passed on as the JSONObject itself.
        map.putAll(addParams("categoryCode", categoryCode, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 520, -520);
    }

    /**
     * 快速入口，滚动内容
     */
    public void requestMajorCategoryContentList(Handler handler) {
        //请求路径
        String url = ApiUrls.MAJOR_CATEGORY_CONTENT_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Sends only the stored adcode, as areaId.
        map.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 453, -453);
    }

    /**
     * 点击左侧分类，点击右侧list，点击右侧的item，需求下单页
     */
    public void requestMajorCategoryDetails(Handler handler, String categoryId, String areaId, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_CATEGORY_DETAILS;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The categoryId argument is sent as unitId; areaId and id pass through under their own
        // names.
        map.putAll(addParams("areaId", areaId, true));
        map.putAll(addParams("unitId", categoryId, true));
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 454, -454);
    }

    /**
     * 获取分类父子 List
     */
    public void requestMajorCategoryLeftList(Handler handler) {
        //请求路径
        String url = ApiUrls.MAJOR_CATEGORY_LEFT_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Empty body "{}"; codes 455 / -455.
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 455, -455);
    }

    /**
     * 二级分类list
     */
    public void requestMajorCategoryList(Handler handler, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_CATEGORY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The id argument is sent as rootCategoryId.
        map.putAll(addParams("rootCategoryId", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 485, -485);
    }

    /**
     * 点击左侧分类，搜索，快速入口的，右侧list
     */
    public void requestMajorCategoryRightList(Handler handler, String unitId, int page, String categoryCode) {
        //请求路径
        String url = ApiUrls.MAJOR_CATEGORY_RIGHT_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // areaId is the stored adcode, and the unitId argument goes out as categoryId.
        map.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        map.putAll(addParams("categoryId", unitId, true));
        map.putAll(addParams("categoryCode", categoryCode, true));//搜索时为空
        map.put("page", addPageParams(page, true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 456, -456);
    }

    /**
     * 查看需求申诉 竞价找师傅
     */
    public void requestMajorCheckAppeal(Handler handler, String needsId) {
        //请求路径
        String url = ApiUrls.MAJOR_CHECK_APPEAL;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Single needsId field; codes 483 / -483.
        map.putAll(addParams("needsId", needsId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 483, -483);
    }

    /**
     * 查看可用优惠券
     */
    public void requestMajorCheckCoupon(Handler handler, String fullMoney, String categoryId) {
        //请求路径
        String url = ApiUrls.MAJOR_CHECK_COUPON;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Both fields are sent even when empty; the JSONObject itself is passed.
        map.putAll(addParams("fullMoney", fullMoney, true));
        map.putAll(addParams("categoryId", categoryId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 511, -511);
    }

    /**
     * 按编码获取配置 竞价找师傅
     */
    public void requestMajorConfig(Handler handler, String code) {
        //请求路径
        String url = ApiUrls.MAJOR_CONFIG;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //请求参数
        map.putAll(addParams("code", code, true));
        //TOKEN
        String token = "";
        // GET keyed code; codes 476 / -476.
        OkHttpUtil.getInstance().getResponseExecute(url, head, map, token, handler, 476, -476);
    }

    /**
     * 优惠券详情
     */
    public void requestMajorCouponDetail(Handler handler, String couponId) {
        //请求路径
        String url = ApiUrls.MAJOR_COUPON_DETAIL;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        // couponId is sent under id.
        map.putAll(addParams("id", couponId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 508, -508);
    }

    /**
     * 优惠券列表
     */
    public void requestMajorCouponList(Handler handler, int page, String status) {
        //请求路径
        String url = ApiUrls.MAJOR_COUPON_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The status argument goes out as tagStatus, next to the nested page object.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("tagStatus", status, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 510, -510);
    }

    /**
     * 优惠券领取
     */
    public void requestMajorCouponUser(Handler handler, String couponId) {
        //请求路径
        String url = ApiUrls.MAJOR_COUPON_USER;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Single couponId field; the JSONObject itself is passed.
        map.putAll(addParams("couponId", couponId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 509, -509);
    }

    /**
     * 定制需求保存
     */
    public void requestMajorCustom(Handler handler, String realName, String mobile, String provinceId, String cityId, String requirementContent) {
        //请求路径
        String url = ApiUrls.MAJOR_CUSTOM;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The five caller fields are all sent even when empty; no stored values are added.
        map.putAll(addParams("realName", realName, true));
        map.putAll(addParams("mobile", mobile, true));
        map.putAll(addParams("provinceId", provinceId, true));
        map.putAll(addParams("cityId", cityId, true));
        map.putAll(addParams("requirementContent", requirementContent, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 516, -516);
    }

    /**
     * 查看交易趋势
     */
    public void requestMajorMajorMoneyDetail(Handler handler, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_MONEY_DETAIL;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Single id field; the JSONObject itself is passed.
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson, token, handler, 521, -521);
    }

    /**
     * 七宫格>>>返回工单列表
     */
    public void requestMajorNeedsAccept(Handler handler) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_ACCEPT;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // terminal, stored location and stored uid. The same four fields open
        // requestMajorNeedsAcceptClose and requestMajorNeedsChange, which also add needsId.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));//师傅id
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 422, -422);
        // These logs read the preferences again after the send. They show the stored values at
        // that moment, which are normally the ones just sent.
        LogUtils.info("","当前定位的lon=================="+ PrefsHelper.getInstance().getString("key_app_longitude", "") );
        LogUtils.info("","当前定位的lat=================="+ PrefsHelper.getInstance().getString("key_app_latitude", "") );
    }

    /**
     * 七宫格>>>师傅主动关闭工单
     */
    public void requestMajorNeedsAcceptClose(Handler handler, String needsId) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_ACCEPT_CLOSE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Same base fields as requestMajorNeedsAccept, plus needsId; codes 426 / -426.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));//师傅id
        map.putAll(addParams("needsId", needsId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 426, -426);
    }

    /**
     * 需求结算接口 竞价找师傅
     */
    public void requestMajorNeedsAcceptConfirm(Handler handler, String finishCode, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_ACCEPT_CONFIRM;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();

        // finishCode and id, both sent even when empty.
        map.putAll(addParams("finishCode", finishCode, true));
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 479, -479);
    }

    /**
     * 需求发布接口 竞价找师傅
     */
    public void requestMajorNeedsAdd(Handler handler, List<String> files, List<Map<String, String>> detailsArr, String address, String addressName, String areaId, String categoryId, String money,
                                     String note, String contactName, String contactMobile,

                                     String addressDetail, String couponUserId, String workStartTime, String workEndTime) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_ADD;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //文件参数
        Map<String, List<String>> file = new HashMap<>();

        //内容
        String json = JsonUtil.getInstance().parseToJson(detailsArr);
        //请求参数
        map.put("detailsArr", json);
        // The detailsArr entry put just above is the text returned by JsonUtil.parseToJson,
        // because the upload route takes a String map. It is put directly, not through addParams.
        // The remaining fields use needAdd true, so blanks such as an empty couponUserId are sent.
        map.putAll(addParams("address", address, true));
        map.putAll(addParams("addressName", addressName, true));
        map.putAll(addParams("areaId", areaId, true));
        map.putAll(addParams("categoryId", categoryId, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("note", note, true));
        map.putAll(addParams("contactMobile", contactMobile, true));
        map.putAll(addParams("contactName", contactName, true));
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("terminalType", "ddyj", true));
        map.putAll(addParams("workStartTime", workStartTime, true));
        map.putAll(addParams("workEndTime", workEndTime, true));

        map.putAll(addParams("addressDetail", addressDetail, true));
        map.putAll(addParams("couponUserId", couponUserId, true));

        // Photos are attached under "file"; the upload call receives both maps together.
        file.put("file", files);

        //用户打开app的首页地址
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT5", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON5", ""), true));
        // uid comes from preferences and is added after the position read from KEY_APP_CHECK_LAT5
        // / LON5.
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        //TOKEN
        String token = "";
        // Codes 411 / -411; the fields are logged after hand-off.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, head, map, file, handler, 411, -411);
        LogUtils.verbose(map.toString());
    }

    /**
     * 需求申请申诉 竞价找师傅
     */
    public void requestMajorNeedsAppeal(Handler handler, String needsId, String content, String appealType, List<String> files) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_APPEAL;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //文件参数
        Map<String, List<String>> file = new HashMap<>();
        //请求参数
        map.putAll(addParams("needsId", needsId, true));
        // Creates an appeal for needsId. The file list goes under "file" through the list upload
        // route.
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("appealType", appealType, true));
        file.put("file", files);

        //TOKEN
        String token = "";
        // Codes 472 / -472; maps are logged afterwards.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, head, map, file, handler, 472, -472);
        LogUtils.verbose(map.toString());
        LogUtils.verbose(file.toString());
    }

    /**
     * 需求追加报价+
     */
    public void requestMajorNeedsAppendMoney(Handler handler, String needsId, String money, String remark) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_APPEND_MONEY;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // needsId, money and remark, each sent even when empty.
        map.putAll(addParams("needsId", needsId, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("remark", remark, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 442, -442);
    }

    /**
     * 提现申请的提现明细需求列表 竞价找师傅
     */
    public void requestMajorNeedsApplyList(Handler handler, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_APPLY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The id argument is sent as cashApplyId, together with the stored uid.
        map.putAll(addParams("cashApplyId", id, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 470, -470);
    }

    /**
     * 需求申请现场确认 竞价找师傅
     */
    public void requestMajorNeedsApplyScene(Handler handler, String needsApplyId, String validCode) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_APPLY_SCENE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // validCode is sent as confirmCode and needsApplyId as id, plus the stored uid.
        map.putAll(addParams("confirmCode", validCode, true));
        map.putAll(addParams("id", needsApplyId, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 432, -432);
    }

    /**
     * 需求取消订单接口 竞价找师傅
     */
    public void requestMajorNeedsCancelOrder(Handler handler, String id) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_CANCEL_ORDER;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();

        // id plus the stored uid; codes 417 / -417.
        map.putAll(addParams("id", id, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 417, -417);
    }

    /**
     * 七宫格>>>更改工长
     */
    public void requestMajorNeedsChange(Handler handler, String needsId) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_CHANGE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // Same base fields as requestMajorNeedsAccept, plus needsId; codes 424 / -424.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));//师傅id
        map.putAll(addParams("needsId", needsId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 424, -424);
    }

    /**
     * 需求发布中投诉的接口 竞价找师傅
     * 用户或师傅的 投诉
     */
    public void requestMajorNeedsComplaint(Handler handler, String needsId, String needsType, String targetType) {
        //请求路径
        String url = ApiUrls.MAJOR_NEEDS_COMPLAINT;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();

        // needsId, needsType and targetType, each sent even when empty.
        map.putAll(addParams("needsId", needsId, true));
        map.putAll(addParams("needsType", needsType, true));
        map.putAll(addParams("targetType", targetType, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(url, head, paramsJson.toString(), token, handler, 443, -443);
        // Logged after the hand-off.
        LogUtils.verbose(paramsJson.toString());
    }

/**
 * 网络请求的工具类
 *
 */

    /**
     * 删除接单
     */
    public void requestMajorNeedsDeleteAccept(Handler handler, String id) {
        // id plus the stored uid, posted as the JSON string.
        String url = ApiUrls.MAJOR_NEEDS_DELETE_ACCEPT;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 434, -434);
    }
    /**
     * 删除需求订单
     */
    public void requestMajorNeedsDeleteOrder(Handler handler, String id) {
        // Same body shape as requestMajorNeedsDeleteAccept against a different URL, with codes
        // 418.
        String url = ApiUrls.MAJOR_NEEDS_DELETE_ORDER;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 418, -418);
    }

    /**
     * 获取需求的日工资
     */
    public void requestMajorNeedsMoneySalary(Handler handler) {
        // Only the stored uid is sent.
        String url = ApiUrls.MAJOR_NEEDS_MONEY_SALARY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 444, -444);
    }

    /**
     * 需求派单距离模式的列表
     */
    public void requestMajorNeedsNearList(Handler handler) {
        // Empty body "{}"; codes 457 / -457.
        String url = ApiUrls.MAJOR_NEEDS_NEAR_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 457, -457);
    }
    /**
     * 需求订单进度列表
     */
    public void requestMajorNeedsProgressList(Handler handler, String needsId) {
        // Single needsId field; codes 423 / -423.
        String url = ApiUrls.MAJOR_NEEDS_PROGRESS_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("needsId", needsId, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 423, -423);
    }
    /**
     * 判断是否要用户选时间
     */
    public void requestMajorSelectTime(Handler handler) {
        // Empty body, passed as the JSONObject itself.
        String url = ApiUrls.MAJOR_SELECT_TIME;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject, "", handler, 512, -512);
    }

    /**
     * 需求接单列表
     */
    public void requestMajorNeedsReceiveList(Handler handler, int page, String status) {
        // Paged list filtered by status for the stored uid.
        String url = ApiUrls.MAJOR_NEEDS_RECEIVE_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("status", status, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 421, -421);
    }
    /**
     * 申请需求退款
     */
    public void requestMajorNeedsRefund(Handler handler, String needsId, String refundType, String money, String refundReasonType, String refundReason, String refundMoney, String emptyRun) {
        // The seven refund fields all use needAdd true, so empty values are sent; uid is added
        // last from preferences.
        String url = ApiUrls.MAJOR_NEEDS_REFUND;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("needsId", needsId, true));
        paramsMap.putAll(addParams("refundType", refundType, true));
        paramsMap.putAll(addParams("money", money, true));
        paramsMap.putAll(addParams("refundReasonType", refundReasonType, true));
        paramsMap.putAll(addParams("refundReason", refundReason, true));
        paramsMap.putAll(addParams("refundMoney", refundMoney, true));
        paramsMap.putAll(addParams("emptyRun", emptyRun, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 438, -438);
    }
    /**
     * 检查是否可发起退款
     */
    public void requestMajorNeedsRefundApplyCheck(Handler handler, String needsId) {
        // Single needsId field; codes 437 / -437.
        String url = ApiUrls.MAJOR_NEEDS_REFUND_APPLY_CHECK;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("needsId", needsId, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 437, -437);
    }
    /**
     * 用户取消申请退款
     */
    public void requestMajorNeedsRefundCancel(Handler handler,String id) {
        // Single id field; codes 441 / -441.
        String url = ApiUrls.MAJOR_NEEDS_REFUND_CANCEL;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 441, -441);
    }

    /**
     * 需求退款的同意和拒绝
     */
    public void requestMajorNeedsRefundWorkerConfirm(Handler handler, String id, String noPassReason, String acceptConfirm) {
        // A blank noPassReason is still sent, so an approval that carries no reason still includes
        // the key.
        String url = ApiUrls.MAJOR_NEEDS_REFUND_WORKER_CONFIRM;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        paramsMap.putAll(addParams("noPassReason", noPassReason, true));
        paramsMap.putAll(addParams("acceptConfirm", acceptConfirm, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 440, -440);
    }


    /**
     * 获取需求的薪资列表
     */
    public void requestMajorNeedsSalaryList(Handler handler, String moneyMode) {
        // Unpaged list. requestMajorNeedsSalaryList2 posts the same fields plus page to the same
        // URL with codes 447.
        String url = ApiUrls.MAJOR_NEEDS_SALARY_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("moneyMode", moneyMode, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 445, -445);
    }

    /**
     * 分页获取需求的薪资列表
     */
    public void requestMajorNeedsSalaryList2(Handler handler, int page, String moneyMode) {
        // Paged form of requestMajorNeedsSalaryList.
        String url = ApiUrls.MAJOR_NEEDS_SALARY_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("moneyMode", moneyMode, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 447, -447);
    }


    /**
     * 需求现场确认
     */
    public void requestMajorNeedsSceneConfirm(Handler handler,String id) {
        // id plus the stored uid; codes 431 / -431.
        String url = ApiUrls.MAJOR_NEEDS_SCENE_CONFIRM;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 431, -431);
    }


    /**
     * 发送需求验证码
     */
    public void requestMajorNeedsSendCode(Handler handler,String id) {
        // Single id field; codes 480 / -480.
        String url = ApiUrls.MAJOR_NEEDS_SEND_CODE;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 480, -480);
    }




/**
 * 需求订单列表
 */
public void requestMajorNeedsSendList(Handler handler,int page,String status) {
    // userMode comes from the stored APP_STATUS_USER_MODEL preference, so the list depends on the
    // mode saved at call time.
    String url = ApiUrls.MAJOR_NEEDS_SEND_LIST;
    Map<String, Object> paramsMap = new HashMap<>();
    HashMap<String, String> mapHead = new HashMap<>();
    paramsMap.put("page", addPageParams(page, true));
    paramsMap.putAll(addParams("status", status, true));
    paramsMap.putAll(addParams("userMode", PrefsHelper.getInstance().getString("APP_STATUS_USER_MODEL",""), true));
    paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
    JSONObject jsonObject = new JSONObject(paramsMap);
    OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 415, -415);
    // Logged after the hand-off.
    LogUtils.verbose(jsonObject.toString());
}


    /**
     * 抢单
     */
    public void requestMajorNeedsSnatch(Handler handler,String id) {
        // id, terminal "android" and the stored uid.
        String url = ApiUrls.MAJOR_NEEDS_SNATCH;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("terminal", "android", true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 425, -425);
    }

    /**
     * 上传需求验收图片
     */
    public void requestMajorNeedsUploadImage(Handler handler, String acceptNote, String id, String synCraft, List<String> path) {
        // Text fields plus the photo list under "file", sent through the upload route.
        String url = ApiUrls.MAJOR_NEEDS_UPLOAD_IMAGE;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> stringMap = new HashMap<>();
        paramsMap.putAll(addParams("acceptNote", acceptNote, true));
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("synCraft", synCraft, true));
        stringMap.put("file", path);
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, paramsMap, stringMap, handler, 433, -433);
    }


    /**
     * 获取需求的待接单的派单待抢单列表列表
     */
    public void requestMajorNeedsWaitList(Handler handler,int page,String status) {
        // Paged list with status and the stored uid.
        String url = ApiUrls.MAJOR_NEEDS_WAIT_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("status", status, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 420, -420);
        // Logged after the hand-off.
        LogUtils.verbose(jsonObject.toString());
    }


    /**
     * 用户切换派单模式
     */
    public void requestMajorOpenModel(Handler handler,String areaId, String needsMode) {
        // needsMode and areaId come from the caller; uid comes from preferences.
        String url = ApiUrls.MAJOR_OPEN_MODEL;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("needsMode", needsMode, true));
        paramsMap.putAll(addParams("areaId", areaId, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 419, -419);
    }


    /**
     * 列表搜索
     */
    public void requestMajorSearchList(Handler handler,int page,String keywords) {
        // Paged search; keywords is sent even when empty.
        String url = ApiUrls.MAJOR_SEARCH_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("keywords", keywords, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 478, -478);
    }


    /**
     * 发单方确认完成
     */
    public void requestMajorSenderConfirmFinsh(Handler handler,String id) {
        // id plus the stored uid; codes 430 / -430.
        String url = ApiUrls.MAJOR_SENDER_CONFIRM_FINISH;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 430, -430);
    }

    /**
     * 获取用户的工人列表
     */
    public void requestMajorUserWorkerList(Handler handler) {
        // Only the stored uid is sent.
        String url = ApiUrls.MAJOR_USER_WORKER_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 450, -450);
    }


    /**
     * 监理申请详情
     */
    public void requestMajorSupervisorDetail(Handler handler) {
        // Only the stored uid is sent, passed as the JSONObject itself.
        String url = ApiUrls.MAJOR_SUPERVISOR_DETAIL;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject, "", handler, 514, -514);
    }
    /**
     * 查看监理承诺书
     */
    public void requestMajorSupervisorPledge(Handler handler) {
        // Same body as requestMajorSupervisorDetail against the pledge URL, with codes 515.
        String url = ApiUrls.MAJOR_SUPERVISOR_PLEDGE;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject, "", handler, 515, -515);
    }



    /**
     * 提交监理申请
     */
    public void requestMajorSupervisor(Handler handler, List<String> path, String mobile, String realName, String idcardNo, String idcardPicture,
                                       String fromYear, String highestEducation, String existCertificate) {
        // idcardPicture is a text field, separate from the file list under "file". Every text
        // field is sent even when empty.
        String url = ApiUrls.MAJOR_SUPERVISOR;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> stringMap = new HashMap<>();
        paramsMap.putAll(addParams("mobile", mobile, true));
        paramsMap.putAll(addParams("realName", realName, true));
        paramsMap.putAll(addParams("idcardNo", idcardNo, true));
        paramsMap.putAll(addParams("idcardPicture", idcardPicture, true));
        paramsMap.putAll(addParams("fromYear", fromYear, true));
        paramsMap.putAll(addParams("highestEducation", highestEducation, true));
        paramsMap.putAll(addParams("existCertificate", existCertificate, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        stringMap.put("file", path);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, paramsMap, stringMap, handler, 513, -513);
        // Logs the text fields only, after the hand-off.
        LogUtils.verbose(paramsMap.toString());
    }

    /**
     * 用户申请角色
     */
    public void requestMajorUserApply(Handler handler,String realName,String mobile,String idcardNo,String idcardImages,String canCategory,List<String> path,String applyType) {
        // Fixed terminal "android"; the file list goes under "file" and the text fields as
        // strings.
        String url = ApiUrls.MAJOR_USER_APPLY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> stringMap = new HashMap<>();
        paramsMap.putAll(addParams("realName", realName, true));
        paramsMap.putAll(addParams("mobile", mobile, true));
        paramsMap.putAll(addParams("idcardNo", idcardNo, true));
        paramsMap.putAll(addParams("idcardImages", idcardImages, true));
        paramsMap.putAll(addParams("canCategory", canCategory, true));
        paramsMap.putAll(addParams("terminal", "android", true));
        paramsMap.putAll(addParams("applyType", applyType, true));
        stringMap.put("file", path);
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, paramsMap, stringMap, handler, 436, -436);
        LogUtils.verbose(paramsMap.toString());
    }


    /**
     * 获取用户的最新的申请id
     */
    public void requestMajorUserApplyUid(Handler handler) {
        // The stored user id is sent under the key id.
        String url = ApiUrls.MAJOR_USER_APPLY_UID;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 435, -435);
    }
    /**
     * 用户再次申请角色
     */
    public void requestMajorUserApplyAgain(Handler handler,String canCategory) {
        // canCategory plus the stored uid.
        String url = ApiUrls.MAJOR_USER_APPLY_AGAIN;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("canCategory", canCategory, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 452, -452);
    }


    /**
     * 批量提交用户的需求类目
     */
    public void requestMajorUserCategoryBatch2(Handler handler, List<Map<String, String>> list) {
        String url = ApiUrls.MAJOR_USER_CATEGORY_BATCH2;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("categoryArr", list);
        paramsMap.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // The map is typed Map<String, Object> because categoryArr holds a List. JSONObject turns
        // that list and its inner maps into a JSON array of objects, not a quoted string. The
        // JSONObject itself, not its text, goes to postResponseExecute.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject, "", handler, 491, -491);
        // The JSON is logged after the call, so it matches what postResponseExecute received.
        LogUtils.info("","json jsonObject数据=========="+jsonObject);
    }



    /**
     * 批量提交用户的需求类目
     */
    public void requestMajorUserCategoryBatch(Handler handler, List<Map<Object,Object>> list) {
        // Same as requestMajorUserCategoryBatch2 but with MAJOR_USER_CATEGORY_BATCH, a
        // List<Map<Object, Object>> and codes 487.
        String url = ApiUrls.MAJOR_USER_CATEGORY_BATCH;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("categoryArr", list);
        paramsMap.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // The JSONObject itself is passed, which keeps categoryArr a nested array.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject, "", handler, 487, -487);
        LogUtils.info("","json jsonObject数据=========="+jsonObject);
    }

    /**
     * 需求的分类刷选类目列表
     */
    public void requestMajorUserSelectCategory(Handler handler) {
        // Empty body "{}"; codes 486 / -486.
        String url = ApiUrls.MAJOR_USER_SELECT_CATEGORY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();

        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 486, -486);
    }
    /**
     * 用户已获得的角色的类目
     */
    public void requestMajorUserCategoryList(Handler handler) {
        // Empty body "{}"; codes 484 / -484.
        String url = ApiUrls.MAJOR_USER_CATEGORY_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 484, -484);
    }
    //商城



    /**
     * 添加地址
     */
    public void requestMallAddAdress(Handler handler, String name, String mobile, String province, String city, String area, String street, String address, String isDefault) {
        // isDefault is a caller string, sent as given along with the seven address fields and the
        // stored uid.
        String url = ApiUrls.MALL_ADD_ADDRESS;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("name", name, true));
        paramsMap.putAll(addParams("mobile", mobile, true));
        paramsMap.putAll(addParams("province", province, true));
        paramsMap.putAll(addParams("city", city, true));
        paramsMap.putAll(addParams("area", area, true));
        paramsMap.putAll(addParams("street", street, true));
        paramsMap.putAll(addParams("address", address, true));
        paramsMap.putAll(addParams("isDefault", isDefault, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);

        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 321, -321);

    }


    /**
     * 添加加入购物车
     */
    public void requestMallAddOrderShoppingCart(Handler handler, String categoryId, String productId, String productSkuId, String couponId, String num) {
        // couponId is sent even when empty, as are num and the ids.
        String url = ApiUrls.MALL_ADD_ORDER_SHOPPING_CART;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("categoryId", categoryId, true));
        paramsMap.putAll(addParams("productId", productId, true));
        paramsMap.putAll(addParams("productSkuId", productSkuId, true));
        paramsMap.putAll(addParams("couponId", couponId, true));
        paramsMap.putAll(addParams("num", num, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);

        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 315, -315);


    }


    /**
     * 获取地址列表
     */
    public void requestMallAddressList(Handler handler, int page) {
        // Paged address list for the stored uid.
        String url = ApiUrls.MALL_ADDRESS_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 322, -322);

    }

    /**
     * 发起支付
     */
    public void requestMallAliPay(Handler handler, String outTradeNo, String totalFee) {
        // Fixed order-payment body text. requestMallAliPay2 is identical apart from codes 362.
        String url = ApiUrls.MALL_ALI_PAY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("body", "订单支付", true));
        paramsMap.putAll(addParams("out_trade_no", outTradeNo, true));
        paramsMap.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 328, -328);
    }


    /**
     * 发起支付
     */
    public void requestMallAliPay2(Handler handler, String outTradeNo, String totalFee) {
        // Copy of requestMallAliPay with codes 362 / -362.
        String url = ApiUrls.MALL_ALI_PAY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("body", "订单支付", true));
        paramsMap.putAll(addParams("out_trade_no", outTradeNo, true));
        paramsMap.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 362, -362);
    }

    /**
     * 可使用优惠券
     */
    public void requestMallAvailableCouponList(Handler handler, String productSkuId, String productId, String categoryId, String money, List<Object> couponUserIds) {
        // couponUserIds is put directly as a list, so it becomes a JSON array, and the JSONObject
        // itself is passed.
        String url = ApiUrls.MALL_AVAILABLE_COUPON_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("productSkuId",productSkuId, true));
        paramsMap.putAll(addParams("productId", productId, true));
        paramsMap.putAll(addParams("categoryId", categoryId, true));
        paramsMap.putAll(addParams("money", money, true));
        paramsMap.put("couponUserIds", couponUserIds);
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject,"",handler,366,-366);
        // The logged JSON is the same object handed to postResponseExecute just above.
        LogUtils.info("","可用优惠券列表json数据================"+jsonObject);
    }



    /**
     * 清空浏览列表
     */
    public void requestMallClearBrowseList(Handler handler) {
        // Stored uid only, passed as the JSONObject itself.
        String url = ApiUrls.MALL_CLEAR_BROWSE_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject,"",handler,348,-348);
    }

    /**
     * Single id field; codes 386 / -386.
     */
    public void requestMallCommendsDelete(Handler handler,String id){
        String url=ApiUrls.MALL_COMMENDS_DELETE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 386, -386);

    }
    /**
     * Paged list for the stored uid.
     */
    public void requestMallCommendsNOList(Handler handler,int page){
        String url=ApiUrls.MALL_COMMENDS_NO_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 385, -385);

    }
    /**
     * Paged list with tabType and the stored uid.
     */
    public void requestMallCouponNumList(Handler handler, String tabType, int page){
        String url=ApiUrls.MALL_COUPON_NUM_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("page",addPageParams(page,true));
        params.putAll(addParams("tabType",tabType,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 367, -367);
    }

    /**
     * GET keyed id; removes an address added by requestMallAddAdress.
     */
    public void requestMallDeleteAddress(Handler handler,String id){
        String url=ApiUrls.MALL_DELETE_ADDRESS;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 324, -324);

    }
    /**
     * dictType is put directly, bypassing addParams' null filter.
     */
    public void requestMallDict(Handler handler,String dictType){
        String url=ApiUrls.MALL_DICT;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("dictType",dictType);
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 345, -345);
    }
    /**
     * Fixed fromType "mallHome"; takes no caller input.
     */
    public void requestMallFindUsable(Handler handler){
        String url=ApiUrls.MALL_FIND_USABLE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("fromType","mallHome",true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 387, -387);

    }
    /**
     * fromType comes from the caller here, unlike requestMallFindUsable.
     */
    public void requestMallFindUsableList(Handler handler,String productId,String productSkuId,String categoryId,String money,String fromType){
        String url=ApiUrls.MALL_FIND_USABLE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("productId",productId,true));
        params.putAll(addParams("productSkuId",productSkuId,true));
        params.putAll(addParams("categoryId",categoryId,true));
        params.putAll(addParams("money",money,true));
        params.putAll(addParams("fromType",fromType,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));


        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 364, -364);
        LogUtils.verbose(jsonObject.toString());

    }
    /**
     * productSkuId plus the stored uid.
     */
    public void requestMallGoodCancelCollection(Handler handler,String productSkuId){
        String url=ApiUrls.MALL_GOOD_CANCEL_COLLECTION;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("productSkuId",productSkuId,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 317, -317);

    }
    /**
     * Sends the line items as a nested list, so it goes through postResponseExecute with the
     * JSONObject itself rather than its string form.
     */
    public void requestMallGoodConfirmOrder(Handler handler,String from, List<Map<Object, Object>> details, boolean isSetCoupon, String couponId){
        final String url=ApiUrls.MALL_GOOD_CONFIRM_ORDER;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("details",details);
        // The map is Map<String, Object>, so isSetCoupon stays a JSON boolean rather than a
        // string. details stays a list of maps.
        params.put("isSetCoupon",isSetCoupon);
        params.putAll(addParams("from",from,true));
        params.putAll(addParams("couponId",couponId,true));
        final JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 325, -325);
        LogUtils.info("","json jsonObject数据=========="+jsonObject);

    }

    /**
     * The ids list becomes a JSON array; the JSONObject itself is passed.
     */
    public void requestMallGoodDeleteFavoriteList(Handler handler,List<Object> ids){
        String url=ApiUrls.MALL_GOOD_DELETE_FAVORITE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("ids",ids);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 360, -360);
    }

    /**
     * Same body shape as requestMallGoodDeleteFavoriteList, logged after the hand-off.
     */
    public void requestMallGoodShoppingCartDeleteList(Handler handler,List<Object> ids){
        String url=ApiUrls.MALL_GOOD_SHOPPING_CART_DELETE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("ids",ids);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 319, -319);
        LogUtils.info("","json jsonObject数据=========="+jsonObject);
    }
    /**
     * Stored uid only.
     */
    public void requestMallGoodShoppingCartList(Handler handler){
        String url=ApiUrls.MALL_GOOD_SHOPPING_CART_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 318, -318);

    }

    /**
     * Single productId field, passed as the JSONObject itself.
     */
    public void requestMallGoods(Handler handler,String productId){
        String url=ApiUrls.MALL_GOODS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("productId",productId,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 342, -342);
    }
    /**
     * price, productSkuId and the stored uid.
     */
    public void requestMallGoodsAddCollection(Handler handler,String price,String productSkuId){
        String url=ApiUrls.MALL_GOODS_ADD_COLLECTION;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("price",price,true));
        params.putAll(addParams("productSkuId",productSkuId,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 316, -316);

    }
    /**
     * Paged browse list for the stored uid.
     */
    public void requestMallGoodsBrowseList(Handler handler,int page){
        String url=ApiUrls.MALL_GOODS_BROWSE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("page",addPageParams(page,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));


        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 344, -344);

    }
    /**
     * uid comes from the caller, not from preferences.
     */
    public void requestMallGoodsCommendsList(Handler handler,String tabType,String productId,int page,String uid){
        String url=ApiUrls.MALL_GOODS_COMMENDS_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("page",addPageParams(page,true));
        params.putAll(addParams("tabType",tabType,true));
        params.putAll(addParams("productId",productId,true));
        params.putAll(addParams("uid",uid,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 343, -343);

    }
    /**
     * Single id field; codes 314 / -314.
     */
    public void requestMallGoodsDetails(Handler handler,String id){
        String url=ApiUrls.MALL_GOODS_DETAILS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 314, -314);

    }
    /**
     * Paged list with tabType and the stored uid.
     */
    public void requestMallGoodsFavoriteList(Handler handler, int page,String tabType){
        String url=ApiUrls.MALL_GOODS_FAVORITE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("page",addPageParams(page,true));
        params.putAll(addParams("tabType",tabType,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 339, -339);

    }
    public void requestMallGoodsList(Handler handler, String categoryId, String categoryPid, int page,String sortField,String sortOrder,String keywords,String brand,String model ,String categoryName,String couponId,String categoryCode){
        String url=ApiUrls.MALL_GOODS_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        // The four-argument addPageParams3 puts sortField and sortOrder inside the page object as
        // sort and order.
        params.put("page",addPageParams3(page,sortField, sortOrder,true));
        params.putAll(addParams("categoryId",categoryId,true));
        params.putAll(addParams("categoryPid",categoryPid,true));
        params.putAll(addParams("keywords",keywords,true));
        params.putAll(addParams("couponId",couponId,true));
        params.putAll(addParams("categoryCode",categoryCode,true));
        // brand, model and categoryName are put directly, bypassing addParams' null filter.
        params.put("brand",brand);
        params.put("model",model);
        params.put("categoryName",categoryName);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 313, -313);

        // Logged after the hand-off.
        LogUtils.info("","json数据======================="+jsonObject);

    }
    /**
     * Paged order list with tabType and the stored uid.
     */
    public void requestMallGoodsOrderList(Handler handler, int page, String tabType){
        String url=ApiUrls.MALL_GOODS_ORDER_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));
        params.putAll(addParams("tabType",tabType,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 330, -330);

    }
    /**
     * Three filter fields, each sent even when empty.
     */
    public void requestMallGoodsQuery(Handler handler,String categoryId, String keywords,String categoryPid){
        String url=ApiUrls.MALL_GOODS_QUERY;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("categoryId",categoryId,true));
        params.putAll(addParams("categoryPid",categoryPid,true));
        params.putAll(addParams("keywords",keywords,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 350, -350);

    }
    /**
     * Empty body "{}"; codes 312 / -312.
     */
    public void requestMallGoodsTypeTitle(Handler handler){
        String url=ApiUrls.MALL_GOODS_TYPE_TITLE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 312, -312);

    }
    /**
     * Only the nested page object is sent.
     */
    public void requestMallHomeGoodsList(Handler handler, int page){
        String url=ApiUrls.MALL_HOME_GOODS_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 307, -307);
    }
    /**
     * Empty body "{}"; codes 306 / -306.
     */
    public void requestMallHomeType(Handler handler){
        String url=ApiUrls.MALL_HOME_TYPE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 306, -306);
    }
    /**
     * Empty body, passed as the JSONObject itself.
     */
    public void requestMallMeNum(Handler handler){
        String url=ApiUrls.MALL_ME_NUM;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 341, -341);
    }
    /**
     * Same fields as requestMallAddAdress plus the id of the address being changed.
     */
    public void requestMallModifyAddress(Handler handler,String id,String name,String mobile,String province,String city,String area,String street,String address,String isDefault){
        String url=ApiUrls.MALL_MODIFY_ADDRESS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("name",name,true));
        params.putAll(addParams("mobile",mobile,true));
        params.putAll(addParams("province",province,true));
        params.putAll(addParams("city",city,true));
        params.putAll(addParams("area",area,true));
        params.putAll(addParams("street",street,true));
        params.putAll(addParams("address",address,true));
        params.putAll(addParams("isDefault",isDefault,true));
        params.putAll(addParams("id",id,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 323, -323);
    }

    /**
     * Uses postResponseExecute because "details" is a list of maps that must stay a nested JSON
     * array.
     */
    public void requestMallOrder(Handler handler, String remark, String from, List<Map<Object, Object>> details, String addressId){
        String url=ApiUrls.MALL_ORDER;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("remark",remark,true));
        params.putAll(addParams("addressId",addressId,true));
        params.put("details",details);
        params.putAll(addParams("from",from,true));
        // terminal "android" is added through addParams; remark and addressId are sent even when
        // empty.
        params.putAll(addParams("terminal","android",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 326, -326);
    }
    /**
     * Single id field, passed as the JSONObject itself.
     */
    public void requestMallOrderCancel(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_CANCEL;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 335, -335);
    }
    /**
     * GET with id and orderId.
     */
    public void requestMallOrderCheckAddress(Handler handler,String id,String orderId){
        String url=ApiUrls.MALL_ORDER_CHECK_ADDRESS;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("id",id,true));
        params.putAll(addParams("orderId",orderId,true));

        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 336, -336);
    }

    /**
     * star is a caller string; the comment pictures go under "file".
     */
    public void requestMallOrderComment(Handler handler, String content, List<String> files, String orderDetailId, String star){
        String url=ApiUrls.MALL_ORDER_COMMENT;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        Map<String, List<String>> fileList = new HashMap<>();
        params.putAll(addParams("content",content,true));
        params.putAll(addParams("orderDetailId",orderDetailId,true));
        params.putAll(addParams("star",star,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        fileList.put("file",files);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, fileList, handler, 338, -338);
    }
    /**
     * Single id field; codes 334 / -334.
     */
    public void requestMallOrderDelete(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_DELETE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 334, -334);
    }
    /**
     * Single id field; codes 331 / -331.
     */
    public void requestMallOrderDetails(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_DETAILS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 331, -331);
    }
    /**
     * Single id field, passed as the JSONObject itself.
     */
    public void requestMallOrderEvaluation(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_EVALUATION;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 340, -340);
    }
    /**
     * Single orderId field; codes 332 / -332.
     */
    public void requestMallOrderLogistics(Handler handler,String orderId){
        String url=ApiUrls.MALL_ORDER_LOGISTICS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("orderId",orderId,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 332, -332);
    }
    /**
     * orderId, productId and id, posted as a string.
     */
    public void requestMallOrderLogisticsConfirm(Handler handler,String orderId,String productId,String id){
        String url=ApiUrls.MALL_ORDER_LOGISTICS_CONFIRM;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("orderId",orderId,true));
        params.putAll(addParams("productId",productId,true));
        params.putAll(addParams("id",id,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 333, -333);
    }
    /**
     * id plus the new addressId, passed as the JSONObject itself.
     */
    public void requestMallOrderModify(Handler handler,String id,String addressId){
        String url=ApiUrls.MALL_ORDER_MODIFY;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));
        params.putAll(addParams("addressId",addressId,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 337, -337);
    }
    /**
     * account, applyName, money, type and the stored uid.
     */
    public void requestMallOrderRebateApply(Handler handler,String account,String applyName,String money,String type){
        String url=ApiUrls.MALL_ORDER_REBATE_APPLY;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("account",account,true));
        params.putAll(addParams("applyName",applyName,true));
        params.putAll(addParams("money",money,true));
        params.putAll(addParams("type",type,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 393, -393);
    }
    /**
     * Empty body "{}"; codes 394 / -394.
     */
    public void requestMallOrderRebateInfo(Handler handler){
        String url=ApiUrls.MALL_ORDER_REBATE_INFO;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 394, -394);
    }
    /**
     * Paged list for the stored uid.
     */
    public void requestMallOrderRebateList(Handler handler,int page){
        String url=ApiUrls.MALL_ORDER_REBATE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.put("page",addPageParams(page,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 392, -392);
    }
    /**
     * Same body as requestMallOrderRebateList, sent to MALL_ORDER_REBATE_LIST2 with codes 395.
     */
    public void requestMallOrderRebateList2(Handler handler,int page){
        String url=ApiUrls.MALL_ORDER_REBATE_LIST2;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 395, -395);
    }
    /**
     * Same body as requestMallOrderRebateList, sent to MALL_ORDER_REBATE_LIST3 with codes 396.
     */
    public void requestMallOrderRebateList3(Handler handler,int page){
        String url=ApiUrls.MALL_ORDER_REBATE_LIST3;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 396, -396);
    }

    /**
     * refundMoney and the other fields are strings; the pictures go under "file".
     */
    public void requestMallOrderSale(Handler handler, List<String> files, String orderDetailId, String saleTypeDetail,String refundMoney, String saleType, String content){
        String url=ApiUrls.MALL_ORDER_SALE;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        Map<String, List<String>> fileList = new HashMap<>();
        params.putAll(addParams("orderDetailId",orderDetailId,true));
        params.putAll(addParams("saleTypeDetail",saleTypeDetail,true));
        params.putAll(addParams("refundMoney",refundMoney,true));
        params.putAll(addParams("saleType",saleType,true));
        params.putAll(addParams("content",content,true));
        fileList.put("file",files);
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, fileList, handler, 346, -346);

    }

    /**
     * Single id field, passed as the JSONObject itself.
     */
    public void requestMallOrderSaleDetails(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_SALE_DETAILS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 349, -349);
    }
    /**
     * Paged list with tabType and the stored uid.
     */
    public void requestMallOrdrSaleList(Handler handler,int page,String tabType){
        String url=ApiUrls.MALL_ORDR_SALE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));
        params.putAll(addParams("tabType",tabType,true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 347, -347);
    }



    // 获取个人-点赞消息列表
    public void requestMyComment(Handler handler, int page, String commentUid) {
        // commentUid comes from the caller and is paired with the nested page object.
        String url = ApiUrls.myComment;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("commentUid", commentUid, true));
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 127, -127);
    }

    // 附近工人
    public void requestMyNearWorker(Handler handler) {
        // GET with an empty map; codes 229 / -229.
        String url = ApiUrls.myNearWorker;
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 229, -229);
    }

    // 我的订单
    public void requestMyOrders(Handler handler, String needsId) {
        // needsId uses needAdd false, so an empty id drops the key and only the stored position is
        // sent.
        String url = ApiUrls.myOrders;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("needsId", needsId, false));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 169, -169);
    }

    // 家政订单-接单
    public void requestMyUpOrder(Handler handler, int page) {
        // uid is put directly from preferences, next to the page object.
        String url = ApiUrls.myUpOrder;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.put("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 137, -137);
    }

    // 家政订单-发单
    public void requestMySendOrder(Handler handler, int page) {
        // Same shape as requestMyUpOrder against mySendOrder, with codes 138.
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
        // Single id field; codes 237 / -237.
        String url = ApiUrls.nearCanWorker;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 237, -237);
    }

    // 获取附近-工作记录评论列表
    public void requestNearWorkComment(Handler handler, String nearWorkerId) {
        // The nearWorkerId argument is sent as id.
        String url = ApiUrls.nearWorkComment;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", nearWorkerId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 403, -403);
    }

    // 附近-工作记录-回复评论
    public void requestNearWorkerCommentReply(Handler handler, String id, String content) {
        // id and content, each sent even when empty.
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
        // Stored latitude and longitude only.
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
        // needsTypeId and needsType are passed to addPageParams3 as sort and order, so they travel
        // inside the page object. For example, ("5", "x") gives
        // {"pageSize":…,"pageNum":…,"sort":"5","order":"x"}.
        params.put("page", addPageParams3(page, needsTypeId, needsType, true));
        // lon and lat come from the caller rather than from preferences.
        params.putAll(addParams("lon", lon, true));
        params.putAll(addParams("lat", lat, true));
        params.putAll(addParams("keywords", keywords, true));
        params.putAll(addParams("terminal", "android", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 492, -492);
    }

    // 获取提现信息
    public void requestMoneyCashInfo(Handler handler) {
        // Empty body, passed as the JSONObject itself.
        String url = ApiUrls.moneyCashInfo;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 493, -493);
    }

    // 获取提现记录
    public void requestMoneyCashList(Handler handler, int page) {
        // Only the nested page object is sent.
        String url = ApiUrls.moneyCashList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 498, -498);
    }

    // 获取金额信息
    public void requestMoneyInfo(Handler handler) {
        // Empty body "{}"; codes 497 / -497.
        String url = ApiUrls.moneyInfo;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 497, -497);
    }

    // 个人设置-修改手机号
    public void requestNewPhone(Handler handler, String mobile, String smsCode) {
        // GET with mobile and smsCode.
        String url = ApiUrls.newPhone;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("smsCode", smsCode, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 110, -110);
    }

    // 新年活动-检测是否达到参与活动
    public void requestNewYearActivityCheck(Handler handler) {
        // Empty body "{}"; codes 299 / -299.
        String url = ApiUrls.newYearActivityCheck;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 299, -299);
    }

    // 附近-发布动态
    public void requestNearAddContent(Handler handler, String introduc, List<String> fileList) {
        // Area, uid, address and position are read from preferences; the pictures go under "file".
        String url = ApiUrls.nearAddContent;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        Map<String, List<String>> fileParams = new HashMap<>();
        params.putAll(addParams("introduc", introduc, true));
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
        // Paged list with order and the stored position.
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
        // Paged list with order and the stored uid.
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
        // content, nearWorkerId and the stored uid.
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
        // Single nearWorkerId field.
        String url = ApiUrls.nearWorksCommentList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("nearWorkerId", nearWorkerId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 195, -195);
    }

    // 附近-动态详情
    public void requestNearbyDetails(Handler handler, String id) {
        // id plus the stored position.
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
        // Fixed order-payment body text with the caller's trade number and fee.
        String url = ApiUrls.needsAliPay;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 413, -413);
    }

    /**
     * Empty body "{}"; codes 271 / -271.
     */
    public void requestNeedsCharge(Handler handler) {
        String url = ApiUrls.needsCharge;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 271, -271);
    }

    /**
     * Empty body "{}"; codes 269 / -269.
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
        // needsId and needsType; codes 482 / -482.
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
        // id and content; codes 373 / -373.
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
        // uid comes from the caller.
        String url = ApiUrls.needsCommentTagList;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", uid, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 372, -372);
    }

    // 需求数量
    public void requestNeedsCount(Handler handler) {
        // GET with the stored uid.
        String url = ApiUrls.needsCount;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 205, -205);
    }

    /**
     * GET keyed id; codes 439 / -439.
     */
    public void requestNeedsRefundDetail(Handler handler, String id) {
        String url = ApiUrls.needsRefundDetail;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 439, -439);
    }

    /**
     * GET keyed id; codes 416 / -416.
     */
    public void requestNeedsSendOrderDetail(Handler handler, String id) {
        String url = ApiUrls.needsSendOrderDetail;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, header, params, "", handler, 416, -416);
    }

    /**
     * Empty body; the code pair (536 / -536) tells its reply apart from the other tag requests.
     */
    public void requestNeedsTag2(Handler handler) {
        String url = ApiUrls.needsTag;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject, "", handler, 536, -536);
        LogUtils.verbose(jsonObject.toString());
    }

    // 需求-微信支付
    public void requestNeedsWeiXinPay(Handler handler, String orderNo, String totalFee) {
        // Fixed order-payment body text, posted to the needs WeChat URL.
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
        // Same optional-field rules as requestConstructionrReleaseOrder. The position comes from
        // KEY_APP_CHECK_LAT2 / LON2, and the area from the stored KEY_APP_ADCODE.
        String url = ApiUrls.mechanical;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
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
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        params.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT2", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON2", ""), true));
        // terminal is put directly, so it is present even though the map is String-typed.
        params.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 167, -167);
    }


    // 小程序-微信支付
    public void requestMallWeiXinPay2(Handler handler, String orderNo, String totalFee) {
        // Same URL and body as requestMallWeiXinPay; only the code pair differs (361 against 327).
        String url = ApiUrls.mallWeiXinPay;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("body", "订单支付", true));
        params.putAll(addParams("out_trade_no", orderNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 361, -361);
    }

    // 我的现金券列表
    public void requestMallRebateCashApplyList(Handler handler, int page) {
        // Paged list for the stored uid.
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
        // The id argument is sent as couponId, with the stored uid.
        String url = ApiUrls.mallReceiveCoupon;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("couponId", id, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 365, -365);
    }

    // 小程序-商品搜索分页列表
    public void requestMallSearchGoodsList(Handler handler, int page) {
        // Only the nested page object is sent.
        String url = ApiUrls.mallSearchGoodsList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 311, -311);
    }

    // 购物车数量修改
    public void requestMallShoppingModify(Handler handler, String id, String num, String productSkuId) {
        // id, num and productSkuId; codes 320 / -320.
        String url = ApiUrls.mallShoppingModify;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("num", num, true));
        params.putAll(addParams("productSkuId", productSkuId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 320, -320);
    }

    // 小程序-搜索
    public void requestMallUserAllSearchGoods(Handler handler) {
        // Empty body "{}"; codes 310 / -310.
        String url = ApiUrls.mallUserAllSearchGoods;
        Map<String, String> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 310, -310);
    }

    // 小程序-微信支付
    public void requestMallWeiXinPay(Handler handler, String orderNo, String totalFee) {
        // Copy of requestMallWeiXinPay2 with codes 327 / -327.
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
        // Paged list with type and the stored uid.
        String url = ApiUrls.marginList;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        params.put("page",addPageParams(page, true));
        params.putAll(addParams("type",type, true));
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, header, jsonObject.toString(), "", handler, 380, -380);
    }

/**
 * 访问网络数据的请求工具类
 * 统一构造网络请求参数
 */

    /**
     * 设置极光推送别名
     */
    public void requestSetJPushAlias(Handler handler, String regId, String registrationId) {
        // regId is sent as regIdAlias and registrationId under its own name.
        String url = ApiUrls.SET_JPUSH_ALIAS;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("regIdAlias", regId, true));
        param.putAll(addParams("registrationId", registrationId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 206, -206);
        // Logged after the hand-off.
        LogUtils.info("", "设置极光推送别名json==============" + jsonObject);
    }

    /**
     * 获取服务承诺列表
     */
    public void requestServicePromiseList(Handler handler){
        // Stored uid only.
        String url = ApiUrls.SERVICE_PROMISE_LIST;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // labelList becomes a JSON array under "ids".
        String url = ApiUrls.SERVICE_PROMISE_MODIFY;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("ids", labelList);
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 369, -369);
    }

    /**
     * 获取分享内容
     */
    public void requestShareContent(Handler handler){
        // GET with an empty map. requestShareContent2 POSTs to the same SHARE_CONTENT URL.
        String url = ApiUrls.SHARE_CONTENT;
        HashMap<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 162, -162);
    }

    /**
     * 按分享码和分享类型获取分享内容
     */
    public void requestShareContent2(Handler handler, String uid, String bizType){
        // The uid argument is sent as code and bizType as shareType.
        String url = ApiUrls.SHARE_CONTENT;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // Single code field; codes 496 / -496.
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
        // Paged list for the stored uid.
        String url = ApiUrls.RECHARGE;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // The id argument is sent as activityId next to the page object.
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
     * 评价列表
     */
    public void requestScoresList(Handler handler, int page) {
        // Paged list for the stored uid.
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
        // Paged list for the stored uid, passed as the JSONObject itself.
        String url = ApiUrls.SCORE_VIEW_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("uid", PrefsHelper.getInstance().getString(
                "KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler
                , 533, -533);
    }

    /**
     * 获取通知未读数量
     */
    public void requestNoticeNoRead(Handler handler){
        // GET with an empty map; codes 125 / -125.
        String url = ApiUrls.NOTICE_NO_READ;
        HashMap<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, param, "", handler
                , 125, -125);
    }

    /**
     * 获取系统消息列表
     */
    public void requestSystemNotice(Handler handler, int page, String typeId){
        // Paged list filtered by typeId.
        String url = ApiUrls.SYSTEM_NOTICE;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        param.putAll(addParams("typeId", typeId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 129, -129);
    }

    /**
     * 获取通知类型
     */
    public void requestNoticeType(Handler handler){
        // GET with an empty map; codes 128 / -128.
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
        // GET keyed id.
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
        // Paged list for a uid supplied by the caller.
        String url = ApiUrls.OTHER_EVALUATION;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // phoneNum is sent as mobile, by GET.
        String url = ApiUrls.OLD_USER_PHONE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("mobile", phoneNum, true));
        params.putAll(addParams("smsCode", smsCode, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler
                , 109, -109);
    }

    /**
     * 获取订单详情
     */
    public void requestOrderDetails(Handler handler, String id) {
        // GET keyed id; codes 136 / -136.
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
        // GET keyed id; codes 171 / -171.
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
        // Stored uid only.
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
        // Only the nested page object is sent.
        String url = ApiUrls.PERSONAL_AGENT_MONEY_LIST;
        Map<String, Object> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 402, -402);
    }

    /**
     * 获取个人代理信息列表
     */
    public void requestPersonalAgentInfoList(Handler handler, int page){
        // Only the nested page object is sent.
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
        // Stored uid only.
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
        // money plus the stored uid.
        String url = ApiUrls.PERSONAL_AGENT_MONEY;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // Stored uid only.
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
        // Paged list with order and the stored uid.
        String url = ApiUrls.SECOND_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // Single secondId field.
        String url = ApiUrls.SECOND_COMMENT_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("secondId", secondId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 187, -187);
    }

    /**
     * 二手评论
     * @param secondId
     */
    public void requestSecondComment(Handler handler, String content, String secondId) {
        // content, secondId and the stored uid.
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
        // The categoryId argument is sent as id.
        String url = ApiUrls.SELECT_CATEGORY;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // Single pid field.
        String url = ApiUrls.SELECT_CATEGORY_LIST;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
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
        // Same body as requestSelectCategoryUnit2; only the code pair differs (406 against 409).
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
        // Copy of requestSelectCategoryUnit with codes 409 / -409.
        String url = ApiUrls.SELECT_CATEGORY_UNIT;
        Map<String, String> param = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        param.putAll(addParams("categoryId", categoryId, true));
        JSONObject jsonObject = new JSONObject(param);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler
                , 409, -409);
    }

    /**
     * 推送需求
     */
    public void requestPushNeeds(Handler handler, String id) {
        // GET keyed id; codes 202 / -202.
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
        // orderType is sent as needsType and payType as targetType.
        String url = ApiUrls.ORDER_COMPLAINT_LIST;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("needsType", orderType, true));
        params.putAll(addParams("targetType", payType, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 178, -178);
    }

    /**
     * 发布需求
     */
    public void requestPushUserOrder(Handler handler, String id) {
        // GET keyed id; codes 172 / -172.
        String url = ApiUrls.PUSH_USER_ORDER;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("id", id, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 172, -172);
    }

    /**
     * 获取短信验证码
     * @param mobile
     */
    public void requestSmsCode(Handler handler, String mobile) {
        // GET keyed mobile.
        String url = ApiUrls.SMS_CODE;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("mobile", mobile, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 102, -102);
    }

    /**
     * 注册
     */
    public void requestRegister(Handler handler, String mobile, String password, String parentUid, String smsCode, String imei) {
        // Registration position and address fields are read from preferences. parentUid and imei
        // use needAdd false and are dropped when empty.
        String url = ApiUrls.REGISTER;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("regAddress", PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        params.putAll(addParams("regAcArea", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("regCityArea", PrefsHelper.getInstance().getString("KEY_APP_CITY_CODE", ""), true));
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("password", password, true));
        params.putAll(addParams("parentUid", parentUid, false));
        params.putAll(addParams("smsCode", smsCode, true));
        params.putAll(addParams("imei", imei, false));
        params.putAll(addParams("regShortAddress", PrefsHelper.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""), true));
        // terminal and terminalType are put directly as literals.
        params.put("terminal", "android");
        params.put("terminalType", "ddyj");
        JSONObject jsonObject = new JSONObject(params);
        // This request uses codes 1011 / -1011.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 1011, -1011);
    }

    /**
     * 设置登录名
     * @param userName
     */
    public void requestSetLoginName(Handler handler, String userName) {
        // GET keyed userName.
        String url = ApiUrls.SET_LOGIN_NAME;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("userName", userName, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 114, -114);
    }

    /**
     * 获取审核状态
     */
    public void requestReview(Handler handler) {
        // GET with an empty map; codes 228 / -228.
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
        LogUtils.verbose(jsonObject.toString());
    }

    /**
     * 获取 我的红包列表
     * @param page  页码
     */
    public void requestRedPacketList(Handler handler, int page) {
        // Only the nested page object is sent.
        String url = ApiUrls.RED_PACKET_LIST;
        Map<String, Object> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 278, -278);
    }

    /**
     * 获取 我的提现记录列表
     * @param page  页码
     */
    public void requestRedPacketWithdRecordList(Handler handler, int page) {
        // Only the nested page object is sent.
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
        // needsId plus the stored uid.
        String url = ApiUrls.OPEN_RED_PACKET;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("needsId", needsId, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 274, -274);
    }

    /**
     * 获取 拆福袋
     */
    public void requestNewYearDealSectionMoney(Handler handler) {
        // Empty body "{}"; codes 302 / -302.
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
        // Empty body "{}"; codes 303 / -303.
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
        // Empty body "{}"; codes 305 / -305.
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
        // Single type field; codes 304 / -304.
        String url = ApiUrls.NEW_YEAR_MONEY_CASH_APPLY;
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.putAll(addParams("type", type, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 304, -304);
    }


    /**
     *  更新用户的登录位置
     * @param handler
     */
    public void requestUpdateUserPosition(Handler handler,String lastAcArea,String lastAddress,String lastShortAddress,String lat,String lon) {
        // All five position fields come from the caller rather than from preferences, unlike the
        // location fields in requestLogin.
        String url = ApiUrls.UPDATE_USER_POSITION;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
//lastAcArea, lastAddress, lastShortAddress, lat, lon:
        mapBasic.putAll(addParams("lastAcArea", lastAcArea, true));
        mapBasic.putAll(addParams("lastAddress", lastAddress, true));
        mapBasic.putAll(addParams("lastShortAddress", lastShortAddress, true));
        mapBasic.putAll(addParams("lat", lat, true));
        mapBasic.putAll(addParams("lon", lon, true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 220, -220);
        // Logged after the hand-off.
        LogUtils.info("", "更新用户的登录位置"+"============" + sendJson);
    }


    /**
     *  获取首页的用户信息
     *
     * @param handler
     */
    public void requestUserHomeInfo(Handler handler) {
        // uid is put directly from preferences and sent by GET.
        String url = ApiUrls.USER_HOME_INFO;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.put("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""));
        OkHttpUtil.getInstance().getResponseExecute(url, mapHead, mapBasic, "", handler, 131, -131);
    }

    /**
     *  获取用户中心信息
     *
     * @param handler
     */
    public void requestUserCenter(Handler handler) {
        // Same GET shape as requestUserHomeInfo against USER_CENTER.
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
        // Page object plus uid put directly.
        String url = ApiUrls.UNPROCESSED_ORDER;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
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
        // Page object plus the stored uid.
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
        // The uuId argument is sent as id, by GET.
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
        // listVoucherId holds file paths and goes under "file". The comment argument becomes the
        // content field.
        String url = ApiUrls.USER_CRAFT;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> mapList = new HashMap<>();
        mapBasic.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        mapBasic.putAll(addParams("lon",PrefsHelper.getInstance().getString("key_app_longitude",""),true));
        mapBasic.putAll(addParams("lat",PrefsHelper.getInstance().getString("key_app_latitude",""),true));
        mapBasic.putAll(addParams("address",PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS",""),true));
        mapBasic.putAll(addParams("content",comment,true));
        mapList.put("file",listVoucherId);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, mapBasic, mapList, handler, 150, -150);
    }

    /**
     *  上传证书
     *
     * @param handler
     */
    public void requestUploadCertificate(Handler handler,String name,String note,List<String> files,String certificateType) {
        // name, note and certificateType, plus the file list and the stored uid.
        String url = ApiUrls.UPLOAD_CERTIFICATE;
        Map<String, String> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> mapList = new HashMap<>();
        mapBasic.putAll(addParams("name",name,true));
        mapBasic.putAll(addParams("note",note,true));
        mapBasic.putAll(addParams("certificateType",certificateType,true));
        mapList.put("file",files);
        mapBasic.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, mapBasic, mapList, handler, 208, -208);
    }

    /**
     *  提现申请
     * @param handler
     */
    public void requestUserCashMoneyApply(Handler handler) {
        // Empty body "{}"; codes 277 / -277.
        String url = ApiUrls.USER_CASH_MONEY_APPLY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();

        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 277, -277);
    }

    /**
     *  领取红包
     * @param handler
     */
    public void requestUserAcceptRedMoney(Handler handler) {
        // Empty body "{}"; codes 281 / -281.
        String url = ApiUrls.USER_ACCEPT_RED_MONEY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();

        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 281, -281);
    }


    /**
     *  获取用户的相关信息
     * @param handler
     */
    public void requestUserAccountInfo(Handler handler){
        // Stored uid, passed as the JSONObject itself.
        String url = ApiUrls.USER_ACCOUNT_INFO;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 523, -523);
    }

    /**
     * 获取当前支付的套餐
     */
    public void requestUserAccountGetList(Handler handler){
        // Stored uid, passed as the JSONObject itself.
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
        // packageId is sent as accountSetId, with terminal "android" and the stored uid.
        String url = ApiUrls.USER_ACCOUNT_RECHARGE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        //accountSetId,terminal: android, uid
        mapBasic.putAll(addParams("accountSetId", packageId, true));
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
        // Stored uid, passed as the JSONObject itself.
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
        // Stored uid, passed as the JSONObject itself.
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
        // Empty body, passed as the JSONObject itself.
        String url = ApiUrls.USER_ACCOUNT_COUNT;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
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
        // orderId, orderType and useScore go out as refId, refType and score. The JSONObject
        // itself is passed and then logged.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson, "", handler, 534, -534);
        LogUtils.verbose(sendJson.toString());
    }

    /**
     * 获取套餐对应的积分
     * @param handler
     */
    public void requestUserAccountGetScore(Handler handler,String id){
        // id is sent as accountSetId, with the stored uid.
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
        // Stored uid, passed as the JSONObject itself.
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
        // GET with the stored uid.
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
        // orderId is sent as id, by GET.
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
        // The arrayType argument is the value sent under the uid key.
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
        // Stored uid only. The overload requestUserMarginMoney(Handler, String) adds money and
        // posts the JSONObject itself to the same URL with codes 488.
        String url = ApiUrls.USER_MARGIN_MONEY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 374, -374);
    }


    /**
     * 查询支持保证金的类型
     * @param handler
     */
    public void requestUserMarginMoneyList(Handler handler,String payType) {
        // payType is sent as dictType.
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
        // Fixed margin body text with orderId as out_trade_no. requestUserMarginAliPay sends the
        // same fields to the Alipay URL.
        String url = ApiUrls.USER_MARGIN_WEIXIN_PAY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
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
        // Same fields as requestUserMarginWeiXinPay against USER_MARGIN_ALI_PAY, with codes 378.
        String url = ApiUrls.USER_MARGIN_ALI_PAY;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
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
        // The fixedMoney argument is the value sent as id.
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
        // Only the nested page object is sent.
        String url = ApiUrls.USER_MY_CRAFT_LIST;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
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
        // categoryType and the caller's position.
        String url = ApiUrls.USER_HOME_MAP_IMAGE;
        Map<String, Object> mapBasic = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        mapBasic.putAll(addParams("categoryType",categoryType,true));
        mapBasic.putAll(addParams("lat",lat,true));
        mapBasic.putAll(addParams("lon",lon,true));
        JSONObject sendJson = new JSONObject(mapBasic);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, sendJson.toString(), "", handler, 238, -238);
    }


    /**
     *  删除自己发布的需求
     *
     * @param handler
     */
    public void requestUserDeleteSendNeed(Handler handler,String needId) {
        // needId is sent as id, by GET.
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
        // GET keyed pushId.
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
        // GET keyed id.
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

    private Map<String, String> addPageParams3(int pageNum, String sort, String order, boolean urlEncoder) {
        // Four-argument paging helper. It uses Constants.PAGE_SIZE and adds sort and order inside
        // the page object. A null sort or order is left out; an empty one is kept.
        Map<String, String> params = new HashMap<>();
        params.putAll(addParams("pageSize", "" + Constants.PAGE_SIZE, true));
        params.putAll(addParams("pageNum", "" + pageNum, true));
        params.putAll(addParams("sort", sort, true));
        params.putAll(addParams("order", order, true));
        return params;
    }

    public void requestUserOrder(Handler handler, String id, boolean advPlay) {
        // params is Map<String, Object>, so advPlay is sent as a JSON boolean rather than a
        // string.
        String url = ApiUrls.USER_ORDER;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        params.put("advPlay", advPlay);
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 170, -170);
    }

    public void requestUserOrderComplaint(Handler handler, String complaintNationId, String content, String needsId, String targetType, String targetUid, List<String> imagePath, String needsType) {
        // Six text fields plus the stored uid; the pictures go under "file".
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
        files.put("file", imagePath);
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, files, handler, 179, -179);
        LogUtils.verbose(params.toString());
    }

    /**
     * The uid argument is the user being rated; commentUid is the stored user who writes the
     * rating.
     */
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
        params.putAll(addParams("commentUid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 176, -176);
    }

    /**
     * type is the fixed "needs"; target comes from the caller.
     */
    public void requestUserPoint(Handler handler, String target) {
        String url = ApiUrls.USER_POINT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("target", target, true));
        params.putAll(addParams("type", "needs", true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 383, -383);
    }

    public void requestUserRealNameProtocol(Handler handler) {
        // GET with an empty map; codes 226 / -226.
        String url = ApiUrls.USER_REAL_NAME_PROTOCOL;
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 226, -226);
    }

    public void requestUserRedPacketMoneyApply(Handler handler, String account, String applyName, String money, String type) {
        // account, applyName, money, type and the stored uid.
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
        // Empty body "{}"; codes 280 / -280.
        String url = ApiUrls.USER_RED_PACKET_INFO;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 280, -280);
    }

    public void requestUserRegisterProtocol(Handler handler) {
        // GET with an empty map; codes 225 / -225.
        String url = ApiUrls.USER_REGISTER_PROTOCOL;
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 225, -225);
    }

    public void requestUserSecondDateils(Handler handler, String id) {
        // id plus the stored position.
        String url = ApiUrls.USER_SECOND_DETAILS;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 185, -185);
    }

    public void requestUserSecondList(Handler handler, int page, String sort) {
        String url = ApiUrls.USER_SECOND_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        // The only caller of addPageParams2, so its page size is Constants.PAGE_SIZE_ALT.
        params.put("page", addPageParams2(page, true));
        params.putAll(addParams("order", sort, true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 184, -184);
    }

    public void requestUserSendOrderContinue(Handler handler, String id) {
        // Single id field; codes 174 / -174.
        String url = ApiUrls.USER_SEND_ORDER_CONTINUE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 174, -174);
    }

    public void requestUserShareCard(Handler handler) {
        // Fixed code "userCardShare", passed as the JSONObject itself.
        String url = ApiUrls.USER_SHARE_CARD;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("code", "userCardShare", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 382, -382);
    }

    public void requestUserShareCommitWith(Handler handler, String account, String applyName, String money, String type) {
        // Same fields as requestUserRedPacketMoneyApply against USER_SHARE_COMMIT_WITH, with codes
        // 495.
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
        // The int is turned into text with String.valueOf and sent under star, so 5 becomes "5".
        params.putAll(addParams("star", String.valueOf(start), true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 175, -175);
    }

    public void requestUserUploadImage(Handler handler, String avatarId, String avatarUrl) {
        // avatarId and avatarUrl; codes 133 / -133.
        String url = ApiUrls.USER_UPLOAD_IMAGE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("avatarId", avatarId, true));
        params.putAll(addParams("avatarUrl", avatarUrl, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 133, -133);
    }

    public void requestUserUploadProtocol(Handler handler, String code) {
        // GET keyed code.
        String url = ApiUrls.USER_UPLOAD_PROTOCOL;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("code", code, true));
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 247, -247);
    }

    public void requestUserVerified(Handler handler, String idCard, String realName) {
        // idCard is sent as idcardNo.
        String url = ApiUrls.USER_VERIFIED;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("idcardNo", idCard, true));
        params.putAll(addParams("realName", realName, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 115, -115);
    }

    public void requestUserVipDes(Handler handler) {
        // GET with an empty map; codes 227 / -227.
        String url = ApiUrls.USER_VIP_DES;
        HashMap<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 227, -227);
    }

    public void requestUserWeiChatBind(Handler handler, String mobile, String valiCode, String openId, String unionId, String nickName) {
        // openId and unionId are sent as wxOpenid and wxUnionid. lastShortAddress is read from
        // KEY_APP_CITY_ADDRESS, while requestLogin reads KEY_APP_LAST_SHORT_ADDRESS.
        String url = ApiUrls.USER_WEI_CHAT_BIND;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("valiCode", valiCode, true));
        params.putAll(addParams("wxOpenid", openId, true));
        params.putAll(addParams("wxUnionid", unionId, true));
        params.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        params.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        params.putAll(addParams("lastAddress", PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        params.putAll(addParams("lastAcArea", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        params.putAll(addParams("lastShortAddress", PrefsHelper.getInstance().getString("KEY_APP_CITY_ADDRESS", ""), true));
        params.putAll(addParams("nickName", nickName, true));
        params.put("terminal", "android");
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 282, -282);
    }

    public void requestUserWithdrawList(Handler handler, int page, String activityId) {
        // Page object, activityId, and the stored uid under commendUid.
        String url = ApiUrls.USER_WITHDRAW_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("activityId", activityId, true));
        params.putAll(addParams("commendUid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 183, -183);
    }

    public void requestVerifyCaptcha(Handler handler, String mobile, String captchaKey, String captchaCode) {
        // mobile, captchaKey and captchaCode, with terminalType "ddyj"; it follows
        // requestGenerateCaptcha.
        String url = ApiUrls.VERIFY_CAPTCHA;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("mobile", mobile, true));
        params.putAll(addParams("captchaKey", captchaKey, true));
        params.putAll(addParams("captchaCode", captchaCode, true));
        params.putAll(addParams("terminalType", "ddyj", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 542, -542);
    }

    public void requestVideoComment(Handler handler, String content, String videoId) {
        // content and videoId, passed as the JSONObject itself.
        String url = ApiUrls.VIDEO_COMMENT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("content", content, true));
        params.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 502, -502);
    }

    public void requestVideoCommentList(Handler handler, int page, String videoId) {
        // Paged list for videoId, passed as the JSONObject itself.
        String url = ApiUrls.VIDEO_COMMENT_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("videoId", videoId, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 503, -503);
    }

    public void requestVideoCommentReply(Handler handler, String id, String content) {
        // id and content, posted as a string.
        String url = ApiUrls.VIDEO_COMMENT_REPLY;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        params.putAll(addParams("content", content, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 504, -504);
    }

    public void requestVideoDeleteComment(Handler handler, String id) {
        // Single id field; codes 505 / -505.
        String url = ApiUrls.VIDEO_DELETE_COMMENT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 505, -505);
    }

    public void requestVideoDetails(Handler handler, String id) {
        // Single id field, passed as the JSONObject itself.
        String url = ApiUrls.VIDEO_DETAILS;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("id", id, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 501, -501);
    }

    public void requestVideoList(Handler handler, int page, String videoType, String recommend, String keyWord) {
        // videoType is sent as categoryId, and keyWord as keywords.
        String url = ApiUrls.VIDEO_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("categoryId", videoType, true));
        params.putAll(addParams("recommend", recommend, true));
        params.putAll(addParams("keywords", keyWord, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 500, -500);
        // Logged after the hand-off.
        LogUtils.verbose(jsonObject.toString());
    }

    public void requestVideoTypeList(Handler handler, String videoType) {
        // Single videoType field, passed as the JSONObject itself.
        String url = ApiUrls.VIDEO_TYPE_LIST;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("videoType", videoType, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 499, -499);
    }

    public void requestVipAmount(Handler handler) {
        // Empty body "{}"; codes 153 / -153.
        String url = ApiUrls.VIP_AMOUNT;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 153, -153);
    }

    public void requestVipMoney(Handler handler, String mDiscountMoney, String money, String originalMoney, String rechargeSn, String targetId) {
        // mDiscountMoney is sent as discountMoney, together with four price fields and the stored
        // uid.
        String url = ApiUrls.VIP_MONEY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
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
        // unionId is sent as wxUnionid, together with nickName.
        String url = ApiUrls.WE_CHAT_AUTH_BIND;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("wxUnionid", unionId, true));
        params.putAll(addParams("nickName", nickName, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 287, -287);
    }

    public void requestWeiXinPay(Handler handler, String tradeNo, String totalFee) {
        // Fixed membership-payment body text; codes 156 / -156.
        String url = ApiUrls.WEI_XIN_PAY;
        Map<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("body", "会员充值", true));
        params.putAll(addParams("out_trade_no", tradeNo, true));
        params.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 156, -156);
    }

    public void requestWithdRecordList(Handler handler, int page) {
        // Only the nested page object is sent.
        String url = ApiUrls.WITHDRAW_RECORD_LIST;
        Map<String, Object> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("page", addPageParams(page, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 246, -246);
    }

    public void requestWorkDict(Handler handler) {
        // dictType is put directly as the literal "companyType".
        String url = ApiUrls.WORK_DICT;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.put("dictType", "companyType");
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 144, -143);
    }

    public void requestWorkFeeAnswer(Handler handler) {
        // Fixed categoryCode "workFeeAnswer".
        String url = ApiUrls.WORK_FEE_ANSWER;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("categoryCode", "workFeeAnswer", true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 451, -451);
    }

    public void requestWorkType(Handler handler, String code, String type) {
        // The code argument is sent as pid, and type under its own name.
        String url = ApiUrls.WORK_TYPE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("pid", code, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 143, -143);
    }

    public void requestWorkType2(Handler handler, String code, String type) {
        // Same body as requestWorkType sent to WORK_TYPE_2, with codes 145.
        String url = ApiUrls.WORK_TYPE_2;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("pid", code, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 145, -145);
    }

    public void requestWorkType3(Handler handler, String code, String type) {
        // Same URL and body as requestWorkType; only the code pair differs (165 against 143).
        String url = ApiUrls.WORK_TYPE;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("type", type, true));
        params.putAll(addParams("pid", code, true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 165, -165);
    }

    public void requestUserMarginMoney(Handler handler, String money) {
        // money plus the stored uid, passed as the JSONObject itself. The no-argument overload
        // posts only uid to this URL.
        String url = ApiUrls.USER_MARGIN_MONEY;
        Map<String, String> params = new HashMap();
        HashMap<String, String> headers = new HashMap();
        params.putAll(addParams("money", money, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 488, -488);
    }

    public void requestCompanyUserTech(Handler handler, int page) {
        // Paged overload for COMPANY_USER_TECH: page object plus the stored uid, with codes 216.
        String url = ApiUrls.COMPANY_USER_TECH;
        Map<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page", addPageParams(page, true));
        params.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 216, -216);
    }
}
