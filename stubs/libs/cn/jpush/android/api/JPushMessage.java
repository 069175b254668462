/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   the result of a tag or alias operation. */
package cn.jpush.android.api;

public class JPushMessage {
    private int sequence;
    private int errorCode;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
