/*
 * Settings screen for push notification categories. onResume reads the system notification
 * permission and asks MessageRequester for the category list. onMessageTypesLoaded then rebuilds
 * one switch row per category. A row tap either opens system settings or sends an enable or
 * disable request, whose success is handled in onToggleResult. pendingIndex is the state shared
 * across these steps and names the row that a tap or a trip to system settings applies to. The
 * permission row goes through PermissionHandler, bound into the layout, which either shows
 * PushSetDialog or opens system settings.
 */
package com.galnelix.app.ui.page.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PushMessageTypeBean;
import com.galnelix.app.data.bean.PushStateReq;
import com.galnelix.app.domain.request.MessageRequester;
import com.galnelix.app.widget.TitleBarView;

import com.live.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * [消息通知]
 */
public class MessagePushActivity extends BaseActivity {
    /**
     * Activity scoped; its results arrive through the LiveData observers registered in onCreate.
     */
    public MessageRequester viewModel;
    // index of the item whose toggle awaits a result, -1 when none
    public int pendingIndex = -1;

    /**
     * context must be an Activity because it is cast to apply the slide transition; extras from
     * the passed intent are copied into a fresh launch intent.
     */
    public static void start(Context context, Intent intent) {
        Intent launchIntent = new Intent();
        launchIntent.setClass(context, MessagePushActivity.class);
        if (intent != null) {
            launchIntent.putExtras(intent);
        }
        context.startActivity(launchIntent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide so leaving mirrors the entry animation used by start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public TextView permissionStatus;
    /**
     * Defaults to 0, which equals PERMISSION_GRANTED, until the first onResume sets it.
     */
    public int permissionResult;
    /**
     * Mirrors permissionResult for PermissionHandler, which uses it to choose between the push
     * dialog and system settings.
     */
    public boolean notificationsEnabled;

    /**
     * Kept in the same order as the rows in listContainer, so one index is valid for both.
     */
    public List<PushMessageTypeBean> messageTypes = new ArrayList<>();
    public LinearLayout listContainer;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The second binding parameter exposes PermissionHandler to the layout for the permission
        // row click.
        return new DataBindingConfig(R.layout.activity_message_push, 9, null)
                .addBindingParam(2, new PermissionHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(MessageRequester.class);
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listContainer = findViewById(R.id.lin_msg);
        permissionStatus = findViewById(R.id.tv_msg_state);
        TitleBarView titleBarView = findViewById(R.id.title_bar);
        titleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These observers form a loop: a loaded list builds the rows, a toggle result flips a row,
        // and a successful push setting change or permission request reloads the list.
        viewModel.getPushStateResult().observe(this, this::onToggleResult);
        viewModel.getPushMessageTypes().observe(this, this::onMessageTypesLoaded);
        viewModel.getPushSettingResult().observe(this, this::onPushUpdateResult);
        viewModel.getCloseOpenResult().observe(this, this::onPermissionRequestResult);
    }

    /**
     * Only success reloads; a failed result is ignored without a message.
     */
    private void onPermissionRequestResult(DataResult<?> result) {
        if (result.getResponseStatus().isSuccess()) {
            viewModel.requestMessageTypes();
        }
    }

    private void onPushUpdateResult(DataResult<?> result) {
        if (result.getResponseStatus().isSuccess()) {
            viewModel.requestMessageTypes();
        } else {
            // A failed push setting change shows the server message and keeps the current list.
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Without notification permission, every type is forced off before display, whatever the
     * server says. A row tapped while permission was off is kept in pendingIndex. After a reload
     * with permission granted it is sent an enable request, unless it is on already (onToggleResult
     * would turn it off). The index is a position in the new list, so the order must match the one
     * the user tapped.
     */
    private void onMessageTypesLoaded(DataResult<List<PushMessageTypeBean>> result) {
        if (result.getResponseStatus().isSuccess()) {
            // Cleared before the new list is added so rows are not duplicated across reloads.
            if (messageTypes != null) messageTypes.clear();
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                for (int i = 0; i < result.getResult().size(); i++) {
                    result.getResult().get(i).setEnabled(0);
                }
            }
            messageTypes.addAll(result.getResult());
            renderMessageTypes();
            if (pendingIndex != -1 && permissionResult == PackageManager.PERMISSION_GRANTED
                    && messageTypes != null && pendingIndex < messageTypes.size()) {
                if (messageTypes.get(pendingIndex).getEnabled() == 1) {
                    pendingIndex = -1;
                    return;
                }
                // Only the request is sent here; the switch and the item change later, in
                // onToggleResult, which flips the row from 0 to 1 on success.
                PushStateReq req = new PushStateReq();
                req.setEnabled(1);
                req.setCategoryId(messageTypes.get(pendingIndex).getMessageCategoryId());
                req.setId(messageTypes.get(pendingIndex).getMessageUserSettingId());
                viewModel.requestPushState(req);
            }
        }
    }

    /**
     * Flips the local state instead of reading it back from the server: for example, a row at 0
     * becomes checked and set to 1. The row view is found by index, which works because
     * renderMessageTypes adds one child per item in list order. On failure nothing changes and
     * pendingIndex keeps its value.
     */
    private void onToggleResult(DataResult<?> result) {
        if (result.getResponseStatus().isSuccess()) {
            if (pendingIndex != -1) {
                int state = messageTypes.get(pendingIndex).getEnabled();
                Switch switchBtn = listContainer.getChildAt(pendingIndex).findViewById(R.id.sw_state);
                // States other than 0 or 1 leave the row unchanged but still clear pendingIndex.
                switch (state) {
                    case 0:
                        switchBtn.setChecked(true);
                        messageTypes.get(pendingIndex).setEnabled(1);
                        break;
                    case 1:
                        switchBtn.setChecked(false);
                        messageTypes.get(pendingIndex).setEnabled(0);
                        break;
                }
                pendingIndex = -1;
            }
        }
    }

    /**
     * Rebuilds every row from messageTypes; each row's tag is its index, which the click handler
     * uses to find its item.
     */
    public final void renderMessageTypes() {
        if (listContainer != null) {
            listContainer.removeAllViews();
        }
        for (int i = 0; i < messageTypes.size(); i++) {
            // Inflated without a parent, so the layout params on the row's XML root are not
            // applied.
            View inflate = getLayoutInflater().inflate(R.layout.item_msg_state, null, false);
            TextView typeName = inflate.findViewById(R.id.tv_msg_name);
            typeName.setText(messageTypes.get(i).getMessageCategoryCodeName());
            TextView remark = inflate.findViewById(R.id.tv_msg_info);
            remark.setText(messageTypes.get(i).getRemark());
            View flag = inflate.findViewById(R.id.v_state);
            Switch onOff = inflate.findViewById(R.id.sw_state);
            if (messageTypes.get(i).getEnabled() == 1) {
                onOff.setChecked(true);
            } else {
                onOff.setChecked(false);
            }
            inflate.setTag(i);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int idx = (int) v.getTag();
                    // This branch runs before the fast-click check, so each tap here reopens
                    // system settings and overwrites pendingIndex.
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        pendingIndex = idx;
                        openNotificationSettings();
                        return;
                    }

                    // Rapid repeat taps are dropped before the row is recorded, and no request
                    // is sent.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Each branch sends the opposite of the current state; states other than 0 or
                    // 1 send nothing.
                    int state = messageTypes.get(idx).getEnabled();
                    switch (state) {
                        case 0:
                            // 开启
                            pendingIndex = idx;
                            sendPushState(1, messageTypes.get(idx).getMessageCategoryId(), messageTypes.get(idx).getMessageUserSettingId());
                            break;
                        case 1:
                            // 关闭
                            pendingIndex = idx;
                            sendPushState(0, messageTypes.get(idx).getMessageCategoryId(), messageTypes.get(idx).getMessageUserSettingId());
                            break;
                    }
                }
            });
            listContainer.addView(inflate);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because the user may have changed it in system settings. The
        // cached result steers both list loading and row taps. Before Android 13 there is no such
        // permission, so the app's notification setting stands for it.
        permissionResult = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                : NotificationManagerCompat.from(this).areNotificationsEnabled()
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            permissionStatus.setText("已关闭");
            notificationsEnabled = false;
        } else {
            permissionStatus.setText("已开启");
            notificationsEnabled = true;;
        }

