/*
 * Turns Base64 image data into a Bitmap and shows it in an ImageView. The data may carry a
 * data-URI header. Any decoding failure yields null and leaves the view unchanged.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

public class Base64ImageUtils {

    public static Bitmap decodeBase64Bitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }

        try {
            String base64 = base64Data;
            // Everything after the first comma is treated as the payload, so
            // "data:image/png;base64,AAAA" decodes only "AAAA". Input without a comma is used
            // whole.
            int commaIndex = base64Data.indexOf(',');
            if (commaIndex >= 0) {
                base64 = base64Data.substring(commaIndex + 1);
            }

            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);

            // This returns null when the bytes are not a recognised image format. Malformed Base64
            // throws instead, and the catch below turns that into null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static void loadBase64Image(ImageView imageView, String base64Data) {
        if (imageView == null || TextUtils.isEmpty(base64Data)) {
            return;
        }

        Bitmap bitmap = decodeBase64Bitmap(base64Data);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
