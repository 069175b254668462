/*
 * Handles the close and open buttons of the standard red-packet dialog; it works like the new-year
 * holder but binds the open button by iv_open. Both clicks arrive in onClick by view id. A
 * non-null animator marks an opening in progress and blocks further open clicks, so onOpen is
 * reported once until close clears it. Close stops the animation first and only then tells the
 * listener.
 */
package com.fendeza.ddyj.redpacket;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendeza.ddyj.R;

public class RedPacketViewHolder {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;

    /**
     * Created on each accepted open click and dropped by stopOpenAnimation; its presence is the
     * only thing the open-click guard checks.
     */
    private FrameAnimator animator;

    // Frames played on the open button, 120 ms each
    private int[] openFrames = new int[]{
            R.mipmap.icon_open_red_packet1, R.mipmap.icon_open_red_packet2,R.mipmap.icon_open_red_packet3,R.mipmap.icon_open_red_packet4,
            R.mipmap.icon_open_red_packet5, R.mipmap.icon_open_red_packet6,R.mipmap.icon_open_red_packet7,R.mipmap.icon_open_red_packet7,
            R.mipmap.icon_open_red_packet8, R.mipmap.icon_open_red_packet9,R.mipmap.icon_open_red_packet4,R.mipmap.icon_open_red_packet10,
            R.mipmap.icon_open_red_packet11
    };

    private RedPacketActionListener listener;

    private Context context;

    /**
     * Binding happens here, so mIvClose and mIvOpen are set before setListener or any click can
     * run; with 13 frames at 120 ms, one pass lasts 1560 ms.
     */
    public RedPacketViewHolder(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void setListener(RedPacketActionListener listener) {
        this.listener = listener;
    }


    public void startOpenAnimation(){
        animator = new FrameAnimator(mIvOpen, openFrames, 120, true);
        animator.setAnimationListener(new FrameAnimator.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationReset() {
                // Restores frame 1 as the background after a reset instead of leaving whatever
                // frame was showing.
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    public void stopOpenAnimation(){
        if (animator!=null) {
            // Stop and clear go together so a later open click starts a fresh animator.
            animator.stop();
            animator = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                stopOpenAnimation();
                if (listener!=null) {
                    listener.onClose();
                }

                break;
            case R.id.iv_open:
                // Ignore clicks while the opening animation is running
                if (animator!=null){
                    return;
                }
                startOpenAnimation();
                if (listener!=null) {
                    listener.onOpen();
                }
                break;
        }

    }
}
