/*
 * Shows a centered upload-progress popup. The caller pushes progress through updateProgress. The
 * cancel button first calls the optional CancelListener and then dismisses the popup.
 */
package com.galnelix.app.ui.live.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 自定义弹窗
 */
public class CustomPopup extends CenterPopupView {

    private ProgressBar progressBar;
    private TextView progressText,speedText;
    private TextView cancelButton;
    private CancelListener cancelListener;

    public interface CancelListener {
        void onCancel();
    }

    public CustomPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Does nothing before onCreate binds the views. With progress 42.37, transferred 5242880 and
     * total 10485760, the bar is set to 42 (the cast truncates), and the text shows 42.4%
     * (5.0MB/10.0MB), with each byte count divided by 1048576.
     */
    public void updateProgress(float progress,long totalBitsTransferred,long totalSize) {
        if (progressBar != null) {
            progressBar.setProgress((int)progress);
        }
        if (progressText != null) {
            String text = String.format("上传进度: %.1f%% (%.1fMB/%.1fMB)",
                    progress,totalBitsTransferred/1048576.0,totalSize/1048576.0);
            progressText.setText(text);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_upload_popup;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.tv_progress);
        speedText = findViewById(R.id.tv_speed);
        cancelButton = findViewById(R.id.btn_cancel);
        // The popup is dismissed whether or not a listener is set.
        cancelButton.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
    }

    /**
     * Can be set before or after the popup is created, because the listener is read only when the
     * button is clicked.
     */
    public void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }
}
