/*
 * A bottom popup that lets the user pick a delivery date and a time slot, both loaded from the
 * order delivery-schedule API. onCreate shows a loading popup, wires the buttons and the two
 * RecyclerViews, applies an optional DialogStyle2, then requests the schedule for the initial
 * date. The first response that carries dates fills the date list once; every response with data
 * replaces the time list and reselects the slot that matches the remembered time text. Tapping a
 * date sends a new request, and a sequence counter makes only the newest request's response update
 * the lists. When there is a listener and at least one date, Confirm hands it the chosen date, its
 * month-day and week parts, the slot text and the coordinates from the last response.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogPopupDeliveryTimePickerBinding;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.page.order.data.OrderScheduleBean;
import com.galnelix.app.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import app.api.OrderApi;

/**
 * 配送时间选择底部弹出对话框
 */
public class DeliveryTimePickerDialog extends BaseBottomPopupDialog<DialogPopupDeliveryTimePickerBinding> {
    /**
     * Created lazily by showLoading and reused, so repeated calls never stack a second loading
     * popup.
     */
    private BasePopupView quantityLoadingDialog;
    private final OnTimeSelectedListener listener;
    private String dateMDW;
    private String dateYMD;
    private String time;
    private String addressDetail;
    private String location;
    private String districtCode;
    private int productId;
    private String cdkId;
    /**
     * The same list object is held by DateAdapter, so filling it here is what the adapter
     * displays; it is filled only once, from the first response with date schedules.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Shared by reference with TimeAdapter; cleared and refilled on each response that carries
     * data.
     */
    private List<OrderScheduleBean.TimeSchedulesBean> timeList = new ArrayList<>();

    private DateAdapter dateAdapter;
    private TimeAdapter timeAdapter;
    /**
     * Index into dateList; DateAdapter reads it at bind time to decide which row is highlighted.
     */
    private int selectedDatePosition = 0;
    /**
     * Reset to the first slot by each response that carries slots, then moved to the slot that
     * matches time if there is one.
     */
    private int selectedTimePosition = 0;
    /**
     * Incremented for every schedule request; each callback compares its own copy against it to
     * detect that a newer request has been sent since.
     */
    private int scheduleRequestSeq = 0;
    private DialogStyle2 style;
    /**
     * Overwritten by each non-null response and passed to the listener on confirm, so the
     * coordinates always come from the latest applied response.
     */
    private double lon;
    private double lat;
    private boolean isEventGoods;

    public interface OnTimeSelectedListener {
        void onSelected(String fullDateTime, String date, String week, String timeSlot, double lon, double lat);
    }

    public interface DialogStyle2 {
        void applyDialogStyle(@NonNull DialogPopupDeliveryTimePickerBinding binding);

        void applyConfirmStyle(@NonNull TextView confirm, boolean isNext);

        void applyDateItemStyle(@NonNull TextView dateText, boolean isSelected);

        void applyTimeItemStyle(@NonNull LinearLayout timeContainer, @NonNull TextView timeText, boolean isSelected, boolean isNext);
    }

    /**
     * Address-id variant: addressDetail and location stay null, so the request identifies the
     * address by id.
     */
    public DeliveryTimePickerDialog(@NonNull Context context, String dateMDW, String dateYMD, String time, int addressId, String districtCode, int productId, OnTimeSelectedListener listener) {
        super(context);
        this.listener = listener;
        this.dateMDW = dateMDW;
        this.dateYMD = dateYMD;
        this.time = time;
        this.addressId = addressId;
        this.districtCode = districtCode;
        this.productId = productId;
    }

    /**
     * Field initializers run before any constructor body regardless of where they appear, so the
     * id set in the first constructor is kept; the other constructor leaves it 0.
     */
    private int addressId = 0;

    /**
     * Address-text variant: addressId stays 0 and the address is sent as detail text plus
     * location.
     */
    public DeliveryTimePickerDialog(@NonNull Context context, String dateMDW, String dateYMD, String time, String addressDetail, String location, String districtCode, int productId, OnTimeSelectedListener listener) {
        super(context);
        this.listener = listener;
        this.dateMDW = dateMDW;
        this.dateYMD = dateYMD;
        this.time = time;
        this.addressDetail = addressDetail;
        this.location = location;
        this.districtCode = districtCode;
        this.productId = productId;
    }

