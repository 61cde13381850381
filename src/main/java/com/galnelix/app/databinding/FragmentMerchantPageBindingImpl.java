/*
 * Binds the merchant page layout to a MerchantStates holder and a MerchantActions click handler.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set: logo and title from states.index, score text and rating bar from states.starLevel. Ten
 * ClickListenerAdapter instances are attached on the first full pass, and each routes back into
 * _internalCallbackOnClick with its source id. That method reads the current click handler at
 * click time and calls the matching action. Every method here touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;
import bindingadapter.ImageAndPriceBindingAdapter;

/**
 * Implements ClickCallback so that each ClickListenerAdapter built in the constructor can hand its
 * clicks back to this binding.
 */
public class FragmentMerchantPageBindingImpl extends FragmentMerchantPageBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expression to fixed slots 12 to 17 of the 18-slot
        // bindings array that mapBindings fills; the constructor reads those slots back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.cl_top, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.v_flag, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_collect, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.v_menu, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tab_layout, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.viewPage2, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * tvScore is taken from slot 5 and shows states.starLevel as text, next to the rating bar.
     */
    @NonNull
    public final android.widget.TextView tvScore;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentMerchantPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 11 are the twelve views whose tags are
        // cleared below, and 12 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observable fields this binding may watch: local field 0 is
        // states.starLevel and 1 is states.index, the same slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RatingBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the tags that inflation left on each bound view; setRootTag then tags the root
        // with this binding, so a later lookup on the same root finds this instance.
        this.ivLogo.setTag(null);
        this.linCollect.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[5];
        this.tvScore.setTag(null);
        this.ratingBar.setTag(null);
        this.tvClassification.setTag(null);
        this.tvHome.setTag(null);
        this.tvProduct.setTag(null);
        this.tvService.setTag(null);
        this.tvTitle.setTag(null);
        this.vBack.setTag(null);
        this.vSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Each adapter passes this binding and its source id to _internalCallbackOnClick; ids 1 to
        // 10 match the switch cases there.
        mCallback10 = new ClickListenerAdapter(this, 10);
        mCallback8 = new ClickListenerAdapter(this, 8);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback9 = new ClickListenerAdapter(this, 9);
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback6 = new ClickListenerAdapter(this, 6);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and asks for the first bind.
        invalidateAll();
    }

    /**
     * Setting only 0x10 still forces a full bind, because both data masks, 0x16 and 0x15, include
     * it, and it is the only bit that attaches click listeners. Older bits are overwritten, not
     * ORed, which loses nothing since 0x10 reaches every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; within this class the bits are reset to zero only at the
     * start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 9 goes to setStates and id 2 to setClickHandler, the same ids they pass to
     * notifyPropertyChanged; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment.MerchantStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment.MerchantActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder and sets bit 0x4, which lies in both data masks, so the next pass rereads
     * index and starLevel and moves the field listeners onto the new holder's fields.
     */
    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment.MerchantStates States) {
        this.mStates = States;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which no branch of executeBindings tests; the handler is read afresh on every
     * click, so a new handler takes effect without updating any view.
     */
    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment.MerchantActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the slot
     * given to updateRegistration. A true result means the change matters and a rebind should
     * follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStarLevel((com.kunminx.architecture.ui.state.State<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmMerchantIndex((com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.kt.merchant.MerchantIndex>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports when its whole value is set, sets bit 0x1; any
     * other property id returns false and leaves the flags alone.
     */
    public final boolean onChangeVmStarLevel(com.kunminx.architecture.ui.state.State<java.lang.Float> VmStarLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmStarLevel, but for states.index and bit 0x2.
     */
    public final boolean onChangeVmMerchantIndex(com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.kt.merchant.MerchantIndex> VmMerchantIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: after only setStates, dirtyFlags is 0x4. 0x4 & 0x16 and 0x4 & 0x15 are both
     * nonzero, so both data branches run, while 0x4 & 0x10 is zero, so the listeners stay as they
     * are. A change to states.index alone gives 0x2, which passes only the 0x16 mask, so only the
     * logo and title are touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment.MerchantStates states = this.mStates;
        java.lang.String stateVmMerchantIndexAvatar = null;
        java.lang.String stateVmStarLevelToString = null;
        float stateVmStarLevel = 0f;
        com.galnelix.app.data.bean.kt.merchant.MerchantIndex stateVmMerchantIndex = null;
        java.lang.Float stateStarLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Float> stateStarLevel = null;
        java.lang.String stateVmMerchantIndexName = null;
        androidx.databinding.ObservableField<com.galnelix.app.data.bean.kt.merchant.MerchantIndex> stateIndex = null;

        // Mask 0x16 combines states (0x4), states.index (0x2) and the full bind (0x10). A null
        // holder, field or index leaves avatar and name null, and those nulls are still pushed to
        // the views below.
        if ((dirtyFlags & 0x16L) != 0) {



                if (states != null) {
                    // read states.index
                    stateIndex = states.index;
                }
                // Moves the slot-1 listener onto the current index field, or removes it when
                // states is null, so later sets on that field reach onFieldChange with
                // localFieldId 1.
                updateRegistration(1, stateIndex);

                if (stateIndex != null) {
                    // read states.index.get()
                    stateVmMerchantIndex = stateIndex.get();
                }

                if (stateVmMerchantIndex != null) {
                    // read states.index.get().avatar
                    stateVmMerchantIndexAvatar = stateVmMerchantIndex.getAvatar();
                    // read states.index.get().name
                    stateVmMerchantIndexName = stateVmMerchantIndex.getName();
                }
        }
        // Mask 0x15 combines states (0x4), states.starLevel (0x1) and the full bind (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (states != null) {
                    // read states.starLevel
                    stateStarLevel = states.starLevel;
                }
                updateRegistration(0, stateStarLevel);

                if (stateStarLevel != null) {
                    // read states.starLevel.get()
                    stateStarLevelGet = stateStarLevel.get();
                }

                // safeUnbox turns a null Float into 0f, so the rating bar falls back to 0 while
                // the score text stays null.
                stateVmStarLevel = androidx.databinding.ViewDataBinding.safeUnbox(stateStarLevelGet);
                if(stateStarLevelGet != null) {
                    // read states.starLevel.get().toString()
                    stateVmStarLevelToString = stateStarLevelGet.toString();
                }
        }
        // Only the full-bind bit attaches listeners, so they are set on the first pass and after
        // invalidateAll, not on each data change; the adapter objects themselves never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivLogo.setOnClickListener(mCallback2);
            this.linCollect.setOnClickListener(mCallback5);
            this.ratingBar.setOnClickListener(mCallback4);
            this.tvClassification.setOnClickListener(mCallback9);
            this.tvHome.setOnClickListener(mCallback7);
            this.tvProduct.setOnClickListener(mCallback8);
            this.tvService.setOnClickListener(mCallback10);
            this.tvTitle.setOnClickListener(mCallback3);
            this.vBack.setOnClickListener(mCallback1);
            this.vSearch.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ImageAndPriceBindingAdapter.loadUrl(this.ivLogo, stateVmMerchantIndexAvatar, null, 0.0F, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stateVmMerchantIndexName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stateVmStarLevelToString);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stateVmStarLevel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galnelix.app.ui.page.merchant.fragment.MerchantPageFragment.MerchantActions clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        boolean clickHandlerJavaLangObjectNull2 = false;
        boolean clickHandlerJavaLangObjectNull4 = false;
        boolean clickHandlerJavaLangObjectNullClickHandlerSearch = false;
        boolean clickHandlerJavaLangObjectNull6 = false;
        boolean clickHandlerJavaLangObjectNull8 = false;
        boolean clickHandlerJavaLangObjectNull10 = false;
        boolean clickHandlerJavaLangObjectNull12 = false;



        // sourceId is the number given to each ClickListenerAdapter. Every case checks the handler
        // for null first, so a click before setClickHandler, or after it is set to null, does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from vBack.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // clickHandler.close()
                    clickHandler.close();
                }
                break;
            }
            // Ids 2, 3 and 4, from the logo, the title and the rating bar, all call
            // openInformation.
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull2 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull2) {



                    // clickHandler.openInformation()
                    clickHandler.openInformation();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull4 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull4) {



                    // clickHandler.openInformation()
                    clickHandler.openInformation();
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNullClickHandlerSearch = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNullClickHandlerSearch) {



                    // clickHandler.openInformation()
                    clickHandler.openInformation();
                }
                break;
            }
            // Id 5 comes from linCollect.
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull8 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull8) {



                    // clickHandler.toggleCollect()
                    clickHandler.toggleCollect();
                }
                break;
            }
            // Ids 6 to 10 come from vSearch, tvHome, tvProduct, tvClassification and tvService, in
            // that order.
            case 6: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull6 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull6) {



                    // clickHandler.search()
                    clickHandler.search();
                }
                break;
            }
            case 7: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull10 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull10) {



                    // clickHandler.selectHomeTab()
                    clickHandler.selectHomeTab();
                }
                break;
            }
            case 8: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull12 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull12) {



                    // clickHandler.selectProductTab()
                    clickHandler.selectProductTab();
                }
                break;
            }
            case 9: {
                // clickHandler != null
                clickHandlerJavaLangObjectNullClickHandlerSearch = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNullClickHandlerSearch) {



                    // clickHandler.selectClassificationTab()
                    clickHandler.selectClassificationTab();
                }
                break;
            }
            // tvService calls requestUserInfo, not a tab-selection action.
            case 10: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull4 = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull4) {



                    // clickHandler.requestUserInfo()
                    clickHandler.requestUserInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): states.starLevel
        flag 1 (0x2L): states.index
        flag 2 (0x4L): states
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
