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
 * Each method builds the parameters for one endpoint and passes them to the OkHttpUtil singleton,
 * together with the caller's Handler, a code and that code's negation. No two methods here share a
 * code pair, so give any new method a pair distinct from all of these. Three styles of request
 * appear: JSON bodies (sent as a string or as a JSONObject), plain maps for GET requests, and
 * multipart uploads that send a String map plus a list of file paths under one key.
 */
public class HttpParameterUtil {

    /**
     * 上传图片
     */
    public void requestImageUploadList(Handler handler,List<String> listFile, String imgType) {
        //请求路径
        String ip = ApiUrls.IMAGE_UPLOAD_LIST;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //文件参数
        Map<String, List<String>> files = new HashMap<>();

        map.putAll(addParams("uid", "2222", true));
        map.putAll(addParams("userType", imgType, true));
        // The caller's list is stored by reference under the single key "file", not copied.
        files.put("file", listFile);
        // This request uses the code pair 384/-384.
        OkHttpUtil.getInstance().uploadImgExecuteList(ip, head, map, files, handler, 384, -384);
        // This log line runs after the upload has been handed off, and it prints the whole file
        // map, including every path.
        LogUtils.info("", "上传的图片路径====================" + files);
    }

    /**
     * 保险
     */
    public void requestInsurance(Handler handler) {
        //请求路径
        String ip = ApiUrls.INSURANCE;
        //请求参数
        Map<String, String> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The map stays empty, so the body posted is "{}".
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 289, -289);
    }

    /**
     * 邀请好友入团队匹配规则的接口
     */
    public void requestInviteAddTeam(Handler handler, String teamId) {
        //请求路径
        String ip = ApiUrls.INVITE_ADD_TEAM;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("teamId", teamId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 257, -257);
    }

    /**
     * 跑男>>>邀请用户成为小组成员
     */
    public void requestInviteGroupTeam(Handler handler, String teamId, String uid) {
        //请求路径
        String ip = ApiUrls.INVITE_GROUP_TEAM;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("uid", uid, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 255, -255);
    }

    /**
     * 获取验证码 加入团队
     */
    public void requestInviteTeam(Handler handler, String teamId, String mobile) {
        //请求路径
        String ip = ApiUrls.INVITE_TEAM;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("teamId", teamId, true));
        map.putAll(addParams("mobile", mobile, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 254, -254);
    }

    /**
     * 听单接口
     */
    public void requestListeningDistance(Handler handler, String acceptDistance) {
        //请求路径
        String ip = ApiUrls.LISTENING_DISTANCE;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        // This request is a GET, so the map is handed over as it is and is never converted to
        // JSON.
        map.putAll(addParams("acceptDistance", acceptDistance, true));
        //TOKEN
        String token = "";
        //提交请求
        OkHttpUtil.getInstance().getResponseExecute(ip, head, map, token, handler, 116, -116);
    }

    /**
     * 登录
     */
    public void requestLogin(Handler handler, String imei, String userName, String password, String valiCode, String loginType) {
        //请求路径
        String ip = ApiUrls.LOGIN;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        //登录的经纬度
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        // The location and address fields are read from preferences with "" as the default, so
        // they are built even when no location has been stored yet.
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lastAddress", PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), true));
        map.putAll(addParams("lastAcArea", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        map.putAll(addParams("lastShortAddress", PrefsHelper.getInstance().getString("KEY_APP_LAST_SHORT_ADDRESS", ""), true));

        // The key order in the JSON body follows HashMap iteration, not the order of these calls.
        // Each key is added once, so the order of these calls does not matter.
        map.putAll(addParams("loginType", loginType, true));
        // password, valiCode and imei pass false as the third argument, while every other field
        // passes true. Keep each field's flag as it is when adding or moving fields.
        map.putAll(addParams("password", password, false));
        map.putAll(addParams("userName", userName, true));
        map.putAll(addParams("valiCode", valiCode, false));
        map.putAll(addParams("imei", imei, false));
        // terminal bypasses addParams, so this fixed value "android" is put into the map
        // unconditionally.
        map.put("terminal", "android");
        //加上极光Id
        map.putAll(addParams("regIdAlias",PrefsHelper.getInstance().getString("APP_PUSH_ID", ""), true));
        // The JSONObject is built only after every field is in place. Its constructor reads the
        // map's entries at this point.
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 103, -103);
        // The push id is read from preferences again for this log line, separately from the value
        // that was sent.
        LogUtils.info("", "极光regIdAlias====================" + PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));

    }

    /**
     * 退出登录
     */
    public void requestLoginOut(Handler handler) {
        //请求路径
        String ip = ApiUrls.LOGIN_OUT;
        //请求参数
        Map<String, String> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        //TOKEN
        String token = "";
        // Logout sends no parameters; the map passed to the GET is empty.
        OkHttpUtil.getInstance().getResponseExecute(ip, head, map, token, handler, 106, -106);
    }

    /**
     * 需求取消的申诉接口 竞价找师傅
     */
    public void requestMajorAppealCancel(Handler handler, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_APPEAL_CANCEL;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 475, -475);
    }

    /**
     * 需求申诉详情 竞价找师傅
     */
    public void requestMajorAppealDetails(Handler handler, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_APPEAL_DETAILS;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 473, -473);
    }

    /**
     * 修改申诉 竞价找师傅
     */
    public void requestMajorAppealModify(Handler handler, String id, String content, String status, List<String> files) {
        //请求路径
        String ip = ApiUrls.MAJOR_APPEAL_MODIFY;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //文件参数
        Map<String, List<String>> file = new HashMap<>();
        //请求参数
        map.putAll(addParams("id", id, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("appealType", status, true));
        map.putAll(addParams("status", "0", true));
        file.put("file", files);

        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().uploadImgExecuteList(ip, head, map, file, handler, 474, -474);
        // These logs run after the upload has been handed off.
        LogUtils.verbose(map.toString());
        LogUtils.verbose(file.toString());
    }

    /**
     * 提现申请>>>竞价找师傅
     */
    public void requestMajorCashApply(Handler handler, String type, String alipayNo, String alipayName, List<Map<Object, Object>> details) {
        //请求路径
        String ip = ApiUrls.MAJOR_CASH_APPLY;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("accountType", type, true));
        map.putAll(addParams("accountName", alipayNo, true));
        map.putAll(addParams("account", alipayName, true));
        // cashApplyDetails is a nested List<Map>. The JSONObject constructor wraps the list as a
        // JSON array and each map as an object. That is why the value is put directly into an
        // Object-valued map instead of going through addParams.
        map.put("cashApplyDetails", details);
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        // Unlike most POSTs in this class, the JSONObject itself is passed, to
        // postResponseExecute2, rather than its string form.
        OkHttpUtil.getInstance().postResponseExecute2(ip, head, paramsJson, token, handler, 466, -466);
        LogUtils.verbose(paramsJson.toString());
    }

    /**
     * 提现申请的提现明细列表 竞价找师傅  已处理的
     */
    public void requestMajorCashApplyList(Handler handler, int page, String status) {
        //请求路径
        String ip = ApiUrls.MAJOR_CASH_APPLY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // page holds whatever addPageParams returns. It is put as one entry rather than merged, so
        // the body has a single "page" key.
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("status", status, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 465, -465);
    }

    /**
     * 提现申请的提现明细列表 竞价找师傅  未处理的
     */
    public void requestMajorCashApplyList2(Handler handler, int page) {
        //请求路径
        String ip = ApiUrls.MAJOR_CASH_APPLY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // This method hits the same endpoint as requestMajorCashApplyList but uses addPageParams3
        // and sends no status. Its code pair 467/-467 is the only thing that tells its response
        // apart from 465/-465.
        map.put("page", addPageParams3(page, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 467, -467);
    }

    /**
     * 获取分类父子下的二级分类
     */
    public void requestMajorCategoryByCode(Handler handler, String categoryCode) {
        //请求路径
        String ip = ApiUrls.MAJOR_CATEGORY_BY_CODE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("categoryCode", categoryCode, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        // This overload takes the JSONObject rather than its string. The coupon, custom-request
        // and money-detail methods below call it the same way.
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 520, -520);
    }

    /**
     * 快速入口，滚动内容
     */
    public void requestMajorCategoryContentList(Handler handler) {
        //请求路径
        String ip = ApiUrls.MAJOR_CATEGORY_CONTENT_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // areaId comes from the stored adcode, defaulting to "".
        map.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 453, -453);
    }

    /**
     * 点击左侧分类，点击右侧list，点击右侧的item，需求下单页
     */
    public void requestMajorCategoryDetails(Handler handler, String categoryId, String areaId, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_CATEGORY_DETAILS;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("areaId", areaId, true));
        // The categoryId argument is sent under the key "unitId".
        map.putAll(addParams("unitId", categoryId, true));
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 454, -454);
    }

    /**
     * 获取分类父子 List
     */
    public void requestMajorCategoryLeftList(Handler handler) {
        //请求路径
        String ip = ApiUrls.MAJOR_CATEGORY_LEFT_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // No fields are added, so the body is "{}".
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 455, -455);
    }

    /**
     * 二级分类list
     */
    public void requestMajorCategoryList(Handler handler, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_CATEGORY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("rootCategoryId", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 485, -485);
    }

    /**
     * 点击左侧分类，搜索，快速入口的，右侧list
     */
    public void requestMajorCategoryRightList(Handler handler, String unitId, int page, String categoryCode) {
        //请求路径
        String ip = ApiUrls.MAJOR_CATEGORY_RIGHT_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("areaId", PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""), true));
        // The unitId argument is sent under the key "categoryId", the reverse of
        // requestMajorCategoryDetails.
        map.putAll(addParams("categoryId", unitId, true));
        map.putAll(addParams("categoryCode", categoryCode, true));//搜索时为空
        map.put("page", addPageParams(page, true));

        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 456, -456);
    }

    /**
     * 查看需求申诉 竞价找师傅
     */
    public void requestMajorCheckAppeal(Handler handler, String needsId) {
        //请求路径
        String ip = ApiUrls.MAJOR_CHECK_APPEAL;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("needsId", needsId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 483, -483);
    }

    /**
     * 查看可用优惠券
     */
    public void requestMajorCheckCoupon(Handler handler, String fullMoney, String categoryId) {
        //请求路径
        String ip = ApiUrls.MAJOR_CHECK_COUPON;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("fullMoney", fullMoney, true));
        map.putAll(addParams("categoryId", categoryId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 511, -511);
    }

    /**
     * 按编码获取配置 竞价找师傅
     */
    public void requestMajorConfig(Handler handler, String code) {
        //请求路径
        String ip = ApiUrls.MAJOR_CONFIG;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //请求参数
        map.putAll(addParams("code", code, true));
        //TOKEN
        String token = "";
        // This request is a GET: the code goes out in the plain map, not as JSON.
        OkHttpUtil.getInstance().getResponseExecute(ip, head, map, token, handler, 476, -476);
    }

    /**
     * 优惠券详情
     */
    public void requestMajorCouponDetail(Handler handler, String couponId) {
        //请求路径
        String ip = ApiUrls.MAJOR_COUPON_DETAIL;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("id", couponId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 508, -508);
    }

    /**
     * 优惠券列表
     */
    public void requestMajorCouponList(Handler handler, int page, String status) {
        //请求路径
        String ip = ApiUrls.MAJOR_COUPON_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("tagStatus", status, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 510, -510);
    }

    /**
     * 优惠券领取
     */
    public void requestMajorCouponUser(Handler handler, String couponId) {
        //请求路径
        String ip = ApiUrls.MAJOR_COUPON_USER;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("couponId", couponId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 509, -509);
    }

    /**
     * 定制需求保存
     */
    public void requestMajorCustom(Handler handler, String realName, String mobile, String provinceId, String cityId, String requirementContent) {
        //请求路径
        String ip = ApiUrls.MAJOR_CUSTOM;
        //请求参数
        Map<String, Object> map = new HashMap<>();

        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("realName", realName, true));
        map.putAll(addParams("mobile", mobile, true));
        map.putAll(addParams("provinceId", provinceId, true));
        map.putAll(addParams("cityId", cityId, true));
        map.putAll(addParams("requirementContent", requirementContent, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 516, -516);
    }

    /**
     * 用户折扣信息查询
     */
    public void requestMajorDiscountUser(Handler handler, String needsMoney) {
        //请求路径
        String ip = ApiUrls.MAJOR_DISCOUNT_USER;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("needsMoney", needsMoney, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 477, -477);
    }

    /**
     * 查看交易趋势
     */
    public void requestMajorMajorMoneyDetail(Handler handler, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_MONEY_DETAIL;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson, token, handler, 521, -521);
    }

    /**
     * 竞价找师傅首页 待需求结算
     */
    public void requestMajorNeedNoFinish(Handler handler, int page) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEED_NO_FINISH;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.put("page", addPageParams(page, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 468, -468);
    }

    /**
     * 七宫格>>>返回工单列表
     */
    public void requestMajorNeedsAccept(Handler handler) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_ACCEPT;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // terminal, lat, lon and uid are sent by all three 七宫格 requests (accept, close, change).
        // Keep the same keys and preference sources in all three.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));//师傅id
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 422, -422);
        // These values are read from preferences again after the request is handed off. If the
        // location is updated in between, the log can differ from what was sent.
        LogUtils.info("","当前定位的lon=================="+ PrefsHelper.getInstance().getString("key_app_longitude", "") );
        LogUtils.info("","当前定位的lat=================="+ PrefsHelper.getInstance().getString("key_app_latitude", "") );
    }

    /**
     * 七宫格>>>师傅主动关闭工单
     */
    public void requestMajorNeedsAcceptClose(Handler handler, String needsId) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_ACCEPT_CLOSE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // These are the same four base fields as in requestMajorNeedsAccept.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));//师傅id
        map.putAll(addParams("needsId", needsId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 426, -426);
    }

    /**
     * 需求结算接口 竞价找师傅
     */
    public void requestMajorNeedsAcceptConfirm(Handler handler, String finishCode, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_ACCEPT_CONFIRM;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();

        map.putAll(addParams("finishCode", finishCode, true));
        map.putAll(addParams("id", id, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 479, -479);
    }

    /**
     * 需求发布接口 竞价找师傅
     */
    public void requestMajorNeedsAdd(Handler handler, List<String> files, List<Map<String, String>> detailsArr, String address, String addressName, String areaId, String categoryId, String money,
                                     String note, String contactName, String contactMobile,

                                     String addressDetail, String couponUserId, String workStartTime, String workEndTime) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_ADD;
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
        // This request is multipart, and its map holds only strings. That is why detailsArr is
        // added above as one JSON string field instead of a nested value.
        map.putAll(addParams("address", address, true));
        map.putAll(addParams("addressName", addressName, true));
        map.putAll(addParams("areaId", areaId, true));
        map.putAll(addParams("categoryId", categoryId, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("note", note, true));
        map.putAll(addParams("contactMobile", contactMobile, true));
        map.putAll(addParams("contactName", contactName, true));
        map.putAll(addParams("terminal", "android", true));
        // terminalType is a fixed value sent alongside terminal.
        map.putAll(addParams("terminalType", "ddyj", true));
        map.putAll(addParams("workStartTime", workStartTime, true));
        map.putAll(addParams("workEndTime", workEndTime, true));

        map.putAll(addParams("addressDetail", addressDetail, true));
        map.putAll(addParams("couponUserId", couponUserId, true));

        // The caller's list is stored by reference under the single key "file".
        file.put("file", files);

        //用户打开app的首页地址
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT5", ""), true));
        // This pair uses the CHECK_LAT5/LON5 keys, unlike the 七宫格 requests, which use
        // key_app_latitude/longitude. Change lat and lon together.
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON5", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));

        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().uploadImgExecuteList(ip, head, map, file, handler, 411, -411);
        // Only the string map is logged, not the file paths.
        LogUtils.verbose(map.toString());
    }

    /**
     * 需求申请申诉 竞价找师傅
     */
    public void requestMajorNeedsAppeal(Handler handler, String needsId, String content, String appealType, List<String> files) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_APPEAL;
        //普通参数
        Map<String, String> map = new HashMap<>();
        //头部参数
        HashMap<String, String> head = new HashMap<>();
        //文件参数
        Map<String, List<String>> file = new HashMap<>();
        //请求参数
        map.putAll(addParams("needsId", needsId, true));
        map.putAll(addParams("content", content, true));
        map.putAll(addParams("appealType", appealType, true));
        // The caller's list is stored by reference under the single key "file".
        file.put("file", files);

        //TOKEN
        String token = "";
        // This is an upload: needsId, content and appealType travel as string parts beside the
        // files, not in a JSON body.
        OkHttpUtil.getInstance().uploadImgExecuteList(ip, head, map, file, handler, 472, -472);
        LogUtils.verbose(map.toString());
        LogUtils.verbose(file.toString());
    }

    /**
     * 需求追加报价+
     */
    public void requestMajorNeedsAppendMoney(Handler handler, String needsId, String money, String remark) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_APPEND_MONEY;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("needsId", needsId, true));
        map.putAll(addParams("money", money, true));
        map.putAll(addParams("remark", remark, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 442, -442);
    }

    /**
     * 提现申请的提现明细需求列表 竞价找师傅
     */
    public void requestMajorNeedsApplyList(Handler handler, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_APPLY_LIST;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        map.putAll(addParams("cashApplyId", id, true));
        // uid falls back to "" when no user id is stored.
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 470, -470);
    }

    /**
     * 需求申请现场确认 竞价找师傅
     */
    public void requestMajorNeedsApplyScene(Handler handler, String needsApplyId, String validCode) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_APPLY_SCENE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // The validCode argument is sent under the key "confirmCode", and needsApplyId is sent as
        // "id".
        map.putAll(addParams("confirmCode", validCode, true));
        map.putAll(addParams("id", needsApplyId, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 432, -432);
    }

    /**
     * 需求取消订单接口 竞价找师傅
     */
    public void requestMajorNeedsCancelOrder(Handler handler, String id) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_CANCEL_ORDER;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();

        map.putAll(addParams("id", id, true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 417, -417);
    }

    /**
     * 七宫格>>>更改工长
     */
    public void requestMajorNeedsChange(Handler handler, String needsId) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_CHANGE;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();
        // These are the same four base fields as in requestMajorNeedsAccept.
        map.putAll(addParams("terminal", "android", true));
        map.putAll(addParams("lat", PrefsHelper.getInstance().getString("key_app_latitude", ""), true));
        map.putAll(addParams("lon", PrefsHelper.getInstance().getString("key_app_longitude", ""), true));
        map.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));//师傅id
        map.putAll(addParams("needsId", needsId, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 424, -424);
    }

    /**
     * 需求发布中投诉的接口 竞价找师傅
     * 用户或师傅的 投诉
     */
    public void requestMajorNeedsComplaint(Handler handler, String needsId, String needsType, String targetType) {
        //请求路径
        String ip = ApiUrls.MAJOR_NEEDS_COMPLAINT;
        //请求参数
        Map<String, Object> map = new HashMap<>();
        //请求头
        HashMap<String, String> head = new HashMap<>();

        map.putAll(addParams("needsId", needsId, true));
        map.putAll(addParams("needsType", needsType, true));
        map.putAll(addParams("targetType", targetType, true));
        JSONObject paramsJson = new JSONObject(map);
        //TOKEN
        String token = "";
        OkHttpUtil.getInstance().postResponseExecute(ip, head, paramsJson.toString(), token, handler, 443, -443);
        // The body is logged after the request has been handed off.
        LogUtils.verbose(paramsJson.toString());
    }

}
