package com.fendeza.ddyj.orderTransaction.dialog;

import com.hjq.base.BaseDialog;

/**
 *    desc   : 输入对话框的扩展工具
 */
public final class InputDialogHelper {

    // 空实现
    public static void bindListener(InputDialog.OnListener listener, BaseDialog dialog) {
    }
}
