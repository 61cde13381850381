/*
 * Helpers for a product row. bindTitle puts at most one badge before the product name, and
 * loadProductImage fills the thumbnail from a URL or from a plain drawable.
 */
package com.galnelix.app.ui.allowance.adapter;

import com.galnelix.app.R;
import com.galnelix.app.ui.allowance.model.AllowanceSearchProductUiModel;
import com.galnelix.app.widget.TagTextView;
import com.live.module.core.view.roundimg.RoundImageView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.image.GlideImageLoader;

public final class AllowanceSearchProductAdapterKt {
    /**
     * Badge precedence, first match wins: the red government tag when the caller forces it or the
     * product has a subsidy; then ic_official_tag when isSelf is true and selfType is 2; then
     * ic_self_operat for any other isSelf product; otherwise no badge.
     */
    static final void bindTitle(
            @NotNull TagTextView view,
            @NotNull AllowanceSearchProductUiModel product,
            boolean showGovernmentTag,
            int startPaddingRes,
            int endPaddingRes
    ) {
        Integer tag;
        if (showGovernmentTag || product.getHasGovernmentSubsidy()) {
            tag = R.mipmap.ic_government_tag_red;
        } else if (product.isSelf() && product.getSelfType() == 2) {
            tag = R.mipmap.ic_official_tag;
        } else if (product.isSelf()) {
            tag = R.mipmap.ic_self_operat;
        } else {
            tag = null;
        }
        if (tag == null) {
            view.setText(product.getName());
        } else {
            // The dimension resources are read as pixels and cast to int, so any fraction is
            // dropped.
            view.setTagImageStart(tag.intValue(), product.getName(), (int) view.getResources().getDimension(startPaddingRes), (int) view.getResources().getDimension(endPaddingRes));
        }
    }

    static final void loadProductImage(@NotNull RoundImageView view, @NotNull String imageUrl) {
        // isBlank treats empty and whitespace-only URLs alike, so both load the drawable.
        if (StringsKt.isBlank(imageUrl)) {
            GlideImageLoader.loadResId(view, R.drawable.bg_ffffff);
        } else {
            GlideImageLoader.loadUrl(view, imageUrl);
        }
    }
}
