// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.Order;

import java.util.Map;

/** What the older order pages read of a self-pickup order (Views gives it pickType offline): once the shop wrote it off, where
 * and when it was picked up (offlineInfo). */
final class PickupHandlers {
    private PickupHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        // The farm shop's assistant, who writes off its self-pickup orders at the counter: the pick-up completes the order.
        st.loginBySms("13900001405", st.sendSms("13900001405")).writeOffShop = 2L;
        s.wrap("POST", front + "merchant/write/off", writeOff -> r -> {
            Object answer = writeOff.handle(r);
            for (Store.User u : st.usersByPhone.values()) for (Order o : u.orders) if (o.orderNo.equals(r.need("orderNo")) && pickup(st, o)) o.status = 5;
            return answer;
        });
        for (String path : new String[]{"order/detail/new", "order/presale/detail"}) s.wrap("POST", front + path, detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            Order o = st.order(r.user(), r.need("orderNo"));
            if (pickup(st, o) && o.writeOffTime != null) d.put("offlineInfo", Views.m("couponCode", o.pickupCode, "orderNo", o.orderNo,
                    "storeName", o.lines.get(0).product.shop.name, "writeTime", o.writeOffTime));
            return d;
        });
    }

    private static boolean pickup(Store st, Order o) {
        return st.pickups.contains(o.lines.get(0).product);
    }
}
