/*
 * Final step of the merchant application. The user picks the front and back ID-card photos, and
 * each is uploaded and then sent for OCR. The user then fills in or corrects the legal person's
 * name and ID number, ticks the agreement and submits. A shared draft bean from
 * Configs.merchantApply carries data from the earlier steps: it refills the form on open, is saved
 * and sent through requestSettledApply on every pause, and is submitted through
 * submitSettledApply. The field uploadTarget decides which card side each upload and OCR result
 * belongs to. Picking runs a permission check, then the album check, then a handler message that
 * opens the photo dialog.
 */
package com.galnelix.app.ui.page.mine.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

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
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.ui.page.h5.WebviewActivity;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.order.dialog.PhotoDialog;
import com.galnelix.app.widget.ClickTextSpan;
import com.galnelix.app.widget.ITextListener;
import com.galnelix.app.widget.TitleBarView;

import album.AlbumModel;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.UploadImageUtils;
import utils.ListJoiner;
import utils.ViewCountUtils;

/**
 * 入驻申请填写页-3
 */
public class MerchantApplyInfo3Activity extends BaseActivity {
    /**
     * Application kind read from intent_type: 0 is personal, 1 is individual business and 2 is
     * enterprise, matching the constants in MerchantApplyTypeActivity. It picks the title and step
     * counter, and it is passed on to the success page.
     */
    private int type;
    private Activity activity;//记录当前页面
    private TitleBarView titleBar;
    private TextView nextText;
    private TextView protocolText;
    private ImageView cardFrontView, cardBackView, protocolView;
    private EditText nameEdit, codeEdit;
    private NestedScrollView scrollView;
    /**
     * Each tip belongs to one card side, front (1) or back (2). It is shown when OCR fails for
     * that side and hidden again when OCR succeeds.
     */
    private View errorTips1, errorTips2;//错误提示文案

    /**
     * Blocks a second pick while one is in progress. It is set in checkPermissionThenPick and
     * cleared on permission denial or when the photo dialog is dismissed or confirmed.
     */
    private boolean permissionRequesting;

    private AlbumModel imageHelper;

    /**
     * Draft shared across the application steps. It may be null, in which case the OCR handler and
     * onSubmit each create a new one.
     */
    private MerchantSettledApplyRequestBean applyBean;

    private ImageRequester imageRequester;
    private MerchantRequester merchantRequester;
    private TopDialog tipDialog;

    /**
     * Keeps its last value after an upload, so the OCR result that arrives later is applied to the
     * side picked most recently.
     */
    private int uploadTarget;//0未上传图片状态，1正面照，2反面照

    /**
     * frontUploaded and backUploaded gate onSubmit. They turn true after a successful upload for
     * that side or when fillSavedData finds a stored card URL.
     */
    private boolean uploadFinished, frontUploaded, backUploaded;
    /**
     * URLs returned by the upload service or restored from the draft. onPause writes them back
     * into the draft.
     */
    private String frontUrl, backUrl;

    /**
     * Created while the activity is constructed, so it runs on that thread's looper. Any message
     * opens the photo dialog, and the message content is ignored. requestStoragePermission posts
     * to it from the album callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoDialog();
            super.handleMessage(msg);
        }
    };

    /**
     * 启动页面
     *
     * @param context
     * @param intent
     */
    public static void start(Context context, Intent intent) {
        // Copies all extras of the given intent, such as intent_type, into a new explicit intent.
        // The context must be an Activity because of the cast used for the slide transition.
        Intent starter = new Intent();
        starter.setClass(context, MerchantApplyInfo3Activity.class);
        if (null != intent) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the slide used in start, so leaving moves the page out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        //9、2为布局中绑定变量的编号
        return new DataBindingConfig(R.layout.activity_merchant_apply_info_3, 9, null)
                .addBindingParam(2, new Info3ClickActions());
    }

