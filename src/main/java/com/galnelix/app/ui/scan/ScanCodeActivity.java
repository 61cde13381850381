/*
 * Scans QR codes either from the live camera or from pictures in the device album, sends the
 * decoded text to a requester and acts on the server's reply. onCreate connects the shared page
 * messenger and the requester's observers, then starts a permission chain: camera first, then
 * image storage. Once storage is allowed, the album loads and a Handler rebuilds a strip of
 * thumbnails. Camera results pass through onScanResultCallback, which pauses analysis and either
 * opens a login dialog or sends a scan request. Replies arrive in onScanResponse or
 * onLoginResponse, which close the page or resume analysis. The finished flag, set in finish,
 * stops late album callbacks from touching views.
 */
package com.galnelix.app.ui.scan;

import kotlin.Unit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.util.CodeUtils;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.scope.ApplicationInstance;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.LiveLoginBean;
import com.galnelix.app.data.bean.LiveScanReq;
import com.galnelix.app.data.bean.ScanBean;
import com.galnelix.app.data.bean.ScanRequestBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.QRcodeRequester;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.ui.scan.dialog.ScanLoginDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import message.PageMessage;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import album.AlbumModel;

import com.galnelix.app.utils.JsonUtils;
import com.galnelix.app.utils.JumpUtils;

public class ScanCodeActivity extends BarcodeCameraScanActivity {

    /**
     * Copies the caller's extras into a fresh intent and plays a slide-in transition. The context
     * is cast to Activity unconditionally, so it must be one.
     */
    public static void launch(Context context, Intent intent) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, ScanCodeActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        context.startActivity(mIntent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the page can be started from a context that is not an
     * Activity; the transition is applied only when it is one.
     */
    public static void launchNewTask(Context context, Intent intent) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, ScanCodeActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    /**
     * Restricts decoding to QR hints and enables full-area scan, so a code anywhere in the camera
     * frame can be decoded.
     */
    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        return new QRCodeAnalyzer(new DecodeConfig().setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(true));
    }

