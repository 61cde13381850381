/*
 * Drives the footer from two inputs, mIsExpanded and mClick, which arrive through setVariable or
 * the typed setters. Each setter stores its value, marks bit 0 dirty and requests a rebind.
 * executeBindings then applies both values in one pass: the label text on the slot-1 text view and
 * the listener on the root.
 */
package com.galnelix.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_shop_cart_invalid_footer: the text tells whether the invalid items are expanded, and a
 * tap anywhere on the footer goes to the click listener. The adapter passes the listener as id 6.
 */
public class ItemShopCartInvalidFooterBindingImpl extends ItemShopCartInvalidFooterBinding {

  @NonNull
  private final TextView mboundView1;
  private long mDirtyFlags = -1L;

  public ItemShopCartInvalidFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so the text view in slot 1 is found through its binding tag; slot 0 is
    // the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemShopCartInvalidFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.galnelix.app.BR.isExpanded == variableId) {
      // Anything other than Boolean.TRUE, including null, becomes false.
      setIsExpanded(Boolean.TRUE.equals(variable));
      return true;
    }
    if (6 == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException; null is accepted.
      setClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsExpanded(boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
    synchronized(this) {
      // Both setters share bit 0, so either change re-applies the label and the listener together.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the fields are read, so a setter that runs after this point
      // marks the binding dirty for another pass.
      mDirtyFlags = 0;
    }
    // True shows the first literal label and false the second; neither label comes from resources.
    mboundView1.setText(mIsExpanded ? "收起" : "展开");
    // A null mClick removes any listener set earlier.
    getRoot().setOnClickListener(mClick);
  }
}
