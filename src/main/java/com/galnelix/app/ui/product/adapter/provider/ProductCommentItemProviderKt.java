/*
 * Holds only a private constant, 5, for comment picture count.
 */
package com.galnelix.app.ui.product.adapter.provider;

public final class ProductCommentItemProviderKt {

    private static final int MAX_COMMENT_PIC_COUNT = 5;

}
