/*
 * Lets the user choose photos for the front and back of a card, previews them, and hands both
 * paths on through the app-wide messenger. A choose button records which side is wanted in
 * pickTarget and asks for storage-image permission. Once permission is granted, the album model
 * loads photos, and its finish callback reaches the main thread through a Handler that slides
 * PhotoFragment into the frame. The fragment answers with app events: a picked path fills the side
 * named by pickTarget, and the other events hide the panel. Submit requires both paths before it
 * posts them and closes.
 */
package com.galnelix.app.ui.page.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.event.AppEventSubscriber;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.scan.PhotoFragment;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.ToastUtils2;

import album.AlbumModel;
import message.PageMessage;

public class WithdrawCardPhotoActivity extends BaseActivity {

    /**
     * State holder passed to the data binding config; it is filled in initViewModel, and
     * getDataBindingConfig passes whatever it holds when called.
     */
    private WithdrawStates onBackPressedState;

    /**
     * One fragment instance is reused: showPhotoFragment adds it only the first time, and after
     * that it is only shown and hidden.
     */
    private PhotoFragment photoFragment = new PhotoFragment();
    private FrameLayout photoFrame;

    private ImageView frontImage, backImage;

    private PageMessenger messenger;
    /**
     * Selected image paths: seeded from intent extras, replaced by picks, and both required to be
     * non-empty by submit.
     */
    private String frontPath, backPath;


    /**
     * Extra keys for preset front and back paths.
     */
    private static final String SOURCE = "intent_source";

    private static final String SOURCE2 = "intent_source_1";


    /**
     * Copies every extra of the given Intent onto a fresh one. The context is cast to Activity for
     * the slide transition, so callers must pass an Activity.
     */
    public static void start(Context context, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawCardPhotoActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private AlbumModel photoHelper;

    @Override
    public void finish() {
        // The reverse slide is applied after finishing so that closing mirrors the opening
        // animation.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(false).titleBar(findViewById(R.id.rel_bar)).init();
        // The picker frame is padded by the status bar height so the fragment content sits below
        // the bar, since the window does not fit system windows.
        findViewById(R.id.frame_photo).setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        photoHelper = AlbumModel.getInstance();
        photoFrame = findViewById(R.id.frame_photo);

        frontPath = getIntent().getStringExtra(SOURCE);
        backPath = getIntent().getStringExtra(SOURCE2);

        Bundle args = new Bundle();
        args.putString("intent_type", "99");
        photoFragment.setArguments(args);

        SpannableStringBuilder build = new SpannableStringBuilder();
        String left = getString(R.string.card_front);
        build.append(left);
        // Colours only the last three characters of the label red. For a 10-character string the
        // span covers 7 to 10. A string shorter than three characters gives a negative start and
        // throws. EXCLUSIVE_INCLUSIVE makes text appended at the end take the colour too.
        build.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D29")), left.length() - 3, left.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) findViewById(R.id.tv_photo_front)).setText(build);
        // The builder is cleared and reused for the back label.
        build.clear();
        left = getString(R.string.card_back);
        build.append(left);
        build.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D29")), left.length() - 3, left.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) findViewById(R.id.tv_photo_back)).setText(build);

        frontImage = findViewById(R.id.iv_card_photo_front);
        backImage = findViewById(R.id.iv_card_photo_back);

        getLifecycle().addObserver(new AppEventSubscriber() {
            @Override
            public void handleAppEvent(AppEvent appEvent) {
                if (appEvent instanceof AppEvent.ScanPhotoPicked) {
                    String path = ((AppEvent.ScanPhotoPicked)appEvent).getPath();
                    // pickTarget decides which slot takes the picked path. While it is still -1,
                    // meaning no choose button has been pressed, the path is dropped.
                    if(pickTarget == 0){
                        frontPath = path;
                        ImageLoader2.loadUrl(frontImage,frontPath);
                    }else if(pickTarget == 1){
                        backPath = path;
                        ImageLoader2.loadUrl(backImage,backPath);
                    }
                } else if (appEvent instanceof AppEvent.PhotoPanelHide) {
                    // PhotoPanelHide only hides the fragment and leaves the frame visible.
                    // PhotoHide collapses the whole frame.
                    hidePhotoFragment();
                } else if (appEvent instanceof AppEvent.PhotoHide) {
                    photoFrame.setVisibility(View.GONE);
                }
            }
        });
        // Preset paths from the intent are previewed at once, so a reopened page shows earlier
        // choices.
        if (!TextUtils.isEmpty(frontPath)) {
            ImageLoader2.loadUrl(frontImage,frontPath);
        }
        if (!TextUtils.isEmpty(backPath)) {
            ImageLoader2.loadUrl(backImage,backPath);
        }
    }

    private void showPhotoFragment() {
        // The frame must be visible before the transaction, or the fragment would be shown inside
        // a hidden container.
        photoFrame.setVisibility(View.VISIBLE);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        if (photoFragment.isAdded()) {
            transaction.show(photoFragment);
        } else {
            transaction.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }
        // commitAllowingStateLoss lets the commit go through even after state is saved, for
        // example when the load callback arrives while the page is in the background.
        transaction.commitAllowingStateLoss();
    }

    private void hidePhotoFragment() {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        // Hiding keeps the fragment attached, so the next showPhotoFragment takes the show branch.
        transaction.hide(photoFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * showPhotoFragment runs there whichever thread delivers onLoadFinished.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoFragment();
            super.handleMessage(msg);
        }
    };

    private void requestStoragePermission() {
        // The picker opens only through the callback, which ensure runs once the storage-image
        // permission is available.
        PermissionHelper.INSTANCE.ensure(this, PermissionScene.STORAGE_IMAGE, () -> openPhotoPicker());
    }

    private void openPhotoPicker() {
        // Per-batch progress is ignored; the picker is shown only after loading finishes, with a
        // message whose what value is not read.
        photoHelper.loadPhotos(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onBatchLoaded() {
            }

            @Override
            public void onLoadFinished() {
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_withdraw_card_photo, 44, onBackPressedState)
                .addBindingParam(6, new ClickHandlers());
    }

    @Override
    public void initViewModel() {
        onBackPressedState = getActivityScopeViewModel(WithdrawStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    public static class WithdrawStates extends StateHolder {


    }

    // 0 = front side, 1 = back side
    private int pickTarget = -1;

    /**
     * Click targets handed to the layout as a binding parameter.
     */
    public class ClickHandlers {
        public void close() {
            finish();
        }

        public void submit() {
            // The front is checked first, so with both missing only the front prompt shows. Each
            // failed check shows a toast and returns without sending anything.
            if(TextUtils.isEmpty(frontPath)){
                ToastUtils2.showBottomToastOnce("请上传身份证人像面");
                return;
            }
            if(TextUtils.isEmpty(backPath)){
                ToastUtils2.showBottomToastOnce("请上传身份证国徽面");
                return;
            }
            // The messenger is application-scoped, so the posted paths outlive this activity,
            // which finishes right after.
            messenger.input(new PageMessage(97, frontPath, backPath));
            finish();
        }

        public void chooseFrontPhoto() {
            // The target is set before the permission request because the ScanPhotoPicked handler
            // reads it when the pick arrives, possibly much later.
            pickTarget = 0;
            requestStoragePermission();
        }

        public void chooseBackPhoto() {
            pickTarget = 1;
            requestStoragePermission();
        }

    }
}
