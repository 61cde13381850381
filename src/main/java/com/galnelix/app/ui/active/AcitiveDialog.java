/*
 * Shows a centred popup for one activity detail, with a background image that acts as the action
 * button and a close control. addInnerContent builds the view and wires both clicks. For
 * PERIOD_TRIGGER activities, it calls checkJoined on the shared requester at build time, on close
 * or on click, depending on the displayOperation flags. joinActive is called for RECEIVE_COUPON,
 * and results posted to getJoinResult reach handleResult. That method may open an
 * AcitivtySuccessDialog which, on its own success, closes this one.
 */
package com.galnelix.app.ui.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ActiveDetailBean;
import com.galnelix.app.domain.request.ActiveRequester;
import com.galnelix.app.router.PageJumpHelper;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 活动弹窗
 */
public class AcitiveDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public Context context;
    public ImageView bgImage;
    public ActiveDetailBean activeDetail;
    public String extraText;
    public ActiveRequester requester;


    /**
     * Only stores the arguments; the view is built later in addInnerContent, so detailBean may be
     * null and each later use checks it.
     */
    public AcitiveDialog(@NonNull Context context, final ActiveDetailBean detailBean) {
        super(context);
        this.context = context;
        activeDetail = detailBean;
        requester = new ActiveRequester();
    }

    /**
     * Builds and shows the popup in one step, and returns it so the caller keeps a handle.
     */
    public static AcitiveDialog show(Context context, final ActiveDetailBean detailBean) {
        AcitiveDialog dialog = new AcitiveDialog(context, detailBean);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    /**
     * Together with getMinimumWidth this keeps the width between 40% and 80% of the app width; for
     * example, 1080 px gives 432 to 864 px.
     */
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * .8f);
    }

    @Override
    public int getMinimumWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * .4f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_activity_receive;
    }

    @Override
    public void addInnerContent() {

        // A missing jump type becomes 0 before any click reads it, so jumpByTypeFromContext never
        // receives null from here.
        if(activeDetail != null && activeDetail.getJumpType() == null){
            activeDetail.setJumpType(0);
        }
        // Inflated with attachToRoot false and then added by hand, so the binding root is the view
        // placed in the popup container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        bgImage = binding.getRoot().findViewById(R.id.iv_accept);
        // The image may grow to 75% of the app height; for example, 1600 px caps it at 1200 px,
        // and adjustViewBounds keeps its aspect ratio under that cap.
        int maxHeight = (int) (XPopupUtils.getAppHeight(getContext()) * 0.75f);
        bgImage.setAdjustViewBounds(true);
        bgImage.setMaxHeight(maxHeight);

        // Full width and wrap-content height replace the layout's own params, so the height
        // follows the picture.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        bgImage.setLayoutParams(layoutParams);
        bgImage.requestLayout();
        binding.getRoot().findViewById(R.id.v_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing counts as the trigger only when displayOperation contains CLOSE_POP; the
                // dialog closes either way.
                if (activeDetail != null && TextUtils.equals("PERIOD_TRIGGER", activeDetail.getDisplayFrequency())) {
                    if (activeDetail.getDisplayOperation() != null && !activeDetail.getDisplayOperation().isEmpty() && activeDetail.getDisplayOperation().contains("CLOSE_POP")) {
                        requester.checkJoined("" + activeDetail.getId());
                    }
                }
                dismiss();
            }
        });
        binding.getRoot().findViewById(R.id.iv_accept).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activeDetail != null) {
                    if (TextUtils.equals("PERIOD_TRIGGER", activeDetail.getDisplayFrequency())) {
                        // Excluding SHOW_POP avoids a second checkJoined, because that case
                        // already called it when the popup was built.
                        if (activeDetail.getDisplayOperation() != null && !activeDetail.getDisplayOperation().isEmpty() && activeDetail.getDisplayOperation().contains("CLICK_POP") && !activeDetail.getDisplayOperation().contains("SHOW_POP")) {
                            requester.checkJoined("" + activeDetail.getId());
                        }
                    }
                    // A protocol wins over jumpPosition. ONLY_SHOW does nothing and leaves the
                    // dialog open, and RECEIVE_COUPON also stays open until handleResult runs.
                    if (!TextUtils.isEmpty(activeDetail.getProtocol())) {
                        PageJumpHelper.handleBackendJump(context, activeDetail.getProtocol());
                        dismiss();
                    } else if (!TextUtils.equals(activeDetail.getJumpPosition(), "ONLY_SHOW")) {
                        if (TextUtils.equals(activeDetail.getJumpPosition(), "RECEIVE_COUPON")) {
                            requester.joinActive(activeDetail.getId() + "");
                        } else {
                            JumpUtils.jumpByTypeFromContext(context, activeDetail.getJumpType(), activeDetail.getJumpOutsideUrl(), activeDetail.getName());
                            dismiss();
                        }
                    }
                }
            }
        });
        if (activeDetail != null) {
            // A GIF is detected only by a '.gif' substring anywhere in the URL; anything else,
            // including an empty URL, goes to loadUrl.
            if (!TextUtils.isEmpty(activeDetail.getBackgroundPic()) && activeDetail.getBackgroundPic().contains(".gif")) {
                ImageLoader2.loadGif(bgImage, activeDetail.getBackgroundPic());
            } else {
                ImageLoader2.loadUrl(bgImage, activeDetail.getBackgroundPic());
            }
            if (TextUtils.equals("PERIOD_TRIGGER", activeDetail.getDisplayFrequency())) {
                if (activeDetail.getDisplayOperation() != null && !activeDetail.getDisplayOperation().isEmpty() && activeDetail.getDisplayOperation().contains("SHOW_POP")) {
                    requester.checkJoined("" + activeDetail.getId());
                }
            }
        }

        // The popup itself is the lifecycle owner, which ties the observer to this dialog.
        requester.getJoinResult().observe(this, result -> {
            handleResult(result);
        });
    }

    /**
     * A success with isSystemDefaultGet 0 opens the second popup only if one is set. Other
     * successes toast the result cast to String, and failures toast the status message.
     */
    public final void handleResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            if (activeDetail != null && activeDetail.getIsSystemDefaultGet() == 0) {
                if (activeDetail.getSecondPop() != null) {
                    AcitivtySuccessDialog.show(context, activeDetail.getSecondPop(), new DismissListener(this));
                }
            } else {
                ToastUtils2.showBottomToastOnce((String) result.getResult());
            }
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }
}
