/*
 * Binds a ProductItemBean onto a list item: the bean's image goes into an image view, and its name
 * and self-tag state go into a tag text view. The price and subsidy views are only located here
 * and exposed for other code to use. Setting the bean or invalidating sets a dirty bit and asks
 * for a rebind. The scheduled executeBindings copies and clears the bits under the object's lock,
 * then reads the bean and calls the binding adapters. Bit 0x1 marks a new bean and bit 0x2 marks a
 * full refresh, and either bit triggers the same full update.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemLatestNewArrivalsViewBindingImpl extends ItemLatestNewArrivalsViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        // Views that have no binding expressions are found by their id. price_view and tv_subsidy
        // take slots 3 and 4, after the root in slot 0 and the two bound views in slots 1 and 2.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.price_view, 3);
        VIEW_IDS.put(R.id.tv_subsidy, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public com.galnelix.app.data.bean.ProductItemBean mData;

    public ItemLatestNewArrivalsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed because the highest index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public ItemLatestNewArrivalsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
            , (com.galnelix.app.widget.TagTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate the bound views leaves those tags free
        // for other code.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This call narrows the flags to the
        // refresh bit 0x2 so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 3 maps to the bean, and the cast throws ClassCastException for any other type.
        // Unknown ids return false so the caller can tell that the variable was not taken.
        if (3 == variableId) {
            setData((com.galnelix.app.data.bean.ProductItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galnelix.app.data.bean.ProductItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that the
            // request schedules sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setData that arrives while
        // binding is running sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImage = null;
        int dataSelfType = 0;
        java.lang.String dataName = null;
        boolean dataIsSelf = false;
        com.galnelix.app.data.bean.ProductItemBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps the defaults, so the adapters receive a null image and name,
                // selfType 0 and isSelf false.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.selfType
                    dataSelfType = data.getSelfType();
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelf
                    dataIsSelf = data.isSelf();
                }
        }
        // For example, after setData dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // view updates run. With no bits set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAndPriceBindingAdapter.loadImage(this.imageView, dataImage, null, 6.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            ImageAndPriceBindingAdapter.setSelfTag(this.tvName, dataIsSelf, null, dataSelfType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
