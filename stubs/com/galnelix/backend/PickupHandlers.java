// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.Order;

import java.util.List;
import java.util.Map;

/** What the older order pages read of a self-pickup order: picked up at a store of its shop (pickType offline). */
final class PickupHandlers {
    private PickupHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        for (String path : new String[]{"order/detail/new", "order/presale/detail"}) s.wrap("POST", front + path, detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            if (pickup(st, st.order(r.user(), r.need("orderNo")))) {
                d.put("pickType", "offline");
                d.put("totalSubsidy", "0.00");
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
