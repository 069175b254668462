/* Stand-in for UMeng Share (com.umeng.socialize), which no registry serves and whose platforms cannot be reached here:
   a shared image, from a URL, a drawable resource or a bitmap. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, int resId) {
        super(String.valueOf(resId));
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
    }
}
