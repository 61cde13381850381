/*
 * Runs the settings page. It binds SettingActions for taps, restores and saves a
 * personalized-recommendation switch in MMKV, shows the app version, and hides the logout entry
 * when nobody is logged in. Logout takes two steps: showLogoutDialog opens a confirm dialog tagged
 * with code 71, and that code comes back through the application-scoped PageMessenger to
 * onLogoutEvent. onLogoutEvent clears the session in Configs, unbinds the push alias, resets the
 * live-stream identity, broadcasts code 70 and moves to the login page. messenger must be set by
 * initViewModel before onCreate subscribes to it.
 */
package com.galnelix.app.ui.page.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.live.bean.LiveJumpBean;
import com.galnelix.app.ui.live.bean.LiveUtils;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.mine.PersonActivity;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;
import com.galnelix.app.widget.TitleBarView;

import message.PageMessage;
import com.live.module.core.utils.MmkvUtils;
import utils.KeyboardUtils;
import com.galnelix.app.utils.PushAliasUtils;

public class SettingActivity extends BaseActivity {
    public TitleBarView titleBar;
    public SwitchCompat individuationSwitch;
    public PageMessenger messenger;
    public States states;
    public TextView versionText;

    public static class States extends StateHolder {

    }

    /**
     * A non-static inner class, so each action can launch pages with SettingActivity.this as the
     * context; one instance is bound in getDataBindingConfig.
     */
    public class SettingActions {

        public void openPerson() {
            PersonActivity.start(SettingActivity.this);
        }

        public void openProtocol() {
            ProtocolActivity.start(SettingActivity.this, null);
        }

        /**
         * About and certificate share ZhengshuActivity, and the "intent_key" value, 0 or 1, picks
         * which view it shows.
         */
        public void openAbout() {
            Intent intent = new Intent();
            intent.putExtra("intent_key", 0);
            ZhengshuActivity.start(SettingActivity.this, intent);
        }

        public void openCertificate() {
            Intent intent = new Intent();
            intent.putExtra("intent_key", 1);
            ZhengshuActivity.start(SettingActivity.this, intent);
        }

        public void noop() {

        }

        public void showLogoutDialog() {
            // The final argument 71 tags this dialog, so onLogoutEvent can tell its confirmation
            // apart from other page messages.
            SearchDeleteDialog.showWithType(SettingActivity.this, R.string.comment_tips, R.string.logout_content, R.string.confirm, 71);
        }

        public void showVersion() {
            ToastUtils.showShortToast("当前版本");
        }
    }

    /**
     * Same launcher shape as the other pages: extras may be null, and mContext must be an Activity
     * for the cast that sets the slide transition.
     */
    public static void start(Context mContext, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(mContext, SettingActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(States.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // data binding variable ids for the state holder and the click handlers
        return new DataBindingConfig(R.layout.activity_setting,
                9, states)
                .addBindingParam(2, new SettingActivity.SettingActions());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes with this page as the lifecycle owner; messenger is null unless initViewModel
        // has already run.
        messenger.output(this, this::onLogoutEvent);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("设置");
        individuationSwitch = findViewById(R.id.switchBtn);
        // The layout's other switch is the newer page's (sw_state); this page reads switchBtn.
        findViewById(R.id.sw_state).setVisibility(View.GONE);
        titleBar.setBackListener(this::onBackClicked);
        // Restores the stored state before the listener is attached, so this setChecked call shows
        // no toast and writes nothing.
        individuationSwitch.setChecked(MmkvUtils.getBoolean("key_setting_individuation", false));
        individuationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ToastUtils.showShortToast("关闭个性化推荐成功");
                } else
                    ToastUtils.showShortToast("开启个性化推荐成功");
                // Saves the new state under the same key read above, so the switch returns as it
                // was left on the next visit; when nothing is stored, it starts unchecked.
                MmkvUtils.putBoolean("key_setting_individuation", isChecked);
            }
        });
        versionText = findViewById(R.id.tv_version);
        // Shows the version name followed by the version code in parentheses; for example, name
        // 1.2.0 and code 12 give 1.2.0(12).
        versionText.setText(KeyboardUtils.getVersionName(getBaseContext()) + "(" + KeyboardUtils.getVersionCode(getBaseContext()) + ")");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks login on every resume rather than once in onCreate, so the logout entry appears
        // or disappears if the login state changed while another page was on top.
        if (!Configs.isLogin.get())
            findViewById(R.id.tv_logout).setVisibility(View.GONE);
        else
            findViewById(R.id.tv_logout).setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onLogoutEvent(PageMessage event) {
        // 71 is sent when the logout dialog is confirmed
        if (event.code == 71) {
            // Marks the session as logged out before the stored credentials are cleared below.
            Configs.isLogout.set(true);

            // Reads the user id here, before userInfo is set to null below; after that line getId
            // would be called on null. It also expects userInfo to be non-null when logout is
            // confirmed.
            PushAliasUtils.onAliasUnbound(getApplicationContext(), "" + Configs.userInfo.get().getId());
            PushAliasUtils.unbindAlias(getApplicationContext());

            Configs.token.set("");
            Configs.isLogin.set(false);
            Configs.userInfo.set(null);
            Configs.userInfoNew.set(null);

            //logout live
            KeyValueSerializable<LiveJumpBean> jumpBean = Configs.liveJump;
            LiveJumpBean liveJumpBean = jumpBean.get();
            // When a live-jump record exists, its view id, avatar and name are replaced with a
            // generated id and a fixed image, so the live module no longer carries the logged-out
            // user's identity; a null record is written back as null.
            if (liveJumpBean != null) {
                String viewId = LiveUtils.getViewId(10);
                liveJumpBean.setViewId(viewId);
                liveJumpBean.setUserAvatar("https://cdn-static.example/crmebimage/public/product/2024/06/25/83e070c93a334d178739a5d0c2c75f8bn11mszhxao.png");
                liveJumpBean.setUserName(viewId);
            }
            jumpBean.set(liveJumpBean);

            // Broadcasts code 70 on the application-scoped messenger, so other pages that
            // subscribe to it can react to the logout.
            new ViewModelScope()
                    .getApplicationScopeViewModel(PageMessenger.class)
                    .input(new PageMessage(70));

            // Opens the login page first, then finishes this one, which plays the reverse slide
            // from finish().
            LoginOneActivity.start(this, null);
            finish();
        }
    }
}
