package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;
import com.fendeza.ddyj.mall.categories.model.CouponEntry;
import com.fendeza.ddyj.mall.categories.model.ShoppingCartListEntry;
import com.fendeza.ddyj.mall.categories.model.UserAllSearchEntry;
import com.fendeza.ddyj.model.ChargesEntry;
import com.fendeza.ddyj.model.HomeInfoEntry;
import com.fendeza.ddyj.model.MallListEntry;
import com.fendeza.ddyj.model.MemberRechargeEntry;
import com.fendeza.ddyj.model.MoneyCashBean;
import com.fendeza.ddyj.model.MoneyInfoBean;
import com.fendeza.ddyj.model.MyCertificationEntry;
import com.fendeza.ddyj.model.MyScoreInfoBean;
import com.fendeza.ddyj.model.MySecondListEntry;
import com.fendeza.ddyj.model.MySendOrderEntry;
import com.fendeza.ddyj.model.MySignUpListEntry;
import com.fendeza.ddyj.model.MyUpOrderEntry;
import com.fendeza.ddyj.model.NearCommentEntry;
import com.fendeza.ddyj.model.NearWorkerEntry;
import com.fendeza.ddyj.model.NearWorksEntry;
import com.fendeza.ddyj.model.NearbyAaddCommentEntry;
import com.fendeza.ddyj.model.NearbyDetailsEntry;
import com.fendeza.ddyj.model.NearbyListEntry;
import com.fendeza.ddyj.model.NearbyMyListEntry;
import com.fendeza.ddyj.model.NearworkerTopEntry;
import com.fendeza.ddyj.model.NeedsAcceptListBean;
import com.fendeza.ddyj.model.NeedsCommentBean;
import com.fendeza.ddyj.model.NeedsCommentTagEntry;
import com.fendeza.ddyj.model.NeedsCountEntry;
import com.fendeza.ddyj.model.NeedsListBean;
import com.fendeza.ddyj.model.NeedsNoEntry;
import com.fendeza.ddyj.model.OrderEntry;
import com.fendeza.ddyj.model.OrderSuccessfulEntry;
import com.fendeza.ddyj.model.SecondDeleteListEntry;
import com.fendeza.ddyj.model.WitdrawaListEntry;
import com.fendeza.ddyj.orderTransaction.bean.AppendMoneyBean;
import com.fendeza.ddyj.orderTransaction.bean.ComplaintDetailsBean;
import com.fendeza.ddyj.orderTransaction.bean.MyWagesBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsAddBean;

/**
 * Methods that parse JSON response strings into model objects and post the
 * result to a Handler as a Message, using one "what" code for success and
 * another for failure.
 */
public class ResponseParserUtil {

    /**
     * Parses a shopping cart reply: a ShoppingCartListEntry goes to whatSuccessful, a String to
     * whatFailure, and a null parse posts nothing.
     */
    void parserMallShoppingCartList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        // The message is taken from the handler before parsing, so its target is already this
        // handler; sendMessage queues it on that handler's Looper, which lets the parse itself run
        // on any thread.
        Message msg = handler.obtainMessage();

