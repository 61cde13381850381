/*
 * Builds a centered XPopup on the same layout as PermissonConfirmTipsDialog, filled with text from
 * R.string.permission_tips. Three searched phrases are set bold, and a six-character run after
 * each becomes clickable: the first opens the user agreement and the other two open the privacy
 * policy. create() shows it with outside taps disabled. The buttons keep the layout's own labels
 * and post AppEvent.PrivacyDisagree or AppEvent.PrivacyAgree through EventBusUtils before
 * dismissing. A back press posts AppEvent.PrivacyExit.
 */
package com.galnelix.app.ui.page.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.widget.ClickTextSpan;
import com.galnelix.app.widget.ITextListener;
import com.live.module.core.event.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class PermissonTipsDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public PageMessenger pageMessenger;
    public Activity activity;
    public static final String TAG = "tb-隐私政策弹框1";

    public PermissonTipsDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the activity is
        // what the click spans pass to PageRouter.
        activity = (Activity) context;
    }

    public static void create(Context context) {
        Log.e(TAG, "隐私政策弹框1");
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new PermissonTipsDialog(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return com.live.module.core.R.layout.dialog_permison_tips;
    }

    public TextView contentView;
    public SpannableStringBuilder contentText;

    @Override
    public void addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());

        contentView = binding.getRoot().findViewById(R.id.tv_content);
        contentText = new SpannableStringBuilder();
        String firstStr = getResources().getString(R.string.permission_tips);

        contentText.append(firstStr);

        // Each bold range starts at a searched phrase and spans exactly its length, so the
        // resource must contain all three phrases verbatim. A missing phrase makes indexOf return
        // -1, and setSpan then throws.
        int index1 = firstStr.indexOf("当您注册成为云禾用户(注册云禾用户相关内容您可阅读");

        // 25 is the first phrase's length, so startIndex1 points just past it, where the
        // user-agreement link begins.
        int startIndex1 = index1 + 25;

        int index2 = firstStr.indexOf(")并同意");
        // 4 covers the closing parenthesis plus the three characters after it, so the first
        // privacy link starts right after that phrase.
        int startIndex2 = index2 + 4;

        int index3 = firstStr.indexOf("后,方可使用云禾优品APP的网上购物功能。请您仔细阅读以下内容,并选择是否同意");
        // 39 is the third phrase's length, and the second privacy link starts right after it.
        int startIndex3 = index3 + 39;

        contentText.setSpan(new StyleSpan(Typeface.BOLD), index1, startIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setSpan(new StyleSpan(Typeface.BOLD), index2, startIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setSpan(new StyleSpan(Typeface.BOLD), index3, startIndex3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickTextSpan userClick = new ClickTextSpan("", activity, new ITextListener() {
            @Override
            public void onClickText(String text) {
                PageRouter.INSTANCE.toProtocolPage(activity, "/h5/agreement/merLoginAgreement", "用户协议");
            }
        });

        ClickTextSpan privaceProtocolClick = new ClickTextSpan("", activity, new ITextListener() {
            @Override
            public void onClickText(String text) {
                PageRouter.INSTANCE.toProtocolPage(activity, "/h5/agreement/userPrivacyAgreement", "隐私政策");
            }
        });

        // The second privacy link needs its own span object, because setSpan called again with the
        // same object moves that span instead of adding a second range.
        ClickTextSpan privacyProtocolClick2 = new ClickTextSpan("", activity, new ITextListener() {
            @Override
            public void onClickText(String text) {
                PageRouter.INSTANCE.toProtocolPage(activity, "/h5/agreement/userPrivacyAgreement", "隐私政策");
            }
        });

        // The link lengths are fixed at 6 characters rather than read from string resources. A
        // title longer than 6 at any of these spots is only partly clickable, and an end beyond
        // the text length makes setSpan throw.
        contentText.setSpan(userClick, startIndex1, startIndex1 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contentText.setSpan(privaceProtocolClick, startIndex2, startIndex2 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contentText.setSpan(privacyProtocolClick2, startIndex3, startIndex3 + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        contentView.setText(contentText);

        // 为TextView设置可以点击链接的MovementMethod
        contentView.setMovementMethod(LinkMovementMethod.getInstance());


        // Unlike the confirm dialog, this one keeps the labels from the layout; cancel posts
        // PrivacyDisagree.
        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "点击取消");
                EventBusUtils.INSTANCE.postEvent(AppEvent.PrivacyDisagree.INSTANCE);
                dismiss();
            }
        });

        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "点击确定");
                EventBusUtils.INSTANCE.postEvent(AppEvent.PrivacyAgree.INSTANCE);
                dismiss();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // This class does not override onKeyDown, so the back press arrives here. It posts
        // PrivacyExit and then defers to XPopup's default back handling.
        EventBusUtils.INSTANCE.postEvent(AppEvent.PrivacyExit.INSTANCE);
        return super.onBackPressed();
    }

}
