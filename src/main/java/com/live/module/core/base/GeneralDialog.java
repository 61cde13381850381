/*
 * Two-button prompt dialog with default title, content and button texts. setData stores new texts
 * and the click listener, then shows the dialog or updates the visible views directly. onStart
 * copies the stored texts into the views each time the dialog starts, and hides the cancel button
 * after setGoneCancel. A click reports to the listener whether the confirm button was pressed.
 */
package com.live.module.core.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.module.core.databinding.CoreDialogGeneralBinding;

public class GeneralDialog extends BaseDialog<CoreDialogGeneralBinding>{

    private String title = "温馨提示";
    private String content = "为保障您的账户安全，请设置支付密码";
    private String breakText= "取消";
    private String okText = "去设置";
    private boolean cancelIsGson = false;
    private GeneralCall itemCall;

    public GeneralDialog(@NonNull Context context) {
        super(context);
    }

    public GeneralDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public GeneralDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void initData() {
        // Passes this dialog to the layout as its presenter variable, then sizes the window to
        // wrap its content height and centers it.
        binding.setPresenter(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }
    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // isOk is true only for the tvOk view; any other clicked view reports false.
        itemCall.generalCall(this,view.getId() == binding.tvOk.getId());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvBreak.setText(breakText);
        binding.tvOk.setText(okText);
        // Checked only here, so setGoneCancel on a dialog that is already showing takes effect at
        // its next start.
        if (cancelIsGson){
            binding.tvBreak.setVisibility(View.GONE);
        }
    }

    /***
     *
     * @param title 显示的弹框的title
     * @param content 显示的弹框的内容
     * @param breakContent 取消事件显示的内容
     * @param okContent 确定事件显示的内容
     * @param listener 点击回调
     */
    public GeneralDialog setData(String title, String content, String breakContent, String okContent, @NonNull GeneralCall listener){
        try {
            this.title = title;
            this.breakText = breakContent;
            this.okText = okContent;
            this.content = content;
            this.itemCall = listener;

            // When not showing, show() leads to onStart, which copies the new fields into the
            // views, so the method returns at once. When showing, onStart will not run again, so
            // the views are updated directly.
            if (!isShowing()){
                show();
                return this;
            }
            binding.tvTitle.setText(title);
            binding.tvContent.setText(content);
            binding.tvBreak.setText(breakContent);
            binding.tvOk.setText(okContent);
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }
    /***
     * 只有确定按钮的事件
     */
    public GeneralDialog setGoneCancel(){
        cancelIsGson = true;
        return this;
    }


    public interface GeneralCall{
        void generalCall(Dialog dialog, Boolean isOk);
    }


}
