/*
 * Shows a local-life page with a single-row grid of five service entries built from two parallel
 * arrays; tapping any entry only shows a toast. Two static starters open the page with a
 * right-to-left slide, and finish plays the reverse slide on the way out. The layout binds a state
 * holder and a click proxy whose onBack closes the page.
 */
package com.galnelix.app.ui.page.locallife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import report.PageReporter;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.main.adapter.MainMenuAdapterNew;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.live.module.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeActivity extends BaseActivity {

    /**
     * Entries pair with menuIcons by index, and the loop in onCreate runs over this array's
     * length, so both arrays must keep the same length.
     */
    public String[] menuNames = {"外卖", "打车", "酒店", "景区", "缴费"};
    public int[] menuIcons = {R.mipmap.ic_takeout, R.mipmap.ic_taxi, R.mipmap.ic_hotel, R.mipmap.ic_scenic, R.mipmap.ic_pay_fees};

    /**
     * Requires an Activity context, since the cast for the transition fails on any other context.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, LocalLifeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void startByContext(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, LocalLifeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // NEW_TASK lets the page start from a non-Activity context, and the slide transition is
        // applied only when the context is an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public class ClickProxy {
        /**
         * 监听返回
         */
        public void onBack() {
            // Closing through finish also runs the reverse slide set in the override below.
            finish();
        }
    }

    public LocalLifeStates states;
    public RecyclerView rvModule;

    @Override
    public void requestActive() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();

        rvModule = findViewById(R.id.rv_module);
        List<ModuleItemBean> items = new ArrayList<>();


        for (int i = 0; i < menuNames.length; i++) {
            ModuleItemBean item = new ModuleItemBean();
            item.icon = menuIcons[i];
            item.title = menuNames[i];
            items.add(item);
        }

        MainMenuAdapterNew mman = new MainMenuAdapterNew(getBaseContext());
        // Five columns match the five entries, so they all fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 5);
        mman.setData(items);
        mman.setListener(new RecyclerViewItemClickListener() {
            @Override
            public  void clickItem(View v, int position) {
                // Every entry shows the same fixed toast regardless of position.
                ToastUtils2.showBottomToastOnce("页面开发中 敬请期待");
            }
        });
        rvModule.setLayoutManager(layoutManager);
        rvModule.setFocusable(false);
        rvModule.setAdapter(mman);

        PageReporter.report(this, 22, "");
    }

    @Override
    public void initViewModel() {
        // Scoped to this activity, so the same holder is the one passed to the layout in
        // getDataBindingConfig.
        states = getActivityScopeViewModel(LocalLifeStates.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 44: states variable id, 6: click proxy variable id
        return new DataBindingConfig(R.layout.activity_local_life, 44, states)
                .addBindingParam(6, new ClickProxy());
    }

    public static class LocalLifeStates extends StateHolder {
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit uses the reverse of the entering slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void showActiveDialog() {
    }
}
