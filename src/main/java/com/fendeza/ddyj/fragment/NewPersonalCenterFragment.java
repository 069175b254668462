/*
 * Shows the personal center: the user's name, avatar and member flag, an unread-message badge, a
 * banner and a set of entries that each open an activity. initData asks for the banner once.
 * onResume asks for the profile and unread count on every return when logged in, and otherwise
 * resets the header to a logged-out state. Replies arrive as handler messages in handleMsg, which
 * routes them by msg.what to showUser, the badge or showBanner. onViewClicked opens a few entries
 * freely and sends the rest to the login screen until the user is logged in.
 */
package com.fendeza.ddyj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.BusinessActivity;
import com.fendeza.ddyj.activity.CustomerServiceActivity;
import com.fendeza.ddyj.activity.DingDingActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.MyIntegralActivity;
import com.fendeza.ddyj.activity.MyMessageActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.activity.NewHomePageActivity;
import com.fendeza.ddyj.activity.NewSettingActivity;
import com.fendeza.ddyj.activity.OrderListActivity;
import com.fendeza.ddyj.activity.RecommendedActivity;
import com.fendeza.ddyj.activity.TeamWebViewActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentNewModePersonalcenterBinding;
import com.fendeza.ddyj.glide.GlideApp;
import com.fendeza.ddyj.mall.activity.AfterSalesServiceActivity;
import com.fendeza.ddyj.model.CarouselMapEntry;
import com.fendeza.ddyj.model.NoticeReadEntry;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.view.GlideBannerImageLoader;

import app.util.CommonUtils2;
import app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心（首页第四个标签）：用户头像与名字、订单与消息入口、各功能入口和广告位。
 * 个人资料和未读消息数每次回到本页时刷新；需要登录的入口未登录时先去登录。
 */
public class NewPersonalCenterFragment extends BaseFragment {

    /**
     * Assigned in createViewBinding, so it is null until that has run; every other method reaches
     * views through it.
     */
    private FragmentNewModePersonalcenterBinding binding;

    /**
     * Builds a new fragment on each call; no instance is cached.
     */
    public static NewPersonalCenterFragment getInstance() {
        return new NewPersonalCenterFragment();
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root is returned to the caller rather than added to
        // container here.
        binding = FragmentNewModePersonalcenterBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Stays hidden until showBanner gets a non-empty list, so an empty reply, or a reply with
        // null data, leaves no blank space.
        binding.banner.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The banner is requested only here, unlike the profile and badge, which onResume reloads
        // each time.
        HttpParameterUtil.getInstance().requestHomeCarouselMap2(mMyHandler, "5");
    }

