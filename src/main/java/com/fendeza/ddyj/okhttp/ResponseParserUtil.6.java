package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;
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

/**
 * Turns raw JSON response bodies into Handler messages. Every method follows the same contract, so
 * a handler can treat all of them alike. Success means code 10000: the message carries `what`,
 * arg1 = 10000 and the parsed bean as obj. Any other code carries `faildWhat` with a non-null
 * String as obj. When parsing yields null, no message is sent at all.
 */
public class ResponseParserUtil {

    /**
     * The success payload is a NeedsFinishBean, whose type name differs from the method name.
     * Handlers cast obj to that type for `what` only; for `faildWhat` obj is a String, so the cast
     * must follow a check of msg.what.
     */
    void parserNeedsNoFinish(String Json, Handler handler, int what, int faildWhat){
        // Taken from the target handler so that sendMessage below delivers to it and its Looper
        // thread, not to the thread that called this method.
        Message message = handler.obtainMessage();
        NeedsFinishBean needsFinishBean = JsonUtil.getInstance().fromJson(Json,NeedsFinishBean.class);
        // A null result ends the call silently. The handler gets neither `what` nor `faildWhat`,
        // so any waiting UI state stays as it was unless the caller handles this case itself.
        if (needsFinishBean == null){
            return;
        }
        // Only the exact code 10000 counts as success. Any other value, including 0 from a body
        // without a code, takes the failure branch.
        if (needsFinishBean.getCode() == 10000){
            message.what = what;
            // Repeats the success code so a handler can test arg1 as well as `what`. On the
            // failure path arg1 is never set and stays at the 0 an obtained Message starts with.
            message.arg1 = 10000;
            // The whole bean is passed on, not just its data part, so the handler can still read
            // code and message.
            message.obj = needsFinishBean;
        }else {
            message.what = faildWhat;
            // Falls back to the literal "error" so obj on the failure path is never null. A
            // handler can show it as text without a null check.
            message.obj = needsFinishBean.getMessage()==null? "error" :  needsFinishBean.getMessage();
        }
        // Delivery is asynchronous. The handler runs after this method returns, on the handler's
        // own thread, in the order messages were queued.
        handler.sendMessage(message);
    }

    /**
     * Same contract as parserNeedsNoFinish; on success obj is a NeedsOrderBean.
     */
    void parserNeedsOrder(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        NeedsOrderBean needsOrderBean = JsonUtil.getInstance().fromJson(Json,NeedsOrderBean.class);
        if (needsOrderBean == null){
            return;
        }
        if (needsOrderBean.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = needsOrderBean;
        }else {
            message.what = faildWhat;
            message.obj = needsOrderBean.getMessage()==null? "error" :  needsOrderBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Same contract; on success obj is a NeedsProgressBean.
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
            message.obj = needsProgressBean;
        }else {
            message.what = faildWhat;
            message.obj = needsProgressBean.getMessage()==null? "error" :  needsProgressBean.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Same contract; on success obj is a RefundCheckBean.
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
     * Same contract; on success obj is a RefundDetailsBean.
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
     * Same contract; on success obj is a NeedsSalaryListBean, a list type although the method name
     * says only Salary.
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
     * Same contract; on success obj is a NeedsSendDetailBean.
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
     * Same contract; on success obj is a NeedsSendOrderListBean.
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
     * Same contract; on success obj is a NeedsSnatchBean, spelled differently from the method
     * name.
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
     * Same contract; on success obj is a NewYearActivityEntry, not a type named after the check.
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
     * Same contract; on success obj is a UserCheckMoneyEntry, whose name does not carry the
     * NewYear prefix of the method.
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
     * Same contract; on success obj is a DealSectionMoneyEntry.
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
     * Same contract; on success obj is a NewYearMoneyEntry, not a type named after opening.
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
     * Same contract; on success obj is a NoticeReadEntry.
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
     * Same contract; on success obj is a NoticeTypeEntry.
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
     * Same contract; on success obj is a UserOpenRedPacketEntry, not a RedEntry as in
     * parserPacket.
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
     * Same contract; on success obj is an OrderDetailsEntry.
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
     * Same contract; on success obj is an OrderInfoListBean.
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
     * Same contract; on success obj is an OtherEntry, whose name does not mention evaluation.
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
     * Same contract; on success obj is an OtherSkillsEntry.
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
     * Same contract; on success obj is a RedEntry, which differs from the RedPacketListEntry of
     * parserPacketList.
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
     * Same contract; on success obj is a RedPacketListEntry.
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
     * Same contract; on success obj is a PayStatusEntry.
     */
    void parserPayStatus(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PayStatusEntry payStatusEntry = JsonUtil.getInstance().fromJson(Json,PayStatusEntry.class);
        if (payStatusEntry == null){
            return;
        }
        if (payStatusEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = payStatusEntry;
        }else {
            message.what = faildWhat;
            message.obj = payStatusEntry.getMessage()==null? "error" :  payStatusEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Same contract; on success obj is a PersonCenterEntry.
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
     * Same contract; on success obj is a PersonalAgentEntry, not a type named after the check.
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
     * Same contract; on success obj is a PersonalAgentInfoEntry. parserPersonalAgentInfoList uses
     * a different type, so the two are not interchangeable.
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
     * Same contract; on success obj is an AgentInfoEntry, not a list type despite the method name.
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
     * Same contract; on success obj is an AgentListEntry.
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
     * Same contract; on success obj is a PublisheNearEntry, whose name does not mention comments.
     */
    void parserPubNearComment(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        PublisheNearEntry publisheNearEntry = JsonUtil.getInstance().fromJson(Json,PublisheNearEntry.class);
        if (publisheNearEntry == null){
            return;
        }
        if (publisheNearEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = publisheNearEntry;
        }else {
            message.what = faildWhat;
            message.obj = publisheNearEntry.getMessage()==null? "error" :  publisheNearEntry.getMessage();
        }
        handler.sendMessage(message);
    }

    /**
     * Same contract; on success obj is a PushNeedsEntry.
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
     * Same contract; on success obj is a PushUserOrderEntry.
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
     * Same contract; on success obj is a QueryStatusEntry. It is separate from the PayStatusEntry
     * of parserPayStatus.
     */
    void parserQueryStatus(String Json, Handler handler, int what, int faildWhat){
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
     * Same contract; on success obj is a RechargeEntry.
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
     * Same contract; on success obj is a RechargeInfoBean, whose name drops the List of the method
     * name.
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
     * Same contract; on success obj is a RechargeSnBean.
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
     * Same contract; on success obj is a ScoresEntry, whose name drops the List of the method
     * name.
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
     * Same contract; on success obj is a SearchUserEntry, spelled differently from the method
     * name.
     */
    void parserSeachUser(String Json, Handler handler, int what, int faildWhat){
        Message message = handler.obtainMessage();
        SearchUserEntry searchUserEntry = JsonUtil.getInstance().fromJson(Json, SearchUserEntry.class);
        if (searchUserEntry == null){
            return;
        }
        if (searchUserEntry.getCode() == 10000){
            message.what = what;
            message.arg1 = 10000;
            message.obj = searchUserEntry;
        }else {
            message.what = faildWhat;
            message.obj = searchUserEntry.getMessage()==null? "error" :  searchUserEntry.getMessage();
        }
        handler.sendMessage(message);
    }

}
