/*
 * Shows the user's store QR code page. onCreate binds the views, observes the activation result
 * from QRcodeRequester, requests activation with the intent's "type" extra and then shows a
 * loading popup. handleResult dismisses the popup and picks one of two layouts. The first is a
 * ready-made whole image, used when the result is null or has a non-empty whole-image URL. The
 * second is a poster with address and name labels and a QR bitmap decoded from the result's base64
 * code. The save button downloads the whole image with Glide if its URL was stored, otherwise it
 * snapshots the QR layout, and either way writes a bitmap to the gallery.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.QrCodeActivateResultBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.QRcodeRequester;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.utils.ImageUtils;
import com.live.module.core.utils.ToastUtils2;
import com.live.module.core.utils.PictureSaver;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 我的门店二维码
 */

public class RetailStoreMyCodeActivity extends BaseActivity {
    public TextView saveText;
    public AppCompatImageView posterImage;
    public AppCompatImageView qrCodeImage;
    /**
     * Set from the result's code only in the poster branch of handleResult.
     */
    public String activateCode;
    public ImageView userCodeImage;
    public ImageView backImage;
    public TextView titleText;
    public View codeFrontView;
    public View titleBar;
    /**
     * Rebuilt on every initLoading call and null until the first call, which is why every dismiss
     * site checks it for null first.
     */
    public BasePopupView loadingPopup;
    /**
     * Assigned only when a successful result is non-null and takes the whole-image branch; while
     * it is null or empty, saveImage falls back to capturing qrCodeLayout.
     */
    public String wholeImageUrl;
    public RelativeLayout qrCodeLayout;

    public PageMessenger pageMessenger;

    public States states;
    public QRcodeRequester qrCodeRequester;

    /**
     * Initial label values are the bare prefixes; handleResult replaces each with the same prefix
     * followed by the result's value.
     */
    public static class States extends StateHolder {
        public final State<QrCodeActivateResultBean> activateResult = new State<>(new QrCodeActivateResultBean());
        public final State<String> districtLabel = new State<>("区     （县）：");
        public final State<String> townLabel = new State<>("街道（镇）：");
        public final State<String> villageLabel = new State<>("社区（村）：");
        public final State<String> nameLabel = new State<>("姓         名：");
    }

    /**
     * Bound to the layout under binding variable id 6, so its methods are reached from XML click
     * bindings.
     */
    public class ClickProxy {
        public void goBack() {
            finish();
        }

