/*
 * Shows a page of agreement and rule links, each of which opens a web page, with slide transitions
 * on entry and exit. getDataBindingConfig binds a States holder and a ProtocolLinks instance to
 * the layout, so taps in the layout call ProtocolLinks methods. Each method packs a URL and a
 * title into an Intent and hands it to WebviewActivity.startActivity. onCreate sets up the title
 * bar after super.onCreate has run.
 */
package com.galnelix.app.ui.page.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.h5.WebviewActivity;
import com.galnelix.app.widget.TitleBarView;

public class ProtocolActivity extends BaseActivity {
    public TitleBarView titleBar;

    /**
     * Empty state holder; it gives the binding config an activity-scoped object to bind.
     */
    public static class States extends StateHolder {

    }

    /**
     * Copies any extras onto an explicit intent for this page, and extras may be null. The cast
     * requires mContext to be an Activity, because only an Activity can override its transition.
     */
    public static void start(Context mContext, Intent extras){
        Intent intent = new Intent();
        intent.setClass(mContext, ProtocolActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Plays the reverse slide whenever the page closes, including from the title-bar back handler,
     * mirroring the entry animation in start.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * A non-static inner class, so getString and ProtocolActivity.this resolve against the running
     * activity.
     */
    public class ProtocolLinks {

        /**
         * Every link method follows the same pattern: the key "intent_url" carries the page
         * address and "intent_url_title" the title to show with it.
         */
        public void openUserAgreement() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getString(R.string.user_url));
            intent.putExtra("intent_url_title", getString(R.string.user_title));
            WebviewActivity.startActivity(ProtocolActivity.this, intent);
        }

        public void openPrivacy() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getString(R.string.private_url));
            intent.putExtra("intent_url_title", getString(R.string.private_title));
            WebviewActivity.startActivity(ProtocolActivity.this, intent);
        }

        public void openCancellation() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getString(R.string.cancellation_url));
            // This title and the next two are fixed strings instead of string resources, so they
            // do not change with the app's language.
            intent.putExtra("intent_url_title", "注销重要提示");
            WebviewActivity.startActivity(ProtocolActivity.this, intent);
        }

        public void openIntention() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getString(R.string.intention_url));
            intent.putExtra("intent_url_title", "商户入驻申请协议");
            WebviewActivity.startActivity(ProtocolActivity.this, intent);
        }

        public void openPlatformRules() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getString(R.string.platform_url));
            intent.putExtra("intent_url_title", "平台规则");
            WebviewActivity.startActivity(ProtocolActivity.this, intent);
        }

        public void openUserRight() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getString(R.string.user_right_url));
            intent.putExtra("intent_url_title", getString(R.string.user_right));
            WebviewActivity.startActivity(ProtocolActivity.this, intent);
        }
    }

    public PageMessenger messenger;
    public States states;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(States.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // data binding variable ids for the state holder and the click handlers
        return new DataBindingConfig(R.layout.activity_protocol,
                9, states)
                .addBindingParam(2, new ProtocolLinks());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the layout being in place once super.onCreate returns; otherwise findViewById
        // would give null.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("协议规则");
        titleBar.setBackListener(this::onBackClicked);
    }
}
