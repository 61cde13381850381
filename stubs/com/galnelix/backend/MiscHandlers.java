// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.BackendStub.Req;
import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Product;
import com.galnelix.backend.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/**
 * Paths of the newer screens: QR web login and scanning, the GreatXia regional zone, the RongGuangHui rights list,
 * the category advert, the allowance zone pictures, and recycling (categories, valuation, orders, addresses, areas).
 */
final class MiscHandlers {
    private MiscHandlers() {}

    /** A web login QR code: scanned by one user, then confirmed for one of that user's accounts or cancelled. */
    private static final class QrSession {
        final User user; String state = "scanned"; int adminId;
        QrSession(User user) { this.user = user; }
    }

    /** A recycling order a user published: 1 under review, 2 approved, 3 rejected, 4 cancelled, 5 sold. */
    private static final class RecycleOrder {
        final String orderNo, createTime = Store.now(); final User user; final Map<String, Object> category;
        final List<String> attrs, imgs; final BigDecimal price; final Map<String, Object> address; int status = 1; String remark = "";
        RecycleOrder(String orderNo, User user, Map<String, Object> category, List<String> attrs, List<String> imgs, BigDecimal price,
                     Map<String, Object> address) {
            this.orderNo = orderNo; this.user = user; this.category = category; this.attrs = attrs; this.imgs = imgs; this.price = price;
            this.address = address;
        }
    }

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";

        // ---- QR web login, scanning -------------------------------------------------------------------
        Map<String, QrSession> qr = new LinkedHashMap<>();
        s.on("POST", front + "qr/scan", r -> {
            User u = r.user();
            String token = r.need("qrToken");
            QrSession q = qr.get(token);
            if (q != null && (q.user != u || !"scanned".equals(q.state))) throw new ApiError(BAD_REQUEST, "二维码已失效，请刷新后重试");
            qr.put(token, new QrSession(u));
            return List.of(m("adminId", u.id, "merId", 0, "merName", null, "realName", u.nickname, "type", 1, "avatar", u.avatar));
        });
        s.on("POST", front + "qr/confirm", r -> {
            QrSession q = qrOf(qr, r);
            String admin = r.need("adminId");
            if (!admin.equals(String.valueOf(q.user.id))) throw new ApiError(BAD_REQUEST, "请选择要登录的账号");
            q.state = "confirmed";
            q.adminId = q.user.id;
            return "登录成功";
        });
        s.on("POST", front + "qr/cancel", r -> {
            qrOf(qr, r).state = "cancelled";
            return "已取消";
        });
        s.on("POST", front + "qrcode/login/by/qr", r -> {
            User u = r.user();
            String token = r.need("qrToken");
            QrSession q = qr.get(token);
            if (q != null && !"scanned".equals(q.state)) throw new ApiError(BAD_REQUEST, "二维码已失效，请刷新后重试");
            q = new QrSession(u);
            q.state = "confirmed";
            q.adminId = u.id;
            qr.put(token, q);
            return "授权成功";
        });
        Pattern productLink = Pattern.compile("(?:productId|goodsId|[?&]id)=(\\d+)"), shopLink = Pattern.compile("(?:merId=|merchantId=|shop/)(\\d+)");
        s.on("POST", front + "qrcode/scanV2", r -> {
            r.user();
            // The newer scanner sends the text as content, the older one (ScanRequestBean) as code.
            String content = r.s("content") != null ? r.s("content") : r.need("code");
            Matcher pm = productLink.matcher(content), sm = shopLink.matcher(content);
            if (pm.find()) {
                Product p = st.product(Long.parseLong(pm.group(1)));
                // jumpType -1: no page to open beyond the product's (the older scanner reads it).
                return m("type", 3, "pid", p.id, "productLink", content, "title", p.name, "jumpType", -1);
            }
            if (!sm.find()) throw new ApiError(BAD_REQUEST, "无法识别的二维码");
            Store.Shop shop = st.shop(Long.parseLong(sm.group(1)));
            // type 20, as its jump type: no type either scanner acts on by itself (3 product, 8 write-off); the jump opens the shop.
            return m("type", 20, "jumpType", 20, "commonFields", "shop/" + shop.id, "title", shop.name);
        });

