/*
 * Builds a centered XPopup whose body text comes from R.string.permission_tips1: three phrases are
 * set bold, and two runs become clickable spans that open the user agreement and privacy policy
 * pages. create() is the entry point; it shows the dialog with outside taps disabled, and
 * addInnerContent fills the shared layout and wires the buttons. The cancel button posts
 * AppEvent.PrivacyExit and the confirm button posts AppEvent.PrivacyDisagreeConfirm through
 * EventBusUtils, and each then dismisses. A back press sends PageMessage 63 to the
 * application-scoped PageMessenger.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.widget.ClickTextSpan;
import com.galnelix.app.widget.ITextListener;
import com.live.module.core.event.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import message.PageMessage;

/**
 * create() uses the raw type, so binding is typed as a plain ViewDataBinding there, and views are
 * looked up by id rather than through generated binding fields.
 */
public class PermissonConfirmTipsDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public PageMessenger pageMessenger;
    public Activity activity;
    public static final String TAG = "tb-隐私政策弹框2";

    public PermissonConfirmTipsDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException; the
        // activity is later handed to ClickTextSpan and PageRouter to open the agreement pages.
        activity = (Activity) context;
    }

    public static void create(Context context) {
        Log.e(TAG, "隐私政策弹框2");
        // dismissOnTouchOutside(false) means taps outside the card do not close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new PermissonConfirmTipsDialog(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        // The layout comes from the core module and PermissonTipsDialog uses the same one, which
        // is why addInnerContent overwrites the button labels here.
        return com.live.module.core.R.layout.dialog_permison_tips;
    }

    public TextView contentView;
    public SpannableStringBuilder contentText;

    @Override
    public void addInnerContent() {
        // Inflating with attachToRoot false and then adding the root by hand keeps the binding
        // object while placing its view inside centerPopupContainer.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());

        contentView = binding.getRoot().findViewById(R.id.tv_content);
        contentText = new SpannableStringBuilder();
        String firstStr = getResources().getString(R.string.permission_tips1);

        contentText.append(firstStr);

        // Bold ranges are found by searching the loaded string for fixed phrases, so the resource
        // text must contain them verbatim. If a phrase is missing, indexOf gives -1, and the
        // setSpan calls below get a negative start and throw.
        int index1 = firstStr.indexOf("用户您好，若您不同意");

        // 10 is the length of the searched phrase, so startIndex1 is the first character after it,
        // where the user-agreement link begins. For example, if the phrase sits at 0, it is bold
        // over 0..10 and the link starts at 10.
        int startIndex1 = index1 + 10;

        // This takes the first occurrence of the single character anywhere in the text. An earlier
        // occurrence of it would move both this bold character and the privacy link.
        int index2 = firstStr.indexOf("和");

        int startIndex2 = index2 + 1;

        int index3 = firstStr.indexOf("很遗憾我们将无法为您提供云禾优品APP的相关服务，您需要同意以上协议后，才能使用云禾优品APP。");
        // 48 equals the length of the third searched phrase, so the whole sentence is bolded.
        int endIndex3 = index3 + 48;

        // EXCLUSIVE_EXCLUSIVE keeps the bold spans from growing if text is later inserted at their
        // edges.
        contentText.setSpan(new StyleSpan(Typeface.BOLD), index1, startIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setSpan(new StyleSpan(Typeface.BOLD), index2, startIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setSpan(new StyleSpan(Typeface.BOLD), index3, endIndex3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both click spans ignore the text argument and open a fixed agreement path with a fixed
        // page title through PageRouter.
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

        String userTitle = getResources().getString(R.string.user_title);
        // The link length comes from the user_title string, so the link covers that many
        // characters starting right after the first phrase. A title whose length differs from the
        // text at that spot leaves part of the link plain or marks neighbouring characters as
        // clickable.
        contentText.setSpan(userClick, startIndex1, startIndex1 + userTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        String privateTitle = getResources().getString(R.string.private_title);
        // The privacy link likewise starts just after the first searched character and runs for
        // private_title's length.
        contentText.setSpan(privaceProtocolClick, startIndex2, startIndex2 + privateTitle.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        contentView.setText(contentText);

        // 为TextView设置可以点击链接的MovementMethod
        contentView.setMovementMethod(LinkMovementMethod.getInstance());


        ((TextView) binding.getRoot().findViewById(R.id.tv_cancel)).setText("放弃使用");
        ((TextView) binding.getRoot().findViewById(R.id.tv_confirm)).setText("同意并继续使用");

        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "点击取消");
                // Cancel posts PrivacyExit, the same event PermissonTipsDialog sends on a back
                // press, before dismissing.
                EventBusUtils.INSTANCE.postEvent(AppEvent.PrivacyExit.INSTANCE);
                dismiss();
            }
        });

        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "点击确定");
                // Confirm posts PrivacyDisagreeConfirm, not an agree event; what follows is up to
                // the event-bus subscribers.
                EventBusUtils.INSTANCE.postEvent(AppEvent.PrivacyDisagreeConfirm.INSTANCE);
                dismiss();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The messenger is taken from the application scope, so observers outside this dialog
        // receive message 63 before the superclass handles the back press.
        PageMessenger messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
        messenger.input(new PageMessage(63));
        return super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK is reported as consumed in this override; all other keys fall through to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
