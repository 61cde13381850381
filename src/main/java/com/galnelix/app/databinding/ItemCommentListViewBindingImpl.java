/*
 * Shows one comment row. setCommentInfo stores a CommentInfo, sets a dirty bit and schedules a
 * rebind, and executeBindings copies its avatar, score, comment text, date, sku and nickname into
 * the views. mDirtyFlags is guarded by the object's lock and is the state shared by the setters,
 * hasPendingBindings and executeBindings. The pictures stub is not filled from CommentInfo here;
 * each pass only runs the stub's own binding once the stub has been inflated. The constructor's
 * invalidateAll makes the first pass run, writing null or 0 everywhere if no CommentInfo has been
 * set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemCommentListViewBindingImpl extends ItemCommentListViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_line and vs_pics have no binding expressions, so they are found by id into slots 7 and
        // 8. Slots 0 to 6 are the tagged root, avatar, nickname, rating bar, date, sku label and
        // content.
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.vs_pics, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The rating bar has no field in the base class, so it is kept here for the score binding.
     */
    @NonNull
    public final android.widget.RatingBar mboundView3;

    public ItemCommentListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCommentListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvLabel.setTag(null);
        this.tvUsername.setTag(null);
        // Links the proxy to this binding, so a binding created when the stub inflates can be
        // reached through vsPics.getBinding.
        this.vsPics.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits already set. 0x2 alone is enough, because the update branches
                // test 0x3.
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
        // Id 3 is the only accepted variable; any other id returns false and changes no state.
        if (3 == variableId) {
            setCommentInfo((com.galnelix.app.data.bean.CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentInfo(@Nullable com.galnelix.app.data.bean.CommentInfo Data) {
        // The field is stored before the flag is set, so the pass triggered below reads the new
        // value.
        this.mCommentInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable dispatches on.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCommentInfoNickname = null;
        java.lang.String mCommentInfoCreateTime = null;
        java.lang.String mCommentInfoAvatar = null;
        java.lang.String mCommentInfoComment = null;
        java.lang.String mCommentInfoSku = null;
        float mCommentInfoProductScore = 0f;
        // The field is read once, so all six values come from the same object.
        com.galnelix.app.data.bean.CommentInfo commentInfo = mCommentInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null CommentInfo every string stays null and the score stays 0f, so the texts
            // get null and the rating is set to 0.
            if (commentInfo != null) {
                // read commentInfo.nickname
                mCommentInfoNickname = commentInfo.getNickname();
                // read commentInfo.createTime
                mCommentInfoCreateTime = commentInfo.getCreateTime();
                // read commentInfo.avatar
                mCommentInfoAvatar = commentInfo.getAvatar();
                // read commentInfo.comment
                mCommentInfoComment = commentInfo.getComment();
                // read commentInfo.sku
                mCommentInfoSku = commentInfo.getSku();
                // read commentInfo.productScore
                mCommentInfoProductScore = commentInfo.getProductScore();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on any dirty pass, including fields that did not change.
            ImageAndPriceBindingAdapter.loadImage(this.ivAvatar, mCommentInfoAvatar, null, 0f, false);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, (float) mCommentInfoProductScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mCommentInfoComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mCommentInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, mCommentInfoSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, mCommentInfoNickname);
        }
        // The proxy holds a binding only after the stub has inflated. This check runs on every
        // pass, whatever the dirty bits are.
        if (vsPics.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsPics.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* bit 0x1: commentInfo changed
       bit 0x2: full rebind requested */
}