        // ---- GreatXia regional zone: provinces, their categories and products -----------------------------
        Map<Integer, String> provinces = new LinkedHashMap<>();
        provinces.put(23, "黑龙江");
        provinces.put(37, "山东");
        provinces.put(44, "广东");
        Map<Integer, List<Integer>> origin = Map.of(23, List.of(103, 104), 37, List.of(101, 102), 44, List.of(105, 106));
        s.on("GET", front + "excellent/video", r -> v.url("static/greatxia.mp4"));
        s.on("GET", front + "excellent/province/list", r -> provinces.entrySet().stream()
                .map(e -> m("provinceId", e.getKey(), "premSeleRegionId", null, "provinceName", e.getValue())).collect(Collectors.toList()));
        s.on("GET", front + "excellent/category/list", r -> {
            List<Product> list = zone(st, origin, r);
            return st.categories.stream().filter(c -> list.stream().anyMatch(p -> st.inCategory(p, c.id)))
                    .map(c -> m("categoryId", Integer.parseInt(c.id), "categoryName", c.name)).collect(Collectors.toList());
        });
        s.on("GET", front + "excellent/list/V2", r -> {
            String cid = r.need("categoryId");
            String area = provinces.get(r.i("provinceId", 0));
            List<Product> list = zone(st, origin, r).stream().filter(p -> st.inCategory(p, cid)).collect(Collectors.toList());
            Map<String, Object> pg = page(list, r.i("page", 1), r.i("limit", 20), p -> m("id", p.id, "image", v.img("p" + p.id),
                    "productName", p.name, "productTag", p.category.name, "productFeatures", p.shop.name, "price", Store.money(p.skus.get(0).otPrice),
                    "subsidyPrice", Store.money(p.skus.get(0).otPrice.subtract(p.minPrice())), "discountPrice", Store.money(p.minPrice()),
                    "isSelf", p.shop.self, "tags", List.of(area + "特产"), "productArea", area, "productCategory", p.category.name,
                    "productFeaturesList", List.of(p.shop.name)));
            return m("list", pg.get("list"), "totalPage", pg.get("totalPage"));
        });

        // ---- RongGuangHui rights product list ------------------------------------------------------------
        Map<Integer, List<Integer>> rights = Map.of(1, List.of(101, 103, 104), 2, List.of(105, 106));
        s.on("POST", front + "index/comrade/product/page", r -> {
            List<String> ids = r.list("rightsIdList");
            List<Integer> allowed = new ArrayList<>();
            rights.forEach((id, products) -> {
                if (ids.isEmpty() || ids.stream().anyMatch(x -> (int) Double.parseDouble(x) == id)) allowed.addAll(products);
            });
            String k = r.s("keyword"), lo = r.s("priceStart"), hi = r.s("priceEnd");
            List<Product> list = st.products.stream().filter(p -> allowed.contains(p.id))
                    .filter(p -> k == null || k.isEmpty() || p.name.contains(k))
                    .filter(p -> lo == null || lo.isEmpty() || p.minPrice().compareTo(new BigDecimal(lo)) >= 0)
                    .filter(p -> hi == null || hi.isEmpty() || p.minPrice().compareTo(new BigDecimal(hi)) <= 0)
                    .collect(Collectors.toList());
            if ("sale".equals(r.s("type"))) list.sort(Comparator.comparingInt((Product p) -> p.sales).reversed());
            if ("price_sort".equals(r.s("type"))) {
                list.sort(Comparator.comparing(Product::minPrice));
                if ("desc".equals(r.s("priceSort"))) java.util.Collections.reverse(list);
            }
            return page(list, r.i("page", 1), r.i("limit", 20), v::itemOld);
        });

        // ---- pictures of the category page and the allowance zone ---------------------------------------------
        s.on("GET", front + "product/category/get/advert/info", r -> {
            Product p = st.products.get(0);
            return m("name", p.name, "imageUrl", v.img("advert" + p.id), "imgUrl", v.img("advert" + p.id), "imgWidth", 690, "imgHeight", 200,
                    "jumpType", 19, "linkUrl", String.valueOf(p.id), "parameter", String.valueOf(p.id));
        });
        s.on("GET", front + "config/pics/couponSubsidyZone", r -> m("backgroundPic", v.img("subsidyZoneBg"), "topHeaderPic", v.img("subsidyZoneTop")));

