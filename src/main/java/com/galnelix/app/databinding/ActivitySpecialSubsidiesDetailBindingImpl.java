/*
 * Binds a subsidy detail screen's view state to its layout. Each of seventeen observable fields on
 * the vm object (sixteen strings and one Integer) drives either one text view's text or the
 * progress bar's progress. Setters and change callbacks only set bits in a shared dirty mask under
 * the object's lock and ask for a rebind. executeBindings later copies and clears that mask, reads
 * only the fields whose bits are set, re-registers listeners on them and then writes the matching
 * views. Bit 17 marks a new vm and bit 19 a full invalidation; both are in every field's mask, so
 * either one refreshes every view.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.galnelix.app.R;

/**
 * Holds the view references and the dirty-bit bookkeeping for this layout. The parent constructor
 * receives most views, while the root and three text views (slots 0, 2, 4 and 17) are kept in this
 * class's own fields.
 */
public class ActivitySpecialSubsidiesDetailBindingImpl extends ActivitySpecialSubsidiesDetailBinding  {

    /**
     * No layouts are included here, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the array that mapBindings fills. For example,
        // R.id.title_bar lands in slot 18, which the constructor casts to TitleBarView. Slots 18
        // to 27 come from this table; slots 0 to 17 hold the root and the views that receive
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.srl, 19);
        sViewsWithIds.put(R.id.v1, 20);
        sViewsWithIds.put(R.id.price_view, 21);
        sViewsWithIds.put(R.id.tv_receive, 22);
        sViewsWithIds.put(R.id.v2, 23);
        sViewsWithIds.put(R.id.v3, 24);
        sViewsWithIds.put(R.id.v4, 25);
        sViewsWithIds.put(R.id.rv, 26);
        sViewsWithIds.put(R.id.view_error, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 17 text view; executeBindings writes vm.shopCountText into it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    /**
     * Slot 2 text view; receives vm.regionText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Slot 4 text view; receives vm.surplusText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 28 slots, 0 to 27, matching the highest slot in
     * sViewsWithIds. The private constructor then takes the views out of that array. mDirtyFlags
     * starts as -1L, so every bit reads as pending until this constructor's invalidateAll narrows
     * it to the full-refresh bit.
     */
    public ActivitySpecialSubsidiesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialSubsidiesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots the parent reserves for listeners: one per local
        // field id 0 to 16, used in onFieldChange and updateRegistration. Adding an observed field
        // means raising this count, adding a case there and giving the field a new flag bit, all
        // together.
        super(bindingComponent, root, 17
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[21]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (com.galnelix.app.widget.TitleBarView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[27]
            );
        // Slot 0 is the layout root, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view that receives a value has its tag reset to null once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Parent-held views written in executeBindings get their tags cleared the same way. The
        // views from slots 18 to 27 are left as they are.
        this.progressBar.setTag(null);
        this.tvName.setTag(null);
        this.tvRuleContent.setTag(null);
        this.tvRuleContentTitle.setTag(null);
        this.tvRulePerson.setTag(null);
        this.tvRulePersonTitle.setTag(null);
        this.tvRuleTime.setTag(null);
        this.tvRuleTimeTitle.setTag(null);
        this.tvUseRule.setTag(null);
        this.tvUseRule2.setTag(null);
        this.tvUseRule2Title.setTag(null);
        this.tvUseRuleTitle.setTag(null);
        this.tvUseTime.setTag(null);
        this.tvUseTimeTitle.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested; that first
        // executeBindings then fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending field bits are replaced by bit 19 alone. Because
     * 0x80000 is part of every view mask in executeBindings, that one bit still makes every field
     * be re-read and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to schedule executeBindings; the bit set above is what that pass
        // acts on.
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 18, which no method here raises. After
     * executeBindings clears the mask, this stays false until a setter or a field change sets a
     * bit again.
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
     * Routes a variable by its numeric id: 44 goes to setVm, 6 to setClick, and any other id
     * changes nothing and returns false. A wrong object type fails at the cast with
     * ClassCastException; null passes the cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity.SpecialSubsidiesDetailStates) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state holder and sets bit 17 (0x20000). That bit is part of every field mask,
     * so the next pass re-reads all seventeen fields from the new vm and moves the listeners onto
     * them. A null vm makes every read yield null, or 0 for the progress.
     */
    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity.SpecialSubsidiesDetailStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that property 44, the id setVariable routes to setVm,
        // has changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Only stores the handler. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mClick, so nothing here pushes the handler to a view.
     */
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity.BackClickHandler Click) {
        this.mClick = Click;
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot
     * passed to updateRegistration, so case 0 is the field read under mask 0xa0001 and case 16 is
     * the Integer percent. Each handler returns true only when it has marked a bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUseTime((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRuleContentTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShopCount((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUseNoticeTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSurplusPercentString((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRuleTimeTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRuleTime((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUseNotice2((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmRulePerson((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmUseNotice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmUseTimeTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmFanwei((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmUseNotice2Title((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmRulePersonTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmRuleContent((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmSurplusPercent((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 16 are never registered by this binding, so they report no change.
        return false;
    }
    /**
     * All seventeen handlers follow this shape: a notification for the whole field sets that
     * field's single bit and returns true, while any narrower property id is ignored. Here slot 0
     * sets 0x1, so on the next pass only the tvUseTime read and write blocks run.
     */
    private boolean onChangeVmUseTime(com.kunminx.architecture.ui.state.State<java.lang.String> VmUseTime, int fieldId) {
        // ObservableField announces a new value with BR._all, so a set() on the field takes this
        // branch.
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes tvRuleContentTitle alone.
     */
    private boolean onChangeVmRuleContentTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmRuleContentTitle, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes mboundView17 alone.
     */
    private boolean onChangeVmShopCount(com.kunminx.architecture.ui.state.State<java.lang.String> VmShopCount, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseNoticeTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmUseNoticeTitle, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes the text in mboundView4 but not the progress bar.
     */
    private boolean onChangeVmSurplusPercentString(com.kunminx.architecture.ui.state.State<java.lang.String> VmSurplusPercentString, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRuleTimeTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmRuleTimeTitle, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRuleTime(com.kunminx.architecture.ui.state.State<java.lang.String> VmRuleTime, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.kunminx.architecture.ui.state.State<java.lang.String> VmName, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseNotice2(com.kunminx.architecture.ui.state.State<java.lang.String> VmUseNotice2, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRulePerson(com.kunminx.architecture.ui.state.State<java.lang.String> VmRulePerson, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseNotice(com.kunminx.architecture.ui.state.State<java.lang.String> VmUseNotice, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseTimeTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmUseTimeTitle, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which refreshes mboundView2 alone.
     */
    private boolean onChangeVmFanwei(com.kunminx.architecture.ui.state.State<java.lang.String> VmFanwei, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUseNotice2Title(com.kunminx.architecture.ui.state.State<java.lang.String> VmUseNotice2Title, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRulePersonTitle(com.kunminx.architecture.ui.state.State<java.lang.String> VmRulePersonTitle, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRuleContent(com.kunminx.architecture.ui.state.State<java.lang.String> VmRuleContent, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the only Integer field. Its bit 0x10000 belongs to mask 0xb0000, which drives
     * only the progress bar.
     */
    private boolean onChangeVmSurplusPercent(com.kunminx.architecture.ui.state.State<java.lang.Integer> VmSurplusPercent, int fieldId) {
        if (fieldId == com.galnelix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two passes. First it reads the fields whose bits are set and
     * re-registers listeners on them; then it writes only the views whose masks match. Each mask
     * joins one field bit with bit 17 (new vm) and bit 19 (full invalidation). For example,
     * 0xa0080 is 0x80000 + 0x20000 + 0x80, so a change to vm.couponName alone, or either wide
     * refresh, rewrites tvName.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock before any field is read. A field that
        // changes while views are being written therefore sets a fresh bit and gets its own later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass works from one holder even if setVm runs
        // meanwhile.
        com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity.SpecialSubsidiesDetailStates vm = mVm;
        // Each value defaults to null and is assigned only inside the read block whose bit is set.
        // Every read block and its write block test the same mask, so a value that was not read in
        // this pass never reaches a view.
        java.lang.String vmUseTimeGet = null;
        java.lang.String vmRuleContentTitleGet = null;
        java.lang.String vmShopCountGet = null;
        java.lang.String vmUseNoticeTitleGet = null;
        java.lang.String vmSurplusPercentStringGet = null;
        java.lang.String vmRuleTimeTitleGet = null;
        java.lang.String vmRuleTimeGet = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmUseNotice2Get = null;
        java.lang.String vmRulePersonGet = null;
        java.lang.String vmUseNoticeGet = null;
        java.lang.String vmUseTimeTitleGet = null;
        java.lang.String vmFanweiGet = null;
        java.lang.String vmUseNotice2TitleGet = null;
        java.lang.String vmRulePersonTitleGet = null;
        java.lang.String vmRuleContentGet = null;
        // 0 is what the progress bar gets when vm, its percent field or that field's value is
        // null.
        int vmSurplusPercentGet = 0;

        // 0xbffff covers bits 0 to 17 and bit 19 but not bit 18. No write mask includes bit 18
        // either, so a pass whose only pending bit is 18 reads and writes nothing.
        if ((dirtyFlags & 0xbffffL) != 0) {


            // Example: after only vm.typeTwoContent0 changes, dirtyFlags is 0x1. 0x1 & 0xa0001 is
            // nonzero, so this block runs; 0x1 & 0xa0002 is zero, so the next block is skipped.
            if ((dirtyFlags & 0xa0001L) != 0) {
                    // read vm.useTime
                    ObservableField<java.lang.String> vmUseTime = (vm != null) ? vm.typeTwoContent0 : null;
                    // Binds slot 0 to the field of the current vm, moving the listener off any
                    // earlier vm's field; with a null vm, the slot is left without a listener.
                    updateRegistration(0, vmUseTime);
                    // A null field, or a field holding null, yields null text.
                    vmUseTimeGet = (vmUseTime != null) ? vmUseTime.get() : null;
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                    // read vm.ruleContentTitle
                    ObservableField<java.lang.String> vmRuleContentTitle = (vm != null) ? vm.typeOneHeadline1 : null;
                    // Slot 1 tracks vm.typeOneHeadline1, whose value goes to tvRuleContentTitle.
                    updateRegistration(1, vmRuleContentTitle);
                    vmRuleContentTitleGet = (vmRuleContentTitle != null) ? vmRuleContentTitle.get() : null;
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                    // read vm.shopCount
                    ObservableField<java.lang.String> vmShopCount = (vm != null) ? vm.shopCountText : null;
                    // Slot 2 tracks vm.shopCountText for mboundView17.
                    updateRegistration(2, vmShopCount);
                    vmShopCountGet = (vmShopCount != null) ? vmShopCount.get() : null;
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                    // read vm.useNoticeTitle
                    ObservableField<java.lang.String> vmUseNoticeTitle = (vm != null) ? vm.typeTwoHeadline1 : null;
                    updateRegistration(3, vmUseNoticeTitle);
                    vmUseNoticeTitleGet = (vmUseNoticeTitle != null) ? vmUseNoticeTitle.get() : null;
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                    // read vm.surplusPercentString
                    ObservableField<java.lang.String> vmSurplusPercentString = (vm != null) ? vm.surplusText : null;
                    // Slot 4 tracks vm.surplusText for mboundView4; the numeric surplusPercent has
                    // its own slot, 16.
                    updateRegistration(4, vmSurplusPercentString);
                    vmSurplusPercentStringGet = (vmSurplusPercentString != null) ? vmSurplusPercentString.get() : null;
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                    // read vm.ruleTimeTitle
                    ObservableField<java.lang.String> vmRuleTimeTitle = (vm != null) ? vm.typeOneHeadline0 : null;
                    updateRegistration(5, vmRuleTimeTitle);
                    vmRuleTimeTitleGet = (vmRuleTimeTitle != null) ? vmRuleTimeTitle.get() : null;
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                    // read vm.ruleTime
                    ObservableField<java.lang.String> vmRuleTime = (vm != null) ? vm.typeOneContent0 : null;
                    updateRegistration(6, vmRuleTime);
                    vmRuleTimeGet = (vmRuleTime != null) ? vmRuleTime.get() : null;
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                    // read vm.name
                    ObservableField<java.lang.String> vmName = (vm != null) ? vm.couponName : null;
                    updateRegistration(7, vmName);
                    vmNameGet = (vmName != null) ? vmName.get() : null;
            }
            if ((dirtyFlags & 0xa0100L) != 0) {
                    // read vm.useNotice2
                    ObservableField<java.lang.String> vmUseNotice2 = (vm != null) ? vm.typeTwoContent2 : null;
                    updateRegistration(8, vmUseNotice2);
                    vmUseNotice2Get = (vmUseNotice2 != null) ? vmUseNotice2.get() : null;
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                    // read vm.rulePerson
                    ObservableField<java.lang.String> vmRulePerson = (vm != null) ? vm.typeOneContent2 : null;
                    updateRegistration(9, vmRulePerson);
                    vmRulePersonGet = (vmRulePerson != null) ? vmRulePerson.get() : null;
            }
            if ((dirtyFlags & 0xa0400L) != 0) {
                    // read vm.useNotice
                    ObservableField<java.lang.String> vmUseNotice = (vm != null) ? vm.typeTwoContent1 : null;
                    updateRegistration(10, vmUseNotice);
                    vmUseNoticeGet = (vmUseNotice != null) ? vmUseNotice.get() : null;
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                    // read vm.useTimeTitle
                    ObservableField<java.lang.String> vmUseTimeTitle = (vm != null) ? vm.typeTwoHeadline0 : null;
                    updateRegistration(11, vmUseTimeTitle);
                    vmUseTimeTitleGet = (vmUseTimeTitle != null) ? vmUseTimeTitle.get() : null;
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                    // read vm.fanwei
                    ObservableField<java.lang.String> vmFanwei = (vm != null) ? vm.regionText : null;
                    // Slot 12 tracks vm.regionText for mboundView2.
                    updateRegistration(12, vmFanwei);
                    vmFanweiGet = (vmFanwei != null) ? vmFanwei.get() : null;
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                    // read vm.useNotice2Title
                    ObservableField<java.lang.String> vmUseNotice2Title = (vm != null) ? vm.typeTwoHeadline2 : null;
                    updateRegistration(13, vmUseNotice2Title);
                    vmUseNotice2TitleGet = (vmUseNotice2Title != null) ? vmUseNotice2Title.get() : null;
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                    // read vm.rulePersonTitle
                    ObservableField<java.lang.String> vmRulePersonTitle = (vm != null) ? vm.typeOneHeadline2 : null;
                    updateRegistration(14, vmRulePersonTitle);
                    vmRulePersonTitleGet = (vmRulePersonTitle != null) ? vmRulePersonTitle.get() : null;
            }
            if ((dirtyFlags & 0xa8000L) != 0) {
                    // read vm.ruleContent
                    ObservableField<java.lang.String> vmRuleContent = (vm != null) ? vm.typeOneContent1 : null;
                    updateRegistration(15, vmRuleContent);
                    vmRuleContentGet = (vmRuleContent != null) ? vmRuleContent.get() : null;
            }
            // Runs when bit 16, 17 or 19 is set; unlike the string fields, this one is unboxed
            // from an Integer.
            if ((dirtyFlags & 0xb0000L) != 0) {

                    // read vm.surplusPercent.get()
                    ObservableField<java.lang.Integer> vmSurplusPercent = (vm != null) ? vm.surplusPercent : null;
                    updateRegistration(16, vmSurplusPercent);
                    // safeUnbox turns a null Integer into 0, so a missing value shows as empty
                    // progress instead of failing on unboxing.
                    vmSurplusPercentGet = safeUnbox((vmSurplusPercent != null) ? vmSurplusPercent.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0004L) != 0) {

            // Write pass: a view is set only when its mask matches, so views backed by unchanged
            // fields keep their current text. The adapter's setText also skips text equal to what
            // the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmShopCountGet);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {

            // mboundView2 takes the region text read from slot 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFanweiGet);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSurplusPercentStringGet);
        }
        if ((dirtyFlags & 0xb0000L) != 0) {

            // Progress takes the unboxed percent; with a null vm this sets 0.
            this.progressBar.setProgress(vmSurplusPercentGet);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {

            // tvName takes vm.couponName, read from slot 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleContent, vmRuleContentGet);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleContentTitle, vmRuleContentTitleGet);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulePerson, vmRulePersonGet);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRulePersonTitle, vmRulePersonTitleGet);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleTime, vmRuleTimeGet);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleTimeTitle, vmRuleTimeTitleGet);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {

            // tvUseRule receives vm.typeTwoContent1 from slot 10, and tvUseRule2 below receives
            // typeTwoContent2 from slot 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseRule, vmUseNoticeGet);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseRule2, vmUseNotice2Get);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseRule2Title, vmUseNotice2TitleGet);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseRuleTitle, vmUseNoticeTitleGet);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            // tvUseTime gets vm.typeTwoContent0 from slot 0; its title view, written next, gets
            // typeTwoHeadline0 from slot 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseTime, vmUseTimeGet);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseTimeTitle, vmUseTimeTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.useTime
        flag 1 (0x2L): vm.ruleContentTitle
        flag 2 (0x4L): vm.shopCount
        flag 3 (0x8L): vm.useNoticeTitle
        flag 4 (0x10L): vm.surplusPercentString
        flag 5 (0x20L): vm.ruleTimeTitle
        flag 6 (0x40L): vm.ruleTime
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.useNotice2
        flag 9 (0x200L): vm.rulePerson
        flag 10 (0x400L): vm.useNotice
        flag 11 (0x800L): vm.useTimeTitle
        flag 12 (0x1000L): vm.fanwei
        flag 13 (0x2000L): vm.useNotice2Title
        flag 14 (0x4000L): vm.rulePersonTitle
        flag 15 (0x8000L): vm.ruleContent
        flag 16 (0x10000L): vm.surplusPercent
        flag 17 (0x20000L): vm
        flag 18 (0x40000L): click
        flag 19 (0x80000L): null
    flag mapping end*/
}
