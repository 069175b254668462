package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;
import com.fendeza.ddyj.model.AdEntry;
import com.fendeza.ddyj.model.CancelSendOrderEntry;
import com.fendeza.ddyj.model.CompanyCheckEntry;
import com.fendeza.ddyj.model.CompanyUrlEntry;
import com.fendeza.ddyj.model.ConversatEntry;
import com.fendeza.ddyj.model.DeleteGroupEntry;
import com.fendeza.ddyj.model.JPushEntry;
import com.fendeza.ddyj.model.MyCraftListEntry;
import com.fendeza.ddyj.model.RongMeaageEntry;
import com.fendeza.ddyj.model.SecondEntry;
import com.fendeza.ddyj.model.SecondListEntry;
import com.fendeza.ddyj.model.SecondhandDateeilsEntry;
import com.fendeza.ddyj.model.SecondhandEntry;
import com.fendeza.ddyj.model.ServicePromiseListEntry;
import com.fendeza.ddyj.model.ShareEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.model.SuccessOrderEntry;
import com.fendeza.ddyj.model.SystemDetailsEntry;
import com.fendeza.ddyj.model.SystemNoticeEnry;
import com.fendeza.ddyj.model.UnprocessedEntry;
import com.fendeza.ddyj.model.UploadCertiflicateEntry;
import com.fendeza.ddyj.model.UseListBean;
import com.fendeza.ddyj.model.UserCraftDeleteEntry;
import com.fendeza.ddyj.model.UserCraftEntry;
import com.fendeza.ddyj.model.UserCraftListEntry;
import com.fendeza.ddyj.model.UserDeleteBancardEntry;
import com.fendeza.ddyj.model.UserDeleteNearWorkEntry;
import com.fendeza.ddyj.model.UserDeleteNeedEntry;
import com.fendeza.ddyj.model.UserDeleteSendNeedEntry;
import com.fendeza.ddyj.model.UserGetBankCradEntry;
import com.fendeza.ddyj.model.UserOrderComplaintEntry;
import com.fendeza.ddyj.model.UserUpdatePositionEntry;
import com.fendeza.ddyj.orderTransaction.bean.CategoryUnitBean;
import com.fendeza.ddyj.orderTransaction.bean.SelectCategoryBean;
import com.fendeza.ddyj.orderTransaction.bean.SupervisorBean;
import com.fendeza.ddyj.orderTransaction.bean.VerifiedInfoBean;
import com.google.gson.Gson;

/**
 * Parses JSON response strings into model objects and posts the result to a Handler as a Message.
 */
public class ResponseParserUtil {

