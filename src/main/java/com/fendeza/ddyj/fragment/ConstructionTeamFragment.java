/*
 * Drives a publishing page for construction work: it collects a work type, a quantity with its
 * unit, a start date, a budget, remarks, an address and a choice between casual workers and a
 * team, checks them and sends an order request. initView looks up the views, initCheck wires the
 * worker/team radio group and the address observers, initData fills defaults and builds the two
 * pickers, and initListener attaches click handlers that mostly route through onClick. Work-type
 * and address choices come back from other activities through onActivityResult under request codes
 * 1120 and 111. The release request answers through mMyHandler into handleMsg, which closes the
 * loading dialog and either shows a prompt or posts a MainEvent and finishes the host activity.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.SearchLocationActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentConstructionBinding;
import com.fendeza.ddyj.dialogactivity.DialogWorkTypeActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.ConstructionBillingEntry;
import com.fendeza.ddyj.model.Selection;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.button.MaterialButton;

import dialog.AlertDialogUtil;

import app.util.CommonUtils2;
import app.util.LocationPrefs;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.SelectionXmlParser;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import picker.PickerDialog;

import datepicker.DateParser;
import datepicker.DatePickerDialog;
import datepicker.DateUtil;

import org.greenrobot.eventbus.EventBus;

import dialog.LoadingDialog2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 包  名： com.fendeza.ddyj.fragment
 * <br/>
 * 描  述： 发布界面的施工工队页面
 * <br/>
 */