        /**
         * The loading popup is shown first, and the download, capture and exception paths each
         * dismiss it again.
         */
        public void saveImage() {
            showLoading(RetailStoreMyCodeActivity.this);
            try {
                // A stored whole-image URL means the server already rendered the full code image,
                // so that image is downloaded as a bitmap instead of drawing the on-screen layout.
                if (!TextUtils.isEmpty(getWholeImageUrl(RetailStoreMyCodeActivity.this))) {
                    Glide.with(getBaseContext()).asBitmap()
                            .load(getWholeImageUrl(RetailStoreMyCodeActivity.this))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                // Glide reports a failed download here rather than throwing, so
                                // the outer catch would not see it; the popup is dismissed and a
                                // failure toast is shown.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (getLoadingPopup(RetailStoreMyCodeActivity.this) != null) {
                                        getLoadingPopup(RetailStoreMyCodeActivity.this).dismiss();
                                    }
                                    ToastUtils2.showBottomToastOnce("图片保存失败");
                                }

                                // On success the loading popup is dismissed once the downloaded bitmap
                                // has been handed to the gallery saver.
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    PictureSaver.saveBitmapToGallery(getBaseContext(), resource);
                                    if (getLoadingPopup(RetailStoreMyCodeActivity.this) != null) {
                                        getLoadingPopup(RetailStoreMyCodeActivity.this).dismiss();
                                    }
                                }
                            });
                } else {
                    // Below API 26 nothing is captured or saved, yet the popup is still dismissed
                    // and no toast appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PictureSaver.saveBitmapToGallery(getBaseContext(), captureView(getQrCodeLayout(RetailStoreMyCodeActivity.this)));
                    }
                    if (getLoadingPopup(RetailStoreMyCodeActivity.this) != null) {
                        getLoadingPopup(RetailStoreMyCodeActivity.this).dismiss();
                    }
                }

            } catch (Exception e) {
                if (getLoadingPopup(RetailStoreMyCodeActivity.this) != null) {
                    getLoadingPopup(RetailStoreMyCodeActivity.this).dismiss();
                }
                ToastUtils2.showBottomToastOnce("图片保存失败");
            }
        }
    }

    /**
     * Static accessors read instance fields for the anonymous Glide target; each may return null.
     */
    public static BasePopupView getLoadingPopup(RetailStoreMyCodeActivity retailStoreMyCodeActivity) {
        return retailStoreMyCodeActivity.loadingPopup;
    }

    public static String getWholeImageUrl(RetailStoreMyCodeActivity retailStoreMyCodeActivity) {
        return retailStoreMyCodeActivity.wholeImageUrl;
    }

    public static RelativeLayout getQrCodeLayout(RetailStoreMyCodeActivity retailStoreMyCodeActivity) {
        return retailStoreMyCodeActivity.qrCodeLayout;
    }

    /**
     * Each call creates and shows a new popup through initLoading, replacing any earlier reference
     * held in loadingPopup.
     */
    public static void showLoading(RetailStoreMyCodeActivity retailStoreMyCodeActivity) {
        retailStoreMyCodeActivity.initLoading();
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap at 4 bytes per
     * pixel, so a 1080×1500 view takes 6,480,000 bytes; an unmeasured view of size 0 makes
     * createBitmap throw.
     */
    public Bitmap captureView(View view) {
        Bitmap viewBmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBmp);
        view.draw(canvas);
        return viewBmp;
    }

    /**
     * Called for every activation result; the popup is dismissed before branching so it closes on
     * both success and failure.
     */
    private void handleResult(DataResult dataResult) {
        if(loadingPopup!=null)
            loadingPopup.dismiss();
        if (dataResult.getResponseStatus().isSuccess()) {
            // A null result or a non-empty whole image selects the whole-image layout; a result
            // with an empty whole image (for example "") falls to the poster branch, where the
            // result is therefore non-null.
            if (dataResult.getResult() == null || !TextUtils.isEmpty(((QrCodeActivateResultBean) dataResult.getResult()).getWholeImage())) {
                // White title text and the light back icon are used over the full image; the
                // poster branch switches to black text and the dark icon.
                titleText.setTextColor(Color.parseColor("#ffffff"));
                backImage.setImageResource(R.mipmap.ic_back);
                userCodeImage.setVisibility(View.VISIBLE);
                codeFrontView.setVisibility(View.GONE);
                states.activateResult.set((QrCodeActivateResultBean) dataResult.getResult());
                // The result can still be null here, in which case wholeImageUrl keeps its earlier
                // value and no image is loaded.
                if (dataResult.getResult() != null) {
                    wholeImageUrl = ((QrCodeActivateResultBean) dataResult.getResult()).getWholeImage();
                    ImageLoader2.loadUrl(userCodeImage, ((QrCodeActivateResultBean) dataResult.getResult()).getWholeImage());
                }

            } else {
                userCodeImage.setVisibility(View.GONE);
                codeFrontView.setVisibility(View.VISIBLE);
                titleText.setTextColor(Color.parseColor("#000000"));
                backImage.setImageResource(R.mipmap.ic_back_b);
                states.activateResult.set((QrCodeActivateResultBean) dataResult.getResult());
                // String concatenation turns a null district, town, village or name into the
                // literal text "null" after the prefix.
                states.districtLabel.set("区     （县）：" + ((QrCodeActivateResultBean) dataResult.getResult()).getDistrict());
                states.townLabel.set("街道（镇）：" + ((QrCodeActivateResultBean) dataResult.getResult()).getTown());
                states.villageLabel.set("社区（村）：" + ((QrCodeActivateResultBean) dataResult.getResult()).getVillage());
                states.nameLabel.set("姓         名：" + ((QrCodeActivateResultBean) dataResult.getResult()).getName());
                activateCode = ((QrCodeActivateResultBean) dataResult.getResult()).getCode();
                // The bundled poster drawable is passed along with the server image URL.
                ImageLoader2.loadCompatUrlWithListener(posterImage, ((QrCodeActivateResultBean) dataResult.getResult()).getImgUrl(), R.mipmap.bg_mine_retail_store_my_code);
                try {
                    // The code string is decoded as base64 only on API 26 and above; on older
                    // versions, or when decoding throws, qrCodeImage stays empty.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
                    ImageLoader2.loadBitmap(qrCodeImage, ImageUtils.base64ToBitmap(((QrCodeActivateResultBean) dataResult.getResult()).getCode()));
                } catch (Exception e) {
                    // Decode failures leave qrCodeImage unset.
                    e.printStackTrace();
                }
                posterImage.setVisibility(View.VISIBLE);
            }

        } else {
            // Uses the server message when present, otherwise a generic failure text, then closes
            // the page because nothing can be shown.
            if (TextUtils.isEmpty(dataResult.getResponseStatus().getMessage()))
                ToastUtils2.showBottomToastOnce("获取数据失败");
            else
                ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
            finish();
        }
    }

    /**
     * The "type" extra is read in onCreate with a default of 1; context must be an Activity, since
     * it is cast for the transition call.
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, RetailStoreMyCodeActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Copies all extras from the given intent when it is not null; the same Activity cast applies.
     */
    public static void start(Context context, Intent intent) {
        Intent i = new Intent();
        i.setClass(context, RetailStoreMyCodeActivity.class);
        if (intent != null) {
            i.putExtras(intent);
        }
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse slide so leaving mirrors the right-to-left entry used by the start
     * methods.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout receives states under variable id 44 and a new ClickProxy under id 6.
        return new DataBindingConfig(R.layout.activity_retail_store_my_code_new, 44, states)
                .addBindingParam(6, new ClickProxy());
    }

    /**
     * Builds a loading popup without a shadow background and shows it immediately.
     */
    public final void initLoading() {
        loadingPopup = new XPopup.Builder(this)
                .hasShadowBg(false) // 关掉灰色背景
                .isLightStatusBar(true) // 根据你的背景是否亮色决定
                .asLoading("");
        loadingPopup.show();
    }

    @Override
    public void initViewModel() {
        // onCreate dereferences qrCodeRequester and handleResult writes to states, so both must be
        // assigned before those run.
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(States.class);
        qrCodeRequester = getActivityScopeViewModel(QRcodeRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(R.color.color_tans)
                .transparentStatusBar()
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(false)
                .init();
        saveText = findViewById(R.id.tv_save);
        posterImage = findViewById(R.id.image);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        userCodeImage = findViewById(R.id.iv_user_code);
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        codeFrontView = findViewById(R.id.rel_code_front);
        titleBar = findViewById(R.id.title_bar);
        qrCodeLayout = findViewById(R.id.rel_qrcode);
        // The observer is registered before the request is sent so that the response reaches
        // handleResult.
        qrCodeRequester.getActivateResult().observe(RetailStoreMyCodeActivity.this, new Observer<DataResult<QrCodeActivateResultBean>>() {
            @Override
            public void onChanged(DataResult<QrCodeActivateResultBean> dataResult) {
                handleResult(dataResult);
            }
        });
        qrCodeRequester.requestActivate(getIntent().getIntExtra("type", 1));
        showLoading(this);
        // A user type of "CAMPUS" selects the first save-button background; a null user or any
        // other type gets the second.
        if (Configs.userInfoNew.get()!=null&&TextUtils.equals(Configs.userInfoNew.get().getUserType(), "CAMPUS")){
            saveText.setBackgroundResource(R.drawable.bg_rect_009eff_r44_full);
        }else{
            saveText.setBackgroundResource(R.drawable.bg_rect_ff1d29_r44_full);
        }
    }

    /**
     * Both overrides are empty, so this page does nothing for these base-class hooks.
     */
    @Override
    public void showActiveDialog() {

    }

    @Override
    public void requestActive() {

    }
}
