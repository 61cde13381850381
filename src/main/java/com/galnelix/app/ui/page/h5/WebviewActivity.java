/*
 * Hosts a WebView that loads either a page URL or inline HTML from the launching intent and links
 * it to native features. onCreate tags the URL with a platform parameter, sets up the settings,
 * the "Android" script bridge, the page clients and the upload observer, and writes a login cookie
 * before the first load. Bridge calls arrive off the main thread and are posted to Handlers, which
 * check permissions and then start location, the gallery or the camera. Results go back to the
 * page by evaluating named JavaScript functions. App-wide PageMessenger events push location data
 * to the page or re-sync the cookie and reload.
 */
package com.galnelix.app.ui.page.h5;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CookieBean;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.MessageUploadImge;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.bean.WebAddressBean;
import com.galnelix.app.data.bean.WebCurrentLocationBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.WebviewRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.recycle.RecycleOrderAddressActivity;
import com.galnelix.app.ui.scan.ScanCodeActivity;
import com.galnelix.app.ui.search.SearchActivity;

import message.PageMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.galnelix.app.utils.JsonUtils;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.UploadImageUtils;
import utils.ListJoiner;
import com.galnelix.app.utils.LocationHelper;
import com.galnelix.app.utils.LoginUtils;

public class WebviewActivity extends BaseActivity {

    /**
     * Created in initViewModel and handed to the layout binding in getDataBindingConfig.
     */
    public WebviewStates states;

    public WebView webView;
    public TextView titleView;
    public ImageView closeView;

    public PageMessenger messenger;
    public WebviewRequester requester;

    /**
     * Trimmed intent URL with the platform parameter added; syncCookies reuses it when a cookie
     * re-sync event arrives.
     */
    public String url;
    public String content;

    /**
     * Null until the page sends a jumpType 28 action through toNativeAction; openRecycleAddress
     * reads it afterwards.
     */
    public WebAddressBean addressBean;
    public ImageRequester imageRequester;
    /**
     * Kept as fields so they can be dismissed later; only locationTipDialog is dismissed here, in
     * onRequestPermissionsResult.
     */
    public TopDialog cameraTipDialog, imageTipDialog, locationTipDialog;

    //获取地理位置的handler
    public Handler locationHandler = new Handler(msg -> {

        // Field initializers run on the main thread, so these Handlers bind to the main looper and
        // this runs there. The message content is ignored: any message starts the location
        // permission check.
        requestLocationPermission();

        return true;
    });

    //获取权限的handler
    public Handler permissionHandler = new Handler(msg -> {

        // 0 comes from toPhotoOrCamera("album") and 1 from "camera"; any other value does nothing.
        if (msg.what == 0) {

            requestImagePermission();

        } else if (msg.what == 1) {

            requestCameraPermission();

        }

        return true;
    });

    //语音合成的handler
    public Handler ttsInitHandler = new Handler(msg -> {

        // Runs initTts on the main thread, whatever the message holds.
        initTts();

        return true;
    });


    /**
     * Null until initTts runs; onDestroy shuts it down only if it was created.
     */
    public TextToSpeech tts = null;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 4369;
    public static final int REQUEST_CODE_CAMERA = 4370;