public class ConstructionTeamFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Unit picker; whatever the user selects in it is written into mTv_unit.
     */
    private PickerDialog mDialog;
    /**
     * Id returned by the work-type screen under request 1120 and sent with the order; it stays
     * null until a work type has been chosen.
     */
    private String mId;
    private Display display;
    private Dialog dateDialog;
    /**
     * startTime is set by the date dialog to the chosen date as a yyyyMMdd-style integer.
     */
    private int endTime, startTime;
    /**
     * Address picked by hand in this session; while non-empty it overrides the cached address in
     * refreshAddressFromCache, and the get-address button clears it.
     */
    private String mManualDisplayAddress;
    private TextView mTv_unit, mTvTips2;
    private RelativeLayout mContent5, mContentGone;
    private FragmentConstructionBinding binding;
    /**
     * Headcount picker; its choice updates both mTvNumber and number.
     */
    private PickerDialog mPickerDialog;
    /**
     * 1 for casual workers, 2 for a team; set by the radio group and used by ConfirmRelease to
     * choose which request to send.
     */
    private int workType;
    private EditText mConstructionTotal, mBudgetAmount, mEtRemarks;
    private TextView mTvNumber, mStartDate, mWorkType;
    private ImageView mIvJian, mJia;
    private RadioGroup mGroup;
    private RadioButton mCheckSangong, mCheckDuiwu;
    private MaterialButton mBtnRelease;
    private Dialog mMDialog;
    /**
     * Screen width in pixels, read in initView and used as the minimum width of both prompt
     * dialogs.
     */
    private int mWidth;
    /**
     * The unit extra from the work-type result, split on commas.
     */
    private String[] mUnit1;
    private List<String> mList = new ArrayList<String>();
    private ArrayList<Selection> mNumber;
    private String mSelecUnit;

    /**
     * mStr holds the "str" extra from the work-type result; it is sent with the order and shown
     * inside the work-type label.
     */
    private String mContent, mUnit, mStr;
    private TextView mTvAddress;
    private RelativeLayout mContentSelectDate, mContentWorkType, mContentAddress;
    private Button mTvGetAddress;
    /**
     * Team headcount shown in mTvNumber; it starts at 2 and the minus button never takes it below
     * 2.
     */
    private int number = 2;
    /**
     * Units offered by the unit picker, replaced on every work-type result.
     */
    private ArrayList<String> unitList = new ArrayList<>();
    /**
     * Headcount picker options, filled in initData from the values parsed out of R.xml.array_unit.
     */
    private ArrayList<String> mNumberList = new ArrayList<>();

    /**
     * Takes no arguments and sets no bundle, so every instance starts from the same defaults.
     */
    public static ConstructionTeamFragment getInstance() {
        ConstructionTeamFragment fragment = new ConstructionTeamFragment();
        return fragment;

    }

    /**
     * 发布确认 创建发布订单
     */
    private void ConfirmRelease() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast: work
        // type, total, start date, worker/team choice, a total above zero, the shown address, then
        // the four cached location values.
        if (TextUtils.isEmpty(mWorkType.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工类别");
            return;
        }
        if (TextUtils.isEmpty(mConstructionTotal.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写施工总量");
            return;
        }
        if (TextUtils.isEmpty(mStartDate.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工时间");
            return;
        }
        if (workType == -1) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择散工或者队伍");
            return;
        }


        String mNumber = mConstructionTotal.getText().toString();

        // A total that parses to zero, such as "0" or "0.00", or that does not parse, such as ".",
        // is rejected. The empty case was already handled above.
        double mTotal;
        try {
            mTotal = Double.parseDouble(mNumber);
        } catch (NumberFormatException e) {
            mTotal = 0;
        }
        if (!TextUtils.isEmpty(mNumber) && mTotal == 0) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "施工总量要大于0");
            return;

        }

        if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "位置信息不能为空，请选择地址");
            return;
        }
        // All four cached location values must be non-empty, although the request below only
        // passes the address value among them.
        if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", "")) ||
                TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", ""))
                || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "")) ||
                TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
            //位置信息有一个不满足都返回
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;

        }

        // Both branches send the same fields apart from the last two: casual work passes team type
        // "1" with an empty headcount, a team passes "2" with the headcount text from mTvNumber.
        // The loading dialog stays open until handleMsg dismisses it.
        switch (workType) {
            case 1:
                //散工
                LoadingDialog2.show(mContext, 4);
                HttpParameterUtil.getInstance().requestConstructionrReleaseOrder(mMyHandler, mTvAddress.getText().toString(), PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "")
                        , mId, "1", mEtRemarks.getText().toString(), mBudgetAmount.getText().toString()
                        , mStr, mTv_unit.getText().toString()
                        , mConstructionTotal.getText().toString()
                        , mStartDate.getText().toString(), "1", "");
                break;

            case 2:
                LoadingDialog2.show(mContext, 4);
                HttpParameterUtil.getInstance().requestConstructionrReleaseOrder(mMyHandler, mTvAddress.getText().toString(), PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "")
                        , mId, "1", mEtRemarks.getText().toString(), mBudgetAmount.getText().toString()
                        , mStr, mTv_unit.getText().toString()
                        , mConstructionTotal.getText().toString()
                        , mStartDate.getText().toString(), "2", mTvNumber.getText().toString());
                break;

        }


    }

    /**
     * 显示回传的手动地址，并在本次会话内记住它
     */
    private void applyManualAddress(String address) {
        // Empty input is ignored, so a result without a name never clears an earlier manual
        // address; the null check covers calls that arrive before initView has found the view.
        if (TextUtils.isEmpty(address) || mTvAddress == null) {
            return;
        }
        mManualDisplayAddress = address;
        mTvAddress.setText(address);
    }

    /**
     * 散工队伍选择
     */
    private void initCheck() {
        // Choosing a team shows the headcount row content_gones and casual work hides it, while
        // workType follows the choice.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (radioGroup, checkedId) -> {
            switch (checkedId) {

                case R.id.check_duiwu:
                    mContentGone.setVisibility(View.VISIBLE);
                    workType = 2;
                    break;
                case R.id.check_sangong:
                    mContentGone.setVisibility(View.GONE);
                    workType = 1;
                    break;
            }
        };
        mGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // Location updates re-run refreshAddressFromCache and address updates go through
        // applyManualAddress, both registered with this fragment as owner.
        LocationPrefs.observeLocation(this, this::refreshAddressFromCache);
        LocationPrefs.observeAddress(this, this::applyManualAddress);
    }

    /**
     * 地址展示优先级：会话内手动地址 → 缓存的工地地址
     */
    private void refreshAddressFromCache() {
        if (mTvAddress == null) {
            return;
        }
        // A manual address from this session wins; otherwise the cached KEY_APP_FINISH_ADDRESS is
        // shown, and an empty cache leaves the current text untouched.
        if (!TextUtils.isEmpty(mManualDisplayAddress)) {
            mTvAddress.setText(mManualDisplayAddress);
            return;
        }
        if (LocationPrefs.isManualPostOrder()) {
            String address = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
            if (!TextUtils.isEmpty(address)) {
                mTvAddress.setText(address);
            }
            return;
        }
        String address = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
        // 只有地址不为 null 且不为空字符串时才设置
        if (!TextUtils.isEmpty(address)) {
            mTvAddress.setText(address);
        }
    }

    /**
     * 开始工作时间选择
     */
    private void showDateDialog(List<Integer> data) {
        // data holds today's year, month and day as built in onClick; they are used as the
        // picker's start values.
        DatePickerDialog.DatePickerBuilder datePickerBuilder = new DatePickerDialog.DatePickerBuilder(mContext);
        datePickerBuilder.setOnDateSelectedListener(new DatePickerDialog.DateSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] values) {

                // Month and day below 10 get a leading zero, so year Y, month 3 and day 7 become
                // the text "Y-03-07" and startTime the integer Y0307.
                mStartDate.setText(values[0] + "-" + (values[1] > 9 ? values[1] : ("0" + values[1])) +
                        "-" + (values[2] > 9 ? values[2] : ("0" + values[2])));
                startTime = Integer.parseInt(values[0] + "" + (values[1] > 9 ? values[1] : ("0" + values[1])) +
                        "" + (values[2] > 9 ? values[2] : ("0" + values[2])));
            }

            @Override
            public void onCancel() {
            }

        }).setSelectedYear(data.get(0)-1)
                .setSelectedMonth(data.get(1)-1)
                .setSelectedDay(data.get(2)-1);

        datePickerBuilder.setStartYear(data.get(0));
        datePickerBuilder.setStartMonth(data.get(1));
        datePickerBuilder.setStartDay(data.get(2));
        // Kept in dateDialog so onDestroy can dismiss it.
        dateDialog = datePickerBuilder.create();

        dateDialog.show();
    }

    private void showPayPop() {
        // Held in the mMDialog field so onPause can dismiss it; handleMsg shows it for result code
        // 60035, and its upgrade button opens MemberUpgradeActivity.
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dialog_needs, null);
        inflate.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true); // 点击屏幕外消失
        TextView mCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView mUpgrade = (TextView) inflate.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(inflate);
        mMDialog.show();
        // Gravity, animation and zero x/y offsets are applied to the window after show(), centring
        // the dialog.
        Window dialogWindow = mMDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mMDialog.dismiss();
            }
        });
        mUpgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                mMDialog.dismiss();
            }
        });
    }

    private void showPop(String content) {
        // Shows the server's message for result code 60261; its button opens MarginActivity. The
        // dialog is local, so onPause does not dismiss it.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dialog_needs2, null);
        inflate.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true); // 点击屏幕外消失
        TextView mCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView mUpgrade = (TextView) inflate.findViewById(R.id.tv_upgrade);
        TextView mContents = (TextView) inflate.findViewById(R.id.tv_content);
        mContents.setText(content);
        dialog.setContentView(inflate);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        mUpgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MarginActivity.class));
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // -166 carries error text in obj; 166 carries a ConstructionBillingEntry from the release
        // request.
        switch (msg.what) {
            case -166:
                LoadingDialog2.dismiss();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
            case 166:
                ConstructionBillingEntry billingEntry = (ConstructionBillingEntry) msg.obj;
                LoadingDialog2.dismiss();
                // A null entry only closes the loading dialog, with no feedback to the user.
                if (null != billingEntry) {
                    // Result codes 60023, 60035 and 60261 each lead to a prompt; any other code is
                    // treated as success, which posts a MainEvent with skip "RedPacket", shows a
                    // toast and finishes the host activity.
                    if ("60023".equals(billingEntry.getData().getResultCode())) {
                        // The alert is skipped when the host activity is already gone.
                        if (!CommonUtils2.isActivityGone(mContext))
                            AlertDialogUtil.showAlertDialog(
                                    mContext,
                                    "温馨提示", billingEntry.getData().getResultMsg(),
                                    "确定");
                    } else if ("60035".equals(billingEntry.getData().getResultCode())) {
                        showPayPop();
                    } else if ("60261".equals(billingEntry.getData().getResultCode())) {
                        showPop(billingEntry.getData().getResultMsg());
                    } else {
                        //发布成功
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setStrSkip("RedPacket");
                        //发出消息
                        EventBus.getDefault().post(mainEvent);
                        ToastUtils.showThrottledToast("您的订单已发布成功，请耐心等待");
                        mContext.finish();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        // Prefills the address from the cache; an empty cache leaves the view as inflated.
        String mAddress = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
        if (mAddress != null && !TextUtils.isEmpty(mAddress)) {
            mTvAddress.setText(mAddress);
        }
        // Shows the default headcount of 2.
        mTvNumber.setText(String.valueOf(number));
        mDialog = new PickerDialog(mContext);
        mDialog.setOnItemSelectedListener((index, value) -> {

            mTv_unit.setText(value);
        });
        // Values of the parsed selections become the headcount picker items; a null parse leaves
        // that list empty.
        mNumber = (ArrayList<Selection>) SelectionXmlParser.parseSelections(mContext, R.xml.array_unit);
        if (mNumber != null) {
            for (int i = 0; i < mNumber.size(); i++) {
                mNumberList.add(mNumber.get(i).getValue());
            }
        }

        mPickerDialog = new PickerDialog(mContext);
        mPickerDialog.setOnItemSelectedListener((index, value) -> {
            mTvNumber.setText(value);
            // A value that is not an integer still changes the shown text but leaves number as it
            // was, so the plus and minus buttons continue from the earlier count.
            try {
                number = Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
            }
        });

        // The start date defaults to the current date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        String mStartTimes = formatter.format(currentDate);

        mStartDate.setText(mStartTimes);

        // Html.fromHtml colours only the prefix of the tip text.
        mTvTips2.setText(Html.fromHtml("<font color='#F06600'>温馨提示：</font>预算金额只作参考，具体施工费用您可与接单师傅自行商量，平台不参与交易。"));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        mTvAddress.setOnClickListener(this);
        mTvGetAddress.setOnClickListener(this);
        mStartDate.setOnClickListener(this);
        mWorkType.setOnClickListener(this);
        mBtnRelease.setOnClickListener(this);
        mContent5.setOnClickListener(this);
        mContentSelectDate.setOnClickListener(this);
        mContentWorkType.setOnClickListener(this);
        mContentAddress.setOnClickListener(this);
        // The minus button stops at 2; at 3 one click gives 2, and further clicks do nothing.
        mIvJian.setOnClickListener(v -> {
            if (number <= 2) {

                return;
            }
            number -= 1;

            mTvNumber.setText(number + "");
        });
        // The plus button has no upper bound.
        mJia.setOnClickListener(v -> {
            number += 1;

            mTvNumber.setText(number + "");
        });

        // Opens the headcount picker over the options loaded in initData.
        mTvNumber.setOnClickListener(v -> {
            if (mPickerDialog != null) {
                mPickerDialog.builder().setTitle("选择人数").setItems(mNumberList).show();
            }

        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are found through mContext.findViewById, not through the view binding.
        mTvTips2 = (TextView) mContext.findViewById(R.id.tv_tip3);
        mTvAddress = (TextView) mContext.findViewById(R.id.tv_con_address);
        mTvGetAddress = (Button) mContext.findViewById(R.id.tv_get_address);
        mStartDate = (TextView) mContext.findViewById(R.id.tv_start_date);
        mWorkType = (TextView) mContext.findViewById(R.id.tv_work_types);
        mConstructionTotal = (EditText) mContext.findViewById(R.id.et_construction_total);
        mBudgetAmount = (EditText) mContext.findViewById(R.id.et_budget_amount);
        mGroup = (RadioGroup) mContext.findViewById(R.id.rad_check);
        mCheckSangong = (RadioButton) mContext.findViewById(R.id.check_sangong);
        mCheckDuiwu = (RadioButton) mContext.findViewById(R.id.check_duiwu);
        mIvJian = (ImageView) mContext.findViewById(R.id.iv_jian);
        mJia = (ImageView) mContext.findViewById(R.id.iv_jia);
        mTvNumber = (TextView) mContext.findViewById(R.id.tv_numbers);
        mEtRemarks = (EditText) mContext.findViewById(R.id.et_remarks);
        mBtnRelease = (MaterialButton) mContext.findViewById(R.id.btn_release);
        mContentGone = (RelativeLayout) mContext.findViewById(R.id.content_gones);
        mTv_unit = (TextView) mContext.findViewById(R.id.tv_unit);
        mContent5 = (RelativeLayout) mContext.findViewById(R.id.content5s);
        mContentSelectDate = (RelativeLayout) mContext.findViewById(R.id.content_select_date);
        mContentWorkType = (RelativeLayout) mContext.findViewById(R.id.content_work_type);
        mContentAddress = (RelativeLayout) mContext.findViewById(R.id.content_addresss);


        // Casual work is the default before the radio group listener is registered, so a release
        // without touching the group takes the casual-work branch.
        workType = 1;
        initCheck();
        // Reads the default display size to obtain the screen width for the dialogs.
        WindowManager windowManager = (WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1120 is handled whenever data is non-null; resultCode is not checked here.
        if (requestCode == 1120) {
            if (null != data) {
                String mNames = data.getStringExtra("name");
                LogUtils.info("", "返回的数据name==============" + mNames);
                //str 数据随订单传给后台
                mStr = data.getStringExtra("str");
                mId = data.getStringExtra("id");
                mUnit = data.getStringExtra("unit");
                String mWorkTypes = data.getStringExtra("workType");
                // For a unit extra "a,b", mUnit1 becomes {"a","b"}, mTv_unit shows "a" and
                // unitList becomes [a, b]; an empty or null extra gives an empty array, leaves the
                // unit text unchanged and empties unitList.
                if (!TextUtils.isEmpty(mUnit)) {
                    mUnit1 = mUnit.split(",");
                } else {
                    mUnit1 = new String[0];
                }
                for (int j = 0; j < mUnit1.length; j++) {
                    mTv_unit.setText(mUnit1[0]);
                }

                mList = Arrays.asList(mUnit1);
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        unitList.clear();
                        unitList.addAll(mList);
                    }
                }
                // The label is "workType（name）", or "workType（name/str）" when str is non-empty.
                if (mStr == null || TextUtils.isEmpty(mStr))
                    mWorkType.setText(mWorkTypes + "（" + mNames + "）");
                else
                    mWorkType.setText(mWorkTypes + "（" + mNames + "/" + mStr + "）");
                if (!TextUtils.isEmpty(mWorkType.getText().toString()))
                    mMyHandler.postDelayed(() -> {
                        mDialog.builder().setTitle("选择单位").setItems(unitList).setSelection(0).show();
                    }, 300);
            }
        }
        // Request 111 needs RESULT_OK and non-null data.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                mContent = data.getStringExtra("name");
                applyManualAddress(mContent);
                // The manual address is saved to LocationPrefs only when name, lat and lon are all
                // non-empty; adcode may be null. Coordinates that fail to parse skip the save, but
                // the address already shown stays.
                try {
                    String lat = data.getStringExtra("lat");
                    String lon = data.getStringExtra("lon");
                    String adcode = data.getStringExtra("adcode");
                    if (!TextUtils.isEmpty(mContent) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                        LocationPrefs.saveManualAddress(mContent, Double.parseDouble(lat),
                                Double.parseDouble(lon), adcode);
                    }
                } catch (NumberFormatException ignored) {
                }
                LogUtils.info("", "返回的数据=========" + mContent);
            }
        }


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_work_types:
            case R.id.content_work_type:
                // Opens the work-type dialog activity; its answer arrives in onActivityResult
                // under request 1120.
                intent = new Intent(mContext, DialogWorkTypeActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("name", "name");
                intent.putExtra("workType", "workType");
                intent.putExtra("str", "str");
                intent.putExtra("id", "id");
                intent.putExtra("unit", "unit");
                startActivityForResult(intent, 1120);
                break;
            case R.id.content_select_date:
            case R.id.tv_start_date:
                // Builds today's date as "y-m-d", parses it back into a list and opens the date
                // dialog starting from it.
                final int[] fromToday = DateUtil.getYearMonthDay(new Date());
                List<Integer> data = DateParser.parseDate(fromToday[0] + "-" + fromToday[1] + "-" + fromToday[2]);
                showDateDialog(data);
                break;
            case R.id.tv_get_address: {
                // A non-empty cached city is required before the located address can be used.
                String city = PrefsHelper.getInstance().getString("KEY_APP_CITY", "");
                if (city != null && !TextUtils.isEmpty(city)) {
                    // 放弃手动地址，改用定位地址
                    mManualDisplayAddress = null;
                    // The manual address is cleared first so the refresh that follows falls
                    // through to the cached address.
                    LocationPrefs.syncAddressFields();
                    refreshAddressFromCache();
                } else {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请检查定位权限是否打开，或者网络出现故障!");
                }
                break;
            }
            case R.id.content_addresss:
            case R.id.tv_con_address:
                // Opens the location search; the chosen place comes back under request 111.
                intent = new Intent(mContext, SearchLocationActivity.class);
                intent.putExtra("locationType", "0");
                intent.putExtra("name", "name");
                startActivityForResult(intent, 111);
                break;
            case R.id.btn_release:
                // Rapid repeat taps are ignored; a user who is not logged in is sent to the login
                // screen before any validation runs.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                    } else {
                        ConfirmRelease();
                    }
                }
                break;
            case R.id.content5s:
                // The unit picker opens only after a work-type result has supplied a non-empty
                // unit; otherwise the user is told to pick a work type.
                if (mDialog != null && mUnit != null && !TextUtils.isEmpty(mUnit))
                    mDialog.builder().setTitle("选择单位").setItems(unitList).setSelection(0).show();
                else
                    ToastUtils.showThrottledToast("请选择施工类别");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 确保资源被正确释放
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the pay prompt is dismissed on pause; the margin prompt from showPop is not
        // tracked.
        if (mMDialog != null) {
            mMDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the address on return from other screens, so a change to the cached address
        // shows up unless a manual address is set.
        refreshAddressFromCache();
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, leaving the container to add the view.
        binding = FragmentConstructionBinding.inflate(inflater, container, false);
        return binding;
    }


}
