/*
 * Shows one order's subsidy application and lets the user submit or resubmit it for review.
 * onCreate looks up the views, observes the detail, upload and audit results, then requests the
 * detail for the order number from the intent; handleDetailResult then fills the progress flow,
 * product, subsidy and form sections. Up to three proof images are kept in selectedImages, which
 * the slot click listeners, the photo dialog and refreshImageViews all share. On submit, images
 * with a local path are uploaded first and handleUploadResult then sends the audit request;
 * otherwise the request goes out at once, and a successful audit response closes the page.
 */
package com.galnelix.app.ui.page.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AuditReq;
import com.galnelix.app.data.bean.GoveSubsidyApplyDetailBean;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.domain.request.AllowanceRequester;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.page.order.dialog.PhotoDialog;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.ToastUtils2;
import com.live.module.core.view.roundimg.RoundImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import album.AlbumModel;
import bindingadapter.ImageAndPriceBindingAdapter;

/**
 * 审核补贴处理页
 */
public class SubsidyReviewActivity extends BaseActivity {
    //审核进度流程
    public TextView stateLabel1, stateLabel2, stateLabel3;
    public TextView stateInfo1, stateInfo2, stateInfo3;
    /**
     * Hidden when appAuditResult is -1, so the progress steps show only once an application
     * exists.
     */
    public View stateFlowLayout;
    public View stateView1, stateDot2, stateDot3;
    public View stateLine1, stateLine2;

    //商品信息
    public TextView storeNameText, productNameText, numberText, skuText, costText;
    public FlexboxLayout skuTagsLayout;
    public RoundImageView productImage;

    //补贴信息
    public TextView subsidyCategoryText, subsidyPercentText, subsidyAmountText;
    //上传核销凭证
    public List<String> uploadedUrls = new ArrayList<>();

    public EditText userInput, accountInput;
    public TextView refuseReasonText;
    public View reasonLayout;
    public LinearLayout imageContainer;
    public View imageSlot1, imageSlot2, imageSlot3;
    public TextView uploadText;
    public View serviceView;
    /**
     * Assigned in initViewModel; onCreate registers the detail and audit observers on it, so it
     * must already be set when onCreate reaches those calls.
     */
    public AllowanceRequester allowanceRequester;
    /**
     * Created on the first showLoading and reused afterwards; the timeout handler, the upload
     * result and the submit result all dismiss it.
     */
    public LoadingPopupView loadingPopup;
    /**
     * Null until a successful detail response carries a body. openKefu returns early while it is
     * null, and the bind methods read it without a check, so they run only from handleDetailResult
     * after its null test.
     */
    public GoveSubsidyApplyDetailBean detailBean;
    /**
     * Read from the intent extra in onCreate and sent both in the detail request and in every
     * AuditReq.
     */
    public String orderNo;
    //防止重复打开选图
    public boolean picking;
    //选择的 凭证图
    public List<UploadImgBean> selectedImages = new ArrayList<>();
    //1 联系商家，0 联系平台
    public int kefuType = 0;

