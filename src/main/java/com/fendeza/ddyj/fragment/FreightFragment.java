/*
 * Builds and submits a freight or labour order. Pickers supply the start and end addresses
 * (request codes 111 and 113), the category and its units (1120), the date, the unit and the team
 * size. In freight mode, set by MoneyEvent, onResume asks TencentSearch for a driving route once
 * start, end and category are filled in. onSuccess turns the distance into a price kept in shared
 * fields, and ConfirmRelease2 submits those fields. The release button checks input and calls
 * requestCarry, and handleMsg reacts to the result codes it posts back, as well as to the tag list
 * shown as quick remark chips.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.EstimatedChargeActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.SearchLocationActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentFreBinding;
import com.fendeza.ddyj.dialogactivity.DialogWorkTypeActivity2;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.event.MoneyEvent;
import com.fendeza.ddyj.event.TagEvent;
import com.fendeza.ddyj.model.FreightEntry;
import com.fendeza.ddyj.model.NeedsHotBean;
import com.fendeza.ddyj.model.Selection;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.button.MaterialButton;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.CommonUtils2;
import app.util.LocationPrefs;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.SelectionXmlParser;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import dialog.AlertDialogUtil;

import picker.PickerDialog;

import datepicker.DateParser;
import datepicker.DateUtil;
import datepicker.DatePickerDialog;

import dialog.LoadingDialog2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FreightFragment extends BaseFragment implements View.OnClickListener, HttpResponseListener {

    /**
     * Holds the inflated binding returned to the base class; the fields below are still looked up
     * through the host activity.
     */
    private FragmentFreBinding binding;
    /**
     * 1 means individual workers and 2 means a team, set by the radio group in initCheck;
     * ConfirmRelease sends it as "1" or "2" and sends the team size only for 2.
     */
    private int mWorkType;
    private RelativeLayout mContent8;
    private RelativeLayout mContentWorkType;
    private RelativeLayout mContent;
    private RelativeLayout mUnit_content5;
    private RelativeLayout mContentSelectDate;
    private TextView mWork_type2;
    private EditText mEt_total;
    private TextView mEt_amount;
    private RadioGroup mRad_group_check;
    private RadioButton mCheck_sangong;
    private RadioButton mCheck_chedui;
    private RelativeLayout mContent_gone2;
    private ImageView mIv_jian2;
    private TextView mTv_number2;
    private ImageView mIv_jia2;
    private EditText mEt_remarks2;
    private MaterialButton mBtn_release2;
    private TextView mStart_address;
    private TextView mEnd_address;
    private TextView mStart_date;
    private boolean isTime;
    private Dialog dateDialog;
    private RelativeLayout mContent_money;
    private RelativeLayout mContemt_huoyun;
    private TextView mTv_price;
    private TextView mTvTips2;
    /**
     * Parsed entries from the unit XML; only their values are kept, in mNumberList, which the
     * team-size picker shows.
     */
    private ArrayList<Selection> mNumber;
    private ArrayList<String> mNumberList = new ArrayList<>();
    /**
     * Team size shown in mTv_number2; the minus button stops at 2, while the plus button and the
     * picker can move it anywhere else.
     */
    private int number = 2;
    private PickerDialog mDialog;
    private List<String> mList = new ArrayList<>();
    /**
     * mUnit2 split on commas; its first entry becomes the default unit label after a category is
     * picked.
     */
    private String[] mUnit1;
    /**
     * Comma-separated unit string from the category picker; while it is empty the unit row only
     * shows a toast.
     */
    private String mUnit2;
    private RelativeLayout mContent_team;
    private ArrayList<String> unitList = new ArrayList<>();
    private EditText mEt_amount_huoyun;
    private PickerDialog mPickerDialog;
    private View view_line_team;
    private View mView_line3;
    private View mView_line2;
    //判断是否是货运
    private boolean mTruckFlag;
    private Dialog mMDialog;
    /**
     * Kilometres covered by mInitPrice; onSuccess bills only the distance beyond this at
     * mPerPrice.
     */
    private double mInitKm;
    //超出公里数
    private double mExceedKm;
    /**
     * Estimated total shown as "¥" text; stays 0 until a route is calculated, which blocks the
     * price-detail screen.
     */
    private double mMoney;
    //超出价格
    private double mExceedPrice;
    /**
     * Price per kilometre above mInitKm, received through MoneyEvent.
     */
    private double mPerPrice;
    private double mInitPrice;
    /**
     * Rounded driving distance in km, at least 1 once a route returns.
     */
    private double mDis;
    /**
     * Sub-type from the category picker; when null the label falls back to mString.
     */
    private String mStr;
    private String mName;
    private String mId;
    private TagFlowLayout mTagFlowLayout;
    private TextView mTv_count;
    /**
     * Alternate sub-type text from the category picker, shown in the label when mStr is null and
     * sent as the category detail in freight mode.
     */
    private String mString;
    private String mStub = "";
    /**
     * Address title sent with the start address; starts from KEY_APP_SHORT_ADDRESS and is replaced
     * by the title returned from the start picker.
     */
    private String mStartAddress;
    private TextView mTvUnit;
    private Display display;
    /**
     * Screen width in pixels, used as the minimum width of the two pop-up dialogs.
     */
    private int mWidth;
    /**
     * Title of the delivery address, sent as the last argument of requestCarry in both modes.
     */
    private String mReceiveAddressName;
    /**
     * Delivery latitude and longitude as returned by the picker; initMapDistance parses them as
     * the route end.
     */
    private String mLatLngLatitude;
    private String mLngLongitude;
    // 用户手动选择的起点/终点展示值，起点优先于缓存地址展示
    private String mManualStartDisplay;
    private String mManualEndDisplay;

    /**
     * Inflates the layout without attaching it, so the base class decides where it goes.
     */
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentFreBinding.inflate(inflater,container,false);
        return binding;
    }

    public static FreightFragment getInstance(){
        return new FreightFragment();
    }

    /**
     * Fills defaults: the cached start address, team size 2, both pickers, today's date and the
     * tappable rule notice.
     */
    @Override
    protected void initData() {
        mStartAddress = PrefsHelper.getInstance().getString("KEY_APP_SHORT_ADDRESS", "");
        String startAddress = PrefsHelper.getInstance().getString("KEY_APP_FINISH3_ADDRESS", "");
        // Only a non-empty cached address replaces the start text, so the layout's own text stays
        // otherwise.
        if (startAddress != null && !TextUtils.isEmpty(startAddress)) {
            mStart_address.setText(startAddress);
        }
        mTv_number2.setText(String.valueOf(number));
        //选择单位dialog
        mDialog = new PickerDialog(mContext);
        mDialog.setOnItemSelectedListener((index, data) -> mTvUnit.setText(data));
        mNumber = (ArrayList<Selection>) SelectionXmlParser.parseSelections(mContext, R.xml.array_unit);
        if (mNumber != null){
            for (int i = 0; i < mNumber.size(); i++) {
                mNumberList.add(mNumber.get(i).getValue());
            }
        }
        mPickerDialog = new PickerDialog(mContext);
        // Picking from the list changes the shown text and `number`, so plus and minus continue
        // from the picked count. The submitted count is read from this text.
        mPickerDialog.setOnItemSelectedListener((index, data) -> {
            mTv_number2.setText(data);
            try {
                number = Integer.parseInt(String.valueOf(data).trim());
            } catch (NumberFormatException ignored) {
            }
        });

        // Default date is today in year-month-day form, matching what the date picker later
        // writes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String format = simpleDateFormat.format(date);
        mStart_date.setText(format);

        //协议跳转
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The bracketed rule title runs from index 9 to 20: nine characters come before the
        // opening bracket and the title with both brackets is twelve characters, hence the span
        // end 21; changing this text means moving both spans.
        String value3 ="发布招工信息请遵守《示例平台信息发布规则》,如果违反规则可能导致你的账号异常";
        ssb.append(value3);
        //点击事件
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "needsPublishAgreement");
                startActivity(intent);
            }
            //设置文字的颜色
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);        //去除超链接的下划线
            }
        },
                9, //开始
                21,//结束
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTips2.setText(ssb);

        // Adds a fixed colour over the same range, then sets the builder again so the view shows
        // both spans.
        ForegroundColorSpan foregroundColorSpan2 =new ForegroundColorSpan(Color.parseColor("#27B2CF"));
        ssb.setSpan(foregroundColorSpan2,9,
                21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not respond to taps.
        mTvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTips2.setText(ssb);
    }

    @Override
    protected void initListener() {
        mContent.setOnClickListener(this);
        mContent8.setOnClickListener(this);
        mWork_type2.setOnClickListener(this);
        mIv_jian2.setOnClickListener(this);
        mIv_jia2.setOnClickListener(this);
        mBtn_release2.setOnClickListener(this);
        mUnit_content5.setOnClickListener(this);
        mStart_date.setOnClickListener(this);
        mContentSelectDate.setOnClickListener(this);
        mContentWorkType.setOnClickListener(this);
        mTv_price.setOnClickListener(this);
        // The team-size text opens the count picker instead of going through onClick.
        mTv_number2.setOnClickListener(v -> {
            if (mPickerDialog != null) {
                mPickerDialog.builder().setTitle("选择人数").setItems(mNumberList).show();
            }
        });
        mEt_remarks2.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Counter shows the current length over 50: 50 minus (50 minus length) gives the
                // length back, so 12 characters show "12/50".
                enteredWords = 50 - editable.length();
                mTv_count.setText((50-enteredWords)+"/50");
                selectionStart = mEt_remarks2.getSelectionStart();
                selectionEnd = mEt_remarks2.getSelectionEnd();
            }
        });
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Freight mode is the default until a MoneyEvent says otherwise; it picks the visible
        // sections in onResume and the submit path.
        mTruckFlag = true;
        // Views are found through the host activity, so they must already be in its view tree when
        // initView runs.
        view_line_team = mContext.findViewById(R.id.view_line_team);
        mView_line3 = mContext.findViewById(R.id.view_line3);
        mView_line2 = mContext.findViewById(R.id.view_line2);
        mEt_amount_huoyun = mContext.findViewById(R.id.et_amount_huoyun);
        mContent_team = mContext.findViewById(R.id.content_team);
        mContent_money = mContext.findViewById(R.id.content_money);
        mContemt_huoyun = mContext.findViewById(R.id.contemt_huoyun);
        mTv_price = mContext.findViewById(R.id.tv_price);
        mTvTips2 = mContext.findViewById(R.id.tv_tips4);
        mContent = mContext.findViewById(R.id.content10);
        mStart_address = mContext.findViewById(R.id.start_address);
        mContent8 = mContext.findViewById(R.id.content8);
        mEnd_address = mContext.findViewById(R.id.end_address);
        mStart_date = mContext.findViewById(R.id.start_dates);
        mWork_type2 = mContext.findViewById(R.id.work_types3);
        mEt_total = mContext.findViewById(R.id.et_totals);
        mEt_amount = mContext.findViewById(R.id.et_amounts);
        mRad_group_check = mContext.findViewById(R.id.rad_group_checks);
        mCheck_sangong = mContext.findViewById(R.id.check_sangongs);
        mCheck_chedui = mContext.findViewById(R.id.check_cheduis);
        mContent_gone2 = mContext.findViewById(R.id.content_gone2s);
        mIv_jian2 = mContext.findViewById(R.id.iv_jian2s);
        mTv_number2 = mContext.findViewById(R.id.tv_number2s);
        mIv_jia2 = mContext.findViewById(R.id.iv_jia2s);
        mEt_remarks2 = mContext.findViewById(R.id.et_remarks2s);
        mBtn_release2 = mContext.findViewById(R.id.btn_release3);
        mUnit_content5 = mContext.findViewById(R.id.unit_content5s);
        mContentSelectDate = mContext.findViewById(R.id.content_select_date3);
        mContentWorkType = mContext.findViewById(R.id.content_work_type3);
        mTagFlowLayout = mContext.findViewById(R.id.flowLayout2);
        mTv_count = mContext.findViewById(R.id.tv_count2);
        mTvUnit = mContext.findViewById(R.id.units);
        // Individual mode is the default, matching a team-count row that stays hidden until the
        // team option is checked.
        mWorkType = 1;
        initCheck();
        // Reads the screen width once for the dialogs built in showPayPop and showPop.
        display = ((WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;

        // 起点地址变更时刷新显示
        LocationPrefs.observeLocation(this, () -> refreshAddressFromCache());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Start address result: only RESULT_OK with data is used; the name becomes the manual
        // start and is persisted for later refreshes.
        if (requestCode == 111) {
            //起点地址返回,获取地址
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    mStartAddress = data.getStringExtra("title");
                    if (!TextUtils.isEmpty(name)) {
                        // 用户手动选择，优先级最高，后续回前台刷新时不覆盖
                        mManualStartDisplay = name;
                        mStart_address.setText(name);
                        // Persisting the name lets initData and refreshAddressFromCache show it
                        // again later.
                        PrefsHelper.getInstance().putString("KEY_APP_FINISH3_ADDRESS", name);
                    }
                    String lat = data.getStringExtra("lat");
                    String lon = data.getStringExtra("lon");
                    if (!TextUtils.isEmpty(lat)) {
                        // Start coordinates are stored under these keys because initMapDistance
                        // reads the route origin from them.
                        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT3", lat);
                    }
                    if (!TextUtils.isEmpty(lon)) {
                        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON3", lon);
                    }
                }
            }
        }
        //工种返回
        if (requestCode == 1120) {
            if (data != null) {
                mName = data.getStringExtra("name");
                mStr = data.getStringExtra("str");
                mId = data.getStringExtra("id");
                mUnit2 = data.getStringExtra("unit");
                String workType = data.getStringExtra("workType");
                mString = data.getStringExtra("mStub");
                // For example "a,b" gives mUnit1 ["a","b"] and the unit label "a"; an empty unit
                // string keeps mUnit1 from the earlier pick.
                if (!TextUtils.isEmpty(mUnit2)) {
                    mUnit1 = mUnit2.split(",");
                }
                for (int i = 0; mUnit1 != null && i < mUnit1.length; i++) {
                    mTvUnit.setText(mUnit1[0]);
                }
                // unitList ends up holding exactly the entries of mUnit1; the unit picker reads
                // unitList.
                mList = mUnit1 == null ? new ArrayList<>() : Arrays.asList(mUnit1);
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        unitList.clear();
                        unitList.addAll(mList);
                    }
                }
                // Label is workType（name/sub-type）, using mStr first, then mString, and just
                // workType（name） when neither is set.
                if (mStr == null) {
                    if (mString != null && !TextUtils.isEmpty(mString)) {
                        mWork_type2.setText(workType + "（" + mName + "/" + mString + "）");
                    } else {
                        mWork_type2.setText(workType + "（" + mName + "）");
                    }
                } else {
                    mWork_type2.setText(workType + "（" + mName + "/" + mStr + "）");
                }

                // After a category is set, the unit picker opens 300 ms later with the first unit
                // selected.
                if (!mWork_type2.getText().toString().isEmpty()) {
                    mMyHandler.postDelayed(() -> {
                        mDialog.builder().setTitle("选择单位").setItems(unitList).setSelection(0).show();
                    }, 300);
                }
            }
        }
        //收货地址返回
        if (requestCode == 113) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    mReceiveAddressName = data.getStringExtra("title");
                    mLatLngLatitude = data.getStringExtra("lat");
                    mLngLongitude = data.getStringExtra("lon");
                    if (!TextUtils.isEmpty(name)) {
                        mManualEndDisplay = name;
                        mEnd_address.setText(name);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps: the two address rows, team size minus and plus, date, category, unit,
        // release and price detail.
        int id = v.getId();
        if (id == R.id.content10) {
            // Request code 111 marks the start address and 113 the delivery address in
            // onActivityResult.
            startActivityForResult(new Intent(mContext, SearchLocationActivity.class), 111);
        } else if (id == R.id.content8) {
            startActivityForResult(new Intent(mContext, SearchLocationActivity.class), 113);
        } else if (id == R.id.iv_jian2s) {
            // Team size cannot go below 2 with the minus button.
            if (number <= 2) {
                return;
            }
            mTv_number2.setText(String.valueOf(--number));
        } else if (id == R.id.iv_jia2s) {
            mTv_number2.setText(String.valueOf(++number));
        }
        else if (id == R.id.start_dates || id == R.id.content_select_date3) {
            isTime = true;
            // Builds today's date as year-month-day and parses it back into the list
            // showDateDialog expects.
            int[] dabao = DateUtil.getYearMonthDay(new Date());
            showDateDialog(DateParser.parseDate(dabao[0] + "-" + dabao[1] + "-" + dabao[2]));
        }
        else if (id == R.id.work_types3 || id == R.id.content_work_type3) {
            // Each extra's value is its own key name; the result comes back under request code
            // 1120.
            Intent intent = new Intent(mContext, DialogWorkTypeActivity2.class);
            intent.putExtra("name", "name");
            intent.putExtra("workType", "workType");
            intent.putExtra("str", "str");
            intent.putExtra("id", "id");
            intent.putExtra("unit", "unit");
            intent.putExtra("mStub", "mStub");
            startActivityForResult(intent, 1120);
        }
        else if (id == R.id.unit_content5s) {
            // Units come only from a picked category, so before that a toast asks for the
            // category.
            if (mDialog != null && !TextUtils.isEmpty(mUnit2)) {
                mDialog.builder().setTitle("选择单位").setItems(unitList).setSelection(0).show();
            } else {
                ToastUtils.showThrottledToast("请选择货运类别");
            }
        }
        else if (id == R.id.btn_release3) {
            // Fast repeated taps are ignored, and users who are not logged in go to the login
            // screen before anything is checked.
            if (ThirdPartyAppUtils.isRapidClick()) {
                return;
            }
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            if (mTruckFlag) {
                ConfirmRelease2();
            } else {
                ConfirmRelease();
            }
        }
        else if (id == R.id.tv_price) {
            // Price detail opens only after onSuccess has set mMoney above 0; every value is
            // passed as text.
            if (mMoney > 0){
                Intent intent = new Intent(mContext, EstimatedChargeActivity.class);
                intent.putExtra("mDis", mDis + "");
                intent.putExtra("mInitPrice", mInitPrice + "");
                intent.putExtra("work", mName);
                intent.putExtra("mInitKm", mInitKm + "");
                intent.putExtra("mExceedKm", mExceedKm + "");
                intent.putExtra("mExceedPrice", mExceedPrice + "");
                intent.putExtra("mMoney", mMoney + "");
                startActivity(intent);
            }else {
                ToastUtils.showThrottledToast("未计算出价格明细~");
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message first closes the custom progress dialog opened by ConfirmRelease2.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Release result: 60023 shows the server message in an alert, 60035 the upgrade
            // pop-up, 60261 the margin pop-up; any other code posts a RedPacket MainEvent, toasts
            // success and closes the host activity.
            case 168:
                LoadingDialog2.dismiss();
                FreightEntry unExpiredAger = (FreightEntry) msg.obj;
                if (unExpiredAger != null) {
                    if ("60023".equals(unExpiredAger.getData().getResultCode())) {
                        if (!CommonUtils2.isActivityGone(mContext)) {
                            AlertDialogUtil.showAlertDialog(mContext, "温馨提示", unExpiredAger.getData().getResultMsg(), "确定");
                        }
                    } else if ("60035".equals(unExpiredAger.getData().getResultCode())) {
                        showPayPop();
                    } else if ("60261".equals(unExpiredAger.getData().getResultCode())) {
                        showPop(unExpiredAger.getData().getResultMsg());
                    }
                    else{
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setStrSkip("RedPacket");
                        EventBus.getDefault().post(mainEvent);
                        ToastUtils.showThrottledToast("您的订单已发布成功，请耐心等待");
                        mContext.finish();
                    }
                }
                break;
            // Tag list for the remark chips; an empty body leaves the current chips unchanged.
            case 536://标签
                NeedsHotBean hotBean = (NeedsHotBean) msg.obj;
                if (hotBean == null || hotBean.getData() == null) {
                    return;
                }else {
                    setInfoData(hotBean);
                }
                break;
            // Release failure: the message object is shown as a short toast.
            case -168:
                LoadingDialog2.dismiss();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    public void onSuccess(int category, Object object) {
        if (object == null) {
            return;
        }
        //关闭计算进度框
        mMyHandler.postDelayed(() -> {
            dissmissProgressDialog();
        }, 500);
        DrivingResultObject objects = ((DrivingResultObject) object);
        List<DrivingResultObject.Route> routes = objects.result.routes;
        if (routes.size() > 0) {
            // Each route overwrites the fields, so the last route in the list sets the price.
            for (DrivingResultObject.Route route : routes) {
                float distance = route.distance / 1000.0f;
                //驾车距离四舍五入
                mDis = Math.round(distance);
                // Routes under 500 m round to 0 and are billed as 1 km.
                if (mDis < 1){
                    mDis = 1;
                }
                if (mDis > mInitKm){
                    mExceedKm = mDis - mInitKm;
                    mExceedPrice = mExceedKm * mPerPrice;
                    mMoney = mInitPrice + mExceedPrice;
                    mEt_amount.setText("¥" + mMoney);
                }else {
                    mExceedKm = 0;
                    mExceedPrice = 0;
                    mMoney = mInitPrice;
                    mEt_amount.setText("¥" + mMoney);
                }
                LogUtils.info("", "驾车距离测量向下取整==================" + mDis + "km");
                LogUtils.info("", "驾车距离测量返回的原数据==================" + distance + "km");
            }
        }
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        dissmissProgressDialog();
        ToastUtils.showThrottledToast("计算价格失败，请检查网络后重试");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新起点地址显示
        refreshAddressFromCache();
        if (mTruckFlag){
            mContemt_huoyun.setVisibility(View.VISIBLE);
            mContent_money.setVisibility(View.GONE);
            mContent_team.setVisibility(View.GONE);
            mView_line3.setVisibility(View.VISIBLE);
            mView_line2.setVisibility(View.GONE);
            view_line_team.setVisibility(View.GONE);
            //计算距离
            if (!TextUtils.isEmpty(mStart_address.getText().toString()) && !TextUtils.isEmpty(mEnd_address.getText().toString()) && !TextUtils.isEmpty(mWork_type2.getText().toString())){
                showProgressDialog();
                initMapDistance();
            }
        }else {
            // Labour mode shows the money and team rows and hides the freight row with its
            // divider.
            mContent_money.setVisibility(View.VISIBLE);
            mContemt_huoyun.setVisibility(View.GONE);
            mContent_team.setVisibility(View.VISIBLE);
            mView_line3.setVisibility(View.GONE);
            mView_line2.setVisibility(View.VISIBLE);
            view_line_team.setVisibility(View.VISIBLE);
        }
        //获取标签
        HttpParameterUtil.getInstance().requestNeedsTag2(mMyHandler);
    }

    @Subscribe
    public void onEvent(final MoneyEvent event) {
        if (event != null){
            mInitKm = event.getInitKm();
            mInitPrice = event.getInitPrice();
            mPerPrice = event.getPerPrice();
            mTruckFlag = event.isTruckFlag();
        }
    }

    @Subscribe
    public void onEventTag(final TagEvent event) {
        NeedsHotBean needsHotBean = event.getNeedsHotBean();
        setInfoData(needsHotBean);
        LogUtils.info("", "接收到的消息============="+needsHotBean.getData().size());

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart and removal in onDestroy, so events can still arrive
        // while the fragment is stopped.
        initEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus rejects a second registration of the same subscriber, and onStart runs on every
     * return, hence the check.
     */
    private void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initCheck() {
        // 散工/车队切换
        mRad_group_check.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.check_cheduis:
                    mWorkType = 2;
                    mContent_gone2.setVisibility(View.VISIBLE);
                    break;
                case R.id.check_sangongs:
                    mWorkType = 1;
                    mContent_gone2.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Labour submit: checks category, total, both addresses, date and mode in that order, toasting
     * the first missing item.
     */
    private void ConfirmRelease() {
        if (mWork_type2.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工类别");
            return;
        }
        if (mEt_total.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写施工总量");
            return;
        }
        if (mStart_address.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写发货地址");
            return;
        }
        if (mEnd_address.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写收货地址");
            return;
        }
        if (mStart_date.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工时间");
            return;
        }
        if (mWorkType == -1) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择散工或者队伍");
            return;
        }
        String total = mEt_total.getText().toString();
        if (!TextUtils.isEmpty(total)){
            // A value of exactly 0, or text that is not a number, is rejected here. The total is
            // parsed as a double.
            double d;
            try {
                d = Double.valueOf(total);
            } catch (NumberFormatException e) {
                d = 0;
            }
            if (d == 0){
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "施工总量要大于0");
                return;
            }
        }
        // All four cached location values must be present before anything is sent.
        String longitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String latitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
        String address = PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "");
        String adCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(address) || TextUtils.isEmpty(adCode)){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        }
        // Both branches send empty pricing fields; only the team branch sends mode "2" and the
        // team size.
        switch (mWorkType) {
            case 1://散工
                LoadingDialog2.show(mContext, 4);
                HttpParameterUtil.getInstance().requestCarry("", "", "", "", "", "", "",
                        mMyHandler, mStart_address.getText().toString(), mStartAddress,
                        mId, "4", mEt_remarks2.getText().toString(),
                        mEt_amount_huoyun.getText().toString(), mStr,mTvUnit.getText().toString(),
                        mEt_total.getText().toString(), mStart_date.getText().toString(), "1", ""
                        , mEnd_address.getText().toString(), mReceiveAddressName);
                break;
            case 2://车队
                LoadingDialog2.show(mContext, 4);
                HttpParameterUtil.getInstance().requestCarry("", "", "", "", "", "", "",
                        mMyHandler, mStart_address.getText().toString(), mStartAddress,
                        mId, "4", mEt_remarks2.getText().toString(),
                        mEt_amount_huoyun.getText().toString(), mStr,mTvUnit.getText().toString(),
                        mEt_total.getText().toString(), mStart_date.getText().toString(), "2", mTv_number2.getText().toString(),
                        mEnd_address.getText().toString(), mReceiveAddressName);
                break;
        }
    }

    /**
     * Freight submit: checks category, total, both addresses and date, then sends the route price
     * fields with mMoney as the amount.
     */
    private void ConfirmRelease2() {
        if (mWork_type2.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "请选择货运类别");
            return;
        }
        if (mEt_total.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "请填写运输总量");
            return;
        }
        if (mStart_address.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "请填写发货地址");
            return;
        }
        if (mEnd_address.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "请填写收货地址");
            return;
        }
        String total = mEt_total.getText().toString();
        if (!TextUtils.isEmpty(total)){
            // The total is parsed as a whole number and must be above 0; text that is not one is
            // rejected too.
            long round;
            try {
                round = Long.valueOf(total);
            } catch (NumberFormatException e) {
                round = 0;
            }
            if (round <= 0 ){
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "施工总量要大于0");
                return;
            }
        }
        if (mStart_date.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "请选择施工时间");
            return;
        }
        // All four cached location values must be present before anything is sent.
        String longitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String latitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
        String address = PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "");
        String adCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(address) || TextUtils.isEmpty(adCode)){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT,  "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        }
        // Shows the custom progress dialog that handleMsg closes on any reply.
        showCustomProgressDialog();
        // Pricing values go out as plain number text from the last route calculation, or 0.0 if
        // none ran.
        HttpParameterUtil.getInstance().requestCarry(mDis + "", mExceedKm +"", mExceedPrice + "", mInitKm + "", mInitPrice + "", "", mPerPrice + "",
                mMyHandler, mStart_address.getText().toString(), mStartAddress,
                mId, "4", mEt_remarks2.getText().toString(),
                mMoney + "", mString, mTvUnit.getText().toString(),
                mEt_total.getText().toString(), mStart_date.getText().toString(), "", ""
                , mEnd_address.getText().toString(), mReceiveAddressName);

    }

    /**
     * 显示选择日期
     *
     * @param date 日期年月日
     */
    private void showDateDialog(List<Integer> date) {
        // Opens a picker preset to the given date and writes the pick into the date field.
        DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(mContext);
        builder.setOnDateSelectedListener(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onCancel() {

            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] yearToDay) {
                // Month and day are zero-padded, so year y, month 3, day 7 becomes "y-03-07".
                mStart_date.setText(yearToDay[0] + "-" + (yearToDay[1] > 9 ? yearToDay[1] : "0".concat(String.valueOf(yearToDay[1]))) + "-" + (yearToDay[2] > 9 ? yearToDay[2] : "0".concat(String.valueOf(yearToDay[2]))));
            }
        })
                .setSelectedYear(date.get(0) - 1)
                .setSelectedMonth(date.get(1) - 1)
                .setSelectedDay(date.get(2) - 1);
        builder.setStartYear(date.get(0));
        builder.setStartMonth(date.get(1));
        builder.setStartDay(date.get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Builds a driving route request from the saved start coordinates to the delivery coordinates;
     * the reply goes to onSuccess or onFailure on this fragment.
     */
    private void initMapDistance() {
        String appLatitude = PrefsHelper.getInstance().getString("KEY_APP_CHECK_LAT3", "");
        String appLongitude = PrefsHelper.getInstance().getString("KEY_APP_CHECK_LON3", "");

        // Double.valueOf needs both saved strings to be numbers.
        LatLng from = new LatLng(Double.valueOf(appLatitude),Double.valueOf(appLongitude));//起点坐标
        LatLng to =new LatLng(Double.valueOf(mLatLngLatitude),Double.valueOf(mLngLongitude));//终点坐标
        DrivingParam objectParma = new DrivingParam(from, to);// 设置起点、终点坐标，构建路线规划请求参数对象
        objectParma.roadType(DrivingParam.RoadType.ON_MAIN_ROAD_BELOW_BRIDGE);//设置道路类型,是主路或高速，或桥下主路
        objectParma.heading(90);//设置方向角，用于偏移判断
        //设置定位精度，单位米。如果定位精度大于设置精度，则偏移算法不会生效。设置0时，不进行精度对比
        objectParma.accuracy(30);
        //创建腾讯地图搜索对象，构造函数传入上下文
        TencentSearch tencentSearch = new TencentSearch(mContext);
        //发起网络请求，callback为回调函数
        tencentSearch.getRoutePlan(objectParma,this);//发起路线规划请求
    }
    /**
     * Reuses one spinner dialog; tapping outside or back can cancel it while the route request
     * keeps running.
     */
    private void showProgressDialog() {
        if (progDialog == null) progDialog = new ProgressDialog(mContext);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在计算价钱，请稍后!");
        progDialog.show();
    }

    /**
     * Called on result, failure and pause, so it must accept a dialog that is already hidden or
     * was never made.
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
    /**
     * Created lazily by showProgressDialog and reused after that.
     */
    private ProgressDialog progDialog = null;

    /**
     * Puts one label view per tag in the flow layout; tapping a tag appends its name to the
     * remarks.
     */
    private void setInfoData(NeedsHotBean hotBean) {
        List<NeedsHotBean.DataBean> dataBean = hotBean.getData();
        TagAdapter<NeedsHotBean.DataBean> adapter = new TagAdapter<NeedsHotBean.DataBean>(dataBean) {

            @Override
            public View getView(FlowLayout parent, int position, NeedsHotBean.DataBean needsHotBean) {

                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label3, parent, false);
                tv.setText(needsHotBean.getItemName());
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(adapter);
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {

            NeedsHotBean.DataBean dataBean1 = adapter.getItem(position);
            // Tags are joined with a full-width comma, so remarks "a" plus tag "b" become "a，b".
            String desc = mEt_remarks2.getText().toString().trim();//获取之前输入的描述
            if (TextUtils.isEmpty(desc)) {
                desc = dataBean1.getItemName();
            } else {
                desc = desc + "，" + dataBean1.getItemName();//描述拼接
            }
            mEt_remarks2.setText(desc);
            // Returning true marks the tap as handled.
            return true;
        });
    }

    /**
     * Offers a membership upgrade; the dialog is kept in a field so onPause can close it.
     */
    private void showPayPop() {
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_needs, null);
        // 设置Dialog最小宽度为屏幕宽度
        layout.setMinimumWidth(mWidth);
        // 获取自定义Dialog布局中的控件
        // 定义Dialog布局和参数
        mMDialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = layout.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(layout);
        // 显示对话框
        mMDialog.show();
        //弹窗窗口设置
        Window window = mMDialog.getWindow();
        // Centres the dialog with no offset and applies the shared animation style.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMDialog.dismiss();
            }
        });
        tv_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upgrade opens the membership screen and closes the dialog.
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                mMDialog.dismiss();
            }
        });
    }
    /**
     * Shows the server message with a button to the margin screen; this dialog is local, so
     * onPause does not close it.
     */
    private void showPop(String content) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_needs2, null);
        // 设置Dialog最小宽度为屏幕宽度
        layout.setMinimumWidth(mWidth);
        // 获取自定义Dialog布局中的控件
        // 定义Dialog布局和参数
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = layout.findViewById(R.id.tv_upgrade);
        TextView tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText(content);
        dialog.setContentView(layout);
        // 显示对话框
        dialog.show();
        //弹窗窗口设置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        tv_cancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        tv_upgrade.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MarginActivity.class));
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
    /* 刷新起点地址显示：手动选择优先，其次使用缓存地址；缓存地址为空时保持现有起点 */
    private void refreshAddressFromCache() {
        // Runs from onResume and the location observer, so it returns early if the views are not
        // set up yet.
        if (mStart_address == null) return;
        // A start address picked by hand wins over every cached value.
        if (!TextUtils.isEmpty(mManualStartDisplay)) {
            mStart_address.setText(mManualStartDisplay);
            return;
        }
        // In manual-post mode the cache is read with KEY_APP_FINISH_ADDRESS as fallback; empty
        // values keep the current text.
        if (LocationPrefs.isManualPostOrder()) {
            String address = PrefsHelper.getInstance().getString("KEY_APP_FINISH3_ADDRESS", "");
            if (TextUtils.isEmpty(address)) {
                address = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
            }
            if (!TextUtils.isEmpty(address)) mStart_address.setText(address);
            return;
        }
        // Otherwise only a non-empty KEY_APP_FINISH3_ADDRESS replaces the text.
        String bgAddress = PrefsHelper.getInstance().getString("KEY_APP_FINISH3_ADDRESS", "");
        if (!TextUtils.isEmpty(bgAddress)) {
            mStart_address.setText(bgAddress);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        dissmissProgressDialog();
        if (mMDialog != null) {
            mMDialog.dismiss();
        }
    }
}
