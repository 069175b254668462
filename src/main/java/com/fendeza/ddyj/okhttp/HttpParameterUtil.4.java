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
 * 网络请求的工具类
 *
 */
public class HttpParameterUtil {

    /**
     * 删除接单
     */
    public void requestMajorNeedsDeleteAccept(Handler handler, String id) {
        String url = ApiUrls.MAJOR_NEEDS_DELETE_ACCEPT;
        Map<String, String> paramsMap = new HashMap<>();
        // mapHead is created empty in every method of this class. No per-request headers are added
        // here.
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        // uid is read from preferences on every call, with "" as the fallback argument. Nothing
        // here stops the request when no user id is stored.
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // Each request has its own code pair: a positive value and its negation. The handler gets
        // one of the two for this request, so the pair must not be reused by another method that
        // shares a handler.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 434, -434);
    }
    /**
     * 删除需求订单
     */
    public void requestMajorNeedsDeleteOrder(Handler handler, String id) {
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
        String url = ApiUrls.MAJOR_NEEDS_NEAR_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // Nothing is put into the map, so the body is always "{}" and carries no uid.
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 457, -457);
    }
    /**
     * 需求订单进度列表
     */
    public void requestMajorNeedsProgressList(Handler handler, String needsId) {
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
        String url = ApiUrls.MAJOR_SELECT_TIME;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        JSONObject jsonObject = new JSONObject(paramsMap);
        // This call passes the JSONObject itself rather than its toString(), so it goes to a
        // different postResponseExecute overload. The same applies to
        // requestMajorSupervisorDetail, requestMajorSupervisorPledge and
        // requestMallClearBrowseList.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject, "", handler, 512, -512);
    }

    /**
     * 需求接单列表
     */
    public void requestMajorNeedsReceiveList(Handler handler, int page, String status) {
        String url = ApiUrls.MAJOR_NEEDS_RECEIVE_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // "page" goes in directly rather than through putAll, into a map with Object values.
        // Whatever addPageParams returns is kept as is, not forced to a String. No range check on
        // page is done here.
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
        String url = ApiUrls.MAJOR_NEEDS_REFUND;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("needsId", needsId, true));
        paramsMap.putAll(addParams("refundType", refundType, true));
        paramsMap.putAll(addParams("money", money, true));
        paramsMap.putAll(addParams("refundReasonType", refundReasonType, true));
        paramsMap.putAll(addParams("refundReason", refundReason, true));
        paramsMap.putAll(addParams("refundMoney", refundMoney, true));
        // All seven refund fields are sent as Strings, exactly as given. Amounts such as money and
        // refundMoney are not parsed or checked here.
        paramsMap.putAll(addParams("emptyRun", emptyRun, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 438, -438);
    }
    /**
     * 检查是否可发起退款
     */
    public void requestMajorNeedsRefundApplyCheck(Handler handler, String needsId) {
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
        String url = ApiUrls.MAJOR_NEEDS_REFUND_WORKER_CONFIRM;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        paramsMap.putAll(addParams("noPassReason", noPassReason, true));
        // acceptConfirm carries the worker's yes or no as a caller-supplied string, and
        // noPassReason goes with it either way.
        paramsMap.putAll(addParams("acceptConfirm", acceptConfirm, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 440, -440);
    }


    /**
     * 获取需求的薪资列表
     */
    public void requestMajorNeedsSalaryList(Handler handler, String moneyMode) {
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
        String url = ApiUrls.MAJOR_NEEDS_SALARY_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("moneyMode", moneyMode, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // Same URL as requestMajorNeedsSalaryList, but this one adds "page" and answers with
        // 447/-447 instead of 445/-445.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 447, -447);
    }


    /**
     * 需求现场确认
     */
    public void requestMajorNeedsSceneConfirm(Handler handler,String id) {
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
    String url = ApiUrls.MAJOR_NEEDS_SEND_LIST;
    Map<String, Object> paramsMap = new HashMap<>();
    HashMap<String, String> mapHead = new HashMap<>();
    paramsMap.put("page", addPageParams(page, true));
    paramsMap.putAll(addParams("status", status, true));
    // Only this list sends "userMode", read from the "APP_STATUS_USER_MODEL" preference with "" as
    // the fallback. Like uid, it is read on every call, so a mode switch applies to the next
    // request.
    paramsMap.putAll(addParams("userMode", PrefsHelper.getInstance().getString("APP_STATUS_USER_MODEL",""), true));
    paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
    JSONObject jsonObject = new JSONObject(paramsMap);
    OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 415, -415);
    // Logged after the request is handed to OkHttpUtil. The text is the same body string that was
    // sent.
    LogUtils.verbose(jsonObject.toString());
}


    /**
     * 抢单
     */
    public void requestMajorNeedsSnatch(Handler handler,String id) {
        String url = ApiUrls.MAJOR_NEEDS_SNATCH;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("id", id, true));
        // terminal is a fixed value, not taken from the caller.
        paramsMap.putAll(addParams("terminal", "android", true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 425, -425);
    }

    /**
     * 上传需求验收图片
     */
    public void requestMajorNeedsUploadImage(Handler handler, String acceptNote, String id, String synCraft, List<String> path) {
        String url = ApiUrls.MAJOR_NEEDS_UPLOAD_IMAGE;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> stringMap = new HashMap<>();
        paramsMap.putAll(addParams("acceptNote", acceptNote, true));
        paramsMap.putAll(addParams("id", id, true));
        paramsMap.putAll(addParams("synCraft", synCraft, true));
        // Every path in the list is filed under the single field name "file". The list is passed
        // as given, so an empty list means no file entries.
        stringMap.put("file", path);
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        // Uploads build no JSON. Text fields go as a plain map and the image paths as a separate
        // map to uploadImgExecuteList. Both are HashMaps, so the order of the puts above does not
        // set the order of the fields sent.
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, paramsMap, stringMap, handler, 433, -433);
    }


    /**
     * 获取需求的待接单的派单待抢单列表列表
     */
    public void requestMajorNeedsWaitList(Handler handler,int page,String status) {
        String url = ApiUrls.MAJOR_NEEDS_WAIT_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        paramsMap.putAll(addParams("status", status, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 420, -420);
        // The log line shows exactly the body just passed to postResponseExecute.
        LogUtils.verbose(jsonObject.toString());
    }


    /**
     * 用户切换派单模式
     */
    public void requestMajorOpenModel(Handler handler,String areaId, String needsMode) {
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
        String url = ApiUrls.MAJOR_SEARCH_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        // keywords is sent without a uid, so the search body holds only the page and the keywords.
        paramsMap.putAll(addParams("keywords", keywords, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 478, -478);
    }


    /**
     * 发单方确认完成
     */
    public void requestMajorSenderConfirmFinsh(Handler handler,String id) {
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
        // Every path shares the field name "file", as in the other uploads.
        stringMap.put("file", path);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, paramsMap, stringMap, handler, 513, -513);
        // Uploads have no JSONObject, so the text-field map is logged instead. The file paths are
        // not in it.
        LogUtils.verbose(paramsMap.toString());
    }

    /**
     * 用户申请角色
     */
    public void requestMajorUserApply(Handler handler,String realName,String mobile,String idcardNo,String idcardImages,String canCategory,List<String> path,String applyType) {
        String url = ApiUrls.MAJOR_USER_APPLY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        Map<String, List<String>> stringMap = new HashMap<>();
        paramsMap.putAll(addParams("realName", realName, true));
        paramsMap.putAll(addParams("mobile", mobile, true));
        paramsMap.putAll(addParams("idcardNo", idcardNo, true));
        paramsMap.putAll(addParams("idcardImages", idcardImages, true));
        paramsMap.putAll(addParams("canCategory", canCategory, true));
        // terminal is fixed to "android", as in requestMajorNeedsSnatch.
        paramsMap.putAll(addParams("terminal", "android", true));
        paramsMap.putAll(addParams("applyType", applyType, true));
        // Every path shares the field name "file". uid is added after this put, which has no
        // effect on the HashMap's order.
        stringMap.put("file", path);
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, mapHead, paramsMap, stringMap, handler, 436, -436);
        LogUtils.verbose(paramsMap.toString());
    }


    /**
     * 获取用户的最新的申请id
     */
    public void requestMajorUserApplyUid(Handler handler) {
        String url = ApiUrls.MAJOR_USER_APPLY_UID;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // The stored user id goes under the key "id" here, not "uid" as in the other methods.
        paramsMap.putAll(addParams("id", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 435, -435);
    }
    /**
     * 用户再次申请角色
     */
    public void requestMajorUserApplyAgain(Handler handler,String canCategory) {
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
    public void requestMajorUserCategoryBatch2(Handler handler, List<Map<Object,Object>> list) {
        String url = ApiUrls.MAJOR_USER_CATEGORY_BATCH2;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("categoryArr", list);
        paramsMap.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // The map is typed Map<String, Object> because categoryArr holds a List. JSONObject turns
        // that list and its inner maps into a JSON array of objects, not a quoted string. The
        // JSONObject itself, not its text, goes to postResponseExecute2.
        OkHttpUtil.getInstance().postResponseExecute2(url, mapHead, jsonObject, "", handler, 491, -491);
        // The JSON is logged after the call, so it matches what postResponseExecute2 received.
        LogUtils.info("","json jsonObject数据=========="+jsonObject);
    }



    /**
     * 批量提交用户的需求类目
     */
    public void requestMajorUserCategoryBatch(Handler handler, List<Map<Object,Object>> list) {
        String url = ApiUrls.MAJOR_USER_CATEGORY_BATCH;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("categoryArr", list);
        paramsMap.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // Same body and same call as requestMajorUserCategoryBatch2. Only the URL and the code
        // pair 487/-487 (there 491/-491) differ.
        OkHttpUtil.getInstance().postResponseExecute2(url, mapHead, jsonObject, "", handler, 487, -487);
        LogUtils.info("","json jsonObject数据=========="+jsonObject);
    }

    /**
     * 需求的分类刷选类目列表
     */
    public void requestMajorUserSelectCategory(Handler handler) {
        String url = ApiUrls.MAJOR_USER_SELECT_CATEGORY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();

        // No parameters are added, so the body sent is always "{}".
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 486, -486);
    }
    /**
     * 用户已获得的角色的类目
     */
    public void requestMajorUserCategoryList(Handler handler) {
        String url = ApiUrls.MAJOR_USER_CATEGORY_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 484, -484);
    }
    /**
     * 等待代支付的列表
     */
    public void requestMajorWaitCash(Handler handler,int page) {
        String url = ApiUrls.MAJOR_WAIT_CASH;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.put("page", addPageParams(page, true));
        // moneyMode is fixed to "waiting" here. In requestMajorNeedsSalaryList2 the caller chooses
        // it.
        paramsMap.putAll(addParams("moneyMode", "waiting", true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 469, -469);
    }

    //商城



    /**
     * 添加地址
     */
    public void requestMallAddAdress(Handler handler, String name, String mobile, String province, String city, String area, String street, String address, String isDefault) {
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
        // isDefault is sent as a caller-supplied string, with no conversion to a boolean here.
        paramsMap.putAll(addParams("isDefault", isDefault, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);

        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 321, -321);

    }


    /**
     * 添加加入购物车
     */
    public void requestMallAddOrderShoppingCart(Handler handler, String categoryId, String productId, String productSkuId, String couponId, String num) {
        String url = ApiUrls.MALL_ADD_ORDER_SHOPPING_CART;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("categoryId", categoryId, true));
        paramsMap.putAll(addParams("productId", productId, true));
        paramsMap.putAll(addParams("productSkuId", productSkuId, true));
        paramsMap.putAll(addParams("couponId", couponId, true));
        // num and couponId are sent as strings exactly as given, so quantity checks are left to
        // the caller.
        paramsMap.putAll(addParams("num", num, true));
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);

        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 315, -315);


    }


    /**
     * 获取地址列表
     */
    public void requestMallAddressList(Handler handler, int page) {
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
        String url = ApiUrls.MALL_ALI_PAY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        // body is a fixed text. total_fee and out_trade_no are sent exactly as the caller passes
        // them, with no number formatting or checking here.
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
        String url = ApiUrls.MALL_ALI_PAY;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("body", "订单支付", true));
        paramsMap.putAll(addParams("out_trade_no", outTradeNo, true));
        paramsMap.putAll(addParams("total_fee", totalFee, true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        // URL and body match requestMallAliPay exactly. Only the code pair differs: 362/-362 here,
        // 328/-328 there. That pair is the only way a shared handler can tell the two payments
        // apart.
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject.toString(), "", handler, 362, -362);
    }

    /**
     * 可使用优惠券
     */
    public void requestMallAvailableCouponList(Handler handler, String productSkuId, String productId, String categoryId, String money, List<Object> couponUserIds) {
        String url = ApiUrls.MALL_AVAILABLE_COUPON_LIST;
        Map<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("productSkuId",productSkuId, true));
        paramsMap.putAll(addParams("productId", productId, true));
        paramsMap.putAll(addParams("categoryId", categoryId, true));
        paramsMap.putAll(addParams("money", money, true));
        // The List is stored whole, so JSONObject writes couponUserIds as a JSON array.
        paramsMap.put("couponUserIds", couponUserIds);
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute2(url, mapHead, jsonObject,"",handler,366,-366);
        // The logged JSON is the same object handed to postResponseExecute2 just above.
        LogUtils.info("","可用优惠券列表json数据================"+jsonObject);
    }



    /**
     * 清空浏览列表
     */
    public void requestMallClearBrowseList(Handler handler) {
        String url = ApiUrls.MALL_CLEAR_BROWSE_LIST;
        Map<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> mapHead = new HashMap<>();
        paramsMap.putAll(addParams("uid", PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""), true));
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkHttpUtil.getInstance().postResponseExecute(url, mapHead, jsonObject,"",handler,348,-348);
    }

}