        // ---- merchant write-off export: the shop's written-off orders as a CSV file that the page downloads ----
        s.on("GET", front + "merchant/write/off/export/{merchantId}", r -> {
            User u = r.user();
            long shop = r.id("merchantId");
            if (u.writeOffShop == null || u.writeOffShop != shop) throw new ApiError(BAD_REQUEST, "无该门店核销权限");
            StringBuilder csv = new StringBuilder("订单号,商品,数量,金额,核销时间\n");
            for (User x : st.usersByPhone.values()) {
                for (Store.Order o : x.orders) {
                    if (o.writeOffTime == null || o.lines.get(0).product.shop.id != shop) continue;
                    csv.append(o.orderNo).append(',').append(o.lines.get(0).product.name).append(',').append(o.count()).append(',')
                            .append(Store.money(o.total())).append(',').append(o.writeOffTime).append('\n');
                }
            }
            String path = "static/export/write-off-" + shop + "-" + (st.files.size() + 1) + ".csv";
            st.files.put(path, csv.toString().getBytes(StandardCharsets.UTF_8));
            return v.url(path);
        });

        // ---- where the app reports the user: the region (adcode) of the located position, the behaviour report
        s.on("GET", front + "user/user/address/info", r -> {
            String id = r.need("id");
            if (!id.matches("[1-9]\\d{5}")) throw new ApiError(BAD_REQUEST, "地区编码错误");
            User u = r.optUser();
            if (u != null) u.regionId = id;
            return id;
        });
        s.on("POST", front + "platform/user-behavior/report/update-address", r -> {
            User u = r.user();
            u.reportedAt = Store.now();
            return m("regionId", u.regionId, "reportTime", u.reportedAt);
        });

