/*
 * Shows the mall "my account" page: the user's avatar and name, badges for orders awaiting
 * payment, review and receipt, collection, browse and coupon counts, and a rebate panel. It also
 * routes taps to the related screens. Each onResume sends network requests through
 * HttpParameterUtil with the fragment's handler, and the replies come back as Messages that
 * handleMsg dispatches by msg.what to fill views. The binding field is created in
 * createViewBinding and every other method reaches views through it, so they rely on it being set
 * first. mCenterEntry and mNoRead hold the latest user-center and unread-notice results taken from
 * those messages.
 */
package com.fendeza.ddyj.mall.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.InviteFriendsActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MyMessageActivity;
import com.fendeza.ddyj.activity.WithdrawalDetailsActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentMallAccountBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.activity.AfterSalesServiceActivity;
import com.fendeza.ddyj.mall.activity.CouponNumListActivity;
import com.fendeza.ddyj.mall.activity.EvaluationCenterActivity;
import com.fendeza.ddyj.mall.activity.FavoriteActivity;
import com.fendeza.ddyj.mall.activity.MallBrowseListActivity;
import com.fendeza.ddyj.mall.activity.MallOrderActivity;
import com.fendeza.ddyj.mall.activity.MyAddressListActivity;
import com.fendeza.ddyj.mall.categories.model.MallMeNumEntry;
import com.fendeza.ddyj.model.NoticeReadEntry;
import com.fendeza.ddyj.model.PersonCenterEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.DialogFragment;

import app.util.CommonUtils2;
import app.util.LoginUtils;
import app.util.ToastUtils;

/**
 * 商城我的页面
 */
public class MallAccountFragment extends BaseFragment {

    /**
     * Last user-center payload received in handleMsg. setUserData reads the verification, real
     * name and mobile from this field, so it is assigned before setUserData is called.
     */
    private PersonCenterEntry mCenterEntry;
    /**
     * Unread-notice flag from the latest message with what 125. It decides whether notifyCountText
     * is visible.
     */
    private boolean mNoRead;
    private FragmentMallAccountBinding binding;

    /**
     * Sets each of the three order badges from its count. A count of 0 hides the badge, 1 to 99
     * shows the number, and anything above 99 shows "99". For example, 42 shows "42" and 150 shows
     * "99". A negative count matches no branch, so that badge keeps its previous visibility and
     * text. The caller has already checked that getData() is non-null.
     */
    @SuppressLint("SetTextI18n")
    private void setData(MallMeNumEntry data) {
        long waitPay = data.getData().getPayCount();
        long waitReview = data.getData().getCommentCount();
        long waitReceive = data.getData().getDeliverCount();
        if (waitPay == 0) {
            binding.waitPayTipsText.setVisibility(View.GONE);
        }
        if (waitPay > 0 && waitPay < 100) {
            binding.waitPayTipsText.setVisibility(View.VISIBLE);
            binding.waitPayTipsText.setText("" + waitPay);
        }
        if (waitPay > 99) {
            binding.waitPayTipsText.setVisibility(View.VISIBLE);
            binding.waitPayTipsText.setText("99");
        }
        if (waitReview == 0) {
            binding.waitReviewTipsText.setVisibility(View.GONE);
        }
        if (waitReview > 0 && waitReview < 100) {
            binding.waitReviewTipsText.setVisibility(View.VISIBLE);
            binding.waitReviewTipsText.setText("" + waitReview);
        }
        if (waitReview > 99) {
            binding.waitReviewTipsText.setVisibility(View.VISIBLE);
            binding.waitReviewTipsText.setText("99");
        }
        if (waitReceive == 0) {
            binding.waitReceiveTipsText.setVisibility(View.GONE);
        }
        if (waitReceive > 0 && waitReceive < 100) {
            binding.waitReceiveTipsText.setVisibility(View.VISIBLE);
            binding.waitReceiveTipsText.setText("" + waitReceive);
        }
        if (waitReceive > 99) {
            binding.waitReceiveTipsText.setVisibility(View.VISIBLE);
            binding.waitReceiveTipsText.setText("99");
        }
    }

    /**
     * Factory that returns a new fragment with no arguments.
     */
    public static MallAccountFragment getInstance() {
        return new MallAccountFragment();
    }

