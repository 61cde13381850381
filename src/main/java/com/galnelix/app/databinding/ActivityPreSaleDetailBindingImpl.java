/*
 * Connects a pre-sale order detail layout to a single click handler and keeps its seven included
 * layout bindings in step with it. The constructor maps the 48-slot view tree once, attaches the
 * includes, creates twelve per-view listeners and marks everything dirty. executeBindings then
 * attaches those listeners on a full rebind and runs the includes' own pending work. Every
 * listener leads back into _internalCallbackOnClick, which forwards the click to whatever
 * presenter is stored at that moment. State is shared through mDirtyFlags, a bit set guarded by
 * synchronizing on this, whose bits are listed in the flag mapping at the end of the class.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

/**
 * Acts as its own ClickCallback. Each ClickListenerAdapter built in the constructor carries this
 * object and a numeric source id, and a click comes back through _internalCallbackOnClick with
 * that id.
 */
public class ActivityPreSaleDetailBindingImpl extends ActivityPreSaleDetailBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Tells the mapping step which slots are filled by included layouts rather than plain views;
     * it is built once for all instances in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views that have an id but no bound expression,
     * so mapBindings can still place them in the array handed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor. Slots 0 to 15 hold views read directly below, 16 to 22 included layouts,
        // and 23 to 47 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The container in slot 2 holds one include, placed in slot 16; that slot is read back
        // below as the ItemPreSaleStateBinding passed to the base class.
        sIncludes.setIncludes(2, 
            new String[] {"item_pre_sale_state"},
            new int[] {16},
            new int[] {R.layout.item_pre_sale_state});
        // Slot 6 hosts one include whose binding lands in slot 17, later cast to
        // ItemPreSaleMoneyToastBinding.
        sIncludes.setIncludes(6, 
            new String[] {"item_pre_sale_money_toast"},
            new int[] {17},
            new int[] {R.layout.item_pre_sale_money_toast});
        // Slot 9 hosts five copies of the same layout. The three arrays are parallel, so the
        // second entry of each describes slot 19, and they must be edited together to keep each
        // name, slot and layout aligned.
        sIncludes.setIncludes(9, 
            new String[] {"item_time_text_data", "item_time_text_data", "item_time_text_data", "item_time_text_data", "item_time_text_data"},
            new int[] {18, 19, 20, 21, 22},
            new int[] {R.layout.item_time_text_data, R.layout.item_time_text_data, R.layout.item_time_text_data, R.layout.item_time_text_data, R.layout.item_time_text_data});
        // Each put pairs an id from R with a slot number. The numbers run consecutively from 23,
        // filling the slots left after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.scView, 24);
        sViewsWithIds.put(R.id.tvTopStateTitle, 25);
        sViewsWithIds.put(R.id.tvAddressName, 26);
        sViewsWithIds.put(R.id.tvNamePhone, 27);
        sViewsWithIds.put(R.id.ivCommodityImage, 28);
        sViewsWithIds.put(R.id.llCommodityName, 29);
        sViewsWithIds.put(R.id.ivPreSaleIcon, 30);
        sViewsWithIds.put(R.id.tvCommodityName, 31);
        sViewsWithIds.put(R.id.tvCommodityNumber, 32);
        sViewsWithIds.put(R.id.tvSpecification, 33);
        sViewsWithIds.put(R.id.tvChooseAllNumber, 34);
        sViewsWithIds.put(R.id.tvRights, 35);
        sViewsWithIds.put(R.id.tvMoneyTitle, 36);
        sViewsWithIds.put(R.id.tvUnit, 37);
        sViewsWithIds.put(R.id.tvDepositNumber1, 38);
        sViewsWithIds.put(R.id.llAddressNameN, 39);
        sViewsWithIds.put(R.id.tvAddressNameN, 40);
        sViewsWithIds.put(R.id.llAddressPhone, 41);
        sViewsWithIds.put(R.id.tvAddressPhone, 42);
        sViewsWithIds.put(R.id.llAddressDe, 43);
        sViewsWithIds.put(R.id.tvAddressDe, 44);
        sViewsWithIds.put(R.id.llOrders, 45);
        sViewsWithIds.put(R.id.tvOrders, 46);
        // 47 is the last slot, so adding another id-only view means raising the count of 48 both
        // here and in the public constructor.
        sViewsWithIds.put(R.id.llBottom, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These containers, from slots 0, 2, 6 and 9, are kept only so their tags can be cleared in
     * the constructor; no binding writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each mCallbackN wraps this object with source id N minus 6, so mCallback15 reports 9 and
     * mCallback7 reports 1. They are final and built once, so executeBindings reattaches the same
     * instances on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once using the static tables and fills a 48-element array in which
     * each view or included binding sits at its slot index. The private constructor then unpacks
     * that array.
     */
    public ActivityPreSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Hands views to the base class in its parameter order. The 7 is the number of local field ids
     * this binding observes, matching cases 0 to 6 of onFieldChange.
     */
    private ActivityPreSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding) bindings[17]
            , (com.galnelix.app.databinding.ItemPreSaleStateBinding) bindings[16]
            , (com.galnelix.app.databinding.ItemTimeTextDataBinding) bindings[18]
            , (com.galnelix.app.databinding.ItemTimeTextDataBinding) bindings[19]
            , (com.galnelix.app.databinding.ItemTimeTextDataBinding) bindings[20]
            , (com.galnelix.app.databinding.ItemTimeTextDataBinding) bindings[21]
            , (com.galnelix.app.databinding.ItemTimeTextDataBinding) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            );
        // Clearing each bound view's tag drops the layout marker that was used while mapping
        // slots.
        this.clAddress.setTag(null);
        // Registering each include as a contained binding ties it to this parent. Lifecycle owner,
        // invalidation and execution are still forwarded to each one explicitly further down.
        setContainedBinding(this.itemPreSale);
        setContainedBinding(this.itemState);
        setContainedBinding(this.itemTime);
        setContainedBinding(this.itemTime1);
        setContainedBinding(this.itemTime2);
        setContainedBinding(this.itemTime3);
        setContainedBinding(this.itemTime4);
        this.ivAddress.setTag(null);
        this.ivBreak.setTag(null);
        this.llCommodity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBusinessesService.setTag(null);
        this.rlPlatformService.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvChangeAddress.setTag(null);
        this.tvCopy.setTag(null);
        this.tvDynamicEvents.setTag(null);
        this.tvNowChangeAddress.setTag(null);
        this.tvStore.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListenerAdapter(this, 9);
        mCallback11 = new ClickListenerAdapter(this, 5);
        mCallback16 = new ClickListenerAdapter(this, 10);
        mCallback12 = new ClickListenerAdapter(this, 6);
        mCallback9 = new ClickListenerAdapter(this, 3);
        mCallback17 = new ClickListenerAdapter(this, 11);
        mCallback13 = new ClickListenerAdapter(this, 7);
        mCallback8 = new ClickListenerAdapter(this, 2);
        mCallback14 = new ClickListenerAdapter(this, 8);
        mCallback10 = new ClickListenerAdapter(this, 4);
        mCallback18 = new ClickListenerAdapter(this, 12);
        mCallback7 = new ClickListenerAdapter(this, 1);
        // Replaces the initial all-ones mDirtyFlags value of -1 with just 0x100 and schedules the
        // first rebind, so the listeners get attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR, so any bits set earlier are dropped. The 0x100 branch is
        // the only flag test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, so a full refresh of this layout also refreshes all
        // seven included layouts before requestRebind schedules the pass.
        itemState.invalidateAll();
        itemPreSale.invalidateAll();
        itemTime.invalidateAll();
        itemTime1.invalidateAll();
        itemTime2.invalidateAll();
        itemTime3.invalidateAll();
        itemTime4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The includes are then checked
        // one by one, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemState.hasPendingBindings()) {
            return true;
        }
        if (itemPreSale.hasPendingBindings()) {
            return true;
        }
        if (itemTime.hasPendingBindings()) {
            return true;
        }
        if (itemTime1.hasPendingBindings()) {
            return true;
        }
        if (itemTime2.hasPendingBindings()) {
            return true;
        }
        if (itemTime3.hasPendingBindings()) {
            return true;
        }
        if (itemTime4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 30 is accepted, the same id setPresenter passes to
        // notifyPropertyChanged. Any other id returns false and leaves state untouched, while a
        // non-null value that is not an OnClickListener makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        // The new presenter, possibly null, applies to the very next click because the callbacks
        // read mPresenter when they run. Bit 0x80 is set, but executeBindings tests only 0x100, so
        // the rebind attaches no new listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change to anyone observing property 30 before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each of the seven includes so they follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemState.setLifecycleOwner(lifecycleOwner);
        itemPreSale.setLifecycleOwner(lifecycleOwner);
        itemTime.setLifecycleOwner(lifecycleOwner);
        itemTime1.setLifecycleOwner(lifecycleOwner);
        itemTime2.setLifecycleOwner(lifecycleOwner);
        itemTime3.setLifecycleOwner(lifecycleOwner);
        itemTime4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbers the seven includes in the order of the flag mapping, from 0 for
        // itemTime2 to 6 for itemTime. An id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTime2((com.galnelix.app.databinding.ItemTimeTextDataBinding) object, fieldId);
            case 1 :
                return onChangeItemPreSale((com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding) object, fieldId);
            case 2 :
                return onChangeItemTime1((com.galnelix.app.databinding.ItemTimeTextDataBinding) object, fieldId);
            case 3 :
                return onChangeItemState((com.galnelix.app.databinding.ItemPreSaleStateBinding) object, fieldId);
            case 4 :
                return onChangeItemTime4((com.galnelix.app.databinding.ItemTimeTextDataBinding) object, fieldId);
            case 5 :
                return onChangeItemTime3((com.galnelix.app.databinding.ItemTimeTextDataBinding) object, fieldId);
            case 6 :
                return onChangeItemTime((com.galnelix.app.databinding.ItemTimeTextDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTime2(com.galnelix.app.databinding.ItemTimeTextDataBinding ItemTime2, int fieldId) {
        // Only fieldId 0 counts as a change of the include itself: it sets bit 0x1 and returns
        // true. Any other field id returns false with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPreSale(com.galnelix.app.databinding.ItemPreSaleMoneyToastBinding ItemPreSale, int fieldId) {
        // Same rule with bit 0x2. executeBindings does not test bits 0x1 to 0x40 and always runs
        // the includes' pending bindings, so these bits only keep hasPendingBindings returning
        // true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime1(com.galnelix.app.databinding.ItemTimeTextDataBinding ItemTime1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemState(com.galnelix.app.databinding.ItemPreSaleStateBinding ItemState, int fieldId) {
        // Bit 0x8 marks itemState, the include from slot 16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime4(com.galnelix.app.databinding.ItemTimeTextDataBinding ItemTime4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime3(com.galnelix.app.databinding.ItemTimeTextDataBinding ItemTime3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(com.galnelix.app.databinding.ItemTimeTextDataBinding ItemTime, int fieldId) {
        // Bit 0x40 is the highest include bit. Together with 0x80 and 0x100, all nine used bits
        // fit easily in the long.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change recorded while this pass runs
        // therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. For example, after setPresenter alone the
        // snapshot is 0x80, this test fails, and the views keep the listeners already attached.
        if ((dirtyFlags & 0x100L) != 0) {

            // Source ids by view: ivBreak 1, clAddress 2, ivAddress 3, tvNowChangeAddress 4,
            // tvStore 5, llCommodity 6, tvCopy 7, rlBusinessesService 8, rlPlatformService 9,
            // tvCancelOrder 10, tvChangeAddress 11, tvDynamicEvents 12.
            BindingAdapters.setOnClickListener(this.clAddress, mCallback8);
            BindingAdapters.setOnClickListener(this.ivAddress, mCallback9);
            BindingAdapters.setOnClickListener(this.ivBreak, mCallback7);
            BindingAdapters.setOnClickListener(this.llCommodity, mCallback12);
            BindingAdapters.setOnClickListener(this.rlBusinessesService, mCallback14);
            BindingAdapters.setOnClickListener(this.rlPlatformService, mCallback15);
            BindingAdapters.setOnClickListener(this.tvCancelOrder, mCallback16);
            BindingAdapters.setOnClickListener(this.tvChangeAddress, mCallback17);
            BindingAdapters.setOnClickListener(this.tvCopy, mCallback13);
            BindingAdapters.setOnClickListener(this.tvDynamicEvents, mCallback18);
            BindingAdapters.setOnClickListener(this.tvNowChangeAddress, mCallback10);
            BindingAdapters.setOnClickListener(this.tvStore, mCallback11);
        }
        // The includes run their own pending bindings on every pass, whatever bits were set, after
        // this layout's listeners are in place.
        executeBindingsOn(itemState);
        executeBindingsOn(itemPreSale);
        executeBindingsOn(itemTime);
        executeBindingsOn(itemTime1);
        executeBindingsOn(itemTime2);
        executeBindingsOn(itemTime3);
        executeBindingsOn(itemTime4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All twelve source ids take the same path to one shared presenter, so the presenter can
        // only tell sources apart by the clicked view passed in. An id outside 1 to 12 matches no
        // case and is ignored.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                // mPresenter is copied into a local before the null test, so a setPresenter(null)
                // from another thread between the test and the call cannot cause a
                // NullPointerException. With no presenter set, the click is dropped.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback16, attached to tvCancelOrder.
            case 10: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback8 on clAddress. It follows the same local-copy and
            // null-check path as every other case.
            case 2: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Id 12 comes from mCallback18, attached to tvDynamicEvents.
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener Presenter = mPresenter;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Id 1 comes from mCallback7, attached to ivBreak, the lowest source id handled.
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemTime2
        flag 1 (0x2L): itemPreSale
        flag 2 (0x4L): itemTime1
        flag 3 (0x8L): itemState
        flag 4 (0x10L): itemTime4
        flag 5 (0x20L): itemTime3
        flag 6 (0x40L): itemTime
        flag 7 (0x80L): Presenter
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
