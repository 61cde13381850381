/*
 * Changes a product list in place by matching ids against a list of HxProductItemBean. One method
 * drops matching products, and the other overwrites their stock. Both return the same list object
 * they were given, so callers holding that list see the changes.
 */
package com.galnelix.app.utils;

import com.sydedex.livecommon.bean.HxProductItemBean;
import com.galnelix.app.data.bean.ProductItemBean;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ProductListUtils {

    public static List<ProductItemBean> removeProductsById(List<ProductItemBean> dataList,
                                                           List<HxProductItemBean> removeList) {
        // A null list or an empty removal list returns dataList unchanged.
        if (dataList == null || removeList == null || removeList.isEmpty()) {
            return dataList;
        }

        // 提取要删除的商品ID集合（用于快速查找）
        Set<Long> removeIdSet = removeList.stream()
                .map(bean -> (long) bean.getId())
                .collect(Collectors.toSet());

        // 移除原始列表中包含在移除列表ID中的元素
        dataList.removeIf(item -> removeIdSet.contains(item.getId()));

        return dataList;
    }


    public static List<ProductItemBean> updateProductStock(List<ProductItemBean> dataList,
                                                           List<HxProductItemBean> updateList) {
        // Only an empty or null update list short-circuits, so dataList must be non-null once
        // there are updates.
        if (updateList == null || updateList.isEmpty()) {
            return dataList;
        }

        // 提取商品ID到库存的映射（优化查找效率）
        Map<Long, Integer> idToStockMap = updateList.stream()
                .collect(Collectors.toMap(
                        bean -> (long) bean.getId(),
                        HxProductItemBean::getStock
                ));

        // 更新原始列表中的商品库存
        dataList.forEach(item -> {
            // Products whose id is not in the update list keep their current stock.
            Integer newStock = idToStockMap.get(item.getId());
            if (newStock != null) {
                item.setStock(newStock);  // 只有找到匹配项才更新
            }
        });

        return dataList;
    }
}
