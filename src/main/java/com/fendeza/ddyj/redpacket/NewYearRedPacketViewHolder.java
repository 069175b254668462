/*
 * Drives the two buttons of a red-packet dialog. ButterKnife.bind fills the close and open image
 * views and sends clicks on both into onClick, which switches on the view id. The animator field
 * is the shared state: an open click builds a FrameAnimator over openFrames on the open button,
 * and while that field is non-null later open clicks are dropped, so listener.onOpen fires once
 * per animator. Close stops and clears the animator before calling listener.onClose, which lets
 * the open button work again.
 */
package com.fendeza.ddyj.redpacket;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendeza.ddyj.R;

public class NewYearRedPacketViewHolder {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.new_year_open_redpacket)
    ImageView mIvOpen;

    /**
     * Non-null from startOpenAnimation until stopOpenAnimation; onClick reads it as the "opening
     * in progress" flag.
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
     * ButterKnife.bind finds the binding class for this holder by its name and fills mIvClose and
     * mIvOpen from view; a missing id or wrong view type throws here.
     */
    public NewYearRedPacketViewHolder(Context context, View view) {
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
                // Puts the first frame back as the background, so a reset shows the unopened
                // packet again.
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    public void stopOpenAnimation(){
        if (animator!=null) {
            // Clearing the field after stopping lets the next open click pass the guard in
            // onClick; a repeated call sees null and does nothing.
            animator.stop();
            animator = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.new_year_open_redpacket})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                stopOpenAnimation();
                if (listener!=null) {
                    listener.onClose();
                }

                break;
            case R.id.new_year_open_redpacket:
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
