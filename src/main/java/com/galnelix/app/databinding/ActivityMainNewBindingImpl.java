/*
 * Binds the main screen layout. It pulls 19 views out of the inflated tree, hands them to the
 * parent binding, and wires five tab containers to ClickListenerAdapter instances. Each adapter
 * calls back into _internalCallbackOnClick with a fixed source id. mDirtyFlags, guarded by this
 * object's lock, records pending rebind work: invalidateAll and the setters set bits and request a
 * rebind, and executeBindings later consumes them. A tab tap becomes onTabSelected with an index
 * from 0 to 4, sent to whatever TabSelectListener was last given to setClick, so the listener can
 * change without re-wiring any view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views found by resource id, mapped to slots 6 to 18 of the bindings array;
        // mapBindings fills slots 0 to 5 from layout tags. Every slot must stay below 19, the size
        // passed in the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.ll_main_tab, 8);
        sViewsWithIds.put(R.id.iv_main, 9);
        sViewsWithIds.put(R.id.tv_main, 10);
        sViewsWithIds.put(R.id.iv_recycling, 11);
        sViewsWithIds.put(R.id.tv_recycling, 12);
        sViewsWithIds.put(R.id.iv_life, 13);
        sViewsWithIds.put(R.id.tv_life, 14);
        sViewsWithIds.put(R.id.iv_shopping_car, 15);
        sViewsWithIds.put(R.id.tv_shopping_car, 16);
        sViewsWithIds.put(R.id.iv_mine, 17);
        sViewsWithIds.put(R.id.tv_mine, 18);
    }
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mClickClickDispatcher4;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher2;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher3;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher1;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into a 19-slot array and delegates to the three-argument
        // constructor, which only casts and stores the results.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's view parameters, not slot order; each
        // cast must match the view type in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these tagged views (the five tab
        // containers and the root).
        this.llLife.setTag(null);
        this.llMain.setTag(null);
        this.llMine.setTag(null);
        this.llRecycling.setTag(null);
        this.llShoppingCar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mClickClickDispatcher4 = new ClickListenerAdapter(this, 4);
        // The adapters carry source ids that _internalCallbackOnClick switches on; field suffixes
        // do not match the ids, for example mClickClickDispatcher carries 5 and is attached to
        // llMine.
        mClickClickDispatcher2 = new ClickListenerAdapter(this, 2);
        mClickClickDispatcher3 = new ClickListenerAdapter(this, 3);
        mClickClickDispatcher1 = new ClickListenerAdapter(this, 1);
        mClickClickDispatcher = new ClickListenerAdapter(this, 5);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which
        // attaches the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 is the only bit executeBindings reads, so any
                // other pending bit is dropped here.
                mDirtyFlags = 0x8L;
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
        // Variable ids 9, 7 and 2 map to vm, listenerHandler and click; any other id returns false
        // so the caller knows it was not taken. A value of the wrong type fails its cast with
        // ClassCastException.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.MainActivity.MainActivityStates) variable);
        }
        else if (7 == variableId) {
            setListenerHandler((com.galnelix.app.ui.MainActivity.ListenerHandler) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.MainActivity.TabSelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running meanwhile sets bits for the next
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; they read mClick at click time, so a
        // later setClick needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llLife.setOnClickListener(mClickClickDispatcher3);
            this.llMain.setOnClickListener(mClickClickDispatcher1);
            this.llMine.setOnClickListener(mClickClickDispatcher);
            this.llRecycling.setOnClickListener(mClickClickDispatcher2);
            this.llShoppingCar.setOnClickListener(mClickClickDispatcher4);
        }
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.MainActivity.TabSelectListener Click) {
        // The listener is stored before the flag and notification so the next click already
        // reaches it; the 0x4 bit does not change what executeBindings does.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 2 is the same property id that setVariable maps to click.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id maps to tab index id minus one: llMain 1 to 0, llRecycling 2 to 1, llLife 3 to
        // 2, llShoppingCar 4 to 3, llMine 5 to 4. For example a tap on llShoppingCar goes through
        // mClickClickDispatcher4, id 4, and calls onTabSelected(3). With no listener set, a tap
        // does nothing.
        switch(sourceId) {
            // mClick is copied to a local once so the null check and the call use the same
            // reference.
            case 1 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.MainActivity.TabSelectListener click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onTabSelected()
                    click.onTabSelected(0);
                }
                break;
            }
            case 2 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.MainActivity.TabSelectListener click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onTabSelected()
                    click.onTabSelected(1);
                }
                break;
            }
            case 3 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.MainActivity.TabSelectListener click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onTabSelected()
                    click.onTabSelected(2);
                }
                break;
            }
            case 4 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.MainActivity.TabSelectListener click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onTabSelected()
                    click.onTabSelected(3);
                }
                break;
            }
            case 5 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.MainActivity.TabSelectListener click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onTabSelected()
                    click.onTabSelected(4);
                }
                break;
            }
        }
    }
    @Override
    public void setVm(@Nullable com.galnelix.app.ui.MainActivity.MainActivityStates Vm) {
        // Stored only: no flag bit, no property notification and no rebind, and executeBindings
        // never reads it.
        this.mVm = Vm;
    }
    @Override
    public void setListenerHandler(@Nullable com.galnelix.app.ui.MainActivity.ListenerHandler ListenerHandler) {
        // Stored like vm, with no flag, notification or rebind.
        this.mListenerHandler = ListenerHandler;
    }
}
