/*
 * Shows a centered XPopup confirmation dialog built from the dialog_center layout and reports the
 * choice to the application-scope PageMessenger. The static helpers build an instance with one of
 * the four constructors and show it at once. When content is added, isCancelConfirm picks whether
 * cancel or confirm posts a PageMessage carrying type, or 13 when type is 0; type 81 also shows a
 * toast. The confirm button also runs confirmListener when one is set, and the close icon only
 * dismisses.
 */
package com.galnelix.app.ui.search.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import message.PageMessage;

public class SearchDeleteDialog<V extends ViewDataBinding> extends CenterPopupView {

    /**
     * A value of 0 keeps the layout's own texts and makes the confirming button post message 13.
     * Any other value is posted as is and turns on the resource texts below.
     */
    public int type = 0;
    /**
     * These are string resource ids, applied only when type is non-zero. A cancelRes of 0 keeps
     * the default cancel label.
     */
    public int titleRes, contentRes, actionRes, cancelRes;
    public V binding;
    public PageMessenger messenger;
    /**
     * When true, the cancel button posts the message instead of confirm.
     */
    public boolean isCancelConfirm = false;
    public OnConfirmListener confirmListener;

    public SearchDeleteDialog(@NonNull Context context) {
        super(context);
    }

    public SearchDeleteDialog(@NonNull Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.confirmListener = onConfirmListener;
    }

    public SearchDeleteDialog(@NonNull Context context, int titleRes, int contentRes, int actionRes, int type) {
        super(context);
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.actionRes = actionRes;
        this.type = type;
    }

    public SearchDeleteDialog(@NonNull Context context,
                              int titleRes,
                              int contentRes,
                              int actionRes,
                              int cancelRes,
                              int type,
                              boolean isCancelConfirm) {
        super(context);
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.actionRes = actionRes;
        this.cancelRes = cancelRes;
        this.type = type;
        this.isCancelConfirm = isCancelConfirm;
    }

    public static void create(Context context) {
        new XPopup.Builder(context)
                .asCustom(new SearchDeleteDialog(context))
                .show();
    }

    public static void showWithType(Context context, int titleRes, int contentRes, int actionRes, int type) {
        new XPopup.Builder(context)
                .asCustom(new SearchDeleteDialog(context, titleRes, contentRes, actionRes, type))
                .show();
    }

    public static void showWithCancel(Context context, int titleRes, int contentRes, int actionRes, int cancelRes, int type, boolean isCancelConfirm) {
        new XPopup.Builder(context)
                .asCustom(new SearchDeleteDialog(context, titleRes, contentRes, actionRes, cancelRes, type, isCancelConfirm))
                .show();
    }

    public static void showWithListener(Context context, OnConfirmListener onConfirmListener) {
        // With type 0 and isCancelConfirm false, confirm runs the listener first and then still
        // posts message 13.
        new XPopup.Builder(context)
                .asCustom(new SearchDeleteDialog(context, onConfirmListener))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center;
    }

    @Override
    public void addInnerContent() {
        // Taken from the application-scope ViewModel store rather than a page, so the message can
        // reach observers outside this dialog.
        messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
        // Inflated with attachToRoot false and then added to the popup container by hand, so
        // binding keeps the layout's own root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel posts only in cancel-confirm mode, and it dismisses in every case.
                if (isCancelConfirm) {
                    if (type != 0) {
                        messenger.input(new PageMessage(type));
                        if (type == 81) {//举报成功提示
                            ToastUtils2.showBottomToastOnce("举报成功");
                        }
                    } else {
                        messenger.input(new PageMessage(13));
                    }
                }
                dismiss();
            }
        });
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before any message, whichever button is set to confirm.
                if (null != confirmListener) {
                    confirmListener.onConfirm();
                }
                if (!isCancelConfirm) {
                    if (type != 0) {
                        messenger.input(new PageMessage(type));
                        if (type == 81) {
                            ToastUtils2.showBottomToastOnce("举报成功");
                        }
                    } else {
                        messenger.input(new PageMessage(13));
                    }
                }
                dismiss();
            }
        });
        // With a non-zero type, the three ids must be valid string resources, since setText with
        // an unknown id throws Resources.NotFoundException.
        if (type != 0) {
            ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText(titleRes);
            ((TextView) binding.getRoot().findViewById(R.id.tv_content)).setText(contentRes);
            ((TextView) binding.getRoot().findViewById(R.id.tv_confirm)).setText(actionRes);
            if (cancelRes != 0) {
                ((TextView) binding.getRoot().findViewById(R.id.tv_cancel)).setText(cancelRes);
            }
        }
    }
}
