/*
 * Configures the app-wide Glide instance: applyOptions sets the memory and disk cache sizes, and
 * registerComponents sends URL image loads through an OkHttp client.
 */
package com.galnelix.app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import cc.shinichi.library.glide.progress.ProgressManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/**
 * The annotation lets Glide's annotation processor find this module and build the app's Glide
 * setup from it.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        int memoryCacheSizeBytes = 1024 * 1024 * 20; // 20 MB
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
        // The disk cache lives in the app's internal cache directory and is capped at 536870912
        // bytes, which is 512 × 1024 × 1024, or 512 MB.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 536870912));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        // Replacing rather than appending makes every GlideUrl-to-InputStream load use
        // ProgressManager's client instead of Glide's default network loader.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(ProgressManager.getOkHttpClient()));
    }
}
