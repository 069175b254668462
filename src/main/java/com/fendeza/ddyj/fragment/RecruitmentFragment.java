/*
 * Builds and submits a job-recruitment posting. Form views are looked up through the host
 * activity, suggested tags are fetched to pre-fill the remarks, and work type, pay, start date and
 * address are collected through picker activities and dialogs. Picker results return through
 * onActivityResult under request codes 1120 and 111. Network replies arrive as messages on
 * mMyHandler and are handled in handleMsg. The shown address comes from saved preferences,
 * LocationPrefs observers and mManualDisplayAddress, and a manual pick takes precedence.
 * ConfirmRelease validates the form and sends the order, and handleMsg turns the server result
 * code into a dialog, a popup, or success that closes the host activity.
 */
package com.fendeza.ddyj.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.ProtocolWebViewActivity;
import com.fendeza.ddyj.activity.SearchLocationActivity;
import com.fendeza.ddyj.base.BaseFragment;
import com.fendeza.ddyj.databinding.FragmentRecruitmentBinding;
import com.fendeza.ddyj.dialogactivity.DialogWorkTypeActivity;
import com.fendeza.ddyj.event.MainEvent;
import com.fendeza.ddyj.model.ConstructionBillingEntry;
import com.fendeza.ddyj.model.NeedsHotBean;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.google.android.material.button.MaterialButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dialog.AlertDialogUtil;
import app.util.CommonUtils2;
import app.util.LocationPrefs;
import app.util.LogUtils;
import app.util.LoginUtils;
import app.util.PrefsHelper;
import app.util.ThirdPartyAppUtils;
import app.util.ToastUtils;

