/*
 * Runs the personal-info page: it loads the profile into PersonStates, lets the user change
 * avatar, nickname and phone, and logs out. Layout clicks and PageMessenger codes start the work,
 * and requester LiveData results come back to the on...Result handlers. Phone binding has a fixed
 * order: a code request fetches a captcha image, the code-confirm dialog collects the user's
 * answer, and that answer is sent as a bind request chosen by bindType. Any failure fetches a new
 * captcha. Shared fields such as phoneNumber, newPhone, bindType, verificationCode and
 * loadingPopup carry state between these steps.
 */
package com.galnelix.app.ui.page.mine;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BindHadPhoneBean;
import com.galnelix.app.data.bean.EditeRequestBean;
import com.galnelix.app.data.bean.UploadImgBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.data.bean.VerificationCodeBean;
import com.galnelix.app.data.bean.VerificationCodeRequestBean;
import com.galnelix.app.data.bean.WechatBindRequest;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.event.AppEventSubscriber;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AccountRequester;
import com.galnelix.app.domain.request.ImageRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.live.bean.LiveUtils;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.login.dialog.CodeConfirmDialog;
import com.galnelix.app.ui.page.address.DeliveryAddressActivity;
import com.galnelix.app.ui.page.main.dialog.TopDialog;
import com.galnelix.app.ui.page.mine.dialog.EditUsernameDialog;
import com.galnelix.app.ui.page.mine.dialog.LogoutConfirmDialog;
import com.galnelix.app.ui.page.mine.dialog.LogoutDialog;
import com.galnelix.app.ui.page.mine.dialog.PhoneChangeDialog;
import com.galnelix.app.ui.page.mine.invoice.InvoiceManagerActivity;
import com.galnelix.app.ui.scan.PhotoFragment;
import com.galnelix.app.utils.PushAliasUtils;
import com.galnelix.app.utils.UploadImageUtils;
import com.galnelix.app.widget.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import message.PageMessage;

import album.AlbumModel;

import java.util.List;

import utils.ListJoiner;

/**
 * Page fragment whose layout reads PersonStates and calls into ClickHandler; every server reply
 * arrives through the observers set up in onViewCreated.
 */
public class PersonFragment extends BaseFragment {

    private PersonStates states;
    private UserRequester userRequester;
    private PageMessenger pageMessenger;

    /**
     * One request object is reused for nickname and avatar edits, so a later avatar edit still
     * carries a nickname set earlier on this page.
     */
    private EditeRequestBean editRequest = new EditeRequestBean();

    /**
     * A single photo-sheet instance is created with the page and reused; showPhotoPanel adds it to
     * frame_photo once and only shows or hides it after that.
     */
    private PhotoFragment photoFragment = new PhotoFragment();
    private FrameLayout photoContainer;

    private AlbumModel photoPicker; // 选图工具；
    private TopDialog topDialog;

    private EditUsernameDialog editUsernameDialog = null;
    private PhoneChangeDialog phoneChangeDialog = null;

    private ImageRequester imageRequester;

    private BasePopupView loadingPopup;

    /**
     * Number written into the profile when a bind or change succeeds; set by codes 73, 74 and 95.
     */
    private String newPhone;

    private String phoneNumber; // 输入的手机号码

    /**
     * Latest captcha from getVerificationCodeImage; its request id is sent back with the user's
     * answer in showCodeConfirmDialog.
     */
    private VerificationCodeBean verificationCode;

    private AccountRequester accountRequester;

    /**
     * Picks which bind request the captcha answer sends: 0 sends bindPhone with a
     * WechatBindRequest, 1 sends bindPhoneNumber. It is 0 until a page message sets it.
     */
    private int bindType;

    private CodeConfirmDialog codeConfirmDialog;

    private ImageView coverImage;

    /**
     * Binds the states holder and a new ClickHandler into the layout under the binding ids 9 and
     * 2.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_person, 9, states)
            .addBindingParam(2, new ClickHandler());
    }

    /**
     * UserRequester, PersonStates and AccountRequester live with this fragment; ImageRequester is
     * shared with the host activity; PageMessenger is application-wide, so other pages using it
     * send their codes here.
     */
    @Override
    public void initViewModel() {
        userRequester = getFragmentScopeViewModel(UserRequester.class);
        states = getFragmentScopeViewModel(PersonStates.class);
        imageRequester = getActivityScopeViewModel(ImageRequester.class);
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        accountRequester = getFragmentScopeViewModel(AccountRequester.class);
    }

