package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;
import com.fendeza.ddyj.model.CanCategoryInfoBean;
import com.fendeza.ddyj.model.CanCategoryListBean;
import com.fendeza.ddyj.model.CategoryIdBean;
import com.fendeza.ddyj.model.CategoryPayBean;
import com.fendeza.ddyj.model.CategorySearchListBean;
import com.fendeza.ddyj.model.CategorySelectBean;
import com.fendeza.ddyj.model.DiscountBean;
import com.fendeza.ddyj.model.EntrepreneurshipEntry;
import com.fendeza.ddyj.model.FeedBackEntry;
import com.fendeza.ddyj.model.FindWorkEntry;
import com.fendeza.ddyj.model.HeadDetailsEntry;
import com.fendeza.ddyj.model.HeadlineEntry;
import com.fendeza.ddyj.model.HomeAdEntry;
import com.fendeza.ddyj.model.HomeNeedsNoticeEntry;
import com.fendeza.ddyj.model.ImageFileEntry;
import com.fendeza.ddyj.model.InsuranceEntry;
import com.fendeza.ddyj.model.MachineEntry;
import com.fendeza.ddyj.model.MajorCheckBean;
import com.fendeza.ddyj.model.ScoreBean;
import com.fendeza.ddyj.model.UserGroupListEntry;
import com.fendeza.ddyj.model.UserInviteAddEntry;
import com.fendeza.ddyj.model.UserScoreBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryContentBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryLeftBean;
import com.fendeza.ddyj.orderTransaction.bean.CategoryRightBean;
import com.fendeza.ddyj.orderTransaction.bean.CheckCouponBean;
import com.fendeza.ddyj.orderTransaction.bean.DateSelectListBean;
import com.fendeza.ddyj.orderTransaction.bean.InfoBean;
import com.fendeza.ddyj.orderTransaction.bean.ModifyCategoryBean;
import com.fendeza.ddyj.orderTransaction.bean.MyCouponBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsDetailsBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsNearListBean;
import com.fendeza.ddyj.orderTransaction.bean.OrderProgressBean;
import com.fendeza.ddyj.orderTransaction.bean.PledgeInfoBean;
import com.fendeza.ddyj.orderTransaction.bean.ScanCouponBean;
import com.fendeza.ddyj.orderTransaction.bean.SupervisorDetailBean;
import com.fendeza.ddyj.orderTransaction.bean.WebContentBean;

/**
 * Parsing helpers that turn JSON response strings into typed beans or entries,
 * then post the result to a Handler as a message, using one success code (10000)
 * and a failure path.
 */
