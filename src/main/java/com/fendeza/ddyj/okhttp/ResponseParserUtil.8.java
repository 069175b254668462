package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;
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

/**
 * Parser methods that turn a JSON string into a model object and post it to a Handler
 * as a Message, using the same success and error handling.
 */
public class ResponseParserUtil {

    /**
     * Every parser in this class follows the same flow. It maps data onto one model class and
     * posts at most one Message to handler. code_1 is the what value for a success reply, and
     * code_2 is the what value for any other code.
     */
    void parserVideoList(String data, Handler handler, int code_1, int code_2) {
        // The message is taken before parsing. If the result below is null, this message is never
        // sent.
        Message msg = handler.obtainMessage();
        VideoListBean videoListBean = JsonUtil.getInstance().fromJson(data, VideoListBean.class);
        // A null result from fromJson posts nothing. A caller waiting for code_1 or code_2 then
        // gets no reply, so a loading state tied to this request has to be ended some other way.
        if (videoListBean == null) {
            return;
        }
        // Only code 10000 counts as success. Every other code takes the failure branch.
        if (videoListBean.getCode() == 10000) {
            msg.what = code_1;
            // arg1 is set to 10000 only on success. On failure it keeps the value obtainMessage
            // gave it, so a handler that passes the same what for both branches can still tell
            // them apart by arg1.
            msg.arg1 = 10000;
            // On success obj is the parsed model, so a handler may cast obj to this method's model
            // class only for code_1.
            msg.obj = videoListBean;
        } else {
            msg.what = code_2;
            // On failure obj is a String: the server's message, or "error" when that message is
            // null. It is never the model, so casting obj to the model class for code_2 throws
            // ClassCastException.
            msg.obj = videoListBean.getMessage() == null ? "error" : videoListBean.getMessage();
        }
        // The handler processes the message later on its own Looper thread, so this method returns
        // before the message is handled.
        handler.sendMessage(msg);
    }

    /**
     * Same flow as parserVideoList, mapping into UserStatusModelBean.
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
     * Same flow as parserVideoList, mapping into VideoTypeBean.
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
     * Same flow as parserVideoList, mapping into VideoDetailsBean.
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
     * Same flow as parserVideoList, mapping into VideoCommentBean.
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
     * Same flow as parserVideoList, mapping into SendOrderEntry.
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
     * Same flow as parserVideoList, mapping into UserRedInfoEntry.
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
     * Same flow as parserVideoList, mapping into UserRedMoneyInfoEntry, not UserRedInfoEntry.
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
     * Same flow as parserVideoList, mapping into OrderComplaintEntry.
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
     * Same flow as parserVideoList, mapping into VipEntry.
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
     * Same flow as parserVideoList, mapping into UserNearModifyEntry. parserUserNearModified maps
     * into NearModEntry instead, so the two are not interchangeable.
     */
    void parserUserNearModify(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        UserNearModifyEntry entry = JsonUtil.getInstance().fromJson(data, UserNearModifyEntry.class);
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
     * Same flow as parserVideoList, mapping into NearModEntry.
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
     * Same flow as parserVideoList, mapping into UserRefreshEntry.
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
     * Same flow as parserVideoList, mapping into ConstrEntrry. parserWorkType2 maps into
     * ConstEntry2, so a handler must cast obj to the class of the parser that was called.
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
     * Same flow as parserVideoList, mapping into ConstEntry2.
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
     * Same flow as parserVideoList, mapping into WorkDictDataEntry.
     */
    void parserWorkDictData(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        WorkDictDataEntry workDictDataEntry = JsonUtil.getInstance().fromJson(data, WorkDictDataEntry.class);
        if (workDictDataEntry == null) {
            return;
        }
        if (workDictDataEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = workDictDataEntry;
        } else {
            msg.what = code_2;
            msg.obj = workDictDataEntry.getMessage() == null ? "error" : workDictDataEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow as parserVideoList, mapping into UserWithdrawEntry. parserUserWithdraw uses
     * WithdrawEntry instead.
     */
    void parserUserWithdrawList(String data, Handler handler, int code_1, int code_2) {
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
     * Same flow as parserVideoList, mapping into TeamUserListEntry.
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
     * Same flow as parserVideoList, mapping into TeamShareEntry.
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
     * Same flow as parserVideoList, mapping into UserPointEntry.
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
     * Same flow as parserVideoList, mapping into WithdrawEntry.
     */
    void parserUserWithdraw(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        WithdrawEntry entry = JsonUtil.getInstance().fromJson(data, WithdrawEntry.class);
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
     * Same flow as parserVideoList, mapping into OrderConfirmFinishEntry.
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
     * Same flow as parserVideoList, mapping into UserOrderEvaEntry.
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
     * Same flow as parserVideoList, mapping into UserMoneyBackEntry.
     */
    void parserUserMoneyBack(String data, Handler handler, int code_1, int code_2){
        Message msg = handler.obtainMessage();
        UserMoneyBackEntry entry = JsonUtil.getInstance().fromJson(data, UserMoneyBackEntry.class);
        if (entry == null){
            return;
        }
        if (entry.getCode() == 10000){
            msg.what = code_1;msg.arg1 = 10000;
            msg.obj = entry;
        } else{
            msg.what = code_2;
            msg.obj = entry.getMessage() == null ? "error" : entry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow as parserVideoList, mapping into WithdrawTypeBean.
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
     * Same flow as parserVideoList, mapping into UserTeamEntry.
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
     * Same flow as parserVideoList, mapping into RongImGroupEntry.
     */
    void parserUserGroupList(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        RongImGroupEntry userGroupEntry = JsonUtil.getInstance().fromJson(data, RongImGroupEntry.class);
        if (userGroupEntry == null) {
            return;
        }
        if (userGroupEntry.getCode() == 10000) {
            msg.what = code_1;
            msg.arg1 = 10000;
            msg.obj = userGroupEntry;
        } else {
            msg.what = code_2;
            msg.obj = userGroupEntry.getMessage() == null ? "error" : userGroupEntry.getMessage();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same flow as parserVideoList, mapping into ProtocolEntry.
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
     * Same flow as parserVideoList, mapping into UserMarginMoneyEntry.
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
     * Same flow as parserVideoList, mapping into MarginUserListEntry.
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
     * Same flow as parserVideoList, mapping into MarginListEntry.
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
     * Same flow as parserVideoList, mapping into MarginSnEntry.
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
     * Same flow as parserVideoList, mapping into StartEntry.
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
     * Same flow as parserVideoList, mapping into WXPayModelEntry.
     */
    void parserWXPay(String data, Handler handler, int code_1, int code_2) {
        Message msg = handler.obtainMessage();
        // This local variable has the same name as its class. In expressions below, the name
        // refers to the variable, so WXPayModelEntry.getCode() runs on the parsed object, not as a
        // static call.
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
     * Same flow as parserVideoList, mapping into WithdRecordEntry.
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
     * Same flow as parserVideoList, mapping into UserUploadProEntry.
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
     * Same flow as parserVideoList, mapping into MarketUserEntry.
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

    void parserErrorData(String data, Handler handler, int code_1, int code_2) {

    }
}
