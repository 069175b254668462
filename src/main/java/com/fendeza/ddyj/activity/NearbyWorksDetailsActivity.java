/*
 * Shows the details of one nearby work post, chosen by the "id" intent extra, with comments and
 * replies that visitors can add and manage, and a points check before the poster's number can be
 * dialed. Every request passes mHandler, and each reply arrives in handleMsg, which dispatches on
 * msg.what. The 193 reply fills the header through bindDetails, which then requests the comment
 * list, and the 195 reply feeds that list to NearAdapter. The call button's 237 reply carries a
 * score status that picks between dialing, a point-use dialog, or a share/recharge dialog. Fields
 * such as ownerUid, mobile, userScore and imageUrls are written by these handlers and read later
 * by the adapters and dialogs.
 */
package com.fendeza.ddyj.activity;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.comment.CommentView;
import com.fendeza.ddyj.databinding.ActivityNearbyWorksDetailsBinding;
import com.fendeza.ddyj.event.ConfirmOrderEvent;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.view.RecycleViewDivider;
import com.fendeza.ddyj.model.MyScoreInfoBean;
import com.fendeza.ddyj.model.NearWorkerEntry;
import com.fendeza.ddyj.model.NearbyDetailsEntry;
import com.fendeza.ddyj.model.NearbyListEntry;
import com.fendeza.ddyj.model.ShareNeedsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.fendeza.ddyj.view.KeyMapDailog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;

public class NearbyWorksDetailsActivity extends BaseActivity {
    /**
     * Assigned in createViewBinding; every method that touches views reads it, so they all rely on
     * that method having run first.
     */
    private ActivityNearbyWorksDetailsBinding binding;
    /**
     * Post id read from the "id" extra in initView and sent with every details, comment,
     * call-check and point-use request.
     */
    private String workId;
    /**
     * Holds only the most recently opened reply input dialog; each send clears it, and onDestroy
     * dismisses whatever is still open.
     */
    KeyMapDailog replyDialog;
    private NearAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Uid of the post's author, set in bindDetails; the comment adapter compares it with
     * currentUserId to decide who may delete.
     */
    String ownerUid;
    /**
     * Read from preferences in initView and defaults to the empty string, which hides every delete
     * button.
     */
    String currentUserId;
    /**
     * Raw mobile number of the post's author, set in bindDetails and placed after "tel:" in each
     * dial intent.
     */
    private String mobile;
    private boolean hasLoaded = false;
    private double workerSeeNum;
    private double freeSeeNum;
    /**
     * Current point balance; in the status "2" branch it decides which dialog opens, and both
     * dialogs display it.
     */
    private double userScore;
    private String rechargeScoreTip;
    private String shareScoreTip;
    private Display display;
    /**
     * Screen width in pixels, measured in initData and used as the minimum width of both score
     * dialogs, so those dialogs rely on initData having run.
     */
    private int screenWidth;
    /**
     * Filled with the same URLs, in the same order, as imageUrls, so a grid position also indexes
     * the photo list passed to PhotoViewActivity.
     */
    private Bean photoBean;

