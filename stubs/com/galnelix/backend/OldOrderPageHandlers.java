// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Line;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Store.money;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/** The paths of the older order, logistics, pre-sale, subsidy review, product review and customer-service pages. */
final class OldOrderPageHandlers {
    private OldOrderPageHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        // Reviews by product id, and subsidy review applications by order number: this stand-in's own data.
        Map<Integer, List<Map<String, Object>>> replies = new LinkedHashMap<>();
        Map<String, Map<String, Object>> audits = new LinkedHashMap<>();
        Map<String, Map<String, Object>> refunds = st.refunds;
        int[] nextReplyId = {1};

        // ---- logistics: the order's own courier record, set when the shop ships it and stamped when the user takes delivery
        s.on("GET", front + "order/express/track", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            List<Object> events = new ArrayList<>();
            if (o.receiveTime != null) events.add(m("context", "已签收", "status", "签收", "time", o.receiveTime, "ftime", o.receiveTime));
            if (o.shipTime != null) events.add(m("context", "已发货，" + o.expressCom + " " + o.trackingNo, "status", "在途", "time", o.shipTime, "ftime", o.shipTime));
            if (o.paid) events.add(m("context", "商家已接单，等待发货", "status", "揽收", "time", o.payTime, "ftime", o.payTime));
            events.add(m("context", "订单已提交", "status", "下单", "time", o.createTime, "ftime", o.createTime));
            return m("com", o.expressCom == null ? "" : o.expressCom, "nu", o.trackingNo == null ? "" : o.trackingNo, "state", String.valueOf(o.status),
                    "status", "200", "message", "ok", "returnCode", "200", "result", true, "ischeck", o.receiveTime != null ? "1" : "0",
                    "trailUrl", v.url("h5/track/" + o.orderNo), "data", events);
        });
        s.wrap("POST", front + "order/take/delivery/{orderNo}", take -> r -> {
            Object answer = take.handle(r);
            st.order(r.user(), r.need("orderNo")).receiveTime = Store.now();
            return answer;
        });
        s.on("GET", front + "order/pt/exists/{orderNo}", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            return m("orderNo", o.orderNo, "orderStatus", o.status, "isNotAllExchangeMoneyPaid", false);
        });

        // ---- pay type: the one chosen at checkout stays the order's (a pre-sale deposit is paid by it later), and a
        // payment gets the prepay data its channel starts from (WeChat: jsConfig, Alipay: the order string); never paid here.
        s.wrap("POST", front + "order/create", create -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) create.handle(r);
            String type = r.s("payType");
            if (type != null && !type.isEmpty()) st.order(r.user(), (String) o.get("orderNo")).payType = type;
            return o;
        });
        for (String path : new String[]{front + "pay/payment", front + "pay/payment/final"}) s.wrap("POST", path, pay -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) pay.handle(r);
            return prepay(p);
        });

        // ---- flash pay (云闪付) on the older checkout: offered with the other pay types (which the older bean shows only with
        // isCanShow); a pre-order for it asks for the buyer's real name (isNeedUserAuth, prefilled with the card of the user's
        // last flash order), its order is created only with that card, and its payment gets the UnionPay transaction number.
        Map<Integer, Object> cards = new LinkedHashMap<>();
        java.util.Set<String> flashPreOrders = new java.util.HashSet<>();
        for (String path : new String[]{front + "order/pre/order/v3", front + "order/pre/order/v5"}) s.wrap("POST", path, pre -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            List<Object> types = new ArrayList<>((List<?>) po.get("orderPayTypeList"));
            types.add(m("payTypeCode", "flash", "payTypeName", "云闪付"));
            types.forEach(t -> ((Map<String, Object>) t).put("isCanShow", true));
            po.put("orderPayTypeList", types);
            if ("flash".equals(r.s("payType"))) {
                flashPreOrders.add((String) po.get("orderNo"));
                po.put("isNeedUserAuth", true);
                po.put("userCard", cards.get(r.user().id));
            }
            return po;
        });
        s.wrap("POST", front + "order/create", create -> r -> {
            if (!flashPreOrders.contains(r.s("preOrderNo"))) return create.handle(r);
            Object card = r.map().get("userCard");
            if (!(card instanceof Map) || ((Map<?, ?>) card).get("realName") == null || ((Map<?, ?>) card).get("idCard") == null)
                throw new ApiError(BAD_REQUEST, "请填写身份证姓名和号码");
            Object o = create.handle(r);
            cards.put(r.user().id, card);
            return o;
        });
        s.wrap("POST", front + "pay/payment", pay -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) pay.handle(r);
            if ("flash".equals(p.get("payType"))) p.put("cloudShanPayResponse", m("appPayRequest", m("tn", "tn" + p.get("orderNo"))));
            return p;
        });
        // The shops also take an offline transfer on the older checkout sheet.
        s.wrap("POST", front + "order/pre/order/v3", pre -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            List<Object> types = new ArrayList<>((List<?>) po.get("orderPayTypeList"));
            types.add(m("payTypeCode", "offline", "payTypeName", "线下支付", "isCanShow", true));
            po.put("orderPayTypeList", types);
            for (Object mer : (List<?>) po.get("orderMerInfoList")) {
                @SuppressWarnings("unchecked") Map<String, Object> shop = (Map<String, Object>) mer;
                shop.put("isNotOffline", true);
            }
            return po;
        });

        // ---- pre-sale balance: the order's unpaid amount, paid through pay/payment/final (never paid here) ---
        s.on("POST", front + "order/presale/confirm/order/detail", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("orderNo"));
            if (!o.open()) throw new ApiError(BAD_REQUEST, "订单已取消");
            // A pre-sale order whose deposit is paid owes the rest once it falls due.
            BigDecimal deposit = o.paid && o.lines.get(0).product.deposit != null && o.balancePaid == null
                    ? o.lines.get(0).product.deposit.multiply(BigDecimal.valueOf(o.count())) : null;
            if (o.paid && deposit == null) throw new ApiError(BAD_REQUEST, "订单已支付");
            if (deposit != null && o.balanceDue == null) throw new ApiError(BAD_REQUEST, "尾款支付尚未开始");
            Map<String, Object> detail = v.orderDetail(o);
            @SuppressWarnings("unchecked") Map<String, Object> mer = (Map<String, Object>) detail.get("merchantOrder");
            mer.put("deliveryServices", v.deliveryServices(o.lines)); // 配送服务 beside the address
            BigDecimal due = deposit == null ? o.total() : o.total().subtract(deposit);
            String total = money(due);
            String payType = r.s("payType") == null ? "weixin" : r.s("payType");
            return m("orderNo", o.orderNo, "merchantOrder", detail.get("merchantOrder"), "payPrice", total, "proTotalFee", total,
                    "productPrice", o.total().doubleValue(), "orderTotalPrice", o.total().doubleValue(), "finalPaymentAmountToPay", due.doubleValue(),
                    "presaleDeposit", deposit == null ? 0 : deposit.doubleValue(), "realPaidDeposit", money(deposit == null ? BigDecimal.ZERO : deposit),
                    "preorderFinalPayment", total, "depositPayNum", o.count(), "deliveryPrice", "0.00", "payPostage", "0.00",
                    "orderCouponPrice", "0.00", "payType", payType, "userBalance", money(u.balance), "totalExchangeMoney", money(u.exchangeMoney),
                    "isUseExchangeMoney", Boolean.parseBoolean(r.s("useExchangeMoney")),
                    "orderPayTypeList", List.of(m("payTypeCode", "weixin", "payTypeName", "微信支付", "isCanShow", true),
                            m("payTypeCode", "alipay", "payTypeName", "支付宝", "isCanShow", true)));
        });

        // ---- subsidy write-off review: -1 not applied, 0 under review ---------------------------------------
        s.on("GET", front + "order/gov/examine/detail", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            Line l = o.lines.get(0);
            Map<String, Object> a = audits.get(o.orderNo);
            return m("id", o.id, "orderNo", o.orderNo, "uid", r.user().id, "productId", l.product.id, "productName", l.product.name,
                    "proImage", v.img("p" + l.product.id), "sku", l.sku.sku, "totalNum", o.count(), "payPrice", money(o.total()),
                    "proTotalPrice", money(o.total()), "merId", l.product.shop.id, "merName", l.product.shop.name,
                    "appAuditResult", a == null ? -1 : 0, "auditResult", a == null ? -1 : 0,
                    "paymentName", a == null ? null : a.get("paymentName"), "paymentAccount", a == null ? null : a.get("paymentAccount"),
                    "userVerificationImgList", a == null ? List.of() : a.get("userVerificationImg"), "proGuaranteeTags", List.of());
        });
        s.on("POST", front + "order/gov/examine/submit", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (!o.paid) throw new ApiError(BAD_REQUEST, "订单未支付，不能申请补贴");
            List<String> imgs = r.list("userVerificationImg");
            if (imgs.isEmpty()) throw new ApiError(BAD_REQUEST, "请上传核销凭证");
            audits.put(o.orderNo, m("paymentName", r.need("paymentName"), "paymentAccount", r.need("paymentAccount"), "userVerificationImg", imgs));
            return "提交成功，请等待审核";
        });

        // ---- product reviews: written from a paid order's line, listed on the product --------------------
        s.on("POST", front + "order/reply/product", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("orderNo"));
            if (!o.paid) throw new ApiError(BAD_REQUEST, "订单未完成，不能评价");
            String lineId = r.need("orderDetailId");
            Line l = o.lines.stream().filter(x -> x.id.equals(lineId)).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "订单商品不存在"));
            String comment = r.need("comment");
            List<Map<String, Object>> list = replies.computeIfAbsent(l.product.id, k -> new ArrayList<>());
            if (list.stream().anyMatch(x -> o.orderNo.equals(x.get("orderNo")) && lineId.equals(x.get("orderDetailId")))) {
                throw new ApiError(BAD_REQUEST, "该商品已评价");
            }
            int star = r.i("productScore", 5);
            list.add(0, m("id", nextReplyId[0]++, "uid", u.id, "nickname", u.nickname, "avatar", v.img("avatar"), "star", star,
                    "productScore", star, "comment", comment, "pics", r.list("pics"), "sku", l.sku.sku, "productName", l.product.name,
                    "productImage", v.img("p" + l.product.id), "merName", l.product.shop.name, "createTime", Store.now(),
                    "orderNo", o.orderNo, "orderDetailId", lineId));
            return "评价成功";
        });
        s.on("GET", front + "product/reply/list/{id}", r -> {
            List<Map<String, Object>> list = replies.getOrDefault(st.product(r.id("id")).id, List.of());
            String type = r.s("type");
            List<Map<String, Object>> shown = list.stream().filter(x -> {
                int star = ((Number) x.get("star")).intValue();
                return type == null || type.isEmpty() || "0".equals(type) || ("1".equals(type) && star >= 4)
                        || ("2".equals(type) && star == 3) || ("3".equals(type) && star <= 2) || ("4".equals(type) && !((List<?>) x.get("pics")).isEmpty());
            }).collect(Collectors.toList());
            return page(shown, r.i("page", 1), r.i("limit", 20), x -> x);
        });
        s.on("GET", front + "product/reply/config/{id}", r -> replyCount(replies.getOrDefault(st.product(r.id("id")).id, List.of())));
        // The older product page asks this with the product id: its latest review and the counts.
        s.on("GET", front + "product/reply/detail/{id}", r -> {
            List<Map<String, Object>> list = replies.getOrDefault(st.product(r.id("id")).id, List.of());
            Map<String, Object> c = replyCount(list);
            return m("productReply", list.isEmpty() ? null : list.get(0), "sumCount", c.get("sumCount"), "replyChance", c.get("percentReplyChance"));
        });

        // ---- after-sale: a paid order's line, refunded once; the refund number is the answer ---------------
        s.on("GET", front + "refund/reason", r -> List.of("不想要了", "商品信息拍错", "质量问题", "未按约定时间发货"));
        s.on("POST", front + "refund/apply", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (!o.open() || !o.paid) throw new ApiError(BAD_REQUEST, "订单未支付，不能申请售后");
            String lineId = r.need("orderDetailId");
            Line l = o.lines.stream().filter(x -> x.id.equals(lineId)).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "订单商品不存在"));
            String text = r.need("text");
            int num = r.i("num", l.num);
            if (num <= 0 || num > l.num) throw new ApiError(BAD_REQUEST, "退款数量不正确");
            String key = o.orderNo + "/" + lineId;
            if (refunds.containsKey(key)) throw new ApiError(BAD_REQUEST, "该商品已申请售后");
            // An exchange names the SKU of the product wanted instead.
            if (r.i("afterSalesType", 1) == 3 && l.product.skus.stream().noneMatch(x -> x.id == r.i("attrValueId", 0))) {
                throw new ApiError(BAD_REQUEST, "请选择换货规格");
            }
            String refundNo = "RF" + o.orderNo.substring(2) + lineId;
            refunds.put(key, m("refundNo", refundNo, "afterSalesType", r.i("afterSalesType", 1), "num", num, "text", text,
                    "refundPrice", r.s("refundPrice") == null ? money(l.total()) : r.s("refundPrice")));
            return refundNo;
        });

        // The exchange sheet: the order's first line, the product's SKUs to exchange to, and the order's address.
        s.on("GET", front + "refund/exchange/product/info/{orderNo}", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            Line l = o.lines.get(0);
            Map<String, Object> d = v.detail(l.product, r.user()), a = o.address;
            return m("productInfo", d.get("productInfo"), "productAttr", d.get("productAttrs"), "productValue", d.get("productValue"),
                    "productValueList", d.get("productValueList"), "buyAttrValue", l.sku.sku, "buyNum", l.num, "finalPrice", money(l.total()),
                    "realName", a.get("realName"), "userPhone", a.get("phone"),
                    "userAddress", "" + a.getOrDefault("province", "") + a.getOrDefault("city", "") + a.getOrDefault("district", "") + a.get("detail"));
        });
        // The tabs ask with their index less one: to-receive (2) lists the shipped orders, which hold status 4; to-review (3)
        // the received ones (5) with a line not yet reviewed; after-sale (4) those with a refund applied for (refundStatus 1).
        s.wrap("GET", front + "order/list/new/v3", list -> r -> {
            int tab = r.i("status", -1);
            Map<String, String> q = new LinkedHashMap<>(r.query);
            q.put("status", tab == 2 ? "4" : tab > 2 ? "-1" : String.valueOf(tab));
            if (tab > 2) { q.put("limit", "10000"); q.put("page", "1"); }
            @SuppressWarnings("unchecked") Map<String, Object> pg = (Map<String, Object>) list.handle(new BackendStub.Req(r.method, r.path, q, r.vars, r.body, r.token, st));
            List<Object> shown = new ArrayList<>();
            for (Object x : (List<?>) pg.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) x;
                Order o = st.order(r.user(), (String) item.get("orderNo"));
                boolean refunded = refunds.keySet().stream().anyMatch(k -> k.startsWith(o.orderNo + "/"));
                if (refunded) item.put("refundStatus", 1);
                if (tab == 3 ? o.status == 5 && o.lines.stream().anyMatch(l -> replies.getOrDefault(l.product.id, List.of()).stream()
                        .noneMatch(y -> o.orderNo.equals(y.get("orderNo")) && l.id.equals(y.get("orderDetailId")))) : refunded) shown.add(item);
            }
            return tab > 2 ? page(shown, r.i("page", 1), r.i("limit", 10), x -> x) : pg;
        });

        // ---- regions for the city picker: province, city, district, street ---------------------------------
        Object[][] regions = {{330000, 0, "浙江省"}, {330100, 330000, "杭州市"}, {330106, 330100, "西湖区"}, {330108, 330100, "滨江区"},
                {330106001, 330106, "文新街道"}, {330200, 330000, "宁波市"}, {330203, 330200, "海曙区"}, {110000, 0, "北京市"},
                {110100, 110000, "北京市"}, {110105, 110100, "朝阳区"}, {110105001, 110105, "建外街道"}};
        BackendStub.Handler children = r -> {
            int parent = r.vars.containsKey("parentId") ? (int) r.id("parentId") : 0;
            List<Object> out = new ArrayList<>();
            for (Object[] g : regions) {
                if ((int) g[1] != parent) continue;
                int level = parent == 0 ? 1 : String.valueOf(g[0]).length() > 6 ? 4 : (int) g[0] % 100 != 0 ? 3 : 2;
                // cityType 0: an ordinary region (the picker keeps 5 for its 请选择 placeholder and 6 for pinned ones).
                out.add(m("regionId", g[0], "parentId", g[1], "regionName", g[2], "regionType", level, "cityType", 0));
            }
            if (parent != 0 && out.isEmpty() && java.util.Arrays.stream(regions).noneMatch(g -> (int) g[0] == parent)) {
                throw new ApiError(NOT_FOUND, "地区不存在");
            }
            return out;
        };
        s.on("GET", front + "city/province/list", children);
        s.on("GET", front + "city/city/list/{parentId}", children);
        s.on("GET", front + "city/district/list/{parentId}", children);
        s.on("GET", front + "city/street/list/{parentId}", children);
        // A place's region names (the map picker's) → their ids: each level looked up under the one above; "市辖区", sent for a
        // city the geocoder left out, is the province's only city. The levels past the first miss are left out.
        s.on("GET", "v2/general/city/regions", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            int parent = 0;
            for (String[] level : new String[][]{{"province", "provinceName"}, {"city", "cityName"}, {"region", "districtName"}, {"street", "streetName"}}) {
                String name = r.s(level[1]);
                int above = parent;
                List<Object[]> under = java.util.Arrays.stream(regions).filter(g -> (int) g[1] == above).collect(Collectors.toList());
                Object[] hit = under.stream().filter(g -> g[2].equals(name)).findFirst()
                        .orElse("市辖区".equals(name) && under.size() == 1 ? under.get(0) : null);
                if (hit == null) break;
                out.put(level[0] + "Id", String.valueOf(hit[0]));
                out.put(level[0] + "Name", hit[2]);
                parent = (int) hit[0];
            }
            if (out.isEmpty()) throw new ApiError(NOT_FOUND, "地区不存在");
            return out;
        });

        // ---- customer service -------------------------------------------------------------------------
        s.on("GET", front + "login/get/my/customer/token", r -> "kefu-" + r.user().id + "-" + UUID.randomUUID().toString().substring(0, 8));
    }

    /** A payment answer with the prepay data its channel starts from (WeChat: jsConfig, Alipay: the order string). */
    static Map<String, Object> prepay(Map<String, Object> p) {
        String type = (String) p.get("payType"), no = (String) p.get("orderNo"), nonce = UUID.randomUUID().toString().replace("-", "");
        if ("weixin".equals(type)) {
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // paySign here is the hex of a Java String hashCode of the order number, nonce and
            // time, whereas WeChat Pay, under signType MD5, expects an MD5 digest of the sorted
            // request fields and the merchant key, so WeChat would not accept this signature.
            p.put("jsConfig", m("appId", "wx-stand-in", "partnerid", "stand-in", "prepayid", "wx" + no, "nonceStr", nonce, "timeStamp", time,
                    "packages", "Sign=WXPay", "signType", "MD5", "paySign", Integer.toHexString((no + nonce + time).hashCode())));
        } else if ("alipay".equals(type)) {
            // The sign here is the hex of a Java String hashCode, whereas Alipay expects an RSA
            // signature of the request fields, so Alipay would not accept this order string.
            p.put("alipayRequest", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + p.get("payPrice")
                    + "&sign=" + Integer.toHexString((no + nonce).hashCode()));
        }
        return p;
    }

    private static Map<String, Object> replyCount(List<Map<String, Object>> list) {
        long good = list.stream().filter(x -> ((Number) x.get("star")).intValue() >= 4).count();
        long mid = list.stream().filter(x -> ((Number) x.get("star")).intValue() == 3).count();
        double avg = list.stream().mapToInt(x -> ((Number) x.get("star")).intValue()).average().orElse(5);
        String chance = list.isEmpty() ? "100" : new BigDecimal(good * 100).divide(BigDecimal.valueOf(list.size()), 0, java.math.RoundingMode.DOWN).toPlainString();
        return m("sumCount", list.size(), "goodCount", good, "inCount", mid, "poorCount", list.size() - good - mid,
                "replyStar", avg, "percentReplyChance", chance);
    }
}
