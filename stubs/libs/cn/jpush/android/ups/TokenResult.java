/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   the outcome of a token registration. */
package cn.jpush.android.ups;

public class TokenResult {
    private int returnCode;

    public int getReturnCode() {
        return returnCode;
    }
}
