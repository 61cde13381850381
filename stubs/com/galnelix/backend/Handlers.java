// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.BackendStub.Handler;
import com.galnelix.backend.BackendStub.Req;
import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Line;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.Product;
import com.galnelix.backend.Store.User;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.money;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/** The table of answered paths, one line or block per path group of the app's Retrofit interfaces. */
final class Handlers {
    private Handlers() {}

    /** The flash sale of the current two-hour session (Asia/Shanghai): each product's cheapest sku in stock, below its price before discount. */
    static Map<String, Object> seckill(Store st, Views v) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Shanghai"));
        java.time.LocalDateTime start = now.truncatedTo(java.time.temporal.ChronoUnit.HOURS).withHour(now.getHour() / 2 * 2);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Product p : st.products) {
            p.skus.stream().filter(k -> k.stock > 0 && k.price.compareTo(k.otPrice) < 0).min(Comparator.comparing((Store.Sku k) -> k.price))
                    .ifPresent(k -> goods.add(m("pid", p.id, "skuId", k.id, "title", p.name, "unitName", p.unit, "imageUrl", v.img("p" + p.id),
                            "originalPrice", money(k.otPrice), "seckillPrice", money(k.price))));
        }
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        return goods.isEmpty() ? null : m("preheating", false, "startTime", f.format(start),
                "endTime", f.format(start.plusHours(2)), "h5Url", v.url("h5/seckill"), "goods", goods);
    }

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";

        // ---- start, sign-in ------------------------------------------------------------------
        // The app puts "/h5/..." after the H5 domain: the host alone, without the closing '/'.
        s.on("GET", "v2/general/app/start", r -> m("h5DomainUrl", v.url("").replaceFirst("/$", ""), "activityOnlineUrl", v.url("h5/activity/"), "mqttHost", "127.0.0.1", "mqttPort", s.broker.port(),
                "startGoPage", "1", "lifeSwitch", true, "categoryTitle", "分类", "appInfo", st.appRelease));
        s.on("GET", "v2/app/account/customer/chatUrl", r -> v.url("h5/kefu"));
        s.on("GET", front + "login/logo/mode/config", r -> m("messageLogoSwitch", true, "wechatLogoSwitch", false,
                "oneKeyLogoSwitch", false, "iosLogoSwitch", false, "length", "6", "sequence", "1"));
        s.on("POST", "auth-center/oauth2/token", r -> token(st, v, r));
        s.on("POST", "oauth2/token", r -> token(st, v, r));
        s.on("POST", "v2/sms/send", r -> {
            String code = st.sendSms(r.need("phone"));
            // The code goes to standard error instead of being texted to the phone as a real SMS
            // send would, so a tester reads it from the console and enters it for the sms grant of
            // the token call.
            System.err.println("[backend-stub] SMS code for " + r.s("phone") + ": " + code);
            return m("expireSeconds", 60);
        });
        for (String p : new String[]{"login/send/front/login/codeV4", "login/send/front/login/code", "login/send/login/bind/phone/codeV2",
                "login/send/login/bind/phone/code", "login/send/bind/captcha/code/new", "login/mobile/captcha"}) {
            s.on("POST", front + p, r -> {
                String phone = r.s("phone") != null ? r.s("phone") : r.need("phoneNumber");
                System.err.println("[backend-stub] SMS code for " + phone + ": " + st.sendSms(phone));
                return "发送成功";
            });
        }
        s.on("POST", "v2/sms/mobile-check", r -> m("isValid", r.need("phone").matches("1\\d{10}"), "isVirtual", false, "success", true));
        s.on("GET", "v2/captcha/get", r -> captcha(st));
        s.on("POST", "v2/captcha/check", r -> m("captchaVerification", captchaChecked(st, r), "expireSeconds", 120));
        s.on("GET", front + "login/logout", r -> {
            User u = r.optUser();
            if (u != null) st.logout(u);
            return "退出成功";
        });
        s.on("POST", front + "user/logoff", r -> {
            User u = r.user();
            st.logout(u);
            st.usersByPhone.values().removeIf(x -> x == u);
            return "注销成功";
        });

        // ---- user, balance -----------------------------------------------------------------------
        s.on("GET", front + "user/center/info", r -> v.userInfo(r.user()));
        s.on("GET", front + "user/center/polymerize/data", r -> v.polymerize(r.user()));
        s.on("POST", front + "user/user/edit/nickname", r -> {
            User u = r.user();
            u.nickname = first(r, "nickname", "nickName", "name", "data");
            return "修改成功";
        });
        s.on("POST", front + "user/user/edit/avatar", r -> {
            User u = r.user();
            u.avatar = first(r, "avatar", "url", "data");
            return "修改成功";
        });
        s.on("POST", front + "user/user/edit/sex", r -> {
            r.user().sex = first(r, "sex", "data");
            return "修改成功";
        });
        s.on("POST", front + "user/update/recent/online", r -> "ok");
        s.on("GET", front + "balance/center/balance", r -> {
            User u = r.user();
            return m("uid", u.id, "balance", u.balance, "nowMoney", u.balance, "exchangeMoney", u.exchangeMoney,
                    "promoteRevenue", BigDecimal.ZERO, "restIntegral", BigDecimal.valueOf(u.integral));
        });
        s.on("POST", front + "balance/center/bill", r -> {
            User u = r.user();
            // BalanceItemBean (the balance list) reads the same entry as type (1 in, 2 out), integralCount and transactionType.
            return page(u.bills, r.i("page", 1), r.i("limit", 20), b -> m("title", b.title, "number", b.amount, "pm", b.pm, "createTime", b.time,
                    "id", b.id, "uid", u.id, "phone", u.phone, "nickname", u.nickname, "type", b.pm == 1 ? 1 : 2, "integralCount", b.amount,
                    "transactionType", b.title));
        });

        // ---- home, categories, search --------------------------------------------------------------
        Handler home = r -> m("region", r.s("regionId"), "userPageEdition", r.s("stationEdition"),
                "banner", st.products.stream().limit(3).map(p -> m("id", String.valueOf(p.id), "imageUrl", v.img("banner" + p.id),
                        // A product's banner: jump type 19 with the id as the link's last segment (JumpUtils).
                        "image", v.img("banner" + p.id), "name", p.name, "jumpType", 19, "linkUrl", "product/" + p.id)).collect(Collectors.toList()),
                // A category's icon searches the category: jump type 25 with the id as the link's last segment (JumpUtils).
                "mobileIconList", st.categories.stream().map(c -> m("id", c.id, "name", c.name, "image", v.img("cat" + c.id),
                        "jumpType", 25, "parameter", c.id, "messageNum", 0, "linkUrl", "category/" + c.id,
                        "protocol", BackendStub.GSON.toJson(m("type", "category", "params", m("id", c.id))))).collect(Collectors.toList()),
                "indexConfigResponses", st.categories.stream().map(c -> m("id", Integer.parseInt(c.id), "name", c.name,
                        "imgUrl", v.img("cat" + c.id), "sort", Integer.parseInt(c.id), "jumpType", 2)).collect(Collectors.toList()),
                "seckillResponse", seckill(st, v));
        s.on("GET", front + "index/info", home);
        s.on("GET", front + "index/edition/info", home);
        s.on("GET", "v2/product/index", r -> m("page", page(st.products, r.i("current", 1), r.i("size", 20), v::itemNew)));
        s.on("GET", "v2/product/recommend", r -> page(st.products, r.i("current", 1), r.i("size", 20), v::itemNew));
        for (String p : new String[]{"index/product/list", "product/subsidy/recommend/list", "product/search/recommend/list"}) {
            s.on("GET", front + p, r -> page(search(st, r), r.i("page", 1), r.i("limit", 20), v::itemOld));
        }
        s.on("GET", front + "index/search/roll/data", r -> st.products.stream().map(p -> p.name).limit(5).collect(Collectors.toList()));
        Handler hot = r -> st.products.stream().sorted(Comparator.comparingInt((Product p) -> -p.sales)).limit(6)
                .map(p -> m("title", p.name, "keyword", p.name, "name", p.name)).collect(Collectors.toList());
        s.on("GET", front + "index/search/hot/word", hot);
        s.on("GET", front + "index/search/keyword", hot);
        s.on("GET", front + "product/search/hot/new", r -> List.of(m("title", "热搜榜", "list",
                st.products.stream().map(p -> m("title", p.name, "imageUrl", v.img("p" + p.id), "productId", p.id)).collect(Collectors.toList()))));
        s.on("GET", front + "product/search/suggestions", r -> {
            String k = r.s("keyword") == null ? "" : r.s("keyword");
            return st.products.stream().filter(p -> p.name.contains(k)).map(p -> m("text", p.name, "content", p.name, "keyword", p.name))
                    .collect(Collectors.toList());
        });
        s.on("GET", "v2/product/category/tree", r -> st.categories.stream().map(v::category).collect(Collectors.toList()));
        Handler children = r -> {
            String pid = r.s("pid");
            if (pid == null || pid.isEmpty() || "0".equals(pid)) return st.categories.stream().map(v::category).collect(Collectors.toList());
            Store.Category c = st.findCategory(st.categories, pid);
            if (c == null) throw new ApiError(Store.NOT_FOUND, "分类不存在");
            return c.childList.stream().map(v::category).collect(Collectors.toList());
        };
        s.on("GET", front + "product/category/get/first", children);
        s.on("GET", front + "product/category/get/child/list", children);
        s.on("GET", front + "product/product/by/category", r -> page(search(st, r), r.i("page", 1), r.i("limit", 20), v::itemOld));
        s.on("GET", "v2/product/search", r -> page(search(st, r), r.i("current", 1), r.i("size", 20), v::itemNew));
        s.on("GET", front + "product/list", r -> page(search(st, r), r.i("page", 1), r.i("limit", 20), v::itemOld));
        s.on("GET", front + "product/merchant/pro/list", r -> {
            // Read as a page (ProductListBean) by one caller and as MerchantProListBean (productPage) by the others.
            Map<String, Object> pg = page(search(st, r), r.i("page", 1), r.i("limit", 20), v::itemOld);
            pg.put("productPage", new LinkedHashMap<>(pg));
            return pg;
        });

        // ---- product, collect ------------------------------------------------------------------------
        Handler detail = r -> {
            Product p = st.product(r.id("id"));
            User u = r.optUser();
            if (u != null) {
                u.browsed.remove(p.id);
                u.browsed.put(p.id, Store.now().substring(0, 10));
            }
            return v.detail(p, u);
        };
        s.on("GET", "v2/product/detail/{id}", detail);
        s.on("GET", front + "product/detail/{id}", detail);
        s.on("POST", front + "collect/add/product", r -> {
            User u = r.user();
            u.collects.add(st.product(r.id("productId")).id);
            return "收藏成功";
        });
        s.on("POST", front + "collect/cancel/product", r -> {
            User u = r.user();
            List<String> ids = r.s("productId") != null ? List.of(r.s("productId")) : r.list("ids");
            if (ids.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: ids");
            ids.forEach(id -> u.collects.remove(Integer.valueOf(id.trim())));
            return "取消成功";
        });
        s.on("GET", front + "collect/product/list", r -> {
            User u = r.user();
            List<Product> list = java.util.stream.Stream.of(st.products, st.presales, st.pickups).flatMap(List::stream)
                    .filter(p -> u.collects.contains(p.id)).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), v::itemOld);
        });

        // ---- cart ------------------------------------------------------------------------------------
        Handler addCart = r -> {
            User u = r.user();
            Line l = st.addToCart(u, r.id("productId"), r.need("productAttrUnique"), r.i("cartNum", 1), entrance(r));
            return l.id;
        };
        s.on("POST", "v2/cart/add", addCart);
        s.on("POST", front + "cart/add", addCart);
        s.on("GET", "v2/cart/list", r -> v.cart(r.user(), entrance(r)));
        // isValid 1 asks the valid groups, 2 the invalid lines (the older cart's "N件失效商品"): the sold-out ones.
        s.on("GET", front + "cart/list", r -> {
            boolean valid = r.i("isValid", 1) != 2;
            return v.cartGroups(r.user().cart.stream().filter(l -> l.entrance == null && l.sku.stock > 0 == valid).collect(Collectors.toList()));
        });
        s.on("GET", "v2/cart/getCartNum", r -> {
            User u = r.optUser();
            return String.valueOf(u == null ? 0 : u.cart.stream().filter(l -> l.entrance == null).mapToInt(l -> l.num).sum());
        });
        Handler cartNum = r -> {
            User u = r.user();
            Line l = st.cartLine(u, r.need("id"));
            int n = r.i("number", 0);
            if (n <= 0) throw new ApiError(BAD_REQUEST, "数量必须大于0");
            st.checkStock(l.sku, n);
            l.num = n;
            return "修改成功";
        };
        s.on("POST", "v2/cart/updateCartNum", cartNum);
        s.on("POST", front + "cart/num", cartNum);
        s.on("POST", "v2/cart/updateCartSelection", r -> {
            User u = r.user();
            boolean all = Boolean.parseBoolean(r.s("isAllSelected"));
            List<String> ids = r.list("selectedCartIds");
            for (String id : ids) st.cartLine(u, id);
            u.cart.forEach(l -> l.selected = all || ids.contains(l.id));
            return "ok";
        });
        Handler deleteCart = r -> {
            User u = r.user();
            List<String> ids = r.body != null && r.body.isJsonArray() ? r.list(null) : r.list("ids");
            if (ids.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: ids");
            for (String id : ids) u.cart.remove(st.cartLine(u, id.trim()));
            return "删除成功";
        };
        s.on("POST", "v2/cart/delete", deleteCart);
        s.on("POST", front + "cart/delete", deleteCart);
        Handler price = r -> {
            User u = r.user();
            List<Line> lines = new ArrayList<>();
            for (String id : r.list("ids")) lines.add(st.cartLine(u, id.trim()));
            return v.cartPrice(lines);
        };
        s.on("POST", "v2/cart/price", price);
        s.on("POST", front + "cart/calculate/price", price);
        s.on("POST", "v2/cart/add/order/toCart/{orderNo}", r -> {
            User u = r.user();
            List<String> ids = new ArrayList<>();
            for (Line l : st.order(u, r.need("orderNo")).lines) ids.add(st.addToCart(u, l.product.id, String.valueOf(l.sku.id), l.num).id);
            return ids;
        });

        // ---- addresses -------------------------------------------------------------------------------
        s.on("GET", front + "address/list", r -> r.user().addresses);
        s.on("GET", front + "address/detail/{id}", r -> st.address(r.user(), r.id("id")));
        s.on("GET", front + "address/get/default", r -> st.defaultAddress(r.user()));
        s.on("POST", front + "address/add", r -> {
            Map<String, Object> in = r.map();
            in.remove("id");
            return String.valueOf(st.saveAddress(r.user(), in, null).get("id"));
        });
        s.on("POST", front + "address/edit", r -> {
            User u = r.user();
            return st.saveAddress(u, r.map(), st.address(u, r.id("id")));
        });
        s.on("POST", front + "address/delete/{id}", r -> {
            User u = r.user();
            Map<String, Object> a = st.address(u, r.id("id"));
            u.addresses.remove(a);
            if (Boolean.TRUE.equals(a.get("isDefault")) && !u.addresses.isEmpty()) st.setDefault(u, u.addresses.get(0));
            return "删除成功";
        });
        s.on("POST", front + "address/set/default/{id}", r -> {
            User u = r.user();
            st.setDefault(u, st.address(u, r.id("id")));
            return "设置成功";
        });
        s.on("POST", front + "address/order/edit", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("orderNo"));
            if (o.paid || !o.open()) throw new ApiError(BAD_REQUEST, "订单状态不允许修改地址");
            Map<String, Object> in = r.map();
            in.remove("orderNo");
            if (r.i("addressId", 0) > 0) in.putAll(st.address(u, r.i("addressId", 0)));
            o.address.putAll(in);
            return o.address;
        });

        // ---- orders, payment -------------------------------------------------------------------------
        Handler pre = r -> {
            User u = r.user();
            JsonElement details = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("orderDetails") : null;
            if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: orderDetails");
            List<Line> lines = new ArrayList<>();
            for (JsonElement e : details.getAsJsonArray()) {
                Req d = new Req(r.method, r.path, Map.of(), Map.of(), e, r.token, st);
                String cartId = d.s("shoppingCartId");
                if (cartId != null && !cartId.isEmpty()) {
                    Line c = st.cartLine(u, cartId);
                    lines.add(new Line(c.id, c.product, c.sku, d.i("productNum", c.num)));
                } else {
                    Product p = st.product(d.id("productId"));
                    String sku = d.s("attrValueId") != null ? d.s("attrValueId") : d.s("sku");
                    lines.add(new Line(String.valueOf(lines.size() + 1), p, st.sku(p, sku), d.i("productNum", 1)));
                }
            }
            int addressId = r.i("addressId", 0);
            return v.preOrder(st.preOrder(u, r.s("preOrderType"), lines, addressId), u);
        };
        s.on("POST", "v2/order/pre/order", pre);
        s.on("POST", front + "order/pre/order/v3", pre);
        s.on("POST", front + "order/pre/order/v5", pre);
        Handler create = r -> {
            User u = r.user();
            String remark = null;
            JsonElement mers = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("orderMerchantRequestList") : null;
            if (mers != null && mers.isJsonArray() && !mers.getAsJsonArray().isEmpty() && mers.getAsJsonArray().get(0).isJsonObject()) {
                JsonElement rm = mers.getAsJsonArray().get(0).getAsJsonObject().get("remark");
                remark = rm == null || rm.isJsonNull() ? null : rm.getAsString();
            }
            Order o = st.createOrder(u, r.need("preOrderNo"), remark);
            long shops = o.lines.stream().map(l -> l.product.shop.id).distinct().count();
            return m("orderNo", o.orderNo, "isMoreMerOrder", shops > 1, "payPrice", money(o.total()));
        };
        s.on("POST", "v2/order/create", create);
        s.on("POST", front + "order/create", create);
        s.on("GET", front + "order/list/new/v3", r -> {
            User u = r.user();
            int status = r.i("status", -1);
            String k = r.s("keywords");
            List<Order> list = u.orders.stream()
                    .filter(o -> status < 0 || (o.open() && (status == 1 ? Views.newStatus(o) == 1 || Views.newStatus(o) == 2 : Views.newStatus(o) == status)))
                    .filter(o -> k == null || k.isEmpty() || o.orderNo.contains(k) || o.lines.stream().anyMatch(l -> l.product.name.contains(k)))
                    .collect(Collectors.toList());
            Map<String, Object> pg = page(list, r.i("page", 1), r.i("limit", 10), v::orderItem);
            if (!list.isEmpty()) {
                pg.put("lastId", String.valueOf(list.get(list.size() - 1).id));
                pg.put("lastCreateTime", list.get(list.size() - 1).createTime);
            }
            return pg;
        });
        Handler orderDetail = r -> v.orderDetail(st.order(r.user(), r.need("orderNo")));
        s.on("POST", front + "order/detail/new", orderDetail);
        s.on("POST", front + "order/presale/detail", orderDetail);
        s.on("GET", front + "order/see/other/detail/{orderNo}", orderDetail);
        Handler cancel = r -> {
            User u = r.user();
            st.cancel(u, st.order(u, r.need("orderNo")));
            return "取消成功";
        };
        s.on("POST", front + "order/cancel/{orderNo}", cancel);
        s.on("POST", front + "order/cancel/group/{orderNo}", cancel);
        s.on("POST", front + "order/delete/{orderNo}", r -> {
            User u = r.user();
            Order o = st.order(u, r.need("orderNo"));
            if (o.open() && o.status < 5) throw new ApiError(BAD_REQUEST, "订单未完成，不能删除");
            u.orders.remove(o);
            return "删除成功";
        });
        s.on("POST", front + "order/take/delivery/{orderNo}", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (!o.open() || o.status != 4) throw new ApiError(BAD_REQUEST, "订单未发货");
            o.status = 5;
            return "收货成功";
        });
        Handler payTypes = r -> {
            st.order(r.user(), r.need("orderNo"));
            return List.of(m("payType", "weixin", "payTypeCode", "weixin", "name", "微信支付", "payTypeName", "微信支付", "isCanShow", true),
                    m("payType", "alipay", "payTypeCode", "alipay", "name", "支付宝", "payTypeName", "支付宝", "isCanShow", true));
        };
        s.on("GET", front + "order/merchant/pay/type/list", payTypes);
        // The payment stand-in never pays: it records the chosen pay type and answers the order unpaid.
        Handler pay = r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (!o.open()) throw new ApiError(BAD_REQUEST, "订单已取消");
            if (o.paid) throw new ApiError(BAD_REQUEST, "订单已支付");
            o.payType = r.s("payType") == null ? "" : r.s("payType");
            return m("orderNo", o.orderNo, "payType", o.payType, "payChannel", r.s("payChannel"), "status", false, "paid", false,
                    "notAllExchangeMoneyPaid", false, "payPrice", money(o.total()), "jsConfig", null);
        };
        s.on("POST", front + "pay/payment", pay);
        s.on("POST", front + "pay/payment/final", pay);
        s.on("POST", front + "order/order/pay/success", r -> {
            Order o = st.order(r.user(), r.need("orderNo"));
            if (!o.paid) throw new ApiError(BAD_REQUEST, "订单未支付");
            return "支付成功";
        });
        s.on("POST", front + "order/order/cancel/third/pay", r -> true);

        // ---- coupons, subsidies ----------------------------------------------------------------------
        s.on("GET", front + "coupon/user/all/list/v2", r -> r.user().coupons.stream().filter(c -> !c.used).map(c -> v.coupon(c, r.user())).collect(Collectors.toList()));
        s.on("GET", front + "user/center/my/subsidy/list/v2", r -> {
            User u = r.user();
            int useType = r.i("useType", 0), manner = r.i("subsidyManner", 0), type = r.i("couponType", 0);
            // subsidyManner -1 (the "mine" tabs, the older 补贴券 tab) means every manner, 0 立减 and 1 立返 that manner;
            // the tab picks platform (1) or government (2) by couponType.
            String now = Store.now();
            List<Store.Coupon> list = u.coupons.stream().filter(c -> useType == -1 ? !c.used && c.useEndTime.compareTo(now) < 0 : c.used == (useType == 1))
                    .filter(c -> manner < 0 || c.manner == manner).filter(c -> type <= 0 || c.couponType == type).collect(Collectors.toList());
            // The newer page's government tab (couponType 2) reads money as the threshold (满..元可用) and balance as the amount.
            return page(list, r.i("page", 1), r.i("limit", 20), c -> {
                Map<String, Object> view = v.coupon(c, u);
                if (type == 2) view.put("money", c.threshold);
                return view;
            });
        });
        s.on("GET", front + "user/center/my/subsidy/count/v2", r -> {
            User u = r.user();
            return m("govCouponCount", u.coupons.stream().filter(c -> !c.used && c.couponType == 2).count(),
                    "platformCouponCount", u.coupons.stream().filter(c -> !c.used && c.couponType == 1).count());
        });
        s.on("GET", front + "coupon/subsidyZone/list/new/v2", r -> {
            User u = r.optUser();
            boolean held = u != null && u.coupons.stream().anyMatch(c -> c.id.equals("9001"));
            // The zone's one coupon is a platform one (couponType 1): the tab asking for government subsidies (2) lists none.
            int type = r.i("couponType", 0);
            return List.of(m("id", "9001", "cid", "9001", "name", "满100减10", "cname", "满100减10", "money", "10", "minPrice", "100",
                    "thresholdAmount", 100, "couponType", 1, "isReceive", held, "status", held,
                    "useStartTime", "2024-01-01", "useEndTime", "2099-12-31", "validityPeriod", "2024-01-01至2099-12-31"))
                    .stream().filter(c -> type <= 0 || c.get("couponType").equals(type)).collect(Collectors.toList());
        });
        s.on("POST", front + "user/center/receive/coupon", r -> {
            User u = r.user();
            String id = r.need("couponId");
            if (!"9001".equals(id)) throw new ApiError(Store.NOT_FOUND, "优惠券不存在");
            if (u.coupons.stream().anyMatch(c -> c.id.equals(id))) throw new ApiError(BAD_REQUEST, "已领取");
            u.coupons.add(new Store.Coupon(id, "满100减10", 1, BigDecimal.TEN, new BigDecimal("100"), "2099-12-31 23:59:59"));
            return "领取成功";
        });

        // ---- messages --------------------------------------------------------------------------------
        s.on("GET", "v2/message/site/noticeCenter/getUnreadCount", r -> unread(r.optUser(), null));
        s.on("GET", front + "noticeCenter/totalUnread", r -> unread(r.optUser(), null));
        s.on("GET", "v2/message/site/noticeCenter/types", r -> {
            User u = r.user();
            return List.of(m("id", 1, "code", "SYSTEM", "name", "系统通知", "sort", 1, "unreadCount", unread(u, "SYSTEM")),
                    m("id", 2, "code", "ORDER", "name", "订单消息", "sort", 2, "unreadCount", unread(u, "ORDER")));
        });
        s.on("GET", "v2/message/site/noticeCenter/subjects", r -> {
            User u = r.user();
            String cat = r.s("categoryCode");
            Map<Long, List<Store.Message>> byTemplate = new LinkedHashMap<>();
            u.messages.stream().filter(g -> cat == null || cat.isEmpty() || cat.equals(g.categoryCode))
                    .forEach(g -> byTemplate.computeIfAbsent(g.templateId, k -> new ArrayList<>()).add(g));
            List<Map<String, Object>> subjects = new ArrayList<>();
            byTemplate.forEach((t, gs) -> subjects.add(m("id", t, "categoryCode", gs.get(0).categoryCode, "title", gs.get(0).title,
                    "unreadCount", gs.stream().filter(g -> !g.read).count(), "lastMessageTitle", gs.get(0).title,
                    "lastMessageContent", gs.get(0).content, "lastMessageTime", gs.get(0).createTime)));
            return page(subjects, r.i("current", 1), r.i("size", 20), x -> x);
        });
        s.on("GET", "v2/message/site/noticeCenter/messages", r -> {
            User u = r.user();
            long t = r.id("templateId");
            return page(u.messages.stream().filter(g -> g.templateId == t).collect(Collectors.toList()), r.i("current", 1), r.i("size", 20), v::message);
        });
        s.on("GET", "v2/message/site/noticeCenter/readStatus/cleanMessage/{messageId}", r -> {
            User u = r.user();
            long id = r.id("messageId");
            Store.Message g = u.messages.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new ApiError(Store.NOT_FOUND, "消息不存在"));
            g.read = true;
            return true;
        });
        s.on("GET", "v2/message/site/noticeCenter/readStatus/cleanTemplate/{templateId}", r -> markRead(r.user(), r.id("templateId"), null));
        s.on("GET", "v2/message/site/noticeCenter/readStatus/cleanCategory", r -> markRead(r.user(), -1, r.s("categoryCode")));
        s.on("DELETE", "v2/message/site/noticeCenter/delMsg/delMessage/{messageId}", r -> {
            long id = r.id("messageId");
            if (!r.user().messages.removeIf(g -> g.id == id)) throw new ApiError(Store.NOT_FOUND, "消息不存在");
            return true;
        });
        s.on("DELETE", "v2/message/site/noticeCenter/delMsg/delTemplateMsg/{templateId}", r -> {
            long t = r.id("templateId");
            List<Store.Message> gone = r.user().messages.stream().filter(g -> g.templateId == t).collect(Collectors.toList());
            r.user().messages.removeAll(gone);
            return gone.size();
        });
        s.on("DELETE", "v2/message/site/noticeCenter/delMsg/delCategoryMsg", r -> {
            String cat = r.s("categoryCode");
            List<Store.Message> gone = r.user().messages.stream().filter(g -> cat == null || cat.equals(g.categoryCode)).collect(Collectors.toList());
            r.user().messages.removeAll(gone);
            return gone.size();
        });

        // ---- live rooms, short videos ----------------------------------------------------------------
        s.on("GET", front + "live/page", r -> page(st.lives, r.i("page", 1), r.i("limit", 20), v::live));
        s.on("GET", "v2/media/live/list", r -> st.lives.stream().map(v::live).collect(Collectors.toList()));
        s.on("PUT", "v2/media/live/like", r -> {
            live(st, r.need("liveId")).likes++;
            return true;
        });
        s.on("GET", "v2/media/video/like", r -> {
            User u = r.user();
            Store.Video x = video(st, r.need("videoId"));
            boolean like = Boolean.parseBoolean(r.need("isLike"));
            if (like && x.likedBy.add(u.id)) x.likes++;
            if (!like && x.likedBy.remove(u.id)) x.likes--;
            return String.valueOf(x.likes);
        });
        s.on("GET", "v2/media/video/view", r -> {
            Store.Video x = video(st, r.need("videoId"));
            x.views++;
            return String.valueOf(x.views);
        });
        // The older life pages read their creators and videos from OldHomePageHandlers, which must answer before LiveHandlers.
        OldHomePageHandlers.register(s, st, v);
        LiveHandlers.register(s, st, v);
        OldOrderPageHandlers.register(s, st, v);
        OldMinePageHandlers.register(s, st, v);
        CommerceHandlers.register(s, st, v);
        AccountHandlers.register(s, st, v);
        MiscHandlers.register(s, st, v);
        StartHandlers.register(s, st, v);
        SkuHandlers.register(s, st, v);
        PickupHandlers.register(s, st, v);
        CouponHandlers.register(s, st, v);
        ScheduleHandlers.register(s, st, v);
        MergeRefundHandlers.register(s, st, v);
        MemberHandlers.register(s, st, v);
        MerchantHandlers.register(s, st, v);
        H5Handlers.register(s, st, v);
        PromoterHandlers.register(s, st, v);
    }

    /** The cart a cart call names (entrance YUN_CAI: the YunCai members' cart); null for the ordinary cart. */
    static String entrance(Req r) {
        String e = r.s("entrance");
        return e == null || e.isEmpty() ? null : e;
    }

    private static Object token(Store st, Views v, Req r) {
        String grant = r.need("grant_type");
        String[] t;
        User u;
        switch (grant) {
            case "sms":
                u = st.loginBySms(r.need("phone"), r.need("code"));
                t = st.issueTokens(u);
                break;
            case "password":
                u = st.loginByPassword(r.need("phone"), r.need("password"));
                t = st.issueTokens(u);
                break;
            case "refresh_token":
                t = new String[2];
                u = st.refresh(r.need("refresh_token"), t);
                break;
            default:
                throw new ApiError(BAD_REQUEST, "不支持的登录方式: " + grant);
        }
        return v.login(u, t[0], t[1]);
    }

    /** Product search over keyword, category (cid / categoryId), shop (merId), brands (brandId), price range and sort order. */
    private static List<Product> search(Store st, Req r) {
        String k = r.s("keyword"), cid = r.s("cid") != null ? r.s("cid") : r.s("categoryId"), mer = r.s("merId");
        String min = r.s("minPrice"), max = r.s("maxPrice"), brands = r.s("brandId");
        boolean inCategory = cid != null && !cid.isEmpty() && !"0".equals(cid);
        List<Product> list = st.products.stream()
                // Within a category the request names (a home menu icon searches its name with its id), the keyword also
                // matches the names of the product's categories.
                .filter(p -> k == null || k.isEmpty() || p.name.contains(k) || inCategory && categoryNamed(st, p, k))
                .filter(p -> cid == null || cid.isEmpty() || "0".equals(cid) || st.inCategory(p, cid))
                .filter(p -> mer == null || mer.isEmpty() || String.valueOf(p.shop.id).equals(mer))
                // A brand is the shop selling it (see the brand list); the filter sends their ids joined by commas.
                .filter(p -> brands == null || brands.isEmpty() || List.of(brands.split(",")).contains(String.valueOf(p.shop.id)))
                .filter(p -> min == null || min.isEmpty() || p.minPrice().compareTo(new BigDecimal(min)) >= 0)
                .filter(p -> max == null || max.isEmpty() || p.minPrice().compareTo(new BigDecimal(max)) <= 0)
                .collect(Collectors.toList());
        if ("asc".equals(r.s("priceOrder"))) list.sort(Comparator.comparing(Product::minPrice));
        if ("desc".equals(r.s("priceOrder"))) list.sort(Comparator.comparing(Product::minPrice).reversed());
        if ("desc".equals(r.s("salesOrder"))) list.sort(Comparator.comparingInt((Product p) -> p.sales).reversed());
        return list;
    }

    private static boolean categoryNamed(Store st, Product p, String k) {
        for (Store.Category c = p.category; c != null; c = "0".equals(c.pid) ? null : st.findCategory(st.categories, c.pid)) {
            if (c.name.contains(k)) return true;
        }
        return false;
    }

    /** A slider captcha (CaptchaGetData): its token is known until checked. */
    static Map<String, Object> captcha(Store st) {
        String token = UUID.randomUUID().toString();
        st.captchas.put(token, "");
        String png = java.util.Base64.getEncoder().encodeToString(BackendStub.PNG);
        return m("token", token, "secretKey", token.substring(0, 16), "captchaType", "blockPuzzle",
                "originalImageBase64", png, "jigsawImageBase64", png);
    }

    /** The check of a solved slider (token and pointJson): a known token passes, and its verification is returned. */
    static String captchaChecked(Store st, Req r) {
        String token = r.need("token");
        // pointJson only has to be present: for a known token, any slider position passes here,
        // unlike a real block-puzzle check, which compares the dropped position with the gap in
        // the image.
        r.need("pointJson");
        if (!st.captchas.containsKey(token)) throw new ApiError(BAD_REQUEST, "验证码已失效，请重新获取");
        String verification = UUID.randomUUID().toString();
        st.captchas.put(token, verification);
        return verification;
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) if (r.s(k) != null && !r.s(k).isEmpty()) return r.s(k);
        throw new ApiError(BAD_REQUEST, "缺少参数: " + keys[0]);
    }

    private static int unread(User u, String category) {
        return u == null ? 0 : (int) u.messages.stream().filter(g -> !g.read && (category == null || category.equals(g.categoryCode))).count();
    }

    private static int markRead(User u, long templateId, String category) {
        int n = 0;
        for (Store.Message g : u.messages) {
            if (!g.read && (g.templateId == templateId || (templateId < 0 && (category == null || category.equals(g.categoryCode))))) {
                g.read = true;
                n++;
            }
        }
        return n;
    }

    private static Store.Live live(Store st, String id) {
        return st.lives.stream().filter(l -> l.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(Store.NOT_FOUND, "直播间不存在"));
    }

    private static Store.Video video(Store st, String id) {
        return st.videos.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(Store.NOT_FOUND, "视频不存在"));
    }

}
