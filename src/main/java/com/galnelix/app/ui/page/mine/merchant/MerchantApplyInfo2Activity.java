/*
 * Collects the business-license step of merchant onboarding. The user picks a license photo, which
 * is uploaded; the returned URL is sent for recognition, and the recognized fields prefill the
 * form. A shared draft, settledApplyBean, is read from Configs.merchantApply on create, restored
 * into the views when it already holds a license image, and written back and sent through
 * requestSettledApply on every pause. The upload path runs requestPermission, openPhotoPicker, the
 * AlbumModel success message, the handler, PhotoDialog, uploadRecycleImages, onImageUploaded,
 * recognizeLicenseUrl, onLicenseRecognized and then fillFromLicense. Submitting checks the
 * required fields, opens MerchantApplyInfo3Activity and registers this activity in the
 * application's activity map.
 */
package com.galnelix.app.ui.page.mine.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.order.dialog.PhotoDialog;
import com.galnelix.app.widget.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import album.AlbumModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.ViewCountUtils;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.UploadImageUtils;
import utils.ListJoiner;

public class MerchantApplyInfo2Activity extends BaseActivity {
    /**
     * Built during construction on the main thread, so its messages are handled there. Every
     * message opens the photo dialog, whatever its what value; openPhotoPicker sends message 0
     * from the album listener to route the dialog through this queue.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoDialog();
            super.handleMessage(msg);
        }
    };
    public EditText addressEdit;
    public EditText licenseCodeEdit;
    public TextView endDateView;
    public EditText scopeEdit;
    public TextView startDateView;
    public TitleBarView titleBar;
    /**
     * Read from the "intent_type" extra, 0 when absent. Values 0, 1 and 2 pick the title and the
     * next-button text, and the value is passed on to the next step.
     */
    public int intentType;
    public View otherInfoLayout;
    /**
     * Draft shared across the apply steps through Configs.merchantApply. It may be null; then
     * onCreate restores nothing and onPause neither saves nor sends.
     */
    public MerchantSettledApplyRequestBean settledApplyBean;
    public EditText storeNameEdit;
    public Activity activity;
    public ImageView cardPhotoView;
    public BusinessLicenseRecognizeBean licenseBean;
    public MerchantRequester merchantRequester;
    public TextView nextView;
    public TextView errorTipsView;
    public ImageRequester imageRequester;
    public TextView registrationDateView;
    /**
     * Set by restoreForm when the draft already holds an image, and by onImageUploaded. onSubmit
     * stops while it is false.
     */
    public boolean licenseUploaded;
    public ImageView longTermCheck;
    public TextView scopeCountView;
    public TopDialog permissionDialog;
    /**
     * Guard against stacked permission requests. It is set on entering requestPermission and
     * cleared on denial, or when the photo dialog is dismissed or confirmed.
     */
    public boolean requestingPermission;
    public AlbumModel photoHelper;
    public NestedScrollView scrollView;
    /**
     * URL of the uploaded license image, stored into the draft's TaxRegisterCertImg on pause.
     */
    public String imageUrl;
    public PageMessenger pageMessenger;