    @Override
    public void finish() {
        // finished is set after the base finish so that any album message still queued on the
        // Handler finds the flag and skips rebuilding the strip.
        super.finish();
        finished = true;
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true);//是否播放扫描声音
        // The reference is kept so that scan callbacks, dialogs and responses can pause or resume
        // image analysis.
        this.cameraScan = cameraScan;
    }

    @Override
    public void initUI() {
        super.initUI();
        photoLayout = findViewById(R.id.flex_photo);
        photoFrame = findViewById(R.id.frame_photo);

        viewfinderView.setViewfinderStyle(0);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analysis is stopped before closing so no further result is delivered while the
                // page is going away.
                if (cameraScan != null) {
                    cameraScan.setAnalyzeImage(false);
                }
                finish();
            }
        });
    }

    public CameraScan<Result> cameraScan;
    public RxPermissions rxPermissions;
    public TopDialog cameraTipDialog;
    public TopDialog imageTipDialog;
    public QRcodeRequester qrcodeRequester;
    public PageMessenger pageMessenger;
    public ViewModelProvider viewModelProvider;
    public FlexboxLayout photoLayout;
    public FrameLayout photoFrame;
    public AlbumModel photoStore;
    /**
     * Created eagerly so that onKeyDown and hidePhotoFragment can reference it before it has ever
     * been shown.
     */
    public PhotoFragment photoFragment = new PhotoFragment();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Album
     * callbacks therefore rebuild the views on that thread; the message content is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            updatePhotoList();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        photoStore = AlbumModel.getInstance();
        // PageMessenger comes from an application-wide provider, so messages are shared with other
        // pages. QRcodeRequester is scoped to this activity.
        viewModelProvider = new ViewModelProvider(ApplicationInstance.getInstance());
        pageMessenger = viewModelProvider.get(PageMessenger.class);
        qrcodeRequester = new ViewModelScope().getActivityScopeViewModel(this, QRcodeRequester.class);
        // Observers are registered in onCreate, before any scan can send a request, so no reply is
        // missed.
        pageMessenger.output(this, this::onMessage);
        checkCameraPermission();
        qrcodeRequester.getScanResult().observe(this, this::onScanResponse);
        qrcodeRequester.getLiveScanResult().observe(this, this::onLoginResponse);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press while the photo fragment is visible hides it and consumes the event
        // instead of leaving the page.
        if (photoFragment != null && photoFragment.isVisible()) {
            hidePhotoFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Analysis is switched off before anything else so the same code is not reported again while
     * the request or login dialog is pending. It is switched back on when the text is empty, when
     * parsing throws, or when a login response fails.
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        cameraScan.setAnalyzeImage(false);
        String text = result.getResult().getText();
        Log.e("TAG", "onScanResultCallback");
        try {
            if (!TextUtils.isEmpty(text)) {
                // Matches a raw substring, not parsed JSON. For example, {"type":5,"token":"a"}
                // takes the login path, while {"type": 5} with a space goes to requestScan.
                if (text.contains("\"type\":5")) {
                    LiveLoginBean bean = JsonUtils.fromJson(text, LiveLoginBean.class);
                    // JsonUtils returns null instead of throwing when the text does not parse.
                    if (bean == null) {
                        cameraScan.setAnalyzeImage(true);
                        return;
                    }
                    // 直播扫码登录
                    ScanLoginDialog.create(this, () -> {
                        finish();
                        return Unit.INSTANCE;
                    }, () -> {
                        qrcodeRequester.requestLiveScan(new LiveScanReq(bean.getToken(), 1));
                        return Unit.INSTANCE;
                    });
                } else {
                    // All other non-empty text is sent as a scan request with "1", and the reply
                    // is handled by onScanResponse, which finishes the page.
                    qrcodeRequester.requestScan(new ScanRequestBean(text), "1");
                }
            } else {
                cameraScan.setAnalyzeImage(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

    public final void checkCameraPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // When the camera has to be requested, the storage check and photo loading start from the
        // permission result once the camera is granted; otherwise they are started here.
        if (!rxPermissions.isGranted(permissions[0])) {
            rxPermissions.request(permissions)
                    .subscribe(this::onCameraPermissionResult);
            showCameraTip();
        } else {
            checkStoragePermission();
        }
    }

    /**
     * A denial only shows a toast, and only when the tip dialog exists. The tip stays open and the
     * storage check is never reached.
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            if (cameraTipDialog != null) {
                cameraTipDialog.dismiss();
            }
            checkStoragePermission();
        } else {
            if (cameraTipDialog != null) {
                ToastUtils.showShortToast("请在设置中打开相机权限");
            }
        }
    }

    public final void showCameraTip() {
        cameraTipDialog = TopDialog.show(this, R.string.camera_title, R.string.camera_content, R.drawable.ic_tip_camera);
    }

    public final void checkStoragePermission() {
        String[] permissions;

        // From API 33 images are read through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        // If permission is already held, photos load immediately and no tip dialog is shown.
        if (!rxPermissions.isGranted(permissions[0])) {
            rxPermissions.request(permissions)
                    .subscribe(this::onStoragePermissionResult);
            showImageTip();
        } else {
            loadPhotos();
        }
    }

    public final void showImageTip() {
        imageTipDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        // The tip dialog is dismissed on both outcomes, but photos load only when access is
        // granted.
        if (granted) {
            loadPhotos();
            if (imageTipDialog != null) {
                imageTipDialog.dismiss();
            }

        } else {
            ToastUtils.showShortToast("请在设置中打开读写权限");
            if (imageTipDialog != null) {
                imageTipDialog.dismiss();
            }

        }
    }

    public final void loadPhotos() {
        // Both callbacks send the same empty message, so the strip is rebuilt from whatever
        // photoStore.photos holds, even after a failed load.
        photoStore.load(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onLoaded() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailed() {
                handler.sendEmptyMessage(0);
            }
        });
    }

    public final View createPhotoItem(int pos) {

        View view = getLayoutInflater().inflate(R.layout.item_photo_pre, null, false);
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        // The position is stored as the view tag. The click handler re-checks the size because the
        // list may change after a later reload.
        ivPhoto.setTag(pos);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = (int) v.getTag();
                if (photoStore.photos.size() > p) {
                    decodeQrImage(photoStore.photos.get(p).getPath());
                }
            }
        });

        // Each thumbnail is center-cropped and given 10-pixel rounded corners.
        Glide.with(view.getContext())
                .load(photoStore.photos.get(pos).getPath())
                .transform(new CenterCrop(), new RoundedCorners(10)).into(ivPhoto);
        return view;
    }

    public final void updatePhotoList() {
        // Album callbacks may arrive after the page has closed; returning here avoids inflating
        // views for a finished activity.
        if (finished) return;
        if (photoLayout.getChildCount() > 0) {
            // Clearing first keeps repeated rebuilds from stacking duplicate tiles.
            photoLayout.removeAllViews();
        }

        // At most five thumbnails are shown. With 3 photos the strip holds 3 tiles and no extra
        // tile. With exactly 5 it holds 5 tiles and no extra tile. With 8 it holds 5 thumbnails
        // plus the album tile below.
        int maxSize = photoStore.photos.size() < 5 ? photoStore.photos.size() : 5;
        for (int i = 0; i < maxSize; i++) {
            photoLayout.addView(createPhotoItem(i));
        }

        // The extra tile only opens the full photo fragment and carries no position tag.
        if (photoStore.photos.size() > 5) {
            View view = getLayoutInflater().inflate(R.layout.item_photo_pre, null, false);
            ImageView iv = view.findViewById(R.id.iv_photo);
            iv.setImageResource(R.mipmap.ic_scan_photo);
            photoLayout.addView(view);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPhotoFragment();
                }
            });

        }
    }

    public final void showPhotoFragment() {
        // The frame is made visible before the transaction because message 7 can set it to GONE.
        photoFrame.setVisibility(View.VISIBLE);

        FragmentTransaction pft = getSupportFragmentManager().beginTransaction();
        pft.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);

        // The fragment is added to the frame only once; later calls just show it again.
        if (photoFragment.isAdded()) {
            pft.show(photoFragment);
        } else {
            pft.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }
        // Allowing state loss means a commit issued after the activity's state is saved does not
        // throw; the change may be lost on restore.
        pft.commitAllowingStateLoss();
    }

    public final void hidePhotoFragment() {
        FragmentTransaction pft = getSupportFragmentManager().beginTransaction();
        pft.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        pft.hide(photoFragment);
        pft.commitAllowingStateLoss();
    }

    private void onMessage(PageMessage event) {
        // Id 14 decodes an image, 7 hides the photo frame and 8 hides the photo fragment.
        switch (event.eventId) {
            case 14:
                // Decodes the image at the path held by PageMessage; other event ids are ignored.
                decodeQrImage(event.getStringData());
                break;
            case 7:
                photoFrame.setVisibility(View.GONE);
                break;
            case 8:
                hidePhotoFragment();
                break;

        }
    }

    public final void decodeQrImage(String path) {
        try {
            // A non-empty result takes the same requestScan path as plain camera text, so the
            // "type":5 login branch is never applied to album images.
            String result = CodeUtils.parseCode(path);
            if (!TextUtils.isEmpty(result)) {
                qrcodeRequester.requestScan(new ScanRequestBean(result), "1");
            } else {
                ToastUtils.showShortToast("解析二维码失败");
            }
        } catch (Exception e) {
            // Decoding errors are only logged: no toast is shown and camera analysis is left as it
            // is.
            e.printStackTrace();
        }
    }

    private void onScanResponse(DataResult dataResult) {
        // The server message is shown as a toast before the success check, so both outcomes show
        // it.
        ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        if (!dataResult.getResponseStatus().isSuccess()) {
            // On failure, analysis is stopped and the page closes rather than letting the user
            // rescan.
            cameraScan.setAnalyzeImage(false);
            finish();
            return;
        }
        // The result is assumed to be a ScanBean. Type 3 opens product details; otherwise a true
        // receiveHxSubsidy posts message 101 with the subsidy image.
        if (((ScanBean) dataResult.getResult()).getType() == 3) {
            ProductDetailsActivity.launch(this, ((ScanBean) dataResult.getResult()).getPid(), null);
        } else if (Boolean.TRUE.equals(((ScanBean) dataResult.getResult()).getReceiveHxSubsidy())) {
            pageMessenger.input(new PageMessage(101, ((ScanBean) dataResult.getResult()).getHxSubsidyImg()));
        }
        // These checks run independently of the branch above. A non-empty activNo posts message
        // 131, and a jumpType other than -1 navigates through JumpUtils.
        if (!TextUtils.isEmpty(((ScanBean) dataResult.getResult()).getActivNo())) {
            pageMessenger.input(new PageMessage(131));
        }
        if (((ScanBean) dataResult.getResult()).getJumpType() != -1) {
            JumpUtils.jumpByType(this, ((ScanBean) dataResult.getResult()).getJumpType(), ((ScanBean) dataResult.getResult()).getCommonFields(), ((ScanBean) dataResult.getResult()).getTitle());
        }
        // Every successful reply ends the page, even after launching another activity.
        finish();
    }

    private void onLoginResponse(DataResult dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            // A successful login stops analysis and closes the page.
            cameraScan.setAnalyzeImage(false);
            ToastUtils.showShortToast("授权登录成功");
            finish();
        } else {
            // A failed login resumes analysis so the user can scan again; the dialog's close
            // callback is not involved.
            cameraScan.setAnalyzeImage(true);
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
    }

    /**
     * Written by finish and read by updatePhotoList; it starts as false.
     */
    public boolean finished;
}
