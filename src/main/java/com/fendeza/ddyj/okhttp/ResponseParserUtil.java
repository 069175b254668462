/*
 * Decodes JSON reply strings into typed model objects with JsonUtil and reports each result to an
 * Android Handler as a Message. Every parse method follows the same path. It takes a Message from
 * the caller's Handler and deserializes the string into one model class. If that yields null, it
 * returns without sending anything. Otherwise a code of 10000 sends the model itself under the
 * caller's success what, with arg1 set to 10000, and any other code sends the model's message (or
 * the literal "error" when that is null) under the failure what. Only the captcha method also
 * demands non-null data, and only the Android-config method unwraps an object-typed code first.
 * The parse methods are package-private and read no instance fields, so the lazily created shared
 * instance behaves the same as any other instance.
 */
package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;

import response.ApiResponse;
import com.fendeza.ddyj.model.AboutEntry;
import com.fendeza.ddyj.model.AcceptCancelEntry;
import com.fendeza.ddyj.model.AddBlackEntry;
import com.fendeza.ddyj.model.AddGroupEntry;
import com.fendeza.ddyj.model.AddLikeEntry;
import com.fendeza.ddyj.model.AddWorkEntry;
import com.fendeza.ddyj.model.AliPayEntry;
import com.fendeza.ddyj.model.AndroidConfigBean;
import com.fendeza.ddyj.model.AppealDetailsBean;
import com.fendeza.ddyj.model.ArticeListEntry;
import com.fendeza.ddyj.model.ArticleDetailsEntry;
import com.fendeza.ddyj.model.BankCardListEntry;
import com.fendeza.ddyj.model.BankNameListEntry;
import com.fendeza.ddyj.model.BlackEntry;
import com.fendeza.ddyj.model.BlackListEntry;
import com.fendeza.ddyj.model.CaptchaBean;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.ChangePwdEntry;
import com.fendeza.ddyj.model.CustomerEntry;
import com.fendeza.ddyj.model.DescriptionEntry;
import com.fendeza.ddyj.model.DingDingActivityEntry;
import com.fendeza.ddyj.model.ForGetPwdEntry;
import com.fendeza.ddyj.model.GetSmsCodeEntry;
import com.fendeza.ddyj.model.ListeningDistanceEntry;
import com.fendeza.ddyj.model.LoginNameEntry;
import com.fendeza.ddyj.model.LoginOutEntry;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.model.MessageEntry;
import com.fendeza.ddyj.model.MySecondEntry;
import com.fendeza.ddyj.model.NeedsHotBean;
import com.fendeza.ddyj.model.NoteEntry;
import com.fendeza.ddyj.model.OldPhoneEntry;
import com.fendeza.ddyj.model.RealNameEntry;
import com.fendeza.ddyj.model.RegisterEntry;
import com.fendeza.ddyj.model.SetNewPhoneEntry;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;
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
import com.fendeza.ddyj.model.AgentInfoEntry;
import com.fendeza.ddyj.model.AgentListEntry;
import com.fendeza.ddyj.model.DealSectionMoneyEntry;
import com.fendeza.ddyj.model.NeedsFinishBean;
import com.fendeza.ddyj.model.NewYearActivityEntry;
import com.fendeza.ddyj.model.NewYearMoneyEntry;
import com.fendeza.ddyj.model.NoticeReadEntry;
import com.fendeza.ddyj.model.NoticeTypeEntry;
import com.fendeza.ddyj.model.OrderDetailsEntry;
import com.fendeza.ddyj.model.OtherEntry;
import com.fendeza.ddyj.model.OtherSkillsEntry;
import com.fendeza.ddyj.model.PayStatusEntry;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.model.PersonalAgentEntry;
import com.fendeza.ddyj.model.PersonalAgentInfoEntry;
import com.fendeza.ddyj.model.PublisheNearEntry;
import com.fendeza.ddyj.model.PushNeedsEntry;
import com.fendeza.ddyj.model.PushUserOrderEntry;
import com.fendeza.ddyj.model.QueryStatusEntry;
import com.fendeza.ddyj.model.RechargeEntry;
import com.fendeza.ddyj.model.RechargeInfoBean;
import com.fendeza.ddyj.model.RechargeSnBean;
import com.fendeza.ddyj.model.RedEntry;
import com.fendeza.ddyj.model.RedPacketListEntry;
import com.fendeza.ddyj.model.ScoresEntry;
import com.fendeza.ddyj.model.SearchUserEntry;
import com.fendeza.ddyj.model.UserCheckMoneyEntry;
import com.fendeza.ddyj.model.UserOpenRedPacketEntry;
import com.fendeza.ddyj.orderTransaction.bean.NeedsOrderBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsProgressBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSalaryListBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendOrderListBean;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSnatchBean;
import com.fendeza.ddyj.orderTransaction.bean.OrderInfoListBean;
import com.fendeza.ddyj.orderTransaction.bean.RefundCheckBean;
import com.fendeza.ddyj.orderTransaction.bean.RefundDetailsBean;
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
import com.fendeza.ddyj.model.ConstEntry2;
import com.fendeza.ddyj.model.ConstrEntrry;
import com.fendeza.ddyj.model.MarginListEntry;
import com.fendeza.ddyj.model.MarginSnEntry;
import com.fendeza.ddyj.model.MarginUserListEntry;
import com.fendeza.ddyj.model.MarketUserEntry;
import com.fendeza.ddyj.model.NearModEntry;
import com.fendeza.ddyj.model.OrderComplaintEntry;
import com.fendeza.ddyj.model.OrderConfirmFinishEntry;
import com.fendeza.ddyj.model.ProtocolEntry;
import com.fendeza.ddyj.model.RongImGroupEntry;
import com.fendeza.ddyj.model.SendOrderEntry;
import com.fendeza.ddyj.model.StartEntry;
import com.fendeza.ddyj.model.TeamShareEntry;
import com.fendeza.ddyj.model.TeamUserListEntry;
import com.fendeza.ddyj.model.UserMarginMoneyEntry;
import com.fendeza.ddyj.model.UserMoneyBackEntry;
import com.fendeza.ddyj.model.UserNearModifyEntry;
import com.fendeza.ddyj.model.UserOrderEvaEntry;
import com.fendeza.ddyj.model.UserPointEntry;
import com.fendeza.ddyj.model.UserRedInfoEntry;
import com.fendeza.ddyj.model.UserRedMoneyInfoEntry;
import com.fendeza.ddyj.model.UserRefreshEntry;
import com.fendeza.ddyj.model.UserTeamEntry;
import com.fendeza.ddyj.model.UserUploadProEntry;
import com.fendeza.ddyj.model.UserWithdrawEntry;
import com.fendeza.ddyj.model.VipEntry;
import com.fendeza.ddyj.model.WXPayModelEntry;
import com.fendeza.ddyj.model.WithdRecordEntry;
import com.fendeza.ddyj.model.WithdrawEntry;
import com.fendeza.ddyj.model.WorkDictDataEntry;
import com.fendeza.ddyj.orderTransaction.bean.UserStatusModelBean;
import com.fendeza.ddyj.orderTransaction.bean.WithdrawTypeBean;
import com.fendeza.ddyj.video.bean.VideoCommentBean;
import com.fendeza.ddyj.video.bean.VideoDetailsBean;
import com.fendeza.ddyj.video.bean.VideoListBean;
import com.fendeza.ddyj.video.bean.VideoTypeBean;

//Json解析类
public class ResponseParserUtil {
    /**
     * Null until the first getInstance call assigns it. Because the field is public and non-final,
     * other code can read or reassign it directly, and getInstance then returns whatever it holds.
     */
    public static ResponseParserUtil requestUtil;

    /**
     * Returns the shared instance, creating it on the first call. Later calls see the field
     * already set and return it without entering the synchronized block.
     */
    public static ResponseParserUtil getInstance() {
        if (requestUtil == null) {
            synchronized (ResponseParserUtil.class) {
                // Checked again inside the lock because another thread may have created the
                // instance after this thread's first check but before it acquired the class
                // monitor. Without this second test, two threads racing past the outer check could
                // each build an instance.
                if (requestUtil == null) {
                    requestUtil = new ResponseParserUtil();
                }
            }
        }
        return requestUtil;
    }


    /**
     * Generic variant that decodes into ApiResponse instead of a page-specific model. thandler is
     * the destination, result1 the success what and result3 the failure what, which is the role
     * the last two parameters play in each method below.
     */
    void parseResponseData(String from, Handler thandler, int result1,
                                  int result3) {
        // The Message is taken from thandler's pool before parsing, so its target is already that
        // Handler. If parsing yields null, this Message is dropped without being sent.
        Message msg = thandler.obtainMessage();
        // JsonUtil is reached through its own singleton. How it treats empty or malformed text is
        // decided there; this method only reacts to whether the result is null.
        ApiResponse body = JsonUtil.getInstance().fromJson(from, ApiResponse.class);

        // A null body means neither result1 nor result3 is sent, so a screen waiting for either
        // one gets no callback at all for this reply.
        if (body == null) {
            return;
        }
        // 10000 is the only code treated as success. For example, a body with code 10001 or 0
        // takes the else branch below.
        if (body.getCode() == 10000) {
            msg.what = result1;
            // arg1 is written only on this branch, so a receiver can confirm success with arg1 ==
            // 10000. On the failure branch arg1 keeps the 0 that a freshly obtained Message
            // carries.
            msg.arg1 = 10000;
            // On success obj is the whole parsed body, not just its payload, so the receiver casts
            // obj to ApiResponse and reads the code, message and data from it.
            msg.obj = body;
        } else {
            msg.what = result3;
            // On failure obj holds the server's message instead of the model, so a receiver must
            // switch on what before casting obj. A body with code 500 and no message yields obj
            // equal to "error".
            msg.obj = body.getMessage() == null ? "error" : body.getMessage();
        }

        // sendMessage only queues the Message. The receiver's handleMessage runs later on the
        // thread of thandler's Looper, not inside this call.
        thandler.sendMessage(msg);
    }

