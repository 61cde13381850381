/*
 * Lets a buyer rate and review one order item. Three rating bars fill score fields of one shared
 * request, up to six photos are picked through a photo fragment, and submit sends the review. With
 * photos, submit first uploads them; the upload callback copies the returned URLs into the request
 * and only then sends it through the order requester. A visible loading view blocks repeat submits
 * and is cleared by the reply result, an upload failure or a 20-second fallback message.
 */
package com.galnelix.app.ui.page.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderProductReplyRequest;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.event.AppEventSubscriber;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.main.MainTab;
import com.galnelix.app.ui.page.order.adapter.OrderReplyImgAdapter;
import com.galnelix.app.ui.scan.PhotoFragment;
import com.galnelix.app.utils.UploadImageUtils;
import com.galnelix.app.widget.TitleBarView;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import album.AlbumModel;

public class ReplyProductActivity extends BaseActivity {

    /**
     * Picked images as shown in the adapter, with a null add-slot at index 0 while fewer than six
     * are held. It stays null until the first photo-selection event, which is why onImageRemove
     * checks it.
     */
    public List<UploadImgBean> uploadImages;
    /**
     * Filled step by step: scores as the bars change, order fields and comment at submit, and
     * picture URLs after a successful upload.
     */
    public final OrderProductReplyRequest replyRequest = new OrderProductReplyRequest();
    public OrderReplyImgAdapter imageAdapter;
    /**
     * Used only to load the device album; its finish callback is what opens the photo panel.
     */
    public AlbumModel storageChecker;
    /**
     * Created once and reused: showPhotoPanel adds it on first use and afterwards only shows it,
     * and hidePhotoPanel hides it.
     */
    public final PhotoFragment photoFragment = new PhotoFragment();
    /**
     * Set when a permission request starts and cleared when the panel opens or permission is
     * denied, so repeated taps on the add slot do not start overlapping requests.
     */
    public boolean isRequestingPermission;
    /**
     * Raw paths from the last selection event; a non-empty array is what makes submit upload
     * images before sending the reply.
     */
    public String[] selectedPaths;
    public ReplyProductStates states;
    public TitleBarView titleBar;
    public EditText commentInput;
    public View loadingView;
    public FrameLayout photoContainer;
    public OrderRequester orderRequester;
    public ImageRequester imageRequester;
    /**
     * Created with the no-argument constructor on the activity's thread, so messages sent from the
     * album loader run showPhotoPanel on that thread's looper.
     */
    public Handler showPanelHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoPanel();
            super.handleMessage(msg);
        }
    };
    /**
     * Message 0 here is the 20-second fallback that submit schedules; the reply and upload-failure
     * paths remove it before hiding the view themselves.
     */
    public Handler hideLoadingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            loadingView.setVisibility(View.GONE);
            super.handleMessage(msg);
        }
    };

    @Override
    public void initViewModel() {
        states = getActivityScopeViewModel(ReplyProductStates.class);
        orderRequester = getActivityScopeViewModel(OrderRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        imageAdapter = new OrderReplyImgAdapter(this);
        // Binds the layout to the state holder, to the click handler whose submit is the send
        // action, and to the image adapter.
        return new DataBindingConfig(R.layout.activity_reply_product, 44, states)
                .addBindingParam(6, new ReplyClickHandler())
                .addBindingParam(1, imageAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentInput = findViewById(R.id.et_comment);
        photoContainer = findViewById(R.id.frame_photo);
        loadingView = findViewById(R.id.loading);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("发表评价");
        titleBar.setBackListener(v -> finish());
        storageChecker = AlbumModel.getInstance();
        // The single null becomes the add slot shown before any photos are picked;
        // onImageItemClick treats a null item as that slot.
        List<UploadImgBean> initialImages = new ArrayList<>();
        // 添加占位符图片。
        initialImages.add(null);
        states.uploadImagesState.set(initialImages);
        RatingBar experienceBar = findViewById(R.id.rb_product_experience);
        TextView experienceView = findViewById(R.id.tv_experience_desc);
        // Each bar's listener stores its own score into replyRequest and updates the label beside
        // that bar.
        experienceBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                onProductRatingChanged(experienceView, ratingBar, rating, fromUser));

        RatingBar descriptionBar = findViewById(R.id.rb_product_description);
        TextView descriptionView = findViewById(R.id.tv_description);
        descriptionBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                onMerchantRatingChanged(descriptionView, ratingBar, rating, fromUser));

        RatingBar serviceBar = findViewById(R.id.rb_logistics_service);
        TextView serviceView = findViewById(R.id.tv_service_desc);
        serviceBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                onLogisticsRatingChanged(serviceView, ratingBar, rating, fromUser));

        // The reply outcome arrives here whether the reply was sent directly or after a successful
        // upload.
        orderRequester.getProductReplyResult().observe(this, this::handleReplyResult);
        getLifecycle().addObserver(new AppEventSubscriber() {
            @Override
            public void handleAppEvent(AppEvent event) {
                if (event instanceof AppEvent.PhotoHide) {
                    photoContainer.setVisibility(View.GONE);
                } else if (event instanceof AppEvent.PhotoPanelHide) {
                    hidePhotoPanel();
                } else if (event instanceof AppEvent.RecyclePhotoAdd) {
                    List<String> paths = ((AppEvent.RecyclePhotoAdd) event).getPaths();
                    LogUtil.e("ReplyProductActivity", paths.toString());
                    // A new selection replaces the previous one rather than adding to it.
                    selectedPaths = paths.toArray(new String[0]);
                    hidePhotoPanel();
                    uploadImages = UploadImageUtils.uploadList(selectedPaths);
                    // Five beans get a placeholder prepended, making six entries. Six beans reach
                    // the limit given to the photo fragment, so no add slot is shown.
                    if (uploadImages.size() < 6) {
                        uploadImages.add(0, null);
                    }
                    imageAdapter.submitList(uploadImages);
                }
            }
        });
        imageRequester.getUploadImg().observe(ReplyProductActivity.this, this::handleUploadResult);
        imageAdapter.setOnItemClickListener((viewId, uploadImgBean, position) -> onImageItemClick(viewId, uploadImgBean, position));
        imageAdapter.setListener(bean -> onImageRemove(bean));
    }

    /**
     * Maps a score to one of three labels. Exactly 5 gets the first, 3 up to below 5 the second,
     * and anything under 3 the third; for example, 4.5 yields the second and 2.5 the third.
     */
    public final String describeRating(float rating) {
        if (rating == 5f) return "非常好";
        if (rating >= 3f) return "体验一般";
        return "体验差";
    }

    public final void onProductRatingChanged(TextView desc, RatingBar bar, float rating, boolean fromUser) {
        // The score is read back from the bar and replaces the listener's rating argument.
        rating = bar.getRating();
        replyRequest.setProductScore(rating);
        desc.setText(describeRating(rating));
    }

    public final void onMerchantRatingChanged(TextView desc, RatingBar bar, float rating, boolean fromUser) {
        rating = bar.getRating();
        replyRequest.setMerchantScore(rating);
        desc.setText(describeRating(rating));
    }

    public final void onLogisticsRatingChanged(TextView desc, RatingBar bar, float rating, boolean fromUser) {
        rating = bar.getRating();
        replyRequest.setLogisticsScore(rating);
        desc.setText(describeRating(rating));
    }

    /**
     * Both extras are read back in submit; a missing id falls back to 0 there.
     */
    public static void start(Context context, String orderNo, int orderDetailId) {
        Intent starter = new Intent(context, ReplyProductActivity.class);
        starter.putExtra("orderNo", orderNo);
        starter.putExtra("id", orderDetailId);
        context.startActivity(starter);
    }

    /**
     * Cancels the 20-second fallback and hides loading before branching; on success it opens the
     * main screen on the MINE tab.
     */
    private void handleReplyResult(DataResult<?> result) {
        hideLoadingHandler.removeMessages(0);
        loadingView.setVisibility(View.GONE);
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils2.show(result.getResponseStatus().getMessage());
            return;
        }
        ToastUtils2.show("评价成功");
        PageRouter.toMainActivity(this, MainTab.MINE);
    }

    public final void handleUploadResult(DataResult<List<UploadImgBean>> result) {
        if (result.getResponseStatus().isSuccess()) {
            // URLs are collected in the order the upload result lists them and become the
            // request's pictures before the reply is sent.
            List<String> pics = new ArrayList<>();
            for (int i = 0; i < result.getResult().size(); i++) {
                pics.add(result.getResult().get(i).getUrl());
            }
            replyRequest.setPics(pics);
            orderRequester.submitProductReply(replyRequest);
        } else {
            // On failure no reply is sent, and clearing the loading view lets submit be pressed
            // again.
            hideLoadingHandler.removeMessages(0);
            loadingView.setVisibility(View.GONE);
            ToastUtils2.show(result.getResponseStatus().getMessage());
        }
    }

    /**
     * 判断是否是占位图来添加图片
     */
    public final void onImageItemClick(int viewId, UploadImgBean uploadImgBean, int position) {
        // Only the null placeholder starts photo picking; taps on real images do nothing here.
        if (uploadImgBean == null) {
            requestStoragePermission();
        }
    }

    private void uploadSelectedImages() {
        if (selectedPaths != null && selectedPaths.length > 0) {
            // 移除占位符图片
            uploadImages.remove(null);
            // List.remove(null) drops only the first null, which is the placeholder at index 0.
            imageRequester.uploadRecycleImages(uploadImages, "product", "1");
        }
    }

    private void requestStoragePermission() {
        if (isRequestingPermission) return;
        isRequestingPermission = true;
        // showPermissionDeniedTip resets the flag and shows a hint, while checkStoragePermission
        // loads the album and then opens the panel.
        PermissionHelper.ensure(this, PermissionScene.STORAGE_IMAGE,
                this::showPermissionDeniedTip,
                this::checkStoragePermission
        );
    }

    private void checkStoragePermission() {
        // The panel is opened by posting to showPanelHandler, so the fragment transaction runs on
        // the thread that created the activity, whichever thread calls onLoadFinished.
        storageChecker.loadPhotos(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onBatchLoaded() {
            }

            @Override
            public void onLoadFinished() {
                showPanelHandler.sendEmptyMessage(0);
            }
        });
    }

    private void showPhotoPanel() {
        photoContainer.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        // Arguments and the maximum of 6 are set again on every opening, matching the six-entry
        // limit the image list uses.
        Bundle arguments = new Bundle();
        arguments.putString("intent_type", "reply");
        arguments.putInt("intent_key", 6);
        photoFragment.setArguments(arguments);
        photoFragment.setMax(6);
        if (photoFragment.isAdded()) {
            transaction.show(photoFragment);
        } else {
            transaction.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved.
        transaction.commitAllowingStateLoss();
        // The flag is cleared only here or on denial, so the next placeholder tap can start a new
        // request.
        isRequestingPermission = false;
    }

    private void hidePhotoPanel() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        // Only the fragment is hidden; the container's visibility is changed separately by the
        // PhotoHide event.
        transaction.hide(photoFragment);
        transaction.commitAllowingStateLoss();
    }


    public final void showPermissionDeniedTip() {
        isRequestingPermission = false;
        ToastUtils2.show("请在设置中开启访问文件夹权限");
    }

    public final void onImageRemove(UploadImgBean bean) {
        if (uploadImages != null) {
            uploadImages.remove(bean);
            // Re-adds the add slot at the front if none is present; for example, removing one of
            // six picked images leaves five and brings the slot back.
            if (!uploadImages.contains(null)) {
                uploadImages.add(0, null);
            }
            imageAdapter.submitList(uploadImages);
        }
    }

    @Override
    public void showActiveDialog() {
    }

    @Override
    public void requestActive() {
    }

    public class ReplyClickHandler {
        public void submit() {
            if (StringUtils.isEmpty(commentInput.getText().toString())) {
                ToastUtils2.show("请填写评论内容");
                return;
            }
            // A visible loading view means a submit is already in flight, so a second tap is
            // ignored.
            if (loadingView.getVisibility() == View.VISIBLE) {
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            // Fallback that hides the loading view after 20,000 ms if no result callback has
            // removed this message first.
            hideLoadingHandler.sendEmptyMessageDelayed(0, 20 * 1000);
            replyRequest.setOrderNo(getIntent().getStringExtra("orderNo"));
            replyRequest.setOrderDetailId(getIntent().getIntExtra("id", 0));
            replyRequest.setComment(commentInput.getText().toString());
            // With photos the reply is sent later from handleUploadResult; without photos it is
            // sent right away.
            if (selectedPaths != null && selectedPaths.length > 0) {
                uploadSelectedImages();
                return;
            }
            orderRequester.submitProductReply(replyRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending 20-second fallback when the screen pauses.
        hideLoadingHandler.removeMessages(0);
    }

    public static class ReplyProductStates extends StateHolder {
        /**
         * Starts empty; onCreate replaces it with the one-placeholder list.
         */
        public final State<List<UploadImgBean>> uploadImagesState = new State<>(new ArrayList<>());
    }
}
