/* Stand-in for SVGAPlayer, which no registry serves: an ImageView that takes an animation and its
   callback but plays nothing; it shows whatever image its layout gives it. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void stepToFrame(int frame, boolean andPlay) {
    }

    public void stopAnimation(boolean clear) {
        if (clear) {
            videoItem = null;
        }
    }
}
