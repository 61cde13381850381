/*
 * Declares the typed binding for the item_photo layout, which holds a photo ImageView, a position
 * TextView and one bindable PhotoItemBean. Callers get an instance from the static inflate
 * methods, or attach to an already inflated view with bindView; each route defaults to
 * DataBindingUtil's default component. The subclass implements setPhotoItem, which stores the bean
 * and schedules a rebind that loads the photo from the bean's path.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PhotoItemBean;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pos;

  /**
   * getPhotoItem reads this field. Writing it directly marks nothing dirty, so only setPhotoItem
   * leads to the image being reloaded.
   */
  @Bindable
  public PhotoItemBean photoItem;

  /**
   * The subclass passes ivPhoto and tvPos by mapped index, and they are stored as image and pos.
   */
  public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = ivPhoto;
    this.pos = tvPos;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind. Null is accepted.
   */
  public abstract void setPhotoItem(@Nullable PhotoItemBean ItemPhoto);

  @Nullable
  public PhotoItemBean getPhotoItem() {
    return photoItem;
  }

  @NonNull
  public static ItemPhotoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPhotoBinding)ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPhotoBinding)ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id. The view must come from item_photo.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
