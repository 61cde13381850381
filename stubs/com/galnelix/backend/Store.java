// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/** The in-memory data of the stand-in backend: shops, categories, products with SKUs, users and their carts, addresses, orders. */
final class Store {

    /** A failed business call; the server answers it in the app's envelope with this code. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int BAD_REQUEST = 400, LOGIN_EXPIRED = 401, NOT_FOUND = 404;

    static final class Shop {
        final long id; final String name; final boolean self;
        Shop(long id, String name, boolean self) { this.id = id; this.name = name; this.self = self; }
    }

    static final class Category {
        final String id, pid, name; final List<Category> childList = new ArrayList<>();
        Category(String id, String pid, String name) { this.id = id; this.pid = pid; this.name = name; }
    }

    static final class Sku {
        final long id; final int productId; final String sku; final BigDecimal price, otPrice; int stock;
        Sku(long id, int productId, String sku, BigDecimal price, int stock) {
            this.id = id; this.productId = productId; this.sku = sku; this.price = price; this.stock = stock;
            this.otPrice = price.multiply(new BigDecimal("1.2")).setScale(2, RoundingMode.HALF_UP);
        }
    }

    static final class Product {
        final int id; final Shop shop; final Category category; final String name, unit, attrName;
        final List<Sku> skus = new ArrayList<>(); int sales;
        /** A pre-sale product's deposit per piece; null for an ordinary product. */
        BigDecimal deposit;
        /** A pre-sale product's balance window ("yyyy.MM.dd HH:mm"): from when and until when the rest is paid. */
        String balanceFrom, balanceTo;
        /** The regions this product is not sold to (the product page lists them); empty for most. */
        final List<String> noSaleAreas = new ArrayList<>();
        Product(int id, Shop shop, Category category, String name, String unit, String attrName) {
            this.id = id; this.shop = shop; this.category = category; this.name = name; this.unit = unit; this.attrName = attrName;
        }
        int stock() { return skus.stream().mapToInt(s -> s.stock).sum(); }
        BigDecimal minPrice() { return skus.stream().map(s -> s.price).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO); }
    }

    /** One product line of a cart, pre-order or order. */
    static final class Line {
        final String id; final Product product; final Sku sku; int num; boolean selected = true;
        /** The cart a cart line is in: null for the ordinary cart, YUN_CAI for the YunCai members' cart. */
        String entrance;
        Line(String id, Product product, Sku sku, int num) { this.id = id; this.product = product; this.sku = sku; this.num = num; }
        BigDecimal total() { return sku.price.multiply(BigDecimal.valueOf(num)); }
    }

    static final class PreOrder {
        final String no; final String type; final List<Line> lines; Integer addressId;
        PreOrder(String no, String type, List<Line> lines, Integer addressId) { this.no = no; this.type = type; this.lines = lines; this.addressId = addressId; }
    }

    static final class Order {
        final int id; final String orderNo, createTime; final List<Line> lines; final Map<String, Object> address;
        int status; int cancelStatus; boolean paid; String payType = ""; String payTime; String remark = "";
        String writeOffTime, pickupCode; BigDecimal couponOff = BigDecimal.ZERO;
        /** The 焕新币 (the balance) its payment took (焕新币抵扣); zero when none. */
        BigDecimal hxCoin = BigDecimal.ZERO;
        String expressCom, trackingNo, shipTime, receiveTime;
        /** A pre-sale order's balance: when it fell due (the balance payment opens), when it was paid; null before. */
        String balanceDue, balancePaid;
        Order(int id, String orderNo, List<Line> lines, Map<String, Object> address) {
            this.id = id; this.orderNo = orderNo; this.lines = lines; this.address = address; this.createTime = now();
        }
        BigDecimal total() { return lines.stream().map(Line::total).reduce(BigDecimal.ZERO, BigDecimal::add).subtract(couponOff); }
        int count() { return lines.stream().mapToInt(l -> l.num).sum(); }
        boolean open() { return cancelStatus == 0; }
    }

    static final class Coupon {
        final String id; final String name; final int couponType; final BigDecimal money, threshold; final String useEndTime; boolean used;
        int manner; String orderNo; final String receiveTime = now(); // subsidyManner (0 立减, 1 立返); the order that used it; when received
        String productDescription; // what the detail's 适用商品 row opens to, if anything
        Coupon(String id, String name, int couponType, BigDecimal money, BigDecimal threshold, String useEndTime) {
            this.id = id; this.name = name; this.couponType = couponType; this.money = money; this.threshold = threshold; this.useEndTime = useEndTime;
        }
    }

    static final class Message {
        final long id, templateId; final String categoryCode, title, content, orderNo, createTime = now(); boolean read;
        Message(long id, long templateId, String categoryCode, String title, String content, String orderNo) {
            this.id = id; this.templateId = templateId; this.categoryCode = categoryCode; this.title = title; this.content = content; this.orderNo = orderNo;
        }
    }

    static final class BalanceEntry {
        final String title, time = now(); final BigDecimal amount; final int pm;
        private static int nextId = 1;
        final int id = nextId++;
        BalanceEntry(String title, BigDecimal amount, int pm) { this.title = title; this.amount = amount; this.pm = pm; }
    }

    static final class User {
        final int id; String phone, nickname, avatar, password, sex = "0", birthday = "";
        BigDecimal balance = new BigDecimal("100.00"), exchangeMoney = BigDecimal.ZERO; int integral;
        final List<Line> cart = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<BalanceEntry> bills = new ArrayList<>();
        final Set<Integer> collects = new LinkedHashSet<>();
        final Map<String, PreOrder> preOrders = new LinkedHashMap<>();
        // account pages (AccountHandlers): browse history (product id -> day), YunCai VIP application, merchant
        // application draft, push switches (category id -> enabled), the shop whose orders this user may write off
        final Map<Integer, String> browsed = new LinkedHashMap<>();
        String vipStatus = "NOTVIP"; Map<String, Object> vipApplication, merchantDraft; boolean pushClosed;
        final Map<Integer, Integer> pushSettings = new LinkedHashMap<>(); Long writeOffShop;
        final List<Map<String, Object>> channelCustomers = new ArrayList<>();
        Integer promoterUserId; String promoterBoundAt;
        /** The region (adcode) the app last reported the user in, and when the app last reported the user's behaviour. */
        String regionId, reportedAt;
        /** Whether the user's recycler application went through (the recycling pages, MiscHandlers). */
        boolean recycler;
        /** The intro and the background picture the life profile edits; the account's deletion state (NORMAL, or PENDING once applied for). */
        String personalProfile = "", cancellationStatus = "NORMAL", bgPic;
        /** The region the profile page saves (the older life pages join it); the points' dated records (receiveReson, createTime,
         * receivePointStr), newest first; whether the operator made the user a channel promoter, and approved the promoter application;
         * whether the user's real name passed the check (v2/face/verify/bind). */
        String country = "中国", province = "", city = "";
        final List<Map<String, Object>> points = new ArrayList<>();
        boolean channelPromoter, promoter, verified;
        User(int id, String phone) { this.id = id; this.phone = phone; this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4)); }
    }

    static final class Live {
        final String id, channelId, title; int status, likes, visits;
        Live(String id, String channelId, String title, int status) { this.id = id; this.channelId = channelId; this.title = title; this.status = status; }
    }

    static final class Video {
        final String id, userId, name; final Product product; int likes, views, collects, comments, shares; final Set<Integer> likedBy = new LinkedHashSet<>();
        /** The ids of the users who collected it (their user centre's 收藏), as strings. */
        final Set<String> collectedBy = new LinkedHashSet<>();
        Video(String id, String userId, String name, Product product) { this.id = id; this.userId = userId; this.name = name; this.product = product; }
    }

    final List<Shop> shops = new ArrayList<>();
    final List<Category> categories = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    /** Pre-sale products: found by id, ordered like any product, but not listed in the catalogue. */
    final List<Product> presales = new ArrayList<>();
    /** Self-pickup products (picked up at a store of their shop): found by id, not listed in the catalogue. */
    final List<Product> pickups = new ArrayList<>();
    /** Appointment-delivery products (delivered in a time slot the buyer books): found by id, not listed in the catalogue. */
    final List<Product> appointments = new ArrayList<>();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> byAccessToken = new LinkedHashMap<>();
    final Map<String, User> byRefreshToken = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final List<Live> lives = new ArrayList<>();
    final List<Video> videos = new ArrayList<>();
    /** Who follows whom: followee (anchor / media user) id -> follower user ids, in follow order; the older and newer pages share it. */
    final Map<String, Set<String>> followers = new LinkedHashMap<>();
    /** The media centre's data (LiveHandlers); the older life pages list and take the same videos' comments. */
    final LiveHandlers.Media media = new LiveHandlers.Media();
    /** After-sale applications by "orderNo/orderDetailId": refundNo, afterSalesType, num, text, refundPrice; a return the shop agreed to has its flow. */
    final Map<String, Map<String, Object>> refunds = new LinkedHashMap<>();
    /** Balance exchange codes not yet used, with the amount each adds. */
    final Map<String, BigDecimal> exchangeCodes = new LinkedHashMap<>();
    /** The newest published app release (the start config's appInfo), or null while none is published. */
    Map<String, Object> appRelease;
    /** The live activity users are asked to sign up for (activNo, warmUpImage), or null when none runs. */
    Map<String, Object> liveActivity;
    /** Coupon lotteries the live console opened, by live id (the room's entrance: id = activity id, endsAt in ms); who joined each, by activity id. */
    final Map<String, List<Map<String, Object>>> livePromotions = new LinkedHashMap<>();
    final Map<String, Set<String>> promotionParticipants = new LinkedHashMap<>();
    /** Expert (live creator) applications by user id: 0 under review, 1 approved (none: 3, not applied). */
    final Map<String, Integer> expertStatus = new LinkedHashMap<>();
    /** Files made for download (exports), by their path under static/ (any other static path is a placeholder image), and uploaded files by files/<digest>/<name>. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Recycling orders the operator dispatched to recyclers, by dispatch number: orderNo, the recycler's phone, status (1 to visit, 2 recycled), remark, deadline. */
    final Map<String, Map<String, Object>> recycleDispatches = new LinkedHashMap<>();
    /** Offline H5 packages published by the H5 console (a test's publishH5Package), newest last; their zips are in files. */
    final List<Map<String, Object>> h5Packages = new ArrayList<>();
    /** Promoter applications by user id (ApplyData: id, applicationStatus 0 under review, 1 approved, ...). */
    final Map<Integer, Map<String, Object>> promoterApplications = new LinkedHashMap<>();
    /** A user's starting coupons are numbered from here, apart from the subsidies' own coupon ids (301…, 9001), which a claim files under their id. */
    private static final int COUPON_IDS = 100000;
    private int nextUserId = 10001, nextAddressId = 1, nextOrderId = 1, nextMessageId = 1, seq = 1;

    Store() {
        Shop own = shop(1, "自营旗舰店", true), farm = shop(2, "鲜果农场", false), home = shop(3, "家居好物", false);
        Category food = category("1", "0", "食品生鲜"), fruit = category("11", "1", "水果"), grain = category("12", "1", "粮油");
        Category apple = category("111", "11", "苹果"), rice = category("121", "12", "大米");
        Category house = category("2", "0", "家居日用"), clean = category("21", "2", "清洁"), towel = category("211", "21", "毛巾");
        categories.add(food);
        categories.add(house);
        food.childList.add(fruit); food.childList.add(grain); fruit.childList.add(apple); grain.childList.add(rice);
        house.childList.add(clean); clean.childList.add(towel);
        product(101, farm, apple, "红富士苹果", "箱", "规格", "5斤装:39.90:50", "10斤装:69.90:30");
        product(102, farm, apple, "冰糖心苹果", "箱", "规格", "5斤装:45.00:40");
        product(103, own, rice, "东北大米", "袋", "重量", "5kg:49.90:100", "10kg:89.00:60");
        product(104, own, rice, "五常稻花香米", "袋", "重量", "5kg:79.00:200");
        product(105, home, towel, "纯棉毛巾", "条", "颜色", "白色:19.90:200", "灰色:19.90:150", "蓝色:21.90:0");
        product(106, home, towel, "浴巾套装", "套", "颜色", "白色:59.00:25");
        product(107, home, clean, "预售扫地机", "台", "颜色", "白色:999.00:10");
        presales.add(products.remove(products.size() - 1));
        presales.get(0).deposit = new BigDecimal("100.00");
        presales.get(0).balanceFrom = "2099.01.01 10:00";
        presales.get(0).balanceTo = "2099.01.08 10:00";
        product(108, farm, apple, "自提苹果礼盒", "盒", "规格", "礼盒装:88.00:20");
        pickups.add(products.remove(products.size() - 1));
        product(109, home, clean, "滚筒洗衣机", "台", "颜色", "白色:2599.00:20");
        appointments.add(products.remove(products.size() - 1));
        // The self-run shop's fruit counter (in 水果 itself, unsold as yet): with it the catalogue runs past one page of 20.
        String[] fruits = {"库尔勒香梨", "赣南脐橙", "砂糖橘", "阳光玫瑰葡萄", "丹东草莓", "长白山蓝莓", "徐香猕猴桃", "麒麟西瓜",
                "哈密瓜", "海南芒果", "妃子笑荔枝", "桂圆", "金钻菠萝", "香蕉", "车厘子", "水蜜桃"};
        for (int i = 0; i < fruits.length; i++) {
            product(110 + i, own, fruit, fruits[i], "箱", "规格", "5斤装:" + (29 + i) + ".90:40");
            products.get(products.size() - 1).sales = 0;
        }
        product(106).noSaleAreas.addAll(List.of("新疆维吾尔自治区", "西藏自治区"));
        User u = new User(nextUserId++, "13800000000");
        u.password = "pass1234";
        usersByPhone.put(u.phone, u);
        seedUser(u);
        u.writeOffShop = own.id;
        exchangeCodes.put("HX20261215", new BigDecimal("50.00"));
        lives.add(new Live("9001", "ch9001", "产地直播：苹果采摘", 1));
        lives.add(new Live("9002", "ch9002", "好米怎么挑", 2));
        videos.add(new Video("7001", "5001", "苹果开箱", product(101)));
        videos.add(new Video("7002", "5002", "毛巾吸水测试", product(105)));
    }

    private void seedUser(User u) {
        Coupon basic = new Coupon(String.valueOf(COUPON_IDS + seq++), "满50减5", 1, new BigDecimal("5"), new BigDecimal("50"), "2099-12-31 23:59:59");
        basic.productDescription = "特价商品除外";
        u.coupons.add(basic);
        Coupon rebate = new Coupon(String.valueOf(COUPON_IDS + seq++), "家电消费补贴", 2, new BigDecimal("100"), new BigDecimal("500"), "2099-12-31 23:59:59");
        rebate.manner = 1;
        u.coupons.add(rebate);
        addMessage(u, 1, "SYSTEM", "欢迎", "欢迎使用", null);
        u.bills.add(new BalanceEntry("注册赠送", u.balance, 1));
        addPoints(u, "注册赠送", 100);
    }

    /** Adds (or with a negative n takes) points with a record dated now. */
    static void addPoints(User u, String reason, int n) {
        u.integral += n;
        u.points.add(0, new LinkedHashMap<>(Map.of("receiveReson", reason, "createTime", now(), "receivePointStr", (n < 0 ? "" : "+") + n)));
    }

    private Shop shop(long id, String name, boolean self) { Shop s = new Shop(id, name, self); shops.add(s); return s; }

    private Category category(String id, String pid, String name) { return new Category(id, pid, name); }

    private void product(int id, Shop shop, Category c, String name, String unit, String attrName, String... skus) {
        Product p = new Product(id, shop, c, name, unit, attrName);
        for (int i = 0; i < skus.length; i++) {
            String[] f = skus[i].split(":");
            p.skus.add(new Sku(id * 10L + i + 1, id, f[0], new BigDecimal(f[1]), Integer.parseInt(f[2])));
        }
        p.sales = id % 7 * 13;
        products.add(p);
    }

    // ---- look-ups; an unknown id is a business error -------------------------------------------

    Product product(long id) {
        for (Product p : products) if (p.id == id) return p;
        for (Product p : presales) if (p.id == id) return p;
        for (Product p : pickups) if (p.id == id) return p;
        for (Product p : appointments) if (p.id == id) return p;
        throw new ApiError(NOT_FOUND, "商品不存在");
    }

    Sku sku(Product p, String key) {
        for (Sku s : p.skus) if (String.valueOf(s.id).equals(key) || s.sku.equals(key)) return s;
        if (key == null || key.isEmpty() || "0".equals(key)) return p.skus.get(0);
        throw new ApiError(NOT_FOUND, "商品规格不存在");
    }

    Shop shop(long id) {
        for (Shop s : shops) if (s.id == id) return s;
        throw new ApiError(NOT_FOUND, "店铺不存在");
    }

    Category findCategory(List<Category> nodes, String id) {
        for (Category c : nodes) {
            if (c.id.equals(id)) return c;
            Category in = findCategory(c.childList, id);
            if (in != null) return in;
        }
        return null;
    }

    /** True when category id is the product's category or one of its parents. */
    boolean inCategory(Product p, String id) {
        for (Category c = p.category; c != null; c = "0".equals(c.pid) ? null : findCategory(categories, c.pid)) {
            if (c.id.equals(id)) return true;
        }
        return false;
    }

    Map<String, Object> address(User u, long id) {
        for (Map<String, Object> a : u.addresses) if (((Number) a.get("id")).longValue() == id) return a;
        throw new ApiError(NOT_FOUND, "地址不存在");
    }

    Order order(User u, String orderNo) {
        for (Order o : u.orders) if (o.orderNo.equals(orderNo)) return o;
        throw new ApiError(NOT_FOUND, "订单不存在");
    }

    Line cartLine(User u, String id) {
        for (Line l : u.cart) if (l.id.equals(id)) return l;
        throw new ApiError(NOT_FOUND, "购物车商品不存在");
    }

    // ---- sign-in -----------------------------------------------------------------------------

    String sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "手机号格式不正确");
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    User loginBySms(String phone, String code) {
        if (phone == null || code == null) throw new ApiError(BAD_REQUEST, "手机号和验证码不能为空");
        if (!code.equals(smsCodes.get(phone))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
        smsCodes.remove(phone);
        return usersByPhone.computeIfAbsent(phone, p -> {
            User u = new User(nextUserId++, p);
            seedUser(u);
            return u;
        });
    }

    User loginByPassword(String phone, String password) {
        User u = phone == null ? null : usersByPhone.get(phone);
        if (u == null || u.password == null || !u.password.equals(password)) throw new ApiError(BAD_REQUEST, "账号或密码错误");
        return u;
    }

    String[] issueTokens(User u) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        byAccessToken.put(access, u);
        byRefreshToken.put(refresh, u);
        return new String[]{access, refresh};
    }

    User refresh(String refreshToken, String[] out) {
        User u = refreshToken == null ? null : byRefreshToken.remove(refreshToken);
        if (u == null) throw new ApiError(LOGIN_EXPIRED, "登录已过期，请重新登录");
        byAccessToken.values().removeIf(x -> x == u);
        String[] t = issueTokens(u);
        out[0] = t[0];
        out[1] = t[1];
        return u;
    }

    void logout(User u) {
        byAccessToken.values().removeIf(x -> x == u);
        byRefreshToken.values().removeIf(x -> x == u);
    }

    // ---- cart -----------------------------------------------------------------------------------

    Line addToCart(User u, long productId, String skuKey, int num) {
        return addToCart(u, productId, skuKey, num, null);
    }

    /** Adds to the cart of the entrance (null: the ordinary cart, YUN_CAI: the YunCai cart); a sku already in that cart adds up. */
    Line addToCart(User u, long productId, String skuKey, int num, String entrance) {
        if (num <= 0) throw new ApiError(BAD_REQUEST, "数量必须大于0");
        Product p = product(productId);
        Sku s = sku(p, skuKey);
        for (Line l : u.cart) {
            if (l.sku == s && java.util.Objects.equals(l.entrance, entrance)) {
                checkStock(s, l.num + num);
                l.num += num;
                return l;
            }
        }
        checkStock(s, num);
        Line l = new Line(String.valueOf(seq++), p, s, num);
        l.entrance = entrance;
        u.cart.add(0, l);
        return l;
    }

    void checkStock(Sku s, int num) {
        if (num > s.stock) throw new ApiError(BAD_REQUEST, "库存不足");
    }

    // ---- orders ---------------------------------------------------------------------------------

    PreOrder preOrder(User u, String type, List<Line> lines, Integer addressId) {
        if (lines.isEmpty()) throw new ApiError(BAD_REQUEST, "请选择商品");
        for (Line l : lines) checkStock(l.sku, l.num);
        if (addressId != null && addressId > 0) address(u, addressId);
        PreOrder po = new PreOrder("PRE" + System.currentTimeMillis() + seq++, type, lines, addressId);
        u.preOrders.put(po.no, po);
        return po;
    }

    Order createOrder(User u, String preOrderNo, String remark) {
        PreOrder po = preOrderNo == null ? null : u.preOrders.get(preOrderNo);
        if (po == null) throw new ApiError(BAD_REQUEST, "预下单信息不存在或已失效");
        Map<String, Object> addr = po.addressId != null && po.addressId > 0 ? address(u, po.addressId) : defaultAddress(u);
        if (addr == null) throw new ApiError(BAD_REQUEST, "请选择收货地址");
        for (Line l : po.lines) checkStock(l.sku, l.num);
        for (Line l : po.lines) {
            l.sku.stock -= l.num;
            l.product.sales += l.num;
        }
        u.preOrders.remove(preOrderNo);
        if (po.type != null && po.type.startsWith("shoppingCart")) {
            for (Line l : po.lines) u.cart.removeIf(c -> c.sku == l.sku);
        }
        Order o = new Order(nextOrderId++, "SH" + System.currentTimeMillis() + (seq++), po.lines, new LinkedHashMap<>(addr));
        o.remark = remark == null ? "" : remark;
        u.orders.add(0, o);
        addMessage(u, 2, "ORDER", "订单已提交", "订单" + o.orderNo + "待付款", o.orderNo);
        return o;
    }

    void cancel(User u, Order o) {
        if (o.paid) throw new ApiError(BAD_REQUEST, "订单已支付，不能取消");
        if (!o.open()) throw new ApiError(BAD_REQUEST, "订单已取消");
        o.cancelStatus = 1;
        for (Line l : o.lines) {
            l.sku.stock += l.num;
            l.product.sales -= l.num;
        }
    }

    /** Only a test's own call reaches this: the payment stand-ins never mark an order paid. */
    boolean markPaid(String orderNo) {
        for (User u : usersByPhone.values()) {
            for (Order o : u.orders) {
                if (o.orderNo.equals(orderNo) && o.open() && !o.paid) {
                    o.paid = true;
                    // A self-pickup order then waits to be written off at the shop's counter (3), any other to be shipped (1).
                    o.status = pickups.contains(o.lines.get(0).product) ? 3 : 1;
                    o.payTime = now();
                    return true;
                }
                if (o.orderNo.equals(orderNo) && o.open() && o.balanceDue != null && o.balancePaid == null) {
                    o.balancePaid = now();
                    return true;
                }
            }
        }
        return false;
    }

    /** Only a test's own call reaches this (the stand-in has no merchant console): a paid, open order leaves by courier. */
    boolean ship(String orderNo) {
        for (User u : usersByPhone.values()) {
            for (Order o : u.orders) {
                if (o.orderNo.equals(orderNo) && o.open() && o.paid && o.status < 4) {
                    o.status = 4;
                    o.expressCom = "中通快递";
                    o.trackingNo = "ZT" + o.orderNo.substring(2);
                    o.shipTime = now();
                    return true;
                }
            }
        }
        return false;
    }

    Map<String, Object> defaultAddress(User u) {
        for (Map<String, Object> a : u.addresses) if (Boolean.TRUE.equals(a.get("isDefault"))) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    Map<String, Object> saveAddress(User u, Map<String, Object> in, Map<String, Object> existing) {
        Map<String, Object> a = existing != null ? existing : new LinkedHashMap<>();
        // A refusal names the field in the words the address page shows, and leaves a saved address as it was.
        String[][] needed = {{"realName", "请填写收货人姓名"}, {"phone", "请填写收货人手机号"}, {"detail", "请填写详细地址"}};
        for (String[] k : needed) {
            Object v = in.containsKey(k[0]) ? in.get(k[0]) : a.get(k[0]);
            if (v == null || v.toString().isBlank()) throw new ApiError(BAD_REQUEST, k[1]);
        }
        a.putAll(in);
        if (existing == null) {
            a.put("id", nextAddressId++);
            a.put("uid", u.id);
            a.put("createTime", now());
            u.addresses.add(a);
        }
        a.put("updateTime", now());
        a.put("isDel", false);
        boolean def = Boolean.TRUE.equals(a.get("isDefault")) || "true".equals(String.valueOf(a.get("isDefault"))) || u.addresses.size() == 1;
        if (def) setDefault(u, a);
        else a.put("isDefault", false);
        return a;
    }

    void setDefault(User u, Map<String, Object> a) {
        for (Map<String, Object> x : u.addresses) x.put("isDefault", x == a);
    }

    void addMessage(User u, long templateId, String category, String title, String content, String orderNo) {
        u.messages.add(0, new Message(nextMessageId++, templateId, category, title, content, orderNo));
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** Whether [time] ("yyyy-MM-dd HH:mm:ss") falls in the range the pages send: "y-M-d[ H:m[:s]]" or ISO ("...T00:00") bounds. */
    static boolean within(Object time, String from, String to) {
        try {
            java.time.LocalDateTime t = at(String.valueOf(time));
            return !t.isBefore(at(from)) && !t.isAfter(at(to));
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "日期格式错误");
        }
    }

    private static java.time.LocalDateTime at(String s) {
        String[] p = s.trim().split("[ T]");
        return java.time.LocalDate.parse(p[0], java.time.format.DateTimeFormatter.ofPattern("y-M-d"))
                .atTime(p.length > 1 ? java.time.LocalTime.parse(p[1]) : java.time.LocalTime.MIDNIGHT);
    }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
}
