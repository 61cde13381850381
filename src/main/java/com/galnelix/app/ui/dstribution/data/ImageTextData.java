/*
 * Holds one entry of an icon, a title, a category from ImageTextType and a url, each nullable and
 * set on its own.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ImageTextData {

    public static final int $stable = 8;

    @Nullable
    private Object icon;

    @Nullable
    private String title;

    @Nullable
    private ImageTextType type;

    @Nullable
    private String url;

    @Nullable
    public final Object getIcon() {
        return icon;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final ImageTextType getType() {
        return type;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setIcon(@Nullable Object icon) {
        this.icon = icon;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setType(@Nullable ImageTextType type) {
        this.type = type;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
