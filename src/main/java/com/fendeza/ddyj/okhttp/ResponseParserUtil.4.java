package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;

import com.fendeza.ddyj.mall.categories.model.AfterSaleServiceEntry;
import com.fendeza.ddyj.mall.categories.model.CouponListEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsCategoryListEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsCollectionEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsConfirmEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsDetailsEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsEvListEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsEvaListEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsEvaTypeEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsEvaluationEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsFavoriteEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsSearchListEntry;
import com.fendeza.ddyj.mall.categories.model.GoodsTypeEntry;
import com.fendeza.ddyj.mall.categories.model.MallAddShoppingEntry;
import com.fendeza.ddyj.mall.categories.model.MallAddressListEntry;
import com.fendeza.ddyj.mall.categories.model.MallBrowseListEntry;
import com.fendeza.ddyj.mall.categories.model.MallCategoryEntry;
import com.fendeza.ddyj.mall.categories.model.MallCommentEntry;
import com.fendeza.ddyj.mall.categories.model.MallFindCouponEntry;
import com.fendeza.ddyj.mall.categories.model.MallMeNumEntry;
import com.fendeza.ddyj.mall.categories.model.MallOrderAddressEntry;
import com.fendeza.ddyj.mall.categories.model.MallOrderDeatilsEntry;
import com.fendeza.ddyj.mall.categories.model.MallOrderLogisticsEntry;
import com.fendeza.ddyj.mall.categories.model.MallOrderPayEntry;
import com.fendeza.ddyj.mall.categories.model.RecommendGoodsEntry;
import com.fendeza.ddyj.mall.categories.model.SaleDetailsEntry;
import com.fendeza.ddyj.mall.categories.model.SaleEntry;
import com.fendeza.ddyj.mall.categories.model.ShoppingDeleteEntry;
import com.fendeza.ddyj.model.CouponNumListEntry;
import com.fendeza.ddyj.model.GoodsQueryEntry;
import com.fendeza.ddyj.model.MallGoodOrderListEntry;
import com.fendeza.ddyj.model.MallHomeGoodsEntry;
import com.fendeza.ddyj.model.MallHomeTypeEntry;
import com.fendeza.ddyj.model.MallOrderRebateInfoEntry;
import com.fendeza.ddyj.orderTransaction.bean.MyWorkerBean;

/**
 * Parses JSON responses and posts the parsed results, or error messages,
 * to a Handler.
 */
public class ResponseParserUtil {

