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

//Json解析类
public class ResponseParserUtil {
    /**
     * Shared instance, created on the first call to getInstance() and reused for every parse after
     * that.
     */
    public static ResponseParserUtil requestUtil;

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null outside it from each creating an instance.
     */
    public static ResponseParserUtil getInstance() {
        if (requestUtil == null) {
            synchronized (ResponseParserUtil.class) {
                if (requestUtil == null) {
                    requestUtil = new ResponseParserUtil();
                }
            }
        }
        return requestUtil;
    }


    /**
     * Parses a JSON response as ApiResponse and posts at most one message to the handler. Success
     * means code 10000: what is result1, arg1 is 10000 and obj is the parsed object. Any other
     * code gives what = result3, leaves arg1 at 0 and puts a String in obj. A handler must check
     * what before casting obj. Every parse method below follows this contract.
     */
    void parseResponseData(String from, Handler thandler, int result1,
                                  int result3) {
        // The message is taken from the handler before parsing, so it targets that handler when
        // sent.
        Message msg = thandler.obtainMessage();
        ApiResponse body = JsonUtil.getInstance().fromJson(from, ApiResponse.class);

        // When fromJson yields null, nothing is sent, and the handler receives neither result1 nor
        // result3 for this response.
        if (body == null) {
            return;
        }
        // 10000 is the only code treated as success. For example, a body with code 10001 is posted
        // as result3 with its message.
        if (body.getCode() == 10000) {
            msg.what = result1;
            msg.arg1 = 10000;
            msg.obj = body;
        } else {
            msg.what = result3;
            // Falls back to "error" so that obj is never null on the failure path.
            msg.obj = body.getMessage() == null ? "error" : body.getMessage();
        }

        // Only queues the message. The handler's looper thread processes it after this method
        // returns.
        thandler.sendMessage(msg);
    }

    /**
     * Same contract as parseResponseData, with the body read as GetSmsCodeEntry.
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
     * Same contract as parseResponseData, with the body read as LoginPwdEntry.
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
     * Same contract as parseResponseData, with the body read as LoginOutEntry.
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
     * Same contract as parseResponseData, with the body read as BlackListEntry.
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
     * Same contract as parseResponseData, with the body read as BlackEntry.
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
     * Same contract as parseResponseData, with the body read as ChangePwdEntry.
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
     * Same contract as parseResponseData, with the body read as RegisterEntry.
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
     * Same contract as parseResponseData, with the body read as ForGetPwdEntry.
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
     * Same contract as parseResponseData, with the body read as CarouselMapEntry.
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
     * Same contract as parseResponseData, with the body read as DescriptionEntry.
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
     * Same contract as parseResponseData, with the body read as CustomerEntry.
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
     * Same contract as parseResponseData, with the body read as NoteEntry.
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
     * Reads the body as CaptchaBean. Unlike the other methods, success here also requires a
     * non-null data field.
     */
    void parseGenerateCaptcha(String from, Handler mHandler, int result1,
                       int result3) {
        Message msg = mHandler.obtainMessage();
        CaptchaBean request = JsonUtil.getInstance().fromJson(from,
                CaptchaBean.class);

        if (request == null) {
            return;
        }
        // A code of 10000 with no data is posted as result3, carrying the server message or
        // "error". A result1 handler can therefore rely on getData() being non-null.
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
     * Same contract as parseResponseData, with the body read as MessageEntry.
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
     * Same contract as parseResponseData, with the body read as OldPhoneEntry.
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
     * Same contract as parseResponseData, with the body read as SetNewPhoneEntry.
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
     * Same contract as parseResponseData, with the body read as RealNameEntry.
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
     * Same contract as parseResponseData, with the body read as LoginNameEntry.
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
     * Same contract as parseResponseData, with the body read as ListeningDistanceEntry.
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
     * Same contract as parseResponseData, with the body read as NeedsHotBean.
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
     * Same contract as parseResponseData, with the body read as AndroidConfigBean.
     */
    void parserAndroidConfig(String from, Handler mHandler, int result1, int result3) {
        Message msg = mHandler.obtainMessage();
        AndroidConfigBean request = JsonUtil.getInstance().fromJson(from,
                AndroidConfigBean.class);

        if (request == null) {
            return;
        }
        // getCode() here yields an object, which is unboxed through intValue() before it is
        // compared with 10000.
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
     * Same contract as parseResponseData, with the body read as AllCateGoryBean.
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
     * Same contract as parseResponseData, with the body read as AboutEntry.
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
     * Same contract as parseResponseData, with the body read as AcceptCancelEntry.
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
     * Same contract as parseResponseData, with the body read as DingDingActivityEntry.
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
     * Same contract as parseResponseData, with the body read as AddBlackEntry.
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
     * Same contract as parseResponseData, with the body read as AddGroupEntry.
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
     * Same contract as parseResponseData, with the body read as AddLikeEntry.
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
     * Same contract as parseResponseData, with the body read as MySecondEntry.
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
     * Same contract as parseResponseData, with the body read as AddWorkEntry.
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
     * Same contract as parseResponseData, with the body read as AliPayEntry.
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
     * Same contract as parseResponseData, with the body read as AppealDetailsBean.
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
     * Same contract as parseResponseData, with the body read as ArticeListEntry.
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
     * Same contract as parseResponseData, with the body read as ArticleDetailsEntry.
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
     * Same contract as parseResponseData, with the body read as BankCardListEntry.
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
     * Same contract as parseResponseData, with the body read as BankNameListEntry.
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
}