    private List<NearbyListEntry.DataBean> comments= new ArrayList<>();
    /**
     * Copies the score fields from the 527 reply; handleMsg has already checked that getData() is
     * not null.
     */
    private void updateScoreInfo(MyScoreInfoBean data){
        freeSeeNum=data.getData().getFreeSeeNum();
        userScore=data.getData().getUserScore();
        rechargeScoreTip=data.getData().getRechangeScoreTip();
        shareScoreTip=data.getData().getShareScoreTip();
        workerSeeNum=data.getData().getWorkerSeeNum();
    }
    /**
     * Runs on every comment-list reply and builds a fresh adapter each time, so the list always
     * reflects the latest server data.
     */
    private void setupCommentList(List<NearbyListEntry.DataBean> items){
         layoutManager= new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // This method runs again after each post, refresh or delete, and the count check keeps the
        // divider from being added once per refresh.
        if (binding.recyclerView.getItemDecorationCount()==0)
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
         adapter = new NearAdapter(mContext,items);
        // Hands scrolling to the enclosing scrolling parent, so the list moves with the page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }
    /**
     * Confirm action of the dialog in the status "3" branch; it opens the dialer prefilled with
     * mobile rather than placing the call.
     */
    private void callWorkerFromStatus(View v){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+mobile));
        startActivity(intent);
    }
    /**
     * Confirm action of the dialog shown after the 534 reply, which arrives after points have been
     * spent to see the number.
     */
    private void callWorkerFromNotice(View v){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+mobile));
        startActivity(intent);
    }
    /**
     * Read directly by ImageAdapter for its item count and URLs; bindDetails clears and refills it
     * before attaching a new grid adapter.
     */
    private List<String> imageUrls =new ArrayList<>();

    /**
     * Passes the tapped position and the whole photo list, so the viewer opens on the tapped
     * image; the system fade animations replace the default transition.
     */
    private void openPhotoPreview(View view, int position){
        Intent skip = new Intent(mContext, PhotoViewActivity.class);
        skip.putExtra("currentPosition", position);
        skip.putExtra("photo", photoBean);
        startActivity(skip);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
    /**
     * Fills the header from the details reply, rebuilds the image grid, stores ownerUid and mobile
     * for later use, and then requests the comment list; the order matters because comment rows
     * read ownerUid.
     */
    @SuppressLint("SetTextI18n")
    private void bindDetails(NearbyDetailsEntry data){
        ownerUid=data.getData().getUid();
        //同城现场，头像，姓名，距离，描述，图片
        GlideImage.getInstance().loadImage(mContext,data.getData().getAvatarUrl(),R.mipmap.user_shape_icon,binding.userImage);
        // When there is no real name, the mobile is masked instead: "12345678901" matches three
        // digits, four digits, four digits and becomes "123****8901"; a string with no
        // eleven-digit run is shown unchanged.
        if (!TextUtils.isEmpty(data.getData().getRealName())&&data.getData().getRealName()!=null){
            binding.tvUserName.setText(data.getData().getRealName());
        }else {
            if (data.getData().getMobile()!=null&&!data.getData().getMobile().isEmpty()){
                String phoneNumber = data.getData().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                binding.tvUserName.setText(phoneNumber);}
        }
        NearbyDetailsEntry.DataBean.CreditUserModelBean ordinaryCreditModelList = data.getData().getCreditUserModel();
        // Credit label and rating bar are filled only when a credit model exists; otherwise they
        // keep their layout defaults.
        if (ordinaryCreditModelList!=null){
            binding.tvCredit.setText(CommonUtils2.formatDecimal(ordinaryCreditModelList.getCreditScore())+"分");
            binding.ratingBar.setRating(ordinaryCreditModelList.getStarScore());
        }
        binding.tvDistance.setText(data.getData().getDistance()+"km");
        binding.tvAddress.setText(data.getData().getAddress());
        String description =CommonUtils2.removeWhitespace(data.getData().getIntroduc());
        // The leading full-width spaces indent the first line of the description.
        binding.tvContent.setText("　　"+description);

        List<NearbyDetailsEntry.DataBean.ImageUrlArrBean> imageUrlArr=data.getData().getImageUrlArr();
        // imageUrls and photoBean are reset together, so a second details reply doesn't append
        // duplicates.
        imageUrls.clear();
        photoBean=new Bean();
        photoBean.getPhoto().clear();
        if(imageUrlArr!=null&&imageUrlArr.size()>0){
            for (int i = 0; i <imageUrlArr.size() ; i++) {
                imageUrls.add(imageUrlArr.get(i).getUrl());
                photoBean.getPhoto().add(imageUrlArr.get(i).getUrl());
            }
        }
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        binding.recyclerView2.setLayoutManager(layoutManager3);
        ImageAdapter adapter3 = new ImageAdapter();
        binding.recyclerView2.setNestedScrollingEnabled(false);
        binding.recyclerView2.setAdapter(adapter3);
        // The click listener is set right after setAdapter, before the layout pass binds any rows,
        // so every row gets a click handler.
        adapter3.setmOnItemClickLinstener((view, position) -> {//预览图片
            openPhotoPreview(view, position);//预览图片
        });
        mobile=data.getData().getMobile();
        // The date view is only overwritten when an update time is present.
        if(data.getData().getUpdateTime()!=null&&!TextUtils.isEmpty(data.getData().getUpdateTime()))
        {
            binding.tvDate.setText(data.getData().getUpdateTime());
        }
        // The iv badge shows only when the post has isPledgeMoney set.
        if (data.getData().isPledgeMoney()){
            binding.iv.setVisibility(View.VISIBLE);
        }else {
            binding.iv.setVisibility(View.GONE);
        }
        // Requested here rather than in initView, so ownerUid is already known when the comment
        // rows are bound.
        HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler,workId);
        // Opens the author's home page with hideMobile set to true, so the number is not exposed
        // there by this route.
        binding.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewHisHomePageActivity.class);
                intent.putExtra("uid", data.getData().getUid());
                intent.putExtra("hideMobile",true);
                startActivity(intent);
            }
        });
    }
    /**
     * Stays null until a 496 reply arrives; the share option in the pay dialog checks for null and
     * requests the data again.
     */
    private UMMin shareMini=null;
    /**
     * Builds the shareable card from the reply: the description serves as both title and
     * description, the url as the path, and the logo image as the thumbnail.
     */
    private void prepareShareMini(ShareNeedsEntry data){
        shareMini = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.fendeza.ddyj");
        UMImage image = new UMImage(mContext, data.getData().getImgLogo());
        shareMini.setThumb(image);
        shareMini.setTitle(data.getData().getDescription());
        shareMini.setDescription(data.getData().getDescription());
        shareMini.setPath(data.getData().getUrl());
        shareMini.setUserName(data.getData().getMiniOriginalId());
    }
    /**
     * With isfree true, the count line is hidden and the free-view tip is shown; otherwise the
     * current balance and the one-point tip are shown. Confirming always sends the same point-use
     * request.
     */
    @SuppressLint("SetTextI18n")
    private void showFreeViewDialog(boolean isfree) {
        final Dialog dialog = new Dialog(NearbyWorksDetailsActivity.this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.score_free_dialog, null);
        layout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_count = (TextView) layout.findViewById(R.id.tv_count);
        TextView tv_tips=(TextView) layout.findViewById(R.id.tv_tips);
        Button btn_cancel
                =(MaterialButton) layout.findViewById(R.id.btn_cancel);
        Button btn_confirm=(MaterialButton) layout.findViewById(R.id.btn_confirm);
        if(isfree) {
            tv_count.setVisibility(View.GONE);
            tv_tips.setText("免费查看");
        }
        else{
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("当前积分："+CommonUtils2.formatDecimal(userScore));
            tv_tips.setText("使用1积分查看电话？");
        }
        dialog.setContentView(layout);
        // Not shown when the activity is finishing or destroyed, so no window is added to a dead
        // activity.
        if (!CommonUtils2.isActivityGone(NearbyWorksDetailsActivity.this))
            dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Zero offsets keep the centered dialog exactly in the middle of the screen.
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        btn_cancel.setOnClickListener(v->dismissDialog(dialog, v));
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomProgressDialog();
                // The reply to this request goes to handleMsg, where the 534 branch refreshes the
                // score and offers to dial; the progress dialog is cleared there.
                HttpParameterUtil.getInstance().requestUserAccountUse(mHandler,workId,"4","1");
                dialog.dismiss();//关闭弹窗
            }
        });
    }

    /**
     * Shown when the balance is zero or less; it offers two ways to earn points, sharing the card
     * or opening IntegralRechargeActivity, and shows rechargeScoreTip as the hint.
     */
    private void showScorePayDialog(){
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.score_pay_tips_dialog, null);
        layout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_count = (TextView) layout.findViewById(R.id.tv_count);
        TextView tv_tips=(TextView) layout.findViewById(R.id.tv_tips);
        LinearLayout content_share=(LinearLayout) layout.findViewById(R.id.content_share);
        LinearLayout content_cz=(LinearLayout) layout.findViewById(R.id.content_cz);
        ImageView iv_close=(ImageView) layout.findViewById(R.id.iv_close);
        tv_count.setText("当前积分："+CommonUtils2.formatDecimal(userScore));
        tv_tips.setText(rechargeScoreTip);
        dialog.setContentView(layout);
        if (!CommonUtils2.isActivityGone(this))
            dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        content_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked first, so a missing app gives a toast instead of a share attempt with no
                // target.
                if (!ThirdPartyAppUtils.isWeChatInstalled(mContext)){
                    ToastUtils.showThrottledToast("您还未安装微信");
                    return;
                }
                // If the share data has not arrived yet, it is requested again and the dialog
                // stays open, so the user can tap share once it is ready.
                if (shareMini == null) {
                    ToastUtils.showThrottledToast("分享信息获取中，请稍后再试");
                    HttpParameterUtil.getInstance().requestShareMini(mHandler,"accountScore");
                    return;
                }
                // The share is sent to the SHARE_MEDIA.WEIXIN platform, and shareListener drives
                // the progress dialog during it.
                new ShareAction(NearbyWorksDetailsActivity.this).withMedia(shareMini)
                        .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                dialog.dismiss();
            }
        });
        content_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent skip = new Intent(mContext, IntegralRechargeActivity.class);
                startActivity(skip);
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows the progress dialog when sharing starts and hides it on result, error or cancel, so
     * every outcome clears it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showCustomProgressDialog();
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            cancelCustomProgressDialog();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };
    /**
     * Cancels the progress dialog first for every message, so each branch starts with no spinner,
     * including error codes and codes it does not handle.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what){
            case 195://获取成功
                NearbyListEntry nearbyListEntry= (NearbyListEntry) msg.obj;
                if (nearbyListEntry!=null&&nearbyListEntry.getData()!=null) {
                    setupCommentList(nearbyListEntry.getData());
                }
                break;
            case 193://获取成功

                NearbyDetailsEntry nearbyDetailsEntry= (NearbyDetailsEntry) msg.obj;
                // Stops before the header is revealed, so contentHead stays hidden when the reply
                // has no data.
                if (nearbyDetailsEntry.getData()==null) return;
                binding.contentHead.setVisibility(View.VISIBLE);
                bindDetails(nearbyDetailsEntry);
                break;
            case 237:
                NearWorkerEntry worker= (NearWorkerEntry) msg.obj;
                if (worker==null||worker.getData()==null)return;
                // Score status drives the flow. "0" dials directly unless the result code is
                // 60405. "1" offers a free view. "2" spends a point or offers ways to earn one.
                // "3" asks before dialing. Other values do nothing.
                String atypism = worker.getData().getScoreStatus();
                if("0".equals(atypism)){
                    if("60405".equals(worker.getData().getResultCode())){// 60405 时按是否 VIP 选择提示弹窗
                        // When the stored IS_VIP flag is "0", the dialog's confirm action opens
                        // MemberUpgradeActivity; any other value, including a missing flag, gets a
                        // plain alert.
                        if("0".equals(PrefsHelper.getInstance().getString("IS_VIP", ""))){
                            showMessageDialog(NearbyWorksDetailsActivity.this, "温馨提示", worker.getData().getResultMsg(), "确定", "取消", this::openMemberUpgrade);
                        } else{
                            AlertDialogUtil.showAlertDialog(NearbyWorksDetailsActivity.this, "温馨提示", worker.getData().getResultMsg(), "知道了");
                        }
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+mobile));
                    startActivity(intent);
                }
                if("1".equals(atypism)){
                    showFreeViewDialog(true);
                }
                if("2".equals(atypism)){
                    // Any positive balance, even 0.5, opens the point-use dialog; a balance of 0
                    // or less opens the share/recharge dialog.
                    if (userScore>0)
                    showFreeViewDialog(false);
                    else
                        showScorePayDialog();
                }
                if("3".equals(atypism)){
                    showMessageDialog(NearbyWorksDetailsActivity.this, "提示", "现在可以联系工友", "确定", "取消", this::callWorkerFromStatus);
                }

                break;
            // 查看积分
            case 527:
                MyScoreInfoBean info= (MyScoreInfoBean) msg.obj;
                if (info!=null&&info.getData()!=null) {
                    updateScoreInfo(info);
                }
                break;
            case 496:
                ShareNeedsEntry shareNeeds= (ShareNeedsEntry) msg.obj;
                if (shareNeeds!=null&&shareNeeds.getData()!=null) {
                    prepareShareMini(shareNeeds);
                }
                break;
            // These error codes carry a String message in obj, which is shown as a throttled
            // toast.
            case -534:
            case -403:
            case -388:
            case -237:
            case -195:
            case -194:
            case -193:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 194://发布留言
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "您已发布留言");
                // Clears the input and hides the keyboard before refreshing the list, so the new
                // comment appears in a freshly built adapter.
                binding.etMessage.setText("");
                CommonUtils2.hideKeyboard(this);
                HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler,workId);
                break;
            case 388:// 刷新留言列表
                HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler,workId);
                break;
            case 403://删除成功
                HttpParameterUtil.getInstance().requestNearWorksCommentList(mHandler,workId);
                ToastUtils.showThrottledToast("删除成功");
                break;
            case 534:
                // Refreshes the balance after points were spent, so userScore is current the next
                // time the call button is used.
                HttpParameterUtil.getInstance().requestUserAccountScore(mHandler);
                showMessageDialog(NearbyWorksDetailsActivity.this, "提示", "现在可以联系工友", "确定", "取消", this::callWorkerFromNotice);
                break;
        }
    }

    /**
     * Binds top-level comments; each row nests its replies in a CommentView and wires reply,
     * delete and long-press actions that post to mHandler.
     */
    class NearAdapter extends RecyclerView.Adapter<NearAdapter.ViewHolder> {
        public List<NearbyListEntry.DataBean> items;
        private Context context;
        String replyTargetName;
        public NearAdapter(Context context, List<NearbyListEntry.DataBean> items) {
            // 初始化时确保 items 不为 null
            this.items = items != null ? items : new ArrayList<>();
            this.context=context;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 加载item布局
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_list2, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // 使用 Glide 加载
            GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.avatarView);
            String description =CommonUtils2.removeWhitespace(items.get(position).getContent());
            holder.contentView.setText(description);
            holder.dateView.setText(items.get(position).getCreateTime());
            if (items.get(position).getRealName()!=null&&!TextUtils.isEmpty(items.get(position).getRealName())){
                holder.userNameView.setText(items.get(position).getRealName());
            }else {
                if (items.get(position).getMobile()!=null&&!TextUtils.isEmpty(items.get(position).getMobile())){
                    if (!TextUtils.isEmpty(items.get(position).getMobile())) {
                        String phoneNumber = items.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        holder.userNameView.setText(phoneNumber);}}}
// 处理评论列表
            List<NearbyListEntry.DataBean.ReplyListBean> replyList = items.get(position).getReplyList();

            // 清除之前的评论数据
            holder.commentView.removeAllViews();

            // 回复列表非空时显示容器
            if (replyList != null ) {
                holder.commentContainer.setVisibility(View.VISIBLE);
            } else {
                holder.commentContainer.setVisibility(View.GONE);
            }
            holder.commentView.setDatas(replyList, items.get(position).getId());

// 设置点击监听
            holder.commentView.setOnItemClickListener(new CommentView.ReplyClickListener() {
                @Override
                public void onReplyClick(NearbyListEntry.DataBean.ReplyListBean item, int position) {
                    // Replying to a reply sends that reply's id, so the new text is attached under
                    // the tapped reply rather than the top-level comment.
                    replyDialog = new KeyMapDailog("回复" + item.getRealName() + ": ", new KeyMapDailog.CommentSendListener() {
                        @Override
                        public void onSend(String text) {
                            //点击键盘的发送按钮的回调
                            showCustomProgressDialog();
                            HttpParameterUtil.getInstance().requestNearWorkerCommentReply(mHandler, item.getId(),CommonUtils2.removeWhitespace(text));
                            if (replyDialog != null) {
                                replyDialog.dismiss();
                                replyDialog=null;
                            }
                        }
                    });
                    replyDialog.show(getSupportFragmentManager(), "dialog");
                }
            });


// 将条目数据存到按钮tag
            holder.replyButton.setTag(items.get(position));
            holder.deleteButton.setTag(items.get(position));

// 判断删除按钮显示
            if (!TextUtils.isEmpty(currentUserId) &&
                    !TextUtils.isEmpty(ownerUid) &&
                    !TextUtils.isEmpty(items.get(position).getUid())) {

                if (currentUserId.equals(items.get(position).getUid()) ||
                        ownerUid.equals(currentUserId)) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteButton.setVisibility(View.GONE);
                }
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }

