/*
 * Pairs a chosen photo Bitmap with an int type and, depending on the constructor used, either a
 * drawable id or an upload URL; every field can still be changed through its setter.
 */
package com.galnelix.app.ui.yunvip.data;

import android.graphics.Bitmap;

public class ChoosePhotoBean {
    private Bitmap bitmap;
    private int photoType;
    private int photoDrawable;
    private String uploadUrl;

    /**
     * Each of the three constructors sets bitmap and photoType; this one leaves photoDrawable at 0
     * and uploadUrl at null.
     */
    public ChoosePhotoBean(Bitmap bitmap, int photoType) {
        this.bitmap = bitmap;
        this.photoType = photoType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getPhotoDrawable() {
        return photoDrawable;
    }

    public int getPhotoType() {
        return photoType;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPhotoDrawable(int photoDrawable) {
        this.photoDrawable = photoDrawable;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * This constructor sets uploadUrl and leaves photoDrawable at 0.
     */
    public ChoosePhotoBean(Bitmap bitmap, int photoType, String uploadUrl) {
        this.bitmap = bitmap;
        this.photoType = photoType;
        this.uploadUrl = uploadUrl;
    }

    /**
     * This constructor sets photoDrawable and leaves uploadUrl null.
     */
    public ChoosePhotoBean(Bitmap bitmap, int photoType, int photoDrawable) {
        this.bitmap = bitmap;
        this.photoType = photoType;
        this.photoDrawable = photoDrawable;
    }
}
