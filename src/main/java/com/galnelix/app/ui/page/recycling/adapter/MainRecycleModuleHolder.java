/*
 * Binds the module row of entry buttons and picks its recycler label from the saved UserInfo's
 * recycled-specialist flag. Order and apply taps act only when LoginUtils.checkLogin returns true
 * for the bound Activity. The apply tap reads the flag again at tap time, then opens the dispatch
 * page for a specialist and the apply page otherwise. Communicate and buy only show the
 * in-development toast.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.ui.recycle.RecycleApplyActivity;
import com.galnelix.app.ui.recycle.RecycleDispatchsActivity;
import com.galnelix.app.ui.recycle.RecycleOrdersActivity;

import com.galnelix.app.utils.LoginUtils;

public class MainRecycleModuleHolder extends RecyclerView.ViewHolder {
    /**
     * Activity from the latest bind; the click listeners read this field rather than a captured
     * argument.
     */
    public  Activity context;
    public View orderView;
    public View communicateView;
    public View applyView;


    public View buyView;

    public TextView recyclerText;

    public MainRecycleModuleHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recycle_module, parent, false));

        orderView = itemView.findViewById(R.id.lin_order);
        communicateView = itemView.findViewById(R.id.lin_communicate);
        applyView = itemView.findViewById(R.id.lin_apply);
        buyView = itemView.findViewById(R.id.lin_buy);
        recyclerText = itemView.findViewById(R.id.tv_recycler);
    }
    public void bind(int position, Activity context){
        this.context = context;
        KeyValueSerializable<UserInfo> userInfoKeyValueSerializable = Configs.userInfo;
        // With no saved user, or a user without the flag, the second label is shown. The flag is
        // read again on every bind, so the label follows the latest saved value.
        if(userInfoKeyValueSerializable.get() != null && userInfoKeyValueSerializable.get().isRecycledSpecialist()){
            recyclerText.setText("回收派遣");
        }else{
            recyclerText.setText("回收员招募");
        }
        orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LoginUtils.checkLogin(MainRecycleModuleHolder.this.context)){
                    RecycleOrdersActivity.start(MainRecycleModuleHolder.this.context, null);
                }

            }
        });
        communicateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(itemView.getContext().getString(R.string.in_development));
            }
        });
        applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LoginUtils.checkLogin(MainRecycleModuleHolder.this.context)){
                    KeyValueSerializable<UserInfo> userInfoKeyValueSerializable = Configs.userInfo;
                    // The flag is checked when tapped, not at bind time, so a flag saved after the
                    // row was bound still picks the dispatch page.
                    if(userInfoKeyValueSerializable.get() != null && userInfoKeyValueSerializable.get().isRecycledSpecialist()){
                        RecycleDispatchsActivity.start(MainRecycleModuleHolder.this.context, null);
                    }else{
                        RecycleApplyActivity.start(MainRecycleModuleHolder.this.context, null);
                    }
                }

            }
        });
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(itemView.getContext().getString(R.string.in_development));
            }
        });
    }


}
