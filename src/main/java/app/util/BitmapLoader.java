/*
 * Renders a string into a QR code bitmap on a background AsyncTask and sets it on an ImageView
 * back on the main thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.qrcode.QrCodeEncoder;

public class BitmapLoader {


    @SuppressLint("StaticFieldLeak")
    public static void loadBitmapInto(final Context context, final String url, final ImageView imageView){

        new AsyncTask<Void, Void, Bitmap>(){

            @Override
            protected Bitmap doInBackground(Void... voids) {

                // The width handed to the encoder is 150 dp converted to pixels for this context,
                // so it scales with screen density. The color is a dark grey passed to the encoder
                // alongside it.
                int width = CommonUtils2.dpToPx(context, 150);
                return QrCodeEncoder.encode(url, width, Color.parseColor("#333333"));


            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // A null result leaves whatever the ImageView already shows.
                if(result != null) {
                    imageView.setImageBitmap(result);
                }
            }
        }.execute();
    }
}
