/*
 * Shows a bottom popup with a short video's anchor avatar, name and title, plus a follow button.
 * Two factory and constructor pairs differ only in whether an action listener is attached.
 * onCreate looks up the views and then initView fills them from the video item. A tap on the
 * follow button forwards code 0 to the listener if there is one. The dialog never changes the
 * label itself, so the caller reports a new follow state through setButton.
 */
package com.galnelix.app.ui.page.life.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.lxj.xpopup.XPopup;

import com.galnelix.app.utils.ImageLoader2;

public class LifeInfoDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {
    /**
     * Must be non-null by onCreate, since initView reads it straight away.
     */
    public ShortVideoItemBean videoItem;
    public RoundImageView ivAvatar;
    public TextView tvName;
    public TextView tvFocus;
    public TextView tvInfo;
    public TextView tvTime;
    /**
     * Any value other than -1 leaves the button shown; the field is read nowhere else.
     */
    public int type; // -1 时隐藏关注按钮
    /**
     * Null when built with the three-argument constructor, and then follow taps do nothing.
     */
    public OnActionListener listener;

    public LifeInfoDialog(@NonNull Context context, ShortVideoItemBean data, int type) {
        super(context);
        videoItem = data;
        this.type = type;
    }

    public static LifeInfoDialog show(Context context, ShortVideoItemBean data, int type) {
        return (LifeInfoDialog) new XPopup.Builder(context)
                .asCustom(new LifeInfoDialog(context, data, type)).show();
    }

    public static LifeInfoDialog showWithListener(Context context, ShortVideoItemBean data, int type, OnActionListener listener) {
        return (LifeInfoDialog) new XPopup.Builder(context)
                .asCustom(new LifeInfoDialog(context, data, type,listener)).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_life_info;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ivAvatar = findViewById(R.id.iv_anchor);
        tvName = findViewById(R.id.tv_name);
        tvFocus = findViewById(R.id.tv_focus);
        tvInfo = findViewById(R.id.tv_info);
        tvTime = findViewById(R.id.tv_time);
        // Runs after the lookups because it writes into the fields just assigned.
        initView();
    }

    public final void initView() {
        ImageLoader2.load(ivAvatar, videoItem.getAvatar());
        tvName.setText(videoItem.getAnchorName());
        tvInfo.setText(videoItem.getTitle());
        // The label toggles between the unfollow text and the follow text according to the follow
        // flag.
        if (videoItem.isFollowFlag()) {
            tvFocus.setText("取消关注");
        } else {
            tvFocus.setText("关注");
        }
        if (type == -1) {
            tvFocus.setVisibility(View.GONE);
        }
        tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets dialogs without a listener ignore the tap.
                if (getListener(LifeInfoDialog.this) != null) {
                    getListener(LifeInfoDialog.this).onAction(0);
                }
            }
        });
    }

    /**
     * Replaces the held item and redraws only the follow label. It must run after onCreate,
     * because tvFocus is null before then. The hidden state for type -1 is not touched.
     */
    public void setButton(ShortVideoItemBean itemBean) {
        this.videoItem = itemBean;
        if (videoItem.isFollowFlag()) {
            tvFocus.setText("取消关注");
        } else {
            tvFocus.setText("关注");
        }
    }

    public static OnActionListener getListener(LifeInfoDialog dialog) {
        return dialog.listener;
    }

    public interface OnActionListener {
        void onAction(int value);
    }

    /**
     * Same as the three-argument constructor, but also stores the listener that receives follow
     * taps.
     */
    public LifeInfoDialog(@NonNull Context context, ShortVideoItemBean data, int type,OnActionListener listener) {
        super(context);
        videoItem = data;
        this.type = type;
        this.listener = listener;
    }
}
