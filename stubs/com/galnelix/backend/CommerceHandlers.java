// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/** The paths of the commerce screens (ui.product, order, shop, search, store, paypassword) that Handlers does not answer. */
final class CommerceHandlers {
    private CommerceHandlers() {}

    /** A shop's self-pickup store. */
    static final class PickupStore {
        final String id; final Store.Shop shop; final String name, phone, province, city, cityCode, district, address, hours; final double lat, lng;
        PickupStore(String id, Store.Shop shop, String name, String phone, String city, String district, String address, double lat, double lng) {
            this.id = id; this.shop = shop; this.name = name; this.phone = phone; this.province = "浙江省"; this.city = city; this.cityCode = "330100";
            this.district = district; this.address = address; this.hours = "09:00-21:00"; this.lat = lat; this.lng = lng;
        }
    }

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        List<PickupStore> stores = new ArrayList<>();
        stores.add(new PickupStore("301", st.shop(2), "鲜果农场文一路店", "0571-88000001", "杭州市", "西湖区", "文一路 88 号", 30.288, 120.131));
        stores.add(new PickupStore("302", st.shop(2), "鲜果农场滨江店", "0571-88000002", "杭州市", "滨江区", "江南大道 5 号", 30.208, 120.211));
        stores.add(new PickupStore("101", st.shop(1), "自营旗舰店提货点", "0571-88000003", "杭州市", "上城区", "解放路 1 号", 30.250, 120.170));