    /**
     * A non-empty cdkId marks the order as event goods, which changes the titles and shows the
     * tips view; the cdkId is also sent with every schedule request.
     */
    public static void show(Context context, String dateMDW, String dateYMD, String time, String addressDetail, String location, String districtCode, int productId, String cdkId, OnTimeSelectedListener listener) {
        DeliveryTimePickerDialog dialog = new DeliveryTimePickerDialog(context, dateMDW, dateYMD, time, addressDetail, location, districtCode, productId, listener);
        dialog.setEventGoods(!TextUtils.isEmpty(cdkId));
        dialog.setCdkId(cdkId);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }

    /**
     * The isShow check keeps a second call from re-showing a popup that is already visible.
     */
    private void showLoading() {
        if (quantityLoadingDialog == null)
            quantityLoadingDialog = new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .dismissOnTouchOutside(false)
                    .asLoading("加载中...");
        if (!quantityLoadingDialog.isShow())
            quantityLoadingDialog.show();

    }

    private void hideLoading() {
        if (quantityLoadingDialog != null && quantityLoadingDialog.isShow()) {
            quantityLoadingDialog.dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_popup_delivery_time_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The loading popup stays up until the first schedule response arrives, because
        // hideLoading is only called from the request callback.
        showLoading();
        initView();
        // Adapters must exist before initData, since the response callback notifies them and
        // attaches the date adapter.
        setupLists();
        applyColorStyle();
        initData();
        updateEventGoodsViews();
    }

    public final void initView() {
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);

    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupLists() {
        // 设置日期列表
        binding.rvDateList.setLayoutManager(new LinearLayoutManager(getContext()));
        dateAdapter = new DateAdapter(dateList);
        // On first open the date list is empty, so the adapter is attached later, in the response
        // handler, once dates have arrived.
        if (!dateList.isEmpty()) {
            binding.rvDateList.setAdapter(dateAdapter);
        }

        // 设置时间列表
        binding.rvTimeList.setLayoutManager(new LinearLayoutManager(getContext()));
        timeAdapter = new TimeAdapter(timeList);
        binding.rvTimeList.setAdapter(timeAdapter);

        // 设置适配器监听
        dateAdapter.setOnItemClickListener(this::onDateSelected);
        timeAdapter.setOnItemClickListener(this::onTimeSelected);
    }

    public final void applyColorStyle() {
        if (style == null) {
            return;
        }
        style.applyDialogStyle(binding);
    }

    private void initData() {
        selectDate(dateMDW);
    }

    /**
     * The position is stored before selectDate so the request uses the tapped date even when
     * selectDate's matching loop finds no entry and leaves the index unchanged.
     */
    public final void onDateSelected(int position) {
        selectedDatePosition = position;
        dateAdapter.notifyDataSetChanged();
        selectDate(dateList.get(position));
        // Refreshes the time rows right away; the new slots only appear when the request for the
        // tapped date returns.
        timeAdapter.notifyDataSetChanged();
    }


    /**
     * Saving the slot text in time lets a later response, for example after switching date,
     * reselect the same slot when that date offers it.
     */
    public final void onTimeSelected(int position) {
        selectedTimePosition = position;
        time = timeList.get(position).getDeliveryStartTime() + "-" + timeList.get(position).getDeliveryEndTime();
        timeAdapter.notifyDataSetChanged();
        // A slot whose isOptional flag is false leaves Confirm disabled under the built-in style.
        updateConfirmButton(timeList.get(position).isOptional());
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * When the listener is missing or no dates have loaded, the dialog just closes without a
     * callback.
     */
    public final void onConfirmClick(View view) {
        if (listener != null && !dateList.isEmpty()) {

            // The formatted date is split on spaces; the first part is taken as the date and the
            // second as the week, so the formatter's output must contain at least two parts.
            String[] split = DateUtils.formatMonthDayWeek(dateList.get(selectedDatePosition)).split(" ");
            String date = split[0];
            String week = split[1];
            String timeSlot = "";
            // With no slots for the date, an empty slot string is passed on.
            if (!timeList.isEmpty()) {
                timeSlot = timeList.get(selectedTimePosition).getDeliveryStartTime() + "-" + timeList.get(selectedTimePosition).getDeliveryEndTime();
            }
            listener.onSelected(dateList.get(selectedDatePosition), date, week, timeSlot, lon, lat);
        }
        dismiss();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateConfirmButton(boolean isOptional) {
        if (style != null) {
            style.applyConfirmStyle(binding.confirm, isOptional);
            return;
        }
        if (isOptional) {
            binding.confirm.setText("确定");
            binding.confirm.setEnabled(true);
            binding.confirm.setTextColor(getContext().getColor(R.color.white));
            binding.confirm.setBackground(getContext().getDrawable(R.drawable.shape_ff2020_16px));
        } else {
            binding.confirm.setText("该时段不可选");
            binding.confirm.setEnabled(false);
            binding.confirm.setTextColor(getContext().getColor(R.color.color_AFB3BA));
            binding.confirm.setBackground(getContext().getDrawable(R.drawable.bg_rect_f2f4f7_r8));
        }
    }

    /**
     * Each entry is matched by the first space-separated part of its formatted month-day-week
     * text; before the first response the list is empty, so only the request runs.
     */
    public final void selectDate(String date) {

        if (!dateList.isEmpty()) {
            for (int i = 0; i < dateList.size(); i++) {
                if (date.equals(DateUtils.formatMonthDayWeek(dateList.get(i)).split(" ")[0])) {
                    selectedDatePosition = i;
                    break;
                }
            }
        }

        getOrderSchedule();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getOrderSchedule() {

        // Before dates are loaded the initial year-month-day string is sent; afterwards the first
        // space-separated part of the selected raw date entry is sent.
        String date = dateList.isEmpty() ? dateYMD : dateList.get(selectedDatePosition).split(" ")[0];

        // Example: tapping date A sends request 1, then date B sends request 2; if A's response
        // comes back last, 1 differs from 2 and it is dropped, leaving B's data shown.
        final int requestSeq = ++scheduleRequestSeq;
        RetrofitManger.getInstance().getApiService(OrderApi.class).getDeliverySchedule(addressId, date, addressDetail, location, districtCode, productId, cdkId).enqueue(new HttpCall<>((code, bean, msg) -> {
            // Runs before the sequence check, so even a dropped response closes the loading popup.
            hideLoading();
            if (requestSeq != scheduleRequestSeq) {
                return;
            }

            if (bean != null) {
                lon = bean.getLon();
                lat = bean.getLat();

                // Dates are taken only while the list is empty, so later responses never replace
                // them; the selected index moves to the entry whose first part equals dateYMD,
                // otherwise it keeps its current value.
                if (dateList.isEmpty() && bean.getDateSchedules() != null && !bean.getDateSchedules().isEmpty()) {
                    dateList.addAll(bean.getDateSchedules());
                    for (int i = 0; i < dateList.size(); i++) {
                        if (dateYMD.equals(dateList.get(i).split(" ")[0])) {
                            selectedDatePosition = i;
                            break;
                        }
                    }
                    // Attaching here covers the case where setupLists skipped the attach because
                    // the list was still empty.
                    binding.rvDateList.setAdapter(dateAdapter);
                }

                timeList.clear();
                if (bean.getTimeSchedules() != null && !bean.getTimeSchedules().isEmpty()) {
                    timeList.addAll(bean.getTimeSchedules());
                    // Reset to the first slot, then moved to the slot whose start-end text equals
                    // time, if any.
                    selectedTimePosition = 0;
                    for (int i = 0; i < timeList.size(); i++) {
                        if (time.equals(timeList.get(i).getDeliveryStartTime() + "-" + timeList.get(i).getDeliveryEndTime())) {
                            selectedTimePosition = i;
                            break;
                        }
                    }
                    updateConfirmButton(timeList.get(selectedTimePosition).isOptional());
                } else {
                    // With no slots, Confirm is enabled so the user can confirm the date alone.
                    updateConfirmButton(true);
                }
                timeAdapter.notifyDataSetChanged();
            }
        }));
    }

    public void setCdkId(String cdkId) {
        this.cdkId = cdkId;
    }

    public void setEventGoods(boolean eventGoods) {
        isEventGoods = eventGoods;
    }

    /**
     * Event-goods titles are set only when the flag is on; otherwise the layout's own titles stay,
     * while the tips view is shown or hidden either way.
     */
    public final void updateEventGoodsViews() {
        if (isEventGoods) {
            binding.tvTitle.setText("预约配送时间");
            binding.tvSubTitle.setText("配送时间");
        }
        binding.linTips.setVisibility(isEventGoods ? VISIBLE : GONE);
    }

    //Adapters

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner class: reads the dialog's selectedDatePosition and style at bind time, so a notify
     * after changing the index moves the highlight.
     */
    public class DateAdapter extends RecyclerView.Adapter<DateViewHolder> {
        public List<String> dates;
        public OnItemClickListener clickListener;

        public DateAdapter(List<String> dates) {
            this.dates = dates;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        @NonNull
        @Override
        public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_option, parent, false);
            return new DateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DateViewHolder holder, @SuppressLint("RecyclerView") int position) {
            String dateItem = dates.get(position);
            // Raw date entries are kept in the list, and only the displayed text is formatted.
            holder.dateText.setText(DateUtils.formatMonthDayWeek(dateItem));
            applyDateItemStyle2(holder, position == selectedDatePosition);

            // The lambda captures the bound position; it stays correct because the lists are only
            // refreshed with full data-set notifies.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            });
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public final void applyDateItemStyle2(DateViewHolder holder, boolean isSelected) {
            if (style != null) {
                style.applyDateItemStyle(holder.dateText, isSelected);
                return;
            }
            if (isSelected) {
                holder.dateText.setBackgroundColor(getContext().getColor(R.color.white));
            } else {
                holder.dateText.setBackgroundColor(getContext().getColor(R.color.color_EDEFF2));
            }
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Inner class over the shared slot list; the highlight follows the dialog's
     * selectedTimePosition.
     */
    public class TimeAdapter extends RecyclerView.Adapter<TimeViewHolder> {
        public List<OrderScheduleBean.TimeSchedulesBean> schedules;
        public OnItemClickListener clickListener;

        public TimeAdapter(List<OrderScheduleBean.TimeSchedulesBean> schedules) {
            this.schedules = schedules;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        @NonNull
        @Override
        public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_option, parent, false);
            return new TimeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TimeViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // Built as start-end, the same form stored in time and compared in the response
            // handler, so selection matching depends on this format.
            String timeText = schedules.get(position).getDeliveryStartTime() + "-" + schedules.get(position).getDeliveryEndTime();
            holder.timeText.setText(timeText);
            applyTimeItemStyle2(holder, position == selectedTimePosition, schedules.get(position).isOptional());

            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            });
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public final void applyTimeItemStyle2(TimeViewHolder holder, boolean isSelected, boolean isNext) {
            if (style != null) {
                style.applyTimeItemStyle(holder.timeContainer, holder.timeText, isSelected, isNext);
                return;
            }
            if (isSelected && !isNext) {
                holder.timeText.setTextColor(getContext().getColor(R.color.color_AFB3BA));
                holder.timeText.setBackground(getContext().getDrawable(R.drawable.bg_border_ff2020_f2f4f7_r8dp));
            } else if (!isNext) {
                holder.timeText.setTextColor(getContext().getColor(R.color.color_AFB3BA));
                holder.timeText.setBackground(getContext().getDrawable(R.drawable.bg_rect_f2f4f7_r8));
            } else {
                if (isSelected) {
                    holder.timeText.setTextColor(getContext().getColor(R.color.color_FF0000));
                    holder.timeText.setBackground(getContext().getDrawable(R.drawable.bg_border_ff2020_ffeeee_r8dp));
                } else {
                    holder.timeText.setTextColor(getContext().getColor(R.color.color_222222));
                    holder.timeText.setBackground(getContext().getDrawable(R.drawable.bg_border_dfe1e8_ffffff_r8dp));
                }
            }
        }

        @Override
        public int getItemCount() {
            return schedules.size();
        }
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        /**
         * Only passed to a custom style; the built-in styling changes timeText alone.
         */
        public LinearLayout timeContainer;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            timeContainer = itemView.findViewById(R.id.linTime);
        }
    }

    /**
     * Must be set before the dialog is created for applyColorStyle to take effect; the adapters
     * and the confirm button read it each time they style a view.
     */
    public void setStyle(DialogStyle2 style) {
        this.style = style;
    }
}