    /**
     * Copies the extras of the given intent into an explicit intent for this screen. The context
     * is cast to Activity for the slide transition, so it must be an Activity.
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent();
        starter.setClass(context, MerchantApplyInfo2Activity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse of the slide used in start, so leaving the screen slides back to the
     * right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_merchant_apply_info_2, 9, null)
                .addBindingParam(2, new ClickProxy());
    }

    @Override
    public void initViewModel() {
        // Both requesters are activity scoped, so the observers registered in onCreate get this
        // screen's results. The messenger is application scoped.
        merchantRequester = getActivityScopeViewModel(MerchantRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        intentType = getIntent().getIntExtra("intent_type", 0);
        settledApplyBean = Configs.merchantApply.get();
        titleBar = findViewById(R.id.title_bar);
        scopeCountView = findViewById(R.id.tv_scope_total);
        scrollView = findViewById(R.id.sv_parent);
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts null under this activity's key, undoing the registration that goToNextStep
                // makes. ClickProxy.onBack does the same.
                MainApplication.getInstance().getActivityMap().put("MerchantApplyInfo2Activity", null);
                finish();
            }
        });
        photoHelper = AlbumModel.getInstance();
        // The observers chain the upload: an upload result triggers recognition, and the
        // recognition result fills the form.
        merchantRequester.getLicenseUrlResult().observe(this, result -> onLicenseRecognized(result));
        imageRequester.getUploadImg().observe(this, listDataResult -> onImageUploaded(listDataResult));
        cardPhotoView = findViewById(R.id.iv_card_photo_front);
        longTermCheck = findViewById(R.id.iv_check);
        storeNameEdit = findViewById(R.id.edt_store_name);
        licenseCodeEdit = findViewById(R.id.edt_business_license_code);
        addressEdit = findViewById(R.id.edt_address);
        errorTipsView = findViewById(R.id.tv_error_tips);
        // When the license-code field gains focus, its on-screen y position is used as the scroll
        // offset. The scroll is posted so it runs after the current focus handling.
        licenseCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    int[] location = new int[2];
                    licenseCodeEdit.getLocationOnScreen(location);
                    int y = location[1];
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, y);
                        }
                    });
                }
            }
        });
        scopeEdit = findViewById(R.id.edt_business_scope);
        startDateView = findViewById(R.id.tv_start_date);
        endDateView = findViewById(R.id.tv_end_date);
        registrationDateView = findViewById(R.id.tv_registration_date);
        otherInfoLayout = findViewById(R.id.cl_other);
        nextView = findViewById(R.id.tv_next);
        longTermCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling writes "长期" only when the box becomes selected. Deselecting leaves the
                // end-date text unchanged until a date is picked.
                longTermCheck.setSelected(!longTermCheck.isSelected());
                if (longTermCheck.isSelected()) {
                    endDateView.setText("长期");
                }
            }
        });
        scopeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // The scroll distance is computed after a 500 ms delay rather than at the
                    // moment focus is gained.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int distance = ViewCountUtils.getScrollDistance(scrollView);
                            scrollView.scrollTo(0, distance);
                        }
                    }, 500);
                }
            }
        });
        scopeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 500, e.g. 37 characters gives "37/500". The
                // limit itself is not enforced here.
                String content = scopeEdit.getText().toString();
                scopeCountView.setText(content.length() + "/500");
            }
        });
        // While a finger is down, the parent scroll view is told not to intercept, so the
        // multi-line scope field can scroll its own text. Interception is allowed again on
        // ACTION_UP. Returning false lets the EditText still handle the touch.
        scopeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edt_business_scope) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        // Type 0 keeps the layout's default next-button text. Any other value leaves the title
        // unset.
        switch (intentType) {
            case 0: {
                titleBar.setTitle("个人入驻");
            }
            break;
            case 1: {
                titleBar.setTitle("个体商家入驻");
                nextView.setText("下一步3/4");
            }
            break;
            case 2: {
                titleBar.setTitle("企业商家入驻");
                nextView.setText("下一步3/4");
            }
            break;
        }
        // Restoring happens only when the draft already holds a license image URL. Otherwise the
        // form keeps its layout defaults.
        if (settledApplyBean == null) return;
        if (!TextUtils.isEmpty(settledApplyBean.getTaxRegisterCertImg())) {
            restoreForm();
        }
    }

    @Override
    public void onPause() {
        // Saves the form into the draft on every pause, including when the next step opens over
        // this one. An end date still showing the "结束日期" placeholder, or a checked long-term box,
        // is stored as "长期". Validity is stored as "start,end", e.g. "2020.01.5,长期".
        super.onPause();
        String storeName = storeNameEdit.getText().toString();
        String licenseCode = licenseCodeEdit.getText().toString();
        String address = addressEdit.getText().toString();
        String startDate = startDateView.getText().toString();
        String endDate = endDateView.getText().toString();
        String scope = scopeEdit.getText().toString();
        String registrationDate = registrationDateView.getText().toString();
        if (settledApplyBean != null) {
            if (TextUtils.equals(endDate, "结束日期") || longTermCheck.isSelected()) {
                endDate = "长期";
            }
            settledApplyBean.setCompanyName(storeName);
            settledApplyBean.setTaxRegisterCertImg(imageUrl);
            settledApplyBean.setTaxNumber(licenseCode);
            settledApplyBean.setCompanyAddress(address);
            settledApplyBean.setValidity(startDate + "," + endDate);
            settledApplyBean.setBusinessScope(scope);
            settledApplyBean.setRecordDate(registrationDate);
            Configs.merchantApply.set(settledApplyBean);
        } else {
            return;
        }
        // Reached only with a non-null draft, since the else branch returns. The saved draft is
        // sent to the server each time.
        merchantRequester.requestSettledApply(settledApplyBean);
    }

    /**
     * Reverse of onPause. Each non-empty draft value is written back to its view, and the dates
     * get the dark #111111 text color in place of the placeholder color.
     */
    public final void restoreForm() {
        if (!TextUtils.isEmpty(settledApplyBean.getTaxRegisterCertImg())) {
            ImageLoader2.load(cardPhotoView, settledApplyBean.getTaxRegisterCertImg());
            otherInfoLayout.setVisibility(View.VISIBLE);
            licenseUploaded = true;
            imageUrl = settledApplyBean.getTaxRegisterCertImg();
        }
        if (!TextUtils.isEmpty(settledApplyBean.getCompanyName())) {
            storeNameEdit.setText(settledApplyBean.getCompanyName());
        }
        if (!TextUtils.isEmpty(settledApplyBean.getTaxNumber())) {
            licenseCodeEdit.setText(settledApplyBean.getTaxNumber());
        }
        if (!TextUtils.isEmpty(settledApplyBean.getCompanyAddress())) {
            addressEdit.setText(settledApplyBean.getCompanyAddress());
        }
        if (!TextUtils.isEmpty(settledApplyBean.getValidity())) {
            // "2020.01.5,2030.01.5" splits into two parts, and both dates are shown. "2020.01.5,"
            // splits into one part, because split drops trailing empty strings; the else branch
            // then shows "2020.01.5", and the check below selects long-term.
            String[] dates = settledApplyBean.getValidity().split(",");
            if (dates.length > 1) {
                startDateView.setTextColor(Color.parseColor("#111111"));
                startDateView.setText(dates[0]);
                endDateView.setTextColor(Color.parseColor("#111111"));
                endDateView.setText(dates[1]);
                if (TextUtils.equals(dates[1], "长期")) {
                    longTermCheck.setSelected(true);
                }
            } else {
                startDateView.setTextColor(Color.parseColor("#111111"));
                startDateView.setText(settledApplyBean.getValidity().replace(",", ""));
            }
            // The length test short-circuits before dates[1] is read, so a one-part split cannot
            // index past the array.
            if (dates.length == 1 || TextUtils.isEmpty(dates[1])) {
                longTermCheck.setSelected(true);
            }
        }
        if (!TextUtils.isEmpty(settledApplyBean.getBusinessScope())) {
            scopeEdit.setText(settledApplyBean.getBusinessScope());
        }
        if (!TextUtils.isEmpty(settledApplyBean.getRecordDate())) {
            registrationDateView.setTextColor(Color.parseColor("#111111"));
            registrationDateView.setText(settledApplyBean.getRecordDate());
        }
    }

