/*
 * Shows the follow-up popup that AcitiveDialog opens after a successful join, using the same
 * layout with second-stage detail. addInnerContent loads the background, wires close and click,
 * and observes the requester's join result. A successful result dismisses this popup and then
 * calls the SuccessCallback, while a failure only shows a toast. The click path mirrors
 * AcitiveDialog's, but joinActive uses popId and checkJoined uses id.
 */
package com.galnelix.app.ui.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ActiveDetailReq;
import com.galnelix.app.data.bean.ActiveDetailSecondBean;
import com.galnelix.app.domain.request.ActiveRequester;
import com.galnelix.app.router.PageJumpHelper;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class AcitivtySuccessDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public Context context;
    public ActiveDetailSecondBean secondDetail;
    public ActiveDetailReq request;
    public SuccessCallback callback;
    /**
     * Created at field initialisation, so it already exists when addInnerContent observes it.
     */
    public ActiveRequester requester = new ActiveRequester();

    /**
     * secondDetailBean must be non-null, because addInnerContent reads its background before any
     * null check.
     */
    public AcitivtySuccessDialog(@NonNull Context context, final ActiveDetailSecondBean secondDetailBean, SuccessCallback callback) {
        super(context);
        this.context = context;
        secondDetail = secondDetailBean;
        this.callback = callback;
    }

    /**
     * Unlike AcitiveDialog.show, this returns nothing, so the caller keeps no handle to the popup.
     */
    public static void show(Context context, final ActiveDetailSecondBean secondDetailBean, SuccessCallback callback) {
        AcitivtySuccessDialog dialog = new AcitivtySuccessDialog(context, secondDetailBean, callback);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_activity_receive;
    }

    /**
     * Dismisses before notifying, so the callback runs once this popup has started closing; a null
     * callback is skipped.
     */
    private void handleResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            dismiss();
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }

    @Override
    public void addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());

        ImageView ivAccept = binding.getRoot().findViewById(R.id.iv_accept);
        // The same '.gif' substring check as in AcitiveDialog chooses between GIF and static
        // loading.
        if (!TextUtils.isEmpty(secondDetail.getBackgroundPic()) && secondDetail.getBackgroundPic().contains(".gif")) {
            ImageLoader2.loadGif(ivAccept, secondDetail.getBackgroundPic());
        } else {
            ImageLoader2.loadUrl(ivAccept, secondDetail.getBackgroundPic());
        }
        binding.getRoot().findViewById(R.id.v_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here never calls checkJoined, unlike the first dialog's close control.
                dismiss();
            }
        });
        // Registered before the click listener, so a join started by a click already has an
        // observer.
        requester.getJoinResult().observe(this, result -> {
            handleResult(result);
        });
        binding.getRoot().findViewById(R.id.iv_accept).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondDetail != null) {
                    // With a protocol, it jumps and closes; checkJoined is not reached on this
                    // path.
                    if (!TextUtils.isEmpty(secondDetail.getProtocol())) {
                        PageJumpHelper.handleBackendJump(context, secondDetail.getProtocol());
                        dismiss();
                    } else {
                        if (!TextUtils.equals(secondDetail.getJumpPosition(), "ONLY_SHOW")) {
                            // RECEIVE_COUPON joins with popId rather than id. A jump needs a
                            // non-null jumpType, passes jumpPage as the fourth argument, and
                            // leaves this popup open.
                            if (TextUtils.equals(secondDetail.getJumpPosition(), "RECEIVE_COUPON")) {
                                requester.joinActive(secondDetail.getPopId() + "");
                            } else if (secondDetail.getJumpType() != null) {
                                JumpUtils.jumpByTypeFromContext(
                                        context,
                                        secondDetail.getJumpType(),
                                        secondDetail.getJumpOutsideUrl(),
                                        secondDetail.getJumpPage()
                                );
                            }
                        }
                        // Runs after the join or jump has been started, only for CLICK_POP without
                        // SHOW_POP, which is the same rule as the first dialog.
                        if (TextUtils.equals("PERIOD_TRIGGER", secondDetail.getDisplayFrequency())) {
                            if (secondDetail.getDisplayOperation() != null && !secondDetail.getDisplayOperation().isEmpty() && secondDetail.getDisplayOperation().contains("CLICK_POP") && !secondDetail.getDisplayOperation().contains("SHOW_POP")) {
                                requester.checkJoined("" + secondDetail.getId());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Implemented by DismissListener; onSuccess runs after a successful join result.
     */
    public interface SuccessCallback {
        void onSuccess();
    }
}