import datepicker.DateParser;
import datepicker.DatePickerDialog;
import datepicker.DateUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecruitmentFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private FragmentRecruitmentBinding binding;

    /**
     * Kept in a field so the button listeners created in showPayPop can dismiss the same dialog
     * they belong to.
     */
    private Dialog mMDialog;
    private Display display;

    /**
     * Begin a new job posting
     */
    private MaterialButton mBtn_release_zg;
    /**
     * Views looked up in initView and read back when the order is built in ConfirmRelease.
     */
    private TextView mTv_work_types_zg, mTv_money_unit, mTv_count_zg, mTv_start_date_zg, mTv_con_address;
    private Button mTv_get_address_zg;
    private EditText mEt_start_money, mEt_end_money, mEt_remarks_zg;
    private TagFlowLayout mFlowLayout_zg;
    private RadioButton mRb_month, mRb_day, mRb_negotiable;
    private RadioGroup mRadioGroup;
    private String[] mUnit1;
    private int workType;
    /**
     * Settlement type chosen in onCheckedChanged: "0" negotiable, "1" per day, "2" per month. It
     * stays null until a radio button is checked, which makes ConfirmRelease stop with a toast.
     */
    private String mSettleType;
    private RelativeLayout mContent_select_date_zg, mContent_work_type_zg, mContent_type;
    /**
     * Screen width in pixels, measured in initListener and used as the minimum width of both popup
     * layouts.
     */
    private int mWidth;
    /**
     * 日期选择器
     */
    private Dialog dateDialog;
    /**
     * 开始日期和 结束日期
     */
    private int startTime, endTime;
    /**
     * Last address the user picked by hand; refreshAddressFromCache shows it ahead of any cached
     * value.
     */
    private String mManualDisplayAddress;
    private TextView mTv_tip3;
    /**
     * Extra text returned by the work-type picker; it is shown in the work-type label and sent
     * with the order.
     */
    private String mStr;
    /**
     * Work-type id returned by the picker and passed to the release request.
     */
    private String mId;
    private String mUnit2;
    private RelativeLayout mContent_addresss;
    /**
     * Short address read from preferences in initView and sent as the second address argument of
     * the release request.
     */
    private String mMAddressTile;
    private String mUnit;

    /**
     * Wires the click targets, sets the start date to today and builds the clickable rules notice.
     */
    @Override
    protected void initData() {
        mTv_get_address_zg.setOnClickListener(this);
        mTv_con_address.setOnClickListener(this);
        mTv_start_date_zg.setOnClickListener(this);
        mContent_select_date_zg.setOnClickListener(this);
        mBtn_release_zg.setOnClickListener(this);
        mContent_addresss.setOnClickListener(this);
        mContent_work_type_zg.setOnClickListener(this);

        // 创建日期格式化对象，如："2023-10-05"
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");

        // 获取当前日期对象（java.util.Date）
        Date date = new Date(System.currentTimeMillis());

        String mcurrentTiem = sdf.format(date);

        // Pre-filling today's date lets the form be submitted without opening the date picker.
        mTv_start_date_zg.setText(mcurrentTiem);

        // 创建SpannableStringBuilder对象
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // In this text the rules title inside the book-title marks occupies characters 9 to 20, so
        // the range 9..21 (end exclusive) used by both spans covers exactly that title. Editing
        // the sentence means moving both ranges.
        builder.append("发布招工信息请遵守《示例平台信息发布规则》,如果违反规则可能导致你的账号异常");

        // 发布规则部分可点击
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the protocol web page, and the "type" extra selects the publishing
                // agreement.
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "needsPublishAgreement");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the title in the paint's link colour with no underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 9, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTv_tip3.setText(builder);

        // The colour span is layered over the same range after the text was first set, and the
        // builder is set again below so the view shows both spans.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#27B2CF")), 9, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTv_tip3.setMovementMethod(LinkMovementMethod.getInstance()); // 必须设置点击事件生效
        mTv_tip3.setText(builder);
    }

    /**
     * Measures the screen width for the popups, attaches the remarks counter and registers the
     * settlement radio group.
     */
    @Override
    protected void initListener() {
        // The host activity's default display gives the width stored in mWidth.
        display = ((WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
        mEt_remarks_zg.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords, selectionStart, selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is the remaining room, and subtracting it from 800 again yields the
                // current length. For example, 35 characters give 765 remaining and the label
                // reads "35/800". Input longer than 800 is not cut.
                enteredWords = 800 - s.length();
                mTv_count_zg.setText(800 - enteredWords + "/800");
                selectionStart = mEt_remarks_zg.getSelectionStart();
                selectionEnd = mEt_remarks_zg.getSelectionEnd();
            }
        });

        // This fragment handles the group's changes in onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Finds the form views through the host activity, requests the tag suggestions and seeds the
     * address.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mContent_work_type_zg = mContext.findViewById(R.id.content_work_type_zg);
        mTv_work_types_zg = mContext.findViewById(R.id.tv_work_types_zg);
        mRadioGroup = mContext.findViewById(R.id.radioGroup_zg);
        mRb_month = mContext.findViewById(R.id.rb_month);
        mRb_day = mContext.findViewById(R.id.rb_day);
        mRb_negotiable = mContext.findViewById(R.id.rb_negotiable);
        mTv_money_unit = mContext.findViewById(R.id.tv_money_unit);
        mEt_start_money = mContext.findViewById(R.id.et_start_money);
        mEt_end_money = mContext.findViewById(R.id.et_end_money);
        mEt_remarks_zg = mContext.findViewById(R.id.et_remarks_zg);
        mTv_count_zg = mContext.findViewById(R.id.tv_count_zg);
        mFlowLayout_zg = mContext.findViewById(R.id.flowLayout_zg);
        mContent_select_date_zg = mContext.findViewById(R.id.content_select_date_zg);
        mTv_start_date_zg = mContext.findViewById(R.id.tv_start_date_zg);
        mTv_con_address = mContext.findViewById(R.id.tv_address_zg);
        mTv_get_address_zg = mContext.findViewById(R.id.tv_get_address_zg);
        mTv_tip3 = mContext.findViewById(R.id.tv_tips_content);
        mBtn_release_zg = mContext.findViewById(R.id.btn_release_zg);
        mContent_addresss = mContext.findViewById(R.id.content_addresss_zg);
        mContent_type = mContext.findViewById(R.id.content_type);
        // The tag list comes back to handleMsg as message 536 and is rendered by setInfoData.
        HttpParameterUtil.getInstance().requestNeedsTag2(mMyHandler);

        mMAddressTile = PrefsHelper.getInstance().getString("KEY_APP_SHORT_ADDRESS", "");

        // A saved full address, if present, fills the address field before any observer fires.
        String address = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
        if (address != null && !TextUtils.isEmpty(address)) {
            mTv_con_address.setText(address);
        }
        // A location change re-runs the cached-address refresh, while an address update is treated
        // like a manual pick.
        LocationPrefs.observeLocation(this, () -> refreshAddressFromCache());
        LocationPrefs.observeAddress(this, this::applyManualAddress);
    }

    /**
     * Receives results from the work-type picker (1120) and the location search (111).
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The work-type result is read even without checking resultCode; only a null intent is
            // skipped.
            case 1120:
                if (data == null) {
                    break;
                }
                String name = data.getStringExtra("name");
                LogUtils.info("返回的数据", "返回的数据name==============" + name);
                mStr = data.getStringExtra("str");
                mId = data.getStringExtra("id");
                mUnit = data.getStringExtra("unit");
                String work = data.getStringExtra("workType");
                // Without extra text the label reads work（name）; with it, work（name/str）, for
                // example "A（B/C）".
                if (TextUtils.isEmpty(mStr)) {
                    mTv_work_types_zg.setText(work + "（" + name + "）");
                } else {
                    mTv_work_types_zg.setText(work + "（" + name + "/" + mStr + "）");
                }
                break;
            // Only a successful location pick with data is applied.
            case 111:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String displayAddress = data.getStringExtra("name");
                    // The picked name is shown even when coordinates are missing.
                    applyManualAddress(displayAddress);
                    try {
                        String lat = data.getStringExtra("lat");
                        String lon = data.getStringExtra("lon");
                        String adcode = data.getStringExtra("adcode");
                        // The manual address is saved only when name, latitude and longitude are
                        // all non-empty. A non-numeric coordinate throws NumberFormatException,
                        // which skips the save, but the display was already updated above.
                        if (!TextUtils.isEmpty(displayAddress)
                                && !TextUtils.isEmpty(lat)
                                && !TextUtils.isEmpty(lon)) {
                            LocationPrefs.saveManualAddress(displayAddress,
                                    Double.parseDouble(lat), Double.parseDouble(lon), adcode);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    LogUtils.info("返回的数据", "返回的数据name=========" + displayAddress);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Handles replies posted to mMyHandler by the request helper.
     */
    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed on every message, including the tag response.
        cancelCustomProgressDialog();
        Object object;
        switch (msg.what) {
            // Reply to the release request in ConfirmRelease.
            case 539:
                object = msg.obj;
                ConstructionBillingEntry constructionBillingEntry = (ConstructionBillingEntry) object;
                if (constructionBillingEntry != null) {
                    // Result codes are compared as strings. 60023 shows the server message in an
                    // alert only while the activity is alive, 60035 opens the member popup, 60261
                    // opens the popup carrying the server message, and any other code counts as
                    // success.
                    if ("60023".equals(constructionBillingEntry.getData().getResultCode())) {
                        if(!CommonUtils2.isActivityGone(mContext)) {
                            AlertDialogUtil.showAlertDialog(mContext, "温馨提示", ((ConstructionBillingEntry) object).getData().getResultMsg(), "确定");
                        }
                    } else if ("60035".equals(constructionBillingEntry.getData().getResultCode())) {
                        showPayPop();
                    } else if ("60261".equals(constructionBillingEntry.getData().getResultCode())) {
                        showPop(constructionBillingEntry.getData().getResultMsg());
                    } else {
                        // On success a MainEvent with skip "RedPacket" goes to EventBus
                        // subscribers, a toast confirms, and the host activity finishes.
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setStrSkip("RedPacket");
                        EventBus.getDefault().post(mainEvent);
                        ToastUtils.showThrottledToast("您的订单已发布成功，请耐心等待");
                        mContext.finish();
                    }
                }
                break;
            // Failure of the release request, where obj holds the text to toast.
            case -539:
                object = msg.obj;
                ToastUtils.showThrottledToast((String) object);
                break;
            // Tag suggestions, which are rendered only when the list is non-null.
            case 536:
                object = msg.obj;
                NeedsHotBean needsHotBean = (NeedsHotBean) object;
                if (needsHotBean != null && needsHotBean.getData() != null) {
                    setInfoData(needsHotBean);
                }
                break;

            default:
                break;

        }
    }

    /**
     * Fills the tag flow layout with one label per item and appends tapped tags to the remarks.
     */
    private void setInfoData(NeedsHotBean needsHotBean) {
        List<NeedsHotBean.DataBean> list = needsHotBean.getData();

        TagAdapter<NeedsHotBean.DataBean> tagAdapter = new TagAdapter<NeedsHotBean.DataBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, NeedsHotBean.DataBean o) {
                // Each tag is a fresh TextView inflated from textview_label3 and showing the item
                // name.
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.textview_label3,
                                parent, false);
                tv.setText(o.getItemName());
                return tv;
            }
        };
        mFlowLayout_zg.setAdapter(tagAdapter);
        // A tapped tag is appended to the trimmed remarks with a full-width comma, so remarks "A"
        // plus tag "B" become "A，B"; empty remarks take the tag alone. Returning true marks the
        // tap consumed.
        mFlowLayout_zg.setOnTagClickListener((view, position, parent) -> {
            NeedsHotBean.DataBean label = tagAdapter.getItem(position);
            String tags = mEt_remarks_zg.getText().toString().trim();
            String tag;
            if (TextUtils.isEmpty(tags)) {
                tag = label.getItemName();
            } else {
                tag = tags + "，" + label.getItemName();
            }

            mEt_remarks_zg.setText(tag);
            return true;
        });
    }

    /**
     * 展示日期
     * <p>
     * The display date
     *
     * @param selectedDate 所选日期 Selected date
     */

    private void showDateDialog(List<Integer> selectedDate) {
        // Shows a date picker starting at the given year, month and day, and writes the chosen
        // date back to the start-date field.
        final DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(mContext);
        builder.setOnDateSelectedListener(new DatePickerDialog.DateSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] dateValues) {
                // Months and days below 10 get a leading zero, so a month of 3 and a day of 7 are
                // shown as "-03-07".
                mTv_start_date_zg.setText(dateValues[0] + "-" + (dateValues[1] > 9 ? dateValues[1] : "0" + dateValues[1]) + "-" + (dateValues[2] > 9 ? (dateValues[2]) : "0" + dateValues[2]));
                // The same padded parts are joined without separators and parsed as one integer,
                // so year Y, month 3 and day 7 yield the digits Y0307.
                startTime = Integer.parseInt(dateValues[0] + "" + (dateValues[1] > 9 ? dateValues[1] : "0" + dateValues[1]) + "" + (dateValues[2] > 9 ? (dateValues[2]) : "0" + dateValues[2]));
            }

            @Override
            public void onCancel() {
            }
        }).setSelectedYear(selectedDate.get(0) - 1).setSelectedMonth(selectedDate.get(1) - 1).setSelectedDay(selectedDate.get(2) - 1);
        // The picker's start bounds are the passed date, which onClick sets to today.
        builder.setStartYear(selectedDate.get(0));
        builder.setStartMonth(selectedDate.get(1));
        builder.setStartDay(selectedDate.get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Switches the pay unit label and the visibility of the pay row, and records the settlement
     * type.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.rb_month == checkedId) {
            mTv_money_unit.setText("元/月");
            // The pay range row is shown for monthly and daily pay and hidden for negotiable pay.
            mContent_type.setVisibility(View.VISIBLE);
            mSettleType = "2";
        } else if (R.id.rb_day == checkedId) {
            mTv_money_unit.setText("元/天");
            mSettleType = "1";
            mContent_type.setVisibility(View.VISIBLE);
        } else if (R.id.rb_negotiable == checkedId) {
            // Negotiable pay hides the row and keeps the previous unit text, which is not visible
            // while hidden.
            mContent_type.setVisibility(View.GONE);
            mSettleType = "0";
        }
    }

    /**
     * Routes taps to release, the date picker, the location search or the work-type picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_release_zg:
                // The rapid-click guard drops repeated taps, and a logged-out user is sent to
                // login instead of releasing.
                if (!ThirdPartyAppUtils.isRapidClick()) {
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                    } else {
                        ConfirmRelease();
                    }
                }
                break;
            case R.id.content_select_date_zg:
            case R.id.tv_start_date_zg:
                // Today's year, month and day are joined with dashes and parsed back into the list
                // showDateDialog reads by index.
                int[] today = DateUtil.getYearMonthDay(new Date());
                String currentTime = today[0] + "-" + today[1] + "-" + today[2];
                showDateDialog(DateParser.parseDate(currentTime));
                break;
            case R.id.tv_address_zg:
            case R.id.tv_get_address_zg:
            case R.id.content_addresss_zg:
                // Location search whose result returns under request code 111.
                Intent intent1 = new Intent(mContext, SearchLocationActivity.class);
                intent1.putExtra("locationType", "2");
                intent1.putExtra("name", "name");
                intent1.putExtra("title", "title");
                startActivityForResult(intent1, 111);
                break;
            case R.id.content_work_type_zg: {
                // Work-type picker whose result returns under request code 1120. Its extras pass
                // the literal key names.
                Intent intent = new Intent(mContext, DialogWorkTypeActivity.class);
                intent.putExtra("type", "zg");
                intent.putExtra("name", "name");
                intent.putExtra("workType", "workType");
                intent.putExtra("str", "str");
                intent.putExtra("id", "id");
                intent.putExtra("unit", "unit");
                startActivityForResult(intent, 1120);
            }
            default:
                break;
        }
    }

    /**
     * Re-applies the address each time the fragment returns to the foreground, for example after
     * the location search closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAddressFromCache();
    }

    /**
     * Returns a new instance with no arguments on every call.
     */
    public static RecruitmentFragment getInstance() {
        RecruitmentFragment recruitmentFragment = new RecruitmentFragment();
        return recruitmentFragment;
    }

    /**
     * Validates the form in a fixed order, where the first failing check shows a toast and
     * returns, and then sends the release request.
     */
    private void ConfirmRelease() {
        if (TextUtils.isEmpty(mTv_work_types_zg.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择招工类别");
            return;
        }

        if (TextUtils.isEmpty(mSettleType)) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择结算方式");
            return;
        }
        // Minimum and maximum amounts are required only for daily or monthly pay; negotiable pay
        // skips both checks.
        if ("1".equals(mSettleType) || "2".equals(mSettleType)) {
            if (TextUtils.isEmpty(mEt_start_money.getText().toString().trim())) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输最少金额");
                return;
            }
            if (TextUtils.isEmpty(mEt_end_money.getText().toString().trim())) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入最大金额");
                return;
            }
        }
        // A non-empty address label is required.
        if (TextUtils.isEmpty(mTv_con_address.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "位置信息不能为空，请选择地址");
            return;
        }
        // All four cached location values (longitude, latitude, address, adcode) must be
        // non-empty. These are checked separately from the address label.
        if (TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(PrefsHelper.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADDRESS", "")) || TextUtils.isEmpty(PrefsHelper.getInstance().getString("KEY_APP_ADCODE", ""))) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        }
        // The progress dialog stays up until handleMsg receives 539 or -539. The request sends the
        // displayed address, short title, work-type id, remarks, maximum amount, extra work-type
        // text, start date, settlement type and minimum amount, along with fixed values.
        showCustomProgressDialog();
        showCustomProgressDialog();
        // 调用request方法
        HttpParameterUtil.getInstance().requestConstructionrReleaseOrder2(mMyHandler, mTv_con_address.getText().toString(), mMAddressTile,
                mId, "2",
                mEt_remarks_zg.getText().toString(),
                mEt_end_money.getText().toString(), mStr,
                "", "", mTv_start_date_zg.getText().toString(), "1", "",
                mSettleType, mEt_start_money.getText().toString());
    }

    /**
     * Inflates the fragment layout and keeps the binding in a field.
     */
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRecruitmentBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Ignores empty addresses and calls that arrive before the address view is looked up.
     * Otherwise it remembers the address so later refreshes keep showing it.
     */
    private void applyManualAddress(String address) {
        if (TextUtils.isEmpty(address) || mTv_con_address == null) {
            return;
        }
        mManualDisplayAddress = address;
        mTv_con_address.setText(address);
    }

    /**
     * Chooses the address text: the manual pick first, then the saved full address. An empty saved
     * value leaves the current text unchanged.
     */
    private void refreshAddressFromCache() {
        if (mTv_con_address == null) {
            return;
        }
        if (!TextUtils.isEmpty(mManualDisplayAddress)) {
            mTv_con_address.setText(mManualDisplayAddress);
            return;
        }
        if (LocationPrefs.isManualPostOrder()) {
            String stored = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
            if (!TextUtils.isEmpty(stored)) {
                mTv_con_address.setText(stored);
            }
            return;
        }
        String stored = PrefsHelper.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
        if (!TextUtils.isEmpty(stored)) {
            mTv_con_address.setText(stored);
        }
    }

    /**
     * 提示会员时的弹窗
     */
    private void showPayPop() {
        // Popup for result code 60035. Cancel dismisses it, while upgrade opens the member upgrade
        // screen and then dismisses.
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs, null);
        // If initListener has not run, mWidth is 0 and no minimum width applies.
        mLinearLayout.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = mLinearLayout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = mLinearLayout.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(mLinearLayout);
        // The dialog is shown before its window is centred and its offsets set to zero.
        mMDialog.show();
        Window window = mMDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMDialog.dismiss();
            }
        });
        tv_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MemberUpgradeActivity.class);
                startActivity(intent);
                mMDialog.dismiss();
            }
        });
    }

    /**
     * Popup for result code 60261 showing the server message. Its upgrade button opens
     * MarginActivity, and the dialog is held in a local variable captured by both listeners.
     */
    private void showPop(String resultMsg) {

        Dialog mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs2, null);
        // Uses the same screen-width minimum as showPayPop.
        mLinearLayout.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = mLinearLayout.findViewById(R.id.tv_cancel);
        TextView tv_upgrade = mLinearLayout.findViewById(R.id.tv_upgrade);
        TextView tv_content = mLinearLayout.findViewById(R.id.tv_content);
        tv_content.setText(resultMsg);
        mDialog.setContentView(mLinearLayout);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);
        tv_cancel.setOnClickListener(view -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
        tv_upgrade.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MarginActivity.class));
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
    }
}
