/*
 * Wraps a Toast that shows an inflated custom layout stretched across the top of the screen, with
 * the message placed in one TextView. A failure while building is only printed and leaves the
 * toast null, in which case show does nothing.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fendeza.ddyj.R;

/**
 * 类的作用  自定义toast提示窗口
 */
public class CustomToast {
    private Toast toast;
    private TextView textView;

    private CustomToast(Context context, CharSequence message, int duration) {
        View layout;
        try {
         layout = LayoutInflater.from(context).inflate(R.layout.eplay_toast, null);
         textView = layout.findViewById(R.id.textView1);
         textView.setText(message);
         toast = new Toast(context);
         toast.setDuration(duration);
         // FILL_HORIZONTAL stretches the toast to the window width. The 100 y offset is in pixels
         // from the top.
         toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 100);
         toast.setView(layout);
        } catch (Exception  e) {
                  e.printStackTrace();
        }
    }

    public void show() {
        if(toast !=null){
            toast.show();
        }

    }

    public static CustomToast create(Context context, CharSequence text, int duration) {
        return new CustomToast(context, text, duration);
    }

    /**
     * Changes the text of an already built toast. ToastUtils calls this to reuse a single instance
     * instead of creating a new one.
     */
    public void setText(String text) {
        textView.setText(text);
    }
}
