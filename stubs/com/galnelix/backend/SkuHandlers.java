// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.Line;
import com.galnelix.backend.Store.Product;

import java.math.BigDecimal;
import java.util.Map;

import static com.galnelix.backend.Store.money;

/** Adds to shared routes what the newer product screens' sheets read: a pre-sale product's type (8) and pre-order figures, a pickup product's pick type. */
final class SkuHandlers {
    private SkuHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        // ---- product details: a pre-sale product is type 8, a self-pickup one is picked up offline ----------------
        for (String path : new String[]{"v2/product/detail/{id}", "api/front/product/detail/{id}"}) s.wrap("GET", path, detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            Product p = st.product(r.id("id"));
            if (p.deposit != null) d.put("type", 8);
            @SuppressWarnings("unchecked") Map<String, Object> info = (Map<String, Object>) d.get("productInfo");
            if (st.pickups.contains(p)) info.put("pickType", "offline");
            return d;
        });

        // ---- the pre-sale sheet's pre-order: the deposit (per piece and in all), the estimated price, when the rest is due, the user's exchange money, the specs ----
        s.wrap("POST", "api/front/order/pre/order/v5", pre -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            Store.User u = r.user();
            Store.PreOrder order = u.preOrders.get((String) po.get("preOrderNo"));
            Line l = order.lines.get(0);
            if (l.product.deposit == null) return po;
            Map<String, Object> d = v.detail(l.product, null);
            po.put("initPresaleDeposit", money(l.product.deposit));
            po.put("presaleDeposit", money(l.product.deposit.multiply(BigDecimal.valueOf(l.num))));
            po.put("presaleGuessAmount", money(l.total()));
            po.put("presalePayTime", l.product.balanceFrom);
            po.put("totalExchangeMoney", money(u.exchangeMoney));
            po.put("productAttr", d.get("productAttrs"));
            po.put("productValue", d.get("productValue"));
            po.put("productValueList", d.get("productValueList"));
            return po;
        });
    }
}
