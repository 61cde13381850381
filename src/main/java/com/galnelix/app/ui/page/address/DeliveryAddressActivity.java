/*
 * Shows the user's delivery addresses and lets them add, edit, delete and pick a default, either
 * in plain list mode or in pick mode entered through startWithType. Each onResume asks the
 * requester for the list, and the observers registered in onCreate handle list, set-default and
 * delete results. The adapter owns the current selection and the manage-mode flag, while
 * ClickProxy turns row and toolbar clicks into requester calls or EditAddressActivity launches. In
 * pick mode the screen closes once the server confirms the default, and a 402 list response sends
 * the user to login.
 */
package com.galnelix.app.ui.page.address;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.address.adapter.DeliveryAddressAdapter;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import listener.AddressClickListener;

public class DeliveryAddressActivity extends BaseActivity {
    public TextView manageButton;
    public TitleBarView titleBar;
    public DeliveryAddressStates states;
    public AddressRequester requester;
    /**
     * Value of the "intent_key" extra; it is null when the screen is opened through start, which
     * keeps list mode.
     */
    public String type;
    public DeliveryAddressAdapter adapter;
    /**
     * Address the user confirmed for deletion, kept until the delete result arrives so the
     * observer can tell whether the default was removed.
     */
    private AddressBean pendingDelete;

    public static void start(Context context) {
        Intent i = new Intent(context, DeliveryAddressActivity.class);
        context.startActivity(i);
    }

    public static void startWithType(Context context, String type) {
        Intent i = new Intent(context, DeliveryAddressActivity.class);
        i.putExtra("intent_key", type);
        context.startActivity(i);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // One proxy serves both the layout and the adapter, so row clicks and toolbar clicks reach
        // the same handlers.
        ClickProxy proxy = new ClickProxy();

        adapter = new DeliveryAddressAdapter(this, proxy);

        return new DataBindingConfig(R.layout.activity_delivery_address,
                9, states)
                .addBindingParam(2, proxy)
                .addBindingParam(1, adapter);
    }

    @Override
    public void initViewModel() {
        states = getActivityScopeViewModel(DeliveryAddressStates.class);
        requester = getActivityScopeViewModel(AddressRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before registerEvents so the list and set-default handlers see the mode on their
        // first result.
        type = getIntent().getStringExtra("intent_key");
        manageButton = findViewById(R.id.tv_manage);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("收货地址");

        registerEvents();
    }

    private void registerEvents() {
        requester.getAddressListResult().observe(this, dataResult -> {
            handleListResult(dataResult);
        });

        requester.getSetDefaultResult().observe(this, dataResult -> {
            handleSetDefaultResult(dataResult);
        });

        requester.getDeleteResult().observe(this, dataResult -> {
            if (dataResult.getResponseStatus().isSuccess()) {
                ToastUtils.showShortToast("删除成功");
                // Clearing the selection stops the save button from submitting the id of a default
                // that no longer exists; the reload then refills it from whichever row the server
                // now flags as default.
                if (pendingDelete != null && pendingDelete.isDefault()) {
                    adapter.setSelectedAddress(null);
                }
                requester.loadAddressList();
            } else {
                ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            }
        });
    }

    private void handleListResult(DataResult<List<AddressBean>> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            List<AddressBean> addresses = dataResult.getResult();
            if (addresses != null) {
                states.addresses.set(addresses);
            }
            // Pick mode with at least one address swaps the manage and add controls for the save
            // button; an empty list keeps them so the user can add an address.
            if (type != null && addresses != null && !addresses.isEmpty()) {
                findViewById(R.id.tv_manage).setVisibility(View.GONE);
                findViewById(R.id.lin_add).setVisibility(View.GONE);
                findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            //登录校验处理
            if ("402".equalsIgnoreCase(dataResult.getResponseStatus().getResponseCode())) {
                LoginOneActivity.start(this, null);
                finish();
            }
        }
    }

    private void handleSetDefaultResult(DataResult<?> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("设置成功");
            // Only pick mode closes on success; TextUtils.isEmpty also treats an empty type string
            // as list mode here.
            if (!TextUtils.isEmpty(type)) {
                finish();
            }
        } else {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example after EditAddressActivity closes,
        // so added or edited addresses show up.
        requester.loadAddressList();
    }

    public class ClickProxy implements AddressClickListener {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onManageClick() {
            if (adapter.isManageMode()) {
                manageButton.setText("管理");
                adapter.setManageMode(false);
            } else {
                manageButton.setText("退出管理");
                adapter.setManageMode(true);
            }
            // Each row's edit icon, visibility and click target depend on the mode, so all rows
            // are redrawn.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onDelete(AddressBean item) {
            TipsDialog.Builder(DeliveryAddressActivity.this)
                    .setTitle("删除确认")
                    .setContent("你确定要删除该地址吗")
                    .setDialogClickListener(tipsDialog -> {
                        // Recorded only when the user confirms, so cancelling leaves the previous
                        // value in place.
                        pendingDelete = item;
                        requester.deleteAddress(item.getId());
                        tipsDialog.dismiss();
                    }).build();
        }

        @Override
        public void onAdd() {
            // Id 0 is passed for a new address.
            EditAddressActivity.startEdit(DeliveryAddressActivity.this, 0);
        }

        @Override
        public void onEdit(long id) {
            EditAddressActivity.startEdit(DeliveryAddressActivity.this, id);
        }

        @Override
        public void onSetDefault() {
            //找到列表中的默认地址并提交
            AddressBean defaultAddress = null;
            // The adapter's onDefaultClick has just cleared every listed bean's flag and set the
            // tapped one, so the first flagged bean found is the tapped address.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getCurrentList().get(i).isDefault()) {
                    defaultAddress = adapter.getCurrentList().get(i);
                    break;
                }
            }
            if (defaultAddress != null) {
                requester.setDefaultAddress(defaultAddress.getId());
            }
        }

        public void onBackClick() {
            finish();
        }

        public void onSaveClick() {
            // The selection is set either by a tap or by onBindItem when it binds a row flagged
            // default, so it can be non-null before the user picks anything.
            AddressBean addresses = adapter.getSelectedAddress();
            if (addresses != null) {
                requester.setDefaultAddress(addresses.getId());
            }
        }
    }

    //页面数据
    public static class DeliveryAddressStates extends StateHolder {
        public final State<List<AddressBean>> addresses = new State<>(new ArrayList<>());
    }
}