    /**
     * Every parser in this class follows the same contract. A response whose code is 10000 goes
     * out as successCode, with the parsed bean in obj and 10000 in arg1. Any other code goes out
     * as failCode, with a String in obj. obj changes type between the two outcomes, so handlers
     * must check what before casting it.
     */
    void parserSplashAd(String result, Handler handler, int successCode, int failCode) {
        // obtainMessage binds the message to this handler as its target, so sendMessage below
        // needs no further setup.
        Message msg = handler.obtainMessage();

        AdEntry bean = JsonUtil.getInstance().fromJson(result, AdEntry.class);

        // When parsing yields null, nothing is sent at all. Neither successCode nor failCode
        // reaches the handler, so a caller waiting on one of them gets no reply for this response.
        if (bean == null) {
            return;
        }

        // Only exactly 10000 counts as success. Every other code is routed to failCode.
        if (bean.getCode() == 10000) {
            msg.what = successCode;
            // arg1 is set only on the success path, and the failure branch leaves it untouched. A
            // handler that tests arg1 for 10000 should expect it on this path only.
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            // The fallback keeps obj non-null on failure, so a handler can show or log it without
            // its own null check. For example, a body with code 20001 and no message arrives as
            // what = failCode, obj = "error".
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        // sendMessage queues the message on the handler's looper. handleMessage runs later on that
        // thread, not inside this call.
        handler.sendMessage(msg);
    }


    //用户提交投诉
    void parserUserCommitComplaint(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        Gson gson = new Gson();
        // On success, obj is a UserOrderComplaintEntry. The null-parse and "error" fallback rules
        // of parserSplashAd apply unchanged.
        UserOrderComplaintEntry bean = JsonUtil.getInstance().fromJson(result, UserOrderComplaintEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserShare(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a ShareEntry. On failure, it is the server message or "error".
        ShareEntry bean = JsonUtil.getInstance().fromJson(result, ShareEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSupervisor(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SupervisorBean. A null parse sends nothing.
        SupervisorBean bean = JsonUtil.getInstance().fromJson(result, SupervisorBean.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSelectCategory(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SelectCategoryBean. A null parse sends nothing.
        SelectCategoryBean bean = JsonUtil.getInstance().fromJson(result, SelectCategoryBean.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSelectCategoryUnit(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a CategoryUnitBean, not a SelectCategoryBean. Handlers shared with
        // parserSelectCategory must tell the two apart by what.
        CategoryUnitBean bean = JsonUtil.getInstance().fromJson(result, CategoryUnitBean.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserUserApplyUid(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a VerifiedInfoBean. A null parse sends nothing.
        VerifiedInfoBean bean = JsonUtil.getInstance().fromJson(result, VerifiedInfoBean.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUploadCertificate(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is an UploadCertiflicateEntry. A null parse sends nothing.
        UploadCertiflicateEntry bean = JsonUtil.getInstance().fromJson(result, UploadCertiflicateEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserSystemNotice(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SystemNoticeEnry. The details call below produces a different type.
        SystemNoticeEnry bean = JsonUtil.getInstance().fromJson(result, SystemNoticeEnry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSystemNoticeDetails(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SystemDetailsEntry, not a SystemNoticeEnry. Cast by what, not by
        // assuming the notice type.
        SystemDetailsEntry bean = JsonUtil.getInstance().fromJson(result, SystemDetailsEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserServicePromiseList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a ServicePromiseListEntry. A null parse sends nothing.
        ServicePromiseListEntry bean = JsonUtil.getInstance().fromJson(result, ServicePromiseListEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUpdateUserPosition(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserUpdatePositionEntry. A null parse sends nothing.
        UserUpdatePositionEntry bean = JsonUtil.getInstance().fromJson(result, UserUpdatePositionEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Despite the near-identical name, this parser yields a UserCraftListEntry, while
     * parserUserCraftList yields a MyCraftListEntry. The handler must cast to the type of the
     * parser that was actually called.
     */
    void parserUserCarftList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        UserCraftListEntry bean = JsonUtil.getInstance().fromJson(result, UserCraftListEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserShareNeeds(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a ShareNeedsEntry. A null parse sends nothing.
        ShareNeedsEntry bean = JsonUtil.getInstance().fromJson(result, ShareNeedsEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserCancelSendOrder(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a CancelSendOrderEntry. A null parse sends nothing.
        CancelSendOrderEntry bean = JsonUtil.getInstance().fromJson(result, CancelSendOrderEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUnprocessed(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is an UnprocessedEntry. A null parse sends nothing.
        UnprocessedEntry bean = JsonUtil.getInstance().fromJson(result, UnprocessedEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSuccessfulOrder(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SuccessOrderEntry. A null parse sends nothing.
        SuccessOrderEntry bean = JsonUtil.getInstance().fromJson(result, SuccessOrderEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUseScore(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UseListBean. A null parse sends nothing.
        UseListBean bean = JsonUtil.getInstance().fromJson(result, UseListBean.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    void parserSetJPushAlias(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a JPushEntry. A null parse sends nothing, so nothing signals back to
        // the handler in that case.
        JPushEntry bean = JsonUtil.getInstance().fromJson(result, JPushEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSeconhandDateils(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SecondhandDateeilsEntry. The list parser below produces
        // SecondhandEntry instead.
        SecondhandDateeilsEntry bean = JsonUtil.getInstance().fromJson(result, SecondhandDateeilsEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSeconhandhanList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SecondhandEntry, not the details type above.
        SecondhandEntry bean = JsonUtil.getInstance().fromJson(result, SecondhandEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserTeamMessage(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a RongMeaageEntry. A null parse sends nothing.
        RongMeaageEntry bean = JsonUtil.getInstance().fromJson(result, RongMeaageEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSecondComment(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SecondEntry. The list variant below produces SecondListEntry.
        SecondEntry bean = JsonUtil.getInstance().fromJson(result, SecondEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserSecondCommentList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a SecondListEntry, not a SecondEntry.
        SecondListEntry bean = JsonUtil.getInstance().fromJson(result, SecondListEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserCraftList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a MyCraftListEntry. See parserUserCarftList for the similarly named
        // parser that yields UserCraftListEntry.
        MyCraftListEntry bean = JsonUtil.getInstance().fromJson(result, MyCraftListEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserCraftDelete(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserCraftDeleteEntry. A null parse sends nothing.
        UserCraftDeleteEntry bean = JsonUtil.getInstance().fromJson(result, UserCraftDeleteEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserCraft(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserCraftEntry. A null parse sends nothing.
        UserCraftEntry bean = JsonUtil.getInstance().fromJson(result, UserCraftEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserDeleteNeed(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserDeleteNeedEntry. A null parse sends nothing.
        UserDeleteNeedEntry bean = JsonUtil.getInstance().fromJson(result, UserDeleteNeedEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }
    
    void parserUserCompanyCheck(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a CompanyCheckEntry. A null parse sends nothing.
        CompanyCheckEntry bean = JsonUtil.getInstance().fromJson(result, CompanyCheckEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }
    
    void parserUserConv(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a ConversatEntry. A null parse sends nothing.
        ConversatEntry bean = JsonUtil.getInstance().fromJson(result, ConversatEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserGetBankCrad(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserGetBankCradEntry. A null parse sends nothing.
        UserGetBankCradEntry bean = JsonUtil.getInstance().fromJson(result, UserGetBankCradEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }
    
    void parserUserDeleteNearWork(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserDeleteNearWorkEntry. A null parse sends nothing.
        UserDeleteNearWorkEntry bean = JsonUtil.getInstance().fromJson(result, UserDeleteNearWorkEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }
    
    void parserUserDeleteSendNeed(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserDeleteSendNeedEntry, which is distinct from the
        // UserDeleteNeedEntry of parserUserDeleteNeed.
        UserDeleteSendNeedEntry bean = JsonUtil.getInstance().fromJson(result, UserDeleteSendNeedEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }
    
    void parserUserDeleteBanCard(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a UserDeleteBancardEntry. A null parse sends nothing.
        UserDeleteBancardEntry bean = JsonUtil.getInstance().fromJson(result, UserDeleteBancardEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }
    
    
    void parserUserDeleteGroup(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a DeleteGroupEntry. A null parse sends nothing.
        DeleteGroupEntry bean = JsonUtil.getInstance().fromJson(result, DeleteGroupEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

    void parserUserCompanyAdUrl(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
        // On success, obj is a CompanyUrlEntry. On failure, it is the server message or "error".
        CompanyUrlEntry bean = JsonUtil.getInstance().fromJson(result, CompanyUrlEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }

}
