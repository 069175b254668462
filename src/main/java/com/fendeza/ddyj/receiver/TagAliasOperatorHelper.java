/*
 * Starts JPush alias set and delete calls and keeps each request in pending under its sequence
 * until onResult removes it. handleAction ignores beans whose isAliasAction is false. It also
 * drops any action other than ACTION_SET or ACTION_DELETE straight away. onResult clears the entry
 * whatever the outcome and logs its error code.
 */
package com.fendeza.ddyj.receiver;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import app.util.LogUtils;

/**
 * 类的作用  极光推送别名的设置和删除；每次操作带一个sequence，结果在PushMessageReceiver里按sequence对应回来
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JPushTagAlias";

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static TagAliasOperatorHelper instance;

    /**
     * Requests waiting for a JPush result, keyed by sequence; putting a sequence that is already
     * there replaces the earlier bean.
     */
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    private TagAliasOperatorHelper() {
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (!bean.isAliasAction) {
            return;
        }
        pending.put(sequence, bean);
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                // Undoes the put for action codes that start no call, so pending holds only
                // requests that were actually sent.
                pending.remove(sequence);
                break;
        }
    }

    public void onResult(Context context, JPushMessage message) {
        pending.remove(message.getSequence());
        LogUtils.info(TAG, "operation " + message.getSequence() + " finished, errorCode=" + message.getErrorCode());
    }
}
