/*
 * Centered confirmation popup built from dialog_receipt_tips: the show helper creates it with an
 * optional ReceiptAction and displays it through XPopup. The close icon only dismisses, while the
 * confirm button runs the action when one is set and then dismisses.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class ReceiptTipsDialog<B extends ViewDataBinding> extends CenterPopupView {
    /**
     * Filled in addInnerContent, so it stays null until the popup builds its content.
     */
    public B binding;
    public ReceiptTipsDialog.ReceiptAction action;
    public static ReceiptTipsDialog show(Context context, ReceiptTipsDialog.ReceiptAction action) {
        ReceiptTipsDialog dialog = new ReceiptTipsDialog(context,action);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }
    public ReceiptTipsDialog(@NonNull Context context,ReceiptTipsDialog.ReceiptAction action) {
        super(context);
        this.action = action;
    }
   @Override
    public void addInnerContent() {
        // The layout is inflated without attaching and then added to centerPopupContainer, so the
        // binding's root is the popup's inner content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
       binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               dismiss();
           }
       });
       binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // A null action is allowed; confirm then only closes the popup.
               if(action!=null) {
                   action.action();
               }
               dismiss();
           }
       });
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_receipt_tips;
    }
    public interface ReceiptAction {
        public void action();
    }
}