    @Override
    protected void initListener() {
        // Every view listed here goes to onViewClicked, which tells them apart by id; a view
        // missing from this array gets no click handling.
        View[] views = {binding.btnLogin, binding.contentUser, binding.tvBusinessCard, binding.llDcldd,
                binding.llWjdd, binding.llWdxx, binding.contentHysj, binding.contentJifen, binding.contentKf,
                binding.contentSetting, binding.contentSharePy, binding.contentShouhou, binding.contentSwhz,
                binding.contentWddw, binding.contentYjhd, binding.contentGy};
        for (View view : views) {
            view.setOnClickListener(this::onViewClicked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so logging in or out on another screen shows as soon as the user
        // returns.
        if (LoginUtils.isLoggedIn(mContext)) {
            binding.btnLogin.setVisibility(View.GONE);
            HttpParameterUtil.getInstance().requestUserCenter(mMyHandler);
            HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler);
        } else {
            // Clears the name, avatar, member flag and badge, which an earlier logged-in visit may
            // have filled.
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.tvUserName.setText("未登录");
            binding.userImage.setImageResource(R.mipmap.user_shape_icon);
            binding.ivUserFlag.setVisibility(View.GONE);
            binding.tvMessageRead.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Each cast expects the entry type that matches its what value; a null object or null
            // data is skipped and the old display stays.
            case 134:
                PersonCenterEntry personCenterEntry = (PersonCenterEntry) msg.obj;
                if (personCenterEntry != null && personCenterEntry.getData() != null) {
                    showUser(personCenterEntry.getData());
                }
                break;
            case 125:
                NoticeReadEntry noticeReadEntry = (NoticeReadEntry) msg.obj;
                if (noticeReadEntry != null && noticeReadEntry.getData() != null) {
                    int noReadNum = noticeReadEntry.getData().getNoReadNum();
                    binding.tvMessageRead.setVisibility(noReadNum > 0 ? View.VISIBLE : View.GONE);
                    // The badge is capped at 99: 150 unread shows "99", and 0 hides the badge even
                    // though its text becomes "0".
                    binding.tvMessageRead.setText(String.valueOf(Math.min(noReadNum, 99)));
                }
                break;
            case 448:
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                if (carouselMapEntry != null && carouselMapEntry.getData() != null
                        && carouselMapEntry.getData().getList() != null) {
                    showBanner(carouselMapEntry.getData().getList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The real name is shown once verified, otherwise the nickname, otherwise the phone number.
     */
    private void showUser(PersonCenterEntry.DataBean data) {
        String name = data.getRealName();
        // Falls back from real name to nickname to mobile; for example, an empty real name with
        // nickname "abc" shows "abc", and if both are empty the mobile is shown.
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.isEmpty(data.getNickName()) ? data.getMobile() : data.getNickName();
        }
        binding.tvUserName.setText(name);
        GlideApp.with(this).load(data.getAvatarUrl()).placeholder(R.mipmap.user_shape_icon).into(binding.userImage);
        // The flag shows for any non-empty vipLevel other than "0", so "2" shows it, while "" or
        // "0" hides it.
        boolean isVip = !TextUtils.isEmpty(data.getVipLevel()) && !"0".equals(data.getVipLevel());
        binding.ivUserFlag.setVisibility(isVip ? View.VISIBLE : View.GONE);
    }

    private void showBanner(List<CarouselMapEntry.DataBean.ListBean> bannerList) {
        // An empty list also hides a banner that an earlier reply may have shown.
        if (bannerList.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        // imageData is built in list order, so a clicked banner position also indexes bannerList
        // in the listener below.
        List<String> imageData = new ArrayList<>();
        for (CarouselMapEntry.DataBean.ListBean bean : bannerList) {
            imageData.add(bean.getImageUrl());
        }
        binding.banner.setImageLoader(new GlideBannerImageLoader());
        binding.banner.setImages(imageData);
        binding.banner.setDelayTime(4000);
        binding.banner.setOnBannerListener(position -> CommonUtils2.jumpByAction(mContext,
                bannerList.get(position).getTarget(),
                bannerList.get(position).getTargetUrl(),
                bannerList.get(position).getTitle(),
                null,
                bannerList.get(position).getImageUrl(),
                "personalCenterBanner",
                "个人中心banner",
                bannerList.get(position).getCode(),
                bannerList.get(position).getDescription(), null));
        binding.banner.start();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // These five entries open without any login check.
        if (id == R.id.content_kf) {
            startActivity(new Intent(mContext, CustomerServiceActivity.class));
            return;
        }
        if (id == R.id.content_setting) {
            startActivity(new Intent(mContext, NewSettingActivity.class));
            return;
        }
        if (id == R.id.content_swhz) {
            startActivity(new Intent(mContext, BusinessActivity.class));
            return;
        }
        if (id == R.id.content_yjhd) {
            startActivity(new Intent(mContext, DingDingActivity.class));
            return;
        }
        if (id == R.id.content_gy) {
            startActivity(new Intent(mContext, NewCoWorkActivity.class));
            return;
        }
        // Every other entry shows the user's own data, so it needs a login first.
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        Intent intent;
        // The user row and the business card open the same page.
        if (id == R.id.content_user || id == R.id.tv_business_card) {
            intent = new Intent(mContext, NewHomePageActivity.class);
        } else if (id == R.id.ll_dcldd || id == R.id.ll_wjdd) {
            intent = new Intent(mContext, OrderListActivity.class);
            intent.putExtra("type", "0");
            // Both order entries open the same list with type "0"; orderType is "0" for ll_dcldd
            // and "1" for ll_wjdd.
            intent.putExtra("orderType", id == R.id.ll_dcldd ? "0" : "1");
        } else if (id == R.id.ll_wdxx) {
            intent = new Intent(mContext, MyMessageActivity.class);
        } else if (id == R.id.content_hysj) {
            intent = new Intent(mContext, MemberUpgradeActivity.class);
        } else if (id == R.id.content_jifen) {
            intent = new Intent(mContext, MyIntegralActivity.class);
        } else if (id == R.id.content_share_py) {
            intent = new Intent(mContext, RecommendedActivity.class);
        } else if (id == R.id.content_shouhou) {
            intent = new Intent(mContext, AfterSalesServiceActivity.class);
        } else if (id == R.id.content_wddw) {
            intent = new Intent(mContext, TeamWebViewActivity.class);
        } else {
            // An id with no branch does nothing; btn_login ends here when logged in, and when
            // logged out it has already been sent to the login screen above.
            return;
        }
        startActivity(intent);
    }
}