    /**
     * Finds the photo container, title bar and cover view, sets up every observer, and only then
     * starts the profile fetch.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoContainer = getView().findViewById(R.id.frame_photo);
        photoPicker = AlbumModel.getInstance();

        TitleBarView titleBarView = getView().findViewById(R.id.tv_bar);
        titleBarView.setTitle("个人信息");
        coverImage = getView().findViewById(R.id.v_state_cover);

        userRequester.getUserInfo().observe(this, response -> {
            onUserInfoResult(response);
        });

        pageMessenger.output(this, event -> {
            onPageMessage(event);
        });

        // The photo sheet posts its pick and its closing as app events.
        getLifecycle().addObserver(new AppEventSubscriber() {
            @Override
            public void handleAppEvent(AppEvent event) {
                // Each photo-sheet event is turned into the matching PageMessenger code, so
                // onPageMessage is the only place that handles them.
                if (event instanceof AppEvent.ScanPhotoPicked) {
                    onPageMessage(new PageMessage(14, ((AppEvent.ScanPhotoPicked) event).getPath()));
                } else if (event instanceof AppEvent.PhotoPanelHide) {
                    onPageMessage(new PageMessage(8));
                } else if (event instanceof AppEvent.PhotoHide) {
                    onPageMessage(new PageMessage(7));
                }
            }
        });

        imageRequester.getUploadImg().observe(this, response -> {
            onAvatarUploaded(response);
        });

        userRequester.getRemoveBindResult().observe(this, response -> {
            onAvatarUpdated(response);
        });

        userRequester.getEditNicknameResult().observe(this, response -> {
            onNicknameUpdated(response);
        });

        userRequester.getBindPhoneStatus().observe(this, response -> {
            onBindPhoneResult(response);
        });

        userRequester.getBindPhoneNumberResult().observe(this, response -> {
            onPhoneCodeSent(response);
        });

        userRequester.getBindHadPhoneResult().observe(this, response -> {
            onChangePhoneResult(response);
        });

        userRequester.getLogoutResult().observe(this, response -> {
            onLogoutResult(response);
        });

        accountRequester.getVerificationCodeResult().observe(this, response -> {
            onVerificationCodeReceived(response);
        });

        userRequester.fetchUserInfo();
    }

    /**
     * On failure only the server message is shown and the last profile stays on screen. A null
     * result is ignored.
     */
    private void onUserInfoResult(DataResult response) {
        if(!response.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
            return;
        }

        UserInfoBean userInfoBean = (UserInfoBean) response.getResult();
        if (userInfoBean != null) {
            // An empty phone is replaced with a bind prompt so the phone row shows that text
            // instead of staying blank.
            if (TextUtils.isEmpty(userInfoBean.getPhone())) {
                userInfoBean.setPhone("请绑定手机");
            }

            states.userInfo.set(userInfoBean);
        }
    }

    /**
     * Logout success clears the global session and opens the login page.
     */
    private void onLogoutResult(DataResult response) {
        if(response.getResponseStatus().isSuccess()) {
            // The push alias is released while Configs.userInfo still holds the user id; it is set
            // to null three lines later.
            if (Configs.userInfo.get() != null) {
                PushAliasUtils.onAliasUnbound(requireContext().getApplicationContext(), Configs.userInfo.get().getId() + "");
                PushAliasUtils.unbindAlias(requireContext().getApplicationContext());
            }
            Configs.token.set("");
            Configs.isLogin.set(false);
            Configs.userInfo.set(null);
            // A saved live-jump profile is kept but made anonymous. One new id from
            // LiveUtils.getViewId(10) is used as both its view id and its user name, and the
            // avatar is set to a fixed image.
            LiveJumpBean liveUserBean = Configs.liveJump.get();
            if (liveUserBean != null) {
                String liveId = LiveUtils.getViewId(10);
                liveUserBean.setViewId(liveId);
                liveUserBean.setUserAvatar("https://cdn-static.shop.example/crmebimage/public/product/2024/06/25/83e070c93a334d178739a5d0c2c75f8bn11mszhxao.png");
                liveUserBean.setUserName(liveId);
            }
            Configs.liveJump.set(liveUserBean);
            // The login page starts before this activity finishes, so the user lands on login
            // rather than the previous screen.
            LoginOneActivity.start(getActivity(), null);
            getActivity().finish();
        } else {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }
    }

