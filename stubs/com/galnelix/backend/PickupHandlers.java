// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.Order;

import java.util.List;
import java.util.Map;

/** What the older order pages read of a self-pickup order: picked up at a store of its shop (pickType offline), and once the
 * shop wrote it off, where and when (offlineInfo). */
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
            if (pickup(st, st.order(r.user(), r.need("orderNo")))) {
                d.put("pickType", "offline");
                d.put("totalSubsidy", "0.00");
                Order o = st.order(r.user(), r.need("orderNo"));
                if (o.writeOffTime != null) d.put("offlineInfo", Views.m("couponCode", "8-u" + r.user().id, "orderNo", o.orderNo,
                        "storeName", o.lines.get(0).product.shop.name, "writeTime", o.writeOffTime));
            }
            return d;
        });
        s.wrap("GET", front + "order/list/new/v3", list -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> pg = (Map<String, Object>) list.handle(r);
            for (Object x : (List<?>) pg.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) x;
                if (pickup(st, st.order(r.user(), (String) item.get("orderNo")))) item.put("pickType", "offline");
            }
            return pg;
        });
    }

    private static boolean pickup(Store st, Order o) {
        return st.pickups.contains(o.lines.get(0).product);
    }
}
