// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Product;
import com.galnelix.backend.Store.Shop;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Store.money;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/**
 * The paths of the older profile pages (invoices, withdrawal, account deletion, promoter QR code, followed
 * shops, service conversations), the merchant pages and the member (YunCai) pages.
 */
final class OldMinePageHandlers {
    private OldMinePageHandlers() {}

    /** What one user holds on these pages beside the Store's own data. */
    static final class Mine {
        final List<Map<String, Object>> titles = new ArrayList<>();
        final List<Map<String, Object>> invoices = new ArrayList<>();
        final List<Map<String, Object>> payouts = new ArrayList<>();
        final Set<Long> followedShops = new LinkedHashSet<>();
        Map<String, Object> payoutsUser;
        String alipayAccount, cancelAppliedAt, cancelExpireAt, verifiedBy, pendingCertifyId;
        /** The orders whose shop messages the user has read (cleared): the others count as unread in the conversations. */
        final Set<String> readOrders = new LinkedHashSet<>();
    }

    static final String[][] CANCEL_REASONS = {{"NOT_USED", "不再使用"}, {"PRIVACY", "担心隐私安全"}, {"OTHER_ACCOUNT", "已有其他账号"}};
    static final String[][] QUESTIONS = {{"q1", "您最近一次下单的商品", "红富士苹果", "东北大米", "纯棉毛巾", "以上都不是"}};

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        Map<User, Mine> all = new IdentityHashMap<>();
        java.util.function.Function<BackendStub.Req, Mine> mine = r -> all.computeIfAbsent(r.user(), u -> new Mine());
        long[] seq = {1};

        // ---- merchants (shop home, information, documents, followed shops) --------------------------
        s.on("GET", front + "merchant/index/info/{id}", r -> {
            Shop sh = st.shop(r.id("id"));
            return m("id", sh.id, "name", sh.name, "avatar", v.img("shop" + sh.id), "backImage", v.img("shopbg" + sh.id),
                    "categoryId", 0, "typeId", sh.self ? 1 : 2, "isSelf", sh.self, "isCollect", followed(all, r, sh),
                    "starLevel", "4.5", "serviceType", "phone", "servicePhone", "400-000-000" + sh.id, "shareUrl", v.url("h5/shop/" + sh.id));
        });
        s.on("GET", front + "merchant/info/{id}", r -> {
            Shop sh = st.shop(r.id("id"));
            return m("id", sh.id, "name", sh.name, "avatar", v.img("shop" + sh.id), "intro", sh.name + "，品质好物", "province", "浙江省",
                    "city", "杭州市", "createTime", "2024-01-01 00:00:00", "starLevel", "4.5", "starLevelDesc", "优秀", "agentClass", 0,
                    "certificateUrl", v.img("cert" + sh.id));
        });
        s.on("GET", front + "merchant/detail/{id}", r -> {
            Shop sh = st.shop(r.id("id"));
            return m("id", sh.id, "name", sh.name, "isSelf", sh.self, "isCollect", followed(all, r, sh), "followerNum", followers(all, sh),
                    "intro", sh.name + "，品质好物", "province", "浙江省", "city", "杭州市", "district", "西湖区", "addressDetail", "文三路 1 号",
                    "phone", "0571-8000000" + sh.id, "servicePhone", "400-000-000" + sh.id, "serviceType", "phone",
                    "qualificationPicture", v.img("cert" + sh.id), "createTime", "2024-01-01 00:00:00");
        });
        s.on("GET", front + "merchant/certificate/{id}", r -> {
            Shop sh = st.shop(r.id("id"));
            return m("companyName", sh.name + "有限公司", "userName", "张三", "businessScope", "食品、日用品销售", "companyAddress", "浙江省杭州市",
                    "addressDetail", "文三路 1 号", "taxNumber", "91330100MA00000" + sh.id, "taxRegisterCertImg", v.img("cert" + sh.id),
                    "taxValidity", "长期", "registerCapital", "100万元", "agentClass", 0, "imgWidth", 1, "imgHeight", 1);
        });
        // The shop's own category tree: the categories (with their parents) that hold its products.
        s.on("GET", front + "merchant/product/category/cache/tree/{id}", r -> {
            Shop sh = st.shop(r.id("id"));
            return shopTree(st, st.categories, sh, 1);
        });
        // The shop's new products: one undated entry (the latest) and one entry per listing day.
        s.on("GET", front + "product/merchant/pro/new", r -> {
            Shop sh = st.shop(r.id("merId"));
            List<Object> items = st.products.stream().filter(p -> p.shop == sh).map(v::itemOld).collect(Collectors.toList());
            List<Object> groups = items.isEmpty() ? List.of() : List.of(m("count", items.size(), "date", null, "productList", m("list", items)),
                    m("count", items.size(), "date", Store.now().substring(0, 10), "productList", m("list", items)));
            return page(groups, r.i("page", 1), r.i("limit", 20), x -> x);
        });
        s.on("GET", front + "merchant/category/list", r -> st.categories.stream()
                .map(c -> m("id", Integer.parseInt(c.id), "name", c.name)).collect(Collectors.toList()));
        s.on("POST", front + "collect/add/merchant/{id}", r -> {
            mine.apply(r).followedShops.add(st.shop(r.id("id")).id);
            return "关注成功";
        });
        s.on("POST", front + "collect/cancel/merchant/{id}", r -> {
            if (!mine.apply(r).followedShops.remove(st.shop(r.id("id")).id)) throw new ApiError(BAD_REQUEST, "未关注该店铺");
            return "取消成功";
        });
        s.on("GET", front + "collect/merchant/list", r -> {
            List<Shop> shops = mine.apply(r).followedShops.stream().map(st::shop).collect(Collectors.toList());
            return page(shops, r.i("page", 1), r.i("limit", 20), sh -> m("id", sh.id, "name", sh.name, "avatar", v.img("shop" + sh.id),
                    "isSelf", String.valueOf(sh.self), "isCollect", "true", "starLevel", 4.5, "typeId", sh.self ? 1 : 2,
                    "followerNum", String.valueOf(followers(all, sh)),
                    "proList", st.products.stream().filter(p -> p.shop == sh).limit(3).map(v::itemOld).collect(Collectors.toList())));
        });