    // 验证码获取
    private void onVerificationCodeReceived(DataResult response) {
        // Every getVerificationCodeImage call is preceded by showLoading, so the popup is dismissed
        // first on both outcomes.
        if (loadingPopup != null) loadingPopup.dismiss();
        // On failure any code already typed in the phone-change dialog is cleared.
        if(!response.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
            if (phoneChangeDialog != null && phoneChangeDialog.isShow()) phoneChangeDialog.resetCode();
            return;
        }

        verificationCode = (VerificationCodeBean) response.getResult();
        // A captcha without image data opens no dialog; the loading popup has already closed.
        if (TextUtils.isEmpty(verificationCode.getImageByte())) return;

        showCodeConfirmDialog();
    }

    // event codes posted through PageMessenger
    private void onPageMessage(PageMessage pageEvent) {
        switch (pageEvent.code) {
            case 7:
                // Code 7 hides the container view, and code 8 hides the photo fragment inside it
                // with the slide animation.
                photoContainer.setVisibility(View.GONE);
                break;
            case 8:
                hidePhotoPanel();
                break;
            case 14:
                showLoading();
                String avatarPath = pageEvent.getContent();
                // The single picked path is wrapped into a one-item list for the uploader. The
                // loading popup opened above stays up through a successful upload.
                imageRequester.uploadRecycleImages(UploadImageUtils.uploadList(ListJoiner.toList(avatarPath)), "user", "7");
                break;
            case 64:
                editRequest.setNickname(pageEvent.getContent());
                userRequester.editNickname(editRequest);
                break;
            case 84:
                LogoutConfirmDialog.create(getActivity());
                break;
            case 107:
                userRequester.logout();
                break;
            // Code 94 takes the number from the content and marks the answer for bindPhoneNumber.
            case 94:
                phoneNumber = pageEvent.getContent();
                bindType = 1;
                showLoading();
                accountRequester.getVerificationCodeImage(phoneNumber);
                break;
            // Codes 73 and 74 work the same way: they take the number from the phone field, mark
            // the answer for bindPhone, and remember the number to show once it succeeds.
            case 73:
                phoneNumber = pageEvent.getPhone();
                bindType = 0;
                newPhone = pageEvent.getPhone();
                showLoading();
                accountRequester.getVerificationCodeImage(phoneNumber);
                break;
            case 74:
                phoneNumber = pageEvent.getPhone();
                bindType = 0;
                newPhone = pageEvent.getPhone();
                showLoading();
                accountRequester.getVerificationCodeImage(phoneNumber);
                break;
            // Sends the phone change without a captcha dialog. It pairs the content and phone with
            // the captcha the message carries; onChangePhoneResult handles the reply.
            case 95:
                newPhone = pageEvent.getPhone();
                showLoading();
                BindHadPhoneBean bindBean = new BindHadPhoneBean(pageEvent.getContent(), "");
                bindBean.setPhone(pageEvent.getPhone());
                bindBean.setCaptcha(pageEvent.getCaptcha());
                userRequester.bindHadPhone(bindBean);
                break;
            default:
                break;
        }
    }

    /**
     * Only the first uploaded image is used. Its URL goes into the shown profile right away, and
     * into the shared edit request that editProfile sends.
     */
    private void onAvatarUploaded(DataResult response) {
        if (response.getResponseStatus().isSuccess()) {
            states.userInfo.get().setAvatar(((UploadImgBean) ((List) response.getResult()).get(0)).getUrl());
            // The bean is changed in place, so notifyChange makes the bound views read it again.
            states.userInfo.notifyChange();
            editRequest.setAvatar(((UploadImgBean) ((List) response.getResult()).get(0)).getUrl());
            userRequester.editProfile(editRequest);
        } else {
            // The popup is closed here only on failure; on success it stays open while the profile
            // edit runs.
            if (loadingPopup != null) loadingPopup.dismiss();
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }
    }

    /**
     * Closes the current loading popup and reports the removeBindResult outcome with a fixed
     * success text or the server message.
     */
    private void onAvatarUpdated(DataResult response) {
        if (loadingPopup != null) loadingPopup.dismiss();
        if (response.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("修改头像成功");
        } else {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }
    }

    /**
     * The shown nickname is updated only after the server accepts it, using the value code 64
     * stored in editRequest. The edit dialog stays open on failure so the user can retry.
     */
    private void onNicknameUpdated(DataResult response) {
        if (response.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("昵称修改成功");
            states.userInfo.get().setNickname(editRequest.getNickname());
            states.userInfo.notifyChange();
            if (editUsernameDialog != null) editUsernameDialog.dismiss();
        } else {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }
    }