// 删除按钮事件
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the comment has replies (getIsExistReply is "1"), the prompt warns that
                    // they will be deleted too.
                    String tips = "1".equals(items.get(position).getIsExistReply())?
                            "删除评论后,评论下面所有的回复都会被删除,确定删除这条评论吗?" :"是否删除此条评论?";

                    // The ownership rule is checked again at tap time before the confirm dialog
                    // opens.
                    if(currentUserId.equals(items.get(position).getUid())||ownerUid.equals(currentUserId)){
                        showMessageDialog(NearbyWorksDetailsActivity.this, "提示", tips, "确定删除", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpParameterUtil.getInstance().requestNearWorkComment(mHandler,items.get(position).getId());
                            }
                        });
                    }
                }
            });

// 长按回复删除
            holder.commentView.setOnItemLongClickListener(new CommentView.ReplyLongClickListener() {
                @Override
                public void onReplyLongClick(NearbyListEntry.DataBean.ReplyListBean item, int position) {
                    if(currentUserId.equals(item.getUid())||ownerUid.equals(currentUserId)){
                        showMessageDialog(NearbyWorksDetailsActivity.this, "提示", "是否删除此条回复内容?", "确定删除", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpParameterUtil.getInstance().requestNearWorkComment(mHandler,item.getId());
                            }
                        });
                    }
                }
            });