    /**
     * Every parser method here follows one contract. A code of 10000 sends outSuccessCode with the
     * parsed entry in obj. Any other code sends outFailureCode with a String in obj. A null parse
     * result sends nothing at all. Receivers should switch on msg.what before casting obj, because
     * obj has a different type on each path.
     */
    void parserMallAddShopping(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        // The Message is obtained before parsing, so it is already bound to this handler as its
        // target. On the null return it is simply never sent.
        Message msg = handler.obtainMessage();
        MallAddShoppingEntry mallAddShoppingEntry = JsonUtil.getInstance().fromJson(tag, MallAddShoppingEntry.class);
        // When fromJson yields null, the method returns before sendMessage. The handler then
        // receives neither the success nor the failure code. A caller waiting on one of them, for
        // example to hide a progress view, gets no callback for this response.
        if (mallAddShoppingEntry == null) return;
        // Only an exact 10000 counts as success. Every other value goes to the failure branch,
        // including 0, negatives and any other server code.
        if (mallAddShoppingEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            // The arg1 field is set only on success. On the failure path it keeps the value from
            // obtainMessage, which is 0 for a pooled Message. A receiver can therefore also tell
            // the two outcomes apart by checking arg1 == 10000.
            msg.arg1 = 10000;
            msg.obj = mallAddShoppingEntry;
        } else {
            msg.what = outFailureCode;
            // On failure, obj is always a String and never the entry. When the server sent no
            // message, the literal "error" stands in, so receivers can show obj without a null
            // check.
            msg.obj = mallAddShoppingEntry.getMessage() != null ? mallAddShoppingEntry.getMessage() : "error";
        }
        // The message is queued to the handler's Looper thread. The receiver runs there later, not
        // inside this call, so any work after this method returns can run before the receiver
        // does.
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallAddressListEntry. Failure gives the server message or "error", and
     * a null parse sends nothing.
     */
    void parserMallAddressList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallAddressListEntry mallAddressListEntry = JsonUtil.getInstance().fromJson(tag, MallAddressListEntry.class);
        if (mallAddressListEntry == null) return;
        if (mallAddressListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallAddressListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallAddressListEntry.getMessage() != null ? mallAddressListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallBrowseListEntry, with the same success, failure and null rules as
     * parserMallAddShopping.
     */
    void parserMallBrowseList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallBrowseListEntry mallBrowseListEntry = JsonUtil.getInstance().fromJson(tag, MallBrowseListEntry.class);
        if (mallBrowseListEntry == null) return;
        if (mallBrowseListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallBrowseListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallBrowseListEntry.getMessage() != null ? mallBrowseListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * Cancelling a collection is parsed as a GoodsCollectionEntry. That type is what the success
     * obj holds, and the failure path carries the server message or "error".
     */
    void parserMallCancelCollection(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsCollectionEntry goodsCollectionEntry = JsonUtil.getInstance().fromJson(tag, GoodsCollectionEntry.class);
        if (goodsCollectionEntry == null) return;
        if (goodsCollectionEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsCollectionEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsCollectionEntry.getMessage() != null ? goodsCollectionEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallCategoryEntry. Non-10000 codes send outFailureCode with a String.
     */
    void parserMallCategory(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallCategoryEntry mallCategoryEntry = JsonUtil.getInstance().fromJson(tag, MallCategoryEntry.class);
        if (mallCategoryEntry == null) return;
        if (mallCategoryEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallCategoryEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallCategoryEntry.getMessage() != null ? mallCategoryEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a CouponListEntry. Receivers must not cast obj on the failure code, where
     * it is a String.
     */
    void parserMallCouponList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        CouponListEntry couponListEntry = JsonUtil.getInstance().fromJson(tag, CouponListEntry.class);
        if (couponListEntry == null) return;
        if (couponListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = couponListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = couponListEntry.getMessage() != null ? couponListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a CouponNumListEntry, with the shared 10000 rule and the silent return on
     * null.
     */
    void parserMallCouponNumList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        CouponNumListEntry couponNumListEntry = JsonUtil.getInstance().fromJson(tag, CouponNumListEntry.class);
        if (couponNumListEntry == null) return;
        if (couponNumListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = couponNumListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = couponNumListEntry.getMessage() != null ? couponNumListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a ShoppingDeleteEntry. Failure sends the server message or "error".
     */
    void parserMallDeleteShoppingList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        ShoppingDeleteEntry shoppingDeleteEntry = JsonUtil.getInstance().fromJson(tag, ShoppingDeleteEntry.class);
        if (shoppingDeleteEntry == null) return;
        if (shoppingDeleteEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = shoppingDeleteEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = shoppingDeleteEntry.getMessage() != null ? shoppingDeleteEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsEvaListEntry, which is a different type from the GoodsEvListEntry
     * sent by parserMallGoodsEvList.
     */
    void parserMallEvaList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsEvaListEntry goodsEvaListEntry = JsonUtil.getInstance().fromJson(tag, GoodsEvaListEntry.class);
        if (goodsEvaListEntry == null) return;
        if (goodsEvaListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsEvaListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsEvaListEntry.getMessage() != null ? goodsEvaListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsEvaTypeEntry. A null parse sends no message.
     */
    void parserMallEvaType(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsEvaTypeEntry goodsEvaTypeEntry = JsonUtil.getInstance().fromJson(tag, GoodsEvaTypeEntry.class);
        if (goodsEvaTypeEntry == null) return;
        if (goodsEvaTypeEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsEvaTypeEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsEvaTypeEntry.getMessage() != null ? goodsEvaTypeEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallFindCouponEntry. Failure gives a String in obj.
     */
    void parserMallFindCoupon(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallFindCouponEntry mallFindCouponEntry = JsonUtil.getInstance().fromJson(tag, MallFindCouponEntry.class);
        if (mallFindCouponEntry == null) return;
        if (mallFindCouponEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallFindCouponEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallFindCouponEntry.getMessage() != null ? mallFindCouponEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsCategoryListEntry, with the shared success and failure rules.
     */
    void parserMallGoodsCatetoryList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsCategoryListEntry goodsCategoryListEntry = JsonUtil.getInstance().fromJson(tag, GoodsCategoryListEntry.class);
        if (goodsCategoryListEntry == null) return;
        if (goodsCategoryListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsCategoryListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsCategoryListEntry.getMessage() != null ? goodsCategoryListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsConfirmEntry. Failure sends the server message or "error".
     */
    void parserMallGoodsConfrim(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsConfirmEntry goodsConfirmEntry = JsonUtil.getInstance().fromJson(tag, GoodsConfirmEntry.class);
        if (goodsConfirmEntry == null) return;
        if (goodsConfirmEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsConfirmEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsConfirmEntry.getMessage() != null ? goodsConfirmEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsDetailsEntry. A null parse sends nothing.
     */
    void parserMallGoodsDetails(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsDetailsEntry goodsDetailsEntry = JsonUtil.getInstance().fromJson(tag, GoodsDetailsEntry.class);
        if (goodsDetailsEntry == null) return;
        if (goodsDetailsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsDetailsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsDetailsEntry.getMessage() != null ? goodsDetailsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsEvaluationEntry. Failure gives a String in obj.
     */
    void parserMallGoodsEv(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsEvaluationEntry goodsEvaluationEntry = JsonUtil.getInstance().fromJson(tag, GoodsEvaluationEntry.class);
        if (goodsEvaluationEntry == null) return;
        if (goodsEvaluationEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsEvaluationEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsEvaluationEntry.getMessage() != null ? goodsEvaluationEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsEvListEntry, which is a different type from the GoodsEvaListEntry
     * sent by parserMallEvaList.
     */
    void parserMallGoodsEvList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsEvListEntry goodsEvListEntry = JsonUtil.getInstance().fromJson(tag, GoodsEvListEntry.class);
        if (goodsEvListEntry == null) return;
        if (goodsEvListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsEvListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsEvListEntry.getMessage() != null ? goodsEvListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsFavoriteEntry, with the shared 10000 rule.
     */
    void parserMallGoodsFavorite(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsFavoriteEntry goodsFavoriteEntry = JsonUtil.getInstance().fromJson(tag, GoodsFavoriteEntry.class);
        if (goodsFavoriteEntry == null) return;
        if (goodsFavoriteEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsFavoriteEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsFavoriteEntry.getMessage() != null ? goodsFavoriteEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsQueryEntry. Failure sends the server message or "error".
     */
    void parserMallGoodsQuery(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsQueryEntry goodsQueryEntry = JsonUtil.getInstance().fromJson(tag, GoodsQueryEntry.class);
        if (goodsQueryEntry == null) return;
        if (goodsQueryEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsQueryEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsQueryEntry.getMessage() != null ? goodsQueryEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsSearchListEntry. A null parse sends no message.
     */
    void parserMallGoodsSearchList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsSearchListEntry goodsSearchListEntry = JsonUtil.getInstance().fromJson(tag, GoodsSearchListEntry.class);
        if (goodsSearchListEntry == null) return;
        if (goodsSearchListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsSearchListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsSearchListEntry.getMessage() != null ? goodsSearchListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a GoodsTypeEntry. Failure gives a String in obj.
     */
    void parserMallGoodsType(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        GoodsTypeEntry goodsTypeEntry = JsonUtil.getInstance().fromJson(tag, GoodsTypeEntry.class);
        if (goodsTypeEntry == null) return;
        if (goodsTypeEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = goodsTypeEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = goodsTypeEntry.getMessage() != null ? goodsTypeEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallHomeGoodsEntry, with the shared success, failure and null rules.
     */
    void parserMallHomeGoodsList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallHomeGoodsEntry mallHomeGoodsEntry = JsonUtil.getInstance().fromJson(tag, MallHomeGoodsEntry.class);
        if (mallHomeGoodsEntry == null) return;
        if (mallHomeGoodsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallHomeGoodsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallHomeGoodsEntry.getMessage() != null ? mallHomeGoodsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj here is a MallHomeTypeEntry, whatever the local variable is called.
     * Receivers must cast to MallHomeTypeEntry, not MallHomeGoodsEntry.
     */
    void parserMallHomeType(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallHomeTypeEntry mallHomeGoodsEntry = JsonUtil.getInstance().fromJson(tag, MallHomeTypeEntry.class);
        if (mallHomeGoodsEntry == null) return;
        if (mallHomeGoodsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallHomeGoodsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallHomeGoodsEntry.getMessage() != null ? mallHomeGoodsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallMeNumEntry. Failure sends the server message or "error".
     */
    void parserMallMeNum(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallMeNumEntry mallMeNumEntry = JsonUtil.getInstance().fromJson(tag, MallMeNumEntry.class);
        if (mallMeNumEntry == null) return;
        if (mallMeNumEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallMeNumEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallMeNumEntry.getMessage() != null ? mallMeNumEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallCommentEntry. A null parse sends no message.
     */
    void parserMallNoCommentList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallCommentEntry mallCommentEntry = JsonUtil.getInstance().fromJson(tag, MallCommentEntry.class);
        if (mallCommentEntry == null) return;
        if (mallCommentEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallCommentEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallCommentEntry.getMessage() != null ? mallCommentEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallOrderAddressEntry. A null parse sends nothing.
     */
    void parserMallOrderCheckAddress(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallOrderAddressEntry mallOrderAddressEntry = JsonUtil.getInstance().fromJson(tag, MallOrderAddressEntry.class);
        if (mallOrderAddressEntry == null) return;
        if (mallOrderAddressEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallOrderAddressEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallOrderAddressEntry.getMessage() != null ? mallOrderAddressEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallOrderDeatilsEntry, with the class name exactly as spelled. Failure
     * gives a String.
     */
    void parserMallOrderDetails(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallOrderDeatilsEntry mallOrderDeatilsEntry = JsonUtil.getInstance().fromJson(tag, MallOrderDeatilsEntry.class);
        if (mallOrderDeatilsEntry == null) return;
        if (mallOrderDeatilsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallOrderDeatilsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallOrderDeatilsEntry.getMessage() != null ? mallOrderDeatilsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallGoodOrderListEntry, with the shared 10000 rule.
     */
    void parserMallOrderList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallGoodOrderListEntry mallGoodOrderListEntry = JsonUtil.getInstance().fromJson(tag, MallGoodOrderListEntry.class);
        if (mallGoodOrderListEntry == null) return;
        if (mallGoodOrderListEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallGoodOrderListEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallGoodOrderListEntry.getMessage() != null ? mallGoodOrderListEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallOrderLogisticsEntry. Failure sends the server message or "error".
     */
    void parserMallOrderLogistics(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallOrderLogisticsEntry mallOrderLogisticsEntry = JsonUtil.getInstance().fromJson(tag, MallOrderLogisticsEntry.class);
        if (mallOrderLogisticsEntry == null) return;
        if (mallOrderLogisticsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallOrderLogisticsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallOrderLogisticsEntry.getMessage() != null ? mallOrderLogisticsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallOrderPayEntry. A null parse sends no message, so neither outcome
     * reaches the handler.
     */
    void parserMallOrderPay(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallOrderPayEntry mallOrderPayEntry = JsonUtil.getInstance().fromJson(tag, MallOrderPayEntry.class);
        if (mallOrderPayEntry == null) return;
        if (mallOrderPayEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallOrderPayEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallOrderPayEntry.getMessage() != null ? mallOrderPayEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a MallOrderRebateInfoEntry. Failure gives a String in obj.
     */
    void parserMallOrderReabateInfo(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MallOrderRebateInfoEntry mallOrderRebateInfoEntry = JsonUtil.getInstance().fromJson(tag, MallOrderRebateInfoEntry.class);
        if (mallOrderRebateInfoEntry == null) return;
        if (mallOrderRebateInfoEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallOrderRebateInfoEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = mallOrderRebateInfoEntry.getMessage() != null ? mallOrderRebateInfoEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a SaleEntry, with the shared success and failure rules.
     */
    void parserMallOrderSale(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        SaleEntry saleEntry = JsonUtil.getInstance().fromJson(tag, SaleEntry.class);
        if (saleEntry == null) return;
        if (saleEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = saleEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = saleEntry.getMessage() != null ? saleEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a SaleDetailsEntry. A null parse sends nothing.
     */
    void parserMallOrderSaleDetails(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        SaleDetailsEntry saleDetailsEntry = JsonUtil.getInstance().fromJson(tag, SaleDetailsEntry.class);
        if (saleDetailsEntry == null) return;
        if (saleDetailsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = saleDetailsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = saleDetailsEntry.getMessage() != null ? saleDetailsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The sale list is parsed as an AfterSaleServiceEntry, which the success obj carries. Failure
     * carries a String.
     */
    void parserMallOrderSaleList(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        AfterSaleServiceEntry afterSaleServiceEntry = JsonUtil.getInstance().fromJson(tag, AfterSaleServiceEntry.class);
        if (afterSaleServiceEntry == null) return;
        if (afterSaleServiceEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = afterSaleServiceEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = afterSaleServiceEntry.getMessage() != null ? afterSaleServiceEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * The success obj is a RecommendGoodsEntry. Failure sends the server message or "error".
     */
    void parserMallRecommendGoods(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        RecommendGoodsEntry recommendGoodsEntry = JsonUtil.getInstance().fromJson(tag, RecommendGoodsEntry.class);
        if (recommendGoodsEntry == null) return;
        if (recommendGoodsEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = recommendGoodsEntry;
        } else {
            msg.what = outFailureCode;
            msg.obj = recommendGoodsEntry.getMessage() != null ? recommendGoodsEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * This lives among the mall parsers but yields a MyWorkerBean in obj on success. It has the
     * same 10000 rule and the same silent return on a null parse.
     */
    void parserMajorUserWorker(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        MyWorkerBean myWorkerBean = JsonUtil.getInstance().fromJson(tag, MyWorkerBean.class);
        if (myWorkerBean == null) return;
        if (myWorkerBean.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = myWorkerBean;
        } else {
            msg.what = outFailureCode;
            msg.obj = myWorkerBean.getMessage() != null ? myWorkerBean.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }
}
