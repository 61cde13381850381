// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Line;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.User;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Views.m;

/**
 * Group orders: a checkout of several shops' products is one order per shop, joined in a group; the stand-in keeps it as one
 * order, whose shops' parts are the group. It uses the government subsidy when its buyer holds the local subsidy of one of its
 * products (the coupon CommerceHandlers gives: id "88" + product id) and that line reaches the subsidy's threshold. Such a group
 * is refunded only as a whole: every line at once, once; the other lines may go back into the cart.
 */
final class MergeRefundHandlers {
    private MergeRefundHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        Set<String> refunded = new HashSet<>();

        // The order list and detail say which orders are subsidised groups.
        s.wrap("GET", front + "order/list/new/v3", list -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> pg = (Map<String, Object>) list.handle(r);
            for (Object item : (List<?>) pg.get("list")) flags(r.user(), st.order(r.user(), (String) ((Map<?, ?>) item).get("orderNo")), item);
            return pg;
        });
        for (String path : new String[]{front + "order/detail/new", front + "order/presale/detail", front + "order/see/other/detail/{orderNo}"}) {
            s.wrap(path.endsWith("}") ? "GET" : "POST", path, detail -> r -> flags(r.user(), st.order(r.user(), r.need("orderNo")), detail.handle(r)));
        }

        // The group's orders: one per shop, numbered after the order.
        s.on("GET", front + "order/list/in/group/{orderNo}", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            Map<Long, List<Line>> byShop = new LinkedHashMap<>();
            for (Line l : o.lines) byShop.computeIfAbsent(l.product.shop.id, k -> new ArrayList<>()).add(l);
            List<Object> out = new ArrayList<>();
            for (List<Line> lines : byShop.values()) {
                Order part = new Order(o.id, o.orderNo + "-" + (out.size() + 1), lines, o.address);
                part.status = o.status; part.cancelStatus = o.cancelStatus; part.paid = o.paid; part.payTime = o.payTime; part.payType = o.payType;
                out.add(v.orderItem(part));
            }
            return out;
        });
        s.on("GET", front + "refund/combine/check/{orderNo}", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (!o.open() || !o.paid) return m("canRefund", false, "msg", "订单未支付，不能申请售后");
            if (refunded.contains(o.orderNo)) return m("canRefund", false, "msg", "组合订单已退款，无需再次申请");
            return m("canRefund", true, "msg", "");
        });
        // A subsidised group's refund covers each of its lines; the refund number of the line asked for is the answer.
        s.wrap("POST", front + "refund/apply", apply -> r -> {
            User u = r.user();
            Order o = st.order(u, r.need("orderNo"));
            if (!group(o) || !subsidised(u, o)) return apply.handle(r);
            if (refunded.contains(o.orderNo)) throw new ApiError(BAD_REQUEST, "该组合订单已申请退款");
            String asked = r.need("orderDetailId");
            if (o.lines.stream().noneMatch(l -> l.id.equals(asked))) throw new ApiError(Store.NOT_FOUND, "订单商品不存在");
            Object answer = null;
            for (Line l : o.lines) {
                JsonObject b = r.body.getAsJsonObject().deepCopy();
                b.addProperty("orderDetailId", l.id);
                b.addProperty("num", l.num);
                Object no = apply.handle(new BackendStub.Req(r.method, r.path, r.query, r.vars, b, r.token, st));
                if (l.id.equals(asked)) answer = no;
            }
            refunded.add(o.orderNo);
            if (Boolean.parseBoolean(r.s("isReAddCart"))) {
                for (Line l : o.lines) if (!l.id.equals(asked)) st.addToCart(u, l.product.id, String.valueOf(l.sku.id), l.num);
            }
            return answer;
        });
    }

    private static boolean group(Order o) {
        return o.lines.stream().map(l -> l.product.shop.id).distinct().count() > 1;
    }

    private static boolean subsidised(User u, Order o) {
        return o.lines.stream().anyMatch(l -> u.coupons.stream()
                .anyMatch(c -> c.couponType == 2 && c.id.equals("88" + l.product.id) && l.total().compareTo(c.threshold) >= 0));
    }

    private static Object flags(User u, Order o, Object view) {
        @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) view;
        d.put("isGroupOrder", group(o));
        d.put("isUseGovernmentSubsidy", subsidised(u, o));
        return d;
    }
}
