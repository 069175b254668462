/*
 * Builds a coworker hub screen from four parts: a carousel banner loaded from the network, a
 * two-page pager of nearby-worker and nearby-job fragments, shortcut tiles that open other
 * screens, and a floating button that looks up the user's own nearby-worker post. The other
 * BaseActivity hooks reach views through the binding field assigned in createViewBinding, so that
 * hook has to run before them. Requests hand mHandler to HttpParameterUtil, and replies come back
 * through handleMsg, where the message code picks the branch. Code 108 builds the banner, 229
 * opens an edit or publish screen, and -229 or -108 show the returned text as a toast.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCoworkerBinding;
import com.fendeza.ddyj.fragment.CoWorkerFragment;
import com.fendeza.ddyj.fragment.NeedsFragment;
import com.fendeza.ddyj.mall.activity.MallActivity;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.NearModEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.activity.VideoHomeActivity;
import com.fendeza.ddyj.view.GlideBannerImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.listener.OnBannerListener;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCoWorkActivity extends BaseActivity {
    private ActivityCoworkerBinding binding;

    /**
     * Labels indexed by pager position, so their order must match the fragments added in initData.
     */
    private String[] tabTitles = {"附近工友", "附近工作"};
    /**
     * Backing list read directly by CoWorkPagerAdapter for its count and items. It is filled once
     * in initData, and running initData again would append duplicate pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        // Kept in a field as well as returned, because every later hook and handler reaches its
        // views through it.
        binding = ActivityCoworkerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("工友之家");
        // A saved area code picks the carousel region. When none is stored and the empty default
        // comes back, a fixed code is sent instead, so the request always goes out with the same
        // first argument "11".
        String codeCity = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(codeCity)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "11", codeCity);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "11", "1234567");
        }

    }

    /**
     * Called only after handleMsg has checked that data and data.getData() are non-null. The list
     * itself is not checked, and an empty list hides the banner.
     */
    private void initBanner(CarouselMapEntry data) {
        List<CarouselMapEntry.DataBean.ListBean> bannerList = data.getData().getList();
        if (bannerList.size() == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            // URLs are added in list order, so banner position i matches bannerList index i, which
            // the click listener relies on.
            List<String> imageData = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                imageData.add(bannerList.get(i).getImageUrl());
            }
            binding.banner.setImageLoader(new GlideBannerImageLoader());
            //设置图片集合
            binding.banner.setImages(imageData);
            //设置轮播时间
            binding.banner.setDelayTime(4000);
            //banner点击事件
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Forwards the tapped item's target, URL, title, image, code and description,
                    // plus fixed source tags, to CommonUtils2.jumpByAction, which chooses the
                    // destination.
                    CommonUtils2.jumpByAction(NewCoWorkActivity.this,
                            bannerList.get(position).getTarget(),
                            bannerList.get(position).getTargetUrl(),
                            bannerList.get(position).getTitle(),
                            null,
                            bannerList.get(position).getImageUrl(),
                            "workerHomeBanner",
                            "工友之家binding.banner",
                            bannerList.get(position).getCode(),
                            bannerList.get(position).getDescription(), null);
                }
            });
            //开始轮播
            binding.banner.start();
        }
    }

    @Override
    protected void initData() {
        // Fixes the page order: index 0 is the coworker list and index 1 is the needs list.
        // tabTitles and the tab check below depend on this order.
        fragments.add(CoWorkerFragment.getInstance());
        fragments.add(NeedsFragment.getInstance());
        binding.viewPager.setAdapter(new CoWorkPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        // Tab labels come from CoWorkPagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the floating button only on the first (coworker) tab. Any other position
                // hides it.
                int tabId = tab.getPosition();
                if (tabId == 0) {
                    binding.floating.image.setVisibility(View.VISIBLE);
                } else {
                    binding.floating.image.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.contentVideo.setOnClickListener(this::onViewClicked);
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.llQyzg.setOnClickListener(this::onViewClicked);
        binding.llQyrz.setOnClickListener(this::onViewClicked);
        binding.llSc.setOnClickListener(this::onViewClicked);
        binding.llFjgy.setOnClickListener(this::onViewClicked);
        binding.llDdcy.setOnClickListener(this::onViewClicked);
        binding.llDdsc.setOnClickListener(this::onViewClicked);
        binding.llDdtt.setOnClickListener(this::onViewClicked);
        // Decodes the video.svga asset asynchronously. On success the view steps to frame 0 with
        // its play flag set, and onError leaves the view with no animation.
        new SVGAParser(NewCoWorkActivity.this).decodeFromAssets("video.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (binding.svgaImage != null)
                {
                    binding.svgaImage.setVideoItem(videoItem);
                    binding.svgaImage.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {
            }

        },NewCoWorkActivity::handleList);
        // Logged-in users get a progress dialog and a request whose reply returns as 229 or -229,
        // and both of those branches close the dialog. Anyone else is sent to the password login
        // screen instead.
        binding.floating.image.setOnClickListener(view -> {
            if (LoginUtils.isLoggedIn(mContext)) {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMyNearWorker(mHandler);
            } else {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            }
        });
    }

    private static void handleList(List<?> files)
    {

    }
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 108:
                // Checks both the entry and its data, because initBanner dereferences getData()
                // straight away.
                CarouselMapEntry modEntry = (CarouselMapEntry) msg.obj;
                if (modEntry != null && modEntry.getData() != null) {
                    initBanner(modEntry);
                }
                break;
            case 229:
                cancelCustomProgressDialog();
                NearModEntry modEntry2 = (NearModEntry) msg.obj;
                // The progress dialog is already closed here, so a null reply simply ends
                // handling.
                if (modEntry2 == null) return;
                // When a post exists, its fields go to the edit screen. Numeric lat, lon and
                // areaId are joined with "" to become strings, for example 30.5 becomes "30.5".
                // With no post, the publish screen opens instead.
                if (modEntry2.getData() != null) {
                    Intent intent2 = new Intent(mContext, ModifiedReleaseActivity.class);
                    intent2.putExtra("address", modEntry2.getData().getAddress());
                    intent2.putExtra("endTime", modEntry2.getData().getEndTime());
                    intent2.putExtra("imgArr", modEntry2.getData().getImgArr());
                    intent2.putExtra("introduc", modEntry2.getData().getIntroduc());
                    intent2.putExtra("lat", "" + modEntry2.getData().getLat());
                    intent2.putExtra("lon", "" + modEntry2.getData().getLon());
                    intent2.putExtra("areaId", "" + modEntry2.getData().getAreaId());
                    intent2.putExtra("id", modEntry2.getData().getId());
                    intent2.putExtra("stateName", modEntry2.getData().getStateName());
                    startActivity(intent2);
                } else {
                    startActivity(new Intent(mContext, PublishedNearbyActivity.class));
                }
                break;
            // Has no break, so it falls into -108. It closes the progress dialog and then shows
            // msg.obj, which is cast to String, as a toast.
            case -229:
                cancelCustomProgressDialog();
            case -108:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the SVGA animation with its clear flag set when the screen is destroyed.
        if (binding.svgaImage != null) {
            binding.svgaImage.stopAnimation(true);
        }
    }

    @Override
    public void showKeyboard(View v) {
        KeyboardUtils.showKeyboard(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        KeyboardUtils.hideKeyboard(this, v);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    public void onViewClicked(View view) {
        // Both back controls finish the screen. The mall tile passes type "0" in a Bundle, and
        // unknown ids are ignored.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_video:
                startActivity(new Intent(mContext, VideoHomeActivity.class));
                break;
            case R.id.ll_qyrz:
                startActivity(new Intent(mContext, BusinessRegistrationActivity.class));
                break;
            case R.id.ll_qyzg:
                startActivity(new Intent(mContext, EnterpriseActivity .class));
                break;
            case R.id.ll_sc:
                startActivity(new Intent(mContext, SecondhandActivity.class));
                break;
            case R.id.ll_fjgy:
                startActivity(new Intent(mContext, NearbyWorksActivity.class));
                break;
            case R.id.ll_ddcy:
                startActivity(new Intent(mContext, EntrepreneurshipActivity.class));
                break;
            case R.id.ll_ddsc:
                Intent intent = new Intent(mContext, MallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_ddtt:
                startActivity(new Intent(mContext, HeadlineActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Reads the outer fragments and tabTitles fields. destroyItem is empty and never calls super,
     * so pages that leave the window are not torn down.
     */
    private class CoWorkPagerAdapter extends FragmentPagerAdapter {

        CoWorkPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles by position, so a page count larger than the array length (2)
            // would throw. Keep both lists the same length.
            return tabTitles[position];
        }
    }
}
