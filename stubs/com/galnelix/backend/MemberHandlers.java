// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Views.m;

/** After the purchase (after-sale state and return logistics) and membership, member goods and distribution. */
final class MemberHandlers {
    private MemberHandlers() {}

    private static final List<Map<String, Object>> EXPRESS = List.of(m("id", "1", "name", "顺丰速运"), m("id", "2", "name", "中通快递"),
            m("id", "3", "name", "圆通速递"));

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";

        // ---- distribution: both entries switched on; a user who never applied has no application status (the form), one who
        // applied is under review (0) until the operator decides. The form asks a code of a phone other than the user's own.
        Map<Integer, Map<String, Object>> applications = st.promoterApplications;
        s.wrap("GET", front + "promoter/get/apply", get -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) get.handle(r);
            Map<String, Object> a = applications.get(r.user().id);
            d.putAll(m("promoterSwitch", "1", "promotionSwitch", "1", "promoteBenefits", "1"));
            if (a != null) d.putAll(a);
            return d;
        });
        s.on("POST", front + "promoter/send/validateCode", r -> {
            st.sendSms(r.need("phone"));
            return "发送成功";
        });
        // An invitation's form starts from the inviting promoter's application (type and area); none without one.
        s.on("GET", front + "promoter/get/qr/code", r -> {
            r.user();
            Map<String, Object> a = applications.get(r.i("pid", 0));
            if (a == null) throw new ApiError(NOT_FOUND, "推广员不存在");
            Map<String, Object> d = new java.util.LinkedHashMap<>(a);
            d.keySet().retainAll(List.of("promoterType", "province", "provinceCode", "city", "cityCode", "district", "districtCode",
                    "town", "townCode", "townType", "schoolOrVillage"));
            d.put("pid", r.i("pid", 0));
            return d;
        });
        s.on("POST", front + "promoter/submit/apply", r -> {
            User u = r.user();
            Map<String, Object> a = applications.get(u.id);
            if (a != null && Integer.valueOf(0).equals(a.get("applicationStatus"))) throw new ApiError(BAD_REQUEST, "申请审核中，请勿重复提交");
            String phone = r.need("phone");
            if (!phone.equals(u.phone) && !r.need("validateCode").equals(st.smsCodes.get(phone))) throw new ApiError(BAD_REQUEST, "验证码错误");
            Map<String, Object> in = r.map();
            for (String k : new String[]{"name", "promoterType", "province", "city", "district", "schoolOrVillage", "townType"}) r.need(k);
            in.remove("validateCode");
            in.putAll(m("id", a != null ? a.get("id") : applications.size() + 1, "applicationStatus", 0, "examineTitle", "审核中", "userId", u.id, "createTime", Store.now()));
            applications.put(u.id, in);
            return in;
        });
        s.wrap("GET", front + "distribution/distribution/count", count -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) count.handle(r);
            d.putAll(m("allRevenueDescription", "累计收益(元)", "distributionRevenueDescription", "分销收益", "promotionRevenueDescription", "推广收益"));
            return d;
        });

        // ---- after-sale: the order detail and the list say which refund an order has and how far it is --------------------
        for (String path : new String[]{"order/detail/new", "order/presale/detail"}) s.wrap("POST", front + path, detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            Order o = st.order(r.user(), r.need("orderNo"));
            Map<String, Object> f = refund(st, o.orderNo);
            if (f != null) {
                Object logistics = f.get("logistics");
                d.putAll(m("refundStatus", f.getOrDefault("status", 1), "afterSalesType", f.get("afterSalesType"), "refundOrderNo", f.get("refundNo"),
                        "afterSaleFlow", f.getOrDefault("flow", 0), "orderFrontDetailUserRefundResponse", logistics,
                        "merRefundContact", f.containsKey("flow") ? m("merContacts", o.lines.get(0).product.shop.name + "售后",
                                "merPhone", "0571-88000000", "merAddress", "浙江省杭州市余杭区仓前街道退货仓 1 号") : null));
            }
            return d;
        });
        s.wrap("GET", front + "order/list/new/v3", list -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> pg = (Map<String, Object>) list.handle(r);
            for (Object x : (List<?>) pg.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) x;
                Map<String, Object> f = refund(st, (String) item.get("orderNo"));
                if (f != null) item.putAll(m("refundOrderNo", f.get("refundNo"), "afterSalesType", f.get("afterSalesType")));
            }
            return pg;
        });
        // ---- the newer checkout's CCB cards (offered in CommerceHandlers): the credit card's instalment period (3, 6 or 12) goes
        // with the order created; CCB's app starts from ccbParams.
        Map<String, String> periods = new java.util.HashMap<>();
        s.wrap("POST", "v2/order/create", create -> r -> {
            String period = r.s("period");
            boolean installment = Boolean.parseBoolean(r.s("isUseCcbInstallment"));
            if (installment && (period == null || !List.of("3", "6", "12").contains(period))) throw new ApiError(BAD_REQUEST, "请选择分期期数");
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) create.handle(r);
            if (installment) periods.put((String) o.get("orderNo"), period);
            return o;
        });
        s.wrap("POST", front + "pay/payment", pay -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) pay.handle(r);
            Object type = p.get("payType");
            if ("ccb".equals(type) || "ccb_installment".equals(type)) {
                String no = (String) p.get("orderNo"), period = "ccb_installment".equals(type) ? periods.getOrDefault(no, "") : "";
                p.put("ccbParams", "MERCHANTID=105000000000000&POSID=000000001&BRANCHID=330000000&ORDERID=" + no + "&PAYMENT=" + p.get("payPrice")
                        + "&CURCODE=01&TXCODE=520100&INSTALLNUM=" + period + "&MAC=" + Integer.toHexString((no + period).hashCode()));
            }
            return p;
        });
        // The membership card's payment: what the chosen channel starts from, for the card's price; never paid here.
        s.wrap("POST", front + "pay/payment/user/rights", pay -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) pay.handle(r);
            p.put("payPrice", r.i("cartId", 0) == 1 ? "29.90" : "299.00");
            return OldOrderPageHandlers.prepay(p);
        });

        // ---- a received order, once reviewed, is complete (status 6), which is when the list offers its invoice. The app reviews
        // one line per order (the order's orderDetailId, its first line), so that review is the order's.
        java.util.Set<String> reviewed = new java.util.HashSet<>();
        s.wrap("POST", front + "order/reply/product", reply -> r -> {
            Object answer = reply.handle(r);
            Order o = st.order(r.user(), r.need("orderNo"));
            reviewed.add(o.orderNo);
            if (o.status == 5) o.status = 6;
            return answer;
        });
        for (String path : new String[]{"order/detail/new", "order/presale/detail"}) s.wrap("POST", front + path, detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            d.put("isReply", reviewed.contains(st.order(r.user(), r.need("orderNo")).orderNo));
            return d;
        });
        s.wrap("GET", front + "order/list/new/v3", list -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> pg = (Map<String, Object>) list.handle(r);
            for (Object x : (List<?>) pg.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) x;
                item.put("isReply", reviewed.contains((String) item.get("orderNo")));
            }
            return pg;
        });

        // ---- pre-sale: the detail says by when the shop ships (seven days after the balance's last day); the balance, once due,
        // is paid like any payment: the stand-in answers it unpaid with what remains.
        s.wrap("POST", front + "order/presale/detail", detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            Object presale = d.get("orderPresaleResponse");
            if (presale != null) d.put("deliveryEndTime", java.time.LocalDate.parse(((String) ((Map<?, ?>) presale).get("finalPaymentEndTime"))
                    .substring(0, 10), java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")).plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            return d;
        });
        s.wrap("POST", front + "pay/payment/final", pay -> r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (o.balanceDue == null || o.balancePaid != null || !o.open()) return pay.handle(r);
            BigDecimal due = o.total().subtract(o.lines.get(0).product.deposit.multiply(BigDecimal.valueOf(o.count())));
            o.paid = false; // the payment answers below treat the balance as the order's one payment
            try {
                @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) pay.handle(r);
                p.put("payPrice", Store.money(due));
                return p;
            } finally {
                o.paid = true;
            }
        });

        // A return the shop agreed to is sent back by courier: the user names the company and the tracking number.
        s.on("GET", front + "refund/express", r -> EXPRESS);
        s.on("POST", front + "refund/user/logistics", r -> {
            User u = r.user();
            String refundNo = r.need("refundOrderNo");
            Map<String, Object> f = st.refunds.entrySet().stream().filter(e -> refundNo.equals(e.getValue().get("refundNo")))
                    .filter(e -> u.orders.stream().anyMatch(o -> e.getKey().startsWith(o.orderNo + "/"))).map(Map.Entry::getValue)
                    .findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "售后单不存在"));
            if (!Integer.valueOf(2).equals(f.get("flow"))) throw new ApiError(BAD_REQUEST, "商家未同意退货，无需填写物流");
            String id = r.need("expressId");
            Map<String, Object> express = EXPRESS.stream().filter(e -> id.equals(e.get("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(BAD_REQUEST, "物流公司不存在"));
            f.put("logistics", m("expressName", express.get("name"), "trackingNumber", r.need("trackingNumber"),
                    "certificateLogistics", r.s("certificateLogistics")));
            f.put("flow", 3);
            return true;
        });
    }

    /** A deposit-paid pre-sale order's balance falls due now (its payment window opens). */
    static boolean balanceDue(Store st, String orderNo) {
        for (User u : st.usersByPhone.values()) for (Order o : u.orders) {
            if (o.orderNo.equals(orderNo) && o.open() && o.paid && o.lines.get(0).product.deposit != null && o.balanceDue == null) {
                o.balanceDue = new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").format(new java.util.Date());
                return true;
            }
        }
        return false;
    }

    /** The after-sale application on one of the order's lines, or null. */
    private static Map<String, Object> refund(Store st, String orderNo) {
        return st.refunds.entrySet().stream().filter(e -> e.getKey().startsWith(orderNo + "/")).map(Map.Entry::getValue).findFirst().orElse(null);
    }

    /** The shop agrees to a return asked for on the order: the buyer then sends the goods back (flow 2). */
    static boolean approveReturn(Store st, String orderNo) {
        Map<String, Object> f = refund(st, orderNo);
        if (f == null || !Integer.valueOf(2).equals(f.get("afterSalesType")) || f.containsKey("flow")) return false;
        f.put("status", 2);
        f.put("flow", 2);
        return true;
    }
}