    /**
     * On success the body is kept in detailBean and, if it is non-null, every section is redrawn;
     * a failed response only shows the server message, and a successful empty body leaves the
     * views as they were.
     */
    private void handleDetailResult(DataResult<GoveSubsidyApplyDetailBean> result) {

        if (result.getResponseStatus().isSuccess()) {
            detailBean = result.getResult();
            if (detailBean != null) {
                /**
                 * 审核进度
                 * -1 未申请 0 审核中 1 审核通过 2 审核未通过 3 补贴成功 4 补贴失败
                 */
                if (detailBean.getAppAuditResult() > -1) {
                    // Any status from 0 upward shows the flow; -1 means no application yet, so the
                    // steps stay hidden.
                    stateFlowLayout.setVisibility(View.VISIBLE);
                    bindAuditStatus();
                } else {
                    stateFlowLayout.setVisibility(View.GONE);
                }

                bindProductInfo();
                bindSubsidyInfo();
                bindAuditForm();
            }

        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    /**
     * The loading popup is dismissed first in either case. On success the server's result text is
     * shown and the page closes; otherwise the error message is shown and the form stays open for
     * another try.
     */
    private void handleSubmitResult(DataResult<String> result) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(result.getResult());
            finish();
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // keyboardEnable lets the bar library adjust the layout when the soft keyboard opens over
        // the payment inputs.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init();
        imagePicker = AlbumModel.getInstance();
        // getStringExtra gives null when the extra is absent, and the value is passed on unchanged
        // to the detail request.
        orderNo = getIntent().getStringExtra("orderNo");

        // Find all views manually
        stateFlowLayout = findViewById(R.id.cl_state_flow);
        stateLabel1 = findViewById(R.id.tv_state_1);
        stateLabel2 = findViewById(R.id.tv_state_2);
        stateLabel3 = findViewById(R.id.tv_state_3);
        stateInfo1 = findViewById(R.id.tv_state_info_1);
        stateInfo2 = findViewById(R.id.tv_state_info_2);
        stateInfo3 = findViewById(R.id.tv_state_info_3);
        stateView1 = findViewById(R.id.v_state_1);
        stateDot2 = findViewById(R.id.v_state_2);
        stateDot3 = findViewById(R.id.v_state_3);
        stateLine1 = findViewById(R.id.line_state_1);
        stateLine2 = findViewById(R.id.line_state_2);
        storeNameText = findViewById(R.id.tv_store_name);
        productNameText = findViewById(R.id.tv_name);
        numberText = findViewById(R.id.tv_number);
        skuText = findViewById(R.id.tv_sku);
        skuTagsLayout = findViewById(R.id.fl_sku);
        productImage = findViewById(R.id.riv_icon);
        costText = findViewById(R.id.tv_cost);
        subsidyCategoryText = findViewById(R.id.tv_subsidy_category);
        subsidyPercentText = findViewById(R.id.tv_subsidy_percent);
        subsidyAmountText = findViewById(R.id.tv_subsidy_amount);
        imageContainer = findViewById(R.id.lin_img);
        userInput = findViewById(R.id.et_user);
        accountInput = findViewById(R.id.et_account);
        refuseReasonText = findViewById(R.id.tv_reason_info);
        imageSlot1 = findViewById(R.id.v_img_1);
        imageSlot2 = findViewById(R.id.v_img_2);
        imageSlot3 = findViewById(R.id.v_img_3);
        reasonLayout = findViewById(R.id.rel_reason);
        serviceView = findViewById(R.id.tv_service);
        uploadText = findViewById(R.id.tv_upload);
        // Registered before any submit can happen, since handleUploadResult is what sends the
        // audit request after images are uploaded.
        observeUploadImages();

        // Observers go in before the request below so handleDetailResult and handleSubmitResult
        // receive the responses.
        allowanceRequester.getSubsidyApplyDetailResult().observe(this, this::handleDetailResult);
        allowanceRequester.getAuditResult().observe(this, this::handleSubmitResult);


        allowanceRequester.requestSubsidyApplyDetail(orderNo);
    }

    /**
     * Opens this page for one order; onCreate reads the orderNo extra, and the id extra is put
     * alongside it.
     */
    public static void start(Context from, String orderNo, int id) {
        Intent intent = new Intent(from, SubsidyReviewActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("id", id);
        from.startActivity(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The ActionHandler instance is supplied as a binding variable, so click bindings in the
        // layout call its methods against this activity's state.
        return new DataBindingConfig(R.layout.activity_subsidy_review, 44, null)
                .addBindingParam(6, new ActionHandler());
    }

    @Override
    public void initViewModel() {
        // All three requesters are activity scoped; onCreate relies on allowanceRequester and
        // imageRequester being set here before it registers observers.
        allowanceRequester = getActivityScopeViewModel(AllowanceRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
    }

    @Override
    public void requestActive() {
        //无需实现，但作为框架需重写
    }

    @Override
    public void showActiveDialog() {
        //无需实现，但作为框架需重写
    }

    /**
     * Builds the chat target from kefuType: 1 chats with the merchant using detailBean's merchant
     * id and user type 3, any other value uses chat id "0" with user type 4. Nothing opens until
     * the detail has loaded.
     */
    private void openKefu() {
        if (detailBean == null) return;
        KefuGoodsBean kefuGoodsBean = new KefuGoodsBean();
        if (kefuType == 1) {
            kefuGoodsBean.setChatId(detailBean.getMerId() + "");
            kefuGoodsBean.setChatUserType(3);
        } else {
            kefuGoodsBean.setChatId("0");
            kefuGoodsBean.setChatUserType(4);
        }
        PageRouter.INSTANCE.toService(SubsidyReviewActivity.this, SubsidyReviewActivity.this, kefuGoodsBean);
    }

    /**
     * Click targets bound from the layout. The two contact methods set kefuType before calling
     * openKefu, which reads it.
     */
    public class ActionHandler {
        public void onBackClick() {
            finish();
        }

        public void onContactPlatform() {
            kefuType = 0;
            openKefu();
        }

        public void onContactMerchant() {
            kefuType = 1;
            openKefu();
        }

        /**
         * Checks in order: at least one image, then the payment name, then the account, showing
         * the first failing message and stopping. If any selected image still has a local path the
         * whole list is uploaded and handleUploadResult submits afterwards; if all are remote urls
         * the request is sent here.
         */
        public void submitAudit() {
            boolean uploaded = false;
            if (selectedImages.isEmpty()) {
                ToastUtils2.showBottomToastOnce("请上传至少一张核销凭证");
                return;
            }
            String userName = userInput.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils2.showBottomToastOnce("请输入支付宝姓名");
                return;
            }

            String account = accountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils2.showBottomToastOnce("请输入支付宝账号");
                return;
            }
            // Cleared so urls from an earlier attempt are not sent again.
            uploadedUrls.clear();
            // 有本地图片时需先上传
            for (int j = 0; j < selectedImages.size(); j++) {
                // The loop stops at the first local image, so uploadedUrls may hold only the urls
                // before it; handleUploadResult rebuilds the list. Example: [remote A, local B,
                // remote C] adds A, then sets uploaded and stops.
                if (!TextUtils.isEmpty(selectedImages.get(j).getLocal())) {
                    uploaded = true;
                    break;
                } else {
                    uploadedUrls.add(selectedImages.get(j).getUrl());
                }
            }
            // Shown before either request; showLoading also schedules a dismissal after three
            // seconds, so the popup can close before the response arrives.
            showLoading();
            if (uploaded) {
                imageRequester.uploadRecycleImages(selectedImages, "product", "9");
            } else {
                AuditReq req = new AuditReq();
                req.setOrderNo(orderNo);
                req.setPaymentAccount(account);
                req.setPaymentName(userName);
                req.setUserVerificationImg(uploadedUrls);
                allowanceRequester.submitAudit(req);
            }

        }

    }

    /**
     * 监听上传图片结果
     */
    private void observeUploadImages() {
        // The returned entries carry a local path and a server url, which handleUploadResult
        // matches back onto selectedImages.
        imageRequester.getUploadImg().observe(this, this::handleUploadResult);
    }

    public AlbumModel imagePicker;
    public ImageRequester imageRequester;
    public UserRequester userRequester;
    /**
     * One popup is reused. Each call also queues message 0 on timeoutHandler after 3000 ms, so the
     * popup closes after three seconds even when no response has come.
     */
    private void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading();
        }
        loadingPopup.show();
        timeoutHandler.sendEmptyMessageDelayed(0, 3000);
    }


