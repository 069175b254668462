/*
 * Collects a machinery-rental order (work category, unit, total amount, budget, start date,
 * address, single vehicle or fleet with a vehicle count) and submits it through
 * HttpParameterUtil.requestMechanical. The reply comes back to mMyHandler and is handled in
 * handleMsg. initView finds the views through mContext, initData fills in defaults and builds the
 * pickers, and initListener sends taps to onClick. Two activities return results to
 * onActivityResult: the work-type picker (request 1120), which supplies mStr, mId and the unit
 * list, and the address search (request 111). The shown address is kept in sync from preferences
 * and LocationPrefs observers, and a manually chosen address takes precedence over cached ones.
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
import com.fendeza.ddyj.databinding.FragmentMaBinding;
import com.fendeza.ddyj.dialogactivity.DialogWorkTypeActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.MachineEntry;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import dialog.LoadingDialog2;

/**
 * 机械出租发布任务
 *
 */
public class MachineryRentalFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMaBinding binding;

    /**
     * Dialog built by showPayPop. It is kept in a field so that onPause can dismiss it.
     */
    private Dialog mMDialog;
    private Display display;
    /**
     * Screen width in pixels, read in initView. Both popup layouts use it as their minimum width.
     */
    private int mWidth;

    /**
     * Unit picker. A selection writes its value into mUnit.
     */
    private PickerDialog mDialog;
    /**
     * Set to 1 for single vehicle and 2 for fleet, by initView and by the radio group.
     * ConfirmRelease rejects -1 and sends a request only for 1 or 2.
     */
    private int mWorkType;
    private MaterialButton mBtn_release2;
    private RadioGroup mRad_group_check;
    private TextView mUnit;
    /**
     * The units from mUnit2, split on commas.
     */
    private String[] mUnit1;
    /**
     * Comma-separated units returned by the work-type picker. The unit picker opens only while
     * this is non-empty.
     */
    private String mUnit2;
    private List<String> mList = new ArrayList<>();
    /**
     * Vehicle-count picker, filled from mNumberList.
     */
    private PickerDialog mPickerDialog;
    /**
     * Selection entries parsed from R.xml.array_unit. Their values become the vehicle-count
     * choices.
     */
    private ArrayList<Selection> mNumber;
    /**
     * Items shown by the unit picker. They are rebuilt from each work-type result.
     */
    private ArrayList<String> unitList = new ArrayList<>();

    private RadioButton mCheck_sanche;
    /**
     * Extra "str" from the work-type result. It is shown in the category label and sent with the
     * order.
     */
    private String mStr;
    /**
     * Extra "id" from the work-type result, sent with the order.
     */
    private String mId;
    private TextView mStart_date;
    private TextView mWork_type;
    private TextView mTv_set_address;
    /**
     * Address chosen by the user. While it is non-empty, refreshAddressFromCache shows it instead
     * of any cached value. The get_address button clears it.
     */
    private String mManualDisplayAddress;
    private EditText mEt_total;
    private EditText mEt_amount;
    private EditText mEt_remarks2;
    private Button mGet_address;

    private RelativeLayout mContent_gone;
    private RelativeLayout mContentSelectDate;
    private RelativeLayout mContentWorkType;
    private RelativeLayout mContentAddress;
    private TextView mTvTips2;

    /**
     * Fleet vehicle count. It starts at 2 and the minus button won't take it below 2, but the
     * picker can set any value that parses as an integer.
     */
    private int number = 2;
    private ImageView mIv_jia2;
    private ImageView mIv_jian2;
    private TextView mNumber2;
    private RelativeLayout mContent5;
    private ArrayList<String> mNumberList = new ArrayList<>();
    private Dialog dateDialog;
    /**
     * The last picked date as a yyyyMMdd integer, so month 3, day 7 give the year digits followed
     * by 0307.
     */
    private int startTime;
    private int endTime;
    /**
     * Set before the date dialog opens. onDateSelected writes the date only while it is true.
     */
    private boolean isTime;

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the inflated binding in the field and also returns it, so the base class can take
        // its root view.
        return binding = FragmentMaBinding.inflate(inflater, container,false);
    }

    public static MachineryRentalFragment getInstance() {
        return new MachineryRentalFragment();
    }

    /**
     * Views are looked up through mContext rather than through the binding, so they must exist in
     * the hierarchy that mContext searches.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTips2 = getLifecycleActivity().findViewById(R.id.tv_tips2);
        mTv_set_address = mContext.findViewById(R.id.tv_set_address);

        mGet_address = mContext.findViewById(R.id.get_address);
        mStart_date = mContext.findViewById(R.id.start_date);
        mWork_type = mContext.findViewById(R.id.work_type2);
        mEt_total = mContext.findViewById(R.id.et_total);
        mEt_amount = mContext.findViewById(R.id.et_amount);
        mRad_group_check = mContext.findViewById(R.id.rad_group_check);
        mCheck_sanche = mContext.findViewById(R.id.check_sanche);
        mEt_remarks2 = mContext.findViewById(R.id.et_remarks4);
        mBtn_release2 = mContext.findViewById(R.id.btn_release2);
        mIv_jian2 = mContext.findViewById(R.id.iv_jian2);
        mIv_jia2 = mContext.findViewById(R.id.iv_jia2);
        mNumber2 = mContext.findViewById(R.id.tv_number2);
        mContent5 = mContext.findViewById(R.id.unit_content5);
        mContent_gone = mContext.findViewById(R.id.content_gone2);
        // 选择时间
        mContentSelectDate = mContext.findViewById(R.id.content_select_date2);
        // 工种类别
        mContentWorkType = mContext.findViewById(R.id.content_work_type2);
        // 选择地址
        mContentAddress = mContext.findViewById(R.id.content_address2);

        mUnit = mContext.findViewById(R.id.unit2);
        // Defaults to single vehicle, so an order can be submitted without touching the radio
        // group.
        mWorkType = 1;
        initCheck();
        // Takes the screen width from the default display for the popup dialogs.
        WindowManager windowManager = (WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        mWidth = point.x;

        // Registers observers with this fragment. A location change re-runs the cache refresh, and
        // an address change goes through applyManualAddress.
        LocationPrefs.observeLocation(this, this::refreshAddressFromCache);
        LocationPrefs.observeAddress(this, this::applyManualAddress);
    }

    @Override
    protected void initData() {

        // Restores the address last stored by applyManualAddress, if there is one.
        String finish2_address = PrefsHelper.getInstance().getString("KEY_APP_FINISH2_ADDRESS", "");
        if (finish2_address != null && !finish2_address.isEmpty()) {
            mTv_set_address.setText(finish2_address);
        }

        mNumber2.setText(String.valueOf(number));
        mDialog = new PickerDialog(this.mContext);
        mDialog.setOnItemSelectedListener((viewPosition, value) -> {
            mUnit.setText(value);
            LogUtils.debug("", "机械出租，选择的单位===========" + value);
        });

        // The parse result is cast to ArrayList. A null result leaves the vehicle-count list
        // empty.
        mNumber = (ArrayList<Selection>) SelectionXmlParser.parseSelections(mContext, R.xml.array_unit);
        if (mNumber != null) {
            for (int i = 0; i < mNumber.size(); i++) {
                mNumberList.add(mNumber.get(i).getValue());
            }
        }
        mPickerDialog = new PickerDialog(this.mContext);
        mPickerDialog.setOnItemSelectedListener((viewPosition, value) -> {
            mNumber2.setText(value);
            // The picker text is shown either way. If the value is not an integer, number stays as
            // it was, so the label and the submitted count can differ from number.
            try {
                number = Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
            }
        });

        // With SimpleDateFormat, a year field of three letters prints the full year just as yyyy
        // does. The default start date is today, for example a day-7 March date appears as
        // year-03-07.
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        // 获取当前时间
        Date curDate = new Date(System.currentTimeMillis());
        mStart_date.setText(formatter.format(curDate));


        // Html.fromHtml colours only the prefix of the tip.
        mTvTips2.setText(Html.fromHtml("<font color='#F06600'>温馨提示：</font>预算金额只作参考，" +
                "具体施工费用您可与接单师傅自行商量，平台不参与交易。"));
    }

    @Override
    protected void initListener() {
        //        获取地址
        mGet_address.setOnClickListener(this);
        //       选择时间
        mStart_date.setOnClickListener(this);
        //        数量+
        mIv_jia2.setOnClickListener(this);
        //      数量-
        mIv_jian2.setOnClickListener(this);
        //       发布
        mBtn_release2.setOnClickListener(this);
        //单位选择
        mContent5.setOnClickListener(this);
        mTv_set_address.setOnClickListener(this);
        mWork_type.setOnClickListener(this);
        mContentSelectDate.setOnClickListener(this);
        mContentWorkType.setOnClickListener(this);
        mContentAddress.setOnClickListener(this);

        // The vehicle-count picker lists the values parsed from array_unit.
        mNumber2.setOnClickListener(v -> {
            if (mPickerDialog != null) {
                mPickerDialog.builder().setTitle("选择数量")
                        .setItems(mNumberList)
                        .show();
            }
        });
    }

    @Override
    protected void handleMsg(Message message) {
        // what 167 carries a MachineEntry reply and what -167 carries an error string. Both cases
        // dismiss the loading dialog shown by ConfirmRelease.
        switch (message.what) {
            case 167:
                MachineEntry entry = (MachineEntry) message.obj;
                LoadingDialog2.dismiss();
                // A null entry only dismisses the loading dialog. Any result code other than the
                // three checked below counts as success: a "RedPacket" MainEvent is posted, a
                // toast is shown and the host activity is finished.
                if (entry != null) {
                    if ("60023".equals(entry.getData().getResultCode())) {
                        // The alert is not shown if the activity is already gone.
                        if (!CommonUtils2.isActivityGone(mContext)) {
                            AlertDialogUtil.showAlertDialog(mContext, "温馨提示", entry.getData().getResultMsg(), "确定");
                        }
                    } else if ("60035".equals(entry.getData().getResultCode())) {
                        // Result code 60035 opens the member-upgrade popup.
                        showPayPop();
                    } else if ("60261".equals(entry.getData().getResultCode())) {
                        // Result code 60261 shows the server message in the popup that leads to
                        // MarginActivity.
                        showPop(entry.getData().getResultMsg());
                    } else {
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setStrSkip("RedPacket");
                        EventBus.getDefault().post(mainEvent);
                        ToastUtils.showThrottledToast("您的订单已发布成功，请耐心等待");
                        mContext.finish();
                    }
                }
                break;
            case -167:
                // The error text posted with -167 is shown as a toast.
                LoadingDialog2.dismiss();
                ToastUtils.showThrottledToast((String) message.obj);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
//            获取地址
            case R.id.get_address:
                // Without a cached city, locating is treated as failed and nothing is refreshed.
                if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_CITY", ""))) {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请检查定位权限是否打开，或者网络出现故障!");
                    return;
                }
                // The manual address is cleared first. Otherwise refreshAddressFromCache would
                // keep showing it instead of the freshly synced location.
                mManualDisplayAddress = null;
                LocationPrefs.syncAddressFields();
                refreshAddressFromCache();
                break;
//            地址
            case R.id.tv_set_address:
            case R.id.content_address2:
                Intent intent = new Intent(mContext, SearchLocationActivity.class);
                intent.putExtra("name", "name");
                intent.putExtra("locationType", "1");
                // The result returns to onActivityResult with request 111.
                startActivityForResult(intent, 111);
                break;
//            时间选择
            case R.id.content_select_date2:
            case R.id.start_date:
                isTime = true;
                // Today's year, month and day go through DateParser into the list that
                // showDateDialog expects.
                int[] startTime = DateUtil.getYearMonthDay(new Date());
                showDateDialog(DateParser.parseDate(startTime[0] + "-" + startTime[1] + "-" + startTime[2]));
                break;
//            工种类别 work_type
            case R.id.work_type2:
            case R.id.content_work_type2:
                // The result returns to onActivityResult with request 1120, which reads the extras
                // name, str, id, unit and workType.
                Intent intent2 = new Intent(mContext, DialogWorkTypeActivity.class);
                intent2.putExtra("type", "2");
                intent2.putExtra("name", "name");
                intent2.putExtra("workType", "workType");
                intent2.putExtra("str", "str");
                intent2.putExtra("id", "id");
                intent2.putExtra("unit", "unit");
                startActivityForResult(intent2, 1120);
                break;
//            - iv_jian
            case R.id.iv_jian2:
                // 2 is the lowest count. At 2 the tap is ignored.
                if (number <= 2) {
                    return;
                }
                mNumber2.setText(String.valueOf(--number));
                break;
//            + iv_jia
            case R.id.iv_jia2:
                mNumber2.setText(String.valueOf(++number));
                break;
            case R.id.unit_content5://选择单位
                // The unit list exists only after a work type has been chosen, so until then a
                // prompt asks for the machinery category.
                if (mDialog != null && mUnit2 != null && !TextUtils.isEmpty(mUnit2)) {
                    mDialog.builder().setTitle("选择单位")
                    .setItems(unitList)
                    .setSelection(0)
                    .show();
                } else {
                    ToastUtils.showThrottledToast("请选择机械类别");
                }
                break;
            case R.id.btn_release2://发布
                // Taps flagged by isRapidClick are ignored. A logged-out user is sent to password
                // login instead of publishing.
                if(!ThirdPartyAppUtils.isRapidClick()){
                    if(LoginUtils.isLoggedIn(mContext)){
                        ConfirmRelease();
                    }else{
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form in order, and the first failed check shows a toast and returns. Checks cover
     * work category, total, mode, total greater than zero, date, shown address, and the four
     * cached location values.
     */
    private void ConfirmRelease() {
        if (mWork_type.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工类别");
            return;
        }
        if (mEt_total.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写施工总量");
            return;
        }
        if (mWorkType == -1) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择散车或者车队");
            return;
        }
        String value = mEt_total.getText().toString();
        // The total is known to be non-empty here. An exact zero, or text that is not a number,
        // is rejected.
        double totalValue;
        // A total such as "abc" falls to 0.0 and is rejected like "0". Values such as "0.5" pass.
        try {
            totalValue = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            totalValue = 0.0D;
        }
        if (!TextUtils.isEmpty(value) && totalValue == 0.0D) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "施工总量要大于0");
            return;
        }
        if (mStart_date.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工时间");
            return;
        }
        if (mTv_set_address.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择地址");
            return;
        }
        // The cached coordinates, address and area code must all be present, even though only
        // KEY_APP_ADDRESS is sent.
        String longitude = PrefsHelper.getInstance().getString("key_app_longitude", "");
        String latitude = PrefsHelper.getInstance().getString("key_app_latitude", "");
        String address = PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "");
        String adCode = PrefsHelper.getInstance().getString("KEY_APP_ADCODE", "");
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(address) || TextUtils.isEmpty(adCode)) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        }

        // The two calls differ only in the mode flag and the count: single vehicle sends "1" and
        // an empty count, fleet sends "2" and the shown vehicle-count text.
        switch (mWorkType) {
            case 1:
                LoadingDialog2.show(mContext, 4);
                // Sends the visible address text together with the cached location address, mId,
                // mStr, the unit, remarks, budget, total and start date. The reply arrives in
                // handleMsg.
                HttpParameterUtil.getInstance().requestMechanical(mMyHandler, mTv_set_address.getText().toString(),
                        PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), mId, "3",
                        mEt_remarks2.getText().toString(), mEt_amount.getText().toString(), mStr, mUnit.getText().toString(),
                        mEt_total.getText().toString(), mStart_date.getText().toString(), "1", "");
                break;
            case 2:
                LoadingDialog2.show(mContext, 4);
                HttpParameterUtil.getInstance().requestMechanical(mMyHandler, mTv_set_address.getText().toString(),
                        PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", ""), mId, "3",
                        mEt_remarks2.getText().toString(), mEt_amount.getText().toString(), mStr, mUnit.getText().toString(),
                        mEt_total.getText().toString(), mStart_date.getText().toString(), "2", mNumber2.getText().toString());
                break;
            default:
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1120 is handled without checking resultCode, so any returned data is used.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1120 && data != null) {
            String name = data.getStringExtra("name");
            mStr = data.getStringExtra("str");
            mId = data.getStringExtra("id");
            mUnit2 = data.getStringExtra("unit");
            String workType = data.getStringExtra("workType");
            // An empty unit string yields no units and clears mUnit. For example, "a,b" gives
            // mUnit1 {a, b}.
            if (!TextUtils.isEmpty(mUnit2)) {
                mUnit1 = mUnit2.split(",");
            } else {
                mUnit1 = new String[0];
                mUnit.setText("");
            }

            // Each pass writes the first unit, so mUnit ends up showing mUnit1[0] whenever there
            // is at least one unit.
            for (int i = 0; i < mUnit1.length; i++) {
                mUnit.setText(mUnit1[0]);
            }
            // unitList ends up holding exactly the split units. With "a,b" it is [a, b], and with
            // no units it is empty.
            unitList.clear();
            mList = Arrays.asList(mUnit1);
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    unitList.clear();
                    unitList.addAll(mList);
                }
            }
            String tag = "";
            LogUtils.debug(tag, "施工总量单位==============" + mUnit);
            // The label is workType（name） or workType（name/str）. When string extras are missing it
            // can contain "null".
            if (mStr == null) {
                mWork_type.setText(workType + "（" + name + "）");
            } else {
                mWork_type.setText(workType + "（" + name + "/" + mStr + "）");
            }
            // The unit picker opens automatically 300 ms after the label is set, through the
            // handler.
            if (!mWork_type.getText().toString().isEmpty()) {
                mMyHandler.postDelayed(() -> {
                    mDialog.builder().setTitle("选择单位")
                    .setItems(unitList)
                    .setSelection(0)
                    .show();
                }, 300);
            }
        }
        // The address is shown and stored even when lat or lon is missing. Coordinates are saved
        // only if name, lat and lon are all non-empty and parse as doubles.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            applyManualAddress(name);
            try {
                String lat = data.getStringExtra("lat");
                String lon = data.getStringExtra("lon");
                String adcode = data.getStringExtra("adcode");
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                    LocationPrefs.saveManualAddress(name, Double.parseDouble(lat), Double.parseDouble(lon), adcode);
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the upgrade popup from outliving the paused screen. The popup from showPop is not
        // tracked here.
        if (mMDialog != null) {
            mMDialog.dismiss();
        }
    }

    private void initCheck() {
        // Choosing fleet shows the vehicle-count row and sets mode 2. Choosing single vehicle
        // hides the row and sets mode 1.
        mRad_group_check.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.check_chedui://车队
                    mContent_gone.setVisibility(View.VISIBLE);
                    mWorkType = 2;
                    break;
                case R.id.check_sanche://散车
                    mContent_gone.setVisibility(View.GONE);
                    mWorkType = 1;
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Popup shown for result code 60035. Cancel only dismisses it, and upgrade opens
     * MemberUpgradeActivity first.
     */
    private void showPayPop() {
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs, null);
        // The minimum width makes the popup at least as wide as the screen.
        layout.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = (TextView) layout.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(layout);
        mMDialog.show();
        // Gravity, animation and offset are applied to the window after show().
        Window dialogWindow = mMDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMDialog.dismiss();
            }
        });
        tv_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                mMDialog.dismiss();
            }
        });
    }

    /**
     * Popup shown for result code 60261 that displays the server message. Its confirm button opens
     * MarginActivity and then dismisses the popup.
     */
    private void showPop(String content) {
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs2, null);
        layout.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        final TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = (TextView) layout.findViewById(R.id.tv_upgrade);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText(content);
        dialog.setContentView(layout);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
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

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the preferred address each time the fragment resumes, for example after
        // returning from another screen.
        refreshAddressFromCache();
    }

    private void applyManualAddress(String address) {
        // Empty input is ignored, as are calls made before initView has found the view.
        if (TextUtils.isEmpty(address) || mTv_set_address == null) {
            return;
        }
        mManualDisplayAddress = address;
        mTv_set_address.setText(address);
        // Persists the choice under the key that initData and refreshAddressFromCache read back.
        PrefsHelper.getInstance().putString("KEY_APP_FINISH2_ADDRESS", address);
    }

    /**
     * Chooses the address text in this order: the manual field first. Next, in manual-post mode,
     * FINISH2 with FINISH as fallback, otherwise FINISH2 alone. When no source has text, the shown
     * address is left as it is.
     */
    private void refreshAddressFromCache() {
        if (mTv_set_address == null) {
            return;
        }
        if (!TextUtils.isEmpty(mManualDisplayAddress)) {
            setAddressTextIfChanged(mManualDisplayAddress);
            return;
        }
        if (LocationPrefs.isManualPostOrder()) {
            String text = PrefsHelper.getInstance().getString("KEY_APP_FINISH2_ADDRESS", "");
            if (TextUtils.isEmpty(text)) {
                text = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
            }
            if (!TextUtils.isEmpty(text)) {
                setAddressTextIfChanged(text);
            }
            return;
        }
        String current = PrefsHelper.getInstance().getString("KEY_APP_FINISH2_ADDRESS", "");
        if (!TextUtils.isEmpty(current)) {
            setAddressTextIfChanged(current);
        }
    }

    private void setAddressTextIfChanged(String address) {
        // Empty text never overwrites the shown address.
        if (mTv_set_address == null || TextUtils.isEmpty(address)) {
            return;
        }
        // Skips setText when the text is already the same.
        if (TextUtils.equals(mTv_set_address.getText().toString(), address)) {
            return;
        }
        mTv_set_address.setText(address);
    }


    /**
     * defaultDate holds [year, month, day]. The selected values are passed to the builder minus
     * one, while the end values are passed unchanged.
     */
    private void showDateDialog(List<Integer> defaultDate) {
        DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(mContext);

        builder.setOnDateSelectedListener(new DatePickerDialog.DateSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] date) {
                // Month and day are zero-padded, so month 3, day 12 show as -03-12.
                if (isTime) {
                    mStart_date.setText(date[0] + "-" +
                            (date[1] > 9 ? date[1] : "0" + date[1]) + "-" +
                            (date[2] > 9 ? date[2] : "0" + date[2]));

                    // Builds the same padded digits without dashes and parses them as an int.
                    startTime = Integer.parseInt(date[0] + "" +
                            (date[1] > 9 ? date[1] : "0" + date[1]) + "" +
                            (date[2] > 9 ? date[2] : "0" + date[2]));
                }
            }

            @Override
            public void onCancel() {

            }
        }).setSelectedYear(defaultDate.get(0) - 1) // 设置选中年
                .setSelectedMonth(defaultDate.get(1) - 1) // 设置选中月
                .setSelectedDay(defaultDate.get(2) - 1); // 设置选中日
        builder.setEndYear(defaultDate.get(0));   // 设置结束年
        builder.setEndMonth(defaultDate.get(1));   // 设置结束月
        builder.setEndDay(defaultDate.get(2)); // 设置结束日
        // A new dialog is created each time the date row or text is tapped.
        dateDialog = builder.create();
        // 显示弹窗
        dateDialog.show();
    }
}