public class ResponseParserUtil {
    /**
     * Every parser here follows one contract. On code 10000 the message carries what = the success
     * id, arg1 = 10000 and obj = the parsed entry. On any other code it carries what = the error
     * id and obj = a String, so receivers must pick the cast for obj by its what value.
     */
    void parserEntrepreneurship(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        // The message comes from the handler's pool before parsing, so its target is already this
        // handler. It is only sent at the end, once what, arg1 and obj are filled in.
        Message msg = mHandler.obtainMessage();
        EntrepreneurshipEntry entrepreneurshipEntry = JsonUtil.getInstance().fromJson(jsonResp, EntrepreneurshipEntry.class);
        // When the parse result is null, the method returns and nothing is sent, so the caller
        // gets no message at all for this response.
        if (entrepreneurshipEntry == null) {
            return;
        }
        // Only an exact 10000 counts as success; every other code is routed to the error id.
        if (entrepreneurshipEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            // arg1 repeats the success code so a receiver can test it as well as what. The error
            // branch does not set arg1.
            msg.arg1 = 10000;
            msg.obj = entrepreneurshipEntry;
        } else {
            msg.what = ditribution_right_error;
            // The literal "error" stands in when the server gives no message, so on this path obj
            // is always a non-null String.
            msg.obj = entrepreneurshipEntry.getMessage() == null?"error":entrepreneurshipEntry.getMessage();
        }
        // sendMessage queues onto the handler's looper, so the receiver runs on that thread
        // whichever thread parsed the response.
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract as parserEntrepreneurship, with FeedBackEntry as the success payload. A null
     * parse result returns with no message sent.
     */
    void parserFeedBack(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        FeedBackEntry feedBackEntry = JsonUtil.getInstance().fromJson(jsonResp, FeedBackEntry.class);
        if (feedBackEntry == null) {
            return;
        }
        if (feedBackEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = feedBackEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = feedBackEntry.getMessage() == null?"error":feedBackEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with FindWorkEntry as the success payload. A null parse result sends nothing.
     */
    void parserFindWork(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        FindWorkEntry findWorkEntry = JsonUtil.getInstance().fromJson(jsonResp, FindWorkEntry.class);
        if (findWorkEntry == null) {
            return;
        }
        if (findWorkEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = findWorkEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = findWorkEntry.getMessage() == null?"error":findWorkEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with InfoBean as the success payload and a String in obj on any other code.
     */
    void parserGetH5Info(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        InfoBean infoBean = JsonUtil.getInstance().fromJson(jsonResp, InfoBean.class);
        if (infoBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = infoBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = infoBean.getMessage() == null?"error":infoBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with ScoreBean as the success payload.
     */
    void parserGetScore(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        ScoreBean scoreBean = JsonUtil.getInstance().fromJson(jsonResp, ScoreBean.class);
        if (scoreBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = scoreBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = scoreBean.getMessage() == null?"error":scoreBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with UserScoreBean as the success payload. This is a different bean from
     * parserGetScore, so the two ids must not share a receiver cast.
     */
    void parserGetUseScore(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        UserScoreBean userScoreBean = JsonUtil.getInstance().fromJson(jsonResp, UserScoreBean.class);
        if (userScoreBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = userScoreBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = userScoreBean.getMessage() == null?"error":userScoreBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with UserInviteAddEntry as the success payload. A null parse result sends
     * nothing.
     */
    void parserGroupInviteTeam(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        UserInviteAddEntry userInviteAddEntry = JsonUtil.getInstance().fromJson(jsonResp, UserInviteAddEntry.class);
        if (userInviteAddEntry == null) {
            return;
        }
        if (userInviteAddEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = userInviteAddEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = userInviteAddEntry.getMessage() == null?"error":userInviteAddEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with UserGroupListEntry as the success payload. A null parse result sends
     * nothing.
     */
    void parserGrouphUser(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        UserGroupListEntry userGroupListEntry = JsonUtil.getInstance().fromJson(jsonResp, UserGroupListEntry.class);
        if (userGroupListEntry == null) {
            return;
        }
        if (userGroupListEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = userGroupListEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = userGroupListEntry.getMessage() == null?"error":userGroupListEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with HeadlineEntry as the success payload. A null parse result sends nothing.
     */
    void parserHead(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        HeadlineEntry headlineEntry = JsonUtil.getInstance().fromJson(jsonResp, HeadlineEntry.class);
        if (headlineEntry == null) {
            return;
        }
        if (headlineEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = headlineEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = headlineEntry.getMessage() == null?"error":headlineEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with HeadDetailsEntry as the success payload. A null parse result sends
     * nothing.
     */
    void parserHeadDetails(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        HeadDetailsEntry headDetailsEntry = JsonUtil.getInstance().fromJson(jsonResp, HeadDetailsEntry.class);
        if (headDetailsEntry == null) {
            return;
        }
        if (headDetailsEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = headDetailsEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = headDetailsEntry.getMessage() == null?"error":headDetailsEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with HomeAdEntry as the success payload. A null parse result sends nothing.
     */
    void parserHomeAd(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        HomeAdEntry homeAdEntry = JsonUtil.getInstance().fromJson(jsonResp, HomeAdEntry.class);
        if (homeAdEntry == null) {
            return;
        }
        if (homeAdEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = homeAdEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = homeAdEntry.getMessage() == null?"error":homeAdEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with HomeNeedsNoticeEntry as the success payload. A null parse result sends
     * nothing.
     */
    void parserHomeNeedsNotice(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        HomeNeedsNoticeEntry homeNeedsNoticeEntry = JsonUtil.getInstance().fromJson(jsonResp, HomeNeedsNoticeEntry.class);
        if (homeNeedsNoticeEntry == null) {
            return;
        }
        if (homeNeedsNoticeEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = homeNeedsNoticeEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = homeNeedsNoticeEntry.getMessage() == null?"error":homeNeedsNoticeEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with ImageFileEntry as the success payload. The receiver gets the whole entry
     * and must read the file data from it.
     */
    void parserImageUpload(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        ImageFileEntry imageFileEntry = JsonUtil.getInstance().fromJson(jsonResp, ImageFileEntry.class);
        if (imageFileEntry == null) {
            return;
        }
        if (imageFileEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = imageFileEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = imageFileEntry.getMessage() == null?"error":imageFileEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with InsuranceEntry as the success payload. A null parse result sends
     * nothing.
     */
    void parserInsurance(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        InsuranceEntry insuranceEntry = JsonUtil.getInstance().fromJson(jsonResp, InsuranceEntry.class);
        if (insuranceEntry == null) {
            return;
        }
        if (insuranceEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = insuranceEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = insuranceEntry.getMessage() == null?"error":insuranceEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with MachineEntry as the success payload. A null parse result sends nothing.
     */
    void parserMachinery(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        MachineEntry machineEntry = JsonUtil.getInstance().fromJson(jsonResp, MachineEntry.class);
        if (machineEntry == null) {
            return;
        }
        if (machineEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = machineEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = machineEntry.getMessage() == null?"error":machineEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, but the payload is a WebContentBean, not a category bean, despite the method
     * name. Receivers must cast obj to WebContentBean.
     */
    void parserMajorCategory(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        WebContentBean webContentBean = JsonUtil.getInstance().fromJson(jsonResp, WebContentBean.class);
        if (webContentBean == null) {
            return;
        }
        if (webContentBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = webContentBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = webContentBean.getMessage() == null?"error":webContentBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategoryIdBean as the success payload.
     */
    void parserMajorCategoryId(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategoryIdBean categoryIdBean = JsonUtil.getInstance().fromJson(jsonResp, CategoryIdBean.class);
        if (categoryIdBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categoryIdBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categoryIdBean.getMessage() == null?"error":categoryIdBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategoryLeftBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorCategoryLeft(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategoryLeftBean categoryLeftBean = JsonUtil.getInstance().fromJson(jsonResp, CategoryLeftBean.class);
        if (categoryLeftBean == null) {
            return;
        }
        if (categoryLeftBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categoryLeftBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categoryLeftBean.getMessage() == null?"error":categoryLeftBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategoryRightBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorCategoryRight(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategoryRightBean categoryRightBean = JsonUtil.getInstance().fromJson(jsonResp, CategoryRightBean.class);
        if (categoryRightBean == null) {
            return;
        }
        if (categoryRightBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categoryRightBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categoryRightBean.getMessage() == null?"error":categoryRightBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with MajorCheckBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorCheck(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        MajorCheckBean majorCheckBean = JsonUtil.getInstance().fromJson(jsonResp, MajorCheckBean.class);
        if (majorCheckBean == null) {
            return;
        }
        if (majorCheckBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = majorCheckBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = majorCheckBean.getMessage() == null?"error":majorCheckBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CheckCouponBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorCheckCoupon(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CheckCouponBean checkCouponBean = JsonUtil.getInstance().fromJson(jsonResp, CheckCouponBean.class);
        if (checkCouponBean == null) {
            return;
        }
        if (checkCouponBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = checkCouponBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = checkCouponBean.getMessage() == null?"error":checkCouponBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with ScanCouponBean as the success payload. Keep it distinct from the
     * CheckCouponBean and MyCouponBean parsers when wiring receivers.
     */
    void parserMajorCoupon(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        ScanCouponBean scanCouponBean = JsonUtil.getInstance().fromJson(jsonResp, ScanCouponBean.class);
        if (scanCouponBean == null) {
            return;
        }
        if (scanCouponBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = scanCouponBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = scanCouponBean.getMessage() == null?"error":scanCouponBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with MyCouponBean as the success payload. A null parse result sends nothing.
     */
    void parserMajorCouponList(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        MyCouponBean myCouponBean = JsonUtil.getInstance().fromJson(jsonResp, MyCouponBean.class);
        if (myCouponBean == null) {
            return;
        }
        if (myCouponBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = myCouponBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = myCouponBean.getMessage() == null?"error":myCouponBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with DiscountBean as the success payload. A null parse result sends nothing.
     */
    void parserMajorDiscount(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        DiscountBean discountBean = JsonUtil.getInstance().fromJson(jsonResp, DiscountBean.class);
        if (discountBean == null) {
            return;
        }
        if (discountBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = discountBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = discountBean.getMessage() == null?"error":discountBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with ModifyCategoryBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorModifyCategory(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        ModifyCategoryBean modifyCategoryBean = JsonUtil.getInstance().fromJson(jsonResp, ModifyCategoryBean.class);
        if (modifyCategoryBean == null) {
            return;
        }
        if (modifyCategoryBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = modifyCategoryBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = modifyCategoryBean.getMessage() == null?"error":modifyCategoryBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategoryContentBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorModifyCategoryContentList(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategoryContentBean categoryContentBean = JsonUtil.getInstance().fromJson(jsonResp, CategoryContentBean.class);
        if (categoryContentBean == null) {
            return;
        }
        if (categoryContentBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categoryContentBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categoryContentBean.getMessage() == null?"error":categoryContentBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with NeedsDetailsBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorNeedsDetails(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        NeedsDetailsBean needsDetailsBean = JsonUtil.getInstance().fromJson(jsonResp, NeedsDetailsBean.class);
        if (needsDetailsBean == null) {
            return;
        }
        if (needsDetailsBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = needsDetailsBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = needsDetailsBean.getMessage() == null?"error":needsDetailsBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with NeedsNearListBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorNeedsNearList(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        NeedsNearListBean needsNearListBean = JsonUtil.getInstance().fromJson(jsonResp, NeedsNearListBean.class);
        if (needsNearListBean == null) {
            return;
        }
        if (needsNearListBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = needsNearListBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = needsNearListBean.getMessage() == null?"error":needsNearListBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with OrderProgressBean as the success payload.
     */
    void parserMajorOrder(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        OrderProgressBean orderProgressBean = JsonUtil.getInstance().fromJson(jsonResp, OrderProgressBean.class);
        if (orderProgressBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = orderProgressBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = orderProgressBean.getMessage() == null?"error":orderProgressBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategorySearchListBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorSearchList(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategorySearchListBean categorySearchListBean = JsonUtil.getInstance().fromJson(jsonResp, CategorySearchListBean.class);
        if (categorySearchListBean == null) {
            return;
        }
        if (categorySearchListBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categorySearchListBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categorySearchListBean.getMessage() == null?"error":categorySearchListBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategorySelectBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorSelectCategory(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategorySelectBean categorySelectBean = JsonUtil.getInstance().fromJson(jsonResp, CategorySelectBean.class);
        if (categorySelectBean == null) {
            return;
        }
        if (categorySelectBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categorySelectBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categorySelectBean.getMessage() == null?"error":categorySelectBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CanCategoryInfoBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorSelectCategoryInfo(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        // The local is named categorySelectInfoBean but holds a CanCategoryInfoBean, and that type
        // is what receivers get in obj.
        CanCategoryInfoBean categorySelectInfoBean = JsonUtil.getInstance().fromJson(jsonResp, CanCategoryInfoBean.class);
        if (categorySelectInfoBean == null) {
            return;
        }
        if (categorySelectInfoBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categorySelectInfoBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categorySelectInfoBean.getMessage() == null?"error":categorySelectInfoBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with DateSelectListBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorSelectDate(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        DateSelectListBean dateSelectListBean = JsonUtil.getInstance().fromJson(jsonResp, DateSelectListBean.class);
        if (dateSelectListBean == null) {
            return;
        }
        if (dateSelectListBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = dateSelectListBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = dateSelectListBean.getMessage() == null?"error":dateSelectListBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CategoryPayBean as the success payload, despite the method name
     * mentioning info. A null parse result sends nothing.
     */
    void parserMajorSelectInfo(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategoryPayBean categoryPayBean = JsonUtil.getInstance().fromJson(jsonResp, CategoryPayBean.class);
        if (categoryPayBean == null) {
            return;
        }
        if (categoryPayBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categoryPayBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categoryPayBean.getMessage() == null?"error":categoryPayBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with SupervisorDetailBean as the success payload.
     */
    void parserMajorSupervissorDetail(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        // The local is named categoryPayBean but holds a SupervisorDetailBean. Receivers must cast
        // obj to SupervisorDetailBean, not CategoryPayBean.
        SupervisorDetailBean categoryPayBean = JsonUtil.getInstance().fromJson(jsonResp, SupervisorDetailBean.class);
        if (categoryPayBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = categoryPayBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = categoryPayBean.getMessage() == null?"error":categoryPayBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with PledgeInfoBean as the success payload.
     */
    void parserMajorSupervissorPledge(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        PledgeInfoBean pledgeInfoBean = JsonUtil.getInstance().fromJson(jsonResp, PledgeInfoBean.class);
        if (pledgeInfoBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = pledgeInfoBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = pledgeInfoBean.getMessage() == null?"error":pledgeInfoBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Same contract, with CanCategoryListBean as the success payload. A null parse result sends
     * nothing.
     */
    void parserMajorUserCategory(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CanCategoryListBean userCategoryListBean = JsonUtil.getInstance().fromJson(jsonResp, CanCategoryListBean.class);
        if (userCategoryListBean == null) {
            return;
        }

        if (userCategoryListBean.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = userCategoryListBean;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = userCategoryListBean.getMessage() == null?"error":userCategoryListBean.getMessage();
        }
        mHandler.sendMessage(msg);
    }
}
