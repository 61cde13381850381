/*
 * Shows an update prompt built from an UpdateBean, with version name, description, a progress
 * label and cancel and confirm buttons. An update is forced when the installed version code is at
 * most getLowVersion or getForceStatus is 1. A forced update hides cancel, ignores outside taps,
 * and needs two back presses within a second. A downloader drives the dialog through
 * updateProgress, which stores downloadStatus, and through the UpdateCallback it registers.
 * Without a callback, confirm calls KeyboardUtils.startUpdate.
 */
package com.galnelix.app.ui.page.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import utils.KeyboardUtils;

/**
 * 功能描述：更新提示弹出框
 */
public class UpdateDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public UpdateCallback callback;
    /**
     * Download state as read by the confirm button: -1 not started, 0 in progress, 1 finished.
     */
    public int downloadStatus = -1;
    public TextView progressText;
    /**
     * Time of the last back press that only showed the exit hint, used for the one-second
     * double-press rule.
     */
    public long lastBackPressTime;
    public UpdateBean updateBean;
    public PageMessenger messenger;
    public Activity activity;

    public UpdateDialog(@NonNull Context context, UpdateBean updateBean) {
        super(context);
        this.updateBean = updateBean;
        // The context is cast to Activity, so show must be given an Activity context or
        // construction throws ClassCastException.
        this.activity = (Activity) context;
    }

    public static UpdateDialog show(Context context, UpdateBean updateBean) {
        // Example: installed version code 5 with getLowVersion 5 forces the update even when
        // getForceStatus is 0.
        boolean forceUpdate = KeyboardUtils.getVersionCode(context) <= updateBean.getLowVersion()
                || updateBean.getForceStatus() == 1;
        UpdateDialog dialog = new UpdateDialog(context, updateBean);
        if (forceUpdate) {
            new XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(dialog).show();
        } else {
            new XPopup.Builder(context).asCustom(dialog).show();
        }
        return dialog;
    }

    @Override
    public void addInnerContent() {
        messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        TextView contentText2 = binding.getRoot().findViewById(R.id.tv_content_2);
        contentText2.setText(updateBean.getVersionName());
        TextView contentText3 = binding.getRoot().findViewById(R.id.tv_content_3);
        contentText3.setText(updateBean.getVersionDesc());
        progressText = binding.getRoot().findViewById(R.id.tv_progress);
        boolean forceUpdate = KeyboardUtils.getVersionCode(activity) <= updateBean.getLowVersion()
                || updateBean.getForceStatus() == 1;
        if (forceUpdate) {
            View cancel = binding.getRoot().findViewById(R.id.tv_cancel);
            cancel.setVisibility(View.GONE);
        }
        // 关闭弹窗
        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Stores the shown version in Configs.ignoreVersion before closing; this button is
            // hidden for forced updates.
            Configs.ignoreVersion.set(updateBean.getVersion());
            dismiss();
        });
        // 确认按钮：按下载状态处理
        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                // Status 1 gives the callback action 0, and status -1 gives action -1. Status 0
                // only shows a toast, and any other status does nothing.
                if (downloadStatus == 1) {
                    callback.onAction(0);
                } else if (downloadStatus == 0) {
                    ToastUtils.showShortToast("正在下载中,请稍后");
                } else if (downloadStatus == -1) {
                    callback.onAction(-1);
                }
            } else {
                KeyboardUtils.startUpdate(activity);
            }
        });
    }

    // 更新进度
    public void updateProgress(int progress, int status) {
        downloadStatus = status;
        if (progressText != null) {
            // progress and getAndroidApkSize are byte counts converted to megabytes; for example,
            // 5242880 becomes 5.0.
            float loadProgress = progress / 1024f / 1024f;
            float sizeMb = updateBean.getAndroidApkSize() / 1024f / 1024f;
            // Once the download is finished, the downloaded amount appears on both sides of the
            // slash instead of the size from the bean.
            if (status == 1) {
                progressText.setText(KeyboardUtils.formatNumber(loadProgress) + "/" + KeyboardUtils.formatNumber(loadProgress) + "M");
            } else {
                progressText.setText(KeyboardUtils.formatNumber(loadProgress) + "/" + KeyboardUtils.formatNumber(sizeMb) + "M");
            }
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_tips;
    }

    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    public UpdateCallback getCallback() {
        return callback;
    }

    public interface UpdateCallback {
        void onAction(int action);
    }


    @Override
    public boolean onBackPressed() {
        boolean forceUpdate = KeyboardUtils.getVersionCode(activity) <= updateBean.getLowVersion()
                || updateBean.getForceStatus() == 1;
        // For a forced update, the first press, or a press more than 1000 ms after the last one,
        // only shows a hint and is consumed; a press within that second falls through.
        if (forceUpdate && System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils.showShortToast("再按一次返回键退出示例应用");
            lastBackPressTime = System.currentTimeMillis();
            return true;
        } else {
            // 关闭弹窗
            dismiss();
            // Every back press that reaches here, forced or not, closes the popup and also
            // finishes the hosting activity.
            activity.finish();
            return super.onBackPressed();
        }
    }
}