// 回复按钮的点事件弹框，并调接口
            holder.replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog title uses the real name when present and otherwise the number as
                    // masked by CommonUtils2.maskPhone.
                    if (!TextUtils.isEmpty(items.get(position).getRealName())&&items.get(position).getRealName()!=null){
                        replyTargetName=items.get(position).getRealName();
                    }else {
                        String phone=CommonUtils2.maskPhone(items.get(position).getMobile());
                        replyTargetName=phone;
                    }
                    replyDialog = new KeyMapDailog("回复" + replyTargetName + ": ", new KeyMapDailog.CommentSendListener() {
                        @Override
                        public void onSend(String text) {
                            //点击键盘的发送按钮的回调
                            showCustomProgressDialog();
                            // Replying to a top-level comment sends that comment's id; the 388
                            // branch of handleMsg only reloads the list.
                            HttpParameterUtil.getInstance().requestNearWorkerCommentReply(mHandler, items.get(position).getId(),CommonUtils2.removeWhitespace(text));
                            if (replyDialog != null) {
                                replyDialog.dismiss();
                                replyDialog=null;
                            }
                        }
                    });
                    replyDialog.show(getSupportFragmentManager(), "dialog");
                }
            });
        }
        @Override
        public int getItemCount() {
            return (items != null) ? items.size() : 0;
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView avatarView;
            TextView contentView,
             userNameView,dateView, replyButton,deleteButton;
            LinearLayout commentContainer;
            CommentView commentView;
            public ViewHolder(@NonNull View v) {
                super(v);
                // 获取头像控件
                avatarView = v.findViewById(R.id.iv_user_image);
                // 获取用户名控件
                userNameView = v.findViewById(R.id.tv_user_name);
                // 获取内容控件
                contentView = v.findViewById(R.id.tv_content);
                dateView=v.findViewById(R.id.tv_date);
                replyButton=v.findViewById(R.id.btn_reply);
                commentView=v.findViewById(R.id.tv_comment);
                commentContainer = v.findViewById(R.id.content_comment);
                deleteButton=v.findViewById(R.id.tv_delete);
            }
        }
    }

    /**
     * Shows the post's images in the three-column grid, reading URLs from the activity's
     * imageUrls, and reports taps through the listener set with setmOnItemClickLinstener.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView imageView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_image);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Shows the placeholder image until the URL loads or if it fails.
            GlideImage.getInstance().loadImage(mContext,imageUrls.get(position),R.mipmap.zhanweitu,holder.imageView);
            if (itemClickListener!= null)
                holder.imageView.setOnClickListener(v -> onImageClick(holder,v));

        }
        private void onImageClick(ViewHolder holder,View v) {
//点击图片处理逻辑

            itemClickListener.onItemClick(holder.imageView, holder.getLayoutPosition());
        }
        @Override
        public int getItemCount() {
            return imageUrls != null ? imageUrls.size() : 0;}

        private OnItemClickListener itemClickListener;

        public void setmOnItemClickLinstener(OnItemClickListener itemClickListener) {
            this.itemClickListener=itemClickListener;
        }
    }

    /**
     * The call button shows progress and asks requestNearCanWorker for permission; the answer is
     * handled in the 237 branch.
     */
    @Override
    protected void initListener() {
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.ivFasong.setOnClickListener(this::onViewClicked);
        binding.ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestNearCanWorker(mHandler,workId);
            }
        });
    }


    /**
     * The registration check avoids registering twice if this runs again. Share data is requested
     * up front so the pay dialog can share without waiting.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //获取当前窗口管理对象
        WindowManager wm = (WindowManager)
                getSystemService(Context.WINDOW_SERVICE);
        //获取当前屏幕的默认显示
        display = wm.getDefaultDisplay();
        //获取当前屏幕的屏幕信息，保存到point对象
        Point point = new Point();
        display.getSize(point);
        // point.x is the display width in pixels, used as the dialogs' minimum width.
        screenWidth =point.x;
        HttpParameterUtil.getInstance().requestShareMini(mHandler,"accountScore");
    }

    /**
     * Reads the post id and requests the details; the progress dialog stays up until the reply
     * reaches handleMsg.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("工友详情");
        workId=getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNearbyDetails(mHandler,workId);
        LogUtils.info("", "点击列表接收的id========================" + workId);

        HashMap<String, Object> map = new HashMap<>();
        map.put("gyxq", "工友详情");
        // Reports a "gyxq" analytics event with one attribute each time the screen is opened.
        MobclickAgent.onEventObject(mContext, "gyxq", map);
        currentUserId=PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
    }
    /**
     * Dismisses any open reply dialog and unregisters from EventBus, so no events are delivered to
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(replyDialog!=null)
        {
            replyDialog.dismiss();
            replyDialog=null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered on
     * registration; only events whose strSkip is "comment" trigger a request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderEvent event) {
        if("comment".equals(event.getStrSkip())){
            HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, event.getId());
        }
    }
    /**
     * Clears the progress dialog when the screen loses focus, so it does not stay over the next
     * screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cancelCustomProgressDialog();
    }
    /**
     * The balance is reloaded on every resume, so returning from recharge or sharing updates
     * userScore before the next call attempt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestUserAccountScore(mHandler);
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;

            case R.id.iv_fasong:
                // An empty input only shows a toast; otherwise the trimmed text is posted and the
                // 194 branch handles the reply.
                if(binding.etMessage.getText().toString().isEmpty())
                {
                    ToastUtils.showToastWithDuration(mContext,Toast.LENGTH_SHORT, "请输入留言");return;}
                HttpParameterUtil.getInstance().requestNearWorksdComment(mHandler, binding.etMessage.getText().toString().trim(),workId);
                break;
        }
    }
    private void openMemberUpgrade(View view) {
        // 实现跳转到会员升级的逻辑
        Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
        startActivity(intent);
    }
    /**
     * The view argument is ignored; it exists so the method fits the click-listener lambda used
     * for the cancel button.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Inflates the layout and stores the binding in the field that every other method reads.
     */
    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivityNearbyWorksDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }
    /** 隐藏软键盘 */
    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
    /** 显示软键盘 */
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }
    /** 键盘显示/隐藏 */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