    /**
     * The context is cast to Activity without a check, so callers must pass an Activity. Extras of
     * the given Intent, such as intent_url or intent_url_content, are copied onto the launch
     * Intent.
     */
    public static void startActivity(Context context, @Nullable Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, WebviewActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * NEW_TASK lets a non-Activity context launch the page; the slide transition is applied only
     * when the context is an Activity.
     */
    public static void startActivityNewTask(Context context, @Nullable Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, WebviewActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "SuspiciousIndentation"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        subscribeEvents();

        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.iv_close);

        // Adds the platform marker as a new query or as an extra parameter: "a/b" becomes
        // "a/b?platform=android", and "a/b?x=1" becomes "a/b?x=1&platform=android".
        String intentUrl = getIntent().getStringExtra("intent_url");
        if (!TextUtils.isEmpty(intentUrl)) {
            if (intentUrl.contains("?")) {
                intentUrl = intentUrl + "&platform=android";
            } else {
                intentUrl = intentUrl + "?platform=android";
            }
        }

        // Inline HTML takes precedence over the URL when both are present (see the load below).
        String intentContent = getIntent().getStringExtra("intent_url_content");

        if (intentUrl != null) {
            intentUrl = intentUrl.trim();
        }

        // The bridge, clients and observers must be in place before anything loads, so the first
        // page can already call Android and receive callbacks.
        configureWebSettings();
        addJavascriptInterface();
        configureWebChromeClient();
        configureWebViewClient();
        addLiveDataObservers();

        url = intentUrl;
        // The cookie is set before loadUrl so the first request already carries it; syncCookies
        // does nothing when url is null or empty.
        syncCookies(url);

        if (intentContent != null) {
            // If neither HTML nor a URL is supplied, the WebView stays empty.
            webView.loadDataWithBaseURL(null, intentContent, "text/html", "UTF-8", null);
        } else if (!TextUtils.isEmpty(intentUrl)) {
            webView.loadUrl(intentUrl);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's back/forward list with the activity state so it can be restored
        // after recreation.
        webView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // Releases the speech engine that initTts bound.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds states and a ClickHandler into the layout; states comes from initViewModel, so it
        // must run before this binding is used.
        return new DataBindingConfig(R.layout.activity_webview, 9, states)
                .addBindingParam(2, new ClickHandler());
    }

    @Override
    public void initViewModel() {
        states = getActivityScopeViewModel(WebviewStates.class);
        // Application-scoped, so events posted from other pages reach this activity through
        // subscribeEvents.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(WebviewRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history and only leaves the activity when there is nothing to
        // go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 is the code used by requestLocationPermission; other request codes only reach
        // super.
        if (requestCode != 1000) return;
        // Only the first result decides. Given the order of the request array, that is fine
        // location.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation(getBaseContext());
        } else {
            ToastUtils.showShortToast("请在设置中打开定位权限");
            // On denial a zeroed location is still sent, so the page's callback always fires with
            // some value.
            sendLocationToJs(new WebCurrentLocationBean(0, 0, "", "", "", "", "", "", ""));
        }

        // The tip dialog shown with the request is closed whether the permission was granted or
        // not.
        if (locationTipDialog != null) {
            locationTipDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        if (webView != null) {
            // false clears only the in-memory cache and keeps disk files; form data and history
            // are also wiped before the activity closes.
            webView.clearCache(false);
            webView.clearFormData();
            webView.clearHistory();
        }

        super.finish();

        // Reverse slide, mirroring the animation used in startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void configureWebSettings() {

        WebSettings webSettings = webView.getSettings();

        // Lets page scripts keep data in DOM storage and web databases.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // JavaScript must be on for the Android bridge and for the evaluateJavascript callbacks to
        // work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        // Content and file URLs may load, but scripts on file URLs cannot reach other files or
        // other origins.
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
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setOffscreenPreRaster(false);
        // Every load goes to the network and ignores cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        String userAgent = webSettings.getUserAgentString();
        // Appends a fixed marker to the default user agent so pages can tell they run inside this
        // app.
        webSettings.setUserAgentString(userAgent + "Name/XLanMa");

        // Fixed at 100% so the system font scale does not resize page text.
        webSettings.setTextZoom(100);
    }

    /**
     * Bound into the layout. Back mirrors the hardware back key; search and scan open only when
     * LoginUtils.checkLogin returns true.
     */
    public class ClickHandler {

        public void onBackClick() {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }

        public void onSearchClick() {
            if (LoginUtils.checkLogin(WebviewActivity.this)) {
                SearchActivity.start(WebviewActivity.this, null);
            }
        }

        public void onScanClick() {
            if (LoginUtils.checkLogin(WebviewActivity.this)) {
                ScanCodeActivity.launch(WebviewActivity.this, null);
            }
        }

    }

    /**
     * Activity-scoped state for the layout binding; items starts as an empty list.
     */
    public static class WebviewStates extends StateHolder {

        public final State<List<Object>> items = new State<>(new ArrayList<>());

    }

    /**
     * Exposed to page scripts as the global "Android" (see addJavascriptInterface). Its methods
     * run on a WebView background thread, not the main thread.
     */
    public class JsBridge {

        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        //获得原生定位信息
        @JavascriptInterface
        public void getAppNaviteLocal() {
            // Hands the work to the main thread, where the permission check and dialog can run.
            locationHandler.sendEmptyMessage(0);
        }

        //跳转原生页面
        @JavascriptInterface
        public void toNativeAction(String s) {

            // The same JSON is parsed first for jumpType; if parsing gives null, the call does
            // nothing.
            ModuleItemBean bean = JsonUtils.fromJson(s, ModuleItemBean.class);
            Log.e("TAG", "toNativeAction: --------->" + s);

            if (bean != null) {

                if (bean.jumpType == 28) {

                    // Parsed again with the address fields and stored for openRecycleAddress. Lon
                    // and lat arrive as strings, and Double.parseDouble throws on null or
                    // non-numeric text.
                    addressBean = JsonUtils.fromJson(s, WebAddressBean.class);

                    RecycleAddressBean recycleAddressBean = new RecycleAddressBean();
                    recycleAddressBean.setAddrDetail(addressBean.getAddressDetail());
                    recycleAddressBean.setLon(Double.parseDouble(addressBean.getLon()));
                    recycleAddressBean.setLat(Double.parseDouble(addressBean.getLat()));

                    JumpUtils.jumpWithBean(WebviewActivity.this, bean.jumpType, recycleAddressBean);

                } else if (bean.jumpType == 33) {

                    // Opens login only when the user is logged out; when logged in, this type does
                    // nothing.
                    if (!Configs.isLogin.get()) {
                        Log.e("TAG", "toNativeAction: --------->" + Configs.isLogin.get());
                        LoginOneActivity.start(WebviewActivity.this, null);
                    }

                } else {
                    // Every other type goes to JumpUtils with the page-supplied link and title.
                    JumpUtils.jumpByType(WebviewActivity.this, bean.jumpType, bean.linkUrl, bean.title);
                }
            }

        }

        //跳转相册或者相机
        @JavascriptInterface
        public void toPhotoOrCamera(String s) {
            // Exact, case-sensitive match. TextUtils.equals handles a null argument, and any other
            // value is ignored.
            if (TextUtils.equals("album", s)) {
                permissionHandler.sendEmptyMessage(0);
            } else if (TextUtils.equals("camera", s)) {
                permissionHandler.sendEmptyMessage(1);
            }
        }

        //跳转商品详情
        @JavascriptInterface
        public void toProductDetail(String s) {
            KefuGoodsBean bean = JsonUtils.fromJson(s, KefuGoodsBean.class);
            // The goods id comes as a string and is parsed to long. An empty id skips the jump,
            // and non-numeric text makes Long.parseLong throw.
            if (!TextUtils.isEmpty(bean.getGoodsId())) {
                ProductDetailsActivity.launch(WebviewActivity.this, Long.parseLong(bean.getGoodsId()), null);
            }
        }

    }

    //获取地理位置信息
    public final void requestLocationPermission() {

        int fineLocation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) : checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

        // If either location permission is missing, the tip is shown and three permissions are
        // requested under code 1000. Otherwise location starts directly. In both paths the
        // coordinates reach the page later, through the event that reads Configs.location.
        if (fineLocation != PackageManager.PERMISSION_GRANTED || coarseLocation != PackageManager.PERMISSION_GRANTED) {
            showLocationTip();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1000);
        } else {
            LocationHelper.startLocation(getBaseContext());
        }

    }

    public final void sendLocationToJs(WebCurrentLocationBean bean) {
        // Calls the page's appNaviteBackLocal with the bean serialized as JSON; the script's
        // return value is ignored.
        String url = "javascript:appNaviteBackLocal(" + JsonUtils.toJson(bean) + ")";
        webView.evaluateJavascript(url, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    public final void subscribeEvents() {
        // Registers handleNativeEvent against this activity as lifecycle owner; messenger must
        // already be set by initViewModel.
        messenger.output(this, this::handleNativeEvent);
    }

    /**
     * Subscriber for the camera permission request; declared to throw so it fits the
     * subscription's consumer type.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openCamera();
        } else {
            ToastUtils.showShortToast("请在设置中打开相机权限");
        }
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openGallery();
        } else {
            ToastUtils.showShortToast("请在设置中打开读写权限");
        }
    }

    private void handleNativeEvent(PageMessage event) {

        switch (event.eventId) {

            // 定位信息已更新，回传给H5
            case 76:

                // Uses the last location stored in Configs and copies each field into the bean for
                // the page.
                LocationBean bean = Configs.location.get();

                sendLocationToJs(new WebCurrentLocationBean(bean.getLatitude(), bean.getLongitude(), bean.getProvince(), bean.getCity(), bean.getRegion(), bean.getStreet(), bean.getStreetNum(), bean.getAddress(), bean.getAdcode()));

                break;

            // 重新同步cookie并刷新页面
            case 5:

                // Rewrites the cookie from the current user info, then reloads, so the page sees
                // any login change.
                syncCookies(url);

                webView.reload();

                break;

            // 回传空的定位信息
            case 109:

                sendLocationToJs(new WebCurrentLocationBean(0, 0, "", "", "", "", "", "", ""));

                break;

        }
    }

    //打开相册选择器
    public final void requestImagePermission() {

        // Android 13 (TIRAMISU) and later use the image-only media permission; older versions use
        // external storage read access.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

        int result = checkSelfPermission(permission);

        // When permission is missing, the request runs asynchronously and the tip is shown beside
        // the system prompt; onStoragePermissionResult opens the gallery if access is granted.
        if (result != PackageManager.PERMISSION_GRANTED) {
            // 用户未授予读取本地存储的权限，请求获取权限
            mRxPermissions.request(permission)
                    .subscribe(this::onStoragePermissionResult);
            showImageTip();
        } else {
            openGallery();
        }
    }

    public final void openCamera() {
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the "data"
        // extra, which onActivityResult reads.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    public final void openGallery() {
        // Picks from the shared external image collection; the chosen Uri comes back in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    //获取照相机权限
    public final void requestCameraPermission() {

        String path = Manifest.permission.CAMERA;

        int result = checkSelfPermission(path);

        if (result != PackageManager.PERMISSION_GRANTED) {
            // 用户未授予相机权限，请求获取权限
            mRxPermissions.request(path)
                    .subscribe(this::onCameraPermissionResult);
            showCameraTip();
        } else {
            openCamera();
        }

    }

    public final void showCameraTip() {
        cameraTipDialog = TopDialog.show(this, R.string.camera_title, R.string.camera_content, R.drawable.ic_tip_camera);
    }

    public final void showImageTip() {
        imageTipDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
    }

    public final void showLocationTip() {
        locationTipDialog = TopDialog.show(this, R.string.position_title, R.string.position_content, R.drawable.ic_tip_location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理选择图片和拍照的结果
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // Cancelled or failed picks are ignored.
            if (resultCode == RESULT_OK) {
                // 处理选择图片的结果
                Uri imageUri = data.getData();
                // The DATA column gives a file system path for the picked image. The cursor is
                // closed in finally even if the read throws, and an empty or null path skips the
                // upload.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }

                if (!TextUtils.isEmpty(picturePath)) {
                    uploadLocalImage(picturePath);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // 处理拍照的结果
                Bundle extras = data.getExtras();
                // The thumbnail is compressed to JPEG at quality 100. Its bytes are uploaded and
                // the bitmap is recycled only after they have been copied out.
                Bitmap imageBitmap = (Bitmap) extras.get("data");

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

                byte[] byteArray = byteArrayOutputStream.toByteArray();

                uploadCapturedImage(byteArray);

                imageBitmap.recycle();
            }
        }
    }

    //选择本地的图片上传
    public final void uploadLocalImage(String path) {

        // Wraps the single path in a list for the batch upload. The result comes back through
        // getUploadImg, which addLiveDataObservers watches.
        imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(ListJoiner.listOf(path)), "user", "7");
    }

    //拍照上传
    public final void uploadCapturedImage(byte[] bytes) {

        // The in-memory bytes carry a fixed file name, photo.jpg, with an empty first field.
        UploadImgBean uploadImgBean = new UploadImgBean("", "photo.jpg");

        imageRequester.uploadImageData(bytes, uploadImgBean, "user", "7");
    }

    /**
     * Only a successful result is forwarded, and only the URL of the first uploaded image; the
     * list is assumed to have at least one entry.
     */
    private void onUploadResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            sendImageToJs(((List<UploadImgBean>) result.getResult()).get(0).getUrl());
        }
    }

    //把图片传递给h5
    public final void sendImageToJs(String url) {

        MessageUploadImge imge = new MessageUploadImge(url);

        // Calls the page's getPictrueObj with the URL wrapped as JSON.
        String s = "javascript:getPictrueObj(" + JsonUtils.toJson(imge) + ")";
        webView.evaluateJavascript(s, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    private void addJavascriptInterface() {
        // "Android" is the name page scripts use to reach JsBridge methods.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
    }

    private void configureWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that look like addresses are skipped, so the header keeps its previous
                // text: "Order list" is shown, but any title containing "www" or ".com" is not.
                if (title != null && !title.contains("http") && !title.contains("www") && !title.contains(".com") && !title.contains("?platform=android")) {
                    titleView.setText(title);
                }
            }
        });
    }

    private void configureWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {

                Log.e("TAG", "onLoadResource: --------->" + url);

                // Swaps the corner icon to a back arrow once there is history, and to a close icon
                // otherwise; this is redone on every resource load and navigation.
                if (webView.canGoBack()) {
                    closeView.setImageResource(R.mipmap.ic_back_b);
                } else {
                    closeView.setImageResource(R.mipmap.ic_close);
                }

                super.onLoadResource(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("TAG", "shouldOverrideUrlLoading: --------->" + request.getUrl());

                if (webView.canGoBack()) {
                    closeView.setImageResource(R.mipmap.ic_back_b);
                } else {
                    closeView.setImageResource(R.mipmap.ic_close);
                }

                // Returning false lets the WebView load the URL itself.
                return false;
            }
        });
    }

    private void addLiveDataObservers() {

        // Lifecycle-bound observer; each upload result goes to onUploadResult, which pushes the
        // image URL to the page.
        imageRequester.getUploadImg().observe(this, this::onUploadResult);

    }

    public final void sendTokenToJs() {

        // Unlike syncCookies, this needs a non-null user and reads its fields directly.
        UserInfo userInfo = Configs.userInfo.get();

        CookieBean bean = new CookieBean(userInfo.getToken(), "android", userInfo.getAvatar(), userInfo.getNikeName(), userInfo.getPhone(), userInfo.getId() + "", null);
        // Sends the same user fields as the cookie to the page's getAppToken function.
        String s = "javascript:getAppToken(" + JsonUtils.toJson(bean) + ")";
        Log.e("TAG", "sendToken: --------->");
        webView.evaluateJavascript(s, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.e("TAG", "onReceiveValue: ---------->" + s);
            }
        });
    }

    /**
     * Puts the user info into one cookie for url, hxapp_info, with the JSON URI-encoded so quotes,
     * commas and semicolons cannot break the cookie syntax. A logged-out user gets the same shape
     * with empty fields and only the platform filled in.
     */
    public final void syncCookies(String url) {

        if (TextUtils.isEmpty(url)) return;

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);

        UserInfo userInfo = Configs.userInfo.get();

        String cookieValue;

        if (userInfo != null) {
            CookieBean bean = new CookieBean(userInfo.getToken(), "android", userInfo.getAvatar(), userInfo.getNikeName(), userInfo.getPhone(), userInfo.getId() + "", null);
            cookieValue = "hxapp_info=" + Uri.encode(JsonUtils.toJson(bean));
        } else {
            CookieBean bean = new CookieBean("", "android", "", "", "", "", null);
            cookieValue = "hxapp_info=" + Uri.encode(JsonUtils.toJson(bean));
        }

        cookieManager.setAcceptThirdPartyCookies(webView, true);

        CookieManager.setAcceptFileSchemeCookies(true);

        // Session cookies are cleared before the new cookie is set, and the flushes push changes
        // to storage. The new cookie has no expiry, so it is itself a session cookie.
        cookieManager.removeSessionCookies(null);

        cookieManager.flush();

        cookieManager.setCookie(url, cookieValue);

        cookieManager.flush();

    }

    public final void openRecycleAddress() {

        // Any exception, such as addressBean still null or a coordinate that fails to parse, is
        // swallowed, and nothing opens.
        try {
            RecycleAddressBean recycleAddressBean = new RecycleAddressBean();
            recycleAddressBean.setAddrDetail(addressBean.getAddressDetail());
            recycleAddressBean.setLon(Double.parseDouble(addressBean.getLon()));
            recycleAddressBean.setLat(Double.parseDouble(addressBean.getLat()));

            Intent intent = new Intent();
            intent.putExtra("intent_source", recycleAddressBean);
            RecycleOrderAddressActivity.start(this, intent);

        } catch (Exception e) {
        }
    }

    public final void initTts() {
        try {
            // onInit reads the tts field, which holds the new instance once the constructor has
            // returned. Chinese is set only on success. Pitch and rate are always applied, and
            // speaking an empty string with QUEUE_FLUSH clears any queued speech.
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        tts.setLanguage(Locale.CHINESE);
                    }
                    tts.setPitch(1.0f);
                    tts.setSpeechRate(1.3f);
                    tts.speak("", TextToSpeech.QUEUE_FLUSH, null, null);
                }
            });
        } catch (Exception e) {
            Log.e("tts", e.toString());
        }
    }

}
