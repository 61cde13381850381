// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.Line;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.Product;
import com.galnelix.backend.Store.Sku;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.money;

/** Shapes the store's data like the beans the app parses (field names as in its bean classes). */
final class Views {
    private final Store store;
    private final String base;

    Views(Store store, String baseUrl) {
        this.store = store;
        this.base = baseUrl;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String url(String path) { return base + path; }

    String img(String name) { return base + "static/" + name + ".png"; }

    /** PageListBean / ProductListBean / OrderListBean paging: list, page, limit, total, totalPage. */
    static <T> Map<String, Object> page(List<T> all, int page, int limit, Function<T, Object> view) {
        page = Math.max(page, 1);
        limit = limit <= 0 ? 20 : limit;
        int from = Math.min((page - 1) * limit, all.size()), to = Math.min(from + limit, all.size());
        List<Object> list = all.subList(from, to).stream().map(view).collect(Collectors.toList());
        int pages = (all.size() + limit - 1) / limit;
        return m("list", list, "records", list, "page", page, "current", page, "limit", limit, "size", limit,
                "total", all.size(), "totalPage", pages, "pages", pages, "hasNext", to < all.size());
    }

    // ---- products -------------------------------------------------------------------------------

    /** ProductItemBeanNew (v2 lists). */
    Map<String, Object> itemNew(Product p) {
        BigDecimal price = p.minPrice();
        return m("productId", p.id, "skuId", p.skus.get(0).id, "productName", p.name, "image", img("p" + p.id),
                "price", m("finalPrice", price, "price", price, "cost", p.skus.get(0).otPrice),
                "sales", String.valueOf(p.sales), "salesDesc", "已售" + p.sales, "unitName", p.unit, "stock", p.stock(),
                "isShowSales", true, "type", 0, "isSelf", p.shop.self);
    }

    /** ProductItemBean (older lists). */
    Map<String, Object> itemOld(Product p) {
        return m("id", p.id, "productId", p.id, "name", p.name, "image", img("p" + p.id), "price", p.minPrice(), "discountPrice", p.minPrice(),
                "otPrice", p.skus.get(0).otPrice, "sales", p.sales, "stock", p.stock(), "unitName", p.unit, "merId", p.shop.id,
                "merName", p.shop.name, "isSelf", p.shop.self, "isShowSales", true, "soldOut", p.stock() == 0,
                "categoryId", Integer.parseInt(p.category.id), "type", 0);
    }

    Map<String, Object> skuView(Sku s) {
        return m("id", s.id, "skuId", s.id, "productId", s.productId, "sku", s.sku, "attrList", List.of(s.sku),
                "price", money(s.price), "discountPrice", money(s.price), "otPrice", money(s.otPrice), "cost", money(s.otPrice), "stock", s.stock,
                "image", img("p" + s.productId), "isShow", true, "isCreditAttr", false);
    }

    Map<String, Object> shopView(Store.Shop s) {
        return m("id", s.id, "name", s.name, "avatar", img("shop" + s.id), "isSelf", s.self, "selfType", s.self ? 1 : 0,
                "starLevel", 4.5, "collectNum", 0, "isCollect", false);
    }

    /** ProductDetails (both the older Java bean and the newer Kotlin one read these names). The app reads canBeSale true as "address outside the sale region". */
    Map<String, Object> detail(Product p, User u) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Sku s : p.skus) values.put(s.sku, skuView(s));
        String attrValues = p.skus.stream().map(s -> s.sku).collect(Collectors.joining(","));
        Map<String, Object> attr = m("id", 1, "attrName", p.attrName, "attrValues", attrValues, "isImage", false);
        Map<String, Object> info = m("id", p.id, "name", p.name, "image", img("p" + p.id),
                "sliderImage", img("p" + p.id) + "," + img("p" + p.id + "b"), "price", money(p.minPrice()),
                "otPrice", money(p.skus.get(0).otPrice), "stock", p.stock(), "sales", p.sales, "unitName", p.unit,
                "intro", p.name, "content", "<p>" + p.name + "</p>", "defaultSkuId", p.skus.get(0).id, "merId", p.shop.id,
                "categoryId", Integer.parseInt(p.category.id), "isShow", true, "specType", p.skus.size() > 1, "type", 0);
        Map<String, Object> address = u == null ? null : store.defaultAddress(u);
        return m("productInfo", info, "productValue", values, "productValueList", new ArrayList<>(values.values()),
                "productAttrs", List.of(attr), "productAttrList", List.of(attr), "merchantInfo", shopView(p.shop),
                "userCollect", u != null && u.collects.contains(p.id), "canBeSale", false, "isShowSales", true,
                "sales", p.sales, "type", 0, "userAddress", address, "guaranteeList", List.of(), "parameterList", List.of(),
                "couponList", List.of(), "discountList", List.of(), "shareUrl", base + "share/product/" + p.id,
                "limitSaleAreaListV2", p.noSaleAreas.stream().map(a -> m("limitSaleAreaName", a)).collect(Collectors.toList()));
    }

    // ---- cart -----------------------------------------------------------------------------------

    Map<String, Object> cartItem(Line l) {
        return m("id", l.id, "productId", String.valueOf(l.product.id), "cartNum", l.num, "image", img("p" + l.product.id),
                "proName", l.product.name, "storeName", l.product.name, "attrId", l.sku.id, "productAttrUnique", String.valueOf(l.sku.id),
                "sku", l.sku.sku, "suk", l.sku.sku, "price", money(l.sku.price), "attrStatus", l.sku.stock > 0, "stock", l.sku.stock,
                "buyLimitMin", 1, "buyLimitMax", l.sku.stock, "type", 0, "isSelected", l.selected, "productStatus", 1);
    }

    /** Groups cart lines by shop: ShopCartGroupBean (v2) and CartInfoListBean (older) use these names. */
    List<Map<String, Object>> cartGroups(User u) {
        return cartGroups(u.cart);
    }

    List<Map<String, Object>> cartGroups(List<Line> lines) {
        Map<Long, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Line l : lines) {
            @SuppressWarnings("unchecked")
            List<Object> items = (List<Object>) groups.computeIfAbsent(l.product.shop.id, id -> m("merId", id,
                    "merName", l.product.shop.name, "merIsSelf", l.product.shop.self, "merLogo", img("shop" + id),
                    "isSelectable", true, "items", new ArrayList<>())).get("items");
            items.add(cartItem(l));
        }
        for (Map<String, Object> g : groups.values()) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) g.get("items");
            boolean all = items.stream().allMatch(i -> Boolean.TRUE.equals(i.get("isSelected")));
            g.put("cartInfoList", items);
            g.put("allSelected", all);
            g.put("isSelected", all);
        }
        return new ArrayList<>(groups.values());
    }

    Map<String, Object> cart(User u) {
        return cart(u, null);
    }

    /** The cart of an entrance (null: the ordinary cart, YUN_CAI: the YunCai cart); sold-out lines are its invalid ones. */
    Map<String, Object> cart(User u, String entrance) {
        List<Line> lines = u.cart.stream().filter(l -> java.util.Objects.equals(l.entrance, entrance)).collect(Collectors.toList());
        List<Line> cart = lines.stream().filter(l -> l.sku.stock > 0).collect(Collectors.toList());
        List<Map<String, Object>> invalid = lines.stream().filter(l -> l.sku.stock <= 0).map(l -> {
            Map<String, Object> i = cartItem(l);
            i.put("lapseTitle", "已售罄");
            i.put("lapseMsg", "商品已售罄");
            return i;
        }).collect(Collectors.toList());
        BigDecimal total = cart.stream().filter(l -> l.selected).map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add);
        return m("allSelected", !cart.isEmpty() && cart.stream().allMatch(l -> l.selected), "cartInfoList", cartGroups(cart),
                "invalidCartInfoList", invalid, "totalPrice", money(total), "hasCoupon", false);
    }

    Map<String, Object> cartPrice(List<Line> lines) {
        BigDecimal total = lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add);
        return m("proTotalPrice", money(total), "totalPrice", money(total), "totalSubsidyPrice", "0.00", "cartSubsidyResponse", List.of());
    }

    // ---- orders ---------------------------------------------------------------------------------

    Map<String, Object> orderLine(Line l) {
        return m("id", l.id, "productId", l.product.id, "productName", l.product.name, "image", img("p" + l.product.id),
                "attrValueId", l.sku.id, "sku", l.sku.sku, "price", money(l.sku.price), "payNum", l.num,
                "payPrice", money(l.total()), "merId", l.product.shop.id, "productType", 0, "locationUnderTitle", List.of());
    }

    /** PrepareOrderBean (v2) with PreOrderBean's names beside it; a self-pickup product's line is picked up offline (pickType). */
    Map<String, Object> preOrder(Store.PreOrder po, User u) {
        Map<Long, List<Line>> byShop = new LinkedHashMap<>();
        for (Line l : po.lines) byShop.computeIfAbsent(l.product.shop.id, k -> new ArrayList<>()).add(l);
        List<Object> mers = new ArrayList<>();
        byShop.forEach((id, lines) -> {
            Store.Shop s = lines.get(0).product.shop;
            mers.add(m("merchantId", String.valueOf(id), "merId", id, "merchantName", s.name, "merName", s.name,
                    "merchantIcon", img("shop" + id), "orderProductInfoList", lines.stream().map(l -> m("productId", String.valueOf(l.product.id),
                            "productName", l.product.name, "image", img("p" + l.product.id), "attrValueId", String.valueOf(l.sku.id),
                            "sku", l.sku.sku, "price", money(l.sku.price), "payNum", l.num, "payPrice", money(l.total()),
                            "buyLimitMin", 1, "buyLimitMax", l.sku.stock, "pickType", store.pickups.contains(l.product) ? "offline" : null))
                            .collect(Collectors.toList()), "orderRemark", "", "deliveryServices", deliveryServices(lines)));
        });
        BigDecimal total = po.lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add);
        Map<String, Object> addr = po.addressId != null && po.addressId > 0 ? store.address(u, po.addressId) : store.defaultAddress(u);
        List<Object> payTypes = List.of(
                m("payTypeCode", "weixin", "payTypeName", "微信支付", "payType", "weixin", "name", "微信支付", "selected", true),
                m("payTypeCode", "alipay", "payTypeName", "支付宝", "payType", "alipay", "name", "支付宝", "selected", false));
        return m("preOrderNo", po.no, "orderNo", po.no, "addressId", addr == null ? null : String.valueOf(addr.get("id")),
                "address", addr, "orderMerInfoList", mers, "orderPayTypeList", payTypes, "orderTotalPrice", money(total),
                "payPrice", money(total), "freight", "0.00", "deliveryPrice", "0.00", "orderCouponPrice", "0.00", "totalExchangeMoney", "0.00",
                "orderCouponInfoList", List.of(), "orderDiscountInfoList", List.of(), "canBeSale", false, "isUseWriteOff", false);
    }

    /** How an order of these lines reaches its buyer (pickType): picked up at the store (offline), delivered in a booked slot
     * (appointmentDelivery), or null, by the platform. */
    String pickType(List<Line> lines) {
        return store.pickups.contains(lines.get(0).product) ? "offline"
                : lines.stream().anyMatch(l -> store.appointments.contains(l.product)) ? "appointmentDelivery" : null;
    }

    /** A merchant order's delivery service (配送服务) in words, as its pickType goes: 到店自提 (as the pickup checkout says),
     * or the words of the app's delivery method. */
    String deliveryServices(List<Line> lines) {
        String pickType = pickType(lines);
        return "offline".equals(pickType) ? "到店自提" : pickType != null ? "物流配送(预约发货)" : "平台配送";
    }

    /** OrderListBean.ListBean; pickType says how a self-pickup or appointment-delivery order reaches its buyer. A pre-sale order
     * stays in newStatus 0 (to pay) until its balance is paid. hxCoin is the 焕新币 its payment took (焕新币抵扣). Its 总价 (totalPrice)
     * is the goods before the coupon and its 优惠 (subsidyPrice) the coupon taken, the figures of the detail's price block. */
    Map<String, Object> orderItem(Order o) {
        String goods = money(o.total().add(o.couponOff));
        return m("id", o.id, "orderNo", o.orderNo, "status", o.status, "newStatus", newStatus(o), "paid", o.paid,
                "cancelStatus", o.cancelStatus, "payType", o.payType, "payTime", o.payTime, "createTime", o.createTime,
                "totalNum", String.valueOf(o.count()), "totalPrice", goods, "proTotalPrice", goods, "subsidyPrice", money(o.couponOff),
                "payPrice", money(o.total()), "finalPrice", money(o.total()), "payPostage", "0.00", "deliveryType", "express", "merId", o.lines.get(0).product.shop.id,
                "merName", o.lines.get(0).product.shop.name, "orderInfoList", o.lines.stream().map(this::orderLine).collect(Collectors.toList()),
                "cancelTime", 30 * 60, "showUpdateAddress", !o.paid && o.open(),
                "discountType", "none", "orderDetailId", Integer.parseInt(o.lines.get(0).id), "orderPresaleResponse", presale(o),
                "govOrderStatus", -1, "hxCoin", o.hxCoin, "pickType", pickType(o.lines));
    }

    /** The order's state as the list's tabs and the Mine counts file it: a pre-sale order is to pay (0) until its balance is paid. */
    static int newStatus(Order o) {
        return o.lines.get(0).product.deposit != null && o.balancePaid == null ? 0 : o.status;
    }

    /** OrderPresaleResponse of a pre-sale product's order (deposit now, the rest later); null for other orders. A paid deposit
     * awaits the rest, due from finalPaymentStartTime (the product's balance window): once it falls due (balanceDue) the balance
     * is paid in a second payment. Its real amount (realPaidFinalPayment) is set when it falls due; before, none of it is paid. */
    private static Map<String, Object> presale(Order o) {
        Product p = o.lines.get(0).product;
        BigDecimal deposit = p.deposit;
        if (deposit == null) return null;
        BigDecimal paid = deposit.multiply(BigDecimal.valueOf(o.count()));
        return m("preorderStatus", !o.open() ? "preorder_close" : !o.paid ? "deposit_wait_pay" : o.balancePaid != null ? "final_payment_paid"
                        : o.balanceDue != null ? "final_payment_wait_pay" : "deposit_paid",
                "preorderDeposit", deposit.doubleValue(), "realPaidDeposit", money(paid),
                "realPaidFinalPayment", money(o.balanceDue != null ? o.total().subtract(paid) : BigDecimal.ZERO),
                "preorderFinalPayment", money(o.total().subtract(paid)), "disbursements", money(o.balancePaid != null ? o.total() : o.paid ? paid : BigDecimal.ZERO), "isPayDeposit", o.paid,
                "finalPaymentStartTime", o.balanceDue != null ? o.balanceDue : p.balanceFrom, "finalPaymentEndTime", p.balanceTo);
    }

    /** OrderDetailBean: the list item plus the merchant order with its address. */
    Map<String, Object> orderDetail(Order o) {
        Map<String, Object> d = orderItem(o);
        Map<String, Object> a = o.address;
        Map<String, Object> mer = m("merId", o.lines.get(0).product.shop.id, "merName", o.lines.get(0).product.shop.name,
                "realName", a.get("realName"), "userPhone", a.get("phone"), "addressId", a.get("id"),
                "userAddress", "" + a.getOrDefault("province", "") + a.getOrDefault("city", "") + a.getOrDefault("district", "") + a.getOrDefault("street", "") + a.get("detail"),
                "userAddressDetail", a.get("detail"), "remark", o.remark, "userRemark", o.remark, "totalNum", o.count(),
                "proTotalPrice", d.get("proTotalPrice"), "totalPrice", money(o.total()), "payPrice", money(o.total()),
                "orderInfoList", d.get("orderInfoList"), "shippingType", 1);
        d.put("merchantOrder", mer);
        d.put("merchantOrderList", List.of(mer));
        d.put("totalNum", o.count());
        d.put("totalPostage", "0.00");
        // The price block: the goods before the coupon (proTotalPrice), the coupon's amount (共补贴), what was paid.
        d.put("couponPrice", d.get("subsidyPrice"));
        d.put("totalSubsidy", d.get("subsidyPrice"));
        return d;
    }

    // ---- user -----------------------------------------------------------------------------------

    /** UserInfoNew with UserInfo's names: what the token path answers. */
    Map<String, Object> login(User u, String access, String refresh) {
        return m("access_token", access, "refresh_token", refresh, "token", access,
                "access_token_expire_time", String.valueOf(System.currentTimeMillis() + 7_200_000L), "userId", u.id, "id", u.id,
                "nickName", u.nickname, "nikeName", u.nickname, "phone", u.phone, "realPhone", u.phone, "avatar", img("avatar"),
                "userType", "APP_USER", "userRoleType", "APP_USER", "accessTag", "app", "RecycledSpecialist", u.recycler, "isRecycledSpecialist", u.recycler,
                "grant_type", "refresh_token", "scope", "server", "cancellationStatus", u.cancellationStatus);
    }

    /** UserInfoBean. */
    Map<String, Object> userInfo(User u) {
        return m("id", u.id, "uid", u.id, "nickname", u.nickname, "nickName", u.nickname, "avatar", u.avatar == null ? img("avatar") : u.avatar,
                "phone", u.phone, "sex", Integer.parseInt(u.sex), "birthday", u.birthday, "personalProfile", u.personalProfile, "bgPic", u.bgPic, "integral", u.integral,
                "couponCount", u.coupons.stream().filter(c -> !c.used).count(), "collectCount", u.collects.size(),
                "browseNum", 0, "level", 1, "isVip", false, "isPromoter", false, "isVerified", u.verified,
                "nowMoney", money(u.balance), "centerBanner", List.of(), "centerMenu", List.of());
    }

    /** PolymerizeBean: the user's profile (as userInfo sends it) and order counts by state. */
    Map<String, Object> polymerize(User u) {
        long awaitPay = u.orders.stream().filter(o -> o.open() && newStatus(o) == 0).count();
        long awaitShip = u.orders.stream().filter(o -> o.open() && newStatus(o) > 0 && o.status < 4).count();
        long receipt = u.orders.stream().filter(o -> o.open() && o.status == 4).count();
        return m("uid", u.id, "nickname", u.nickname, "phone", u.phone, "avatar", u.avatar == null ? img("avatar") : u.avatar, "verified", u.verified,
                "isPromoter", false, "awaitPayCount", awaitPay, "awaitShippedCount", awaitShip, "receiptCount", receipt, "awaitReplyCount", 0,
                "refundCount", 0, "couponCount", u.coupons.stream().filter(c -> !c.used).count(), "collectCount", u.collects.size(),
                "nowMoney", money(u.balance), "integral", u.integral);
    }

    /** UserCouponItemBean with the subsidy list's names; userCouponSurplus: how many of the user's coupons of its kind (its id) are still unused. */
    Map<String, Object> coupon(Store.Coupon c, User u) {
        long left = u.coupons.stream().filter(x -> !x.used && x.id.equals(c.id)).count();
        return m("cid", c.id, "id", c.id, "couponId", c.id, "newCouponId", c.id, "cname", c.name, "name", c.name, "couponType", c.couponType,
                "money", c.money, "thresholdAmount", c.threshold, "useEndTime", c.useEndTime, "status", c.used ? 1 : 0,
                "subsidyManner", c.manner, "useType", c.used ? 1 : 0, "couponUserId", c.id, "balance", money(c.used ? BigDecimal.ZERO : c.money),
                "validityPeriod", "至" + c.useEndTime, "detailH5Url", url("h5/coupon/" + c.id),
                "userCouponSurplus", String.valueOf(left), "userCouponSurplusLong", left);
    }

    Map<String, Object> message(Store.Message g) {
        return m("id", String.valueOf(g.id), "userId", 0, "categoryCode", g.categoryCode, "templateId", g.templateId,
                "title", g.title, "readerStatus", g.read ? "1" : "0", "createTime", g.createTime, "jumpType", 0,
                "msgData", m("title", g.title, "content", g.content, "orderNo", g.orderNo));
    }

    Map<String, Object> live(Store.Live l) {
        return m("id", l.id, "liveRoomId", l.id, "channelId", l.channelId, "title", l.title, "name", l.title, "status", l.status,
                "liveUrl", base + "live/" + l.id + ".flv", "coverImg", img("live" + l.id), "likesCount", String.valueOf(l.likes),
                "visits", String.valueOf(l.visits), "onlineCount", "0", "roomType", 0, "liveId", l.id, "cover", img("live" + l.id),
                "playState", l.status == 1 ? "live" : l.status == 2 ? "end" : "unenabled", "viewerCount", l.visits);
    }

    Map<String, Object> video(Store.Video v, User u) {
        return m("id", v.id, "userId", v.userId, "name", v.name, "info", v.name, "url", base + "video/" + v.id + ".mp4",
                "surfaceUrl", img("video" + v.id), "headPortrait", img("avatar"), "duration", 15, "auditStatus", 0,
                "likeCount", String.valueOf(v.likes), "viewCount", String.valueOf(v.views), "collectCount", String.valueOf(v.collects),
                "commentCount", String.valueOf(v.comments), "isLike", u != null && v.likedBy.contains(u.id), "isCollect", false, "attention", false,
                "videoProductInfo", v.product == null ? null : m("productId", String.valueOf(v.product.id), "productName", v.product.name,
                        "productImg", img("p" + v.product.id), "productPrice", money(v.product.minPrice()), "productStock", v.product.stock(), "showPrice", true));
    }

    Map<String, Object> category(Store.Category c) {
        return m("id", c.id, "pid", c.pid, "name", c.name, "icon", img("cat" + c.id), "pic", img("cat" + c.id),
                "childList", c.childList.stream().map(this::category).collect(Collectors.toList()));
    }
}
