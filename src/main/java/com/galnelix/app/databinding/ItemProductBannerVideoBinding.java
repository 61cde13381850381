/*
 * Exposes the JzvdStd player view of item_product_banner_video as the field video. It offers
 * inflate overloads that create the layout and bind overloads that wrap a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The layout id passed to the ViewDataBinding helpers selects the concrete subclass,
 * which sets video through the protected constructor.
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
 * Exposes the views of item_product_banner_video that have an id.
 */
public abstract class ItemProductBannerVideoBinding extends ViewDataBinding {

    @NonNull
    public final cn.jzvd.JzvdStd video;

    /**
     * Receives the player view that a subclass found in the tree, and stores it once in the final
     * field.
     */
    protected ItemProductBannerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.jzvd.JzvdStd video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.video = video;
    }

    @NonNull
    public static ItemProductBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the view is added to
        // root or only takes root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding for this layout id, and the type argument fixes the
        // return type to this class.
        return ViewDataBinding.<ItemProductBannerVideoBinding>inflateInternal(inflater, R.layout.item_product_banner_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a parentless inflation through the default component, and the caller must attach
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is created detached.
        return ViewDataBinding.<ItemProductBannerVideoBinding>inflateInternal(inflater, R.layout.item_product_banner_video, null, false, component);
    }
    /**
     * The view must be the root of item_product_banner_video.
     */
    public static ItemProductBannerVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductBannerVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding, and the cast narrows
        // the result.
        return (ItemProductBannerVideoBinding)bind(component, view, R.layout.item_product_banner_video);
    }
}