    /**
     * Overwrites every form field with the recognition result. The end date is replaced only when
     * recognition returned one. When there is a start date but no end date, the license is treated
     * as long-term.
     */
    public final void fillFromLicense() {
        if (licenseBean != null) {
            storeNameEdit.setText(licenseBean.getCompanyName());
            addressEdit.setText(licenseBean.getCompanyAddress());
            scopeEdit.setText(licenseBean.getBusinessScope());
            licenseCodeEdit.setText(licenseBean.getTaxNumber());
            startDateView.setText(licenseBean.getValidFromDate());
            if (!TextUtils.isEmpty(licenseBean.getValidToDate())) {
                endDateView.setText(licenseBean.getValidToDate());
            }
            registrationDateView.setText(licenseBean.getRecordDate());
            if (TextUtils.isEmpty(licenseBean.getValidToDate()) && !TextUtils.isEmpty(licenseBean.getValidFromDate())) {
                longTermCheck.setSelected(true);
            }
        }
    }

    /**
     * On failure the extra-info section is still shown so the user can type the fields by hand.
     * The error tip and a toast with the server message are shown as well.
     */
    private void onLicenseRecognized(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            otherInfoLayout.setVisibility(View.VISIBLE);
            errorTipsView.setVisibility(View.GONE);
            licenseBean = (BusinessLicenseRecognizeBean) result.getResult();
            fillFromLicense();
        } else {
            errorTipsView.setVisibility(View.VISIBLE);
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            otherInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onImageUploaded(DataResult result) {
        // Set before the status check, so it becomes true for both outcomes.
        licenseUploaded = true;
        if (result.getResponseStatus().isSuccess()) {
            // Takes the URL of the first uploaded image, starts license recognition on it, and
            // shows it in the photo view.
            imageUrl = ((UploadImgBean) ((List) result.getResult()).get(0)).getUrl();
            merchantRequester.recognizeLicenseUrl(imageUrl);
            ImageLoader2.load(cardPhotoView, imageUrl);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }

    }

    /**
     * True when the text wraps to more lines than the field allows, e.g. 6 lines with maxLines 5.
     */
    public final boolean isTextOverflowing(EditText editText) {
        return editText.getLineCount() > editText.getMaxLines();
    }

    /**
     * Does nothing while a request is already in progress. It asks for READ_MEDIA_IMAGES on API 33
     * and above, otherwise READ_EXTERNAL_STORAGE. When not granted, it requests through
     * mRxPermissions and shows a top tip dialog alongside the system prompt. When already granted,
     * it opens the picker directly.
     */
    public final void requestPermission() {

        if (requestingPermission) return;
        requestingPermission = true;
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (!mRxPermissions.isGranted(permission[0])) {
            mRxPermissions.request(permission).subscribe((Boolean granted) -> onPermissionResult(granted));
            showLicenseTip();
        } else {
            openPhotoPicker();
        }
    }

    /**
     * On grant the flag stays set until the photo dialog closes. On denial it is cleared and a
     * toast asks the user to enable folder access in settings.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openPhotoPicker();
        } else {
            requestingPermission = false;
            ToastUtils.showShortToast("请在设置中开启访问文件夹权限");
        }
    }

    /**
     * Asks AlbumModel to load the album with the base context. Success hands off to
     * messageHandler; failure does nothing.
     */
    public final void openPhotoPicker() {
        photoHelper.request(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
                messageHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Keeps the tip dialog in permissionDialog. It explains why image access is requested.
     */
    public final void showLicenseTip() {
        permissionDialog = TopDialog.show(this, R.string.img_title,
                R.string.img_content, R.drawable.ic_tip_img);
    }


    public final void showPhotoDialog() {
        PhotoDialog.showWithCallback(this, new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onDismiss() {
                requestingPermission = false;
            }

            @Override
            public void onConfirm(String data) {
                requestingPermission = false;
                // The dialog returns selected paths joined by commas. They are split into a list,
                // passed through ListJoiner and UploadImageUtils.uploadList, and uploaded. The
                // result arrives through the getUploadImg observer in onImageUploaded.
                String[] images = data.split(",");
                List<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < images.length; i++) {
                    imageUrls.add(images[i]);
                }
                List<String> joinedUrls = ListJoiner.join(imageUrls);
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(joinedUrls), "product", "9");
            }
        }, 1);
    }

