/*
 * Starts the button hidden, makes a click smooth-scroll to position 0, and on each scroll shows
 * the button only while the list can still scroll up.
 */
package com.fendeza.ddyj.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 类的作用  列表滚离顶部后显示“回到顶部”按钮，点击按钮平滑滚回第一条
 */
public class RecyclerViewScrollHelper {

    public static void scrollToTop(RecyclerView recyclerView, View backTop) {
        backTop.setVisibility(View.GONE);
        backTop.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // canScrollVertically(-1) is false at the very top, so the button hides again once
                // the list gets there.
                backTop.setVisibility(rv.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
