/*
 * Entry page of the merchant application, where the user picks one of three store types. Each
 * choice starts the first info step with the matching intent_type. It also registers this page in
 * the application's activity map, so the success page can finish it later. The back button instead
 * clears that entry and finishes. A link action opens the application guide in the in-app web
 * view.
 */
package com.galnelix.app.ui.page.mine.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.h5.WebviewActivity;
import com.galnelix.app.widget.TitleBarView;

/**
 * 选择入驻类型页
 */
public class MerchantApplyTypeActivity extends BaseActivity {
    private TitleBarView titleBar;
    private PageMessenger messenger;
    /**
     * Stored in the activity map under this page's key when a type is chosen.
     */
    private Activity activity;//记录当前页面

    /**
     * Values of intent_type carried through every later step. There they pick the title, the step
     * counter and the success page title.
     */
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_PERSONAL_BUSINESS = 1;
    public static final int TYPE_ENTERPRISE = 2;

    /**
     * 启动页面
     *
     * @param context
     * @param intent
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent();
        starter.setClass(context, MerchantApplyTypeActivity.class);
        if (null != intent) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        //9、2为布局中绑定变量的编号
        return new DataBindingConfig(R.layout.activity_merchant_apply_type, 9, null)
                .addBindingParam(2, new TypeClickActions());
    }

    @Override
    protected void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        //返回事件处理
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves a null entry for this page, the same key each choose method fills with
                // this activity.
                MainApplication.getInstance().getActivities().put("MerchantApplyTypeActivity", null);
                finish();
            }
        });
        titleBar.setTitle("请选择店铺类型");
        activity = this;
    }

    public class TypeClickActions {
        /**
         * 了解如何申请
         */
        public void openDocumentAsk() {
            Intent intent = new Intent();
            intent.putExtra("intent_url", getResources().getString(R.string.document_ask));//申请文档了解
            // Passes an empty title together with the guide URL taken from string resources.
            intent.putExtra("intent_url_title", "");
            WebviewActivity.startActivity(MerchantApplyTypeActivity.this, intent);
        }

        /**
         * 开通个人类型
         */
        public void choosePersonal() {
            //记录入驻类型
            Intent intent = new Intent();
            intent.putExtra("intent_type", TYPE_PERSONAL);
            // Starts the first info step with the chosen type, then registers this activity so the
            // success page can close it along with the later steps.
            MerchantApplyInfo1Activity.start2(MerchantApplyTypeActivity.this, intent);
            MainApplication.getInstance().getActivities().put("MerchantApplyTypeActivity", activity);
        }

        /**
         * 开通个体商户类型
         */
        public void choosePersonalBusiness() {
            Intent intent = new Intent();
            // Same flow as choosePersonal, with type 1.
            intent.putExtra("intent_type", TYPE_PERSONAL_BUSINESS);
            MerchantApplyInfo1Activity.start2(MerchantApplyTypeActivity.this, intent);
            MainApplication.getInstance().getActivities().put("MerchantApplyTypeActivity", activity);
        }

        /**
         * 开通企业商户类型
         */
        public void chooseEnterprise() {
            Intent intent = new Intent();
            // Same flow as choosePersonal, with type 2, the enterprise type, which shows a 4/4
            // step count in step 3.
            intent.putExtra("intent_type", TYPE_ENTERPRISE);
            MerchantApplyInfo1Activity.start2(MerchantApplyTypeActivity.this, intent);
            MainApplication.getInstance().getActivities().put("MerchantApplyTypeActivity", activity);
        }
    }
}
