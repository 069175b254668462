package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import app.util.PrefsHelper;
import util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import config.ApiUrls;

/**
 * Builds request bodies for the mall endpoints in ApiUrls and hands each one to the OkHttpUtil
 * singleton. Every call passes the caller's Handler and a code pair such as 386/-386. The class
 * has no fields, so instances hold no state and can be created per call. Each method here uses a
 * different pair, so a new request needs a pair no other method uses. The headers map is always
 * left empty.
 */
public class HttpParameterUtil {
    /**
     * Sends only the id, with no uid added, unlike most other requests in this class.
     */
    public void requestMallCommendsDelete(Handler handler,String id){
        String url=ApiUrls.MALL_COMMENDS_DELETE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 386, -386);

    }
    public void requestMallCommendsNOList(Handler handler,int page){
        String url=ApiUrls.MALL_COMMENDS_NO_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // "page" is set with put, not putAll, so whatever addPageParams returns becomes the value
        // of that one key. A Map result would be nested as a JSON object.
        params.put("page",addPageParams(page,true));
        // The uid is read from stored preferences. When nothing is stored under KEY_APP_USER_ID,
        // the empty string is passed on instead.
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 385, -385);

    }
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

    public void requestMallDeleteAddress(Handler handler,String id){
        String url=ApiUrls.MALL_DELETE_ADDRESS;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));
        // This delete goes out through getResponseExecute with a String-valued map rather than a
        // JSON body. The same applies to requestMallDict and requestMallOrderCheckAddress.
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 324, -324);

    }
    public void requestMallDict(Handler handler,String dictType){
        String url=ApiUrls.MALL_DICT;
        Map<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<>();
        // dictType is put directly and skips addParams, so the value enters the map exactly as
        // given, null included.
        params.put("dictType",dictType);
        OkHttpUtil.getInstance().getResponseExecute(url, headers, params, "", handler, 345, -345);
    }
    public void requestMallFindUsable(Handler handler){
        String url=ApiUrls.MALL_FIND_USABLE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        // fromType is fixed to "mallHome" here, whereas requestMallFindUsableList takes it from
        // the caller.
        params.putAll(addParams("fromType","mallHome",true));
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 387, -387);

    }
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
        // Logs the full body, uid included, after the request has been handed off. If
        // postResponseExecute throws, nothing is logged.
        LogUtils.verbose(jsonObject.toString());

    }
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
     * Sends the line items as a nested list, so it goes through postResponseExecute2 with the
     * JSONObject itself rather than its string form.
     */
    public void requestMallGoodConfirmOrder(Handler handler,String from, List<Map<Object, Object>> details, boolean isSetCoupon, String couponId){
        final String url=ApiUrls.MALL_GOOD_CONFIRM_ORDER;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // The list is put as is. JSONObject turns a List into a JSON array and each Map element
        // into a nested object, so an empty list goes out as [].
        params.put("details",details);
        // Stored as a Boolean, so it is serialized as JSON true or false rather than as a string.
        params.put("isSetCoupon",isSetCoupon);
        params.putAll(addParams("from",from,true));
        params.putAll(addParams("couponId",couponId,true));
        final JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(url, headers, jsonObject, "", handler, 325, -325);
        // String concatenation calls JSONObject.toString, so the whole order body ends up in the
        // log.
        LogUtils.info("","json jsonObject数据=========="+jsonObject);

    }

    public void requestMallGoodDeleteFavoriteList(Handler handler,List<Object> ids){
        String url=ApiUrls.MALL_GOOD_DELETE_FAVORITE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // The ids list becomes a JSON array. An empty list sends [], and the request is still
        // made.
        params.put("ids",ids);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(url, headers, jsonObject, "", handler, 360, -360);
    }

    public void requestMallGoodShoppingCartDeleteList(Handler handler,List<Object> ids){
        String url=ApiUrls.MALL_GOOD_SHOPPING_CART_DELETE_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        // Same body shape as requestMallGoodDeleteFavoriteList, but a different endpoint and the
        // 319/-319 pair.
        params.put("ids",ids);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(url, headers, jsonObject, "", handler, 319, -319);
        LogUtils.info("","json jsonObject数据=========="+jsonObject);
    }
    public void requestMallGoodShoppingCartList(Handler handler){
        String url=ApiUrls.MALL_GOOD_SHOPPING_CART_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 318, -318);

    }

    public void requestMallGoods(Handler handler,String productId){
        String url=ApiUrls.MALL_GOODS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("productId",productId,true));
        JSONObject jsonObject = new JSONObject(params);
        // Passing the JSONObject instead of its string picks a different overload of
        // postResponseExecute. requestMallMeNum, requestMallOrderCancel,
        // requestMallOrderEvaluation, requestMallOrderModify and requestMallOrderSaleDetails do
        // the same, so switching any of them to toString changes which overload runs.
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 342, -342);
    }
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
     * Unlike the other requests that send a uid, this one takes it from the caller rather than
     * from preferences.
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
    public void requestMallGoodsDetails(Handler handler,String id){
        String url=ApiUrls.MALL_GOODS_DETAILS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 314, -314);

    }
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

        // Sorting travels inside the "page" value built by addPageParams3, not as top-level keys.
        params.put("page",addPageParams3(page,sortField, sortOrder,true));
        params.putAll(addParams("categoryId",categoryId,true));
        params.putAll(addParams("categoryPid",categoryPid,true));
        params.putAll(addParams("keywords",keywords,true));
        params.putAll(addParams("couponId",couponId,true));
        params.putAll(addParams("categoryCode",categoryCode,true));
        // brand, model and categoryName are put directly and skip addParams, so they enter the map
        // exactly as given.
        params.put("brand",brand);
        params.put("model",model);
        params.put("categoryName",categoryName);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 313, -313);

        // Logs the list body only after the request has been dispatched.
        LogUtils.info("","json数据======================="+jsonObject);

    }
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
    public void requestMallGoodsSearch(Handler handler, String keywords, int page){
        // Same endpoint as requestMallGoodsList, but the body carries only page and keywords. It
        // uses its own pair 309/-309, so its replies can be told apart from the 313/-313 list
        // replies.
        String url=ApiUrls.MALL_GOODS_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));
        params.putAll(addParams("keywords",keywords,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 309, -309);

    }
    public void requestMallGoodsTypeTitle(Handler handler){
        String url=ApiUrls.MALL_GOODS_TYPE_TITLE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        // With nothing added, the body is the empty JSON object "{}". requestMallHomeType,
        // requestMallMeNum and requestMallOrderRebateInfo send the same.
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 312, -312);

    }
    public void requestMallHomeGoodsList(Handler handler, int page){
        String url=ApiUrls.MALL_HOME_GOODS_LIST;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("page",addPageParams(page,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 307, -307);
    }
    public void requestMallHomeType(Handler handler){
        String url=ApiUrls.MALL_HOME_TYPE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 306, -306);
    }
    public void requestMallMeNum(Handler handler){
        String url=ApiUrls.MALL_ME_NUM;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 341, -341);
    }
    /**
     * Every field goes through addParams as a String, isDefault included. Unlike isSetCoupon, it
     * does not become a JSON boolean.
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
     * Uses postResponseExecute2 because "details" is a list of maps that must stay a nested JSON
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
        // terminal is always "android" for orders placed from here.
        params.putAll(addParams("terminal","android",true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute2(url, headers, jsonObject, "", handler, 326, -326);
    }
    public void requestMallOrderCancel(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_CANCEL;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();

        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 335, -335);
    }
    /**
     * Both ids go out through getResponseExecute as a String map, not as a JSON body.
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
     * Multipart upload. Text fields sit in a String-valued map, and images go in a separate map.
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

        // Only the single key "file" is ever filled. The files list is put as given, whether null
        // or empty.
        fileList.put("file",files);
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, fileList, handler, 338, -338);
    }
    public void requestMallOrderDelete(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_DELETE;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 334, -334);
    }
    public void requestMallOrderDetails(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_DETAILS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 331, -331);
    }
    public void requestMallOrderEvaluation(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_EVALUATION;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 340, -340);
    }
    public void requestMallOrderLogistics(Handler handler,String orderId){
        String url=ApiUrls.MALL_ORDER_LOGISTICS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("orderId",orderId,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 332, -332);
    }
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
     * money is a String here, as in requestMallFindUsableList, and is passed through addParams
     * without any numeric check in this class.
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
    public void requestMallOrderRebateInfo(Handler handler){
        String url=ApiUrls.MALL_ORDER_REBATE_INFO;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject.toString(), "", handler, 394, -394);
    }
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
     * Same body as requestMallOrderRebateList. Only the endpoint and the 395/-395 pair differ.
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
     * Same body as requestMallOrderRebateList. Only the endpoint and the 396/-396 pair differ.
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
     * Same upload shape as requestMallOrderComment. Text fields go in params and the files go
     * under "file" in a separate map.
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
        // The file map and the text map are separate, so filling "file" before adding uid has no
        // effect on either.
        fileList.put("file",files);
        params.putAll(addParams("uid",PrefsHelper.getInstance().getString("KEY_APP_USER_ID",""),true));
        OkHttpUtil.getInstance().uploadImgExecuteList(url, headers, params, fileList, handler, 346, -346);

    }

    public void requestMallOrderSaleDetails(Handler handler,String id){
        String url=ApiUrls.MALL_ORDER_SALE_DETAILS;
        Map<String, Object> params = new HashMap<String, Object>();
        HashMap<String, String> headers = new HashMap<>();
        params.putAll(addParams("id",id,true));

        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().postResponseExecute(url, headers, jsonObject, "", handler, 349, -349);
    }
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
}
