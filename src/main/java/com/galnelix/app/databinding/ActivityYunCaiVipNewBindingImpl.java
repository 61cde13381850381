/*
 * Binds a member-info bean and a click presenter onto the views of a VIP membership screen, using
 * bits in mDirtyFlags to decide what to redraw. The constructor collects 19 views into an array
 * and passes most of them to the superclass. It then creates three click adapters with ids 1 to 3
 * and calls invalidateAll, so the first executeBindings both wires the listeners and fills every
 * bean-driven view. The two setters set a bit each and request a rebind. executeBindings takes and
 * clears the bits under a lock, reads the bean once, and pushes images, texts and one visibility
 * flag into the views. A click on any of the three adapters reaches _internalCallbackOnClick,
 * which hands it to whatever presenter is set at that moment.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

/**
 * Acts as its own ClickCallback, so the three ClickListenerAdapter instances report clicks back
 * into this object by number.
 */
public class ActivityYunCaiVipNewBindingImpl extends ActivityYunCaiVipNewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id go into slots 13 to 18 of the bindings array. Slots 0 to
        // 12 hold the views that mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.abl_bar, 13);
        sViewsWithIds.put(com.galnelix.app.R.id.rel_points, 14);
        sViewsWithIds.put(com.galnelix.app.R.id.iv_hx_card_num, 15);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_search_shop, 16);
        sViewsWithIds.put(com.galnelix.app.R.id.rvCommodityList, 17);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_vip_interest, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivBackground;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBreak;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpdate;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearchShop;

    public ActivityYunCaiVipNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityYunCaiVipNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the views found by tag, now that they are held in fields.
        this.ivBreak.setTag(null);
        this.ivHeadIcon.setTag(null);
        this.ivLevelCurrent.setTag(null);
        this.ivMemberLevelTag.setTag(null);
        this.ivUpdate.setTag(null);
        this.linLimit.setTag(null);
        this.linSearchShop.setTag(null);
        // The root layout and the background image are not passed to the superclass, so this class
        // keeps its own references to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.tvLevelTitle.setTag(null);
        this.tvLimitValue.setTag(null);
        this.tvPointsValue.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallbackBreak = new ClickListenerAdapter(this, 3);
        // The numbers given to each adapter arrive as sourceId in _internalCallbackOnClick. A new
        // adapter needs an id that is added to the check there, or its clicks are ignored.
        mCallbackUpdate = new ClickListenerAdapter(this, 1);
        mCallbackSearchShop = new ClickListenerAdapter(this, 2);
        // Sets the initial flag so the first pass binds the listeners and all bean-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. Both masks in executeBindings include 0x4,
                // so this one bit redraws every view. With no bean set, 0x4 & 0x6 = 0x4, and the
                // views receive nulls.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a presenter-only 0x1 that executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 30 (presenter) and 26 (member bean) are accepted; any other id returns false. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setMMemberInfoBean((com.galnelix.app.data.bean.MemberInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a new presenter redraws nothing.
            // The click callback picks up the new presenter the next time it reads mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setMMemberInfoBean(@Nullable com.galnelix.app.data.bean.MemberInfoBean MMemberInfoBean) {
        this.mMMemberInfoBean = MMemberInfoBean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads every bean field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps bits set by a setter during the
        // pass. Those bits survive and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMemberInfoBeanHuanxinValueIcon = null;
        java.lang.String mMMemberInfoBeanYunCaiMemberBackgroundImage = null;
        java.lang.String mMMemberInfoBeanMemberRestQuota = null;
        boolean mMMemberInfoBeanIsBuyVip = false;
        boolean mMMemberInfoBeanIsBuyVipNot = false;
        // Reads the bean into a local, so a setter running during this pass cannot switch beans
        // halfway through the reads.
        com.galnelix.app.data.bean.MemberInfoBean mMMemberInfoBean = this.mMMemberInfoBean;
        java.lang.String mMMemberInfoBeanAvatar = null;
        java.lang.String mMMemberInfoBeanYunCaiMemberMasonryIcon = null;
        java.lang.String mMMemberInfoBeanMemberLevelName = null;
        java.lang.String mMMemberInfoBeanYunCaiMemberLevelImage = null;
        java.lang.String mMMemberInfoBeanMemberName = null;
        java.lang.String mMMemberInfoBeanMemberCurrentQuota = null;

        // 0x6 combines the bean bit 0x2 and the initial bit 0x4. After only setMMemberInfoBean,
        // the flags are 0x2: 0x2 & 0x6 runs this block, and 0x2 & 0x4 = 0 skips rewiring the
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean, every string stays null and isBuyVip stays false. setVisibleNew
            // then receives true for the limit row.
            if (mMMemberInfoBean != null) {
                // read mMMemberInfoBean.huanxinValueIcon
                mMMemberInfoBeanHuanxinValueIcon = mMMemberInfoBean.getHuanxinValueIcon();
                // read mMMemberInfoBean.yunCaiMemberBackgroundImage
                mMMemberInfoBeanYunCaiMemberBackgroundImage = mMMemberInfoBean.getYunCaiMemberBackgroundImage();
                // read mMMemberInfoBean.buyVip
                mMMemberInfoBeanIsBuyVip = mMMemberInfoBean.isBuyVip();
                // read mMMemberInfoBean.memberRestQuota
                mMMemberInfoBeanMemberRestQuota = mMMemberInfoBean.getMemberRestQuota();
                // read mMMemberInfoBean.avatar
                mMMemberInfoBeanAvatar = mMMemberInfoBean.getAvatar();
                // read mMMemberInfoBean.yunCaiMemberMasonryIcon
                mMMemberInfoBeanYunCaiMemberMasonryIcon = mMMemberInfoBean.getYunCaiMemberMasonryIcon();
                // read mMMemberInfoBean.memberLevelName
                mMMemberInfoBeanMemberLevelName = mMMemberInfoBean.getMemberLevelName();
                // read mMMemberInfoBean.yunCaiMemberLevelImage
                mMMemberInfoBeanYunCaiMemberLevelImage = mMMemberInfoBean.getYunCaiMemberLevelImage();
                // read mMMemberInfoBean.memberName
                mMMemberInfoBeanMemberName = mMMemberInfoBean.getMemberName();
                // read mMMemberInfoBean.memberCurrentQuota
                mMMemberInfoBeanMemberCurrentQuota = mMMemberInfoBean.getMemberCurrentQuota();
            }
            // the limit row is shown only for members who have not bought VIP
            mMMemberInfoBeanIsBuyVipNot = !mMMemberInfoBeanIsBuyVip;
        }
        // The listener objects are final, so they are attached only on the initial or
        // invalidateAll pass.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClickListener(this.ivBreak, mCallbackBreak);
            BindingAdapters.setOnClickListener(this.ivUpdate, mCallbackUpdate);
            BindingAdapters.setOnClickListener(this.linSearchShop, mCallbackSearchShop);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reached on every bean change or full invalidation; a null bean sends null strings to
            // each adapter below.
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.ivHeadIcon, mMMemberInfoBeanAvatar);
            com.galnelix.app.utils.BindingAdapters2.loadYunCaiBackground(this.ivLevelCurrent, mMMemberInfoBeanYunCaiMemberLevelImage);
            com.galnelix.app.utils.BindingAdapters2.loadYunCaiBackground(this.ivMemberLevelTag, mMMemberInfoBeanYunCaiMemberMasonryIcon);
            // ivUpdate gets both a click listener above and an image here, so both calls apply to
            // the same view.
            com.galnelix.app.utils.BindingAdapters2.loadYunCaiBackground(this.ivUpdate, mMMemberInfoBeanHuanxinValueIcon);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.linLimit, mMMemberInfoBeanIsBuyVipNot);
            com.galnelix.app.utils.BindingAdapters2.loadYunCaiBackground(this.ivBackground, mMMemberInfoBeanYunCaiMemberBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelTitle, mMMemberInfoBeanMemberLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitValue, mMMemberInfoBeanMemberRestQuota);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsValue, mMMemberInfoBeanMemberCurrentQuota);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mMMemberInfoBeanMemberName);
        }
    }

    // callbacks 1 (update), 2 (search shop) and 3 (break) all forward to the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId outside 1 to 3 is dropped without reaching the presenter.
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // Uses the presenter copied into a local just above, so it cannot change between the null
        // check and the call. With no presenter set, the click is silently discarded.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): mMMemberInfoBean
        flag 2 (0x4L): null
    flag mapping end*/
}
