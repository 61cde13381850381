/*
 * Closing page of the merchant application. It sets its title from intent_type. On either back
 * action it asks the application to close the type page and the three info steps by their map
 * keys, then finishes itself. It holds no view model or data of its own.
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
import com.galnelix.app.widget.TitleBarView;

import java.util.Arrays;

/**
 * 入驻申请成功页
 */
public class MerchantApplySuccessActivity extends BaseActivity {
    private TitleBarView titleBar;

    private int type;

    /**
     * 启动页面
     *
     * @param context
     * @param intent
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent();
        starter.setClass(context, MerchantApplySuccessActivity.class);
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
        return new DataBindingConfig(R.layout.activity_merchant_apply_success, 9, null)
                .addBindingParam(2, new SuccessClickActions());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the personal type, when the extra is missing.
        type = getIntent().getIntExtra("intent_type", 0);
        titleBar = findViewById(R.id.title_bar);
        //返回事件处理
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The earlier flow pages are closed before this page finishes, both here and in
                // SuccessClickActions.
                finishApplySteps();
                finish();
            }
        });

        // Types 0, 1 and 2 each get their own title; any other value keeps the layout's default
        // title.
        switch (type) {
            case 2:
                titleBar.setTitle("企业商家入驻");
                break;
            case 1:
                titleBar.setTitle("个人商家入驻");
                break;
            case 0:
                titleBar.setTitle("个人入驻");
                break;
        }
    }

    /**
     * Bound to layout variable 2 in getDataBindingConfig; its back action matches the title bar's.
     */
    public class SuccessClickActions {
        //返回事件处理
        public void onBackClick() {
            finishApplySteps();
            finish();
        }
    }

    /**
     * 清除入驻的所有栈页
     */
    private void finishApplySteps() {
        // Removes the pages by their fixed class-name keys and finishes those still open.
        MainApplication.getInstance().finishActs(Arrays.asList("MerchantApplyTypeActivity",
                "MerchantApplyInfo1Activity", "MerchantApplyInfo2Activity", "MerchantApplyInfo3Activity"));
    }
}
