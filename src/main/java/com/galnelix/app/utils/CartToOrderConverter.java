/*
 * Builds one pre-order detail from the cart entry at index pos inside the cart group at index
 * position. It copies the attribute and product ids, quantity, cart id, credit and pick-up flags,
 * SKU and stock. Both indices must be in range, or List.get throws IndexOutOfBoundsException.
 */
package com.galnelix.app.utils;

import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.RequestPreOrderBean;

import java.util.List;

public class CartToOrderConverter {

    public static RequestPreOrderBean.OrderDetailsBean convertCartToOrderDetails(List<CartInfoListBean> cartInfoListBeans, int position, int pos) {
        RequestPreOrderBean.OrderDetailsBean bean = new RequestPreOrderBean.OrderDetailsBean();
        // The attribute and product ids are cast to int, so values beyond the int range wrap.
        bean.setAttrValueId((int) cartInfoListBeans.get(position).getCartInfoList().get(pos).getAttrId());
        bean.setProductNum(cartInfoListBeans.get(position).getCartInfoList().get(pos).getCartNum());
        bean.setProductId((int) cartInfoListBeans.get(position).getCartInfoList().get(pos).getProductId());
        // The cart entry id is converted to its decimal string form.
        bean.setShoppingCartId("" + cartInfoListBeans.get(position).getCartInfoList().get(pos).getId());
        bean.setCreditAttr(cartInfoListBeans.get(position).getCartInfoList().get(pos).isCreditAttr());
        bean.setPickUp(cartInfoListBeans.get(position).getCartInfoList().get(pos).isPickUp());
        bean.setSku(cartInfoListBeans.get(position).getCartInfoList().get(pos).getSku());
        bean.setStock(cartInfoListBeans.get(position).getCartInfoList().get(pos).getStock());
        return bean;
    }

}
