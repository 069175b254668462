/*
 * Shows a red-envelope dialog whose card turns over in two animated halves when tapped, and which
 * the close views dismiss. A tap starts the first half, from 0 to 90 degrees with acceleration.
 * When that half ends, FlipAnimationListener posts FlipEndRunnable, which builds and starts the
 * second half, from 90 degrees, with deceleration. The position value passed to the first half is
 * carried through the listener and decides the second half's end angle.
 */
package com.fendeza.ddyj.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import animation.Rotate3dAnimation;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.databinding.ActivityHongbaoBinding;

public class DialogHongBaoActivity extends Activity {

    /**
     * This listener holds the position so the second half can choose its end angle once the first
     * half is done.
     */
    private final class FlipAnimationListener implements Animation.AnimationListener {
        private final int position;

        private FlipAnimationListener(int position) {
            this.position = position;
        }


        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting the runnable queues the second half to run after this end callback returns,
            // instead of starting a new animation on the view from inside the callback.
            binding.clickFrame.post(new FlipEndRunnable(position));
        }

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * flip to update card head
     */
    private final class FlipEndRunnable implements Runnable {
        private final int position;

        public FlipEndRunnable(int position) {
            super();
            this.position = position;
        }

        @Override
        public void run() {
            // The pivot is recomputed from clickFrame's current size, so it stays centred even if
            // the frame's size changed after the first half began.
            final float centerX = binding.clickFrame.getWidth() / 2.0F;
            final float centerY = binding.clickFrame.getHeight() / 2.0F;
            Animation mRotation;
            // With position 0 or above the card ends at 180 degrees, the far side. A negative
            // position turns it back to 0. onViewClicked always passes 0.
            if (position > -1) {
                mRotation = new Rotate3dAnimation(90, 180, centerX, centerY, 310.0f, false);
            } else {
                mRotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
            }
            mRotation.setDuration(500);
            // setFillAfter keeps the final angle after the animation ends, so the card stays
            // turned.
            mRotation.setFillAfter(true);
            mRotation.setInterpolator(new DecelerateInterpolator());
            binding.clickFrame.startAnimation(mRotation);
        }
    }


    private ActivityHongbaoBinding binding;

    /**
     * The pivot comes from the frame's laid-out size, so before layout it is (0, 0). With the
     * click's arguments, this half runs from 0 to 90 degrees over 500 ms.
     */
    private void startFlipAnimation(int position, float fromDegrees, float toDegrees) {
        final float centerX = binding.clickFrame.getWidth() / 2.0F;
        final float centerY = binding.clickFrame.getHeight() / 2.0F;
        float depthZ = 310.0F;
        Animation rotation = new Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, depthZ, true);
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new FlipAnimationListener(position));
        binding.clickFrame.startAnimation(rotation);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHongbaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //可点击按钮
        binding.closeImage.setOnClickListener(this::onViewClicked);
        binding.closeFrame.setOnClickListener(this::onViewClicked);
        binding.clickText.setOnClickListener(this::onViewClicked);
        binding.clickFrame.setOnClickListener(this::onViewClicked);
        // The decor view's layout params are replaced so the window content fills the screen in
        // both directions.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//宽，高
        getWindow().getDecorView().setLayoutParams(layoutParams);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeSDV:
            case R.id.closeFL:
                finish();
                break;
            case R.id.clickFL:
            case R.id.clickTV:
                // A tap on the click frame or text starts the flip with position 0, so the full
                // turn goes 0 to 90 and then 90 to 180, 1000 ms in total.
                startFlipAnimation(0, 0, 90);
                break;
            default:
                break;
        }
    }
}
