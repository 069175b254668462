/*
 * Offers two toast paths. showThrottledToast shows a message at most once per 2000 ms through
 * ToastHelper, using the cached application context. showToastWithDuration reuses one CustomToast:
 * it builds it on the first call and afterwards only replaces its text.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fendeza.ddyj.MyApplication;

import java.util.Date;

public class ToastUtils {
  static   long lastToastTime;

    private static CustomToast toastInstance;

    public static void showThrottledToast(String message) {

        long currentTime = new Date().getTime();
        if (currentTime - lastToastTime > 2000) { // 如果超过2000毫秒没有显示，则显示
            // The timestamp moves before the empty check, so an empty message still opens a 2000
            // ms window that blocks the next real one.
            lastToastTime = new Date().getTime();
            if (message == null || TextUtils.isEmpty(message)) {
                return;
            }
            ToastHelper.showToast(MyApplication.instance.getCachedContext(), message);
        }

    }
    public  static  void  showToastWithDuration(Context context, int  duration,String  message){

        // Duration only matters when the instance is first built; later calls keep that first
        // duration and change only the text.
        if( toastInstance  == null ){
            if(duration ==Toast.LENGTH_SHORT){
                toastInstance = CustomToast.create(context, message, Toast.LENGTH_SHORT);
            }
            if(duration ==Toast.LENGTH_LONG){
                toastInstance = CustomToast.create(context, message, Toast.LENGTH_LONG);
            }
        }
        else{
            toastInstance.setText(message);
        }
        toastInstance.show();
    }
}
