/*
 * Handles the delete control of the cart dialog. It asks for confirmation, naming the adapter's
 * selected count, and then removes every selected item in groups not flagged out of data, together
 * with its selection flag. Afterwards it redraws the list, reports zero totals to the dialog's
 * summary listener if one is set, and closes the dialog.
 */
package com.galnelix.app.ui.page.allowance.dialog;

import android.view.View;

import com.galnelix.app.widget.dialog.CenterNormalDialog;


/**
 * 清空购物车点击事件处理器
 */
public class ClearAllClickListener implements View.OnClickListener {

    private final CouponCartDialog dialog;

    public ClearAllClickListener(final CouponCartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CenterNormalDialog.show(
                CouponCartDialog.activityForDeleteSelected(dialog),
                "删除确认",
                "确定要删除这" + dialog.cartAdapter.getSelectedCount() + "件商品吗？",
                "我再想想",
                "删除",
                v -> clearAll(v)
        );
    }

    /**
     * Drops the selected items and their selection states together, so the two lists stay the same
     * length. A group left with no items is kept.
     */
    private void clearAll(View view) {
        // 删除选中的商品及其选择状态（与提示中的件数一致，失效分组不计）
        for (int i = 0; i < dialog.cartInfoLists.size(); i++) {
            // Walks each group backwards so that a removal only shifts items already visited. With
            // flags [T,T], index 1 goes first and then index 0, whereas a forward pass would skip
            // the second item.
            for (int j = dialog.cartInfoLists.get(i).getCartInfoList().size() - 1; j >= 0; j--) {
                if (dialog.cartAdapter.getSelectList().get(i).get(j) && !dialog.cartInfoLists.get(i).isOutData()) {
                    dialog.cartInfoLists.get(i).getCartInfoList().remove(j);
                    // The matching selection flag is dropped too, keeping indexes aligned for the
                    // next lookup.
                    dialog.cartAdapter.getSelectList().get(i).remove(j);
                }
            }
        }

        // 通知适配器数据变化
        dialog.cartAdapter.notifyDataSetChanged();

        // 重置回调
        if (dialog.listener != null) {
            // Reports a zero count and zero prices as strings before closing; the dialog is
            // dismissed on both branches.
            dialog.listener.onPriceChanged("0", "0", "0");
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    // 确认弹框点击“删除”后回调
    public static void confirmClearAll(ClearAllClickListener listener, View view) {
        // Static entry point that runs the private removal for a given listener.
        listener.clearAll(view);
    }
}