    /**
     * On success newPhone is written into the page state and the captcha dialog closes. On failure
     * a new captcha is requested for the same phoneNumber, which refreshes an open captcha dialog
     * in showCodeConfirmDialog. The phone-change dialog is dismissed on both outcomes.
     */
    private void onBindPhoneResult(DataResult response) {
        if (loadingPopup != null) loadingPopup.dismiss();
        if (response.getResponseStatus().isSuccess()) {
            if (codeConfirmDialog != null && codeConfirmDialog.isShow()) codeConfirmDialog.dismiss();
            ToastUtils.showShortToast("绑定手机号成功");

            UserInfoBean userInfoBean = states.userInfo.get();
            userInfoBean.setPhone(newPhone);
            states.userInfo.set(userInfoBean);
        } else {
            showLoading();
            accountRequester.getVerificationCodeImage(phoneNumber);
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }
        if (phoneChangeDialog != null) phoneChangeDialog.dismiss();
    }

    /**
     * The success result is a server text that is shown as the toast. A failure fetches a new
     * captcha, so the user answers again.
     */
    private void onPhoneCodeSent(DataResult response) {
        if (loadingPopup != null) loadingPopup.dismiss();
        if (phoneChangeDialog != null) phoneChangeDialog.resetCode();
        if (response.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast((String)response.getResult());
            if (codeConfirmDialog != null && codeConfirmDialog.isShow()) codeConfirmDialog.dismiss();
        } else {
            showLoading();
            accountRequester.getVerificationCodeImage(phoneNumber);
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }
    }

    /**
     * A successful change updates both the page state and the global Configs.userInfo, so other
     * pages that read Configs see the new number. Unlike the bind paths, a failure does not fetch
     * a new captcha.
     */
    private void onChangePhoneResult(DataResult response) {
        if (loadingPopup != null) loadingPopup.dismiss();
        if (phoneChangeDialog != null) phoneChangeDialog.resetCode();
        if (response.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("修改手机号成功");
            UserInfoBean userInfoBean = states.userInfo.get();

            UserInfo userInfo = Configs.userInfo.get();
            userInfoBean.setPhone(newPhone);
            userInfo.setPhone(newPhone);
            Configs.userInfo.set(userInfo);

            states.userInfo.set(userInfoBean);
        } else {
            ToastUtils.showShortToast(response.getResponseStatus().getMessage());
        }

        if (phoneChangeDialog != null) phoneChangeDialog.dismiss();
    }

    // 显示验证码界面
    private void showCodeConfirmDialog() {
        if (codeConfirmDialog != null && codeConfirmDialog.isShow()) {
            codeConfirmDialog.setRetry(verificationCode.getImageByte(), verificationCode.getRandomChart());
        } else {
            codeConfirmDialog = CodeConfirmDialog.create(
                getActivity(),
                verificationCode.getImageByte(),
                verificationCode.getRandomChart(),
                list -> {
                    // bindType, phoneNumber and verificationCode are read when the user submits,
                    // not when the dialog opens. A later page message that changes them before
                    // submitting changes what is sent.
                    if (bindType == 0) {
                        WechatBindRequest request = new WechatBindRequest();
                        request.setPhone(phoneNumber);
                        request.setType("androidWx");

                        VerificationCodeRequestBean codeRequestBean = new VerificationCodeRequestBean();
                        codeRequestBean.setRequestId(verificationCode.getRequestId());
                        // The list the dialog returns is sent together with the captcha's request
                        // id, so both must come from the same getVerificationCodeImage reply.
                        codeRequestBean.setSiteList(list);

                        request.setStrData(codeRequestBean);

                        userRequester.bindPhone(request);
                    } else if(bindType == 1) {
                        BindHadPhoneBean bindHadPhoneBean = new BindHadPhoneBean(phoneNumber, "");
                        bindHadPhoneBean.setPhone(phoneNumber);

                        VerificationCodeRequestBean codeRequestBean = new VerificationCodeRequestBean();
                        codeRequestBean.setRequestId(verificationCode.getRequestId());
                        codeRequestBean.setSiteList(list);
                        bindHadPhoneBean.setStrData(codeRequestBean);
                        userRequester.bindPhoneNumber(bindHadPhoneBean);
                    }
                },
                () -> {
                    showLoading();
                    accountRequester.getVerificationCodeImage(phoneNumber);
                }
            );
        }
    }