        ShoppingCartListEntry entry = JsonUtil.getInstance().fromJson(json, ShoppingCartListEntry.class);
        // When fromJson yields null, nothing is posted at all, so the handler gets neither the
        // success nor the failure code and whatever state it is waiting in stays as it was.
        if (entry == null)
            return;
        // Only a response code of exactly 10000 counts as success; every other code, whatever its
        // value, takes the failure branch.
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            // arg1 is set only on success, so a handler can still tell the branches apart by arg1
            // == 10000 if the same value were passed for both what codes.
            msg.arg1 = 10000;
            // On success obj is the parsed entry itself, so the handler must cast obj to
            // ShoppingCartListEntry for whatSuccessful.
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            // The failure obj is always a non-null String: the server message, or "error" when it
            // is null, so a handler can cast it to String without a null check.
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow as parserMallShoppingCartList; the success obj is a CouponEntry, the failure obj a
     * String.
     */
    void parserMallUsableList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        CouponEntry entry = JsonUtil.getInstance().fromJson(json, CouponEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a UserAllSearchEntry, the failure obj a String.
     */
    void parserMallUserAllSearchGoods(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        UserAllSearchEntry entry = JsonUtil.getInstance().fromJson(json, UserAllSearchEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a WitdrawaListEntry, the failure obj a String.
     */
    void parserMallWithd(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        WitdrawaListEntry entry = JsonUtil.getInstance().fromJson(json, WitdrawaListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow, but the success obj is a MallListEntry, so handlers of this what code cast to
     * that type.
     */
    void parserMallWithd2(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MallListEntry entry = JsonUtil.getInstance().fromJson(json, MallListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a MemberRechargeEntry, the failure obj a String.
     */
    void parserMemRecharge(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MemberRechargeEntry entry = JsonUtil.getInstance().fromJson(json, MemberRechargeEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a MoneyInfoBean, the failure obj a String.
     */
    void parserMoneInfo(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MoneyInfoBean entry = JsonUtil.getInstance().fromJson(json, MoneyInfoBean.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a MoneyCashBean, the failure obj a String.
     */
    void parserMoneyCash(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MoneyCashBean entry = JsonUtil.getInstance().fromJson(json, MoneyCashBean.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a MyCertificationEntry, the failure obj a String.
     */
    void parserMyCertificate(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MyCertificationEntry entry = JsonUtil.getInstance().fromJson(json, MyCertificationEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a HomeInfoEntry, the failure obj a String.
     */
    void parserMyHomeInfo(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        HomeInfoEntry entry = JsonUtil.getInstance().fromJson(json, HomeInfoEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is an OrderSuccessfulEntry, the failure obj a String.
     */
    void parserMyOrderSu(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        OrderSuccessfulEntry entry = JsonUtil.getInstance().fromJson(json, OrderSuccessfulEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is an OrderEntry, the failure obj a String.
     */
    void parserMyOrders(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        OrderEntry entry = JsonUtil.getInstance().fromJson(json, OrderEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a NearbyMyListEntry, the failure obj a String.
     */
    void parserMyPubNearComment(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearbyMyListEntry entry = JsonUtil.getInstance().fromJson(json, NearbyMyListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a MyScoreInfoBean, the failure obj a String.
     */
    void parserMyScore(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MyScoreInfoBean entry = JsonUtil.getInstance().fromJson(json, MyScoreInfoBean.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a SecondDeleteListEntry, the failure obj a String.
     */
    void parserMySecondDeleteList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        SecondDeleteListEntry entry = JsonUtil.getInstance().fromJson(json, SecondDeleteListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a MySecondListEntry, the failure obj a String.
     */
    void parserMySecondList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MySecondListEntry entry = JsonUtil.getInstance().fromJson(json, MySecondListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a MySendOrderEntry, the failure obj a String.
     */
    void parserMySendOrder(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MySendOrderEntry entry = JsonUtil.getInstance().fromJson(json, MySendOrderEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a MySignUpListEntry, the failure obj a String.
     */
    void parserMySignUp(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MySignUpListEntry entry = JsonUtil.getInstance().fromJson(json, MySignUpListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a MyUpOrderEntry, the failure obj a String.
     */
    void parserMyUpOrder(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MyUpOrderEntry entry = JsonUtil.getInstance().fromJson(json, MyUpOrderEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a MyWagesBean, the failure obj a String.
     */
    void parserMyWagesMoney(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        MyWagesBean entry = JsonUtil.getInstance().fromJson(json, MyWagesBean.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearWorkerEntry, the failure obj a String.
     */
    void parserNearCanWork(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearWorkerEntry entry = JsonUtil.getInstance().fromJson(json, NearWorkerEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearbyListEntry, the failure obj a String.
     */
    void parserNearCommentList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearbyListEntry entry = JsonUtil.getInstance().fromJson(json, NearbyListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearCommentEntry, the failure obj a String.
     */
    void parserNearWorkerCommentReply(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearCommentEntry entry = JsonUtil.getInstance().fromJson(json, NearCommentEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearWorksEntry, the failure obj a String.
     */
    void parserNearWorks(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearWorksEntry entry = JsonUtil.getInstance().fromJson(json, NearWorksEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearbyAaddCommentEntry, the failure obj a String.
     */
    void parserNearWorksAddComment(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearbyAaddCommentEntry entry = JsonUtil.getInstance().fromJson(json, NearbyAaddCommentEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearbyDetailsEntry, the failure obj a String.
     */
    void parserNearWorksDetails(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearbyDetailsEntry entry = JsonUtil.getInstance().fromJson(json, NearbyDetailsEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NearworkerTopEntry, the failure obj a String.
     */
    void parserNearworkTop(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NearworkerTopEntry entry = JsonUtil.getInstance().fromJson(json, NearworkerTopEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a NeedsAddBean, the failure obj a String.
     */
    void parserNeedsAdd(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsAddBean bean = JsonUtil.getInstance().fromJson(json, NeedsAddBean.class);
        if (bean == null)
            return;
        if (bean.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {
            msg.what = whatFailure;
            msg.obj = (bean.getMessage() == null) ? "error" : bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is an AppendMoneyBean, the failure obj a String.
     */
    void parserNeedsAppendMoney(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        AppendMoneyBean bean = JsonUtil.getInstance().fromJson(json, AppendMoneyBean.class);
        if (bean == null)
            return;
        if (bean.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {
            msg.what = whatFailure;
            msg.obj = (bean.getMessage() == null) ? "error" : bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NeedsListBean, the failure obj a String.
     */
    void parserNeedsCashAppLyList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsListBean bean = JsonUtil.getInstance().fromJson(json, NeedsListBean.class);
        if (bean == null)
            return;
        if (bean.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {
            msg.what = whatFailure;
            msg.obj = (bean.getMessage() == null) ? "error" : bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NeedsCommentBean, the failure obj a String.
     */
    void parserNeedsComment(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsCommentBean bean = JsonUtil.getInstance().fromJson(json, NeedsCommentBean.class);
        if (bean == null)
            return;
        if (bean.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {
            msg.what = whatFailure;
            msg.obj = (bean.getMessage() == null) ? "error" : bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NeedsCommentTagEntry, the failure obj a String.
     */
    void parserNeedsCommentTagList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsCommentTagEntry entry = JsonUtil.getInstance().fromJson(json, NeedsCommentTagEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a ComplaintDetailsBean, the failure obj a String.
     */
    void parserNeedsComplaint(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        ComplaintDetailsBean bean = JsonUtil.getInstance().fromJson(json, ComplaintDetailsBean.class);
        if (bean == null)
            return;
        if (bean.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {
            msg.what = whatFailure;
            msg.obj = (bean.getMessage() == null) ? "error" : bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a NeedsCountEntry, the failure obj a String.
     */
    void parserNeedsCount(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsCountEntry entry = JsonUtil.getInstance().fromJson(json, NeedsCountEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a NeedsAcceptListBean, so handlers of this what code cast to
     * that type.
     */
    void parserNeedsList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsAcceptListBean bean = JsonUtil.getInstance().fromJson(json, NeedsAcceptListBean.class);
        if (bean == null)
            return;
        if (bean.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {
            msg.what = whatFailure;
            msg.obj = (bean.getMessage() == null) ? "error" : bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow; the success obj is a ChargesEntry, the failure obj a String.
     */
    void parserNeedsNoCharges(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        ChargesEntry entry = JsonUtil.getInstance().fromJson(json, ChargesEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Same flow; the success obj is a NeedsNoEntry, the failure obj a String.
     */
    void parserNeedsNoComment(String json, Handler handler, int whatSuccessful, int whatFailure) {
        Message msg = handler.obtainMessage();

        NeedsNoEntry entry = JsonUtil.getInstance().fromJson(json, NeedsNoEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

}
