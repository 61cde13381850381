/*
 * Connects the distribution statistics screen's views to two adapters, a click listener and two
 * count beans, and writes their values into the views on rebind. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies the property change and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views whose bits are set.
 * Bit 0x20 comes from invalidateAll and is part of every mask, so the first pass after
 * construction writes every view, and a null bean shows as zero counts.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ActivityYunCaiDistributionStatisticsBindingImpl extends ActivityYunCaiDistributionStatisticsBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no bound expression get fixed slots 10 to 16 in the
        // bindings array; slots 0 to 9 hold the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.iv_broadcast_icon, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_promotion_number_unit, 14);
        sViewsWithIds.put(R.id.tv_desc1, 15);
        sViewsWithIds.put(R.id.tv_promotionKaiKe_number_unit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final com.galnelix.app.widget.HarmonyOSTextView htvTodayNumber;
    @NonNull
    private final com.galnelix.app.widget.HarmonyOSTextView htvYesterdayNumber;
    @NonNull
    private final com.galnelix.app.widget.HarmonyOSTextView htvKaiKeTodayNumber;
    @NonNull
    private final com.galnelix.app.widget.HarmonyOSTextView htvKaiKeYesterdayNumber;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvTopList;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvBottomList;

    public ActivityYunCaiDistributionStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 17 slots, indexes 0 to 16,
        // which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityYunCaiDistributionStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[12]
            , (com.galnelix.app.widget.HarmonyOSTextView) bindings[5]
            , (com.galnelix.app.widget.HarmonyOSTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The tag on each bound view was used to find it during mapping; clearing it once the
        // reference is cached leaves the tag free for other uses.
        this.htvAddCustomerNumber.setTag(null);
        this.htvTotalNumber.setTag(null);
        this.ivBreak.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.htvTodayNumber = (com.galnelix.app.widget.HarmonyOSTextView) bindings[3];
        this.htvTodayNumber.setTag(null);
        this.htvYesterdayNumber = (com.galnelix.app.widget.HarmonyOSTextView) bindings[4];
        this.htvYesterdayNumber.setTag(null);
        this.htvKaiKeTodayNumber = (com.galnelix.app.widget.HarmonyOSTextView) bindings[6];
        this.htvKaiKeTodayNumber.setTag(null);
        this.htvKaiKeYesterdayNumber = (com.galnelix.app.widget.HarmonyOSTextView) bindings[7];
        this.htvKaiKeYesterdayNumber.setTag(null);
        this.rvTopList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rvTopList.setTag(null);
        this.rvBottomList = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.rvBottomList.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view return this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock the setters and executeBindings use, so a bit set
        // on another thread is not missed.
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
        if (5 == variableId) {
            setBottomAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setPromotionBean((com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean.PromotionBean) variable);
        }
        else if (32 == variableId) {
            setPromotionKaiKeBean((com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean.PromotionKaiKeBean) variable);
        }
        else if (40 == variableId) {
            setTopAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter BottomAdapter) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // listeners, then request a rebind. A pass that sees the bit therefore reads the new
        // value.
        this.mBottomAdapter = BottomAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPromotionBean(@Nullable com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean.PromotionBean PromotionBean) {
        this.mPromotionBean = PromotionBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPromotionKaiKeBean(@Nullable com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean.PromotionKaiKeBean PromotionKaiKeBean) {
        this.mPromotionKaiKeBean = PromotionKaiKeBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTopAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TopAdapter) {
        this.mTopAdapter = TopAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during the pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter bottomAdapter = mBottomAdapter;
        android.view.View.OnClickListener presenter = mPresenter;
        com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean.PromotionBean promotionBean = mPromotionBean;
        com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean.PromotionKaiKeBean promotionKaiKeBean = mPromotionKaiKeBean;
        androidx.recyclerview.widget.RecyclerView.Adapter topAdapter = mTopAdapter;
        // counts fall back to 0 while the bean is null
        int promotionBeanTodayCount = 0;
        int promotionBeanTotal = 0;
        int promotionBeanYesterdayCount = 0;
        int promotionKaiKeBeanTotal = 0;
        int promotionKaiKeBeanYesterdayCount = 0;
        int promotionKaiKeBeanTodayCount = 0;

        // Mask 0x24 is the promotionBean bit 0x4 plus the invalidate bit 0x20. After only
        // setPromotionBean, dirtyFlags is 0x4, so 0x4 & 0x24 is nonzero and the bean is read,
        // while 0x4 & 0x28 is zero and the KaiKe views are left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            if (promotionBean != null) {
                // read promotionBean.todayCount
                promotionBeanTodayCount = promotionBean.getTodayCount();
                // read promotionBean.total
                promotionBeanTotal = promotionBean.getTotal();
                // read promotionBean.yesterdayCount
                promotionBeanYesterdayCount = promotionBean.getYesterdayCount();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (promotionKaiKeBean != null) {
                // read promotionKaiKeBean.total
                promotionKaiKeBeanTotal = promotionKaiKeBean.getTotal();
                // read promotionKaiKeBean.yesterdayCount
                promotionKaiKeBeanYesterdayCount = promotionKaiKeBean.getYesterdayCount();
                // read promotionKaiKeBean.todayCount
                promotionKaiKeBeanTodayCount = promotionKaiKeBean.getTodayCount();
            }
        }
        // The KaiKe total is written into htvAddCustomerNumber, and its today and yesterday counts
        // go to the two KaiKe fields.
        if ((dirtyFlags & 0x28L) != 0) {
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvAddCustomerNumber, promotionKaiKeBeanTotal);
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvKaiKeTodayNumber, promotionKaiKeBeanTodayCount);
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvKaiKeYesterdayNumber, promotionKaiKeBeanYesterdayCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvTotalNumber, promotionBeanTotal);
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvTodayNumber, promotionBeanTodayCount);
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.htvYesterdayNumber, promotionBeanYesterdayCount);
        }
        // The presenter is attached only to ivBreak and is passed through even when it is null.
        if ((dirtyFlags & 0x22L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivBreak, presenter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both lists go through setGridAdapter, but the top list passes 1 as the third
            // argument and the bottom list passes 3.
            com.galnelix.app.utils.BindingAdapters2.setGridAdapter(this.rvTopList, topAdapter, 1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.galnelix.app.utils.BindingAdapters2.setGridAdapter(this.rvBottomList, bottomAdapter, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomAdapter
        flag 1 (0x2L): presenter
        flag 2 (0x4L): promotionBean
        flag 3 (0x8L): promotionKaiKeBean
        flag 4 (0x10L): topAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
