/*
 * Shows and edits a user's profile page: avatar, background picture, nickname, gender, birthday,
 * personal profile, and province with city. The profile bean arrives as an intent extra, and
 * refreshProfileViews copies it into the views. The edit clicks open a picker, dialog or photo
 * sheet, write the chosen value into the one shared editRequest, and send it through
 * UserRequester. Most result handlers then copy the saved field from editRequest into videoInfo
 * and redraw. Image edits take a longer path: permission, album preparation, photo sheet,
 * picked-path event, upload through ImageRequester, then a profile save with the returned URL,
 * where uploadType picks avatar or background.
 */
package com.galnelix.app.ui.page.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.EditeRequestBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.bean.VideoPersonInfoBean;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.event.AppEventSubscriber;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.mine.dialog.EditUsernameDialog;
import com.galnelix.app.ui.scan.PhotoFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;

import message.PageMessage;

import album.AlbumModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.UploadImageUtils;
import utils.ListJoiner;

public class PersonInfoActivity extends BaseActivity {

    /**
     * Application-scoped, so messages posted to it from other pages reach dispatchMessage while
     * this activity is observing.
     */
    public PageMessenger pageMessenger;
    public PersonActivityStates personStates;

    @Override
    public void initViewModel() {
        // onCreate uses these view models from its first lines on, so they must be assigned before
        // the onCreate body runs.
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        personStates = getActivityScopeViewModel(PersonActivityStates.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
    }

    public ImageRequester imageRequester;

    /**
     * Single entry point for page messages and for the app events translated in onCreate. Code 14
     * carries the picked photo path, and codes 64 and 65 carry edited text. Unknown codes fall
     * through the switch and are ignored.
     */
    private void dispatchMessage(PageMessage event) {
        switch (event.code) {
            case 7:
                // Hides only the container. Code 8 hides the fragment but leaves the container
                // visible.
                photoContainer.setVisibility(View.GONE);
                break;
            case 8:
                hidePhotoFragment();
                break;
            case 14:
                loadingView.setVisibility(View.VISIBLE);
                // The loading view shown here is hidden again by onUploadResult on failure, or by
                // the album and status result handlers.
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(ListJoiner.toList(event.getData())), "user", "7");
                break;
            case 64:
                // The text is stored in editRequest before the request, because onNicknameSaved
                // and onPersonalProfileSaved read it back from there rather than from the
                // response.
                editRequest.setNickname(event.getStringData());
                userRequester.editNickname(editRequest);
                break;
            case 65:
                editRequest.setPersonalProfile(event.getStringData());
                userRequester.editWithdraw(editRequest);
                break;
        }
    }

    /**
     * Holds no state of its own. It is only handed to the data binding as the page's state object.
     */
    public static class PersonActivityStates extends StateHolder {

    }

    public View loadingView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        photoPicker = AlbumModel.getInstance();
        loadingView = findViewById(R.id.loading);
        avatarImage = findViewById(R.id.iv_logo);
        bgImage = findViewById(R.id.iv_bg);
        nickNameView = findViewById(R.id.tv_nick_name);
        genderView = findViewById(R.id.tv_gender);
        birthdayView = findViewById(R.id.tv_birthday);
        infoView = findViewById(R.id.tv_info);
        areaView = findViewById(R.id.tv_area);
        photoContainer = findViewById(R.id.frame_photo);

