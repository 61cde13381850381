/*
 * Shows either an about-us text or a certificate image under one title bar, chosen by the
 * "intent_key" int extra read in onCreate. It creates no view models and binds a null state. It
 * closes with the reverse of the slide transition its start method opens with.
 */
package com.galnelix.app.ui.page.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public class ZhengshuActivity extends BaseActivity {
    public TitleBarView titleBar;
    public TextView infoText;
    public ImageView certificateImage;

    public int type;

    /**
     * extras may be null; without "intent_key", onCreate falls back to -1 and sets up neither
     * mode.
     */
    public static void start(Context mContext, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(mContext, ZhengshuActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // No state holder is bound, which matches the empty initViewModel.
        return new DataBindingConfig(R.layout.activity_zhengshu, 9, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        // The back button only finishes the page, so the overridden finish plays the exit slide.
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        infoText = findViewById(R.id.tv_info);
        certificateImage = findViewById(R.id.iv_zhengshu);
        // 0: about us, 1: qualification certificate
        type = getIntent().getIntExtra("intent_key", -1);
        // Any value other than 0 or 1, including the -1 default, leaves the title unset and both
        // views at their layout visibility.
        if (type == 0) {
            titleBar.setTitle("关于我们");
            infoText.setVisibility(View.VISIBLE);
            certificateImage.setVisibility(View.GONE);
        } else if (type == 1) {
            titleBar.setTitle("资质证明");
            infoText.setVisibility(View.GONE);
            certificateImage.setVisibility(View.VISIBLE);
        }
    }
}
