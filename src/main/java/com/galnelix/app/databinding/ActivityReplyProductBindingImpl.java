/*
 * Concrete binding for the reply-product layout; it tracks pending work as bits in mDirtyFlags:
 * 0x1 is a change in the observed pics state, 0x2 is the vm, 0x4 the adapter, 0x8 the click
 * handler, and 0x10 a full rebind. The setters and onFieldChange set bits and request a rebind.
 * executeBindings then takes the flags and clears them under the lock, and applies only the blocks
 * whose masks match: it sets the RecyclerView adapter, submits the uploaded-image list, and wires
 * the submit click. A tap on tvSubmit goes through ClickListenerAdapter to
 * _internalCallbackOnClick, which calls the handler's submit() if one has been set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityReplyProductBindingImpl extends ActivityReplyProductBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 0, 1 and 2 (the root,
        // rvProduct and tvSubmit) are not listed here; mapBindings finds them by their binding
        // tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.flComment, 4);
        sViewsWithIds.put(R.id.et_comment, 5);
        sViewsWithIds.put(R.id.clScore, 6);
        sViewsWithIds.put(R.id.tv_product_experience, 7);
        sViewsWithIds.put(R.id.rb_product_experience, 8);
        sViewsWithIds.put(R.id.tv_experience_desc, 9);
        sViewsWithIds.put(R.id.tv_product_description, 10);
        sViewsWithIds.put(R.id.rb_product_description, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.tv_logistics_service, 13);
        sViewsWithIds.put(R.id.rb_logistics_service, 14);
        sViewsWithIds.put(R.id.tv_service_desc, 15);
        sViewsWithIds.put(R.id.tv_share_img, 16);
        sViewsWithIds.put(R.id.frame_photo, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * the first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReplyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReplyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the single observable field the binding watches: the vm's pics State,
        // which is registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galnelix.app.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick on each click. Creating the
        // listener once here lets the same instance be reused on every rebind.
        mCallback116 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x13, 0x14 and 0x10), so a full
                // invalidate runs all three blocks once; for example, 0x10 & 0x13 is not zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones that setVm, setAdapter and setClick pass to
        // notifyPropertyChanged. An unknown id returns false and leaves all state as it was.
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.order.ReplyProductActivity.ReplyProductStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.order.ReplyProductActivity.ReplyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.order.ReplyProductActivity.ReplyProductStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x2 bit falls inside mask 0x13, so a new vm makes executeBindings read the pics
            // state again and re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.order.ReplyProductActivity.ReplyClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. That is fine here because the handler is read
            // fresh on every click rather than bound into a view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that executeBindings registers with
                // updateRegistration(0, vmPics). The cast is unchecked.
                return onChangeVmPics((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.UploadImgBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPics(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.UploadImgBean>> VmPics, int fieldId) {
        // Only fieldId 0 sets 0x1; any other field id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.ReplyProductActivity.ReplyProductStates vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<com.galnelix.app.data.bean.UploadImgBean> vmPicsGet = null;
        com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.UploadImgBean>> vmPics = null;

        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read Vm.pics
                    vmPics = vm.uploadImagesState;
                }
                // This runs even when vmPics is null. Registering null stops observing the
                // previous state after the vm is cleared or replaced.
                updateRegistration(0, vmPics);


                if (vmPics != null) {
                    // read Vm.pics.get()
                    vmPicsGet = vmPics.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.rvProduct, adapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // vmPicsGet is still null here when there is no vm or no state, and that null is
            // passed on to submitList.
            RecyclerViewBindingAdapter.submitList(this.rvProduct, vmPicsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full invalidate, because mCallback116 never changes after
            // construction.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvSubmit, mCallback116);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.galnelix.app.ui.page.order.ReplyProductActivity.ReplyClickHandler click = mClick;


        // When no handler has been set, a tap is ignored instead of calling submit on null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.submit();
        }
    }
}