    /**
     * Decodes the reply into GetSmsCodeEntry and routes it by code. It is separate from
     * parseSmsCode further down, which decodes into MessageEntry, so the caller must pair each
     * request with the method whose model its receiver casts obj to.
     */
    void parseGetSmsCode(String from, Handler mHandler, int result1,
                         int result3) {
        Message msg = mHandler.obtainMessage();

        GetSmsCodeEntry request = JsonUtil.getInstance().fromJson(from,
                GetSmsCodeEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into LoginPwdEntry. Worked case: code 10000 reaches mHandler as what = result1, arg1
     * = 10000, obj = the entry; code 20001 with message "x" reaches it as what = result3, obj =
     * "x", arg1 = 0.
     */
    void parseLogin(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        LoginPwdEntry request = JsonUtil.getInstance().fromJson(from,
                LoginPwdEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into LoginOutEntry. Only the code is examined, so a success reply with no payload
     * still goes out under result1 with the entry as obj.
     */
    void parseLoginOut(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        LoginOutEntry request = JsonUtil.getInstance().fromJson(from,
                LoginOutEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into BlackListEntry and forwards it unchanged. Any list inside is not checked for
     * null or emptiness here, so the result1 receiver must cope with an empty or absent list
     * itself.
     */
    void parseBlackList(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        BlackListEntry request = JsonUtil.getInstance().fromJson(from,
                BlackListEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request.getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into BlackEntry, a different model from the BlackListEntry used by parseBlackList.
     * It sends the entry under result1 on code 10000, or its message under result3 on any other
     * code.
     */
    void parseBlackDelete(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        BlackEntry request = JsonUtil.getInstance().fromJson(from,
                BlackEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request.getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into ChangePwdEntry. When fromJson yields null, mHandler receives neither result1
     * nor result3 for this reply, so any waiting state on the receiving side is left as it was.
     */
    void parseChangePwd(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        ChangePwdEntry request = JsonUtil.getInstance().fromJson(from,
                ChangePwdEntry.class);
        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into RegisterEntry. Worked case: code 10002 with a null message sends what = result3
     * and obj = "error", and arg1 stays 0 because only the success branch writes it.
     */
    void parseRegister(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();


        RegisterEntry request = JsonUtil.getInstance().fromJson(from,
                RegisterEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into ForGetPwdEntry. Only the numeric code chooses the branch; any further status
     * fields inside the entry are left for the result1 receiver to read.
     */
    void parseForGetPwd(String from, Handler mHandler, int result1,
                               int result3) {
        Message msg = mHandler.obtainMessage();


        ForGetPwdEntry request = JsonUtil.getInstance().fromJson(from,
                ForGetPwdEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into CarouselMapEntry. The result1 receiver gets the whole entry and reads its items
     * itself; this method looks no further than getCode() and getMessage().
     */
    void parseCarouselMap(String from, Handler mHandler, int result1,
                         int result3) {
        Message msg = mHandler.obtainMessage();

        CarouselMapEntry request = JsonUtil.getInstance().fromJson(from,
                CarouselMapEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into DescriptionEntry and routes it with the usual 10000 test. On failure obj is the
     * entry's message, so a receiver must not cast obj to DescriptionEntry when what is result3.
     */
    void parseDescription(String from, Handler mHandler, int result1,
                          int result3) {
        Message msg = mHandler.obtainMessage();

        DescriptionEntry request = JsonUtil.getInstance().fromJson(from,
                DescriptionEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into CustomerEntry. Example: code 10000 gives what = result1 and obj = the entry;
     * code 0 gives what = result3 and obj = the entry's message, or "error" if that is null.
     */
    void parseCustomer(String from, Handler mHandler, int result1,
                          int result3) {
        Message msg = mHandler.obtainMessage();

        CustomerEntry request = JsonUtil.getInstance().fromJson(from,
                CustomerEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into NoteEntry even though the method name says home note. Callers choose this
     * method by its name and receive a NoteEntry as obj on success.
     */
    void parseHomeNote(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();

        NoteEntry request = JsonUtil.getInstance().fromJson(from,
                NoteEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into CaptchaBean. Unlike the other methods here, it requires a payload as well as
     * the success code before it sends result1.
     */
    void parseGenerateCaptcha(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();
        CaptchaBean request = JsonUtil.getInstance().fromJson(from,
                CaptchaBean.class);

        if (request == null) {
            return;
        }
        // Both conditions must hold, and && reads getData() only when the code already matches.
        // Worked case: code 10000 with null data takes the else branch, so mHandler gets result3
        // with the reply's message (or "error" if that is null), even though the server code was
        // the success code.
        if (request.getCode() == 10000 && request.getData() != null) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into MessageEntry despite the SMS-code name. parseGetSmsCode near the top decodes
     * into GetSmsCodeEntry, so the two are not interchangeable for a receiver that casts obj.
     */
    void parseSmsCode(String from, Handler mHandler, int result1,
                          int result3) {
        Message msg = mHandler.obtainMessage();

        MessageEntry request = JsonUtil.getInstance().fromJson(from,
                MessageEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into OldPhoneEntry. Only getCode() and getMessage() are read: on code 10000 the
     * entry itself becomes obj, otherwise its message or "error" does.
     */
    void parseOldPhone(String from, Handler mHandler, int result1,
                      int result3) {
        Message msg = mHandler.obtainMessage();

        OldPhoneEntry request = JsonUtil.getInstance().fromJson(from,
                OldPhoneEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into SetNewPhoneEntry. Example: code 10003 with message "m" produces what = result3,
     * obj = "m", arg1 = 0. No retry or logging happens on that path.
     */
    void parseSetNewPhone(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();

        SetNewPhoneEntry request = JsonUtil.getInstance().fromJson(from,
                SetNewPhoneEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into RealNameEntry. parserUserApplyUid further down decodes into VerifiedInfoBean,
     * so the receiver's cast depends on which of the two the caller picked, not on the word
     * verified in this method's name.
     */
    void parseVerified(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();

        RealNameEntry request = JsonUtil.getInstance().fromJson(from,
                RealNameEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into LoginNameEntry and sends it under result1 on code 10000. Every other code,
     * including zero or negative ones, goes to result3.
     */
    void parseSetLoginName(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();

        LoginNameEntry request = JsonUtil.getInstance().fromJson(from,
                LoginNameEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into ListeningDistanceEntry. Whatever distance values it carries are passed through
     * untouched; no range is checked before the entry is sent under result1.
     */
    void parseListeningDistance(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();

        ListeningDistanceEntry request = JsonUtil.getInstance().fromJson(from,
                ListeningDistanceEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into NeedsHotBean from the model package. As with the rest, a reply that decodes to
     * null ends here without any Message reaching mHandler.
     */
    void parseNeedsHot(String from, Handler mHandler, int result1,
                                   int result3) {
        Message msg = mHandler.obtainMessage();
        NeedsHotBean request = JsonUtil.getInstance().fromJson(from,
                NeedsHotBean.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AndroidConfigBean. Its getCode() returns an object rather than an int, so the
     * comparison below unwraps it with intValue() first. All other steps match the neighbouring
     * methods.
     */
    void parserAndroidConfig(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();
        AndroidConfigBean request = JsonUtil.getInstance().fromJson(from,
                AndroidConfigBean.class);

        if (request == null) {
            return;
        }
        if (request.getCode().intValue() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AllCateGoryBean from the orderTransaction bean package. On code 10000 the whole
     * bean is obj for result1; the category data inside is not walked or filtered here.
     */
    void parserAllCategoryList(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();
        AllCateGoryBean request = JsonUtil.getInstance().fromJson(from,
                AllCateGoryBean.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AboutEntry. A receiver switching on what gets an AboutEntry in obj for result1
     * and a plain message value for result3, so it should cast only in the first case.
     */
    void parserAboutUs(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AboutEntry request = JsonUtil.getInstance().fromJson(from,
                AboutEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AcceptCancelEntry. Worked case: code 10000 sends result1 with arg1 = 10000;
     * code 10005 with no message sends result3 with obj = "error".
     */
    void parserAcceptCancel(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AcceptCancelEntry request = JsonUtil.getInstance().fromJson(from,
                AcceptCancelEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into DingDingActivityEntry. The method name says activity list, but the model is
     * this single entry type, which the result1 receiver casts obj to.
     */
    void parserActivityList(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        DingDingActivityEntry request = JsonUtil.getInstance().fromJson(from,
                DingDingActivityEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AddBlackEntry. This method and parseBlackDelete use different models,
     * AddBlackEntry and BlackEntry, so a receiver handling both must tell them apart by what.
     */
    void parserAddBlack(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AddBlackEntry request = JsonUtil.getInstance().fromJson(from,
                AddBlackEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AddGroupEntry and reports it by code. Nothing else in the reply, such as any
     * identifier it carries, is inspected before sending.
     */
    void parserAddGroup(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AddGroupEntry request = JsonUtil.getInstance().fromJson(from,
                AddGroupEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AddLikeEntry. The opposite action, parserCancelLike, decodes into
     * CancelLikeEntry, and each uses whatever success what its caller passes.
     */
    void parserAddLike(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AddLikeEntry request = JsonUtil.getInstance().fromJson(from,
                AddLikeEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into MySecondEntry even though the name says add; that is the model the result1
     * receiver gets as obj.
     */
    void parserAddSecond(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        MySecondEntry request = JsonUtil.getInstance().fromJson(from,
                MySecondEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AddWorkEntry, while parserCancelWork decodes into WorkCancelEntry. Example:
     * code 10000 gives what = result1; code 10010 with message "m" gives what = result3, obj =
     * "m".
     */
    void parserAddWork(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AddWorkEntry request = JsonUtil.getInstance().fromJson(from,
                AddWorkEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AliPayEntry. Only the code is tested, so any payment fields inside reach the
     * result1 receiver exactly as parsed. A code other than 10000 yields the message under
     * result3.
     */
    void parserAliPay(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        AliPayEntry request = JsonUtil.getInstance().fromJson(from,
                AliPayEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into AppealDetailsBean and routes it with the same 10000 test. Under result3, obj is
     * the bean's message or "error", never the bean itself.
     */
    void parserAppealDetails(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();
        AppealDetailsBean request = JsonUtil.getInstance().fromJson(from,
                AppealDetailsBean.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into ArticeListEntry, spelled as the model class is. A success reply with an empty
     * article list is still sent as result1, since list contents are not checked.
     */
    void parserArticetList(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        ArticeListEntry request = JsonUtil.getInstance().fromJson(from,
                ArticeListEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into ArticleDetailsEntry. This method and parserArticetList send different model
     * types, so a receiver handling both must tell them apart by what.
     */
    void parserArticleDetails(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        ArticleDetailsEntry request = JsonUtil.getInstance().fromJson(from,
                ArticleDetailsEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into BankCardListEntry. Example: code 10000 with an empty card list still reaches
     * mHandler as result1, with the entry as obj and arg1 = 10000.
     */
    void parserBankCardList(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        BankCardListEntry request = JsonUtil.getInstance().fromJson(from,
                BankCardListEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

    /**
     * Decodes into BankNameListEntry, a separate model from BankCardListEntry above; each goes out
     * under the success what its own caller passes.
     */
    void parserBankNameList(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();

        BankNameListEntry request = JsonUtil.getInstance().fromJson(from,
                BankNameListEntry.class);

        if (request == null) {
            return;
        }
        if (request.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = request;
        } else {
            msg.what = result3;
            msg.obj = request.getMessage() == null ? "error" : request
                    .getMessage();
        }

        mHandler.sendMessage(msg);
    }

/**
 * Turns raw JSON response strings into messages for a handler. A response with code 10000
 * is sent with the success "what"; any other code sends its message (or "error") with the
 * error "what".
 */

    void parserBindBankCard(String response, Handler handler, int gold, int errorCode) {
        // gold is the success what here and errorCode the failure what. The Message is bound to
        // handler by obtainMessage and is left unsent if decoding into BindBankCardEntry yields
        // null.
        Message message = handler.obtainMessage();
        BindBankCardEntry entry = JsonUtil.getInstance().fromJson(response, BindBankCardEntry.class);
        if (entry == null) {
            return;
        }
        // Worked case: code 10000 sends what = gold, arg1 = 10000, obj = the BindBankCardEntry.
        // Code 10020 sends what = errorCode with the entry's message, or "error" if that is null.
        if (entry.getCode() == 10000) {
            message.what = gold;
            message.arg1 = 10000;
            message.obj = entry;
        } else {
            message.what = errorCode;
            message.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into CancelLikeEntry. The success what arrives as like and the failure what as
     * errorCode, and only code 10000 counts as success.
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
     * Decodes into WorkCancelEntry. It sends the entry under work on code 10000, and the entry's
     * message under errorCode otherwise.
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
     * Decodes into FreightEntry although the method is named carry. carry is the success what, and
     * its receiver casts obj to FreightEntry.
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
     * Decodes into CashListBean from the orderTransaction bean package. parserNeedsCashAppLyList
     * further down uses NeedsListBean instead, so the two names differ both by prefix and by
     * model.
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
     * Decodes into CategoryInfoBean, with category as the success what. Example: code 10000 gives
     * what = category, arg1 = 10000; code 10001 gives what = errorCode.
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
     * Decodes into CategoryListBean; the success what is the parameter named group. Any list
     * inside is forwarded unsorted and unfiltered.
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
     * Decodes into CategoryPriceBean. price is the success what, not a price value, and any
     * amounts inside the bean are passed on as parsed.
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
     * Decodes into CategorySelectEntry. Three similarly named methods use three models: this one,
     * parserMajorSelectCategory with CategorySelectBean, and parserSelectCategory with
     * SelectCategoryBean.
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
     * Decodes into CategoryNameBean despite the word Worke in the name. work is the success what
     * and errorCode the failure what.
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
     * Decodes into RedPacketEntry, with check as the success what. A failure code with a null
     * message becomes obj = "error".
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
     * Decodes into CheckVersionBean. The reply arrives in a parameter named responses, and version
     * is the success what. No version comparison happens here; the receiver reads the bean.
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
     * Decodes into CheckWechatEntry, with auth as the success what. Example: code 10000 sends what
     * = auth with the entry; code 40001 sends what = errorCode with its message.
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
     * Decodes into ProjectAddEntry, not an agent model, despite the method name. company is the
     * success what.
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
     * Decodes into ProjectEntry. parserCompanyAddAgent above decodes into ProjectAddEntry, and
     * both take their success what in a parameter named company.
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
     * Decodes into CompanyDetailsEntry, again with company as the success what. This is the third
     * method in a row with that parameter name, and each of the three returns a different model.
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
     * Decodes into BusinessListEntry, not a sign-up model. mySign is the success what, and
     * parserMySignUp further down uses MySignUpListEntry instead.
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
     * Decodes into CompanyTechProEntry, with tech as the success what. A code other than 10000
     * sends the message under errorCode.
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
     * Decodes into CategoryConfigBean, with config as the success what. It is distinct from
     * parserAndroidConfig, which decodes into AndroidConfigBean and unwraps its code first.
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
     * Decodes into ConstructionBillingEntry, with billing as the success what. Any amounts inside
     * are passed through without being checked or rounded.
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
     * Decodes into CoworkerDateilsEntry, spelled as the model class is. letter is the success what
     * and errorCode the failure what.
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
     * Decodes into CreditInfoBean, with credit as the success what. The next three methods also
     * name their success what credit, and each decodes a different credit model.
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
     * Decodes into CreditListBean. Since four methods here name their success what credit, the
     * caller decides which value each one gets, while the model type is fixed per method.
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
     * Decodes into CreditMoreListBean. Example: code 10000 gives what = credit, obj = the bean;
     * code 10001 with a null message gives what = errorCode, obj = "error".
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
     * Decodes into CreditUserInfoBean, the last of the four credit methods, with the same branch
     * on code 10000.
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
     * Decodes into EditInfoEntry, with info as the success what. Only the code decides success, so
     * the receiver gets the entry even if it carries no data.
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
     * Decodes into UserImageEntry, with user as the success what. This method only reads the reply
     * text it is given and sends no request of its own.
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
     * Decodes into EnterpriseTypeEntry. enter is the success what and errorCode the failure what.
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
     * Decodes into EnterpriseEntry, with recruitment as the success what. Example: code 10000
     * sends the EnterpriseEntry; any other code sends its message.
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
 * Parsing helpers that turn JSON response strings into typed beans or entries,
 * then post the result to a Handler as a message, using one success code (10000)
 * and a failure path.
 */
    void parserEntrepreneurship(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        // ditribution_right is the success what and ditribution_right_error the failure what. The
        // same two parameter names run through parserMajorUserCategory, whatever model each method
        // decodes.
        Message msg = mHandler.obtainMessage();
        EntrepreneurshipEntry entrepreneurshipEntry = JsonUtil.getInstance().fromJson(jsonResp, EntrepreneurshipEntry.class);
        if (entrepreneurshipEntry == null) {
            return;
        }
        // Worked case: an EntrepreneurshipEntry with code 10000 goes out as what =
        // ditribution_right, arg1 = 10000. One with code 10001 and message "m" goes out as what =
        // ditribution_right_error, obj = "m".
        if (entrepreneurshipEntry.getCode() == 10000) {
            msg.what = ditribution_right;
            msg.arg1 = 10000;
            msg.obj = entrepreneurshipEntry;
        } else {
            msg.what = ditribution_right_error;
            msg.obj = entrepreneurshipEntry.getMessage() == null?"error":entrepreneurshipEntry.getMessage();
        }
        mHandler.sendMessage(msg);
    }
    /**
     * Decodes into FeedBackEntry. The receiver of ditribution_right casts obj to FeedBackEntry;
     * the receiver of ditribution_right_error gets the message or "error".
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
     * Decodes into ScoreBean. Several score methods use different models: parserGetUseScore uses
     * UserScoreBean, parserMyScore MyScoreInfoBean, parserScoresList ScoresEntry and
     * parserUseScore UseListBean.
     */
    void parserGetScore(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        ScoreBean scoreBean = JsonUtil.getInstance().fromJson(jsonResp, ScoreBean.class);
        if (scoreBean == null) {
            return;
        }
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
     * Decodes into UserScoreBean, not the ScoreBean used just above. Example: code 10000 gives
     * what = ditribution_right with the bean as obj.
     */
    void parserGetUseScore(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        UserScoreBean userScoreBean = JsonUtil.getInstance().fromJson(jsonResp, UserScoreBean.class);
        if (userScoreBean == null) {
            return;
        }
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
     * Decodes into UserInviteAddEntry despite the group-invite name. A code other than 10000 sends
     * the entry's message, or "error", under ditribution_right_error.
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
     * Decodes into UserGroupListEntry. A successful reply whose member list is empty still goes
     * out under ditribution_right, since contents are not checked.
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
     * Decodes into HeadlineEntry; parserHeadDetails right after uses HeadDetailsEntry for the
     * detail reply.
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
     * Decodes into HeadDetailsEntry. Worked case: code 10000 sends the entry with arg1 = 10000;
     * code 10404 with message "m" sends obj = "m" under ditribution_right_error.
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
     * Decodes into HomeAdEntry. Any ad items inside are forwarded as parsed, with no filtering or
     * ordering applied here.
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
     * Decodes into HomeNeedsNoticeEntry, whose success and failure go out under ditribution_right
     * and ditribution_right_error respectively.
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
     * Decodes into ImageFileEntry. It only interprets the upload reply text; a null decode sends
     * nothing, so the receiver hears neither outcome for that upload.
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
     * Decodes into InsuranceEntry. Only the code is tested, so the receiver of ditribution_right
     * reads any fields inside itself.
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
     * Decodes into MachineEntry despite the machinery name. Example: code 10000 gives obj = the
     * MachineEntry; code 20000 gives obj = its message or "error".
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
     * Decodes into WebContentBean, not a category model, despite the method name. The receiver of
     * ditribution_right casts obj to WebContentBean.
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
     * Decodes into CategoryIdBean. It is the first of several Major-prefixed category methods,
     * each decoding a different bean but sharing the same two what parameters.
     */
    void parserMajorCategoryId(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        CategoryIdBean categoryIdBean = JsonUtil.getInstance().fromJson(jsonResp, CategoryIdBean.class);
        if (categoryIdBean == null) {
            return;
        }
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
     * Decodes into CategoryLeftBean; the matching parserMajorCategoryRight decodes into
     * CategoryRightBean, so a receiver handling both tells them apart by what.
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
     * Decodes into CategoryRightBean. Only code 10000 counts as success, and the bean is sent
     * whole as obj.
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
     * Decodes into MajorCheckBean. A reply whose code is not 10000 sends the bean's message, not
     * the bean, under ditribution_right_error.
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
     * Decodes into CheckCouponBean. parserMajorCoupon and parserMajorCouponList nearby decode into
     * ScanCouponBean and MyCouponBean, so the three coupon methods return three different types.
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
     * Decodes into ScanCouponBean despite the plain coupon name. Example: code 10000 gives obj =
     * the ScanCouponBean and arg1 = 10000.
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
     * Decodes into MyCouponBean. An empty coupon list with code 10000 is still reported as
     * success.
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
     * Decodes into DiscountBean. Any discount figures are passed through as parsed; nothing here
     * computes or checks them.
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
     * Decodes into CategoryContentBean, despite the longer modify-category name, and routes it by
     * code like the others.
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
     * Decodes into NeedsDetailsBean from the orderTransaction bean package. A failure code yields
     * the bean's message, or "error" when that is null.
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
     * Decodes into NeedsNearListBean. Any list inside is forwarded as the server sent it, with no
     * distance sorting here.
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
     * Decodes into OrderProgressBean despite the plain order name. The receiver of
     * ditribution_right casts obj to OrderProgressBean.
     */
    void parserMajorOrder(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        OrderProgressBean orderProgressBean = JsonUtil.getInstance().fromJson(jsonResp, OrderProgressBean.class);
        if (orderProgressBean == null) {
            return;
        }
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
     * Decodes into CategorySearchListBean. A search that returns nothing but has code 10000 still
     * goes out as success.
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
     * Decodes into CategorySelectBean, one of three select-category models in this class;
     * parserCategorySelectList and parserSelectCategory use the other two.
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
     * Decodes into CanCategoryInfoBean. The local is named categorySelectInfoBean, but its type
     * and what it sends is CanCategoryInfoBean.
     */
    void parserMajorSelectCategoryInfo(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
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
     * Decodes into DateSelectListBean. Any dates inside are forwarded as text or values exactly as
     * parsed; no date handling happens here.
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
     * Decodes into CategoryPayBean despite the select-info name. Example: code 10000 gives what =
     * ditribution_right, obj = the CategoryPayBean.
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
     * Decodes into SupervisorDetailBean. The local is named categoryPayBean, but it holds a
     * SupervisorDetailBean, and that is what goes out as obj on success.
     */
    void parserMajorSupervissorDetail(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        SupervisorDetailBean categoryPayBean = JsonUtil.getInstance().fromJson(jsonResp, SupervisorDetailBean.class);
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
     * Decodes into PledgeInfoBean. Any amounts inside reach the receiver as parsed, under
     * ditribution_right on code 10000.
     */
    void parserMajorSupervissorPledge(String jsonResp, Handler mHandler, int ditribution_right
            , int ditribution_right_error) {
        Message msg = mHandler.obtainMessage();
        PledgeInfoBean pledgeInfoBean = JsonUtil.getInstance().fromJson(jsonResp, PledgeInfoBean.class);
        if (pledgeInfoBean == null) {
            return;
        }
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
     * Decodes into CanCategoryListBean, held in a local named userCategoryListBean. It is the last
     * method using the ditribution_right parameter names.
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

/**
 * Parses JSON responses and posts the parsed results, or error messages,
 * to a Handler.
 */

    void parserMallAddShopping(String tag, Handler inHandler, int outSuccessCode, int outFailureCode) {
        // inHandler is copied into a local handler without change, so every later step uses the
        // caller's Handler. tag carries the JSON reply text, not a label.
        Handler handler = inHandler;
        Message msg = handler.obtainMessage();
        // outSuccessCode and outFailureCode become the Message's what. A MallAddShoppingEntry with
        // code 10000 goes out under the first, anything else under the second.
        MallAddShoppingEntry mallAddShoppingEntry = JsonUtil.getInstance().fromJson(tag, MallAddShoppingEntry.class);
        if (mallAddShoppingEntry == null) return;
        if (mallAddShoppingEntry.getCode() == 10000) {
            msg.what = outSuccessCode;
            msg.arg1 = 10000;
            msg.obj = mallAddShoppingEntry;
        } else {
            msg.what = outFailureCode;
            // The test is written as != null with the branches swapped, which gives the same
            // result as the other methods: the message when present, otherwise "error".
            msg.obj = mallAddShoppingEntry.getMessage() != null ? mallAddShoppingEntry.getMessage() : "error";
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into MallAddressListEntry. An empty address list with code 10000 is still a success
     * and goes out under outSuccessCode.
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
     * Decodes into MallBrowseListEntry. Example: code 10000 gives what = outSuccessCode, arg1 =
     * 10000; code 10001 gives what = outFailureCode with the message.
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
     * Decodes into GoodsCollectionEntry for the cancel-collection reply; parserMallGoodsFavorite
     * further down uses GoodsFavoriteEntry instead.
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
     * Decodes into MallCategoryEntry. parserMallGoodsCatetoryList uses GoodsCategoryListEntry, so
     * the two category methods hand the receiver different types.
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
     * Decodes into CouponListEntry from the mall categories model package. The neighbouring coupon
     * methods use CouponNumListEntry, CouponEntry and MallFindCouponEntry.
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
     * Decodes into CouponNumListEntry, which is imported from the general model package rather
     * than the mall one.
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
     * Decodes into ShoppingDeleteEntry. Only the code decides the branch; the receiver of
     * outSuccessCode reads any remaining cart data from the entry.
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
     * Decodes into GoodsEvaListEntry. parserMallGoodsEvList decodes into the similarly named
     * GoodsEvListEntry, a different class.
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
     * Decodes into GoodsEvaTypeEntry. A failure code with no message yields obj = "error" under
     * outFailureCode.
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
     * Decodes into MallFindCouponEntry. Example: code 10000 sends that entry; code 30001 with
     * message "m" sends obj = "m".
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
     * Decodes into GoodsCategoryListEntry. Catetory in the method name is spelled as it stands;
     * the model name is spelled category.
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
     * Decodes into GoodsConfirmEntry. Confrim in the method name is spelled as it stands; callers
     * must use that exact name.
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
     * Decodes into GoodsDetailsEntry. The whole entry becomes obj on success; nothing is extracted
     * or reshaped here.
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
     * Decodes into GoodsEvListEntry, distinct from GoodsEvaListEntry used by parserMallEvaList.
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
     * Decodes into GoodsFavoriteEntry. Only code 10000 sends the entry; any other code sends its
     * message under outFailureCode.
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
     * Decodes into GoodsQueryEntry, imported from the general model package rather than the mall
     * one.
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
     * Decodes into GoodsSearchListEntry. parserMallUserAllSearchGoods uses UserAllSearchEntry, so
     * the two search methods return different types.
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
     * Decodes into GoodsTypeEntry. parserMallHomeType decodes into MallHomeTypeEntry, a separate
     * model.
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
     * Decodes into MallHomeGoodsEntry. An empty goods list with code 10000 still reaches the
     * receiver as success.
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
     * Decodes into MallHomeTypeEntry. The local keeps the name mallHomeGoodsEntry from the method
     * above, but it holds a MallHomeTypeEntry, and that is what the receiver must cast to.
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
     * Decodes into MallMeNumEntry. Any counts inside are sent as parsed, under outSuccessCode on
     * code 10000.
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
     * Decodes into MallCommentEntry for the no-comment list reply. Example: code 10000 gives obj =
     * the entry; any other code gives the message.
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
     * Decodes into MallOrderAddressEntry. Only the code is tested; any address fields reach the
     * receiver as parsed.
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
     * Decodes into MallOrderDeatilsEntry, spelled as the model class is, and routes it by code.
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
     * Decodes into MallGoodOrderListEntry from the general model package, despite the mall order
     * list name.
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
     * Decodes into MallOrderLogisticsEntry. A code other than 10000 sends its message, or "error",
     * under outFailureCode.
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
     * Decodes into MallOrderPayEntry. Any payment fields are passed on as parsed; no amount is
     * checked here.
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
     * Decodes into MallOrderRebateInfoEntry. Reabate in the method name is spelled as it stands
     * and differs from the model's spelling.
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
     * Decodes into SaleEntry. The two related methods after it decode into SaleDetailsEntry and
     * AfterSaleServiceEntry.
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
     * Decodes into SaleDetailsEntry. Example: code 10000 sends the entry with arg1 = 10000; code
     * 10001 sends the message.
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
     * Decodes into AfterSaleServiceEntry despite the sale-list name; the receiver of
     * outSuccessCode casts to that type.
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
     * Decodes into RecommendGoodsEntry. An empty recommendation list with code 10000 is still
     * treated as success.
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
     * Decodes into MyWorkerBean. It carries the Major prefix but uses this group's tag, inHandler
     * and out-code parameters, including the copy of inHandler into handler.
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

/**
 * Methods that parse JSON response strings into model objects and post the
 * result to a Handler as a Message, using one "what" code for success and
 * another for failure.
 */

    void parserMallShoppingCartList(String json, Handler handler, int whatSuccessful, int whatFailure) {
        // The reply arrives as json. A ShoppingCartListEntry with code 10000 goes out under
        // whatSuccessful, and anything else under whatFailure.
        Message msg = handler.obtainMessage();

        ShoppingCartListEntry entry = JsonUtil.getInstance().fromJson(json, ShoppingCartListEntry.class);
        if (entry == null)
            return;
        if (entry.getCode() == 10000) {
            msg.what = whatSuccessful;
            msg.arg1 = 10000;
            // The entry becomes obj only here. On the failure path obj is the message, so a
            // receiver switching on whatFailure must not cast obj to ShoppingCartListEntry.
            msg.obj = entry;
        } else {
            msg.what = whatFailure;
            msg.obj = (entry.getMessage() == null) ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into CouponEntry for the usable-coupon reply. It sits among several coupon methods,
     * each decoding a different coupon model.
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
     * Decodes into UserAllSearchEntry. Example: code 10000 gives what = whatSuccessful; code 10002
     * with a null message gives what = whatFailure, obj = "error".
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
     * Decodes into WitdrawaListEntry, spelled as the model class is, despite the Mall prefix on
     * the method.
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
     * Decodes into MallListEntry. Although the name reads like a second withdrawal parser, its
     * model is unrelated to the WitdrawaListEntry used just above.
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
     * Decodes into MemberRechargeEntry. Any recharge amounts inside are forwarded as parsed under
     * whatSuccessful.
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
     * Decodes into MoneyInfoBean; MoneInfo in the method name is spelled as it stands. Only code
     * 10000 is treated as success.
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
     * Decodes into MoneyCashBean. A code other than 10000 sends the bean's message, not the bean,
     * under whatFailure.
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
     * Decodes into MyCertificationEntry. parserUploadCertificate further down uses
     * UploadCertiflicateEntry for a different reply.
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
     * Decodes into HomeInfoEntry. The whole entry is obj on success; its fields are read by the
     * receiver.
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
     * Decodes into OrderSuccessfulEntry. parserSuccessfulOrder further down uses
     * SuccessOrderEntry, a different model with a similar name.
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
     * Decodes into OrderEntry. Example: code 10000 sends what = whatSuccessful, obj = the
     * OrderEntry, arg1 = 10000.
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
     * Decodes into NearbyMyListEntry despite the comment-related name; that is the type the
     * receiver casts obj to.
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
     * Decodes into MyScoreInfoBean, one of several score models in this class. A failure code
     * yields its message or "error".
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
     * Decodes into SecondDeleteListEntry. An empty list with code 10000 still goes out as success.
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
     * Decodes into MySecondListEntry. parserSeconhandhanList further down decodes into
     * SecondhandEntry instead.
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
     * Decodes into MySendOrderEntry. parserUserSendOrder near the end uses SendOrderEntry, so the
     * two send-order methods differ in model.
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
     * Decodes into MySignUpListEntry, unlike parserCompanyMySignUp, which decodes into
     * BusinessListEntry.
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
     * Decodes into MyUpOrderEntry. Example: code 10000 gives what = whatSuccessful; code 10003
     * with message "m" gives what = whatFailure, obj = "m".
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
     * Decodes into MyWagesBean from the orderTransaction bean package. Any wage amounts are passed
     * through as parsed.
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
     * Decodes into NearWorkerEntry for the near-can-work reply; the receiver of whatSuccessful
     * casts obj to that type.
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
     * Decodes into NearbyListEntry despite the comment-list name. A success reply with no items is
     * still sent under whatSuccessful.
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
     * Decodes into NearCommentEntry. Only code 10000 sends the entry; any other code sends its
     * message.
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
     * Decodes into NearWorksEntry, while the detail reply handled by parserNearWorksDetails uses
     * NearbyDetailsEntry.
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
     * Decodes into NearbyDetailsEntry. Example: code 10000 sends the entry with arg1 = 10000;
     * otherwise obj is the message or "error".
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
     * Decodes into NearworkerTopEntry. The entry is forwarded whole; nothing here acts on any top
     * or ranking field it may hold.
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
     * Decodes into NeedsAddBean; the local is simply bean. A code other than 10000 sends
     * bean.getMessage(), or "error", under whatFailure.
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
     * Decodes into AppendMoneyBean. Any appended amount is passed through as parsed under
     * whatSuccessful.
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
     * Decodes into NeedsListBean despite the cash-apply name; parserCashAppLyList near the top
     * uses CashListBean.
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
     * Decodes into NeedsCommentBean. The tag list for comments is handled by
     * parserNeedsCommentTagList with NeedsCommentTagEntry.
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
     * Decodes into NeedsCommentTagEntry. An empty tag list with code 10000 still counts as
     * success.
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
     * Decodes into ComplaintDetailsBean. Example: code 10000 sends the bean; code 10001 with
     * message "m" sends obj = "m".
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
     * Decodes into NeedsCountEntry. Any counts inside are forwarded as parsed, without bounds
     * checks.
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
     * Decodes into NeedsAcceptListBean, despite the plain needs-list name; the receiver casts obj
     * to that type on success.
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
     * Decodes into ChargesEntry for the needs-no-charges reply. A failure code yields its message
     * or "error".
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
     * Decodes into NeedsNoEntry. It is the last method using the json, whatSuccessful and
     * whatFailure parameter names.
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


    /**
     * Decodes into NeedsProgressBean. From here through parserScoresList, Json is the reply text,
     * what is the success code and faildWhat the failure code.
     */
    void parserNeedsProgressList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NeedsProgressBean needsProgressBean = JsonUtil.getInstance().fromJson(Json,NeedsProgressBean.class);
        if (needsProgressBean == null){
            return;
        }
        if (needsProgressBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            // The bean is obj only on this branch. Under faildWhat obj is the message, so a
            // receiver casting to NeedsProgressBean must check what first.
            message.obj = needsProgressBean;
        }else {
            message.what = faildWhat;
            message.obj = needsProgressBean.getMessage()==null? "error" :  needsProgressBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RefundCheckBean. Example: code 10000 gives what = what, arg1 = 10000; code
     * 10001 gives what = faildWhat.
     */
    void parserNeedsRefundCheck(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RefundCheckBean refundCheckBean = JsonUtil.getInstance().fromJson(Json, RefundCheckBean.class);
        if (refundCheckBean == null){
            return;
        }
        if (refundCheckBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = refundCheckBean;
        }else {
            message.what = faildWhat;
            message.obj = refundCheckBean.getMessage()==null? "error" :  refundCheckBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RefundDetailsBean. Only the code is tested; any refund amount inside reaches
     * the receiver as parsed.
     */
    void parserNeedsRefundDetails(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RefundDetailsBean refundDetailsBean = JsonUtil.getInstance().fromJson(Json, RefundDetailsBean.class);
        if (refundDetailsBean == null){
            return;
        }
        if (refundDetailsBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = refundDetailsBean;
        }else {
            message.what = faildWhat;
            message.obj = refundDetailsBean.getMessage()==null? "error" :  refundDetailsBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NeedsSalaryListBean. An empty salary list with code 10000 is still reported as
     * success.
     */
    void parserNeedsSalary(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NeedsSalaryListBean needsSalaryListBean = JsonUtil.getInstance().fromJson(Json, NeedsSalaryListBean.class);
        if (needsSalaryListBean == null){
            return;
        }
        if (needsSalaryListBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = needsSalaryListBean;
        }else {
            message.what = faildWhat;
            message.obj = needsSalaryListBean.getMessage()==null? "error" :  needsSalaryListBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NeedsSendDetailBean. A failure code with a null message sends obj = "error"
     * under faildWhat.
     */
    void parserNeedsSendDetail(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NeedsSendDetailBean needsSendDetailBean = JsonUtil.getInstance().fromJson(Json, NeedsSendDetailBean.class);
        if (needsSendDetailBean == null){
            return;
        }
        if (needsSendDetailBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = needsSendDetailBean;
        }else {
            message.what = faildWhat;
            message.obj = needsSendDetailBean.getMessage()==null? "error" :  needsSendDetailBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NeedsSendOrderListBean. The whole bean becomes obj on success; the list is not
     * sorted or filtered.
     */
    void parserNeedsSendOrderList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NeedsSendOrderListBean needsSendOrderListBean = JsonUtil.getInstance().fromJson(Json, NeedsSendOrderListBean.class);
        if (needsSendOrderListBean == null){
            return;
        }
        if (needsSendOrderListBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = needsSendOrderListBean;
        }else {
            message.what = faildWhat;
            message.obj = needsSendOrderListBean.getMessage()==null? "error" :  needsSendOrderListBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NeedsSnatchBean. Sntach in the method name is spelled as it stands, unlike the
     * model's Snatch.
     */
    void parserNeedsSntach(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NeedsSnatchBean needsSnatchBean = JsonUtil.getInstance().fromJson(Json, NeedsSnatchBean.class);
        if (needsSnatchBean == null){
            return;
        }
        if (needsSnatchBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = needsSnatchBean;
        }else {
            message.what = faildWhat;
            message.obj = needsSnatchBean.getMessage()==null? "error" :  needsSnatchBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NewYearActivityEntry. Example: code 10000 sends the entry; code 40000 with
     * message "m" sends obj = "m".
     */
    void parserNewYearActivityCheck(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NewYearActivityEntry newYearActivityEntry = JsonUtil.getInstance().fromJson(Json, NewYearActivityEntry.class);
        if (newYearActivityEntry == null){
            return;
        }
        if (newYearActivityEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = newYearActivityEntry;
        }else {
            message.what = faildWhat;
            message.obj = newYearActivityEntry.getMessage()==null? "error" :  newYearActivityEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into UserCheckMoneyEntry despite the new-year name; the receiver of what casts obj
     * to that type.
     */
    void parserNewYearCheckMoney(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        UserCheckMoneyEntry checkMoneyEntry = JsonUtil.getInstance().fromJson(Json, UserCheckMoneyEntry.class);
        if (checkMoneyEntry == null){
            return;
        }
        if (checkMoneyEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = checkMoneyEntry;
        }else {
            message.what = faildWhat;
            message.obj = checkMoneyEntry.getMessage()==null? "error" :  checkMoneyEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into DealSectionMoneyEntry. Any money values inside are forwarded as parsed under
     * what.
     */
    void parserNewYearDealSectionMoney(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        DealSectionMoneyEntry dealSectionMoneyEntry = JsonUtil.getInstance().fromJson(Json, DealSectionMoneyEntry.class);
        if (dealSectionMoneyEntry == null){
            return;
        }
        if (dealSectionMoneyEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = dealSectionMoneyEntry;
        }else {
            message.what = faildWhat;
            message.obj = dealSectionMoneyEntry.getMessage()==null? "error" : dealSectionMoneyEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NewYearMoneyEntry. A reply that decodes to null sends nothing, so neither what
     * nor faildWhat arrives for it.
     */
    void parserNewYearOpenMoney(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NewYearMoneyEntry newYearMoneyEntry = JsonUtil.getInstance().fromJson(Json, NewYearMoneyEntry.class);
        if (newYearMoneyEntry == null){
            return;
        }
        if (newYearMoneyEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = newYearMoneyEntry;
        }else {
            message.what = faildWhat;
            message.obj = newYearMoneyEntry.getMessage()==null? "error" :  newYearMoneyEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NoticeReadEntry. Only code 10000 counts as success; any other code sends the
     * message.
     */
    void parserNoticeRead(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NoticeReadEntry noticeReadEntry = JsonUtil.getInstance().fromJson(Json, NoticeReadEntry.class);
        if (noticeReadEntry == null){
            return;
        }
        if (noticeReadEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = noticeReadEntry;
        }else {
            message.what = faildWhat;
            message.obj = noticeReadEntry.getMessage()==null? "error" :  noticeReadEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into NoticeTypeEntry. An empty type list with code 10000 still goes out under what.
     */
    void parserNoticeType(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NoticeTypeEntry noticeTypeEntry = JsonUtil.getInstance().fromJson(Json, NoticeTypeEntry.class);
        if (noticeTypeEntry == null){
            return;
        }
        if (noticeTypeEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = noticeTypeEntry;
        }else {
            message.what = faildWhat;
            message.obj = noticeTypeEntry.getMessage()==null? "error" :  noticeTypeEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into UserOpenRedPacketEntry. Nearby red-packet methods use RedPacketEntry, RedEntry,
     * RedPacketListEntry and UserRedInfoEntry, so each reply type has its own parser.
     */
    void parserOpenRedPacket(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        UserOpenRedPacketEntry userOpenRedPacketEntry = JsonUtil.getInstance().fromJson(Json, UserOpenRedPacketEntry.class);
        if (userOpenRedPacketEntry == null){
            return;
        }
        if (userOpenRedPacketEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = userOpenRedPacketEntry;
        }else {
            message.what = faildWhat;
            message.obj = userOpenRedPacketEntry.getMessage()==null? "error" :  userOpenRedPacketEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into OrderDetailsEntry. Example: code 10000 sends the entry with arg1 = 10000; code
     * 10404 sends its message under faildWhat.
     */
    void parserOrderDetails(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        OrderDetailsEntry orderDetailsEntry = JsonUtil.getInstance().fromJson(Json,OrderDetailsEntry.class);
        if (orderDetailsEntry == null){
            return;
        }
        if (orderDetailsEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = orderDetailsEntry;
        }else {
            message.what = faildWhat;
            message.obj = orderDetailsEntry.getMessage()==null? "error" :  orderDetailsEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into OrderInfoListBean from the orderTransaction bean package. An empty list is
     * still a success.
     */
    void parserOrderInfoList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        OrderInfoListBean orderInfoListBean = JsonUtil.getInstance().fromJson(Json,OrderInfoListBean.class);
        if (orderInfoListBean == null){
            return;
        }
        if (orderInfoListBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = orderInfoListBean;
        }else {
            message.what = faildWhat;
            message.obj = orderInfoListBean.getMessage()==null? "error" :  orderInfoListBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into OtherEntry for the other-evaluation reply; the receiver of what casts obj to
     * OtherEntry.
     */
    void parserOtherEvaluation(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        OtherEntry otherEntry = JsonUtil.getInstance().fromJson(Json,OtherEntry.class);
        if (otherEntry == null){
            return;
        }
        if (otherEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = otherEntry;
        }else {
            message.what = faildWhat;
            message.obj = otherEntry.getMessage()==null? "error" :  otherEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into OtherSkillsEntry. A failure code with no message gives obj = "error".
     */
    void parserOtherSkills(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        OtherSkillsEntry otherSkillsEntry = JsonUtil.getInstance().fromJson(Json,OtherSkillsEntry.class);
        if (otherSkillsEntry == null){
            return;
        }
        if (otherSkillsEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = otherSkillsEntry;
        }else {
            message.what = faildWhat;
            message.obj = otherSkillsEntry.getMessage()==null? "error" :  otherSkillsEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RedEntry for the packet reply; parserPacketList right after uses
     * RedPacketListEntry.
     */
    void parserPacket(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RedEntry redEntry = JsonUtil.getInstance().fromJson(Json,RedEntry.class);
        if (redEntry == null){
            return;
        }
        if (redEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = redEntry;
        }else {
            message.what = faildWhat;
            message.obj = redEntry.getMessage()==null? "error" :  redEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RedPacketListEntry. An empty packet list with code 10000 still reaches the
     * receiver under what.
     */
    void parserPacketList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RedPacketListEntry redPacketListEntry = JsonUtil.getInstance().fromJson(Json,RedPacketListEntry.class);
        if (redPacketListEntry == null){
            return;
        }
        if (redPacketListEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = redPacketListEntry;
        }else {
            message.what = faildWhat;
            message.obj = redPacketListEntry.getMessage()==null? "error" :  redPacketListEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into PersonCenterEntry. Only the code is tested; the receiver reads the profile
     * fields from the entry.
     */
    void parserPersonCenter(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PersonCenterEntry personCenterEntry = JsonUtil.getInstance().fromJson(Json,PersonCenterEntry.class);
        if (personCenterEntry == null){
            return;
        }
        if (personCenterEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = personCenterEntry;
        }else {
            message.what = faildWhat;
            message.obj = personCenterEntry.getMessage()==null? "error" :  personCenterEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into PersonalAgentEntry. The agent methods that follow use PersonalAgentInfoEntry,
     * AgentInfoEntry and AgentListEntry.
     */
    void parserPersonalAgentCheck(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PersonalAgentEntry personalAgentEntry = JsonUtil.getInstance().fromJson(Json,PersonalAgentEntry.class);
        if (personalAgentEntry == null){
            return;
        }
        if (personalAgentEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = personalAgentEntry;
        }else {
            message.what = faildWhat;
            message.obj = personalAgentEntry.getMessage()==null? "error" :  personalAgentEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into PersonalAgentInfoEntry. Example: code 10000 gives obj = the entry; code 10001
     * gives obj = its message or "error".
     */
    void parserPersonalAgentInfo(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PersonalAgentInfoEntry personalAgentInfoEntry = JsonUtil.getInstance().fromJson(Json,PersonalAgentInfoEntry.class);
        if (personalAgentInfoEntry == null){
            return;
        }
        if (personalAgentInfoEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = personalAgentInfoEntry;
        }else {
            message.what = faildWhat;
            message.obj = personalAgentInfoEntry.getMessage()==null? "error" :  personalAgentInfoEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into AgentInfoEntry despite the info-list name; the receiver casts obj to that type.
     */
    void parserPersonalAgentInfoList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        AgentInfoEntry agentInfoEntry = JsonUtil.getInstance().fromJson(Json,AgentInfoEntry.class);
        if (agentInfoEntry == null){
            return;
        }
        if (agentInfoEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = agentInfoEntry;
        }else {
            message.what = faildWhat;
            message.obj = agentInfoEntry.getMessage()==null? "error" :  agentInfoEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into AgentListEntry. An empty agent list with code 10000 is still success.
     */
    void parserPersonalAgentList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        AgentListEntry agentListEntry = JsonUtil.getInstance().fromJson(Json,AgentListEntry.class);
        if (agentListEntry == null){
            return;
        }
        if (agentListEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = agentListEntry;
        }else {
            message.what = faildWhat;
            message.obj = agentListEntry.getMessage()==null? "error" :  agentListEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into PushNeedsEntry. A failure code sends the entry's message under faildWhat, never
     * the entry.
     */
    void parserPushNeeds(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PushNeedsEntry pushNeedsEntry = JsonUtil.getInstance().fromJson(Json,PushNeedsEntry.class);
        if (pushNeedsEntry == null){
            return;
        }
        if (pushNeedsEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = pushNeedsEntry;
        }else {
            message.what = faildWhat;
            message.obj = pushNeedsEntry.getMessage()==null? "error" :  pushNeedsEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into PushUserOrderEntry. Example: code 10000 sends what = what with the entry; code
     * 10009 sends what = faildWhat.
     */
    void parserPushUserOrder(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PushUserOrderEntry pushUserOrderEntry = JsonUtil.getInstance().fromJson(Json,PushUserOrderEntry.class);
        if (pushUserOrderEntry == null){
            return;
        }
        if (pushUserOrderEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = pushUserOrderEntry;
        }else {
            message.what = faildWhat;
            message.obj = pushUserOrderEntry.getMessage()==null? "error" :  pushUserOrderEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Same contract; on success obj is a QueryStatusEntry.
     */
    void parserQueryStatus(String Json, Handler handler, int what, int faildWhat){
        // Json carries the reply text, and what and faildWhat are the two codes. A receiver
        // handling faildWhat reads obj as the message value, not as the parsed model.
        Message message = handler.obtainMessage();
        QueryStatusEntry queryStatusEntry = JsonUtil.getInstance().fromJson(Json, QueryStatusEntry.class);
        if (queryStatusEntry == null){
            return;
        }
        if (queryStatusEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = queryStatusEntry;
        }else {
            message.what = faildWhat;
            message.obj = queryStatusEntry.getMessage()==null? "error" :  queryStatusEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RechargeEntry. Any amount inside is forwarded as parsed; nothing here checks
     * it.
     */
    void parserRecharge(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RechargeEntry rechargeEntry = JsonUtil.getInstance().fromJson(Json,RechargeEntry.class);
        if (rechargeEntry == null){
            return;
        }
        if (rechargeEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = rechargeEntry;
        }else {
            message.what = faildWhat;
            message.obj = rechargeEntry.getMessage()==null? "error" :  rechargeEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RechargeInfoBean despite the list-info name. An empty list with code 10000
     * still counts as success.
     */
    void parserRechargeListInfo(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RechargeInfoBean rechargeInfoBean = JsonUtil.getInstance().fromJson(Json,RechargeInfoBean.class);
        if (rechargeInfoBean == null){
            return;
        }
        if (rechargeInfoBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = rechargeInfoBean;
        }else {
            message.what = faildWhat;
            message.obj = rechargeInfoBean.getMessage()==null? "error" :  rechargeInfoBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into RechargeSnBean. Only code 10000 sends the bean; any other code sends its
     * message.
     */
    void parserRechargeSn(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        RechargeSnBean rechargeSnBean = JsonUtil.getInstance().fromJson(Json,RechargeSnBean.class);
        if (rechargeSnBean == null){
            return;
        }
        if (rechargeSnBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = rechargeSnBean;
        }else {
            message.what = faildWhat;
            message.obj = rechargeSnBean.getMessage()==null? "error" :  rechargeSnBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into ScoresEntry, the last method using the Json, what and faildWhat parameter
     * names.
     */
    void parserScoresList(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        ScoresEntry scoresEntry = JsonUtil.getInstance().fromJson(Json, ScoresEntry.class);
        if (scoresEntry == null){
            return;
        }
        if (scoresEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = scoresEntry;
        }else {
            message.what = faildWhat;
            message.obj = scoresEntry.getMessage()==null? "error" :  scoresEntry.getMessage();
        }
        handler.sendMessage(message);
    }

/**
 * Parses JSON response strings into model objects and posts the result to a Handler as a Message.
 */


    //用户提交投诉
    void parserUserCommitComplaint(String result, Handler handler, int successCode, int failCode) {
        // successCode and failCode choose the Message's what. parserUserOrderComplaint further
        // down decodes into OrderComplaintEntry instead of the model used here.
        Message msg = handler.obtainMessage();
        // On success, obj is a UserOrderComplaintEntry.
        UserOrderComplaintEntry bean = JsonUtil.getInstance().fromJson(result, UserOrderComplaintEntry.class);

        if (bean == null) {
            return;
        }

        if (bean.getCode() == 10000) {
            msg.what = successCode;
            msg.arg1 = 10000;
            // The bean goes into obj only on code 10000. A receiver of failCode gets the message
            // or "error" and must not cast it to UserOrderComplaintEntry.
            msg.obj = bean;
        } else {

            msg.what = failCode;
            msg.obj = bean.getMessage()==null ? "error":bean.getMessage();
        }
        handler.sendMessage(msg);
    }


    /**
     * Decodes into ShareEntry. parserShareNeeds and parserUserTeamShare use ShareNeedsEntry and
     * TeamShareEntry, so each share reply has its own model.
     */
    void parserShare(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SelectCategoryBean, the third of the select-category models in this class.
     */
    void parserSelectCategory(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into CategoryUnitBean. Example: code 10000 sends the bean with arg1 = 10000; code
     * 10001 sends its message under failCode.
     */
    void parserSelectCategoryUnit(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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


    /**
     * Decodes into VerifiedInfoBean despite the apply-uid name; parseVerified near the top uses
     * RealNameEntry instead.
     */
    void parserUserApplyUid(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UploadCertiflicateEntry, spelled as the model class is. Only the reply text is
     * handled here.
     */
    void parserUploadCertificate(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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


    /**
     * Decodes into SystemNoticeEnry, spelled as the model class is. The detail reply goes through
     * parserSystemNoticeDetails with SystemDetailsEntry.
     */
    void parserSystemNotice(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SystemDetailsEntry. A failure code with a null message gives obj = "error".
     */
    void parserSystemNoticeDetails(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into ServicePromiseListEntry. An empty list with code 10000 is still success.
     */
    void parserServicePromiseList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UserUpdatePositionEntry. Only the code is checked; any position echoed back
     * reaches the receiver as parsed.
     */
    void parserUpdateUserPosition(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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
     * Decodes into UserCraftListEntry. Carft in the name is spelled as it stands. The
     * near-identically named parserUserCraftList further down decodes into MyCraftListEntry, so
     * the two names are not interchangeable.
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


    /**
     * Decodes into ShareNeedsEntry. Example: code 10000 gives what = successCode; code 10001 gives
     * what = failCode with the message.
     */
    void parserShareNeeds(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into CancelSendOrderEntry. Only code 10000 counts as success for the cancellation
     * reply.
     */
    void parserUserCancelSendOrder(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UnprocessedEntry. Any counts or items inside are forwarded as parsed under
     * successCode.
     */
    void parserUnprocessed(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SuccessOrderEntry, unlike parserMyOrderSu, which uses OrderSuccessfulEntry.
     */
    void parserSuccessfulOrder(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UseListBean despite the use-score name; the receiver casts obj to UseListBean
     * on success.
     */
    void parserUseScore(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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


    /**
     * Decodes into JPushEntry for the alias reply. Setting the alias on the device is not done
     * here; this method only reports the server's code.
     */
    void parserSetJPushAlias(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SecondhandDateeilsEntry. Seconhand and Dateils in the names are spelled as they
     * stand.
     */
    void parserSeconhandDateils(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SecondhandEntry. An empty list with code 10000 still goes out under
     * successCode.
     */
    void parserSeconhandhanList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into RongMeaageEntry, spelled as the model class is, for the team-message reply.
     */
    void parserTeamMessage(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SecondEntry. The comment list handled by parserSecondCommentList uses
     * SecondListEntry.
     */
    void parserSecondComment(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into SecondListEntry. Example: code 10000 sends the entry; code 10002 with message
     * "m" sends obj = "m".
     */
    void parserSecondCommentList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into MyCraftListEntry. parserUserCarftList above differs by one transposed letter
     * and decodes into UserCraftListEntry.
     */
    void parserUserCraftList(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UserCraftEntry. A failure code sends the message or "error" under failCode.
     */
    void parserUserCraft(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UserDeleteNeedEntry. parserUserDeleteSendNeed uses UserDeleteSendNeedEntry for
     * its own delete reply.
     */
    void parserUserDeleteNeed(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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
    
    /**
     * Decodes into CompanyCheckEntry. Only code 10000 sends the entry; the check result inside is
     * read by the receiver.
     */
    void parserUserCompanyCheck(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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
    
    /**
     * Decodes into CompanyUrlEntry. Any address text inside is forwarded as parsed; nothing here
     * validates it.
     */
    void parserUserCompanyAdUrl(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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

    /**
     * Decodes into UserGetBankCradEntry, spelled as the model class is. An empty card list with
     * code 10000 is still success.
     */
    void parserUserGetBankCrad(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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
    
    
    /**
     * Decodes into UserDeleteSendNeedEntry. Example: code 10000 gives what = successCode, arg1 =
     * 10000.
     */
    void parserUserDeleteSendNeed(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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
    
    /**
     * Decodes into UserDeleteBancardEntry. It is the last method using the result, successCode and
     * failCode parameter names.
     */
    void parserUserDeleteBanCard(String result, Handler handler, int successCode, int failCode) {
        Message msg = handler.obtainMessage();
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
    
    
/**
 * Parser methods that turn a JSON string into a model object and post it to a Handler
 * as a Message, using the same success and error handling.
 */

    void parserVideoList(String data, Handler handler, int code_1, int code_2) {
        // data is the reply text, and code_1 and code_2 are the success and failure what values.
        // The same parameter names continue to the end of the class.
        Message msg = handler.obtainMessage();
        VideoListBean videoListBean = JsonUtil.getInstance().fromJson(data, VideoListBean.class);
        if (videoListBean == null) {
            return;
        }
        if (videoListBean.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            // On code 10000 obj is the VideoListBean, and an empty video list still counts as
            // success.
            msg.obj = videoListBean;
        } else {
            msg.what = code_2;
            msg.obj = videoListBean.getMessage() == null ? "error" : videoListBean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserStatusModelBean from the orderTransaction bean package. A failure code
     * gives obj = its message or "error".
     */
    void parserUserStatusModel(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserStatusModelBean userStatusModelBean = JsonUtil.getInstance().fromJson(data, UserStatusModelBean.class);
        if (userStatusModelBean == null) {
            return;
        }
        if (userStatusModelBean.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = userStatusModelBean;
        } else {
            msg.what = code_2;
            msg.obj = userStatusModelBean.getMessage() == null ? "error" : userStatusModelBean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into VideoTypeBean. Example: code 10000 sends what = code_1 with the bean; code
     * 10001 sends what = code_2.
     */
    void parserVideoType(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        VideoTypeBean videoTypeBean = JsonUtil.getInstance().fromJson(data, VideoTypeBean.class);
        if (videoTypeBean == null) {
            return;
        }
        if (videoTypeBean.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = videoTypeBean;
        } else {
            msg.what = code_2;
            msg.obj = videoTypeBean.getMessage() == null ? "error" : videoTypeBean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into VideoDetailsBean. Only the code is tested before the bean is sent whole as obj.
     */
    void parserVideoDetails(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        VideoDetailsBean videoDetailsBean = JsonUtil.getInstance().fromJson(data, VideoDetailsBean.class);
        if (videoDetailsBean == null) {
            return;
        }
        if (videoDetailsBean.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = videoDetailsBean;
        } else {
            msg.what = code_2;
            msg.obj = videoDetailsBean.getMessage() == null ? "error" : videoDetailsBean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into VideoCommentBean. An empty comment list with code 10000 still goes out under
     * code_1.
     */
    void parserVideoCommentList(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        VideoCommentBean videoCommentBean = JsonUtil.getInstance().fromJson(data, VideoCommentBean.class);
        if (videoCommentBean == null) {
            return;
        }
        if (videoCommentBean.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = videoCommentBean;
        } else {
            msg.what = code_2;
            msg.obj = videoCommentBean.getMessage() == null ? "error" : videoCommentBean.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into SendOrderEntry, held in a local named userSendOrderEntry. parserMySendOrder
     * uses MySendOrderEntry instead.
     */
    void parserUserSendOrder(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        SendOrderEntry userSendOrderEntry = JsonUtil.getInstance().fromJson(data, SendOrderEntry.class);
        if (userSendOrderEntry == null) {
            return;
        }
        if (userSendOrderEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = userSendOrderEntry;
        } else {
            msg.what = code_2;
            msg.obj = userSendOrderEntry.getMessage() == null ? "error" : userSendOrderEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserRedInfoEntry. parserUserMoney right after decodes into
     * UserRedMoneyInfoEntry, a separate model.
     */
    void parserUserRedInfo(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserRedInfoEntry userRedInfoEntry = JsonUtil.getInstance().fromJson(data, UserRedInfoEntry.class);
        if (userRedInfoEntry == null) {
            return;
        }
        if (userRedInfoEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = userRedInfoEntry;
        } else {
            msg.what = code_2;
            msg.obj = userRedInfoEntry.getMessage() == null ? "error" : userRedInfoEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserRedMoneyInfoEntry despite the plain user-money name; the receiver of code_1
     * casts obj to that type.
     */
    void parserUserMoney(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserRedMoneyInfoEntry userRedMoneyInfoEntry = JsonUtil.getInstance().fromJson(data, UserRedMoneyInfoEntry.class);
        if (userRedMoneyInfoEntry == null) {
            return;
        }
        if (userRedMoneyInfoEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = userRedMoneyInfoEntry;
        } else {
            msg.what = code_2;
            msg.obj = userRedMoneyInfoEntry.getMessage() == null ? "error" : userRedMoneyInfoEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into OrderComplaintEntry. parserUserCommitComplaint above uses
     * UserOrderComplaintEntry.
     */
    void parserUserOrderComplaint(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        OrderComplaintEntry orderComplaintEntry = JsonUtil.getInstance().fromJson(data, OrderComplaintEntry.class);
        if (orderComplaintEntry == null) {
            return;
        }
        if (orderComplaintEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = orderComplaintEntry;
        } else {
            msg.what = code_2;
            msg.obj = orderComplaintEntry.getMessage() == null ? "error" : orderComplaintEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into VipEntry. Any pay amount inside reaches the receiver as parsed, without checks
     * here.
     */
    void parserVipPayAmount(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        VipEntry vipEntry = JsonUtil.getInstance().fromJson(data, VipEntry.class);
        if (vipEntry == null) {
            return;
        }
        if (vipEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = vipEntry;
        } else {
            msg.what = code_2;
            msg.obj = vipEntry.getMessage() == null ? "error" : vipEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into NearModEntry. Example: code 10000 gives obj = the entry; code 10001 with a null
     * message gives obj = "error".
     */
    void parserUserNearModified(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        NearModEntry entry = JsonUtil.getInstance().fromJson(data, NearModEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserRefreshEntry. Only code 10000 counts as success for the refresh reply.
     */
    void parserUserNearRefresh(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserRefreshEntry entry = JsonUtil.getInstance().fromJson(data, UserRefreshEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into ConstrEntrry, spelled as the model class is. parserWorkType2 right after
     * decodes into ConstEntry2.
     */
    void parserWorkType(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        ConstrEntrry constrEntrry = JsonUtil.getInstance().fromJson(data, ConstrEntrry.class);
        if (constrEntrry == null) {
            return;
        }
        if (constrEntrry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = constrEntrry;
        } else {
            msg.what = code_2;
            msg.obj = constrEntrry.getMessage() == null ? "error" : constrEntrry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into ConstEntry2. The two work-type methods differ only in model, so a shared
     * receiver tells them apart by the what values its callers pass.
     */
    void parserWorkType2(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        ConstEntry2 constEntry2 = JsonUtil.getInstance().fromJson(data, ConstEntry2.class);
        if (constEntry2 == null) {
            return;
        }
        if (constEntry2.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = constEntry2;
        } else {
            msg.what = code_2;
            msg.obj = constEntry2.getMessage() == null ? "error" : constEntry2.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow as parserVideoList, mapping into UserWithdrawEntry.
     */
    void parserUserWithdrawList(String data, Handler handler, int code_1, int code_2) {
        // A UserWithdrawEntry goes out under code_1. The record list handled by
        // parserWithdRecordList decodes into WithdRecordEntry instead.
        Message msg = handler.obtainMessage();
        UserWithdrawEntry entry = JsonUtil.getInstance().fromJson(data, UserWithdrawEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into TeamUserListEntry. parserUserGroupTeamList uses UserTeamEntry for its own team
     * reply.
     */
    void parserUserTeamList(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        TeamUserListEntry entry = JsonUtil.getInstance().fromJson(data, TeamUserListEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into TeamShareEntry. Example: code 10000 sends the entry with arg1 = 10000; code
     * 10001 sends its message.
     */
    void parserUserTeamShare(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        TeamShareEntry entry = JsonUtil.getInstance().fromJson(data, TeamShareEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserPointEntry. Any point values are forwarded as parsed under code_1.
     */
    void parserUserPoint(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserPointEntry entry = JsonUtil.getInstance().fromJson(data, UserPointEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into OrderConfirmFinishEntry. A failure code with no message gives obj = "error"
     * under code_2.
     */
    void parserUserOrderConfirmFinish(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        OrderConfirmFinishEntry entry = JsonUtil.getInstance().fromJson(data, OrderConfirmFinishEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserOrderEvaEntry. Only the code decides the branch for this evaluation reply.
     */
    void parserUserOrderEva(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserOrderEvaEntry entry = JsonUtil.getInstance().fromJson(data, UserOrderEvaEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserMoneyBackEntry. Example: code 10000 gives what = code_1, obj = the entry;
     * code 10001 gives what = code_2.
     */
    void parserUserMoneyBack(String data, Handler handler, int code_1, int code_2){
        Message msg = handler.obtainMessage();
        UserMoneyBackEntry entry = JsonUtil.getInstance().fromJson(data, UserMoneyBackEntry.class);
        if (entry == null){
            return;
        }
        if (entry.getCode() == 10000){
            // what and arg1 share one line here, but they are set in the same order and with the
            // same values as in the other methods.
            msg.what = code_1;msg.arg1 = 10000;
            msg.obj = entry;
        } else{
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into WithdrawTypeBean from the orderTransaction bean package. An empty type list is
     * still success.
     */
    void parserWithdrawType(String data, Handler handler, int code_1, int code_2) {
        Message message = handler.obtainMessage();
        WithdrawTypeBean withdrawTypeBean = JsonUtil.getInstance().fromJson(data, WithdrawTypeBean.class);
        if (withdrawTypeBean == null) {
            return;
        }
        if (withdrawTypeBean.getCode() == 10000) {
            message.what = code_1;
            message.arg1 = 10000;
            message.obj = withdrawTypeBean;
        } else {
            message.what = code_2;
            message.obj = withdrawTypeBean.getMessage() == null ? "error" : withdrawTypeBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into UserTeamEntry despite the group-team-list name; the receiver casts obj to
     * UserTeamEntry.
     */
    void parserUserGroupTeamList(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserTeamEntry userTeamEntry = JsonUtil.getInstance().fromJson(data, UserTeamEntry.class);
        if (userTeamEntry == null) {
            return;
        }
        if (userTeamEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = userTeamEntry;
        } else {
            msg.what = code_2;
            msg.obj = userTeamEntry.getMessage() == null ? "error" : userTeamEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into ProtocolEntry. Any text inside is passed on as parsed; nothing here renders or
     * checks it.
     */
    void parserUserProtocol(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        ProtocolEntry entry = JsonUtil.getInstance().fromJson(data, ProtocolEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into UserMarginMoneyEntry. The margin methods after it use MarginUserListEntry,
     * MarginListEntry and MarginSnEntry.
     */
    void parserUserMarginMoney(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserMarginMoneyEntry entry = JsonUtil.getInstance().fromJson(data, UserMarginMoneyEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into MarginUserListEntry. An empty list with code 10000 still goes out under code_1.
     */
    void parserUserMarginList(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        MarginUserListEntry entry = JsonUtil.getInstance().fromJson(data, MarginUserListEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into MarginListEntry. Example: code 10000 sends the entry; code 10002 with message
     * "m" sends obj = "m".
     */
    void parserUserMarginMoneyList(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        MarginListEntry entry = JsonUtil.getInstance().fromJson(data, MarginListEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into MarginSnEntry for the margin detail reply; Dateil in the name is spelled as it
     * stands.
     */
    void parserUserMarginMoneyDateil(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        MarginSnEntry entry = JsonUtil.getInstance().fromJson(data, MarginSnEntry.class);
        if (entry == null) {
            return;
        }
        if (entry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = entry;
        } else {
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into StartEntry for the start-label reply. Only code 10000 counts as success.
     */
    void parserUserStartLabel(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        StartEntry startEntry = JsonUtil.getInstance().fromJson(data, StartEntry.class);
        if (startEntry == null) {
            return;
        }
        if (startEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = startEntry;
        } else {
            msg.what = code_2;
            msg.obj = startEntry.getMessage() == null ? "error" : startEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into WXPayModelEntry into a local with the same name as its class.
     * WXPayModelEntry.class is read as the class literal, while WXPayModelEntry.getCode() resolves
     * to the local variable, because Java prefers a variable over a type in that position.
     */
    void parserWXPay(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        WXPayModelEntry WXPayModelEntry = JsonUtil.getInstance().fromJson(data, WXPayModelEntry.class);
        if (WXPayModelEntry == null) {
            return;
        }
        if (WXPayModelEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = WXPayModelEntry;
        } else {
            msg.what = code_2;
            msg.obj = WXPayModelEntry.getMessage() == null ? "error" : WXPayModelEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Decodes into WithdRecordEntry. An empty record list with code 10000 still counts as success.
     */
    void parserWithdRecordList(String data, Handler handler, int code_1, int code_2) {
        Message message = handler.obtainMessage();
        WithdRecordEntry withdRecordEntry = JsonUtil.getInstance().fromJson(data, WithdRecordEntry.class);
        if (withdRecordEntry == null) {
            return;
        }
        if (withdRecordEntry.getCode() == 10000) {
            message.what = code_1;
            message.arg1 = 10000;
            message.obj = withdRecordEntry;
        } else {
            message.what = code_2;
            message.obj = withdRecordEntry.getMessage() == null ? "error" : withdRecordEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into UserUploadProEntry. Only the reply text is handled here; the entry goes out
     * under code_1 on code 10000.
     */
    void parserUserUploadPro(String data, Handler handler, int code_1, int code_2) {
        Message message = handler.obtainMessage();
        UserUploadProEntry userUploadProEntry = JsonUtil.getInstance().fromJson(data, UserUploadProEntry.class);
        if (userUploadProEntry == null) {
            return;
        }
        if (userUploadProEntry.getCode() == 10000) {
            message.what = code_1;
            message.arg1 = 10000;
            message.obj = userUploadProEntry;
        } else {
            message.what = code_2;
            message.obj = userUploadProEntry.getMessage() == null ? "error" : userUploadProEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Decodes into MarketUserEntry despite the home-map-image name. Example: code 10000 sends what
     * = code_1, obj = the MarketUserEntry; any other code sends its message or "error".
     */
    void parserUserHomeMapImage(String data, Handler handler, int code_1, int code_2) {
        Message message = handler.obtainMessage();
        MarketUserEntry marketUserEntry = JsonUtil.getInstance().fromJson(data, MarketUserEntry.class);
        if (marketUserEntry == null) {
            return;
        }
        if (marketUserEntry.getCode() == 10000) {
            message.what = code_1;
            message.arg1 = 10000;
            message.obj = marketUserEntry;
        } else {
            message.what = code_2;
            message.obj = marketUserEntry.getMessage() == null ? "error" : marketUserEntry.getMessage();
        }
        handler.sendMessage(message);
    }

}