    /**
     * Click handlers exposed to the layout through the binding parameter registered in
     * getDataBindingConfig.
     */
    public class ClickProxy {
        public void onBack() {
            MainApplication.getInstance().getActivityMap().put("MerchantApplyInfo2Activity", null);
            finish();
        }

        public void onUploadLicense() {
            requestPermission();
        }

        /**
         * Checks run in order and stop at the first failure with a toast: uploaded license, name,
         * license code, address, start date, scope, registration date. The end date is not
         * checked, since onPause stores a missing end date as "长期".
         */
        public void onSubmit() {
            String storeName = storeNameEdit.getText().toString();
            String licenseCode = licenseCodeEdit.getText().toString();
            String address = addressEdit.getText().toString();
            String startDate = startDateView.getText().toString();
            String endDate = endDateView.getText().toString();
            String scope = scopeEdit.getText().toString();
            String registrationDate = registrationDateView.getText().toString();
            if (!licenseUploaded) {
                ToastUtils.showShortToast("请上传营业执照");
                return;
            }
            if (TextUtils.isEmpty(storeName)) {
                ToastUtils.showShortToast("请填写企业名称");
                return;
            }
            if (TextUtils.isEmpty(licenseCode)) {
                ToastUtils.showShortToast("请填写营业执照号(统一社会信用代码)");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShortToast("请填写执照登记地址");
                return;
            }
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.showShortToast("请选择营业执照开始时间");
                return;
            }
            if (TextUtils.isEmpty(scope)) {
                ToastUtils.showShortToast("请输入营业执照登记的经验范围");
                return;
            }
            if (TextUtils.isEmpty(registrationDate)) {
                ToastUtils.showShortToast("请输入营业执照登记日期(执照右下角)");
                return;
            }
            goToNextStep();
        }

