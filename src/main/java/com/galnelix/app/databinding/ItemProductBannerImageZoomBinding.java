/*
 * Exposes the single id'd ImageView of item_product_banner_image_zoom as the field image. Static
 * inflate overloads create the layout and bind overloads wrap an existing root. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. All of them pass the layout id to ViewDataBinding helpers, which construct the
 * concrete subclass; that subclass sets image through the protected constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

/**
 * Exposes the views of item_product_banner_image_zoom that have an id.
 */
public abstract class ItemProductBannerImageZoomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    /**
     * Subclasses pass the ImageView they located in the inflated tree. The field is final, so it
     * cannot be swapped for another view later.
     */
    protected ItemProductBannerImageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemProductBannerImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so behaviour matches
        // that overload apart from the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductBannerImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the new view to root. A false value uses root only for layout
        // parameters and leaves attaching to the caller.
        return ViewDataBinding.<ItemProductBannerImageZoomBinding>inflateInternal(inflater, R.layout.item_product_banner_image_zoom, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductBannerImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and carries no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductBannerImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal with a null parent and attachToRoot false, which is the standalone
        // case of the overload above.
        return ViewDataBinding.<ItemProductBannerImageZoomBinding>inflateInternal(inflater, R.layout.item_product_banner_image_zoom, null, false, component);
    }
    /**
     * The view must be the root of item_product_banner_image_zoom.
     */
    public static ItemProductBannerImageZoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductBannerImageZoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through ViewDataBinding's static bind using this layout id, then
        // casts the result to this type.
        return (ItemProductBannerImageZoomBinding)bind(component, view, R.layout.item_product_banner_image_zoom);
    }
}
