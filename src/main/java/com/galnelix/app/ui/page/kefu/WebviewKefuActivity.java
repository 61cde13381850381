/*
 * Hosts a customer-service chat page in a WebView and links it to native screens and image upload.
 * onResume builds a KefuRequestBean once from intent extras and the logged-in user, then assembles
 * the page URL. It installs a WebViewClient that pushes a goods or order card into the page after
 * each load, and exposes KefuJsBridge to the page as "Android". The page calls back through the
 * bridge to close the screen, mark the card as sent, open order or product screens, or ask for an
 * album or camera image. Image requests pass through the Handler to a permission check, then to a
 * picker or the camera; onActivityResult uploads the result, and the upload observer in onCreate
 * injects the returned URL back into the page.
 */
package com.galnelix.app.ui.page.kefu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.NetworkUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.KefuRequestBean;
import com.galnelix.app.data.bean.MessageUploadImge;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.WebviewRequester;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.order.OrderDetailActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.scan.ScanCodeActivity;
import com.galnelix.app.ui.search.SearchActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

import com.galnelix.app.utils.JsonUtils;
import com.galnelix.app.utils.LoginUtils;
import com.galnelix.app.utils.UploadImageUtils;
import utils.ListJoiner;

/**
 * 客服
 */
public class WebviewKefuActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera capture;
     * results with any other code are ignored there.
     */
    public static final int REQUEST_PICK_IMAGE = 4369;
    public static final int REQUEST_TAKE_PHOTO = 4370;

    /**
     * WebView hosting the chat page; onSaveInstanceState and onRestoreInstanceState save and
     * restore its state together with the activity.
     */
    public WebView Xweb;

    public PageMessenger messenger;

    public ImageRequester imageRequester;

    public WebviewRequester webviewRequester;

    /**
     * Built once in onResume and then kept: once it is non-null, later onResume calls return
     * early, so the chat URL is loaded only on the first resume of this instance.
     */
    public KefuRequestBean requestBean;

    /**
     * Set from the page through sendProduct; while it is false, every finished page load injects
     * the goods or order card again.
     */
    public boolean sendOk;

    public ImageView ivShop;

    public TopDialog imageDialog, cameraDialog;

    /**
     * Parsed from the goods message's chatId only when chatUserType is 3 and chatId is non-empty;
     * otherwise it stays 0.
     */
    public int chatId;

    /**
     * Bridge methods are called on a WebView thread, so they post what 0 (album) or 1 (camera)
     * here, and this Handler, built with the activity, runs the permission checks on that thread's
     * looper.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                checkAlbumPermission();
            } else if (msg.what == 1) {
                checkCameraPermission();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * All extras are copied, so callers pass intent_url_title, intent_key and intent_source this
     * way; context must be an Activity because of the cast used for the slide transition.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, WebviewKefuActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Called from the RxPermissions subscription; a refusal only shows a toast and does not ask
     * again.
     */
    private void onCameraPermissionResult(Boolean result) throws Exception {
        if (result) {
            openCamera();
        } else {
            ToastUtils.showShortToast("请在设置中打开相机权限");
        }
    }

    private void onAlbumPermissionResult(Boolean result) throws Exception {
        if (result) {
            openAlbum();
        } else {
            ToastUtils.showShortToast("请在设置中打开读写权限");
        }
    }

    /**
     * Only the first entry of a successful result is used, and its URL goes to the page as a
     * picture message; unsuccessful results are dropped without feedback.
     */
    private void onUploadResult(DataResult<List<UploadImgBean>> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            UploadImgBean uploadImgBean = dataResult.getResult().get(0);
            injectPictureMessage(uploadImgBean.getUrl());
        }
    }

    public final void showAlbumTipDialog() {
        imageDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
    }

    /**
     * The single path is wrapped in a one-element list because uploadRecycleImages takes a list.
     */
    public final void uploadLocalImage(String imgPath) {
        imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(ListJoiner.asList(imgPath)), "user", "7");
    }

    /**
     * Bytes come from the camera thumbnail compressed as JPEG in onActivityResult, which matches
     * the fixed file name photo.jpg.
     */
    public final void uploadImageBytes(byte[] imageData) {
        imageRequester.uploadImageData(imageData, new UploadImgBean("", "photo.jpg"), "user", "7");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes a KefuToolbarHandler into the layout binding so the layout's toolbar clicks call
        // its methods.
        return new DataBindingConfig(R.layout.activity_kefu, 9, null).addBindingParam(2, new KefuToolbarHandler());
    }

    @Override
    public void initViewModel() {
        // PageMessenger is shared across the app, while both requesters live only as long as this
        // activity.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        webviewRequester = getActivityScopeViewModel(WebviewRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
    }

    public final void checkCameraPermission() {
        String[] permission = {Manifest.permission.CAMERA};
        // When the permission is missing, the request and the tip dialog start together; the
        // camera then opens only from onCameraPermissionResult after a grant.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mRxPermissions.request(permission).subscribe(result -> onCameraPermissionResult(result));
            showCameraTipDialog();
        } else {
            openCamera();
        }
    }

    public final void openCamera() {
        // No output URI is given, so the camera app returns a small thumbnail Bitmap under the
        // "data" extra, which is what onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public final void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Resolves the picked content URI to a file path through the DATA column; if the
                // cursor is null or the path is empty, nothing is uploaded.
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                String path = null;
                if (cursor != null) {
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    cursor.close();
                }
                if (!TextUtils.isEmpty(path)) {
                    uploadLocalImage(path);
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                // Thumbnail Bitmap returned because openCamera sets no output location.
                Bitmap bitmap = (Bitmap) extras.get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Compressed at full JPEG quality; the Bitmap is recycled after its bytes are
                // handed off and must not be used afterwards.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                uploadImageBytes(bytes.toByteArray());
                bitmap.recycle();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons on white, with keyboardEnable so the chat input can stay above the
        // soft keyboard.
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
        Xweb = findViewById(R.id.webView);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivShop = findViewById(R.id.iv_shop);
        ivShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantActivity.startActivity(WebviewKefuActivity.this, chatId);
            }
        });
        // Settings are applied here, before onResume loads the URL, so the first load already uses
        // them.
        configureWebSettings();
        ((TextView)findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("intent_url_title"));
        // Observed with this activity as lifecycle owner, so upload results are delivered only
        // while it is started.
        imageRequester.getUploadImg().observe(this, dataResult -> onUploadResult(dataResult));
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Xweb.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requestBean != null) {
            return;
        }
        requestBean = new KefuRequestBean();
        requestBean.setUserId(Configs.userInfo.get().getId());
        // userType defaults to 1 when intent_key is absent.
        requestBean.setUserType(getIntent().getIntExtra("intent_key", 1));
        if (getIntent().getSerializableExtra("intent_source") != null) {
            KefuGoodsBean kefuGoodsBean = (KefuGoodsBean) getIntent().getSerializableExtra("intent_source");
            requestBean.setGoodsMessage(kefuGoodsBean);
        }
        // The shop icon shows only for a goods message with chatUserType 3; in every other case it
        // is hidden, so its click handler cannot fire.
        if (requestBean.getGoodsMessage() != null && requestBean.getGoodsMessage().getChatUserType() == 3) {
            ivShop.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(requestBean.getGoodsMessage().getChatId())) {
                // chatId must be a decimal integer string here; a non-numeric value throws
                // NumberFormatException.
                chatId = Integer.parseInt(requestBean.getGoodsMessage().getChatId());
            }
        } else {
            ivShop.setVisibility(View.GONE);
        }
        // Example: base BASE, token t, user id 5, userType 1, chatId 9 and chatUserType 3 give
        // BASE?token=t&userId=5&userType=1&chatId=9&chatUserType=3; without a goods message the
        // token part becomes the text null and no chat parameters follow. Values are not
        // URL-encoded.
        String url = Configs.customerService.get() + "?token=" + (requestBean.getGoodsMessage() != null ? requestBean.getGoodsMessage().getServiceToken() : null)
                + "&userId=" + Configs.userInfo.get().getId() + "&userType=" + requestBean.getUserType();
        if (requestBean.getGoodsMessage() != null) {
            url += "&chatId=" + requestBean.getGoodsMessage().getChatId()
                    + "&chatUserType=" + requestBean.getGoodsMessage().getChatUserType();
        }
        // onPageFinished runs after every load, so the card is re-sent until the page reports it
        // through sendProduct; a goods id takes priority over an order detail when both exist.
        Xweb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!sendOk) {
                    if ((requestBean.getGoodsMessage() != null && requestBean.getGoodsMessage().getGoodsId() != null)) {
                        injectGoodsMessage();
                    } else if (requestBean.getGoodsMessage() != null && requestBean.getGoodsMessage().getOrderDetail() != null) {
                        injectOrderMessage();
                    }
                }
            }
        });
        Xweb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Registered before loadUrl so the first page load already sees window.Android.
        Xweb.addJavascriptInterface(new KefuJsBridge(this), "Android");
        Xweb.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Xweb.saveState(outState);
    }

    public void configureWebSettings() {
        WebSettings webSettings = Xweb.getSettings();
        //存储相关设置
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setOffscreenPreRaster(false);
        // Cache mode is chosen once at setup: normal loading when connected, otherwise cached
        // copies are preferred even when stale.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Appends a fixed app marker to the default user agent with no separating space, which the
        // page can detect.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "Name/" + "SampleApp");
        // Pins text at 100 percent instead of the default scaling.
        webSettings.setTextZoom(100);
    }

    public final void injectGoodsMessage() {
        // Calls the page-global getGoodsMessage with the goods message serialized as a JSON object
        // literal; the returned value is ignored.
        String jsStr = "javascript:getGoodsMessage(" + JsonUtils.toJson(requestBean.getGoodsMessage()) + ")";
        Xweb.evaluateJavascript(jsStr, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public final void injectPictureMessage(String data) {
        // The uploaded URL is wrapped in MessageUploadImge; the page must define getPictrueObj
        // with exactly this spelling for the message to appear.
        String jsStr = "javascript:getPictrueObj(" + JsonUtils.toJson(new MessageUploadImge(data)) + ")";
        Xweb.evaluateJavascript(jsStr, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public final void injectOrderMessage() {
        // Reached only from onPageFinished after getOrderDetail was checked non-null, and only
        // when no goods id is present.
        String jsStr = "javascript:getOrderMessage(" + JsonUtils.toJson(requestBean.getGoodsMessage().getOrderDetail()) + ")";
        Xweb.evaluateJavascript(jsStr, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public final void checkAlbumPermission() {
        String[] permission;
        // Android 13 and later use READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE; only
        // this one permission is checked and requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (checkSelfPermission(permission[0]) != PackageManager.PERMISSION_GRANTED) {
            mRxPermissions.request(permission).subscribe(result -> onAlbumPermissionResult(result));
            showAlbumTipDialog();
        } else {
            openAlbum();
        }
    }

    public final void showCameraTipDialog() {
        cameraDialog = TopDialog.show(this, R.string.camera_title, R.string.camera_content, R.drawable.ic_tip_camera);
    }

    /**
     * Kefu协议层
     */
    public class KefuJsBridge {
        public Context context;

        public KefuJsBridge(Context context) {
            this.context = context;
        }

        /**
         * 退出客服
         */
        @JavascriptInterface
        public void goBack() {
            WebviewKefuActivity.this.finish();
        }

        /**
         * 是否发送过商品消息
         */
        @JavascriptInterface
        public void sendProduct(boolean data) {
            // Once the page passes true, later page loads no longer inject the goods or order
            // card.
            sendOk = data;
        }

        /**
         * 跳转订单
         */
        @JavascriptInterface
        public void toOrderDetail(String data) {
            // The page's string is passed to OrderDetailActivity unchanged.
            OrderDetailActivity.start(WebviewKefuActivity.this, data);
        }

        /**
         * 商品详情
         */
        @JavascriptInterface
        public void toProductDetail(String data) {
            // The page sends JSON with a goodsId; an empty goodsId is ignored, and otherwise it
            // must parse as a long or Long.parseLong throws.
            KefuGoodsBean kefuGoodsBean = JsonUtils.fromJson(data, KefuGoodsBean.class);
            if (!TextUtils.isEmpty(kefuGoodsBean.getGoodsId())) {
                ProductDetailsActivity.launch(WebviewKefuActivity.this, Long.parseLong(kefuGoodsBean.getGoodsId()), null);
            }
        }

        /**
         * 相册或者拍照
         */
        @JavascriptInterface
        public void toPhotoOrCamera(String data) {
            // Any value other than "album" or "camera" is ignored.
            if (TextUtils.equals("album", data)) {
                handler.sendEmptyMessage(0);
            } else if (TextUtils.equals("camera", data)) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * toolbar 监听
     */
    public class KefuToolbarHandler {

        public void onBackClick() {
            WebviewKefuActivity.this.finish();
        }

        public void onSearchClick() {
            // Search and scan open only when LoginUtils.checkLogin returns true; otherwise the
            // user stays on the chat.
            if (LoginUtils.checkLogin(WebviewKefuActivity.this)) {
                SearchActivity.start(WebviewKefuActivity.this, null);
            }
        }

        public void onScanClick() {
            if (LoginUtils.checkLogin(WebviewKefuActivity.this)) {
                ScanCodeActivity.launch(WebviewKefuActivity.this, null);
            }
        }
    }
}
