/*
 * Glide target that receives the share image as a Bitmap and saves it to the gallery with the
 * owning ProductShareDialog's context. It then tells that dialog's ShareAction the image is ready,
 * if the dialog has one.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.live.module.core.utils.PictureSaver;

/**
 * 分享图片
 */
public class ShareImageTarget extends CustomTarget<Bitmap> {
    public final ProductShareDialog dialog;

    public ShareImageTarget(final ProductShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        PictureSaver.saveBitmapToGallery(ProductShareDialog.contextOf(dialog), resource);
        if (ProductShareDialog.actionOf(dialog) != null) {
            ProductShareDialog.actionOf(dialog).onImageReady();
        }
    }

    /**
     * The bitmap is not kept after saving, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