    @Override
    protected void initViewModel() {
        merchantRequester = getActivityScopeViewModel(MerchantRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Defaults to 0, the personal type, when the extra is missing.
        type = getIntent().getIntExtra("intent_type", 0);
        // May return a draft saved by earlier steps or an earlier visit. A null result is allowed
        // and is handled below.
        applyBean = Configs.merchantApply.get();
        titleBar = findViewById(R.id.title_bar);
        nextText = findViewById(R.id.tv_next);
        scrollView = findViewById(R.id.sv_parent);
        errorTips1 = findViewById(R.id.tv_error_tips_1);
        errorTips2 = findViewById(R.id.tv_error_tips_2);
        //返回事件处理
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets this page's entry in the application's activity map to null before leaving.
                // goToSuccess fills the same entry with this activity.
                MainApplication.getInstance().getActivities().put("MerchantApplyInfo3Activity", null);
                finish();
            }
        });

        imageHelper = AlbumModel.getInstance();

        // Type 0 has one step fewer, so its counter reads 3/3, while types 1 and 2 read 4/4. Any
        // other value leaves the layout's default title and text.
        switch (type) {
            case 2:
                titleBar.setTitle("企业商家入驻");
                nextText.setText("下一步" + "4/4");
                break;
            case 1:
                titleBar.setTitle("个体商家入驻");
                nextText.setText("下一步" + "4/4");
                break;
            case 0:
                titleBar.setTitle("个人入驻");
                nextText.setText("下一步" + "3/3");
                break;
        }

        //观察图片上传结果
        imageRequester.getUploadImg().observe(this, new Observer<DataResult<List<UploadImgBean>>>() {
            @Override
            public void onChanged(DataResult<List<UploadImgBean>> result) {
                onUploadResult(result);
            }
        });
        //观察身份证ocr解析结果
        merchantRequester.getLicenseImageResult().observe(this, new Observer<DataResult<BusinessLicenseRecognizeBean>>() {
            @Override
            public void onChanged(DataResult<BusinessLicenseRecognizeBean> result) {
                onBusinessLicenseResult(result);
            }
        });

        //观察提交开店申请结果
        merchantRequester.getSaveResult().observe(this, new Observer<DataResult>() {
            @Override
            public void onChanged(DataResult result) {
                onApplyResult(result);
            }
        });

        cardFrontView = findViewById(R.id.iv_card_photo_front);
        cardBackView = findViewById(R.id.iv_card_photo_back);
        protocolView = findViewById(R.id.iv_protocol);

        nameEdit = findViewById(R.id.edt_legal_person_name);
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // The 500 ms delay gives the soft keyboard time to appear before the scroll
                    // offset is computed and applied.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 设置自动滑动供键盘展示出来
                            int mHeight = ViewCountUtils.getScrollOffset(scrollView);
                            scrollView.scrollTo(0, mHeight);
                        }
                    }, 500);
                }
            }
        });

        codeEdit = findViewById(R.id.edt_legal_person_code);
        codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    int[] coords = new int[2];
                    codeEdit.getLocationOnScreen(coords);
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 设置自动滑动供键盘展示出来
                            int mHeight = ViewCountUtils.getScrollOffset(scrollView);
                            scrollView.scrollTo(0, mHeight);
                        }
                    }, 500);
                }
            }
        });

        protocolText = findViewById(R.id.tv_protocol);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span ranges below count characters in this text. Seven characters come before the
        // first title, which covers indexes 7 to 17 (10 characters including brackets). The
        // separator sits at 17, and the second title covers 18 to 30 (12 characters). Changing the
        // wording means recomputing both ranges.
        ssb.append("我已阅读并同意《示例商城商家守则》" + "、" + "《示例商城店铺入驻协议》");
        // Each span opens its document's URL, taken from string resources, in WebviewActivity.
        ClickTextSpan one = new ClickTextSpan("", getBaseContext(), new ITextListener() {
            @Override
            public void onClickText(String msg) {
                Intent intent = new Intent();
                intent.putExtra("intent_url", getResources().getString(R.string.merchant_guidelines));//商家守则
                WebviewActivity.startActivity(MerchantApplyInfo3Activity.this, intent);
            }
        });
        ClickTextSpan two = new ClickTextSpan("", getBaseContext(), new ITextListener() {
            @Override
            public void onClickText(String msg) {
                Intent intent = new Intent();
                intent.putExtra("intent_url", getResources().getString(R.string.intention_url));//商家入驻协议
                WebviewActivity.startActivity(MerchantApplyInfo3Activity.this, intent);
            }
        });
        ssb.setSpan(one, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(two, 18, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(ssb);
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());//必要，才能生效

        // The saved name and ID number are restored only when a front card URL was saved;
        // otherwise the form starts empty.
        if (applyBean != null && !TextUtils.isEmpty(applyBean.getCardFront())) {
            fillSavedData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when another activity such as the next page covers this
        // one. The current form is copied into the draft, saved to Configs.merchantApply and sent
        // with requestSettledApply.
        if (applyBean != null) {
            String realName = nameEdit.getText().toString();
            String userNumber = codeEdit.getText().toString();
            applyBean.setRealName(realName);
            applyBean.setUserNumber(userNumber);
            applyBean.setCardFront(frontUrl);
            applyBean.setCardSide(backUrl);
            Configs.merchantApply.set(applyBean);
            merchantRequester.requestSettledApply(applyBean);
        }
    }

    /**
     * 检查读写存储权限并打开图库
     */
    private void checkPermissionThenPick() {
        // Ignores repeated taps while a pick is already in progress.
        if (permissionRequesting) {
            return;
        }
        permissionRequesting = true;
        String permissionStr;
        // API 33 and above read images through the media-images permission; older versions use the
        // external-storage read permission.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionStr = android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissionStr = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // When the permission is already granted, goes straight to the album check. Otherwise it
        // requests the permission, and the explanatory top dialog is shown at the same time. The
        // answer arrives in onPermissionResult.
        if (mRxPermissions.isGranted(permissionStr)) {
            requestStoragePermission();
        } else {
            mRxPermissions.request(permissionStr).subscribe(granted -> onPermissionResult(granted));
            showImgTipDialog();
        }
    }

    /**
     * 请求存储权限结果处理
     * 用于申请开通权限
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            requestStoragePermission();
        } else {
            // Clears the guard on denial so the user can tap again.
            permissionRequesting = false;
            ToastUtils.showShortToast("请在设置中开启访问文件夹权限");
        }
    }

    /**
     * 上传图片结果处理
     */
    private void onUploadResult(DataResult result) {
        uploadFinished = true;
        if (result.getResponseStatus().isSuccess()) {
            // Only the first URL in the returned list is used.
            if (uploadTarget == 1) {
                frontUploaded = true;
                frontUrl = ((List<UploadImgBean>) result.getResult()).get(0).getUrl();
                // OCR is requested for each side right after its upload, and the matching image
                // view loads the uploaded URL.
                merchantRequester.recognizeLicenseImage(frontUrl);//解析身份证ocr
                ImageLoader2.load(cardFrontView, frontUrl);
            } else if (uploadTarget == 2) {
                backUploaded = true;
                backUrl = ((List<UploadImgBean>) result.getResult()).get(0).getUrl();
                merchantRequester.recognizeLicenseImage(backUrl);//解析身份证ocr
                ImageLoader2.load(cardBackView, backUrl);
            }
        } else {
            // On failure no flag or URL changes, so a side uploaded earlier stays valid.
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * 身份证ocr结果处理
     */
    private void onBusinessLicenseResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            BusinessLicenseRecognizeBean license = (BusinessLicenseRecognizeBean) result.getResult();
            if (applyBean == null) {
                applyBean = new MerchantSettledApplyRequestBean();
            }
            // Front OCR writes the name and ID number into the draft and then into the form,
            // replacing anything typed. Back OCR stores only the validity period. Both set that
            // side's card URL on the draft.
            if (uploadTarget == 1) {
                errorTips1.setVisibility(View.GONE);
                applyBean.setCardFront(frontUrl);
                applyBean.setUserName(license.getName());
                applyBean.setUserNumber(license.getIdNumber());
                fillOcrData();
            } else if (uploadTarget == 2) {
                errorTips2.setVisibility(View.GONE);
                applyBean.setUserNumValidity(license.getValidPeriod());
                applyBean.setCardSide(backUrl);
            }
        } else {
            // A failed OCR shows that side's error tip but leaves its uploaded flag unchanged, so
            // the tip does not block onSubmit.
            if (uploadTarget == 1) {
                errorTips1.setVisibility(View.VISIBLE);
            } else if (uploadTarget == 2) {
                errorTips2.setVisibility(View.VISIBLE);
            }
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * 申请开通入驻结果处理
     */
    private void onApplyResult(DataResult result) {
        // Only a successful submit moves on; a failure shows the server message and leaves the
        // form as it is.
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("开店成功");
            goToSuccess();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * 请求存储权限
     * 用于申请开通权限
     */
    private void requestStoragePermission() {
        // The album model runs its own storage check. Only onGranted continues, by posting an
        // empty message to the handler.
        imageHelper.checkStoragePermission(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onGranted() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * 填充已保存入驻信息
     */
    private void fillSavedData() {
        // Each field is restored only when it is non-empty. A restored card URL counts as uploaded
        // for the checks in onSubmit.
        if (!TextUtils.isEmpty(applyBean.getCardFront())) {
            ImageLoader2.load(cardFrontView, applyBean.getCardFront());
            frontUrl = applyBean.getCardFront();
            frontUploaded = true;
        }
        if (!TextUtils.isEmpty(applyBean.getCardSide())) {
            ImageLoader2.load(cardBackView, applyBean.getCardSide());
            backUrl = applyBean.getCardSide();
            backUploaded = true;
        }
        if (!TextUtils.isEmpty(applyBean.getRealName())) {
            nameEdit.setText(applyBean.getRealName());
        }
        if (!TextUtils.isEmpty(applyBean.getUserNumber())) {
            codeEdit.setText(applyBean.getUserNumber());
        }
    }

    /**
     * 填充ocr解析数据
     */
    private void fillOcrData() {
        // The OCR userName goes into the name field, and onSubmit later stores that field as
        // realName.
        nameEdit.setText(applyBean.getUserName());
        codeEdit.setText(applyBean.getUserNumber());
    }

    /**
     * Bound to layout variable 2 in getDataBindingConfig, so the layout calls these methods
     * directly.
     */
    public class Info3ClickActions {
        //返回事件处理
        public void onBackClick() {
            // Clears the map entry the same way as the title bar's back button.
            MainApplication.getInstance().getActivities().put("MerchantApplyInfo3Activity", null);
            finish();
        }

        /**
         * 选择法人正面身份证
         */
        public void pickFrontSide() {
            // uploadTarget must be set before the pick starts, because the upload and OCR handlers
            // read it when their results arrive.
            uploadTarget = 1;
            checkPermissionThenPick();
        }

        /**
         * 选择法人反面身份证
         */
        public void pickBackSide() {
            uploadTarget = 2;
            checkPermissionThenPick();
        }

        /**
         * 勾选入驻协议
         */
        public void onProtocolToggle() {
            // The selected state of this image is the only record of agreement, and onSubmit reads
            // it.
            if (protocolView.isSelected()) {
                protocolView.setSelected(false);
            } else {
                protocolView.setSelected(true);
            }
        }

        /**
         * 提交申请
         */
        public void onSubmit() {
            String realName = nameEdit.getText().toString();
            String userNumber = codeEdit.getText().toString();

            // Checks run in form order and stop at the first failure with a toast: front photo,
            // back photo, name, ID number, agreement. For example, with both photos uploaded and
            // an empty name, only the name toast appears and nothing is sent.
            if (!frontUploaded){
                ToastUtils.showShortToast("请上传法人身份证-人像面");
                return;
            }
            if (!backUploaded){
                ToastUtils.showShortToast("请上传法人身份证-国徽面");
                return;
            }
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.showShortToast("请填写法人姓名");
                return;
            }

            if (TextUtils.isEmpty(userNumber)) {
                ToastUtils.showShortToast("请填写法人身份证号");
                return;
            }

            if (!protocolView.isSelected()) {
                ToastUtils.showShortToast("请阅读并同意商家守则和入驻协议");
                return;
            }

            // Typed values replace the OCR values in the draft. The draft is saved locally before
            // it is submitted, and the answer comes back through getSaveResult to onApplyResult.
            if (applyBean == null) {
                applyBean = new MerchantSettledApplyRequestBean();
            }
            applyBean.setRealName(realName);
            applyBean.setUserNumber(userNumber);
            if (applyBean != null) {
                Configs.merchantApply.set(applyBean);
                merchantRequester.submitSettledApply(applyBean);
            }
        }
    }

    /**
     * 选图对话框
     */
    private void showPhotoDialog() {
        // Both dismiss and confirm clear the guard, ending the current pick.
        PhotoDialog.showWithCallback(this, new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onDismiss() {
                permissionRequesting = false;
            }

            @Override
            public void onConfirm(String imags) {
                permissionRequesting = false;
                // The dialog returns the chosen paths as one comma-separated string. It is split
                // into a list before being passed to the upload helpers.
                String[] imageStr = imags.split(",");
                List<String> imagePathList = new ArrayList<>();
                for (int i = 0; i < imageStr.length; i++) {
                    imagePathList.add(imageStr[i]);
                }
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(ListJoiner.join(imagePathList)), "product", "9");
            }
        }, 1);
    }

    private void showImgTipDialog() {
        tipDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
    }

    /**
     * 前往申请成功页
     */
    private void goToSuccess() {
        // Passes the application type on so the success page can choose its title.
        Intent intent = new Intent();
        intent.putExtra("intent_type", type);
        MerchantApplySuccessActivity.start(this, intent);
        // Registers this page under its key after starting the success page, whose
        // finishApplySteps closes the flow pages by these keys.
        MainApplication.getInstance().getActivities().put("MerchantApplyInfo3Activity", activity);
    }
}
