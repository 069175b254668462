/*
 * Posts one Runnable to a main-thread Handler. The Runnable shows frames[index] and reposts itself
 * after duration milliseconds. index is the cursor shared by that Runnable and stop. Without loop,
 * the Runnable stops after the last frame and reports onAnimationEnd; stop removes any pending
 * post and goes back to frame 0.
 */
package com.fendeza.ddyj.redpacket;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 类的作用  逐帧动画：创建后即开始，按固定间隔把帧图设为ImageView的背景；loop为true时循环播放
 */
public class FrameAnimator {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationReset();
    }

    private final ImageView imageView;
    private final int[] frames;
    private final int duration;
    private final boolean loop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnimationListener listener;
    private int index;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            // Runs whenever frame 0 is about to show, so a looping animation reports a start on
            // every cycle.
            if (index == 0 && listener != null) {
                listener.onAnimationStart();
            }
            imageView.setBackgroundResource(frames[index]);
            index++;
            if (index < frames.length) {
                // postDelayed takes milliseconds, so duration is how long each frame stays up.
                handler.postDelayed(this, duration);
            } else if (loop) {
                index = 0;
                handler.postDelayed(this, duration);
            } else if (listener != null) {
                listener.onAnimationEnd();
            }
        }
    };

    public FrameAnimator(ImageView imageView, int[] frames, int duration, boolean loop) {
        this.imageView = imageView;
        this.frames = frames;
        this.duration = duration;
        this.loop = loop;
        handler.post(nextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * 停止播放并回到第一帧
     */
    public void stop() {
        handler.removeCallbacks(nextFrame);
        index = 0;
        // frames needs at least one entry here and in the Runnable.
        imageView.setBackgroundResource(frames[0]);
        if (listener != null) {
            listener.onAnimationCancel();
            listener.onAnimationReset();
        }
    }
}
