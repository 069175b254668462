/*
 * Shows a three-page swipeable intro of image resources and lets the user leave it only through a
 * button that appears on the last page. onCreate sets up transparent system bars and then calls
 * initView, which wires the adapter, the indicator and a page callback that toggles the indicator
 * and the button. The callback reads both viewPager and adapter, so it relies on initView having
 * assigned them first. The button opens MainActivity and finishes this screen, while the back key
 * is swallowed.
 */
package com.fendeza.ddyj.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.adapter.GuideRecyclerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public class GuideActivity extends AppCompatActivity {
    // 轮播控件
    private ViewPager2 viewPager;
    // 指示器
    private CircleIndicator3 indicator;
    // 完成引导按钮
    private AppCompatButton completeButton;
    // 轮播适配器
    private GuideRecyclerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        this.viewPager = this.findViewById(R.id.vp_guide_pager); // 轮播图容器
        this.indicator = this.findViewById(R.id.cv_guide_indicator); // 指示器
        this.completeButton = this.findViewById(R.id.btn_guide_complete);

        // ViewPager2 hosts its pages in an inner RecyclerView at child 0; turning off its
        // over-scroll mode removes the edge glow, and the instanceof check skips this if the child
        // is anything else.
        View childAt = viewPager.getChildAt(0); //取消滑动到边缘的阴影
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // Pages appear in insertion order; with three entries the last index is 2, which is what
        // the page callback compares the current item against.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ydy_01);
        list.add(R.mipmap.ydy_02);
        list.add(R.mipmap.ydy_03);
        // 创建适配器
        this.adapter = new GuideRecyclerAdapter(list);
        this.viewPager.setAdapter(this.adapter); // 设置进ViewPager
        // The callback is registered here and unregistered in onDestroy, so it does not outlive
        // the activity it refers to.
        this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback); // 设置页面切换监听
        this.indicator.setViewPager(this.viewPager); // 绑定ViewPager2
        // 设置完成引导按钮的点击事件
        this.completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                GuideActivity.this.startActivity(intent);
                GuideActivity.this.finish();
                // Called after startActivity and finish so the fade pair replaces the default
                // transition for this switch.
                GuideActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) { //状态改变
            // Visibility is settled only once scrolling stops: on the last page (index 2 of 3
            // items) the indicator hides and the button shows, and on any other page the reverse.
            // INVISIBLE keeps both views' layout space.
            if (state == ViewPager2.SCROLL_STATE_IDLE) { //滚动停止的状态
                //是否为最后一页的标志位
                boolean isLastPage = GuideActivity.this.viewPager.getCurrentItem() == (GuideActivity.this.adapter.getItemCount() - 1);
                //指示器可视化
                GuideActivity.this.indicator.setVisibility(isLastPage ? View.INVISIBLE : View.VISIBLE);
                //按钮可视化
                GuideActivity.this.completeButton.setVisibility(isLastPage ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //从最后一页往回滑动时，重新显示指示器并隐藏按钮
            if (GuideActivity.this.viewPager.getCurrentItem() == (GuideActivity.this.adapter.getItemCount() - 1)   //在最后一页
                    && positionOffsetPixels > 0) //正在离开最后一页
            {
                // 设置指示器和背景按钮的显示
                GuideActivity.this.indicator.setVisibility(View.VISIBLE);
                GuideActivity.this.completeButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 在当前的activity中注册监听物理按键后也不执行按键操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the guide can only be left through the
            // complete button.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