        // ---- recycling -------------------------------------------------------------------------------------
        List<Map<String, Object>> recycleCategories = List.of(m("id", 1, "name", "手机数码", "icon", v.img("rc1"), "status", 1),
                m("id", 2, "name", "家用电器", "icon", v.img("rc2"), "status", 1), m("id", 3, "name", "旧衣物", "icon", v.img("rc3"), "status", 1));
        // Per category: attribute groups, each option with the amount it adds to the valuation.
        Map<Integer, String[][]> attributes = Map.of(
                1, new String[][]{{"品牌", "苹果:600", "华为:500", "其他:100"}, {"成色", "全新:400", "九成新:200", "有划痕:0"}},
                2, new String[][]{{"类型", "冰箱:150", "洗衣机:120", "空调:200"}, {"能否使用", "能:100", "不能:0"}},
                3, new String[][]{{"重量", "10公斤以下:10", "10公斤以上:30"}});
        Map<Integer, Object[]> options = new LinkedHashMap<>();
        Map<Integer, Map<String, Object>> attributeViews = new LinkedHashMap<>();
        attributes.forEach((cat, groups) -> {
            List<Object> data = new ArrayList<>();
            for (int g = 0; g < groups.length; g++) {
                int gid = cat * 100 + g + 1;
                List<Object> child = new ArrayList<>();
                for (int o = 1; o < groups[g].length; o++) {
                    String[] f = groups[g][o].split(":");
                    int oid = gid * 10 + o;
                    options.put(oid, new Object[]{cat, gid, f[0], new BigDecimal(f[1])});
                    // Choosing an option of a group leads to the next group (0 after the last one).
                    child.add(m("categoryId", cat, "id", oid, "name", f[0], "selectChildId", g + 1 < groups.length ? gid + 1 : 0, "select", false));
                }
                data.add(m("categoryId", cat, "id", gid, "name", groups[g][0], "childContent", "", "child", child));
            }
            attributeViews.put(cat, m("firstId", cat * 100 + 1, "dataList", data));
        });
        Map<String, RecycleOrder> recycleOrders = new LinkedHashMap<>();
        Map<User, Map<String, Object>> recycleAddresses = new LinkedHashMap<>();
        s.on("GET", front + "recycle/category/first", r -> page(recycleCategories, r.i("page", 1), r.i("limit", 20), x -> x));
        s.on("GET", front + "recycle/hot/keywords", r -> recycleCategories.stream().map(c -> (String) c.get("name")).collect(Collectors.toList()));
        s.on("GET", front + "recycle/attributes/{id}", r -> {
            Map<String, Object> a = attributeViews.get(r.i("id", 0));
            if (a == null) throw new ApiError(NOT_FOUND, "回收分类不存在");
            return a;
        });
        s.on("POST", front + "recycle/valuation", r -> Store.money(valuation(r, options)));
        s.on("POST", front + "recycle/valuation/record/save", r -> {
            User u = r.user();
            BigDecimal price = valuation(r, options);
            List<String> names = new ArrayList<>();
            int cat = 0;
            for (int id : chosen(r)) {
                Object[] o = options.get(id);
                cat = (Integer) o[0];
                names.add((String) o[2]);
            }
            Map<String, Object> address = recycleAddresses.get(u);
            if (address == null) throw new ApiError(BAD_REQUEST, "请填写上门回收地址");
            final int c = cat;
            Map<String, Object> category = recycleCategories.stream().filter(x -> (Integer) x.get("id") == c).findFirst().orElseThrow();
            RecycleOrder o = new RecycleOrder("RC" + System.currentTimeMillis() + recycleOrders.size(), u, category, names, r.list("imgs"), price, address);
            recycleOrders.put(o.orderNo, o);
            return o.orderNo;
        });
        s.on("POST", front + "recycle/order/list", r -> {
            User u = r.user();
            int status = r.i("status", 0);
            List<RecycleOrder> list = recycleOrders.values().stream().filter(o -> o.user == u && (status == 0 || o.status == status))
                    .sorted(Comparator.comparing((RecycleOrder o) -> o.orderNo).reversed()).collect(Collectors.toList());
            return recyclePage(page(list, r.i("page", 1), r.i("limit", 20), o -> recycleItem(o, v, false)));
        });
        s.on("GET", front + "recycle/order/detail/{id}", r -> recycleDetail(recycleOrder(recycleOrders, r.user(), r.need("id"))));
        s.on("GET", front + "recycle/detail/{id}", r -> {
            RecycleOrder o = recycleOrders.get(r.need("id"));
            if (o == null) throw new ApiError(NOT_FOUND, "回收单不存在");
            Map<String, Object> d = recycleDetail(o);
            d.put("userType", r.optUser() == o.user);
            return d;
        });
        s.on("GET", front + "recycle/order/cancel/{id}", r -> {
            RecycleOrder o = recycleOrder(recycleOrders, r.user(), r.need("id"));
            if (o.status == 4 || o.status == 5) throw new ApiError(BAD_REQUEST, "订单当前状态不能取消");
            o.status = 4;
            return "取消成功";
        });
        for (String p : new String[]{"recycle/remark", "recycle/order/remark"}) {
            s.on("GET", front + p, r -> {
                recycleOrder(recycleOrders, r.user(), r.need("orderNo")).remark = r.need("remark");
                return "提交成功";
            });
        }
        for (String p : new String[]{"recycle/search", "recycle/filter"}) {
            s.on("POST", front + p, r -> {
                String k = r.s("keyword");
                User u = r.optUser();
                List<RecycleOrder> list = recycleOrders.values().stream().filter(o -> o.status == 2 || o.status == 1 && o.user == u)
                        .filter(o -> k == null || k.isEmpty() || ((String) o.category.get("name")).contains(k) || o.attrs.contains(k)).collect(Collectors.toList());
                return recyclePage(page(list, r.i("page", 1), r.i("limit", 20), o -> recycleItem(o, v, u != null && u.recycler)));
            });
        }
        // Orders are dispatched to recyclers by the platform's staff (BackendStub.dispatchRecycle); the recycler marks one recycled.
        s.on("POST", front + "recycle/dispatch/list", r -> {
            User u = r.user();
            int status = r.i("status", 0);
            List<String> list = st.recycleDispatches.entrySet().stream().filter(e -> u.phone.equals(e.getValue().get("phone"))
                    && (status == 0 || status == (Integer) e.getValue().get("status"))).map(Map.Entry::getKey).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), no -> dispatchItem(no, st.recycleDispatches.get(no), recycleOrders));
        });
        s.on("POST", front + "recycle/dispatch/action", r -> {
            User u = r.user();
            Map<String, Object> d = st.recycleDispatches.get(r.need("orderUserNo"));
            if (d == null || !u.phone.equals(d.get("phone"))) throw new ApiError(NOT_FOUND, "派单不存在");
            if ((Integer) d.get("status") != 1) throw new ApiError(BAD_REQUEST, "派单已处理");
            d.put("status", r.i("status", 2));
            d.put("remark", r.s("remark"));
            recycleOrders.get((String) d.get("orderNo")).status = 5;
            return "操作成功";
        });
        // A recycler applies with a phone checked by SMS code; the code is sent through the recycler login path.
        Map<User, Map<String, Object>> recyclers = new LinkedHashMap<>();
        s.on("POST", front + "recycle/recycler/login", r -> {
            r.user();
            String phone = r.need("phone"), captcha = r.s("captcha");
            if (captcha == null || captcha.isEmpty()) {
                System.err.println("[backend-stub] SMS code for " + phone + ": " + st.sendSms(phone));
                return "发送成功";
            }
            if (!captcha.equals(st.smsCodes.remove(phone))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
            return "登录成功";
        });
        s.on("GET", front + "recycle/sendCode", r -> {
            System.err.println("[backend-stub] SMS code for " + r.s("phone") + ": " + st.sendSms(r.need("phone")));
            return "发送成功";
        });
        s.on("POST", front + "recycle/recycler/apply", r -> {
            User u = r.user();
            Map<String, Object> in = r.map();
            for (String k : new String[]{"name", "phone", "captcha", "address"}) {
                if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
            }
            if (recyclers.containsKey(u)) throw new ApiError(BAD_REQUEST, "您已是回收员");
            if (!in.get("captcha").equals(st.smsCodes.get(String.valueOf(in.get("phone"))))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
            st.smsCodes.remove(String.valueOf(in.get("phone")));
            recyclers.put(u, in);
            u.recycler = true;
            return "提交成功";
        });
        s.on("GET", front + "recycle/address/default", r -> recycleAddresses.get(r.user()));
        s.on("POST", front + "recycle/address/save", r -> {
            User u = r.user();
            Map<String, Object> in = r.map();
            for (String k : new String[]{"realName", "phone", "addrDetail"}) {
                if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
            }
            Map<String, Object> old = recycleAddresses.get(u);
            in.put("id", old != null ? old.get("id") : recycleAddresses.size() + 1);
            recycleAddresses.put(u, in);
            return String.valueOf(in.get("id"));
        });
        s.on("GET", front + "recycle/area/first", r -> List.of(
                area(1, 0, "北京市", area(101, 1, "北京市", area(10101, 101, "朝阳区"), area(10102, 101, "海淀区"))),
                area(2, 0, "广东省", area(201, 2, "广州市", area(20101, 201, "天河区")), area(202, 2, "深圳市", area(20201, 202, "南山区")))));
    }

    private static QrSession qrOf(Map<String, QrSession> qr, Req r) {
        User u = r.user();
        QrSession q = qr.get(r.need("qrToken"));
        if (q == null || q.user != u || !"scanned".equals(q.state)) throw new ApiError(BAD_REQUEST, "二维码已失效，请重新扫码");
        return q;
    }

    private static List<Product> zone(Store st, Map<Integer, List<Integer>> origin, Req r) {
        List<Integer> ids = origin.get(r.i("provinceId", 0));
        if (ids == null) throw new ApiError(NOT_FOUND, "省份不存在");
        return ids.stream().map(id -> st.product(id)).collect(Collectors.toList());
    }

    /** The option ids chosen in a valuation request: attrs[].child.id. */
    private static List<Integer> chosen(Req r) {
        JsonElement attrs = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("attrs") : null;
        if (attrs == null || !attrs.isJsonArray() || attrs.getAsJsonArray().isEmpty()) throw new ApiError(BAD_REQUEST, "请选择回收物品属性");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement a : attrs.getAsJsonArray()) {
            JsonObject child = a.isJsonObject() && a.getAsJsonObject().get("child") != null && a.getAsJsonObject().get("child").isJsonObject()
                    ? a.getAsJsonObject().getAsJsonObject("child") : null;
            if (child == null || child.get("id") == null) throw new ApiError(BAD_REQUEST, "请选择回收物品属性");
            ids.add(child.get("id").getAsInt());
        }
        return ids;
    }

    /** The valuation: the sum of the chosen options' amounts; all options must be of one category. */
    private static BigDecimal valuation(Req r, Map<Integer, Object[]> options) {
        BigDecimal sum = BigDecimal.ZERO;
        Object cat = null;
        for (int id : chosen(r)) {
            Object[] o = options.get(id);
            if (o == null) throw new ApiError(NOT_FOUND, "回收属性不存在");
            if (cat != null && !cat.equals(o[0])) throw new ApiError(BAD_REQUEST, "回收属性不属于同一分类");
            cat = o[0];
            sum = sum.add((BigDecimal) o[3]);
        }
        return sum;
    }

    private static RecycleOrder recycleOrder(Map<String, RecycleOrder> orders, User u, String no) {
        RecycleOrder o = orders.get(no);
        if (o == null || o.user != u) throw new ApiError(NOT_FOUND, "回收单不存在");
        return o;
    }

    /** RecycleListBean pages also carry their page number as pageNum. */
    private static Map<String, Object> recyclePage(Map<String, Object> page) {
        page.put("pageNum", page.get("page"));
        return page;
    }

    private static Map<String, Object> recycleItem(RecycleOrder o, Views v, boolean recycler) {
        return m("orderNo", o.orderNo, "categoryName", o.category.get("name"), "orderAttrs", BackendStub.GSON.toJson(o.attrs),
                "imgs", BackendStub.GSON.toJson(o.imgs), "price", o.price, "status", o.status, "type", 1, "uid", String.valueOf(o.user.id),
                "nickname", o.user.nickname, "avatar", v.img("u" + o.user.id), "description", o.remark, "regionName", "",
                "distance", 0, "recycler", recycler);
    }

    /** RecycleDispatchItemBean: the dispatched order (orderUserNo is the dispatch number), its seller and the time left to visit. */
    private static Map<String, Object> dispatchItem(String no, Map<String, Object> d, Map<String, RecycleOrder> orders) {
        RecycleOrder o = orders.get((String) d.get("orderNo"));
        return m("orderUserNo", no, "orderNo", o.orderNo, "categoryName", o.category.get("name"), "orderAttrs", BackendStub.GSON.toJson(o.attrs),
                "imgs", BackendStub.GSON.toJson(o.imgs), "price", o.price, "status", d.get("status"), "sellerName", o.address.get("realName"),
                "contact", o.address.get("phone"), "addressDetail", o.address.get("addrDetail"),
                "countdown", Math.max(0, (Long) d.get("deadline") - System.currentTimeMillis()));
    }

    private static Map<String, Object> recycleDetail(RecycleOrder o) {
        return m("orderNo", o.orderNo, "categoryName", o.category.get("name"), "orderAttrs", BackendStub.GSON.toJson(o.attrs),
                "imgs", BackendStub.GSON.toJson(o.imgs), "price", o.price, "status", o.status,
                "createTime", o.createTime, "realName", o.address.get("realName"), "phone", o.address.get("phone"),
                "addrDetail", o.address.get("addrDetail"), "createOrderRealName", o.address.get("realName"),
                "createOrderPhone", o.address.get("phone"), "remark", o.remark, "soldMethod", 1, "domeTime", "");
    }

    private static Map<String, Object> area(int id, int parent, String name, Map<?, ?>... child) {
        Map<String, Object> a = m("regionId", id, "parentId", parent, "regionName", name, "select", false);
        if (child.length > 0) a.put("child", List.of(child));
        return a;
    }
}
