/*
 * Sends HTTP requests through one shared OkHttpClient and reports each outcome to an Android
 * Handler. Each public method builds an OkHttp request (GET with query parameters, JSON POST, or
 * multipart upload) and hands it to execute, which adds headers and a token and enqueues the call.
 * Transport errors, unreadable bodies and non-2xx statuses become a Message carrying the caller's
 * fail code. A readable 2xx body first goes to postEvents, which may clear the login and post
 * EventBus events, and then to parse, which picks a ResponseParserUtil method by the caller's
 * success code.
 */
package com.fendeza.ddyj.okhttp;

import android.os.Handler;
import android.os.Message;

import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.event.WeiChatEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.PrefsHelper;
import common.UserInfoCache;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求执行类：异步发出请求，按成功码选择ResponseParserUtil中的解析方法，结果以Message发给Handler。
 */
public class OkHttpUtil {
    /**
     * Content type for every JSON POST; because of the charset given here, RequestBody.create
     * encodes the string as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Every uploaded file part is sent with this generic binary type, whatever the file contains,
     * since addFile takes no type from its caller.
     */
    private static final MediaType FILE = MediaType.get("application/octet-stream");
    /**
     * Set only by getInstance, and only while still null, so it is never replaced once created.
     */
    private static OkHttpUtil mInstance;
    /**
     * One client serves every request, so all calls share its connection pool and dispatcher
     * threads; a connect taking more than 15 seconds, or a wait of more than 30 seconds between
     * reads, ends in onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * synchronized so that two threads calling at once cannot both see null and build two
     * instances, each with its own client.
     */
    public static synchronized OkHttpUtil getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtil();
        }
        return mInstance;
    }

    /**
     * GET请求，参数拼在地址后
     */
    public void getResponseExecute(String url, Map<String, String> header, Map<String, String> params, String token,
                                   Handler handler, int success, int fail) {
        // HttpUrl.get throws IllegalArgumentException at once, on the caller's thread, for a
        // malformed or non-http(s) url, so nothing is enqueued and handler gets no message.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // Each pair is percent-encoded and appended after any query already in url; for example,
        // with params {page=2} a url ending in /list?type=1 ends in /list?type=1&page=2. params
        // must not be null but may be empty, and the map's iteration order decides the order of
        // the pairs.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        // This method returns before any response arrives; the outcome reaches handler later as a
        // message, and possibly as events from postEvents.
        execute(new Request.Builder().url(builder.build()).get(), header, token, handler, success, fail);
    }

    /**
     * POST请求，请求体为JSON
     */
    public void postResponseExecute(String url, Map<String, String> header, String json, String token,
                                    Handler handler, int success, int fail) {
        // json must not be null; it is sent exactly as given, without any check that it is valid
        // JSON.
        RequestBody body = RequestBody.create(json, JSON);
        execute(new Request.Builder().url(url).post(body), header, token, handler, success, fail);
    }

    /**
     * Serializes the JSONObject with toString, which writes compact JSON without added whitespace,
     * then sends it through the string overload with the same token rules.
     */
    public void postResponseExecute(String url, Map<String, String> header, JSONObject json, String token,
                                    Handler handler, int success, int fail) {
        postResponseExecute(url, header, json.toString(), token, handler, success, fail);
    }

    /**
     * 上传单个文件，files的值为文件路径
     */
    public void uploadImgExecute(String url, Map<String, String> header, Map<String, String> params,
                                 Map<String, String> files, Handler handler, int success, int fail) {
        // Form fields go into the body first and file parts after them, each group in its map's
        // iteration order.
        MultipartBody.Builder builder = formBuilder(params);
        // Each entry adds exactly one file part named by its key, so several entries upload
        // several files; each value must be a path that can still be read when the body is
        // written.
        for (Map.Entry<String, String> entry : files.entrySet()) {
            addFile(builder, entry.getKey(), entry.getValue());
        }
        // The empty token makes execute use the token stored under KEY_APP_TOKEN, if any, so a
        // caller of this method cannot supply its own. If params and files are both empty, build()
        // throws IllegalStateException here because a multipart body needs at least one part.
        execute(new Request.Builder().url(url).post(builder.build()), header, "", handler, success, fail);
    }

    /**
     * 上传多个文件，同一个key下可有多个文件路径
     */
    public void uploadImgExecuteList(String url, Map<String, String> header, Map<String, String> params,
                                     Map<String, List<String>> files, Handler handler, int success, int fail) {
        MultipartBody.Builder builder = formBuilder(params);
        for (Map.Entry<String, List<String>> entry : files.entrySet()) {
            // A key mapped to null is skipped instead of failing in the loop below; an empty list
            // adds no part.
            if (entry.getValue() == null) {
                continue;
            }
            // Each path becomes its own part under the same field name, so key imgs with two paths
            // sends two parts both named imgs.
            for (String path : entry.getValue()) {
                addFile(builder, entry.getKey(), path);
            }
        }
        // As in the single-file upload, the stored token is sent, and build() throws
        // IllegalStateException when no field or file part was added at all.
        execute(new Request.Builder().url(url).post(builder.build()), header, "", handler, success, fail);
    }

    /**
     * Starts a multipart/form-data body and adds each param as a text field; a null value is sent
     * as an empty field, because addFormDataPart cannot take null.
     */
    private MultipartBody.Builder formBuilder(Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder;
    }

    /**
     * Adds one file part whose filename is the last path segment, so /sdcard/pics/a.jpg is sent as
     * a.jpg. The file is not opened here but read while the request is written, so a missing or
     * unreadable file surfaces as an IOException in onFailure, and the caller sees the network
     * failure text.
     */
    private void addFile(MultipartBody.Builder builder, String key, String path) {
        File file = new File(path);
        builder.addFormDataPart(key, file.getName(), RequestBody.create(file, FILE));
    }

    /**
     * Common tail of every request: applies the caller's headers, sets the token header and
     * enqueues the call, so the callbacks run on an OkHttp worker thread rather than on the thread
     * that owns handler. Every result reaches the caller through handler, either as a message
     * whose what is fail or through postEvents and parse.
     */
    private void execute(Request.Builder builder, Map<String, String> header, String token,
                         final Handler handler, final int success, final int fail) {
        // Caller headers are applied before the token, so a token entry in header is replaced by
        // the value chosen below, since header() overwrites an existing name; header must not be
        // null.
        for (Map.Entry<String, String> entry : header.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        // The callers pass no token: the one stored at log-in identifies the user.
        if (token == null || token.isEmpty()) {
            // An explicit non-empty token wins over the stored one, so a caller can send a token
            // other than the current login's.
            token = PrefsHelper.getInstance().getString("KEY_APP_TOKEN", "");
        }
        // With neither a passed nor a stored token the request goes out without a token header,
        // and postEvents will then never treat a 10002 reply as a logout.
        if (!token.isEmpty()) {
            builder.header("token", token);
        }
        // token is reassigned above, so it is not effectively final and the anonymous Callback
        // cannot capture it; this copy keeps the exact token the request carried, for postEvents
        // to compare later.
        final String sent = token;
        // enqueue returns at once; OkHttp later calls one of onFailure or onResponse on its own
        // thread, which is why every result is sent through handler.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException lands here, including connect and read timeouts, an unreachable
                // host, a cancelled call and an upload file that cannot be read; all give the same
                // network failure text.
                sendError(handler, fail, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // isSuccessful covers status 200 to 299; for any other status, say 500, the
                    // error text gets the code appended in parentheses, the body is not read, and
                    // neither postEvents nor parse runs.
                    if (!response.isSuccessful()) {
                        sendError(handler, fail, "服务器繁忙(" + response.code() + ")");
                        return;
                    }
                    String json;
                    try {
                        // string() reads the whole body into memory and can be called only once; a
                        // connection dropped mid-body throws IOException here.
                        json = response.body().string();
                    } catch (IOException e) {
                        // Reporting a half-read body with the connection failure text means the
                        // caller cannot tell it apart from a request that never got through.
                        sendError(handler, fail, "网络连接失败，请检查网络");
                        return;
                    }
                    // postEvents runs before parse on this same thread, so any runnable it posts
                    // to handler is queued ahead of any message sent to that handler afterwards,
                    // and the cache is already cleared by then.
                    postEvents(json, sent, handler);
                    // parse is reached for every 2xx body, including ones with code 10002 or 10003
                    // and ones that are not JSON, so how those are reported is left to the chosen
                    // parser.
                    parse(json, handler, success, fail);
                } finally {
                    // close() in finally releases the connection on every path, including the
                    // early returns above and an exception thrown by a parser.
                    response.close();
                }
            }
        });
    }

    /**
     * obtainMessage takes a Message from the shared pool with handler as its target; sendMessage
     * queues it for the thread that owns handler, with what set to the caller's fail code and obj
     * to the error String.
     */
    private void sendError(Handler handler, int fail, String message) {
        Message msg = handler.obtainMessage();
        msg.what = fail;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * 10003：微信未绑定手机号，去绑定页面；10002且带的是当前登录的token：登录已失效，清除登录信息，去登录页面。
     * 事件在主线程发出。
     */
    private synchronized void postEvents(String json, String token, Handler handler) {
        // The method is synchronized on the OkHttpUtil instance, so replies finishing together on
        // different OkHttp threads run the compare-and-clear below one at a time.
        int code;
        try {
            // optInt gives 0 when code is missing or cannot be read as an int, which matches
            // neither case below; a body that is not a JSON object throws and returns with no
            // event, while parse still receives it afterwards.
            code = new JSONObject(json).optInt("code");
        } catch (JSONException e) {
            return;
        }
        // 10003 needs no token check: the event is posted for any reply carrying that code.
        if (code == 10003) {
            // Posting through handler moves the EventBus call onto the thread that owns handler,
            // after whatever that thread is doing now.
            handler.post(() -> EventBus.getDefault().post(new WeiChatEvent("WeiChat")));
        } else if (code == 10002 && !token.isEmpty() && token.equals(PrefsHelper.getInstance().getString("KEY_APP_TOKEN", ""))) {
            // The cache is cleared right away on the OkHttp thread, while the MainEvent is
            // delivered only later, when handler runs the posted runnable.
            UserInfoCache.clear();
            // The event is queued only after the clear above, so its subscribers find
            // UserInfoCache already cleared.
            handler.post(() -> EventBus.getDefault().post(new MainEvent("Account")));
        }
    }

    /**
     * 按请求的成功码选择解析方法
     */
    private void parse(String json, Handler handler, int success, int fail) {
        // Only success picks the parse method; json, handler and both codes are passed on
        // unchanged.
        ResponseParserUtil rp = ResponseParserUtil.getInstance();
        // A success code gets a specific parser only if it has a case here; a code without one,
        // such as 101 or 147, goes to default. Adding a request with a new success code therefore
        // needs a case here unless parseResponseData fits its reply.
        switch (success) {
            // The first few parsers are named parse and most later ones parser; both kinds take
            // the same four arguments.
            case 102: rp.parseSmsCode(json, handler, success, fail); break;
            case 103: rp.parseLogin(json, handler, success, fail); break;
            case 104: rp.parseGetSmsCode(json, handler, success, fail); break;
            case 105: rp.parseForGetPwd(json, handler, success, fail); break;
            case 106: rp.parseLoginOut(json, handler, success, fail); break;
            case 108: rp.parseCarouselMap(json, handler, success, fail); break;
            case 109: rp.parseOldPhone(json, handler, success, fail); break;
            case 110: rp.parseSetNewPhone(json, handler, success, fail); break;
            case 111: rp.parseCustomer(json, handler, success, fail); break;
            case 112: rp.parseDescription(json, handler, success, fail); break;
            case 113: rp.parserImageUpload(json, handler, success, fail); break;
            case 114: rp.parseSetLoginName(json, handler, success, fail); break;
            case 116: rp.parseListeningDistance(json, handler, success, fail); break;
            case 117: rp.parseChangePwd(json, handler, success, fail); break;
            case 118: rp.parseBlackList(json, handler, success, fail); break;
            // 119 reuses the parser of 118; repeated codes like these, such as 126 and 127 or 209
            // to 211, differ only in the success code handed on.
            case 119: rp.parseBlackList(json, handler, success, fail); break;
            case 120: rp.parserFeedBack(json, handler, success, fail); break;
            case 121: rp.parserAboutUs(json, handler, success, fail); break;
            case 122: rp.parserBankCardList(json, handler, success, fail); break;
            case 123: rp.parserBankNameList(json, handler, success, fail); break;
            case 124: rp.parserBindBankCard(json, handler, success, fail); break;
            case 125: rp.parserNoticeRead(json, handler, success, fail); break;
            case 126: rp.parserOtherEvaluation(json, handler, success, fail); break;
            case 127: rp.parserOtherEvaluation(json, handler, success, fail); break;
            case 128: rp.parserNoticeType(json, handler, success, fail); break;
            case 129: rp.parserSystemNotice(json, handler, success, fail); break;
            case 130: rp.parserSystemNoticeDetails(json, handler, success, fail); break;
            case 131: rp.parserMyHomeInfo(json, handler, success, fail); break;
            case 132: rp.parserEditInfo(json, handler, success, fail); break;
            case 133: rp.parserEditUserImage(json, handler, success, fail); break;
            case 134: rp.parserPersonCenter(json, handler, success, fail); break;
            case 135: rp.parserUnprocessed(json, handler, success, fail); break;
            case 136: rp.parserOrderDetails(json, handler, success, fail); break;
            case 137: rp.parserMyUpOrder(json, handler, success, fail); break;
            case 138: rp.parserMySendOrder(json, handler, success, fail); break;
            case 139: rp.parserMyHomeInfo(json, handler, success, fail); break;
            case 140: rp.parserAddBlack(json, handler, success, fail); break;
            case 141: rp.parserAddLike(json, handler, success, fail); break;
            case 142: rp.parserCancelLike(json, handler, success, fail); break;
            case 143: rp.parserWorkType(json, handler, success, fail); break;
            case 144: rp.parserEnterType(json, handler, success, fail); break;
            case 145: rp.parserWorkType2(json, handler, success, fail); break;
            case 146: rp.parserAddWork(json, handler, success, fail); break;
            case 148: rp.parserCancelWork(json, handler, success, fail); break;
            case 150: rp.parserUserCraft(json, handler, success, fail); break;
            case 151: rp.parserUserCraftList(json, handler, success, fail); break;
            case 152: rp.parserUserCarftList(json, handler, success, fail); break;
            case 153: rp.parserVipPayAmount(json, handler, success, fail); break;
            case 154: rp.parserRecharge(json, handler, success, fail); break;
            // Payment replies share two parsers across several request groups: parserWXPay for
            // 156, 327, 361, 377, 412 and 525, and parserAliPay for the code one above each.
            case 156: rp.parserWXPay(json, handler, success, fail); break;
            case 157: rp.parserAliPay(json, handler, success, fail); break;
            case 158: rp.parserMemRecharge(json, handler, success, fail); break;
            case 161: rp.parserOtherSkills(json, handler, success, fail); break;
            case 162: rp.parserShare(json, handler, success, fail); break;
            case 165: rp.parserWorkType(json, handler, success, fail); break;
            case 166: rp.parserConstructionBilling(json, handler, success, fail); break;
            case 167: rp.parserMachinery(json, handler, success, fail); break;
            case 168: rp.parserCarry(json, handler, success, fail); break;
            case 169: rp.parserMyOrders(json, handler, success, fail); break;
            case 170: rp.parserMyOrderSu(json, handler, success, fail); break;
            case 171: rp.parserSuccessfulOrder(json, handler, success, fail); break;
            case 172: rp.parserPushUserOrder(json, handler, success, fail); break;
            case 173: rp.parserUserCancelSendOrder(json, handler, success, fail); break;
            case 174: rp.parserUserSendOrder(json, handler, success, fail); break;
            case 175: rp.parserUserStartLabel(json, handler, success, fail); break;
            case 176: rp.parserUserOrderEva(json, handler, success, fail); break;
            case 177: rp.parserUserOrderConfirmFinish(json, handler, success, fail); break;
            case 178: rp.parserUserOrderComplaint(json, handler, success, fail); break;
            case 179: rp.parserUserCommitComplaint(json, handler, success, fail); break;
            case 180: rp.parserUserMoneyBack(json, handler, success, fail); break;
            case 181: rp.parserUserGetBankCrad(json, handler, success, fail); break;
            case 183: rp.parserUserWithdrawList(json, handler, success, fail); break;
            case 184: rp.parserSeconhandhanList(json, handler, success, fail); break;
            case 185: rp.parserSeconhandDateils(json, handler, success, fail); break;
            case 186: rp.parserSecondComment(json, handler, success, fail); break;
            case 187: rp.parserSecondCommentList(json, handler, success, fail); break;
            case 189: rp.parserAddSecond(json, handler, success, fail); break;
            case 190: rp.parserMySecondList(json, handler, success, fail); break;
            case 191: rp.parserMySecondDeleteList(json, handler, success, fail); break;
            case 192: rp.parserNearWorks(json, handler, success, fail); break;
            case 193: rp.parserNearWorksDetails(json, handler, success, fail); break;
            case 194: rp.parserNearWorkerCommentReply(json, handler, success, fail); break;
            case 195: rp.parserNearCommentList(json, handler, success, fail); break;
            case 197: rp.parserMyPubNearComment(json, handler, success, fail); break;
            case 199: rp.parserHead(json, handler, success, fail); break;
            case 200: rp.parserHeadDetails(json, handler, success, fail); break;
            case 201: rp.parserArticleDetails(json, handler, success, fail); break;
            case 202: rp.parserPushNeeds(json, handler, success, fail); break;
            case 204: rp.parserAcceptCancel(json, handler, success, fail); break;
            case 205: rp.parserNeedsCount(json, handler, success, fail); break;
            case 206: rp.parserSetJPushAlias(json, handler, success, fail); break;
            case 207: rp.parserScoresList(json, handler, success, fail); break;
            case 208: rp.parserUploadCertificate(json, handler, success, fail); break;
            case 209: rp.parserMyCertificate(json, handler, success, fail); break;
            case 210: rp.parserMyCertificate(json, handler, success, fail); break;
            case 211: rp.parserMyCertificate(json, handler, success, fail); break;
            case 212: rp.parserEnterpriseRecruitment(json, handler, success, fail); break;
            case 214: rp.parserCompanyDetails(json, handler, success, fail); break;
            case 215: rp.parserMySignUp(json, handler, success, fail); break;
            case 216: rp.parserMySignUp(json, handler, success, fail); break;
            case 218: rp.parserQueryStatus(json, handler, success, fail); break;
            case 219: rp.parserEntrepreneurship(json, handler, success, fail); break;
            case 220: rp.parserUpdateUserPosition(json, handler, success, fail); break;
            case 221: rp.parserUserDeleteNeed(json, handler, success, fail); break;
            case 222: rp.parserUserDeleteSendNeed(json, handler, success, fail); break;
            case 223: rp.parserUserDeleteBanCard(json, handler, success, fail); break;
            case 224: rp.parserHomeAd(json, handler, success, fail); break;
            case 225: rp.parserUserProtocol(json, handler, success, fail); break;
            case 226: rp.parserUserProtocol(json, handler, success, fail); break;
            case 227: rp.parserUserProtocol(json, handler, success, fail); break;
            case 228: rp.parserUserProtocol(json, handler, success, fail); break;
            case 229: rp.parserUserNearModified(json, handler, success, fail); break;
            case 232: rp.parserNearCanWork(json, handler, success, fail); break;
            case 233: rp.parserUserCompanyCheck(json, handler, success, fail); break;
            case 235: rp.parserUserCarftList(json, handler, success, fail); break;
            case 236: rp.parserArticetList(json, handler, success, fail); break;
            case 237: rp.parserNearCanWork(json, handler, success, fail); break;
            case 238: rp.parserUserHomeMapImage(json, handler, success, fail); break;
            case 240: rp.parserCoworkerDateils(json, handler, success, fail); break;
            case 241: rp.parserCompanyMySignUp(json, handler, success, fail); break;
            case 242: rp.parserCompanyCheckAgent(json, handler, success, fail); break;
            case 243: rp.parserCompanyAddAgent(json, handler, success, fail); break;
            case 244: rp.parserCompanyTecPro(json, handler, success, fail); break;
            case 245: rp.parserHomeAd(json, handler, success, fail); break;
            // parserWithdRecordList also serves 276, 391, 494 and 498, so a change to it affects
            // all five of these replies.
            case 246: rp.parserWithdRecordList(json, handler, success, fail); break;
            case 247: rp.parserUserUploadPro(json, handler, success, fail); break;
            case 250: rp.parserGrouphUser(json, handler, success, fail); break;
            case 251: rp.parserUserGroupTeamList(json, handler, success, fail); break;
            case 254: rp.parserGroupInviteTeam(json, handler, success, fail); break;
            case 255: rp.parserGroupInviteTeam(json, handler, success, fail); break;
            case 256: rp.parserUserNearRefresh(json, handler, success, fail); break;
            case 258: rp.parserUserGroupTeamList(json, handler, success, fail); break;
            case 259: rp.parserUserGroupTeamList(json, handler, success, fail); break;
            case 262: rp.parserUserGroupTeamList(json, handler, success, fail); break;
            case 263: rp.parserUserTeamList(json, handler, success, fail); break;
            case 264: rp.parserUserNearRefresh(json, handler, success, fail); break;
            case 267: rp.parserUserTeamShare(json, handler, success, fail); break;
            case 268: rp.parserArticetList(json, handler, success, fail); break;
            case 269: rp.parserNeedsNoComment(json, handler, success, fail); break;
            case 270: rp.parserNeedsComment(json, handler, success, fail); break;
            case 271: rp.parserNeedsNoCharges(json, handler, success, fail); break;
            case 272: rp.parserHomeNeedsNotice(json, handler, success, fail); break;
            case 273: rp.parserCheckUserRedPacket(json, handler, success, fail); break;
            case 274: rp.parserOpenRedPacket(json, handler, success, fail); break;
            case 276: rp.parserWithdRecordList(json, handler, success, fail); break;
            case 277: rp.parserPacket(json, handler, success, fail); break;
            case 278: rp.parserPacketList(json, handler, success, fail); break;
            case 279: rp.parserActivityList(json, handler, success, fail); break;
            case 280: rp.parserUserRedInfo(json, handler, success, fail); break;
            case 281: rp.parserUserMoney(json, handler, success, fail); break;
            case 285: rp.parserShareNeeds(json, handler, success, fail); break;
            case 286: rp.parserCheckWeChatAuth(json, handler, success, fail); break;
            case 287: rp.parserCheckWeChatAuth(json, handler, success, fail); break;
            case 289: rp.parserInsurance(json, handler, success, fail); break;
            case 299: rp.parserNewYearActivityCheck(json, handler, success, fail); break;
            case 300: rp.parserNewYearActivityCheck(json, handler, success, fail); break;
            case 301: rp.parserNewYearCheckMoney(json, handler, success, fail); break;
            case 302: rp.parserNewYearDealSectionMoney(json, handler, success, fail); break;
            case 303: rp.parserNewYearOpenMoney(json, handler, success, fail); break;
            case 304: rp.parserNewYearOpenMoney(json, handler, success, fail); break;
            case 305: rp.parserNewYearCheckMoney(json, handler, success, fail); break;
            case 306: rp.parserMallHomeType(json, handler, success, fail); break;
            case 307: rp.parserMallHomeGoodsList(json, handler, success, fail); break;
            case 308: rp.parserMallCategory(json, handler, success, fail); break;
            case 309: rp.parserMallGoodsSearchList(json, handler, success, fail); break;
            case 310: rp.parserMallUserAllSearchGoods(json, handler, success, fail); break;
            case 311: rp.parserMallRecommendGoods(json, handler, success, fail); break;
            case 312: rp.parserMallGoodsType(json, handler, success, fail); break;
            case 313: rp.parserMallGoodsCatetoryList(json, handler, success, fail); break;
            case 314: rp.parserMallGoodsDetails(json, handler, success, fail); break;
            case 315: rp.parserMallAddShopping(json, handler, success, fail); break;
            case 317: rp.parserMallCancelCollection(json, handler, success, fail); break;
            case 318: rp.parserMallShoppingCartList(json, handler, success, fail); break;
            case 319: rp.parserMallDeleteShoppingList(json, handler, success, fail); break;
            case 322: rp.parserMallAddressList(json, handler, success, fail); break;
            case 325: rp.parserMallGoodsConfrim(json, handler, success, fail); break;
            case 326: rp.parserMallOrderPay(json, handler, success, fail); break;
            case 327: rp.parserWXPay(json, handler, success, fail); break;
            case 328: rp.parserAliPay(json, handler, success, fail); break;
            case 330: rp.parserMallOrderList(json, handler, success, fail); break;
            case 331: rp.parserMallOrderDetails(json, handler, success, fail); break;
            case 332: rp.parserMallOrderLogistics(json, handler, success, fail); break;
            case 333: rp.parserMallOrderLogistics(json, handler, success, fail); break;
            case 336: rp.parserMallOrderCheckAddress(json, handler, success, fail); break;
            case 338: rp.parserMallNoCommentList(json, handler, success, fail); break;
            case 339: rp.parserMallGoodsFavorite(json, handler, success, fail); break;
            case 340: rp.parserMallGoodsEvList(json, handler, success, fail); break;
            case 341: rp.parserMallMeNum(json, handler, success, fail); break;
            case 342: rp.parserMallEvaType(json, handler, success, fail); break;
            case 343: rp.parserMallEvaList(json, handler, success, fail); break;
            case 344: rp.parserMallBrowseList(json, handler, success, fail); break;
            case 345: rp.parserEnterType(json, handler, success, fail); break;
            case 346: rp.parserMallOrderSale(json, handler, success, fail); break;
            case 347: rp.parserMallOrderSaleList(json, handler, success, fail); break;
            case 348: rp.parserMallBrowseList(json, handler, success, fail); break;
            case 349: rp.parserMallOrderSaleDetails(json, handler, success, fail); break;
            case 350: rp.parserMallGoodsQuery(json, handler, success, fail); break;
            case 361: rp.parserWXPay(json, handler, success, fail); break;
            case 362: rp.parserAliPay(json, handler, success, fail); break;
            case 364: rp.parserMallUsableList(json, handler, success, fail); break;
            case 366: rp.parserMallCouponList(json, handler, success, fail); break;
            case 367: rp.parserMallCouponNumList(json, handler, success, fail); break;
            case 368: rp.parserServicePromiseList(json, handler, success, fail); break;
            case 370: rp.parserCategorySelectList(json, handler, success, fail); break;
            case 372: rp.parserNeedsCommentTagList(json, handler, success, fail); break;
            case 373: rp.parserNeedsComment(json, handler, success, fail); break;
            case 374: rp.parserUserMarginMoney(json, handler, success, fail); break;
            case 375: rp.parserUserMarginMoneyList(json, handler, success, fail); break;
            case 376: rp.parserUserMarginMoneyDateil(json, handler, success, fail); break;
            case 377: rp.parserWXPay(json, handler, success, fail); break;
            case 378: rp.parserAliPay(json, handler, success, fail); break;
            case 380: rp.parserUserMarginList(json, handler, success, fail); break;
            case 381: rp.parserUserMarginList(json, handler, success, fail); break;
            case 382: rp.parserShare(json, handler, success, fail); break;
            case 383: rp.parserUserPoint(json, handler, success, fail); break;
            case 384: rp.parserImageUpload(json, handler, success, fail); break;
            case 385: rp.parserMallNoCommentList(json, handler, success, fail); break;
            case 387: rp.parserMallFindCoupon(json, handler, success, fail); break;
            case 388: rp.parserNearWorkerCommentReply(json, handler, success, fail); break;
            case 389: rp.parserTeamMessage(json, handler, success, fail); break;
            case 390: rp.parserNearworkTop(json, handler, success, fail); break;
            case 391: rp.parserWithdRecordList(json, handler, success, fail); break;
            case 392: rp.parserMallWithd2(json, handler, success, fail); break;
            case 393: rp.parserMallOrderReabateInfo(json, handler, success, fail); break;
            case 394: rp.parserMallOrderReabateInfo(json, handler, success, fail); break;
            case 395: rp.parserMallWithd(json, handler, success, fail); break;
            case 396: rp.parserMallWithd(json, handler, success, fail); break;
            case 397: rp.parserPersonalAgentCheck(json, handler, success, fail); break;
            case 398: rp.parserConstructionBilling(json, handler, success, fail); break;
            case 399: rp.parserPersonalAgentInfo(json, handler, success, fail); break;
            case 400: rp.parserPersonalAgentCheck(json, handler, success, fail); break;
            case 401: rp.parserPersonalAgentInfoList(json, handler, success, fail); break;
            case 402: rp.parserPersonalAgentList(json, handler, success, fail); break;
            case 403: rp.parserNearWorkerCommentReply(json, handler, success, fail); break;
            case 404: rp.parserAllCategoryList(json, handler, success, fail); break;
            case 405: rp.parserSelectCategory(json, handler, success, fail); break;
            case 406: rp.parserSelectCategoryUnit(json, handler, success, fail); break;
            case 407: rp.parserCategoryPrice(json, handler, success, fail); break;
            case 408: rp.parserCategoryList(json, handler, success, fail); break;
            case 409: rp.parserSelectCategoryUnit(json, handler, success, fail); break;
            case 410: rp.parserCategoryPrice(json, handler, success, fail); break;
            case 411: rp.parserNeedsAdd(json, handler, success, fail); break;
            case 412: rp.parserWXPay(json, handler, success, fail); break;
            case 413: rp.parserAliPay(json, handler, success, fail); break;
            case 415: rp.parserNeedsSendOrderList(json, handler, success, fail); break;
            case 416: rp.parserNeedsSendDetail(json, handler, success, fail); break;
            case 419: rp.parserUserStatusModel(json, handler, success, fail); break;
            case 420: rp.parserNeedsSendOrderList(json, handler, success, fail); break;
            case 421: rp.parserNeedsSendOrderList(json, handler, success, fail); break;
            case 422: rp.parserNeedsSendDetail(json, handler, success, fail); break;
            case 423: rp.parserNeedsProgressList(json, handler, success, fail); break;
            case 424: rp.parserNeedsSendDetail(json, handler, success, fail); break;
            case 425: rp.parserNeedsSntach(json, handler, success, fail); break;
            case 427: rp.parserCategoryWorke(json, handler, success, fail); break;
            case 428: rp.parserCategoryList(json, handler, success, fail); break;
            case 429: rp.parserCategoryList(json, handler, success, fail); break;
            case 435: rp.parserUserApplyUid(json, handler, success, fail); break;
            case 437: rp.parserNeedsRefundCheck(json, handler, success, fail); break;
            case 439: rp.parserNeedsRefundDetails(json, handler, success, fail); break;
            case 442: rp.parserNeedsAppendMoney(json, handler, success, fail); break;
            case 443: rp.parserNeedsComplaint(json, handler, success, fail); break;
            case 444: rp.parserMyWagesMoney(json, handler, success, fail); break;
            case 445: rp.parserCashAppLyList(json, handler, success, fail); break;
            case 446: rp.parserCategoryInfo(json, handler, success, fail); break;
            case 447: rp.parserNeedsSalary(json, handler, success, fail); break;
            case 448: rp.parseCarouselMap(json, handler, success, fail); break;
            case 450: rp.parserMajorUserWorker(json, handler, success, fail); break;
            case 451: rp.parserMajorCategory(json, handler, success, fail); break;
            case 453: rp.parserMajorModifyCategoryContentList(json, handler, success, fail); break;
            case 454: rp.parserMajorNeedsDetails(json, handler, success, fail); break;
            case 455: rp.parserMajorCategoryLeft(json, handler, success, fail); break;
            case 456: rp.parserMajorCategoryRight(json, handler, success, fail); break;
            case 457: rp.parserMajorNeedsNearList(json, handler, success, fail); break;
            case 458: rp.parserCreditUserInfo(json, handler, success, fail); break;
            case 459: rp.parserCreditUserInfo(json, handler, success, fail); break;
            case 460: rp.parserCreditList(json, handler, success, fail); break;
            case 461: rp.parserCreditMoreList(json, handler, success, fail); break;
            case 462: rp.parserCreditInfoList(json, handler, success, fail); break;
            case 465: rp.parserNeedsCashAppLyList(json, handler, success, fail); break;
            case 467: rp.parserNeedsCashAppLyList(json, handler, success, fail); break;
            case 470: rp.parserOrderInfoList(json, handler, success, fail); break;
            case 471: rp.parserWithdrawType(json, handler, success, fail); break;
            case 473: rp.parserAppealDetails(json, handler, success, fail); break;
            case 476: rp.parserConfig(json, handler, success, fail); break;
            case 477: rp.parserMajorDiscount(json, handler, success, fail); break;
            case 478: rp.parserMajorSearchList(json, handler, success, fail); break;
            case 482: rp.parserNeedsComment(json, handler, success, fail); break;
            case 483: rp.parserMajorCheck(json, handler, success, fail); break;
            case 484: rp.parserMajorUserCategory(json, handler, success, fail); break;
            case 485: rp.parserMajorSelectCategory(json, handler, success, fail); break;
            case 486: rp.parserMajorSelectCategoryInfo(json, handler, success, fail); break;
            case 487: rp.parserMajorUserCategory(json, handler, success, fail); break;
            case 488: rp.parserMajorSelectInfo(json, handler, success, fail); break;
            case 490: rp.parserMajorCheck(json, handler, success, fail); break;
            case 491: rp.parserMajorUserCategory(json, handler, success, fail); break;
            case 492: rp.parserNeedsList(json, handler, success, fail); break;
            case 493: rp.parserMoneyCash(json, handler, success, fail); break;
            case 494: rp.parserWithdRecordList(json, handler, success, fail); break;
            case 496: rp.parserShareNeeds(json, handler, success, fail); break;
            case 497: rp.parserMoneInfo(json, handler, success, fail); break;
            case 498: rp.parserWithdRecordList(json, handler, success, fail); break;
            case 499: rp.parserVideoType(json, handler, success, fail); break;
            case 500: rp.parserVideoList(json, handler, success, fail); break;
            case 501: rp.parserVideoDetails(json, handler, success, fail); break;
            case 502: rp.parserVideoCommentList(json, handler, success, fail); break;
            case 503: rp.parserVideoCommentList(json, handler, success, fail); break;
            case 504: rp.parserVideoCommentList(json, handler, success, fail); break;
            case 505: rp.parserVideoCommentList(json, handler, success, fail); break;
            case 508: rp.parserMajorCoupon(json, handler, success, fail); break;
            case 509: rp.parserMajorCoupon(json, handler, success, fail); break;
            case 510: rp.parserMajorCouponList(json, handler, success, fail); break;
            case 511: rp.parserMajorCheckCoupon(json, handler, success, fail); break;
            case 512: rp.parserMajorSelectDate(json, handler, success, fail); break;
            case 514: rp.parserMajorSupervissorDetail(json, handler, success, fail); break;
            case 515: rp.parserMajorSupervissorPledge(json, handler, success, fail); break;
            case 519: rp.parserUserCompanyAdUrl(json, handler, success, fail); break;
            case 520: rp.parserMajorCategoryId(json, handler, success, fail); break;
            case 521: rp.parserMajorOrder(json, handler, success, fail); break;
            case 522: rp.parserCheckVersion(json, handler, success, fail); break;
            case 523: rp.parserRechargeListInfo(json, handler, success, fail); break;
            case 524: rp.parserRechargeSn(json, handler, success, fail); break;
            case 525: rp.parserWXPay(json, handler, success, fail); break;
            case 526: rp.parserAliPay(json, handler, success, fail); break;
            case 527: rp.parserMyScore(json, handler, success, fail); break;
            case 528: rp.parserGetScore(json, handler, success, fail); break;
            case 529: rp.parserUseScore(json, handler, success, fail); break;
            case 530: rp.parserUseScore(json, handler, success, fail); break;
            case 531: rp.parserGetUseScore(json, handler, success, fail); break;
            // parseNeedsHot serves 532 and 536 to 538 alike.
            case 532: rp.parseNeedsHot(json, handler, success, fail); break;
            case 533: rp.parserMySendOrder(json, handler, success, fail); break;
            case 535: rp.parserNeedsCommentTagList(json, handler, success, fail); break;
            case 536: rp.parseNeedsHot(json, handler, success, fail); break;
            case 537: rp.parseNeedsHot(json, handler, success, fail); break;
            case 538: rp.parseNeedsHot(json, handler, success, fail); break;
            case 539: rp.parserConstructionBilling(json, handler, success, fail); break;
            case 540: rp.parserAndroidConfig(json, handler, success, fail); break;
            case 541: rp.parseGenerateCaptcha(json, handler, success, fail); break;
            // 1011 lies outside the 102 to 541 range of the other cases but is chosen the same
            // way, by the success code the caller passed.
            case 1011: rp.parseRegister(json, handler, success, fail); break;
            // Every code without a case, including any newly added one, is read by
            // parseResponseData with the same arguments.
            default: rp.parseResponseData(json, handler, success, fail); break;
        }
    }
}
