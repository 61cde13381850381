/*
 * Concrete binding for a product comment row. It maps nine views, stores a CommentItem through
 * setCommentItem or setVariable(3), and on rebind derives every displayed value from that item.
 * executeBindings walks CommentItem, then ProductComment, then the reply CommentInfo, tolerating
 * null at each step. It formats the comment-count and reply-chance strings from string resources
 * and shows the reply group only when a reply exists. Dirty bit 0x1 marks a new item and 0x2 a
 * full invalidate; either one triggers the same complete update of all six bound views.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CommentInfo;
import com.galnelix.app.data.bean.ProductComment;

import productitem.CommentItem;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemProductCommentViewBindingImpl extends ItemProductCommentViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 7 and 8 are found by id. Slots 0 to 6 are matched by tags, which the constructor
        // clears, giving the array size 9 passed to mapBindings.
        viewIdMap.put(R.id.tv_evaluate, 7);
        viewIdMap.put(R.id.rv_pics, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    public final android.widget.TextView mboundView1;

    // 0x1: comment item changed, 0x2: full rebind
    public long dirtyFlags = -1L;

    public ItemProductCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout is 0 root, 1 count text, 2 favorable rate, 3 avatar, 4 username, 5 content,
        // 6 reply group, 7 evaluate label, 8 picture list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ItemProductCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view type, and the order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        this.tvFavorableRate.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the layout's bound variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and later
            // clears the reply views.
            setCommentItem((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentItem(@Nullable CommentItem Data) {
        // Only records the item and marks bit 0x1; the views update when the requested rebind runs
        // executeBindings, not in this call.
        this.mCommentItem = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so an item set while binding runs leaves new bits
            // that cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentItem commentItem = mCommentItem;
        // These defaults reach the views whenever the item or a nested object is null: null text,
        // and null avatar for loadImage.
        java.lang.String commentItemReplyChanceStringFormatTvFavorableRateAndroidStringReplyChanceCommentItemPercentReplyChance = null;
        int commentItemReplyVISIBLEGONE = 0;
        java.lang.String commentItemCommentCountStringFormatTvCommentCountAndroidStringCommentSumCountCommentItemCurrentSumCount = null;
        java.lang.String commentItemProductReplyComment = null;
        java.lang.String commentItemProductReplyAvatar = null;
        java.lang.String commentItemProductReplyNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                ProductComment commentItemProductComment = null;
                CommentInfo commentItemProductReply = null;
                java.lang.String commentItemPercentReplyChance = null;
                // With no ProductComment, the count is formatted as 0 and the reply chance is
                // formatted with a null argument.
                int commentItemSumCount = 0;

                if (commentItem != null) {
                    commentItemProductComment = commentItem.getProductComment();
                }
                if (commentItemProductComment != null) {
                    commentItemProductReply = commentItemProductComment.getProductReply();
                    commentItemPercentReplyChance = commentItemProductComment.getPercentReplyChance();
                    commentItemSumCount = commentItemProductComment.getSumCount();
                }
                // Whether a reply exists depends only on getProductReply returning non-null; an
                // empty reply object still counts as one.
                boolean commentItemHasReply = commentItemProductReply != null;

                // Each format string is read from the target view's resources and filled with
                // String.format in the default locale.
                commentItemReplyChanceStringFormatTvFavorableRateAndroidStringReplyChanceCommentItemPercentReplyChance = java.lang.String.format(this.tvFavorableRate.getResources().getString(R.string.reply_chance), commentItemPercentReplyChance);
                commentItemCommentCountStringFormatTvCommentCountAndroidStringCommentSumCountCommentItemCurrentSumCount = java.lang.String.format(this.mboundView1.getResources().getString(R.string.comment_sum_count), commentItemSumCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentItemHasReply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Without a reply these three stay null, so a reused row has its old nickname, comment
            // and avatar cleared rather than kept.
            if (commentItemProductReply != null) {
                    commentItemProductReplyComment = commentItemProductReply.getComment();
                    commentItemProductReplyAvatar = commentItemProductReply.getAvatar();
                    commentItemProductReplyNickname = commentItemProductReply.getNickname();
            }
                // the reply group is only shown when there is a reply
                commentItemReplyVISIBLEGONE = commentItemHasReply ? View.VISIBLE : View.GONE;
        }
        // Example: an item whose ProductComment has no reply gives the reply group GONE, a null
        // avatar, null content and username, and a formatted count and rate. Setting an item that
        // does have a reply makes the group VISIBLE and fills all three.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageAndPriceBindingAdapter.loadImage(this.ivAvatar, commentItemProductReplyAvatar, null, 0.0f, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentItemCommentCountStringFormatTvCommentCountAndroidStringCommentSumCountCommentItemCurrentSumCount);
            this.mboundView6.setVisibility(commentItemReplyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commentItemProductReplyComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavorableRate, commentItemReplyChanceStringFormatTvFavorableRateAndroidStringReplyChanceCommentItemPercentReplyChance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, commentItemProductReplyNickname);
        }
    }
}