        // videoInfo must be read before refreshProfileViews runs. If the extra is missing, the
        // views stay empty, and the nickname, profile and gender clicks do nothing.
        videoInfo = (VideoPersonInfoBean) getIntent().getSerializableExtra("intent_key");
        // Messages received through pageMessenger and the app events below both go to
        // dispatchMessage, so both sources share one switch.
        pageMessenger.output(this, this::dispatchMessage);
        // The photo sheet posts its pick and its closing as app events.
        getLifecycle().addObserver(new AppEventSubscriber() {
            @Override
            public void handleAppEvent(AppEvent event) {
                if (event instanceof AppEvent.ScanPhotoPicked) {
                    dispatchMessage(new PageMessage(14, ((AppEvent.ScanPhotoPicked) event).getPath()));
                } else if (event instanceof AppEvent.PhotoPanelHide) {
                    dispatchMessage(new PageMessage(8));
                } else if (event instanceof AppEvent.PhotoHide) {
                    dispatchMessage(new PageMessage(7));
                }
            }
        });
        // Each save request has its own LiveData, registered once and tied to this activity's
        // lifecycle, so a result reaches only the handler for that kind of edit.
        userRequester.getEditNicknameResult().observe(this, this::onNicknameSaved);
        userRequester.getEditWithdrawResult().observe(this, this::onPersonalProfileSaved);
        userRequester.getEditAccountResult().observe(this, this::onSexSaved);
        userRequester.getEditBankResult().observe(this, this::onBirthdaySaved);
        userRequester.getRemoveBindResult().observe(this, this::onAlbumRequestDone);
        userRequester.editAddressResult.observe(this, this::onStatusRequestDone);
        userRequester.getEditContactResult().observe(this, this::onLocationSaved);
        imageRequester.getUploadImg().observe(this, this::onUploadResult);
        // Fills the views from the extra straight away. Later calls come only from the result
        // handlers.
        refreshProfileViews();
    }

    /**
     * The caller's extras are copied onto a fresh explicit intent. A null intent starts the page
     * with no profile bean. The context must be an Activity, or the cast for the transition throws
     * ClassCastException.
     */
    public static void launch(Context context, Intent intent) {
        Intent intent2 = new Intent();
        intent2.setClass(context, PersonInfoActivity.class);
        if (intent != null) intent2.putExtras(intent);
        context.startActivity(intent2);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used in launch, so the page leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_video_person_info, 9, personStates)
                .addBindingParam(2, new PersonInfoClickHandler());
    }

    public FrameLayout photoContainer;
    public AlbumModel photoPicker;
    /**
     * One bean is reused for every edit, so each save request also carries every field set by
     * earlier edits in this session.
     */
    public EditeRequestBean editRequest = new EditeRequestBean();
    public UserRequester userRequester;

    /**
     * Created once and reused. The same instance is added on the first show and only shown or
     * hidden afterwards.
     */
    public PhotoFragment photoFragment = new PhotoFragment();

    public final void showPhotoFragment() {
        photoContainer.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        // Adding an already-added fragment a second time would throw, so a later open only shows
        // it again.
        if (photoFragment.isAdded()) {
            fragmentTransaction.show(photoFragment);
        } else {
            fragmentTransaction.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }
        // Allows the commit after the state is saved, such as when the album callback arrives
        // late. Such a transaction may be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only hides the fragment, keeping it attached for the next showPhotoFragment.
     */
    public final void hidePhotoFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        fragmentTransaction.hide(photoFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Inner class, so its click methods can reach the activity's fields. An instance is given to
     * the data binding in getDataBindingConfig.
     */
    public class PersonInfoClickHandler {
        public void onBackClick() {
            finish();
        }

        public void onCityClick() {
            openCityPicker();
        }

        public void onAvatarClick() {
            // Set before the permission flow starts, because onUploadResult reads it much later to
            // decide which picture the uploaded URL belongs to.
            uploadType = 0;
            requestPhotoPermission();
        }

        public void onBgClick() {
            uploadType = 1;
            requestPhotoPermission();
        }

        public void onBirthdayClick() {
            openBirthdayPicker();
        }

        public void onGenderClick() {
            // Without the intent's profile bean there is no current value to show, so the picker
            // is not opened.
            if (videoInfo == null) return;
            openGenderPicker();
        }

        public void onNicknameClick() {
            if (videoInfo == null) return;
            // Kept in a field so onNicknameSaved or onPersonalProfileSaved can dismiss it once the
            // server accepts the new text.
            editUsernameDialog = EditUsernameDialog.create(PersonInfoActivity.this, 0, videoInfo.getNickname());
        }

        public void onProfileClick() {
            if (videoInfo == null) return;
            editUsernameDialog = EditUsernameDialog.create(PersonInfoActivity.this, 1, videoInfo.getPersonalProfile());
        }
    }

    // 0: avatar, 1: background picture
    public int uploadType;

    /**
     * Created with the thread that builds the activity, which is the main thread, so
     * showPhotoFragment runs there whichever thread calls onSuccess.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showPhotoFragment();
            super.handleMessage(msg);
        }
    };

    public TopDialog topDialog;

    /**
     * Shown while the system permission request is pending, to explain why image access is asked
     * for.
     */
    public final void showImageTipDialog() {
        topDialog = TopDialog.show(this, R.string.img_title, R.string.img_content, R.drawable.ic_tip_img);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键，如果拍照浮层未关闭，返回键只关闭浮层
        if (keyCode == KeyEvent.KEYCODE_BACK && photoFragment != null && photoFragment.isVisible()) {
            hidePhotoFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void requestPhotoPermission() {
        String permission;
        // From API 33, image reads need READ_MEDIA_IMAGES. Older versions use the storage
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        }
        if (!mRxPermissions.isGranted(permission)) {
            // The grant result arrives asynchronously in onPermissionResult. The tip dialog below
            // opens at once, without waiting for it.
            mRxPermissions.request(permission).subscribe(this::onPermissionResult);
            showImageTipDialog();
        } else {
            openImagePicker();
        }
    }

    /**
     * A denial only shows a toast. The photo flow stops until the user taps the avatar or
     * background again.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openImagePicker();
        } else {
            ToastUtils.showShortToast("请在设置中打开读写权限");
        }
    }

    public final void openImagePicker() {
        // The sheet opens only once the album model reports success. A failure shows nothing to
        // the user.
        photoPicker.prepare(getBaseContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
                messageHandler.sendEmptyMessage(0);
            }
        });
    }


    public EditUsernameDialog editUsernameDialog = null;

    /**
     * Same pattern as the other save handlers: on success, copy the value sent in editRequest into
     * videoInfo and redraw; on failure, toast the server message and leave videoInfo unchanged.
     */
    private void onNicknameSaved(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videoInfo.setNickname(editRequest.getNickname());
            refreshProfileViews();
            if (editUsernameDialog != null) {
                editUsernameDialog.dismiss();
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onPersonalProfileSaved(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videoInfo.setPersonalProfile(editRequest.getPersonalProfile());
            refreshProfileViews();
            if (editUsernameDialog != null) {
                editUsernameDialog.dismiss();
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onSexSaved(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videoInfo.setSex(editRequest.getSex());
            refreshProfileViews();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onBirthdaySaved(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videoInfo.setBirthday(editRequest.getBirthday());
            refreshProfileViews();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Hides the loading view from the upload. Nothing is copied here, because onUploadResult
     * already put the new URL into videoInfo before the save request.
     */
    private void onAlbumRequestDone(DataResult result) {
        loadingView.setVisibility(View.GONE);
        if (result.getResponseStatus().isSuccess()) {
            refreshProfileViews();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onStatusRequestDone(DataResult result) {
        loadingView.setVisibility(View.GONE);
        if (result.getResponseStatus().isSuccess()) {
            refreshProfileViews();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onLocationSaved(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videoInfo.setCity(editRequest.getCity());
            videoInfo.setProvince(editRequest.getProvince());
            refreshProfileViews();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onUploadResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            if (uploadType == 0) {
                // Only the first uploaded image is used, which fits the single path sent for code
                // 14. The URL goes into videoInfo first, so the view shows it after the follow-up
                // save succeeds.
                videoInfo.setAvatar(((List<UploadImgBean>) result.getResult()).get(0).getUrl());
                editRequest.setAvatar(((List<UploadImgBean>) result.getResult()).get(0).getUrl());
                userRequester.editProfile(editRequest);
            } else if (uploadType == 1) {
                videoInfo.setBgPic(((List<UploadImgBean>) result.getResult()).get(0).getUrl());
                editRequest.setBgPic(((List<UploadImgBean>) result.getResult()).get(0).getUrl());
                userRequester.editAddress(editRequest);
            }
        } else {
            loadingView.setVisibility(View.GONE);
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Only province and city are kept. The area from the picker is dropped, and onLocationSaved
     * copies both kept values into videoInfo.
     */
    public final void openCityPicker() {
        CityPickerPopup cityPickerPopup = new CityPickerPopup(this);
        cityPickerPopup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityChange(String province, String city, String area) {
            }

            @Override
            public void onCityConfirm(String province, String city, String area, View view) {
                editRequest.setCity(city);
                editRequest.setProvince(province);
                userRequester.editContact(editRequest);
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(this).asCustom(cityPickerPopup).show();
    }

    public final void openBirthdayPicker() {
        TimePickerPopup timePickerPopup = new TimePickerPopup(this);
        timePickerPopup.setMode(TimePickerPopup.Mode.YMD);
        // Years run from 1900 up to the device's current year, so no future year can be chosen.
        timePickerPopup.setYearRange(1900, Calendar.getInstance().get(Calendar.YEAR));
        timePickerPopup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH counts from zero, hence the +1. Fields are not zero-padded, so 5
                // March 1990 becomes "1990-3-5".
                String s = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
                editRequest.setBirthday(s);
                userRequester.editBank(editRequest);
            }

            @Override
            public void onTimeChanged(Date date) {
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }

    public final void openGenderPicker() {
        // The list order must match the index mapping below: index 0 is the label used for sex 1.
        List<String> data = new ArrayList<>(Arrays.asList("男", "女"));
        CommonPickerPopup commonPickerPopup = new CommonPickerPopup(this);
        // Preselects the current value: sex 1 selects index 0, and any other value, such as 2 or
        // 0, selects index 1.
        commonPickerPopup.setCurrentItem(videoInfo.getSex() == 1 ? 0 : 1);
        commonPickerPopup.setPickerData(data);
        commonPickerPopup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int index, String s) {
                // Maps the label back to the stored code. Picking index 1 saves 2, and index 0
                // saves 1.
                int sex = TextUtils.equals(s, "女") ? 2 : 1;
                editRequest.setSex(sex);
                userRequester.editAccount(editRequest);
            }

            @Override
            public void onCancel() {
            }
        });
        new XPopup.Builder(this).asCustom(commonPickerPopup).show();
    }


    /**
     * Redraws every field from videoInfo, whichever single field changed. A missing bean leaves
     * the views as they are.
     */
    public final void refreshProfileViews() {
        if (videoInfo == null) return;
        ImageLoader2.loadImage(avatarImage, videoInfo.getAvatar());
        ImageLoader2.loadImage(bgImage, videoInfo.getBgPic());
        nickNameView.setText(videoInfo.getNickname());
        // Mirrors the picker mapping: only sex 1 shows the first label, and every other value
        // shows the second.
        genderView.setText(videoInfo.getSex() == 1 ? "男" : "女");
        birthdayView.setText(videoInfo.getBirthday());
        infoView.setText(videoInfo.getPersonalProfile());
        // Joined with no separator, so a province "A" and city "B" show as "AB".
        areaView.setText(videoInfo.getProvince() + videoInfo.getCity());
    }


    public TextView nickNameView;
    public TextView genderView;
    public TextView birthdayView;
    public TextView infoView;
    public TextView areaView;

    /**
     * Read once from the intent and then updated in place by the result handlers. It is the only
     * source refreshProfileViews draws from.
     */
    public VideoPersonInfoBean videoInfo;
    public RoundImageView avatarImage;
    public RoundImageView bgImage;
}