    /**
     * Click targets bound into the layout. Each one opens a dialog or page, or starts the avatar
     * pick.
     */
    public class ClickHandler {
        public void onBackClick() {
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        }

        public void onChangeAvatarClick() {
            checkPermissionAndPickImage();
        }

        /**
         * Shows its label as a toast and opens nothing.
         */
        public void onChangePasswordClick() {
            ToastUtils.showShortToast("修改密码");
        }

        /**
         * The dialog is kept so onNicknameUpdated can dismiss it once the save succeeds; the
         * current nickname is passed in.
         */
        public void showEditUsername() {
            editUsernameDialog = EditUsernameDialog.create(
                getContext(),
                0,
                states.userInfo.get().getNickname(),
                false
            );
        }

        public void showLogoutDialog() {
            LogoutDialog.create(getActivity());
        }

        /**
         * Nothing opens until a profile bean is present in the state.
         */
        public void showPhoneChange() {
            if (states.userInfo.get() != null) {
                // The dialog sends the change itself; the profile is reloaded once it confirms.
                phoneChangeDialog = PhoneChangeDialog.create(getContext(), (PhoneChangeDialog.PhoneBindCallback) () -> userRequester.fetchUserInfo());
            }
        }

        public void openDeliveryAddress() {
            DeliveryAddressActivity.start(getContext());
        }

        public void openInvoiceManager() {
            InvoiceManagerActivity.start(getActivity(), null);
        }
    }

    /**
     * From API 33 (TIRAMISU) the media-images permission is checked, and before that storage read.
     * Only that single permission is checked and requested.
     */
    private void checkPermissionAndPickImage() {
        String[] requestPermissions = {"android.permission.READ_EXTERNAL_STORAGE"};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }

        if (!mRxPermissions.isGranted(requestPermissions[0])) {
            mRxPermissions
                .request(requestPermissions)
                .subscribe(this::onPermissionResult);

            // The explanation dialog is shown right after the request starts, so it appears
            // alongside the system prompt.
            showPermissionTip();
        } else {
            pickImage();
        }
    }

    /**
     * Called with the request result; a refusal shows a toast and does not reopen the request.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            pickImage();
        } else {
            ToastUtils.showShortToast("请在设置中打开读写权限");
        }
    }

    /**
     * A successful album open sends an empty message to the handler, which shows the photo sheet;
     * a failure does nothing.
     */
    private void pickImage() {
        photoPicker.open(getContext(), new AlbumModel.AlbumListener() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure() {}
        });
    }

    /**
     * Handler() binds to the looper of the thread that constructs this fragment, so showPhotoPanel
     * runs on that thread whichever thread AlbumModel calls onSuccess from.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The message content is ignored; any message shows the panel.
            showPhotoPanel();
            super.handleMessage(msg);
        }
    };

    private void showPermissionTip() {
        topDialog = TopDialog.show(
            getActivity(),
            R.string.img_title,
            R.string.img_content,
            R.drawable.ic_tip_img
        );
    }

    /**
     * The container is made visible before the transaction so the fragment has somewhere to
     * appear. commitAllowingStateLoss lets the commit go ahead even after the activity has saved
     * its state, but that change may not be restored.
     */
    private void showPhotoPanel() {
        photoContainer.setVisibility(View.VISIBLE);
        FragmentTransaction ft = getActivity()
            .getSupportFragmentManager()
            .beginTransaction();
        ft.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);

        if (photoFragment.isAdded()) {
            ft.show(photoFragment);
        } else {
            ft.add(R.id.frame_photo, photoFragment).show(photoFragment);
        }

        ft.commitAllowingStateLoss();
    }

    /**
     * Hides only the fragment; the frame_photo container stays visible until code 7 sets it to
     * GONE.
     */
    private void hidePhotoPanel() {
        FragmentTransaction ft = getActivity()
            .getSupportFragmentManager()
            .beginTransaction();
        ft.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        ft.hide(photoFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Each call replaces the stored popup, so a popup opened earlier and not yet dismissed can no
     * longer be closed through this field.
     */
    private void showLoading() {
        loadingPopup = new XPopup.Builder(getContext()).hasShadowBg(false).isLightStatusBar(true).asLoading("").show();
    }

    public static class PersonStates extends StateHolder {
        /**
         * Starts with an empty bean, so the layout and the in-place setters have an object to work
         * on before the first fetch returns.
         */
        public final State<UserInfoBean> userInfo = new State(new UserInfoBean());
    }

}