        // ---- self-pickup stores of a product's shop, nearest first --------------------------------
        s.on("POST", front + "product/offline/store/page", r -> {
            Store.Product p = st.product(r.id("id"));
            String k = r.s("keyWord"), city = r.s("cityCode");
            double lat = number(r.s("latitude")), lng = number(r.s("longitude"));
            List<PickupStore> list = stores.stream().filter(x -> x.shop == p.shop)
                    .filter(x -> city == null || city.isEmpty() || x.cityCode.equals(city))
                    .filter(x -> k == null || k.isEmpty() || x.name.contains(k) || x.address.contains(k))
                    .sorted(Comparator.comparingDouble(x -> km(lat, lng, x)))
                    .collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), x -> m("id", x.id, "guid", Integer.parseInt(x.id), "storeName", x.name,
                    "merchantId", x.shop.id, "merchantName", x.shop.name, "contacts", x.shop.name, "phone", x.phone,
                    "province", x.province, "city", x.city, "district", x.district, "address", x.address,
                    "storeAddress", x.province + x.city + x.district + x.address, "businessHours", x.hours,
                    "latitude", String.valueOf(x.lat), "longitude", String.valueOf(x.lng), "onState", 1, "approved", true, "delFlag", false,
                    "distance", Double.isNaN(lat) ? "" : String.format("%.1f", km(lat, lng, x))));
        });

        // ---- cart lines moved into the favourites --------------------------------------------------
        s.on("POST", front + "cart/to/collect", r -> {
            User u = r.user();
            List<String> ids = r.list("ids");
            if (ids.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: ids");
            List<Store.Line> lines = new ArrayList<>();
            for (String id : ids) lines.add(st.cartLine(u, id.trim()));
            for (Store.Line l : lines) {
                u.collects.add(l.product.id);
                u.cart.remove(l);
            }
            return "移入收藏成功";
        });

        // ---- pay password: scene check, SMS code check, set ------------------------------------------
        Map<Integer, String> payPasswords = new HashMap<>();
        s.on("GET", front + "pay/check/password/bind", r -> {
            User u = r.user();
            if (u.phone == null || u.phone.isEmpty()) return "BIND_PHONE_INIT";
            if (!payPasswords.containsKey(u.id) || "FORGOT_PASSWORD_INIT".equals(r.s("type"))) return "SET_PAY_PASSWORD_INIT";
            return "JUMP_TO_PASSWORD";
        });
        s.on("GET", front + "user/captcha/check/v2", r -> {
            User u = r.user();
            checkSms(st, u, r.need("phone"), r.need("captcha"));
            return "校验成功";
        });
        s.on("POST", front + "user/set/pay/password", r -> {
            User u = r.user();
            String password = r.need("password");
            checkSms(st, u, u.phone, r.need("code"));
            if (!password.matches("\\d{6}")) throw new ApiError(BAD_REQUEST, "支付密码须为6位数字");
            st.smsCodes.remove(u.phone);
            payPasswords.put(u.id, password);
            return "设置成功";
        });

        // ---- paying from the balance (焕新币, pay type "yue") with the pay password -------------------------
        // The checkout offers it beside the other pay types; a pre-order asked with isUseExchangeMoney has it selected (and its 焕新币 taken),
        // its order is created only with the right pay password, and its payment takes the order total from the balance.
        java.util.Set<String> balancePreOrders = new java.util.HashSet<>(), balanceOrders = new java.util.HashSet<>();
        Map<Integer, Integer> wrongPasswords = new HashMap<>();
        s.wrap("POST", "v2/order/pre/order", pre -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            boolean use = "true".equals(r.s("isUseExchangeMoney"));
            if (use) balancePreOrders.add((String) po.get("preOrderNo"));
            // The 焕新币 taken (焕新币抵扣): the balance, as far as it covers the price.
            if (use) po.put("totalExchangeMoney", Store.money(r.user().balance.min(new BigDecimal((String) po.get("payPrice")))));
            List<Object> types = new ArrayList<>((List<?>) po.get("orderPayTypeList"));
            types.add(m("payTypeCode", "yue", "payTypeName", "焕新币支付", "payType", "yue", "name", "焕新币支付", "selected", use,
                    "lastDeductAmountLabel", "可用焕新币", "lastDeductAmount", Store.money(r.user().balance)));
            po.put("orderPayTypeList", types);
            return po;
        });
        for (String path : new String[]{"v2/order/create", front + "order/create"}) s.wrap("POST", path, create -> r -> {
            User u = r.user();
            if (!balancePreOrders.contains(r.s("preOrderNo"))) return create.handle(r);
            if (!payPasswords.containsKey(u.id)) throw new ApiError(BAD_REQUEST, "请先设置支付密码");
            if (!payPasswords.get(u.id).equals(r.need("password"))) {
                int wrong = wrongPasswords.merge(u.id, 1, Integer::sum), left = Math.max(0, 5 - wrong);
                return m("checkPasswordResponse", m("result", false, "inputErrorCount", wrong, "remainCount", left,
                        "message", left == 0 ? "支付密码错误次数过多，请明日再试" : "支付密码错误，还可输入" + left + "次"));
            }
            if (wrongPasswords.getOrDefault(u.id, 0) >= 5) throw new ApiError(BAD_REQUEST, "支付密码错误次数过多，请明日再试");
            wrongPasswords.remove(u.id);
            balancePreOrders.remove(r.s("preOrderNo"));
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) create.handle(r);
            balanceOrders.add((String) o.get("orderNo"));
            o.put("checkPasswordResponse", m("result", true, "inputErrorCount", 0, "remainCount", 5));
            return o;
        });
        s.wrap("POST", front + "pay/payment", pay -> r -> {
            User u = r.user();
            Store.Order o = st.order(u, r.need("orderNo"));
            if (!balanceOrders.contains(o.orderNo) || o.paid || !o.open()) return pay.handle(r);
            if (u.balance.compareTo(o.total()) < 0) throw new ApiError(BAD_REQUEST, "焕新币余额不足");
            u.balance = u.balance.subtract(o.total());
            u.bills.add(0, new Store.BalanceEntry("焕新币抵扣", o.total(), 0));
            o.hxCoin = o.total();
            st.markPaid(o.orderNo);
            o.payType = "yue";
            return m("orderNo", o.orderNo, "payType", "yue", "payChannel", "yue", "status", true, "paid", true,
                    "isNotAllExchangeMoneyPaid", true, "payPrice", Store.money(o.total()));
        });

        // ---- cash on delivery, offline payment and CCB's cards, offered at checkout; the pay type the pre-order asks for is the selected one --
        // A cash-on-delivery order needs no payment and stays unpaid; another is refused (code 100050, "message==order list tab")
        // while one of the user's is unpaid. An offline payment stays unpaid until the shop confirms the transfer.
        java.util.Set<String> codPreOrders = new java.util.HashSet<>();
        s.wrap("POST", "v2/order/pre/order", pre -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> po = (Map<String, Object>) pre.handle(r);
            List<Object> types = new ArrayList<>((List<?>) po.get("orderPayTypeList"));
            types.add(m("payTypeCode", "cash_on_delivery", "payTypeName", "货到付款", "payType", "cash_on_delivery", "name", "货到付款", "selected", false));
            types.add(m("payTypeCode", "offline", "payTypeName", "线下支付", "payType", "offline", "name", "线下支付", "selected", false));
            // CCB's debit card, and its credit card in 3, 6 or 12 instalments (MemberHandlers answers their payment).
            types.add(m("payTypeCode", "ccb", "payTypeName", "建设银行储蓄卡", "selected", false));
            BigDecimal price = new BigDecimal((String) po.get("payPrice"));
            types.add(m("payTypeCode", "ccb_installment", "payTypeName", "建设银行信用卡", "selected", false, "installment", java.util.stream.Stream.of(3, 6, 12)
                    .map(n -> m("period", String.valueOf(n), "checked", false, "amount", Store.money(price.divide(BigDecimal.valueOf(n), 2, RoundingMode.UP))))
                    .collect(Collectors.toList())));
            String asked = r.s("payType");
            if (asked != null && types.stream().anyMatch(t -> asked.equals(((Map<?, ?>) t).get("payTypeCode")))) {
                for (Object t : types) {
                    @SuppressWarnings("unchecked") Map<String, Object> type = (Map<String, Object>) t;
                    if (!"yue".equals(type.get("payTypeCode"))) type.put("selected", asked.equals(type.get("payTypeCode")));
                }
            }
            if ("cash_on_delivery".equals(asked)) codPreOrders.add((String) po.get("preOrderNo"));
            po.put("orderPayTypeList", types);
            return po;
        });
        s.wrap("POST", "v2/order/create", create -> r -> {
            User u = r.user();
            if (!codPreOrders.contains(r.s("preOrderNo"))) return create.handle(r);
            if (u.orders.stream().anyMatch(o -> o.open() && !o.paid && "cash_on_delivery".equals(o.payType)))
                throw new ApiError(100050, "您有一笔货到付款订单尚未完成，完成后才能再次使用货到付款==1");
            @SuppressWarnings("unchecked") Map<String, Object> o = (Map<String, Object>) create.handle(r);
            codPreOrders.remove(r.s("preOrderNo"));
            st.order(u, (String) o.get("orderNo")).payType = "cash_on_delivery";
            return o;
        });
        s.wrap("POST", front + "pay/payment", pay -> r -> {
            if (!"offline".equals(r.s("payType"))) return pay.handle(r);
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) pay.handle(r);
            Store.Shop shop = st.order(r.user(), r.need("orderNo")).lines.get(0).product.shop;
            p.put("offlinePayWaitTime", "请在24小时内完成线下转账，" + shop.name + "确认收款后发货");
            p.put("customerRay", "如有疑问请联系" + shop.name + "客服");
            return p;
        });

        // ---- local consumption subsidies: the products they are offered on (sold to YunCai members at the procurement price) --
        Map<Integer, LocalSubsidy> subsidies = new HashMap<>();
        subsidies.put(106, new LocalSubsidy(st.product(106), "家居焕新补贴", new BigDecimal("0.15")));

        // ---- the product page: its service promises and parameters (from the product), a share recorded ---------
        s.wrap("GET", "v2/product/detail/{id}", detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            Store.Product p = st.product(r.id("id"));
            // The newer bean reads the promise's text as desc, the older page's bean as content.
            String genuine = p.shop.name + "所售商品均为正品", noReason = "签收后7天内可无理由退货";
            d.put("guaranteeList", List.of(m("id", 1, "name", "正品保障", "desc", genuine, "content", genuine),
                    m("id", 2, "name", "7天无理由退货", "desc", noReason, "content", noReason)));
            d.put("parameterList", List.of(m("paramName", "品名", "paramValue", p.name, "productId", p.id, "sort", 1),
                    m("paramName", p.attrName, "paramValue", p.skus.stream().map(x -> x.sku).collect(Collectors.joining("/")), "productId", p.id, "sort", 2)));
            LocalSubsidy sub = subsidies.get(p.id);
            if (sub != null) subsidise(d, sub, sub.heldBy(r.optUser()));
            return d;
        });
        // The product page's coupon sheet: the product's local subsidy, claimed or not.
        s.on("GET", "v2/product/detail/coupon/{id}", r -> {
            LocalSubsidy sub = subsidies.get(st.product(r.id("id")).id);
            if (sub == null) return List.of();
            boolean held = sub.heldBy(r.optUser());
            return List.of(m("couponId", sub.id, "couponUserId", held ? sub.id : null, "couponName", sub.name, "discountAmount", sub.amount().intValue(),
                    "thresholdAmount", sub.threshold(), "useEndTime", LocalSubsidy.END, "couponsValidityPeriod", "至" + LocalSubsidy.END.substring(0, 10),
                    "realNameFlag", 1, "claimed", held));
        });
        // Claiming a local subsidy makes it the user's government coupon (its id is the user's coupon id); a second claim is refused.
        s.wrap("POST", front + "user/center/receive/coupon", claim -> r -> {
            String id = r.need("couponId");
            LocalSubsidy sub = subsidies.values().stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
            if (sub == null) return claim.handle(r);
            User u = r.user();
            if (sub.heldBy(u)) throw new ApiError(BAD_REQUEST, "您已领取过该补贴");
            u.coupons.add(new Store.Coupon(sub.id, sub.name, 2, sub.amount(), sub.threshold(), LocalSubsidy.END));
            return sub.id;
        });
        // ---- after adding to the cart: the product's category and its siblings, then their other products -------------
        s.on("GET", front + "product/search/category/list", r -> {
            Store.Category c = st.product(r.id("productId")).category, parent = st.findCategory(st.categories, c.pid);
            List<Store.Category> list = new ArrayList<>(List.of(c));
            if (parent != null) parent.childList.stream().filter(x -> x != c).forEach(list::add);
            return list.stream().map(x -> m("codeId", Integer.parseInt(x.id), "codeName", x.name, "type", 0, "defaultSelect", x == c))
                    .collect(Collectors.toList());
        });
        s.on("GET", front + "product/search/suggest/product/list", r -> {
            Store.Product p = st.product(r.id("productId"));
            String code = r.s("codeId") == null || r.s("codeId").isEmpty() ? p.category.id : r.s("codeId");
            List<Store.Product> list = st.products.stream().filter(x -> x != p && st.inCategory(x, code)).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), x -> {
                Map<String, Object> item = v.itemOld(x);
                item.put("productName", x.name);
                return item;
            });
        });
        // The poster share's QR code: an image of the product's share link.
        s.on("GET", front + "product/product/single/qrcode/{id}", r -> v.img("qrcode-p" + st.product(r.id("id")).id));
        s.on("POST", front + "user/user/share", r -> {
            r.user();
            st.product(r.id("productId"));
            return "分享成功";
        });
    }

    /** A local consumption subsidy on a product: a share (rate) of its lowest YunCai procurement price in whole yuan, usable from that price on. */
    static final class LocalSubsidy {
        static final String END = "2099-12-31 23:59:59";
        final String id, name; final Store.Product product; final BigDecimal rate;
        LocalSubsidy(Store.Product product, String name, BigDecimal rate) { this.id = "88" + product.id; this.product = product; this.name = name; this.rate = rate; }
        BigDecimal threshold() { return procure(product.minPrice()).setScale(0, RoundingMode.DOWN); }
        BigDecimal amount() { return procure(product.minPrice()).multiply(rate).setScale(0, RoundingMode.DOWN); }
        boolean heldBy(User u) { return u != null && u.coupons.stream().anyMatch(c -> c.id.equals(id)); }
    }

    /** What a YunCai member pays for a price: nine tenths of it. */
    static BigDecimal procure(BigDecimal price) { return price.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP); }

    /** Adds a product detail's subsidy fields: the claim row, the subsidy tag, and each SKU's member price before and after the subsidy. */
    private static void subsidise(Map<String, Object> d, LocalSubsidy sub, boolean held) {
        d.put("localSubsidyCouponId", sub.id);
        d.put("govSubsidyCouponAmount", Store.money(sub.amount()));
        d.put("govSubsidyCouponStatus", held ? "received" : "canReceive");
        d.put("realNameFlag", 1);
        d.put("isShowSubsidy", true);
        d.put("discountList", List.of(m("cid", sub.id, "subsidyName", sub.name, "amount", sub.amount().toPlainString(), "isReceive", held)));
        BigDecimal lowest = null;
        for (Object o : (List<?>) d.get("productValueList")) {
            @SuppressWarnings("unchecked") Map<String, Object> x = (Map<String, Object>) o;
            BigDecimal price = new BigDecimal((String) x.get("price")), procure = procure(price);
            BigDecimal off = procure.compareTo(sub.threshold()) >= 0 ? sub.amount() : BigDecimal.ZERO, after = procure.subtract(off);
            lowest = lowest == null || after.compareTo(lowest) < 0 ? after : lowest;
            x.putAll(m("isCreditAttr", true, "procurePrice", Store.money(procure), "procureLowNum", 1, "governmentSubsidy", off,
                    "subsidyName", sub.name, "cid", sub.id, "isReceive", held, "discountPrice", after, "discountPriceDesc", "补贴后",
                    "maxDiscountAmount", price.subtract(after), "maxDiscountAmountDesc", "最高立减"));
        }
        d.put("discountPrice", Store.money(lowest));
        d.put("discountPriceDesc", "补贴后");
    }

    /** The SMS code last sent to the signed-in user's own phone; a wrong or used one is a 400, which sends the app back to phone verification. */
    private static void checkSms(Store st, User u, String phone, String code) {
        if (!u.phone.equals(phone)) throw new ApiError(BAD_REQUEST, "手机号与当前账号不符");
        if (!code.equals(st.smsCodes.get(phone))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
    }

    private static double number(String s) {
        try {
            return s == null || s.isEmpty() ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "坐标格式错误");
        }
    }

    /** Great-circle distance in km; 0 for all when no position was sent. */
    private static double km(double lat, double lng, PickupStore x) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) return 0;
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(x.lat), dp = p2 - p1, dl = Math.toRadians(x.lng - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
