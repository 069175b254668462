/*
 * Copies the Bean's strings into photos. The pager's adapter reads photos for its page count and
 * for each page's Glide load. A "position/total" label is kept in step with the page being shown.
 * initData and initListener use viewPager, which initView finds, so initView must run before them.
 */
package com.fendeza.ddyj.photoView.interfaces;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右翻看 "photo" 中的图片，从第 "currentPosition" 张开始，点图片关闭。
 */
public class PhotoViewActivity extends BaseActivity {

    /**
     * Final and filled in place, so the adapter created in initView sees the same list that is
     * later counted.
     */
    private final List<String> photos = new ArrayList<>();
    private ViewPager2 viewPager;
    private TextView indexText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view_pager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.vp_photo);
        indexText = findViewById(R.id.tv_photo_index);
        Bean bean = (Bean) getIntent().getSerializableExtra("photo");
        // A missing extra or a null list leaves photos empty, which gives zero pages and an empty
        // label.
        if (bean != null && bean.getPhoto() != null) {
            photos.addAll(bean.getPhoto());
        }
        viewPager.setAdapter(new PhotoAdapter());
    }

    @Override
    protected void initData() {
        int position = getIntent().getIntExtra("currentPosition", 0);
        // An out-of-range start is ignored and the pager stays on page 0; false skips the scroll
        // animation.
        if (position >= 0 && position < photos.size()) {
            viewPager.setCurrentItem(position, false);
        }
        // Reads the pager's current item rather than position, so the label matches the page
        // actually shown.
        showIndex(viewPager.getCurrentItem());
    }

    @Override
    protected void initListener() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    private void showIndex(int position) {
        // Page numbers are one-based: position 2 of 5 photos shows 3/5.
        indexText.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made;
            // itemView is the only state needed.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GlideApp.with(PhotoViewActivity.this).load(photos.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