        /**
         * Picker type codes: 0 fills the start date, 1 the end date, 2 the registration date.
         */
        public void onPickStartDate() {
            showDatePicker("", 0);
        }

        public void onPickEndDate() {
            showDatePicker("", 1);
        }

        public void onPickRegistrationDate() {
            showDatePicker("", 2);
        }

    }

    /**
     * Carries intent_type forward to step three. It stores this activity in the application's
     * activity map under its class name; the back handlers clear that entry.
     */
    public final void goToNextStep() {
        Intent intent = new Intent();
        intent.putExtra("intent_type", intentType);
        MerchantApplyInfo3Activity.start(this, intent);
        MainApplication.getInstance().getActivityMap().put("MerchantApplyInfo2Activity", activity);
    }

    /**
     * Start and registration dates are limited to years 1900 up to the current year, and the end
     * date to 1900 through 2200.
     */
    public final void showDatePicker(String title, int type) {
        TimePickerPopup timePickerPopup = new TimePickerPopup(this);
        timePickerPopup.setMode(TimePickerPopup.Mode.YMD);
        if (type == 0 || type == 2) {
            timePickerPopup.setYearRange(1900, Calendar.getInstance().get(Calendar.YEAR));
        } else {
            timePickerPopup.setYearRange(1900, 2200);
        }
        timePickerPopup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar months are zero-based, hence the +1. The month is padded to two digits
                // but the day is not, so 5 March 2021 becomes "2021.03.5".
                int month = calendar.get(Calendar.MONTH) + 1;
                String m;
                if (month < 10) {
                    m = "0" + month;
                } else {
                    m = month + "";
                }
                String fd = calendar.get(Calendar.YEAR) + "." + m + "." + calendar.get(Calendar.DAY_OF_MONTH);
                // Picking an end date also clears the long-term box, so onPause saves the chosen
                // date instead of "长期".
                switch (type) {
                    case 0: {
                        startDateView.setTextColor(Color.parseColor("#111111"));
                        startDateView.setText(fd);
                    }
                    break;
                    case 1: {
                        endDateView.setTextColor(Color.parseColor("#111111"));
                        endDateView.setText(fd);
                        longTermCheck.setSelected(false);
                    }
                    break;
                    case 2: {
                        registrationDateView.setTextColor(Color.parseColor("#111111"));
                        registrationDateView.setText(fd);
                    }
                    break;
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onTimeChanged(Date date) {

            }
        });
        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }
}