        // ---- invoice titles and invoice applications ---------------------------------------------
        s.on("GET", front + "order/bill/list", r -> mine.apply(r).titles);
        // Id 0 is the blank form of a new title (the title page loads it before adding): no title, no error.
        s.on("GET", front + "order/bill/detail/{id}", r -> r.id("id") == 0 ? null : title(mine.apply(r), r.id("id")));
        s.on("POST", front + "order/bill/add", r -> {
            Mine me = mine.apply(r);
            Map<String, Object> t = checkTitle(r.map());
            t.put("id", seq[0]++);
            t.put("uid", r.user().id);
            t.put("createTime", Store.now());
            t.put("isDel", false);
            me.titles.add(t);
            setDefaultTitle(me, t);
            return "添加成功";
        });
        s.on("POST", front + "order/bill/edit", r -> {
            Mine me = mine.apply(r);
            Map<String, Object> t = title(me, r.id("id"));
            Map<String, Object> in = checkTitle(r.map());
            in.remove("id");
            in.remove("uid");
            t.putAll(in);
            t.put("updateTime", Store.now());
            setDefaultTitle(me, t);
            return "修改成功";
        });
        s.on("POST", front + "order/bill/delete/{id}", r -> {
            Mine me = mine.apply(r);
            me.titles.remove(title(me, r.id("id")));
            return "删除成功";
        });
        s.on("POST", front + "order/bill/apply", r -> {
            User u = r.user();
            Mine me = mine.apply(r);
            Store.Order o = st.order(u, r.need("orderNo"));
            if (!o.paid) throw new ApiError(BAD_REQUEST, "订单未支付，不能开票");
            if (me.invoices.stream().anyMatch(i -> o.orderNo.equals(i.get("orderNo")))) throw new ApiError(BAD_REQUEST, "该订单已申请开票");
            Map<String, Object> t = title(me, r.id("billId"));
            Product p = o.lines.get(0).product;
            me.invoices.add(0, m("id", seq[0]++, "billId", String.valueOf(t.get("id")), "orderNo", o.orderNo, "orderPrice", money(o.total()),
                    "billPrice", money(o.total()), "billType", t.get("billType"), "headerType", t.get("headerType"), "headerName", t.get("headerName"),
                    "email", t.get("mailbox"), "merId", p.shop.id, "merName", p.shop.name, "merAvatar", v.img("shop" + p.shop.id),
                    "productName", p.name, "productImage", v.img("p" + p.id), "isPass", false, "createTime", Store.now()));
            return null;
        });
        s.on("GET", front + "order/bill/apply/record", r -> page(mine.apply(r).invoices, r.i("page", 1), r.i("limit", 10), x -> x));
        // An order whose invoice is applied for says so (isHaveBill) in the order list and detail, which then offer no second application.
        s.wrap("GET", front + "order/list/new/v3", list -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> pg = (Map<String, Object>) list.handle(r);
            Mine me = mine.apply(r);
            for (Object x : (List<?>) pg.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) x;
                item.put("isHaveBill", me.invoices.stream().anyMatch(i -> i.get("orderNo").equals(item.get("orderNo"))));
            }
            return pg;
        });
        for (String path : new String[]{"order/detail/new", "order/presale/detail"}) s.wrap("POST", front + path, detail -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) detail.handle(r);
            d.put("isHaveBill", mine.apply(r).invoices.stream().anyMatch(i -> i.get("orderNo").equals(d.get("orderNo"))));
            return d;
        });

        // ---- withdrawal to Alipay ----------------------------------------------------------------
        s.on("GET", front + "payouts/get/judgment/payouts/user/info", r -> mine.apply(r).payoutsUser != null);
        s.on("GET", front + "payouts/get/judgment/payouts/bind/alipay/account", r -> mine.apply(r).alipayAccount != null);
        s.on("GET", front + "payouts/get/judgment/payouts/in/progress", r -> mine.apply(r).payouts.stream().anyMatch(p -> (int) p.get("withdrawStatus") == 0));
        s.on("GET", front + "payouts/get/user/alipay/account", r -> mine.apply(r).alipayAccount);
        s.on("POST", front + "payouts/post/payouts/bind/alipay/account", r -> {
            String account = r.need("alipayAccount");
            if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+")) throw new ApiError(BAD_REQUEST, "支付宝账号格式不正确");
            mine.apply(r).alipayAccount = account;
            return true;
        });
        s.on("GET", front + "payouts/get/category", r -> List.of(m("label", "企业职员", "value", "1"), m("label", "个体经营", "value", "2"),
                m("label", "自由职业", "value", "3")));
        s.on("POST", front + "payouts/post/payouts/user/info", r -> {
            Map<String, Object> in = r.map();
            for (String k : new String[]{"name", "idCardNo"}) {
                if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
            }
            if (!in.get("idCardNo").toString().matches("\\d{17}[\\dXx]")) throw new ApiError(BAD_REQUEST, "身份证号格式不正确");
            in.put("id", seq[0]++);
            in.put("userId", r.user().id);
            in.put("status", 1);
            mine.apply(r).payoutsUser = in;
            return true;
        });
        s.on("GET", front + "payouts/get/payouts/last/info", r -> mine.apply(r).payoutsUser);
        // The stand-in keeps no pay password (no pay-password service here): it checks the form of the
        // password only; the balance, the minimum, the personal info and the bound account are checked for real.
        s.on("POST", front + "payouts/post/submit/payouts/info/v2", r -> {
            User u = r.user();
            Mine me = mine.apply(r);
            if (me.payoutsUser == null) throw new ApiError(BAD_REQUEST, "请先完善提现信息");
            if (me.alipayAccount == null) throw new ApiError(BAD_REQUEST, "请绑定支付宝账号");
            BigDecimal amount = new BigDecimal(r.need("money"));
            if (amount.compareTo(BigDecimal.TEN) < 0) throw new ApiError(BAD_REQUEST, "最低提现金额为10元");
            if (amount.compareTo(u.balance) > 0) throw new ApiError(BAD_REQUEST, "可提现余额不足");
            String pwd = r.s("password");
            if (pwd == null || !pwd.matches("\\d{6}")) {
                return m("orderId", null, "checkPasswordResponse", m("result", false, "message", "支付密码错误", "remainCount", 4, "inputErrorCount", 1));
            }
            u.balance = u.balance.subtract(amount);
            u.bills.add(0, new Store.BalanceEntry("提现到支付宝", amount, 0));
            int id = (int) seq[0]++;
            // The platform reviews a payout within three days: checkEndTime says by when.
            me.payouts.add(0, m("id", id, "withdrawNo", "TX" + System.currentTimeMillis() + id, "withdrawAmount", amount,
                    "withdrawChannel", 1, "withdrawChannelName", "支付宝", "account", me.alipayAccount, "withdrawStatus", 0,
                    "applyTime", Store.now(), "createTime", Store.now(), "checkEndTime", LocalDateTime.now().plusDays(3).format(TIME)));
            return m("orderId", id, "checkPasswordResponse", m("result", true, "remainCount", 5, "inputErrorCount", 0));
        });
        s.on("GET", front + "payouts/get/payout/alipay/order/details/{id}", r -> {
            long id = r.id("id");
            return mine.apply(r).payouts.stream().filter(p -> ((Number) p.get("id")).longValue() == id).findFirst()
                    .orElseThrow(() -> new ApiError(NOT_FOUND, "提现记录不存在"));
        });
        s.on("GET", front + "payouts/get/payouts/fail/info", r -> mine.apply(r).payouts.stream()
                .filter(p -> (int) p.get("withdrawStatus") == 2).findFirst().orElse(null));
        s.on("GET", front + "payouts/get/payouts/info/list", r -> {
            Map<String, List<Map<String, Object>>> byMonth = new LinkedHashMap<>();
            for (Map<String, Object> p : mine.apply(r).payouts) byMonth.computeIfAbsent(p.get("createTime").toString().substring(0, 7), k -> new ArrayList<>()).add(p);
            List<Object> out = new ArrayList<>();
            byMonth.forEach((k, list) -> out.add(m("yearMonth", k, "userPayoutsVos", list)));
            return out;
        });

        // ---- account deletion ----------------------------------------------------------------------
        s.on("GET", front + "user/cancellation/status", r -> {
            Mine me = mine.apply(r);
            String status = r.user().cancellationStatus;
            return m("status", status, "appliedAt", me.cancelAppliedAt, "pendingExpireAt", me.cancelExpireAt,
                    "canRestore", "PENDING".equals(status), "currentTime", Store.now(),
                    "verifyOptions", m("options", List.of(m("verifyMethod", "SMS", "name", "短信验证"),
                            m("verifyMethod", "SECURITY_QUESTION", "name", "常用信息验证"), m("verifyMethod", "IDENTITY_FACE", "name", "人脸认证"))));
        });
        s.on("GET", front + "user/cancellation/reasons", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (String[] c : CANCEL_REASONS) out.add(m("code", c[0], "name", c[1]));
            return out;
        });
        s.on("GET", front + "user/cancellation/assets", r -> {
            User u = r.user();
            return m("nowMoney", money(u.balance), "exchangeMoney", money(u.exchangeMoney), "restIntegral", String.valueOf(u.integral),
                    "waitShippingCount", u.orders.stream().filter(o -> o.open() && o.paid && o.status < 4).count(),
                    "waitReceiptCount", u.orders.stream().filter(o -> o.open() && o.status == 4).count(), "refundingCount", 0);
        });
        // The slider captcha before the code is sent: the code goes out only for a solved one.
        s.on("GET", front + "user/cancellation/captcha/get", r -> {
            r.user();
            return Handlers.captcha(st);
        });
        s.on("POST", front + "user/cancellation/sms/send", r -> {
            User u = r.user();
            Handlers.captchaChecked(st, r);
            System.err.println("[backend-stub] SMS code for " + u.phone + ": " + st.sendSms(u.phone));
            return "发送成功";
        });
        s.on("POST", front + "user/cancellation/verify/sms", r -> verifySms(st, mine.apply(r), r, "SMS"));
        s.on("POST", front + "user/cancellation/verify/sms-pay-pwd", r -> verifySms(st, mine.apply(r), r, "SMS_PAY_PWD"));
        s.on("GET", front + "user/cancellation/security-question/questions", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (String[] q : QUESTIONS) out.add(m("qid", q[0], "title", q[1], "options", List.of(q).subList(2, q.length)));
            return out;
        });
        s.on("POST", front + "user/cancellation/verify/security-question", r -> {
            User u = r.user();
            String expected = u.orders.isEmpty() ? "以上都不是" : u.orders.get(0).lines.get(0).product.name;
            String answer = r.body != null ? r.body.toString() : "";
            if (!answer.contains(expected)) throw new ApiError(BAD_REQUEST, "验证未通过");
            mine.apply(r).verifiedBy = "SECURITY_QUESTION";
            return "验证通过";
        });
        s.on("POST", front + "user/cancellation/verify/identity-name-id", r -> {
            Mine me = mine.apply(r);
            Map<String, Object> p = me.payoutsUser;
            if (p == null || !r.need("realName").equals(p.get("name")) || !r.need("idCardNo").equalsIgnoreCase(String.valueOf(p.get("idCardNo")))) {
                throw new ApiError(BAD_REQUEST, "姓名与身份证号不匹配");
            }
            me.verifiedBy = "IDENTITY_NAME_ID";
            return "验证通过";
        });
        // The face SDK stand-in never completes a certification, so a face check never passes here.
        s.on("POST", front + "user/cancellation/face/init", r -> {
            Mine me = mine.apply(r);
            me.pendingCertifyId = UUID.randomUUID().toString().replace("-", "");
            return m("certifyId", me.pendingCertifyId, "success", true, "msg", "ok");
        });
        s.on("GET", front + "user/cancellation/verify/identity-face", r -> {
            r.need("certifyId");
            throw new ApiError(BAD_REQUEST, "人脸认证未完成");
        });
        s.on("POST", front + "user/cancellation/submit", r -> {
            Mine me = mine.apply(r);
            if (!"NORMAL".equals(r.user().cancellationStatus)) throw new ApiError(BAD_REQUEST, "注销申请已提交");
            if (!"true".equals(r.s("agreed"))) throw new ApiError(BAD_REQUEST, "请阅读并同意注销协议");
            if (r.list("reasonCode").isEmpty()) throw new ApiError(BAD_REQUEST, "请选择注销原因");
            String method = r.s("verifyMethod");
            if (me.verifiedBy == null || !me.verifiedBy.equals(method)) throw new ApiError(BAD_REQUEST, "请先完成身份验证");
            LocalDateTime now = LocalDateTime.now();
            r.user().cancellationStatus = "PENDING";
            me.cancelAppliedAt = now.format(TIME);
            me.cancelExpireAt = now.plusDays(15).format(TIME);
            me.verifiedBy = null;
            st.logout(r.user());
            return "提交成功";
        });
        s.on("POST", front + "user/cancellation/restore", r -> {
            Mine me = mine.apply(r);
            if (!"PENDING".equals(r.user().cancellationStatus)) throw new ApiError(BAD_REQUEST, "账号未在注销中");
            r.user().cancellationStatus = "NORMAL";
            me.cancelAppliedAt = null;
            me.cancelExpireAt = null;
            return "恢复成功";
        });
        s.on("GET", "v2/face/verify/info", r -> {
            Map<String, Object> p = mine.apply(r).payoutsUser;
            User u = r.user();
            return p == null ? null : m("id", p.get("id"), "userId", u.id, "realName", p.get("name"), "identityCardNo", p.get("idCardNo"),
                    "phone", u.phone, "sex", p.get("sex"), "createTime", Store.now());
        });

        // ---- customer-service conversations: one per shop the user has ordered from, a message per order ----
        s.on("GET", front + "im/conv/page/list/native", r -> {
            Mine me = mine.apply(r);
            Map<Long, Store.Order> lastByShop = new LinkedHashMap<>();
            for (Store.Order o : r.user().orders) lastByShop.putIfAbsent(o.lines.get(0).product.shop.id, o);
            List<Map<String, Object>> convs = new ArrayList<>();
            lastByShop.forEach((id, o) -> convs.add(m("toUser", id, "toType", 2, "nickname", st.shop(id).name, "avatar", v.img("shop" + id),
                    "msgContent", "订单" + o.orderNo, "time", o.createTime, "unreadCount", r.user().orders.stream()
                            .filter(x -> x.lines.get(0).product.shop.id == id && !me.readOrders.contains(x.orderNo)).count())));
            return page(convs, r.i("page", 1), r.i("limit", 20), x -> x);
        });
        // Clearing marks every conversation's messages read.
        s.on("GET", front + "im/conv/unared/all/clear", r -> {
            Mine me = mine.apply(r);
            r.user().orders.forEach(o -> me.readOrders.add(o.orderNo));
            return "清除成功";
        });

        // ---- push settings -------------------------------------------------------------------------

        // ---- promoter QR code --------------------------------------------------------------------
        s.on("POST", front + "qrcode/promotion/data", r -> {
            User u = r.user();
            return m("allIntegral", String.valueOf(u.integral), "yesterdayIntegral", "0", "toConvertedIntegral", String.valueOf(u.integral),
                    "converted", "0", "carouselList", List.of());
        });
        s.on("POST", front + "qrcode/integral/detail", r -> {
            r.user();
            return page(new ArrayList<Map<String, Object>>(), r.i("page", 1), r.i("limit", 20), x -> x);
        });
        // The users bound by this user's promoter code, found by phone or nickname, bound in the range given ("start,end") if any.
        s.on("POST", front + "qrcode/promotion/people", r -> {
            User u = r.user();
            String k = r.s("keyword"), range = r.s("dateLimit");
            String[] span = range == null || range.isEmpty() ? null : range.split(",");
            List<User> people = st.usersByPhone.values().stream().filter(x -> x.promoterUserId != null && x.promoterUserId == u.id)
                    .filter(x -> span == null || Store.within(x.promoterBoundAt, span[0], span[1]))
                    .filter(x -> k == null || k.isEmpty() || x.phone.contains(k) || x.nickname.contains(k)).collect(Collectors.toList());
            return page(people, r.i("page", 1), r.i("limit", 20), x -> m("avatar", x.avatar, "nickname", x.nickname, "phone", x.phone,
                    "unHidePhone", x.phone, "createTime", x.promoterBoundAt));
        });
        // The user's promoter card: the code travels as base64 PNG data; its name and area are the user's promoter application's, if any.
        s.on("POST", front + "qrcode/activate", r -> {
            User u = r.user();
            String type = r.need("type"), mer = r.s("merchantId");
            // A merchant id (shop QR code) names the shop; otherwise the card is the user's own.
            String owner = mer == null || mer.isEmpty() || "0".equals(mer) ? "u" + u.id : "m" + st.shop((long) Double.parseDouble(mer)).id;
            Map<String, Object> a = st.promoterApplications.getOrDefault(u.id, m("district", "西湖区", "town", "西溪街道", "schoolOrVillage", "文新社区"));
            return m("code", cardCode(type + "-" + owner), "couponCode", type + "-" + owner,
                    "name", owner.startsWith("m") ? st.shop((long) Double.parseDouble(mer)).name : a.getOrDefault("name", u.nickname),
                    "district", a.get("district"), "town", a.get("town"), "village", a.get("schoolOrVillage"), "imgUrl", v.img("poster" + type));
        });

        // ---- member (YunCai) shop and search -------------------------------------------------------
        s.on("GET", front + "product/category/get/yuncai/category", r -> page(st.categories, r.i("page", 1), r.i("limit", 20),
                c -> m("categoryId", c.id, "label", c.name, "imageUrl", v.img("cat" + c.id), "grayed", false,
                        "children", c.childList.stream().map(x -> x.name).collect(Collectors.toList()))));
        s.on("GET", front + "product/category/yuncai/get/child/list", r -> {
            Store.Category c = st.findCategory(st.categories, r.need("categoryId"));
            if (c == null) throw new ApiError(NOT_FOUND, "分类不存在");
            return c.childList.stream().map(v::category).collect(Collectors.toList());
        });
        s.on("GET", front + "yunCai/product/list", r -> {
            String cid = r.s("cid");
            List<Product> list = st.products.stream().filter(p -> cid == null || cid.isEmpty() || "0".equals(cid) || st.inCategory(p, cid))
                    .collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), v::itemOld);
        });
        s.on("GET", front + "product/search/searchList", r -> {
            String k = r.s("keyword"), cid = r.s("yuncaiCategoryId") != null ? r.s("yuncaiCategoryId") : r.s("cid");
            List<Product> list = st.products.stream().filter(p -> k == null || k.isEmpty() || p.name.contains(k))
                    .filter(p -> cid == null || cid.isEmpty() || st.inCategory(p, cid)).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), v::itemOld);
        });
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The code's text as a QR code (ZXing's writer), a base64-encoded PNG: what a scanner reads off the card. */
    static String cardCode(String text) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(qr.getWidth(), qr.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < qr.getHeight(); y++) for (int x = 0; x < qr.getWidth(); x++) img.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException | com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static List<Object> shopTree(Store st, List<Store.Category> nodes, Shop sh, int level) {
        List<Object> out = new ArrayList<>();
        for (Store.Category c : nodes) {
            if (st.products.stream().noneMatch(p -> p.shop == sh && st.inCategory(p, c.id))) continue;
            out.add(m("id", Integer.parseInt(c.id), "pid", Integer.parseInt(c.pid), "name", c.name, "icon", null, "isShow", true,
                    "level", level, "sort", out.size(), "childList", shopTree(st, c.childList, sh, level + 1)));
        }
        return out;
    }

    private static boolean followed(Map<User, Mine> all, BackendStub.Req r, Shop sh) {
        User u = r.optUser();
        Mine me = u == null ? null : all.get(u);
        return me != null && me.followedShops.contains(sh.id);
    }

    private static long followers(Map<User, Mine> all, Shop sh) {
        return all.values().stream().filter(me -> me.followedShops.contains(sh.id)).count();
    }

    private static Map<String, Object> title(Mine me, long id) {
        return me.titles.stream().filter(t -> ((Number) t.get("id")).longValue() == id).findFirst()
                .orElseThrow(() -> new ApiError(NOT_FOUND, "发票抬头不存在"));
    }

    /** A title needs a name and a mailbox; a company title (headerType 2) also needs its tax id. */
    private static Map<String, Object> checkTitle(Map<String, Object> in) {
        for (String k : new String[]{"headerName", "mailbox"}) {
            if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
        }
        if (!in.get("mailbox").toString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(BAD_REQUEST, "邮箱格式不正确");
        Object type = in.getOrDefault("headerType", 1L);
        if (type instanceof Number && ((Number) type).intValue() == 2 && (in.get("taxId") == null || in.get("taxId").toString().isBlank())) {
            throw new ApiError(BAD_REQUEST, "企业抬头需填写税号");
        }
        in.putIfAbsent("headerType", 1L);
        in.putIfAbsent("billType", 1L);
        return in;
    }

    private static void setDefaultTitle(Mine me, Map<String, Object> t) {
        boolean def = Boolean.TRUE.equals(t.get("isDefault")) || me.titles.size() == 1;
        for (Map<String, Object> x : me.titles) x.put("isDefault", def ? x == t : Boolean.TRUE.equals(x.get("isDefault")));
    }

    private static Object verifySms(Store st, Mine me, BackendStub.Req r, String method) {
        User u = r.user();
        String code = r.need("code");
        if (!code.equals(st.smsCodes.get(u.phone))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
        if ("SMS_PAY_PWD".equals(method) && (r.s("payPassword") == null || !r.s("payPassword").matches("\\d{6}"))) {
            throw new ApiError(BAD_REQUEST, "支付密码错误");
        }
        st.smsCodes.remove(u.phone);
        me.verifiedBy = method;
        return "验证通过";
    }
}
