package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;
import com.fendeza.ddyj.model.BindBankCardEntry;
import com.fendeza.ddyj.model.BusinessListEntry;
import com.fendeza.ddyj.model.CancelLikeEntry;
import com.fendeza.ddyj.model.CategoryConfigBean;
import com.fendeza.ddyj.model.CategorySelectEntry;
import com.fendeza.ddyj.model.CheckVersionBean;
import com.fendeza.ddyj.model.CheckWechatEntry;
import com.fendeza.ddyj.model.CompanyDetailsEntry;
import com.fendeza.ddyj.model.CompanyEntry;
import com.fendeza.ddyj.model.CompanyTechEntry;
import com.fendeza.ddyj.model.CompanyTechProEntry;
import com.fendeza.ddyj.model.ConfigPushEntry;
import com.fendeza.ddyj.model.ConstructionBillingEntry;
import com.fendeza.ddyj.model.CoworkerDateilsEntry;
import com.fendeza.ddyj.model.CreditEntry;
import com.fendeza.ddyj.model.CreditInfoBean;
import com.fendeza.ddyj.model.CreditListBean;
import com.fendeza.ddyj.model.CreditMoreListBean;
import com.fendeza.ddyj.model.CreditUserInfoBean;
import com.fendeza.ddyj.model.DialogWorkEntry;
import com.fendeza.ddyj.model.EaseBean;
import com.fendeza.ddyj.model.EditInfoEntry;
import com.fendeza.ddyj.model.EnteriseSettledEntry;
import com.fendeza.ddyj.model.EnterpriseEntry;
import com.fendeza.ddyj.model.EnterpriseTypeEntry;
import com.fendeza.ddyj.model.FreightEntry;
import com.fendeza.ddyj.model.MyDeleteNearEntry;
import com.fendeza.ddyj.model.ProjectAddEntry;
import com.fendeza.ddyj.model.ProjectEntry;
import com.fendeza.ddyj.model.RedPacketEntry;
import com.fendeza.ddyj.model.UserImageEntry;
import com.fendeza.ddyj.model.WorkCancelEntry;
import com.fendeza.ddyj.orderTransaction.bean.CashListBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryInfoBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryListBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryNameBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryPriceBean;
import com.google.gson.Gson;

/**
 * Turns raw JSON response strings into messages for a handler. A response with code 10000
 * is sent with the success "what"; any other code sends its message (or "error") with the
 * error "what".
 */
public class ResponseParserUtil {

