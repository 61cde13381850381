/*
 * Exposes the views of the activity_scan_code layout as public final fields and has no bindable
 * variables. These are a camera preview, a viewfinder overlay, a flexbox photo area, a photo frame
 * and a back icon. The static inflate overloads and bind all end in ViewDataBinding calls with the
 * activity_scan_code layout resource. Callers reach the views through this type whether they
 * inflate new views or wrap an existing tree. The subclass supplies each view to the constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.king.view.viewfinderview.ViewfinderView;
import com.galnelix.app.R;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout framePhoto;
    @NonNull
    public final FlexboxLayout flexPhotoLayout;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Parameter order follows the subclass's casts, slots 3, 5, 4, 1 and 2, not the field order;
     * nothing is observed, so the subclass passes 0 for _localFieldCount.
     */
    public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FlexboxLayout flexPhotoLayout, FrameLayout framePhoto, ImageView backIcon
            , PreviewView previewView, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexPhotoLayout = flexPhotoLayout;
        this.framePhoto = framePhoto;
        this.backIcon = backIcon;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    /**
     * Default binding component and no parent view; the call is routed through the deprecated
     * component overload.
     */
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource, attaching it to root only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
    }

    /**
     * Wraps an already inflated activity_scan_code tree rather than inflating a new one, using the
     * default component.
     */
    public static ActivityScanCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
    }
}
