/* Stand-in for the JPush/JCore push SDK (cn.jpush, cn.jiguang), which no registry serves and whose service cannot run here:
   a notification message. */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