    void parserBindBankCard(String response, Handler handler, int gold, int errorCode) {
        // The message is taken before parsing so that both branches fill the same instance. On the
        // null return above it is never sent.
        Message message = handler.obtainMessage();
        Gson gson = new Gson();
        BindBankCardEntry entry = JsonUtil.getInstance().fromJson(response, BindBankCardEntry.class);
        // When JsonUtil yields null for the response, the method ends here and the handler gets
        // nothing: no success message and no error message. A caller waiting on either "what"
        // value must not assume that one of them always arrives.
        if (entry == null) {
            return;
        }
        // Only the exact code 10000 counts as success. Every other value, including 0 or a
        // negative code, goes to the error branch.
        if (entry.getCode() == 10000) {
            message.what = gold;
            // Only the success branch sets arg1 to 10000. The error branch leaves arg1 as
            // obtainMessage gave it, so a handler testing arg1 should compare it with 10000.
            message.arg1 = 10000;
            // On success, obj is the whole parsed entry, and the handler casts it to
            // BindBankCardEntry under "gold". Under errorCode, obj is a String instead.
            message.obj = entry;
        } else {
            // If a caller passes the same int for gold and errorCode, the handler can tell the two
            // outcomes apart only by arg1 or by the type of obj.
            message.what = errorCode;
            // A null server message becomes the literal "error", so obj on this path is never
            // null. An empty message is passed through unchanged.
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        // sendMessage only queues the message. The handler runs it later on its Looper's thread,
        // not inside this call.
        handler.sendMessage(message);
    }

    /**
     * Parses a CancelLikeEntry and reports it under "like" on code 10000. Any other code goes out
     * under errorCode, and an unparseable response sends nothing.
     */
    void parserCancelLike(String response, Handler handler, int like, int errorCode) {
        Message message = handler.obtainMessage();
        CancelLikeEntry entry = JsonUtil.getInstance().fromJson(response, CancelLikeEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = like;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a WorkCancelEntry. The handler receives it under "work" only on code 10000.
     */
    void parserCancelWork(String response, Handler handler, int work, int errorCode) {
        Message message = handler.obtainMessage();
        WorkCancelEntry entry = JsonUtil.getInstance().fromJson(response, WorkCancelEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = work;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a FreightEntry and reports it under "carry". obj holds the FreightEntry only on
     * success.
     */
    void parserCarry(String response, Handler handler, int carry, int errorCode) {
        Message message = handler.obtainMessage();
        FreightEntry entry = JsonUtil.getInstance().fromJson(response, FreightEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = carry;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CashListBean. On failure, obj holds the server message or "error", never the bean.
     */
    void parserCashAppLyList(String response, Handler handler, int cash, int errorCode) {
        Message message = handler.obtainMessage();
        CashListBean entry = JsonUtil.getInstance().fromJson(response, CashListBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = cash;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a DialogWorkEntry and sends it under "work". The same success and error rules as
     * parserBindBankCard apply.
     */
    void parserCateWorrk(String response, Handler handler, int work, int errorCode) {
        Message message = handler.obtainMessage();
        DialogWorkEntry entry = JsonUtil.getInstance().fromJson(response, DialogWorkEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = work;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CategoryInfoBean and reports it under "category" on code 10000.
     */
    void parserCategoryInfo(String response, Handler handler, int category, int errorCode) {
        Message message = handler.obtainMessage();
        CategoryInfoBean entry = JsonUtil.getInstance().fromJson(response, CategoryInfoBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = category;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CategoryListBean and reports it under "group" on success.
     */
    void parserCategoryList(String response, Handler handler, int group, int errorCode) {
        Message message = handler.obtainMessage();
        CategoryListBean entry = JsonUtil.getInstance().fromJson(response, CategoryListBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = group;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CategoryPriceBean and reports it under "price". A failing code yields a String obj.
     */
    void parserCategoryPrice(String response, Handler handler, int price, int errorCode) {
        Message message = handler.obtainMessage();
        CategoryPriceBean entry = JsonUtil.getInstance().fromJson(response, CategoryPriceBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = price;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CategorySelectEntry and reports it under "select" on code 10000.
     */
    void parserCategorySelectList(String response, Handler handler, int select, int errorCode) {
        Message message = handler.obtainMessage();
        CategorySelectEntry entry = JsonUtil.getInstance().fromJson(response, CategorySelectEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = select;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CategoryNameBean, not a work entry, and reports it under "work" on success.
     */
    void parserCategoryWorke(String response, Handler handler, int work, int errorCode) {
        Message message = handler.obtainMessage();
        CategoryNameBean entry = JsonUtil.getInstance().fromJson(response, CategoryNameBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = work;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a RedPacketEntry and reports it under "check". A null parse sends nothing.
     */
    void parserCheckUserRedPacket(String response, Handler handler, int check, int errorCode) {
        Message message = handler.obtainMessage();
        RedPacketEntry entry = JsonUtil.getInstance().fromJson(response, RedPacketEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = check;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * The response arrives as "responses" here. It is parsed into a CheckVersionBean and reported
     * under "version".
     */
    void parserCheckVersion(String responses, Handler handler, int version, int errorCode) {
        Message message = handler.obtainMessage();
        CheckVersionBean entry = JsonUtil.getInstance().fromJson(responses, CheckVersionBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = version;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CheckWechatEntry and reports it under "auth" on code 10000, otherwise the message
     * under errorCode.
     */
    void parserCheckWeChatAuth(String response, Handler handler, int auth, int errorCode) {
        Message message = handler.obtainMessage();
        CheckWechatEntry entry = JsonUtil.getInstance().fromJson(response, CheckWechatEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = auth;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * On success, obj is a ProjectAddEntry, so the handler must cast to that type under "company".
     */
    void parserCompanyAddAgent(String response, Handler handler, int company, int errorCode) {
        Message message = handler.obtainMessage();
        ProjectAddEntry entry = JsonUtil.getInstance().fromJson(response, ProjectAddEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = company;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * On success, obj is a ProjectEntry, so the handler must cast to that type under "company".
     */
    void parserCompanyCheckAgent(String response, Handler handler, int company, int errorCode) {
        Message message = handler.obtainMessage();
        ProjectEntry entry = JsonUtil.getInstance().fromJson(response, ProjectEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = company;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CompanyDetailsEntry and reports it under "company" on code 10000.
     */
    void parserCompanyDetails(String response, Handler handler, int company, int errorCode) {
        Message message = handler.obtainMessage();
        CompanyDetailsEntry entry = JsonUtil.getInstance().fromJson(response, CompanyDetailsEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = company;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CompanyEntry and reports it under "company". Callers sharing one "what" value with
     * the details parser must tell the two apart by obj type.
     */
    void parserCompanyList(String response, Handler handler, int company, int errorCode) {
        Message message = handler.obtainMessage();
        CompanyEntry entry = JsonUtil.getInstance().fromJson(response, CompanyEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = company;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * On success, obj is a BusinessListEntry, reported under "mySign".
     */
    void parserCompanyMySignUp(String response, Handler handler, int mySign, int errorCode) {
        Message message = handler.obtainMessage();
        BusinessListEntry entry = JsonUtil.getInstance().fromJson(response, BusinessListEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = mySign;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CompanyTechProEntry and reports it under "tech" on success.
     */
    void parserCompanyTecPro(String response, Handler handler, int tech, int errorCode) {
        Message message = handler.obtainMessage();
        CompanyTechProEntry entry = JsonUtil.getInstance().fromJson(response, CompanyTechProEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = tech;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CompanyTechEntry under "tech". The same int as parserCompanyTecPro would make the
     * two indistinguishable except by obj type.
     */
    void parserCompanyTech(String response, Handler handler, int tech, int errorCode) {
        Message message = handler.obtainMessage();
        CompanyTechEntry entry = JsonUtil.getInstance().fromJson(response, CompanyTechEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = tech;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CategoryConfigBean and reports it under "config" on code 10000.
     */
    void parserConfig(String response, Handler handler, int config, int errorCode) {
        Message message = handler.obtainMessage();
        CategoryConfigBean entry = JsonUtil.getInstance().fromJson(response, CategoryConfigBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = config;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a ConfigPushEntry and reports it under "push". A failing code yields the message or
     * "error".
     */
    void parserConfigPush(String response, Handler handler, int push, int errorCode) {
        Message message = handler.obtainMessage();
        ConfigPushEntry entry = JsonUtil.getInstance().fromJson(response, ConfigPushEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = push;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a ConstructionBillingEntry and reports it under "billing" on success.
     */
    void parserConstructionBilling(String response, Handler handler, int billing, int errorCode) {
        Message message = handler.obtainMessage();
        ConstructionBillingEntry entry = JsonUtil.getInstance().fromJson(response, ConstructionBillingEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = billing;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CoworkerDateilsEntry and reports it under "letter" on code 10000.
     */
    void parserCoworkerDateils(String response, Handler handler, int letter, int errorCode) {
        Message message = handler.obtainMessage();
        CoworkerDateilsEntry entry = JsonUtil.getInstance().fromJson(response, CoworkerDateilsEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = letter;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CreditEntry and reports it under "credit".
     */
    void parserCredit(String response, Handler handler, int credit, int errorCode) {
        Message message = handler.obtainMessage();
        CreditEntry entry = JsonUtil.getInstance().fromJson(response, CreditEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = credit;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CreditInfoBean and reports it under "credit" on code 10000.
     */
    void parserCreditInfoList(String response, Handler handler, int credit, int errorCode) {
        Message message = handler.obtainMessage();
        CreditInfoBean entry = JsonUtil.getInstance().fromJson(response, CreditInfoBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = credit;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CreditListBean and reports it under "credit".
     */
    void parserCreditList(String response, Handler handler, int credit, int errorCode) {
        Message message = handler.obtainMessage();
        CreditListBean entry = JsonUtil.getInstance().fromJson(response, CreditListBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = credit;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CreditMoreListBean and reports it under "credit". All credit parsers take their own
     * "what" argument, so a shared value relies on obj type alone.
     */
    void parserCreditMoreList(String response, Handler handler, int credit, int errorCode) {
        Message message = handler.obtainMessage();
        CreditMoreListBean entry = JsonUtil.getInstance().fromJson(response, CreditMoreListBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = credit;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a CreditUserInfoBean and reports it under "credit" on success.
     */
    void parserCreditUserInfo(String response, Handler handler, int credit, int errorCode) {
        Message message = handler.obtainMessage();
        CreditUserInfoBean entry = JsonUtil.getInstance().fromJson(response, CreditUserInfoBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = credit;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a MyDeleteNearEntry and reports it under "near" on code 10000.
     */
    void parserDeleteMyPubNearComment(String response, Handler handler, int near, int errorCode) {
        Message message = handler.obtainMessage();
        MyDeleteNearEntry entry = JsonUtil.getInstance().fromJson(response, MyDeleteNearEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = near;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses an EaseBean and reports it under "ease". Other codes send the server message under
     * errorCode.
     */
    void parserEaseRegister(String response, Handler handler, int ease, int errorCode) {
        Message message = handler.obtainMessage();
        EaseBean entry = JsonUtil.getInstance().fromJson(response, EaseBean.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = ease;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses an EditInfoEntry and reports it under "info" on success.
     */
    void parserEditInfo(String response, Handler handler, int info, int errorCode) {
        Message message = handler.obtainMessage();
        EditInfoEntry entry = JsonUtil.getInstance().fromJson(response, EditInfoEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = info;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses a UserImageEntry and reports it under "user" on code 10000.
     */
    void parserEditUserImage(String response, Handler handler, int user, int errorCode) {
        Message message = handler.obtainMessage();
        UserImageEntry entry = JsonUtil.getInstance().fromJson(response, UserImageEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = user;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses an EnterpriseTypeEntry and reports it under "enter".
     */
    void parserEnterType(String response, Handler handler, int enter, int errorCode) {
        Message message = handler.obtainMessage();
        EnterpriseTypeEntry entry = JsonUtil.getInstance().fromJson(response, EnterpriseTypeEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = enter;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses an EnterpriseEntry and reports it under "recruitment" on success.
     */
    void parserEnterpriseRecruitment(String response, Handler handler, int recruitment, int errorCode) {
        Message message = handler.obtainMessage();
        EnterpriseEntry entry = JsonUtil.getInstance().fromJson(response, EnterpriseEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = recruitment;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Parses an EnteriseSettledEntry and reports it under "enterpriseSettled". A null parse sends
     * nothing.
     */
    void parserEnterpriseSettled(String response, Handler handler, int enterpriseSettled, int errorCode) {
        Message message = handler.obtainMessage();
        EnteriseSettledEntry entry = JsonUtil.getInstance().fromJson(response, EnteriseSettledEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            message.what = enterpriseSettled;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

}
