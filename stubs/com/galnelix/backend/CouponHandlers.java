// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.money;
import static com.galnelix.backend.Views.m;

/** The checkout's coupon: an older pre-order whose request names one of the user's unused coupons (cdkId), or a newer one that
 * reaches the threshold of the user's best unused platform coupon, gets it off its price,
 * shared among its shops by their amounts, and the order created from it charges that price and uses the coupon up;
 * other pre-orders are answered as before. */
final class CouponHandlers {
    private CouponHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        Map<String, Store.Coupon> couponPreOrders = new HashMap<>();
        for (String path : new String[]{"api/front/order/pre/order/v3", "v2/order/pre/order"}) s.wrap("POST", path, pre -> r -> {
            boolean newer = path.startsWith("v2");
            String id = r.s("cdkId");
            if (!newer && (id == null || id.isEmpty())) return pre.handle(r);
            Store.Coupon named = newer ? null : r.user().coupons.stream().filter(x -> x.id.equals(id) && !x.used).findFirst()
                    .orElseThrow(() -> new ApiError(BAD_REQUEST, "优惠券不存在或已使用"));
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            BigDecimal total = new BigDecimal((String) po.get("orderTotalPrice"));
            // The newer checkout names no coupon: the best of the user's unused platform coupons that the order reaches is chosen for it.
            Store.Coupon c = !newer ? named : r.user().coupons.stream().filter(x -> !x.used && x.couponType == 1 && total.compareTo(x.threshold) >= 0)
                    .max(java.util.Comparator.comparing((Store.Coupon x) -> x.money)).orElse(null);
            if (c == null) return po;
            if (total.compareTo(c.threshold) < 0) throw new ApiError(BAD_REQUEST, "未满" + money(c.threshold) + "元，不能使用" + c.name);
            List<Object> shops = new ArrayList<>();
            BigDecimal left = c.money;
            List<?> mers = (List<?>) po.get("orderMerInfoList");
            for (int i = 0; i < mers.size(); i++) {
                @SuppressWarnings("unchecked") Map<String, Object> mer = (Map<String, Object>) mers.get(i);
                BigDecimal amount = BigDecimal.ZERO; int count = 0;
                for (Object p : (List<?>) mer.get("orderProductInfoList")) {
                    amount = amount.add(new BigDecimal((String) ((Map<?, ?>) p).get("payPrice")));
                    count += (Integer) ((Map<?, ?>) p).get("payNum");
                }
                BigDecimal share = i == mers.size() - 1 ? left : c.money.multiply(amount).divide(total, 2, RoundingMode.HALF_UP);
                left = left.subtract(share);
                shops.add(m("merchantName", mer.get("merName"), "merchantIcon", mer.get("merchantIcon"), "couponPrice", money(share),
                        "couponProductCount", count, "couponInfo", c.name, "couponType", String.valueOf(c.couponType)));
            }
            // The coupon's row reads its short word before the amount (补5.00), the sheet's bottom line its whole (共补贴5.00):
            // the words the app itself falls back on for the subsidy (OrderPriceItemProvider).
            String off = money(c.money);
            po.put("orderCouponInfoList", List.of(m("couponName", c.couponType == 2 ? "政府补贴" : "平台优惠券", "couponInfo", c.name,
                    "couponInfoShort", "补", "couponPrice", off, "couponType", String.valueOf(c.couponType), "merchantCouponList", shops)));
            po.put("orderCouponPrice", off);
            po.put("payCouponInfo", "共补贴");
            po.put("payCouponPrice", off);
            po.put("payPrice", money(total.subtract(c.money)));
            // The 焕新币 taken (CommerceHandlers) is at most what the coupon leaves to pay.
            po.put("totalExchangeMoney", money(total.subtract(c.money).min(new BigDecimal((String) po.get("totalExchangeMoney")))));
            couponPreOrders.put((String) po.get("preOrderNo"), c);
            return po;
        });
        for (String path : new String[]{"v2/order/create", "api/front/order/create"}) s.wrap("POST", path, create -> r -> {
            Store.Coupon c = couponPreOrders.get(r.s("preOrderNo"));
            if (c == null) return create.handle(r);
            if (c.used) throw new ApiError(BAD_REQUEST, "优惠券不存在或已使用");
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) create.handle(r);
            // A refusal with no order (a wrong pay password for the balance) keeps the coupon with the pre-order for the retry.
            if (o.get("orderNo") == null) return o;
            couponPreOrders.remove(r.s("preOrderNo"));
            Store.Order order = st.order(r.user(), (String) o.get("orderNo"));
            order.couponOff = c.money;
            c.used = true;
            c.orderNo = order.orderNo;
            o.put("payPrice", money(order.total()));
            return o;
        });
    }
}
