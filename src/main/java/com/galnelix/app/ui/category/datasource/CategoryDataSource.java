/*
 * Contract the category screen loads from: an ad image URL, first-level categories, child
 * categories of a parent id, and a page of products for a category. Each loading method follows
 * the Kotlin suspend convention, returning either its result or a suspension marker and completing
 * through the Continuation.
 */
package com.galnelix.app.ui.category.datasource;

import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryDataSource {
    int getPageSize();

    Object getAdImageUrl(@NotNull Continuation<? super String> continuation);

    Object getFirstCategories(@NotNull Continuation<? super BaseBean<List<ClassificationBean>>> continuation);

    Object getChildren(@NotNull String parentId, @NotNull Continuation<? super BaseBean<List<ClassificationBean>>> continuation);

    /**
     * categoryId is required, while brandId and sortType may be null. The page is chosen by the
     * pageNumber and pageSize given on each call.
     */
    Object getProducts(
            @NotNull String categoryId,
            @Nullable String brandId,
            @Nullable String sortType,
            int pageNumber,
            int pageSize,
            @NotNull Continuation<? super BaseBean<ProductListBean>> continuation
    );
}
