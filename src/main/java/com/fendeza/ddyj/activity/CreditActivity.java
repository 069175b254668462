/*
 * Shows the user's credit score as an animated arc, plus a short row of ways to raise it and a
 * footer that opens the full list. HttpParameterUtil requests go out with mHandler, and the
 * replies come back through handleMsg. handleMsg then fills the arc and tip through
 * showCreditUserInfo, or builds the flex-wrapped list through showCreditList. User info is fetched
 * again on every onResume, while the list is fetched from initData. When the activity is opened
 * from a push notification, handleOpenClick reads the JPush payload from the launching intent and
 * reports the open back to JPush.
 */
package com.fendeza.ddyj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivityCreditBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.model.CreditListBean;
import com.fendeza.ddyj.model.CreditUserInfoBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.recyclerview.HeaderAndFooterWrapper;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util.LogUtils;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.KeyboardUtils;

public class CreditActivity extends BaseActivity {

    /**
     * Assigned in createViewBinding, which every view access below relies on having run first.
     */
    private ActivityCreditBinding binding;
    /**
     * Last score received in showCreditUserInfo, so it stays 0 until user info arrives; the credit
     * record screen receives it as text, e.g. 0f becomes "0.0".
     */
    private float creditScore;

    /**
     * Single click handler for the toolbar and page controls, wired in initListener, dispatching
     * on the clicked view's id.
     */
    public void onViewClicked(View view) {
        // Drops the click whenever ThirdPartyAppUtils.isRapidClick() returns true, before any
        // navigation or request starts.
        if (ThirdPartyAppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name: // 刷新
                // The refresh reply is handled in handleMsg, where one branch issues a fresh user
                // info request on the same handler.
                HttpParameterUtil.getInstance().requestCreditUserInfoRefresh(mHandler);
                break;
            case R.id.content_fs: // 积分记录
                Intent intent = new Intent(CreditActivity.this, CreditInfoActivity.class);
                // CreditInfoActivity reads this extra back with getStringExtra, so the float is
                // sent as a string, e.g. 85.5f becomes "85.5".
                intent.putExtra("creditScore", "" + creditScore);
                startActivity(intent);
                break;
            case R.id.content_gz: //  积分规则
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "creditRule");
                startActivity(intent);
                break;
            case R.id.iv_close_tips: // 叉叉
                // INVISIBLE hides the tip bar but keeps its layout space. showCreditUserInfo makes
                // it visible again the next time user info arrives with a non-empty tip.
                binding.contentContainer.setVisibility(View.INVISIBLE);
                break;
            case R.id.content_creditQuestion: //常见问题
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "creditQuestion");
                startActivity(intent);
                break;
            case R.id.content_creditStrategy: //  提分攻略
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "creditStrategy");
                startActivity(intent);
                break;
            case R.id.tv_creditScoreTip:
                startActivity(new Intent(this, CreditMoreActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Keeps the inflated binding in the field and also hands it to BaseActivity.
        binding = ActivityCreditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.tvTitleCenterName.setText("我的信用");
        binding.toolbar.tvTitleRightName.setText("刷新");
        // Runs during view setup, so a notification payload in the launching intent is reported
        // once per creation of this activity.
        handleOpenClick();
        // Places the refresh icon to the left of the "刷新" text.
        binding.toolbar.tvTitleRightName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_refresh_bg), null, null, null);
    }

    @Override
    protected void initListener() {
        binding.toolbar.btnBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.contentBack.setOnClickListener(this::onViewClicked);
        binding.toolbar.tvTitleRightName.setOnClickListener(this::onViewClicked);
        binding.contentFs.setOnClickListener(this::onViewClicked);
        binding.contentGz.setOnClickListener(this::onViewClicked);
        binding.ivCloseTips.setOnClickListener(this::onViewClicked);
        binding.contentCreditQuestion.setOnClickListener(this::onViewClicked);
        binding.contentCreditStrategy.setOnClickListener(this::onViewClicked);
        binding.creditScoreTip.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests user info on every resume, so the score and tip refresh after returning from
        // any screen opened here.
        HttpParameterUtil.getInstance().requestCreditUserInfo(mHandler);
    }

    @Override
    protected void initData() {
        // The task list is requested here, separately from user info; its reply arrives in
        // handleMsg and is handled by showCreditList.
        HttpParameterUtil.getInstance().requestCreditSetList(mHandler);
    }

    /**
     * Reads a JPush notification payload from the launching intent and parses it as JSON. It then
     * reports the notification open through JPushInterface.reportNotificationOpened, passing the
     * message id, the rom_type byte and the raw payload. It returns quietly when there is no
     * payload.
     */
    private void handleOpenClick() {
        LogUtils.info("TAG", "获取厂商通用户点击打开了通知");
        String msg = null;
        // The intent data URI string takes priority; the "JMessageExtra" extra is read only when
        // the data is absent or empty.
        if (getIntent().getData() != null) {
            msg = getIntent().getData().toString();
        }
        //从extras中获取jpush信息
        if (TextUtils.isEmpty(msg) && getIntent().getExtras() != null) {
            msg = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils.info("TAG", "msg binding.content is" + msg);

        // A normal launch with neither source leaves msg null or empty and skips all parsing and
        // reporting.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            JSONObject msgJson = new JSONObject(msg);
            String msgId = msgJson.optString("msg_id");
            // optInt yields 0 when rom_type is missing, and getPushSDKName maps 0 to "jpush".
            byte rom_type = ((byte) msgJson.optInt("rom_type"));
            String n_title = msgJson.optString("n_title");
            String n_content = msgJson.optString("n_content");
            String n_extras = msgJson.optString("n_extras");
            // optString returns "" for a missing n_extras, which is treated as an empty object.
            // The click is still reported in that case.
            JSONObject extras = TextUtils.isEmpty(n_extras) ? new JSONObject() : new JSONObject(n_extras);

            // The log line is for diagnostics only; the report below uses msgId, rom_type and the
            // unchanged msg string.
            LogUtils.info("",
                    "获取厂商通道消息======================" +
                            "msgId:" + String.valueOf(msgId)
                            + "\ntitle:" + String.valueOf(n_title)
                            + "\nbinding.content:" + String.valueOf(binding.contentContainer)
                            + "\nextras:" + String.valueOf(n_extras)
                            + "\nplatform:" + String.valueOf(getPushSDKName(rom_type))
            );
            // 上报厂商通道通知的点击
            JPushInterface.reportNotificationOpened(this, msgId, rom_type, msg);
        } catch (JSONException e) {
            // A payload that is not valid JSON, or whose n_extras is not valid JSON, lands here,
            // and the open is then not reported.
            LogUtils.warn("TAG", "parse notification error");
        }
    }

    /**
     * Maps the rom_type byte to a push channel label for logging only. Values 1 to 6 and 8 each
     * have a label.
     */
    private String getPushSDKName(byte rom_type) {
        String name;
        switch (rom_type) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            // Any value not listed, including 0 and 7, is labelled "jpush".
            default:
                name = "jpush";
                break;
        }
        return name;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismisses the progress dialog first, whatever the message, so a failed or unknown reply
        // still clears it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Both failure codes carry a String in msg.obj and share one throttled toast.
            case -458:
            case -459:
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 458:
                CreditUserInfoBean mCreditUserInfoBean = (CreditUserInfoBean) msg.obj;
                // A reply with no data object leaves the current arc and tip unchanged instead of
                // clearing them.
                if (mCreditUserInfoBean != null && mCreditUserInfoBean.getData() != null) {
                    showCreditUserInfo(mCreditUserInfoBean);
                }
                break;
            case 459:
                // Issues a fresh user info request on the same handler, so the screen updates
                // through the user info branch above.
                HttpParameterUtil.getInstance().requestCreditUserInfo(mHandler);
                break;
            case 460:
                CreditListBean mCreditListBean = (CreditListBean) msg.obj;
                // As with user info, a reply with no data list leaves the previous list on screen.
                if (mCreditListBean != null && mCreditListBean.getData() != null) {
                    showCreditList(mCreditListBean);
                }
                break;
        }
    }

    /**
     * Fills the arc gauge, tip bar, score name and scale text from one user info reply, and stores
     * the score in creditScore for the record screen.
     */
    private void showCreditUserInfo(CreditUserInfoBean mCreditUserInfoBean) {
        int color_red = Color.parseColor("#FF4818");
        int color_yellow = Color.parseColor("#E8FF00");
        int color_blue = Color.parseColor("#0BF7FF");
        // The gradient runs blue, yellow, red, yellow, blue, the same colours mirrored around red
        // in the middle.
        int[] n_index = {color_blue, color_yellow, color_red, color_yellow, color_blue};
        creditScore = mCreditUserInfoBean.getData().getCreditScore();
        String creditScoreTip = mCreditUserInfoBean.getData().getCreditScoreTip();
        // The maximum is set before the progress so the animated value is drawn against the total
        // score for this reply; the animation then runs for 3000 ms.
        binding.arcSeekBar.setMax(mCreditUserInfoBean.getData().getTotalCreditScore());
        binding.arcSeekBar.setProgressColor(n_index);
        binding.arcSeekBar.animateProgress(creditScore, 3000);

        // An empty or null tip hides the bar; otherwise the bar is shown again even if the user
        // closed it earlier.
        if (creditScoreTip == null || TextUtils.isEmpty(creditScoreTip)) {
            binding.contentContainer.setVisibility(View.INVISIBLE);
        } else {
            binding.contentContainer.setVisibility(View.VISIBLE);
            binding.creditScoreTip.setText(creditScoreTip);
        }

        binding.creditScoreName.setText(mCreditUserInfoBean.getData().getCreditScoreName());
        binding.creditScale.setText(mCreditUserInfoBean.getData().getCreditScale());
    }

    /**
     * Shows at most the first three tasks and appends a "more" footer. For example, five items
     * give items 0, 1 and 2, two items give both, and zero items give an empty list with only the
     * footer.
     */
    private void showCreditList(CreditListBean mCreditListBean) {
        List<CreditListBean.DataBean> list = mCreditListBean.getData();
        List<CreditListBean.DataBean> showList = new ArrayList<>();
        if (list.size() > 2) {
            showList.add(list.get(0));
            showList.add(list.get(1));
            showList.add(list.get(2));
        }
        if (list.size() == 1) {
            showList.add(list.get(0));
        }
        if (list.size() == 2) {
            showList.add(list.get(0));
            showList.add(list.get(1));
        }
        // Items are laid out in rows that wrap, spaced evenly along each row and stretched to the
        // row height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴对齐方式，均匀间距
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        //定义项目各辅轴怎样对齐
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        // A new adapter and wrapper replace the previous ones on every list reply, so the footer
        // is never added twice.
        CreditListAdapter mWaitTradeAdapter = new CreditListAdapter(showList);
        HeaderAndFooterWrapper header = new HeaderAndFooterWrapper(mWaitTradeAdapter);
        // The footer comes from its own layout and gets its click listener from bindMoreClick
        // before it is attached.
        View view = View.inflate(this, R.layout.item_credit_list2, null);
        bindMoreClick(view);
        header.addFootView(view);
        binding.recyclerView.setAdapter(header);
    }

    /**
     * Binds each task's name and image into item_credit_list, and on tap routes by creditType to
     * the screen where that task is done.
     */
    class CreditListAdapter extends RecyclerView.Adapter<CreditListAdapter.ViewHolder> {
        private List<CreditListBean.DataBean> items;

        public CreditListAdapter(List<CreditListBean.DataBean> data) {
            // A null list becomes an empty one, so getItemCount and binding never see null.
            items = data == null ? new ArrayList<>() : data;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.title.setText(items.get(position).getCreditTypeName());
            GlideImage.getInstance().loadImage(CreditActivity.this, items.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.image);
            // Read once per bind and captured by the listener, so a recycled holder always routes
            // by the item it currently shows.
            final String creditType = items.get(position).getCreditType();

            holder.itemView.setOnClickListener(v -> handleItemClick(creditType, v));
        }

        /**
         * Matches the server's type string exactly; a type not listed here does nothing on tap.
         * "perfectCard" and "comment" open the same screen and are told apart by the "type" extra.
         */
        private void handleItemClick(String creditType, View v) {
            switch (creditType) {
                case "realName"://实名认证
                    Intent intentUser = new Intent(CreditActivity.this, RealNameActivity.class);
                    startActivity(intentUser);
                    break;
                case "certificate": // 证书信息
                    Intent intentScore = new Intent(CreditActivity.this, MyScoresActivity.class);
                    startActivity(intentScore);
                    break;
                case "perfectCard": // 完成名片信息
                    Intent perfectCardIntent = new Intent(CreditActivity.this, NewHomePageActivity.class);
                    perfectCardIntent.putExtra("type", "perfectCard");
                    startActivity(perfectCardIntent);
                    break;
                case "recommend": // 推荐好友交易
                    Intent intentRecommend = new Intent(CreditActivity.this, RecommendedActivity.class);
                    startActivity(intentRecommend);
                    break;
                case "comment" : // 评论
                    Intent intentComment = new Intent(CreditActivity.this, NewHomePageActivity.class);
                    intentComment.putExtra("type", "comment");
                    startActivity(intentComment);
                    break;
                case "pledgeMoney": // 保证金
                    Intent intentMargin = new Intent(CreditActivity.this, MarginActivity.class);
                    startActivity(intentMargin);
                    break;
                case "onlineNum" : //在线时长
                    // For the online-time task only a toast is shown, and no screen is opened.
                    ToastUtils.showThrottledToast("您已完成~");
                    break;
                case "seniorMember":
                    Intent memberIntent = new Intent(CreditActivity.this, MemberUpgradeActivity.class);
                    startActivity(memberIntent);
                    break;
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_credit_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView title;
            ImageView image;

            public ViewHolder(@NonNull final View itemView) {
                super(itemView);
                // Views are looked up once per holder, so binding only sets their text and image.
                title = itemView.findViewById(R.id.tv_content);
                image = itemView.findViewById(R.id.image);
            }

        }
    }

    /**
     * Wires the footer's content_more area to open the full credit task screen.
     */
    private void bindMoreClick(View view) {
        RelativeLayout contentMore = view.findViewById(R.id.content_more);
        contentMore.setOnClickListener(v -> startCreditMoreActivity(v));
    }

    /**
     * Opens the same screen as tapping the tip text in onViewClicked.
     */
    private void startCreditMoreActivity(View v) {
        Intent intent = new Intent(this, CreditMoreActivity.class);
        startActivity(intent);
    }

    @Override
    public void showKeyboard(View et) {
        // The keyboard overrides all delegate to KeyboardUtils with this activity as the context.
        KeyboardUtils.showKeyboard(this, et);
    }

    @Override
    public void toggleSoftInput(View et) {
        KeyboardUtils.toggleSoftInput(this, et);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

}
