/*
 * A builder assembles the dialog in code: a cancel and confirm bar over three WheelViews, each
 * backed by a NumberAdapter whose min is the value of item 0. Turning the year wheel rebuilds the
 * month and day adapters, and turning the month wheel rebuilds the day adapter. That way each
 * wheel's range follows the bounds and month length of the current selection. Selection and bounds
 * are read once by create, so set them first.
 */
package datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.orderTransaction.date.WheelAdapter;
import com.fendeza.ddyj.orderTransaction.date.WheelView;

import java.util.Calendar;

/**
 * Bottom dialog with year, month and day wheels. Only dates between the start and the end date
 * can be picked; confirm reports {year, month, day} with month and day counted from 1.
 */
public class DatePickerDialog extends Dialog {

    /**
     * Private, so dialogs come only from DatePickerBuilder.create; R.style.AlertDialogStyle
     * supplies the window theme.
     */
    private DatePickerDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
    }

    /**
     * Both callbacks run after the dialog has been dismissed; dates holds year, month and day in
     * that order.
     */
    public interface DateSelectListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class DatePickerBuilder {
        private final Context context;
        private DateSelectListener listener;
        /**
         * Start as today's date and are used once by create to place the wheels. selectedYear must
         * lie within startYear..endYear, because its offset becomes the year wheel's index.
         */
        private int selectedYear, selectedMonth, selectedDay;
        private int startYear = 1970, startMonth = 1, startDay = 1;
        /**
         * Bounds are inclusive. The month bounds apply only in the boundary years, and the day
         * bounds only in the boundary year-month pairs.
         */
        private int endYear = 2100, endMonth = 12, endDay = 31;
        private WheelView yearWheel, monthWheel, dayWheel;
        /**
         * Replaced on every update; getMonth and getDay read their min, so each must be the
         * adapter its wheel currently shows.
         */
        private NumberAdapter monthAdapter, dayAdapter;

        public DatePickerBuilder(Context context) {
            this.context = context;
            Calendar today = Calendar.getInstance();
            selectedYear = today.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January becomes 1 here to match the wheel values.
            selectedMonth = today.get(Calendar.MONTH) + 1;
            selectedDay = today.get(Calendar.DAY_OF_MONTH);
        }

        public DatePickerBuilder setOnDateSelectedListener(DateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Zero-based: index 0 is year 1, so callers pass year - 1. The same holds for month and day.
         */
        public DatePickerBuilder setSelectedYear(int yearIndex) {
            selectedYear = yearIndex + 1;
            return this;
        }

        public DatePickerBuilder setSelectedMonth(int monthIndex) {
            selectedMonth = monthIndex + 1;
            return this;
        }

        public DatePickerBuilder setSelectedDay(int dayIndex) {
            selectedDay = dayIndex + 1;
            return this;
        }

        public void setStartYear(int year) {
            startYear = year;
        }

        public void setStartMonth(int month) {
            startMonth = month;
        }

        public void setStartDay(int day) {
            startDay = day;
        }

        public void setEndYear(int year) {
            endYear = year;
        }

        public void setEndMonth(int month) {
            endMonth = month;
        }

        public void setEndDay(int day) {
            endDay = day;
        }

        public Dialog create() {
            float density = context.getResources().getDisplayMetrics().density;
            DatePickerDialog dialog = new DatePickerDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            RelativeLayout bar = new RelativeLayout(context);
            int padding = (int) (16 * density);
            bar.setPadding(padding, padding, padding, padding);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setTextColor(Color.parseColor("#999999"));
            RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            bar.addView(cancel, cancelParams);
            TextView confirm = new TextView(context);
            confirm.setText("确定");
            confirm.setTextColor(Color.parseColor("#28B2CE"));
            RelativeLayout.LayoutParams confirmParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            confirmParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bar.addView(confirm, confirmParams);
            root.addView(bar);

            LinearLayout wheels = new LinearLayout(context);
            yearWheel = new WheelView(context);
            monthWheel = new WheelView(context);
            dayWheel = new WheelView(context);
            wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(wheels);

            yearWheel.setAdapter(new NumberAdapter(startYear, endYear, "年"));
            // The year wheel index is the offset from startYear: with the default start of 1970,
            // year 2000 is index 30.
            yearWheel.setCurrentItem(selectedYear - startYear);
            // Months come before days, because updateDays calls getMonth, which needs the
            // monthAdapter that updateMonths creates.
            updateMonths(selectedMonth);
            updateDays(selectedDay);
            // Registered only after all three adapters exist, since the handlers read monthAdapter
            // and dayAdapter. getMonth and getDay run before each rebuild, so month and day carry
            // over by value, not by index.
            yearWheel.addChangingListener((wheel, oldValue, newValue) -> {
                updateMonths(getMonth());
                updateDays(getDay());
            });
            // A month change leaves the month range alone and only refits the days to that month's
            // length and bounds.
            monthWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays(getDay()));

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            });
            confirm.setOnClickListener(v -> {
                // Dismisses first, then reports the wheels' values; with no listener the dialog
                // just closes.
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(new int[]{getYear(), getMonth(), getDay()});
                }
            });
            return dialog;
        }

        private int getYear() {
            return startYear + yearWheel.getCurrentItem();
        }

        private int getMonth() {
            // Month and day add the adapter's min rather than 1, because the range may start at
            // startMonth or startDay.
            return monthAdapter.min + monthWheel.getCurrentItem();
        }

        private int getDay() {
            return dayAdapter.min + dayWheel.getCurrentItem();
        }

        private void updateMonths(int month) {
            int year = getYear();
            // The range narrows only in the boundary years: startYear begins at startMonth,
            // endYear stops at endMonth, and other years run from 1 to 12.
            int min = year == startYear ? startMonth : 1;
            int max = year == endYear ? endMonth : 12;
            monthAdapter = new NumberAdapter(min, max, "月");
            monthWheel.setAdapter(monthAdapter);
            // The month is kept by value and its index recomputed: month 5 with min 3 lands at
            // index 2.
            monthWheel.setCurrentItem(month - min);
        }

        private void updateDays(int day) {
            int year = getYear();
            int month = getMonth();
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, hence month - 1. Day 1 exists in every month, so the
            // date never rolls into the next month before getActualMaximum reads its length.
            calendar.set(year, month - 1, 1);
            int min = year == startYear && month == startMonth ? startDay : 1;
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // In the end year and month the length is capped by endDay, e.g. a 31-day month with
            // endDay 20 gives max 20.
            if (year == endYear && month == endMonth) {
                max = Math.min(max, endDay);
            }
            dayAdapter = new NumberAdapter(min, max, "日");
            dayWheel.setAdapter(dayAdapter);
            dayWheel.setCurrentItem(day - min);
        }
    }

    /**
     * The numbers min..max, each followed by its unit.
     */
    private static class NumberAdapter implements WheelAdapter {
        private final int min;
        private final int max;
        private final String unit;

        NumberAdapter(int min, int max, String unit) {
            this.min = min;
            this.max = max;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            // Inclusive range: 1970..2100 gives 131 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + unit;
        }

        @Override
        public int getMaximumLength() {
            // Digits of max plus the unit, e.g. 2100 with "年" gives 5.
            return String.valueOf(max).length() + unit.length();
        }
    }
}
