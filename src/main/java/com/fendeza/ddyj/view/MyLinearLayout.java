/*
 * Lays out one rounded image view per URL in imgList, each loaded through GlideImage, with a
 * placeholder used for empty URLs. Item widths are one third of the measured width minus margins.
 * That width is known only after the first measure, so onMeasure computes it once and rebuilds the
 * children if data arrived earlier. Taps report the item's index to the registered listener.
 */
package com.fendeza.ddyj.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;

import java.util.ArrayList;
import java.util.List;

public class MyLinearLayout extends LinearLayout {
    private List<String> imgList = new ArrayList<>();
    //每个item的宽度
    private int itemWidth;
    public MyLinearLayout(Context context) {
        this(context, null);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //imgList刷新完成，显示图片发生变化时刷新
    private void refreshImages() {
        //先清空父布局内的图片控件
        this.removeAllViews();


        // Rebuilds all children from scratch. Before measuring, itemWidth is 0, so the images get
        // zero width until onMeasure rebuilds them.
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                final ImageView imageView;
                imageView = new RoundRectImageView(getContext());
                // An empty URL loads the placeholder resource instead; the same resource also
                // serves as the loading placeholder.
                GlideImage.getInstance().loadImages(getContext(), TextUtils.isEmpty(imgList.get(i))? Integer.valueOf(R.mipmap.zhanweitu) : imgList.get(i), R.mipmap.zhanweitu, imageView);
                LayoutParams params = new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
                params.setMargins(10,0,10,0);
                imageView.setLayoutParams(params);
                this.addView(imageView);
                //每个控件均加上点击监听
                imageView.setOnClickListener(new ItemClickHandler(i));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //得到父布局的宽度
        int parentWidth = getMeasuredWidth();
        // Runs only while itemWidth is 0, so later measures at a different width keep the first
        // item width.
        if (itemWidth == 0 && parentWidth > 0) {
            itemWidth = (parentWidth - 60) / 3;
            //已有数据时，刷新界面显示
            if (imgList != null && !imgList.isEmpty()) {
                //调用设值操作
                setImgList(imgList);
            }
        }
    }

    /**
     * Stores the caller's list as given and rebuilds at once; a null list leaves no children.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
        //每次有新的数据，刷新界面显示内容。
        this.refreshImages();
    }

    private OnItemClickListener2 onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
    /**
     * Captures the item's index when the item is built; the listener is read at click time, so a
     * listener set later still receives clicks.
     */
    private class ItemClickHandler implements OnClickListener {
        private int position;
        public ItemClickHandler(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }
}
