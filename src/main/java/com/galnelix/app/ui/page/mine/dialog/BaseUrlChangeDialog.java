/*
 * Bottom popup that lets the user switch the app's server base URL, either by ticking one entry
 * from the base_url string array or by typing one into the edit field. onCreate fills the list and
 * wires the listeners, and checkedView and selectedUrl hold the current pick for the row clicks,
 * the text watcher and the confirm button. Typing in the field unticks any row, so confirm then
 * takes the typed text instead. Confirm stores the URL in Configs.changeBaseUrl, clears user info
 * and local H5 offline packages, and closes the dialog.
 */
package com.galnelix.app.ui.page.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.DialogUrlChangeBinding;
import com.galnelix.app.LiveConfigManager;
import com.galnelix.app.h5.offline.H5OfflinePackageManager;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;

public class BaseUrlChangeDialog extends BaseBottomPopupDialog<DialogUrlChangeBinding> {

    public Activity activity;
    public View checkedView;
    public String selectedUrl;

    public BaseUrlChangeDialog(@NonNull Context context) {
        super(context);
        // The cast needs an Activity; any other Context throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_url_change;
    }

    /**
     * Builds and shows the dialog; touching outside it does not dismiss it.
     */
    public static void create(Context context) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new BaseUrlChangeDialog(context))
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears earlier rows so a repeated onCreate does not append a second copy of every entry.
        if(binding.linUrl.getChildCount() >0){
            binding.linUrl.removeAllViews();
        }
        String[] urlArray = getResources().getStringArray(R.array.base_url);
        if (urlArray != null && urlArray.length > 0) {

            for (int i = 0; i < urlArray.length; i++) {
                View item = LayoutInflater.from(activity).inflate(R.layout.item_url_check, null);
                TextView tvUrl = item.findViewById(R.id.tv_url);
                tvUrl.setText(urlArray[i]);
                // The full entry text is kept as the tag, and the click handler parses the URL out
                // of it.
                tvUrl.setTag(urlArray[i]);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one row is ticked at a time: the previous row's icon is reset
                        // before this one is marked.
                        if (checkedView != null) {
                            ((ImageView) checkedView.findViewById(R.id.iv_check)).setImageResource(R.mipmap.ic_check);
                        }
                        TextView tvUrl = (TextView) v.findViewById(R.id.tv_url);
                        String tag = (String) tvUrl.getTag();
                        if (!TextUtils.isEmpty(tag)) {
                            // The URL is the part after the "地址:" marker
                            String[] split = tag.split("地址:");
                            if (split != null) {
                                if (split.length > 1) {
                                    if (!TextUtils.isEmpty(split[1])) {
                                        selectedUrl = split[1];
                                    }
                                }
                            }
                        }
                        ((ImageView) v.findViewById(R.id.iv_check)).setImageResource(R.mipmap.ic_checked);
                        checkedView = v;
                    }
                });
                binding.linUrl.addView(item);
            }
        }

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ticked row wins; otherwise the field text is stored exactly as typed,
                // including an empty string. Both paths clear user info and show a toast asking
                // the user to kill and reopen the app.
                if(checkedView != null){
                    Configs.changeBaseUrl.set(selectedUrl);
                    LiveConfigManager.getInstance().clearUserInfo();
                    ToastUtils2.showBottomToastOnce("修改成功,请杀死app之后重新打开");
                }else {
                	String etUrl  = binding.edinPutIp.getText().toString();
                    selectedUrl = etUrl;
                    Configs.changeBaseUrl.set(etUrl);
                    LiveConfigManager.getInstance().clearUserInfo();
                    ToastUtils2.showBottomToastOnce("修改成功,请杀死app之后重新打开");
                }
                // Runs for either path, dropping cached H5 packages before the dialog closes.
                H5OfflinePackageManager.clearLocalPackages();
                BaseUrlChangeDialog.this.dismiss();
            }
        });

        binding.edinPutIp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the field unticks the current row and nulls checkedView, which
                // switches confirm to the typed-text path.
                if(checkedView != null){
                    ((ImageView) checkedView.findViewById(R.id.iv_check)).setImageResource(R.mipmap.ic_check);
                }
                checkedView = null;
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUrlChangeDialog.this.dismiss();
            }
        });

    }

    /**
     * Dismisses the dialog when any message arrives, so code holding this handler can close it.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            BaseUrlChangeDialog.this.dismiss();
            super.handleMessage(msg);
        }
    };
}
