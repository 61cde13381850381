/*
 * Shows a bottom-anchored year and month picker and reports the chosen pair as one string through
 * itemCall. The years run from the current year down to 2024. The current year offers only months
 * up to the current month, and any earlier year offers all twelve. Wheel listeners keep chooseYear
 * and chooseMonth up to date, and the OK button joins them into text such as "Y年05月".
 */
package com.galnelix.app.ui.yunvip.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galnelix.app.R;
import com.galnelix.app.databinding.DialogChooseTimeBinding;
import com.live.module.core.base.BaseDialog;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.live.module.core.utils.DensityUtils;
import com.live.module.core.utils.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class ChooseDateDialog extends BaseDialog<DialogChooseTimeBinding> {
    /**
     * Entries are zero-padded and carry the month suffix, for example "01月". They are rebuilt by
     * setMonth.
     */
    private final List<String> monthList = new ArrayList<>();
    private final List<String> yearList = new ArrayList<>();
    private String chooseYear;
    private String chooseMonth;
    /**
     * Both values are captured once, when the dialog is built. Month is two-digit text, so May is
     * "05", and parseInt turns it into 5.
     */
    private final String year = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    private final String month = new SimpleDateFormat("MM").format(new Date(System.currentTimeMillis()));
    private final BaseAdapterItemCall<String> itemCall;

    public ChooseDateDialog(@NonNull Context context, BaseAdapterItemCall<String> itemCall) {
        super(context, R.style.Dialog_Fullscreen);
        this.itemCall = itemCall;
        int num = Integer.parseInt(year);
        // Counts down and includes 2024, so the newest year is first and initData selects index 0.
        // If the current year were before 2024 the list would be empty.
        for (; num >= 2024; num--) {
            yearList.add(num + "");
        }
        // For the current year only, so month "05" gives 01月 through 05月.
        for (int i = 1; i <= Integer.parseInt(month); i++) {
            if (i <= 9) {
                monthList.add("0" + i + "月");
            } else {
                monthList.add(i + "月");
            }
        }
    }

    /**
     * Rebuilds the month wheel with months 1..m and reselects chooseMonth. chooseMonth must
     * already be set, which initData does.
     */
    private void setMonth(int m) {
        monthList.clear();
        for (int i = 1; i <= m; i++) {
            if (i <= 9) {
                monthList.add("0" + i + "月");
            } else {
                monthList.add(i + "月");
            }
        }
        String month;
        // chooseMonth can be bare, such as "05" from the month field, or suffixed, such as "05月"
        // from the wheel listener, so it is normalized before matching list entries.
        if (chooseMonth.contains("月")) {
            month = chooseMonth;
        } else {
            month = chooseMonth + "月";
        }
        binding.timeMonth.setList(monthList, month);
    }

    @Override
    public void initData() {
        // The starting state is the current year and the bare current month.
        chooseYear = year;
        chooseMonth = month;
        // Choosing the current year resets the month and trims the list. For example, with current
        // month 05 and 11 chosen in a past year, switching back shows 01月..05月 with 05 selected.
        // Other years keep the chosen month and expand to 12 only if the list is not already full.
        binding.timeYear.setOnPitchOnChangeListener(year1 -> {
            chooseYear = year1;
            if (year1.equals(year)) {
                chooseYear = year;
                chooseMonth = month;
                binding.timeMonth.setPitchOn(month + "月");
                setMonth(Integer.parseInt(month));
            } else {
                binding.timeYear.setPitchOn(chooseYear);
                if (chooseMonth.contains("月")) binding.timeMonth.setPitchOn(chooseMonth);
                else binding.timeMonth.setPitchOn(chooseMonth + "月");
                if (monthList.size() != 12) setMonth(12);
            }
        });
        // The wheel reports the entry text, so chooseMonth holds the suffix after any month
        // scroll.
        binding.timeMonth.setOnPitchOnChangeListener(month -> chooseMonth = month);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //指定为具体高度
        params.height = DensityUtils.dpToPx(300.0F);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        // Each wheel gets the same initial item through setPitchOn and setList, so both calls
        // agree on the newest year and the current month.
        binding.timeYear.setPitchOn(yearList.get(0));
        binding.timeMonth.setPitchOn(month + "月");
        binding.timeYear.setList(yearList, yearList.get(0));
        binding.timeMonth.setList(monthList, month + "月");
        // Both wheels get identical color and size pairs so they look the same.
        binding.timeYear.setFontColor(0xFFAFB3BA, 0xFF222222);
        binding.timeMonth.setFontColor(0xFFAFB3BA, 0xFF222222);
        binding.timeYear.setFontSize(30, 45);
        binding.timeMonth.setFontSize(30, 45);
        binding.timeYear.setSelectedBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selected_year));
        binding.timeMonth.setSelectedBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_selected_month));
        setViewsClick(binding.tvBreak, binding.tvOk);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only tvBreak and tvOk are registered, so any click that is not tvBreak is the confirm
        // button.
        if (v.getId() == binding.tvBreak.getId()) {
            dismiss();
        } else {
            // Both values are set in initData. The toast is shown only if either is still null.
            if (chooseYear != null && chooseMonth != null) {
                String month;
                if (chooseMonth.contains("月")) {
                    month = chooseMonth;
                } else {
                    month = chooseMonth + "月";
                }
                // The second argument is always 0, and the dialog closes only after the callback
                // runs.
                itemCall.clickItemCall(chooseYear + "年" + month, 0);
                dismiss();
            } else {
                ToastUtils2.showBottomToastOnce("请选择日期");
            }
        }
    }
}