    /**
     * Created on the thread that builds the activity, so the delayed dismissal runs there; it
     * dismisses whatever popup is showing when the message arrives, including one shown by a later
     * call.
     */
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 3秒后dismiss弹窗
            dismissLoading();
            super.handleMessage(msg);
        }
    };

    /**
     * Does nothing before the first showLoading, while loadingPopup is still null.
     */
    private void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Resets picking so a later tap on an add slot can ask for the permission again.
     */
    private void onStoragePermissionDenied() {
        picking = false;
        ToastUtils2.showBottomToastOnce("请在设置中开启访问文件夹权限");
    }

    /**
     * The album model's finish callback only posts a message here, and the photo dialog is opened
     * when this handler processes it.
     */
    public Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            openPhotoDialog();
        }
    };
    /**
     * The loading popup is closed first. A failure shows the message and submits nothing, and a
     * success with a null or empty list also submits nothing; otherwise urls are filled in,
     * collected in selection order, and the audit request is built from the current input text.
     */
    private void handleUploadResult(DataResult<List<UploadImgBean>> result) {
        dismissLoading();
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null && !result.getResult().isEmpty()) {
                if (uploadedUrls != null) uploadedUrls.clear();
                for (int i = 0; i < selectedImages.size(); i++) {
                    // Each selected image is matched by local path against every returned entry,
                    // and takes the url of the matching entry. Images loaded from the detail have
                    // an empty local path and already carry their url.
                    for (UploadImgBean returned : result.getResult()) {
                        if (TextUtils.equals(selectedImages.get(i).getLocal(), returned.getLocal())) {
                            selectedImages.get(i).setUrl(returned.getUrl());
                        }
                    }
                }
                // Rebuilt from selectedImages so the order sent matches the slots on screen.
                // Example: [remote A, local B] becomes [A's url, B's returned url].
                for (int i = 0; i < selectedImages.size(); i++) {
                    uploadedUrls.add(selectedImages.get(i).getUrl());
                }
                AuditReq req = new AuditReq();
                req.setOrderNo(orderNo);
                req.setPaymentAccount(accountInput.getText().toString().trim());
                req.setPaymentName(userInput.getText().toString().trim());
                req.setUserVerificationImg(uploadedUrls);
                allowanceRequester.submitAudit(req);
            }
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    /**
     * picking blocks a second chooser while one is pending; it is reset by the denied path and by
     * the photo dialog's dismiss or confirm callbacks.
     */
    private void ensureStoragePermission() {
        if (picking) return;
        picking = true;
        PermissionHelper.INSTANCE.ensure(SubsidyReviewActivity.this,
                PermissionScene.STORAGE_IMAGE,
                () -> onStoragePermissionDenied(),
                () -> showFileChooser());
    }

    /**
     * Loads the album through the shared AlbumModel with the base context; onLoadFinished posts to
     * imageHandler, which then opens the picker dialog, and per-batch progress is ignored.
     */
    private void showFileChooser() {
        imagePicker.loadPhotos(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onLoadFinished() {
                imageHandler.sendEmptyMessage(0);
            }

            @Override
            public void onBatchLoaded() {

            }
        });
    }

    /**
     * Fills the payment inputs only when the detail has values, so typed text is kept when a field
     * is empty. Close buttons remove the image at their slot index if it exists, and an image tap
     * opens the chooser only when that slot lies past the current count, where the add icon shows.
     * Example: with one image, slot 1 ignores taps and slot 2 opens the chooser.
     */
    private void bindAuditForm() {
        if (!TextUtils.isEmpty(detailBean.getPaymentName())) {
            userInput.setText(detailBean.getPaymentName());
        }
        if (!TextUtils.isEmpty(detailBean.getPaymentAccount())) {
            accountInput.setText(detailBean.getPaymentAccount());
        }
        if (!TextUtils.isEmpty(detailBean.getRefuseReason())) {
            refuseReasonText.setText(detailBean.getRefuseReason());
            reasonLayout.setVisibility(View.VISIBLE);
        } else {
            reasonLayout.setVisibility(View.GONE);
        }

        imageSlot1.findViewById(R.id.v_close).setOnClickListener(v -> {
            if (selectedImages.size() > 0) {
                selectedImages.remove(0);
            }
            refreshImageViews();
        });
        imageSlot2.findViewById(R.id.v_close).setOnClickListener(v -> {
            if (selectedImages.size() > 1) {
                selectedImages.remove(1);
            }
            refreshImageViews();
        });
        imageSlot3.findViewById(R.id.v_close).setOnClickListener(v -> {
            if (selectedImages.size() > 2) {
                selectedImages.remove(2);
            }
            refreshImageViews();
        });

        imageSlot1.findViewById(R.id.iv_icon).setOnClickListener(v -> {
            if (selectedImages.size() < 1) {
                ensureStoragePermission();
            }

        });
        imageSlot2.findViewById(R.id.iv_icon).setOnClickListener(v -> {
            if (selectedImages.size() < 2) {
                ensureStoragePermission();
            }
        });
        imageSlot3.findViewById(R.id.iv_icon).setOnClickListener(v -> {
            if (selectedImages.size() < 3) {
                ensureStoragePermission();
            }

        });
        // Saved proof images replace the current selection as url-only entries with an empty local
        // path, so submitAudit treats them as already uploaded.
        if (detailBean.getUserVerificationImgList() != null && !detailBean.getUserVerificationImgList().isEmpty()) {
            if (selectedImages != null)
                selectedImages.clear();
            for (int i = 0; i < detailBean.getUserVerificationImgList().size(); i++) {
                UploadImgBean tempBean = new UploadImgBean("", "");
                tempBean.setUrl(detailBean.getUserVerificationImgList().get(i));
                selectedImages.add(tempBean);
            }
        }
        refreshImageViews();
        // Status -1 means no application yet: the contact view is hidden and the button reads as a
        // first submit; any other status shows contact and offers re-upload.
        if (detailBean.getAppAuditResult() == -1) {
            serviceView.setVisibility(View.GONE);
            uploadText.setText("提交审核");
        } else {
            serviceView.setVisibility(View.VISIBLE);
            uploadText.setText("重新上传");
        }
    }

    private void bindProductInfo() {
        ImageLoader2.loadRoundUrl(productImage, detailBean.getProImage());
        productNameText.setText(detailBean.getProductName());
        storeNameText.setText(detailBean.getMerName());
        skuText.setText(detailBean.getSku());
        ImageAndPriceBindingAdapter.setGuaranteeTags(skuTagsLayout, detailBean.getProGuaranteeTags());
        // The count is wrapped as 共N件, so 2 shows 共2件.
        numberText.setText("共" + detailBean.getTotalNum() + "件");
    }

    /**
     * Only the second and third steps change with status, and a value outside 0 to 4 leaves them
     * as laid out. Approved (1) and subsidy success (3) hide the upload button and set the contact
     * view's right margin to zero, so no resubmit is offered.
     */
    private void bindAuditStatus() {
        switch (detailBean.getAppAuditResult()) {
            case 0:
                //审核中
                stateLabel2.setText("审核中");
                stateLabel3.setText("补贴结果");
                stateDot2.setBackgroundResource(R.mipmap.ic_subsidy_state_doing);
                stateLine2.setBackgroundColor(Color.parseColor("#dcdcdc"));
                stateDot3.setBackgroundResource(R.mipmap.ic_subsidy_state_3);
                break;
            case 1:
                stateLabel2.setText("审核通过");
                stateLabel3.setText("补贴结果");
                stateDot2.setBackgroundResource(R.mipmap.ic_subsidy_state_finish);
                stateLine2.setBackgroundColor(Color.parseColor("#0082e6"));
                stateDot3.setBackgroundResource(R.mipmap.ic_subsidy_state_doing);
                uploadText.setVisibility(View.GONE);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) serviceView.getLayoutParams();
                p.rightMargin = 0;
                break;
            case 2:
                stateLabel2.setText("审核未通过");
                stateLabel3.setText("补贴结果");
                stateDot2.setBackgroundResource(R.mipmap.ic_subsidy_state_error);
                stateLine2.setBackgroundColor(Color.parseColor("#dcdcdc"));
                stateDot3.setBackgroundResource(R.mipmap.ic_subsidy_state_3);
                break;
            case 3:
                stateLabel2.setText("审核通过");
                stateLabel3.setText("补贴成功");
                stateDot2.setBackgroundResource(R.mipmap.ic_subsidy_state_past);
                stateLine2.setBackgroundColor(Color.parseColor("#0082e6"));
                stateDot3.setBackgroundResource(R.mipmap.ic_subsidy_state_finish);
                uploadText.setVisibility(View.GONE);
                LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) serviceView.getLayoutParams();
                p2.rightMargin = 0;
                break;
            case 4:
                stateLabel2.setText("审核通过");
                stateLabel3.setText("补贴失败");
                stateDot2.setBackgroundResource(R.mipmap.ic_subsidy_state_past);
                stateLine2.setBackgroundColor(Color.parseColor("#0082e6"));
                stateDot3.setBackgroundResource(R.mipmap.ic_subsidy_state_error);
                break;
        }
        // Up to three lines of result text fill the step descriptions in order; extra entries are
        // ignored, and a step with no entry keeps its layout text.
        if (detailBean.getAppAuditResultContent() != null && !detailBean.getAppAuditResultContent().isEmpty()) {
            if (detailBean.getAppAuditResultContent().size() > 0) {
                stateInfo1.setText(detailBean.getAppAuditResultContent().get(0));
            }
            if (detailBean.getAppAuditResultContent().size() > 1) {
                stateInfo2.setText(detailBean.getAppAuditResultContent().get(1));
            }
            if (detailBean.getAppAuditResultContent().size() > 2) {
                stateInfo3.setText(detailBean.getAppAuditResultContent().get(2));
            }
        }
    }

    /**
     * The ratio gets a percent sign, so 30 shows 30%; price and amount are shown as returned.
     */
    private void bindSubsidyInfo() {
        costText.setText(detailBean.getPayPrice());
        subsidyCategoryText.setText(detailBean.getGovSubsidyCategoryName());
        subsidyPercentText.setText(detailBean.getGovSubsidyRatio() + "%");
        subsidyAmountText.setText(detailBean.getGovSubsidyMoney());
    }

    /**
     * Redraws the three slots from selectedImages: a filled slot shows the local file when there
     * is one, otherwise the url, plus a close button, and the slot right after the last image
     * shows the add icon. Example: two images fill slots 1 and 2 and slot 3 shows add; with three
     * there is no add slot.
     */
    private void refreshImageViews() {
        // All slots start hidden so a slot left over from a longer list disappears after a
        // removal.
        imageSlot1.setVisibility(View.GONE);
        imageSlot2.setVisibility(View.GONE);
        imageSlot3.setVisibility(View.GONE);
        if (selectedImages == null || selectedImages.isEmpty()) {
            imageSlot1.setVisibility(View.VISIBLE);
            imageSlot1.findViewById(R.id.v_close).setVisibility(View.GONE);
            ((ImageView) imageSlot1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_subsidy_img_add);
            return;
        }
        if (selectedImages.size() > 0) {
            String url = selectedImages.get(0).getUrl();
            String loadUrl = !TextUtils.isEmpty(selectedImages.get(0).getLocal()) ? selectedImages.get(0).getLocal() : url;
            ImageLoader2.loadUrl(imageSlot1.findViewById(R.id.iv_icon), loadUrl);
            imageSlot1.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
        } else {
            imageSlot1.findViewById(R.id.v_close).setVisibility(View.GONE);
            ((ImageView) imageSlot1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_subsidy_img_add);
        }
        imageSlot1.setVisibility(View.VISIBLE);

        if (selectedImages.size() > 1) {
            String url = selectedImages.get(1).getUrl();
            String loadUrl = !TextUtils.isEmpty(selectedImages.get(1).getLocal()) ? selectedImages.get(1).getLocal() : url;
            ImageLoader2.loadUrl(imageSlot2.findViewById(R.id.iv_icon), loadUrl);
            imageSlot2.findViewById(R.id.v_close).setVisibility(View.VISIBLE);

            imageSlot2.setVisibility(View.VISIBLE);
        } else {
            //展示添加
            if (selectedImages.size() == 1) {
                imageSlot2.findViewById(R.id.v_close).setVisibility(View.GONE);
                ((ImageView) imageSlot2.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_subsidy_img_add);
                imageSlot2.setVisibility(View.VISIBLE);
            }
        }

        if (selectedImages.size() > 2) {

            String url = selectedImages.get(2).getUrl();
            String loadUrl = !TextUtils.isEmpty(selectedImages.get(2).getLocal()) ? selectedImages.get(2).getLocal() : url;
            ImageLoader2.loadUrl(imageSlot3.findViewById(R.id.iv_icon), loadUrl);
            imageSlot3.findViewById(R.id.v_close).setVisibility(View.VISIBLE);

            imageSlot3.setVisibility(View.VISIBLE);
        } else {
            //展示添加
            if (selectedImages.size() == 2) {
                imageSlot3.findViewById(R.id.v_close).setVisibility(View.GONE);
                ((ImageView) imageSlot3.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_subsidy_img_add);
                imageSlot3.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Limits the dialog to the free slots, so one selected image allows two more; both callbacks
     * reset picking so the chooser can be opened again.
     */
    private void openPhotoDialog() {
        int remaining = 3 - selectedImages.size();
        PhotoDialog.showWithCallback(this, new PhotoDialog.PhotoDialogCallback() {
            @Override
            public void onDismiss() {
                picking = false;
            }

            @Override
            public void onConfirm(String imags) {
                picking = false;
                // The dialog returns the chosen paths joined with 》》. Each path
                // becomes a new entry whose url is filled after upload.
                String[] images = imags.split("》》");
                for (int i = 0; i < images.length; i++) {
                    UploadImgBean tempBean = new UploadImgBean(images[i], "");
                    selectedImages.add(tempBean);
                }
                refreshImageViews();
            }
        }, remaining);
    }
}
