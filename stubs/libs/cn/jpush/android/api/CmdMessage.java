/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   a command result. */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;
}