        // Reloads on every resume, which also drives the pending enable request in
        // onMessageTypesLoaded after a return from system settings.
        viewModel.requestMessageTypes();
    }

    public final void requestPushConfig() {
        // Its result arrives in onPushUpdateResult, which reloads the list on success.
        viewModel.requestPushSetting();
    }

    /**
     * The result is handled by onToggleResult, which acts only if pendingIndex was set before this
     * call.
     */
    public final void sendPushState(int state, int messageTypeId, String userMessageTypeId) {
        PushStateReq pushStateReq = new PushStateReq();
        pushStateReq.setEnabled(state);
        pushStateReq.setCategoryId(messageTypeId);
        pushStateReq.setId(userMessageTypeId);
        viewModel.requestPushState(pushStateReq);
    }

    public class PermissionHandler {
        public void onPermissionClick() {
            // notificationsEnabled comes from the same check in onResume as permissionResult.
            if (notificationsEnabled) {
                showPushSetDialog();
            } else {
                openNotificationSettings();
            }
        }
    }

    public final void showPushSetDialog() {
        PushSetDialog.showWithCallback(this, new PushSetDialog.PushSetListener() {
            @Override
            public void onConfirm() {
                // Confirming goes through requestPushConfig, while the other button opens this
                // app's notification settings.
                requestPushConfig();
            }

            @Override
            public void onGoSettings() {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // From Android 8 the settings screen reads the package from the APP_PACKAGE extra;
                // older releases read app_package and app_uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                } else {
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the system notification page for this app; onResume re-checks the permission when the
     * user returns.
     */
    public final void openNotificationSettings() {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        startActivity(intent);
    }
}
