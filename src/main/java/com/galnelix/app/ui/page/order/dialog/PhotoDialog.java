/*
 * Bottom sheet that shows the photos held by AlbumModel in a three-column grid, and either reports
 * one tapped photo or lets the user pick up to maxCount photos in order. With an empty type and no
 * callback, a tap posts a ScanPhotoPicked event and a PhotoPanelHide event. Otherwise taps go
 * through toggleSelection, which keeps selectedIds and selectedPositions in step and numbers each
 * chosen bean. The confirm button turns the chosen positions into paths, then passes them to the
 * callback as one joined string, or posts them as a RecyclePhotoAdd event when no callback is set.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.PhotoItemBean;
import com.galnelix.app.databinding.DialogPhotoBinding;
import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.ui.scan.adapter.PhotoAdapter;
import com.galnelix.app.utils.ClipboardUtils;
import com.live.module.core.event.EventBusUtils;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import album.AlbumModel;

/**
 * 相册选择
 */
public class PhotoDialog extends BaseBottomPopupDialog<DialogPhotoBinding> {
    public String[] values;
    /**
     * Parallel to selectedPositions: entry i of each list describes the same pick, and both lists
     * keep the order in which the user picked.
     */
    public List<Long> selectedIds = new ArrayList<>();
    public List<Integer> selectedPositions = new ArrayList<>();
    public PhotoAdapter adapter;
    /**
     * Checked in toggleSelection before a pick is added; the default of 1 allows a single pick.
     */
    public int maxCount = 1;
    public List<PhotoItemBean> photos = new ArrayList<>();
    public String type;
    public PhotoDialogCallback callback;
    //展示相册
    public static PhotoDialog showWithType(Context context, String type, int maxCount) {
        PhotoDialog dialog = new PhotoDialog(context,type,maxCount);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }
    //展示相册
    public static PhotoDialog showWithCallback(Context context, PhotoDialog.PhotoDialogCallback callback, int maxCount) {
        PhotoDialog dialog = new PhotoDialog(context,callback,maxCount);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }
    public PhotoDialog(@NonNull Context context,String type,int maxCount) {
        super(context);
        this.type = type;
        this.maxCount = maxCount;
    }
    public PhotoDialog(@NonNull Context context,PhotoDialog.PhotoDialogCallback callback,int maxCount) {
        super(context);
        this.callback = callback;
        this.maxCount = maxCount;
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, including the one that ends a confirm, so a callback gets
        // onConfirm before onDismiss.
        if(callback!=null) {
            callback.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_photo;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 80% of the screen height; a taller grid scrolls inside it.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The copied references point to the beans AlbumModel holds, so resetting pos to -1 below
        // also clears any selection number left from an earlier opening.
        photos.addAll(AlbumModel.getInstance().photos);
        for(PhotoItemBean itemBean : photos) {
            itemBean.setPos(-1);
        }
        adapter = new PhotoAdapter(getContext(), this::onPhotoClicked);
        if(!TextUtils.isEmpty(type)) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
            adapter.setmType(type);
        } else {
            binding.tvConfirm.setVisibility(View.GONE);
        }
        // Runs after the type check, so a callback always switches the dialog to multi-select,
        // with "return" as the type and the confirm button shown, whatever type was passed.
        if(callback!=null) {
            type = "return";
            adapter.setmType(type);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        }
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps inside the throttle window are ignored, so one confirm is not delivered
                // twice.
                if(ClipboardUtils.isWithinThrottleWindow()) return;
                List<String> pics = new ArrayList<>();
                // Paths follow selection order, not grid order, because selectedPositions is
                // appended to as photos are picked.
                for (int i = 0; i < selectedPositions.size(); i++) {
                    pics.add(adapter.getCurrentList().get(selectedPositions.get(i)).getPath());
                }
                if(callback!=null) {
                    // Joins the paths with "》》" and no trailing separator: for paths a and b the
                    // callback gets "a》》b", and with nothing picked it gets an empty string.
                    StringBuffer sbr = new StringBuffer();
                    for (int i = 0; i < pics.size(); i++) {
                        sbr.append(pics.get(i));
                        if(i!=pics.size()-1) {
                            sbr.append("》》");
                        }
                    }
                    callback.onConfirm(sbr.toString());
                }else{
                    EventBusUtils.INSTANCE.postEvent(new AppEvent.RecyclePhotoAdd(pics));
                }
                dismiss();
            }
        });
        binding.rvPhoto.setAdapter(adapter);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.rvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The spacing unit is the qb_px_6 dimension converted to pixels.
                computeItemOffsets(parent, view, outRect, (int)getResources().getDimension(R.dimen.qb_px_6));
            }
        });
        adapter.submitList(photos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the gaps around one grid cell. Outer columns get double spacing on their outer edge and
     * single spacing inside, and middle columns get single spacing on both sides. Every cell gets
     * double spacing on top and none below. With spanCount 3, position 0 is in the first column,
     * position 5 is in the last because (5-2)%3==0, and position 4 is in the middle.
     */
    public final void computeItemOffsets(RecyclerView parent, View view, Rect outRect,int dp) {
        GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
        int count = layoutManager.getItemCount();
        int spanCount = layoutManager.getSpanCount();
        int pos = parent.getChildAdapterPosition(view);
        for (int i = 0; i < count; i++) {
            //第一列
            if(pos%spanCount==0) {
                outRect.left = dp*2;
                outRect.right = dp;
            }
            //最后一列
            else if((pos-(spanCount-1))%spanCount==0) {
                outRect.left = dp;
                outRect.right = dp * 2;
            }else {
                outRect.left = dp;
                outRect.right = dp;
            }
            outRect.top = dp*2;
            outRect.bottom = 0;
        }
    }

    public final void onPhotoClicked(PhotoItemBean itemBean, int pos) {
        // An empty type means plain pick mode: the clicked photo's path is sent at once and the
        // panel is asked to hide, with no selection kept.
        if(TextUtils.isEmpty(type)) {
            EventBusUtils.INSTANCE.postEvent(new AppEvent.ScanPhotoPicked( photos.get(pos).getPath()));
            EventBusUtils.INSTANCE.postEvent(AppEvent.PhotoPanelHide.INSTANCE);
        } else {
            toggleSelection( itemBean.getId(),pos);
        }
    }
    /**
     * Adds or removes one pick and keeps each selected bean's pos equal to its 1-based place in
     * the selection; unselected beans hold -1.
     */
    public final void toggleSelection(long id, int mPos) {
        if(selectedIds.contains(id)) {
            int index = selectedIds.indexOf(id);
            // Removing the newest pick only needs that bean cleared, since no later pick has to be
            // renumbered.
            if(index == selectedIds.size()-1) {
                adapter.getCurrentList().get(selectedPositions.get(index)).setPos(-1);
                adapter.notifyItemChanged(selectedPositions.get(index));
                selectedIds.remove(index);
                selectedPositions.remove(index);
            }else{
                // Removing an earlier pick clears it and moves every later pick down by one. With
                // picks numbered 1, 2, 3 and the first removed, they become -1, 1, 2, and then
                // both lists drop the entry at index.
                for(int i=index; i<selectedPositions.size(); i++){
                    int num = adapter.getCurrentList().get(selectedPositions.get(i)).getPos()-1;
                    if(i==index) {
                        num = -1;
                    }
                    adapter.getCurrentList().get(selectedPositions.get(i)).setPos(num);
                    adapter.notifyItemChanged(selectedPositions.get(i));
                }
                selectedIds.remove(index);
                selectedPositions.remove(index);
            }
        }else{
            // At the limit the pick is refused with a toast, and both lists stay unchanged.
            if(selectedIds.size() == maxCount) {
                ToastUtils2.showBottomToastOnce("最大只能选择"+maxCount+"张图片");
                return;
            }
            selectedIds.add(id);
            selectedPositions.add(mPos);
            // The new bean's number is the selection size after adding, so the third pick gets 3.
            adapter.getCurrentList().get(mPos).setPos(selectedIds.size());
            adapter.notifyItemChanged(mPos);
        }
    }

    //发事件回调
    public static interface PhotoDialogCallback {
        /**
         * Used by showWithCallback; onConfirm receives the joined path string, and onDismiss fires
         * whenever the dialog closes.
         */
        public void onDismiss();
        public void onConfirm(String photo);
    }
}