    /**
     * Inflates without attaching to the container and keeps the binding in the field before
     * handing it to the base class.
     */
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMallAccountBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.backImage.setVisibility(View.GONE);
    }

    /**
     * Left empty because loading happens in onResume, which runs every time the page comes back
     * into view.
     */
    @Override
    protected void initData() {

    }

    /**
     * Loads the avatar with user_def as the placeholder. The name shows the real name when
     * idcardVerify, turned to a string, equals "2" or "4". Otherwise it shows the masked mobile,
     * if there is one, and if there is not the name text is left unchanged. The name fields come
     * from mCenterEntry, which handleMsg passes in as the argument, so both are the same object.
     */
    private void setUserData(PersonCenterEntry centerEntity) {
        GlideImage.getInstance().loadImage(mContext, centerEntity.getData().getAvatarUrl(), R.mipmap.user_def, binding.userAvatarImage);
        if ("2".equals(String.valueOf(mCenterEntry.getData().getIdcardVerify())) || "4".equals(String.valueOf(mCenterEntry.getData().getIdcardVerify()))) {
            binding.userNameText.setText(mCenterEntry.getData().getRealName());
        } else {
            if (mCenterEntry.getData().getMobile() != null && !mCenterEntry.getData().getMobile().isEmpty()) {
                binding.userNameText.setText(CommonUtils2.maskPhone(mCenterEntry.getData().getMobile()));
            }
        }

    }

    /**
     * Each case casts msg.obj to the type that its request returns. A null payload or null data
     * returns early and leaves the views as they were.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 341: {
                MallMeNumEntry meNumEntry = (MallMeNumEntry) msg.obj;
                if (meNumEntry == null || meNumEntry.getData() == null) {
                    return;
                }
                // Counts are turned into strings by joining them to "". The labels are set again
                // on every update.
                binding.goodsCollectionCountText.setText("" + meNumEntry.getData().getCollectionNum());
                binding.collectionText.setText("商品收藏");
                binding.browseRecordCountText.setText("" + meNumEntry.getData().getBrowseRecordNum());
                binding.browseRecordText.setText("浏览记录");
                binding.couponCountText.setText("" + meNumEntry.getData().getCouponNum());
                binding.couponText.setText("优惠券");
                setData(meNumEntry);
                // The rebate panel is shown only when the rebate-activity flag is true, and each
                // of its four amounts is shown in its string form. Otherwise the whole panel is
                // hidden.
                if (meNumEntry.getData().isIsRebateActivity()) {
                    binding.contentFrame.setVisibility(View.VISIBLE);
                    binding.pendingSettlementText.setText("" + meNumEntry.getData().getWaitingRebateMoney());
                    binding.reviewingText.setText("" + meNumEntry.getData().getAuditingRebateMoney());
                    binding.accumulatedWithdrawText.setText("" + meNumEntry.getData().getFinishRebateMoney());
                    binding.shareMoneyText.setText("" + meNumEntry.getData().getCanRebateMoney());
                } else {
                    binding.contentFrame.setVisibility(View.GONE);
                }
                break;
            }
            case 134:
                // Assigned before the null check, so a null payload also clears the stored entry.
                mCenterEntry = (PersonCenterEntry) msg.obj;
                if (mCenterEntry == null || mCenterEntry.getData() == null) {
                    return;
                }
                setUserData(mCenterEntry);
                break;
            case 125:
                NoticeReadEntry noticeReadEntry = (NoticeReadEntry) msg.obj;
                if (noticeReadEntry == null || noticeReadEntry.getData() == null) {
                    return;
                }
                mNoRead = noticeReadEntry.getData().isNoRead();
                // Any exception while changing visibility is printed and swallowed. INVISIBLE
                // keeps the layout space of the badge, unlike GONE.
                try {
                    if (mNoRead) {
                        binding.notifyCountText.setVisibility(View.VISIBLE);
                    } else {
                        binding.notifyCountText.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Error replies carry a String message in obj, which is shown as a throttled toast.
            case -125:
            case -134:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Most clickable views go to onViewClicked, which checks login and then switches on the view
     * id.
     */
    @Override
    protected void initListener() {
        binding.couponLayout.setOnClickListener(this::onViewClicked);
        binding.discoverNotifyLayout.setOnClickListener(this::onViewClicked);
        binding.ordersLayout.setOnClickListener(this::onViewClicked);
        binding.backImage.setOnClickListener(this::onViewClicked);
        binding.content2Layout.setOnClickListener(this::onViewClicked);
        binding.contentLayout.setOnClickListener(this::onViewClicked);
        binding.productCollectionLayout.setOnClickListener(this::onViewClicked);
        binding.buyOftenLayout.setOnClickListener(this::onViewClicked);
        binding.checkOrderText.setOnClickListener(this::onViewClicked);
        binding.waitPayLayout.setOnClickListener(this::onViewClicked);
        binding.waitReceiveLayout.setOnClickListener(this::onViewClicked);
        binding.waitReviewLayout.setOnClickListener(this::onViewClicked);
        binding.afterSaleLayout.setOnClickListener(this::onViewClicked);
        binding.addressLayout.setOnClickListener(this::onViewClicked);
        binding.serviceLayout.setOnClickListener(this::onViewClicked);

        binding.viewEventLayout.setOnClickListener(this::onViewClicked);
        // This second listener replaces the one set just above, so viewEventLayout opens
        // InviteFriendsActivity directly, without the login check in onViewClicked.
        binding.viewEventLayout.setOnClickListener(v -> startActivity(new Intent(mContext, InviteFriendsActivity.class)));
        binding.withdrawNowText.setOnClickListener(this::onViewClicked);
        binding.infoLayout.setOnClickListener(this::onViewClicked);
        // shareMoneyText likewise opens the invite screen directly, without a login check.
        binding.shareMoneyText.setOnClickListener(v -> startActivity(new Intent(mContext, InviteFriendsActivity.class)));
    }

    /**
     * A logged-in user gets a user-center request, the member content, and no login button. A
     * logged-out user gets the login button, hidden member content, and the default avatar loaded
     * with placeholder 0. Both paths request the mall counts, so the badges and rebate panel
     * refresh on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestUserCenter(mMyHandler);
            binding.content2Layout.setVisibility(View.VISIBLE);
            binding.loginButton.setVisibility(View.GONE);
            // The unread-notice request is posted on the same handler 1000 ms later, after the
            // user-center request has been sent.
            mMyHandler.postDelayed(() -> HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler), 1000);
        } else {
            binding.content2Layout.setVisibility(View.GONE);
            binding.loginButton.setVisibility(View.VISIBLE);
            // The login listener is set again on every logged-out resume; each call replaces the
            // previous one.
            binding.loginButton.setOnClickListener(v -> startActivity(new Intent(mContext, LoginPwdActivity.class)));
            GlideImage.getInstance().loadImage(mContext, R.mipmap.user_def, 0, binding.userAvatarImage);
        }
        HttpParameterUtil.getInstance().requestMallMeNum(mMyHandler);
    }

    /**
     * Users who are not logged in are always sent to the password login screen and the id switch
     * is skipped. Ids not listed below do nothing.
     */
    public void onViewClicked(View view) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.rl_discover_notify:
                startActivity(new Intent(mContext, MyMessageActivity.class));
                break;
            case R.id.buy_often:
                startActivity(new Intent(mContext, MallBrowseListActivity.class));
                break;
            // Both "all orders" views open MallOrderActivity with type "0". The pending-payment
            // and pending-receipt views pass "1" and "3", while pending review opens
            // EvaluationCenterActivity with no extra.
            case R.id.content_orders:// 全部
            case R.id.tv_check_order: {
                Intent intent = new Intent(mContext, MallOrderActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
            break;
            case R.id.content_daifukuan: {// 待付款
                Intent intent = new Intent(mContext, MallOrderActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
            break;
            case R.id.content_daishouhuo: {// 待收货
                Intent intent = new Intent(mContext, MallOrderActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
            break;
            case R.id.content_daipinjia: {// 待评价
                Intent intent = new Intent(mContext, EvaluationCenterActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.content_shouhou:
                startActivity(new Intent(mContext, AfterSalesServiceActivity.class));
                // 售后
                break;
            // The address list is opened with type "MyAddress".
            case R.id.content_shouhuo_dizhi:
                Intent intent0 = new Intent(mContext, MyAddressListActivity.class);
                intent0.putExtra("type", "MyAddress");
                startActivity(intent0);
                break;
            case R.id.content_kefu:
                startActivity(new Intent(mContext, ChatWebActivity.class));
                break;
            case R.id.content_info:
                startActivity(new Intent(mContext, WithdrawalDetailsActivity.class));
                break;
            case R.id.content_coupon:
                startActivity(new Intent(mContext, CouponNumListActivity.class));
                break;
            // The withdraw dialog receives a bundle with type "Rebate" and is shown through the
            // child fragment manager, so it is tied to this fragment's lifecycle.
            case R.id.tv_withdraw_now: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "Rebate");
                DialogFragment fragment = DialogFragment.getInstance(bundle);
                fragment.show(getChildFragmentManager(), fragment.getTag());
            }
            break;
            case R.id.product_collection:
                startActivity(new Intent(mContext, FavoriteActivity.class));
                break;
            default:
                break;
        }
    }

}
