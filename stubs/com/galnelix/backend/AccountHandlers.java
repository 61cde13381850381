// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.Product;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/** The "mine" pages: browse history, balance exchange, push settings, YunCai membership and goods, distribution, merchant apply and write-off. */
final class AccountHandlers {
    /**
     * Registers request handlers on the BackendStub for the account pages; each handler reads its
     * input through the request object, changes the in-memory User and Store records in place, and
     * either returns the answer data or throws an ApiError carrying a code and message. One
     * registration wraps a profile handler already on the stub instead of adding a new one. The
     * face steps share a map, local to register, from certifyId to user id: start fills it, and
     * notice and interrupt must come after start for the same user. Static helpers at the end
     * check identities, filter by date tab, find coupons and resolve the write-off shop.
     */
    private AccountHandlers() {}

    /** The push message categories every user has (id, name). */
    private static final Object[][] PUSH_CATEGORIES = {{1, "订单消息"}, {2, "活动消息"}, {3, "系统通知"}};

    /** The cities of the region lists (OldOrderPageHandlers answers the lists): id, province id, name. */
    private static final Object[][] CITIES = {{330100, 330000, "杭州市"}, {330200, 330000, "宁波市"}, {110100, 110000, "北京市"}};

    static void register(BackendStub s, Store st, Views v) {
        // Paths under "api/front/" get this prefix; the "v2/..." paths are registered without it.
        String front = "api/front/";

        // ---- the city picker's common cities ---------------------------------------------------------
        // The user's common cities: those of the saved addresses, the default one first.
        s.on("GET", "v2/general/city/hot", r -> {
            // A city is listed once, from the first address that names it, so a later default
            // address in a city already seen does not move that city to the front.
            List<Object> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> a : r.user().addresses) {
                String city = String.valueOf(a.get("city"));
                if (seen.contains(city)) continue;
                seen.add(city);
                Object[] c = null;
                // Matches the city name against CITIES; the last match wins, and no match leaves
                // both ids null. A city row for 330100 gives cityId "330100" and provinceId
                // "330000", both as strings.
                for (Object[] x : CITIES) if (x[2].equals(city)) c = x;
                Map<String, Object> row = m("province", a.get("province"), "city", city, "provinceId", c == null ? null : String.valueOf(c[1]),
                        "cityId", c == null ? null : String.valueOf(c[0]), "isDefault", Boolean.TRUE.equals(a.get("isDefault")) ? 1 : 0);
                // Default rows are inserted at index 0, so with several default cities the last
                // one met ends up first.
                if (Boolean.TRUE.equals(a.get("isDefault"))) out.add(0, row);
                else out.add(row);
            }
            return out;
        });

        // ---- the life profile's intro and background (the other profile edits are answered in Handlers) ----
        s.on("POST", front + "user/user/edit/personalProfile", r -> {
            String intro = r.s("personalProfile");
            // Only a missing intro is refused; an empty string is stored and clears the intro,
            // unlike bgPic below, which refuses empty as well.
            if (intro == null) throw new ApiError(BAD_REQUEST, "缺少参数: personalProfile");
            r.user().personalProfile = intro;
            return "修改成功";
        });
        s.on("POST", front + "user/user/edit/backgroudPic", r -> {
            String pic = r.s("bgPic");
            if (pic == null || pic.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: bgPic");
            r.user().bgPic = pic;
            return "修改成功";
        });

        // The region and the birthday the older profile page saves; the profile answers join them (with the anchors followed).
        s.on("POST", front + "user/user/edit/address", r -> {
            User u = r.user();
            // Both values are read before either is stored, and country is left as it was.
            String province = r.need("province"), city = r.need("city");
            u.province = province;
            u.city = city;
            return "修改成功";
        });
        s.on("POST", front + "user/user/edit/birthday", r -> {
            r.user().birthday = r.need("birthday");
            return "修改成功";
        });
        // info is the handler this wraps. Its answer is cast to a map and extended in place, so
        // that handler must answer a map that accepts putAll. anchors counts the st.followers
        // entries whose value holds this user's id as a string.
        s.wrap("GET", front + "user/center/info", info -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) info.handle(r);
            String me = String.valueOf(r.user().id);
            d.putAll(m("country", r.user().country, "province", r.user().province, "city", r.user().city,
                    "anchors", st.followers.values().stream().filter(f -> f.contains(me)).count()));
            return d;
        });

        // ---- changing the bound phone: the code sent to the new number; the next sign-in is by the new number ----
        s.on("POST", front + "user/update/binding/v2", r -> {
            User u = r.user();
            // The checks run in this order: the format (11 digits starting with 1), not the
            // current number, the code sent to the new number, and not owned by another account.
            // The code is removed only when all of them pass, so a failure at a later check leaves
            // it usable.
            String phone = r.need("phone").trim(), code = r.need("captcha").trim();
            if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_REQUEST, "手机号格式不正确");
            if (phone.equals(u.phone)) throw new ApiError(BAD_REQUEST, "新手机号不能与当前手机号相同");
            if (!code.equals(st.smsCodes.get(phone))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
            if (st.usersByPhone.containsKey(phone)) throw new ApiError(BAD_REQUEST, "该手机号已绑定其他账号");
            st.smsCodes.remove(phone);
            // The old phone key is dropped before the new one is added, so the same User object
            // stays reachable under exactly one phone.
            st.usersByPhone.remove(u.phone);
            u.phone = phone;
            st.usersByPhone.put(phone, u);
            return "修改成功";
        });

        // ---- real name: the name and ID number are checked in form; a well-formed identity passes the bind's check and the user is
        // verified (bindInfo answers it), a malformed one is refused. The face step's start, notice and interruption are answered.
        Map<String, Integer> certifications = new java.util.HashMap<>(); // certifyId -> user id
        s.on("POST", "v2/face/verify/start", r -> {
            User u = r.user();
            // identity throws before an id is issued, so a malformed name or number never gets a
            // certifyId.
            identity(r.need("certName"), r.need("certNo"));
            // A random UUID with its dashes removed (32 hex characters) serves as both certifyId
            // and requestId.
            String id = java.util.UUID.randomUUID().toString().replace("-", "");
            certifications.put(id, u.id);
            return m("certifyId", id, "code", "200", "message", "ok", "requestId", id);
        });
        s.on("POST", "v2/face/verify/notice", r -> {
            certification(certifications, r);
            return "已通知";
        });
        s.on("POST", "v2/face/verify/interrupt", r -> {
            certification(certifications, r);
            // Sets the request's message and gives null data once the certifyId is confirmed to
            // belong to this user.
            r.message = "刷脸已中断，请重新认证";
            return null;
        });
        s.on("PUT", "v2/face/verify/bind", r -> {
            User u = r.user();
            // Bind checks the identity again on its own and needs no certifyId, so any well-formed
            // name and number marks the user verified.
            identity(r.need("realName"), r.need("identityCardNo"));
            u.verified = true;
            return "认证成功";
        });

        // ---- browse history ----------------------------------------------------------------------
        s.on("GET", front + "user/center/browse/record", r -> {
            Map<String, List<Object>> byDay = new LinkedHashMap<>();
            // Walks the browsed entries from last to first, so the newest come first. Each entry's
            // value is its day, and the LinkedHashMap keeps the days in the order their newest
            // entry is met.
            List<Map.Entry<Integer, String>> seen = new ArrayList<>(r.user().browsed.entrySet());
            for (int i = seen.size() - 1; i >= 0; i--) {
                Product p = st.product(seen.get(i).getKey());
                // isShow is true only while the product has stock above zero.
                byDay.computeIfAbsent(seen.get(i).getValue(), k -> new ArrayList<>()).add(m("productId", p.id, "name", p.name,
                        "image", v.img("p" + p.id), "price", p.minPrice(), "isShow", p.stock() > 0));
            }
            return byDay.entrySet().stream().map(e -> m("date", e.getKey(), "list", e.getValue())).collect(Collectors.toList());
        });
        s.on("POST", front + "browse/record/delete", r -> {
            User u = r.user();
            List<String> ids = ids(r);
            // Each id is trimmed and parsed to an Integer key; a non-numeric id throws
            // NumberFormatException, and ids not in the history are ignored by remove.
            ids.forEach(id -> u.browsed.remove(Integer.valueOf(id.trim())));
            return "删除成功";
        });
        s.on("POST", front + "browse/record/collect", r -> {
            User u = r.user();
            // Ids are parsed as long and resolved through st.product, so the stored value is the
            // product's own id.
            for (String id : ids(r)) u.collects.add(st.product(Long.parseLong(id.trim())).id);
            return "收藏成功";
        });

        // ---- subsidy details (the list is answered in Handlers) ---------------------------------------
        s.on("GET", front + "coupon/details/{id}/v2", r -> {
            Store.Coupon c = coupon(r.user(), r.need("id"));
            // money and threshold are truncated by intValue, so 9.90 is answered as 9. isExpired
            // is always 0, and record turns 1 once an order has spent the coupon.
            return m("id", c.id, "name", c.name, "money", c.money.intValue(), "minPrice", c.threshold.intValue(), "isUsed", c.used ? 1 : 0,
                    "isExpired", 0, "subsidyManner", c.manner, "useEndTime", c.useEndTime, "validityPeriod", "至" + c.useEndTime,
                    "createTime", c.receiveTime, "useStartTime", c.receiveTime, "record", c.orderNo == null ? 0 : 1,
                    "region", List.of(), "couponRegulationList", List.of(), "productDescription", c.productDescription);
        });
        s.on("GET", front + "user/center/new/info/{id}", r -> {
            Store.Coupon c = coupon(r.user(), r.need("id"));
            // Unlike the details above, this answer formats the amounts with Store.money instead
            // of truncating them.
            return m("id", c.id, "couponId", c.id, "couponName", c.name, "couponType", c.couponType, "thresholdAmount", Store.money(c.threshold),
                    "discountAmount", Store.money(c.money), "useType", c.used ? 1 : 0, "useEndTime", c.useEndTime, "useRegionNames", "全国",
                    "discountAmountNew", Store.money(c.money), "thresholdAmountNew", Store.money(c.threshold), "receiveTime", c.receiveTime,
                    "useStartTimeAndEndTime", c.receiveTime + "至" + c.useEndTime);
        });
        // A coupon's use record: the order that spent it (see CouponHandlers), if any.
        s.on("GET", front + "coupon/useRecord/{id}", r -> {
            Store.Coupon c = coupon(r.user(), r.need("id"));
            // An unspent coupon gives an empty list. A spent one gives a single row for the order,
            // looked up among the same user's orders by number.
            if (c.orderNo == null) return List.of();
            Store.Order o = st.order(r.user(), c.orderNo);
            return List.of(m("orderNo", o.orderNo, "payType", o.payType, "useRatePrice", c.money, "couponAfterBalance", 0,
                    "createTime", o.createTime, "businessOrderIsRefund", 0));
        });

        // ---- balance exchange codes ---------------------------------------------------------------
        s.on("GET", front + "balance/center/exchange/code", r -> {
            User u = r.user();
            String code = r.need("code").trim();
            // Removing the code both looks it up and consumes it, so each code pays out once
            // across all users. The bill is inserted at index 0, newest first.
            BigDecimal amount = st.exchangeCodes.remove(code);
            if (amount == null) throw new ApiError(BAD_REQUEST, "兑换码无效或已使用");
            u.balance = u.balance.add(amount);
            u.bills.add(0, new Store.BalanceEntry("兑换码兑换", amount, 1));
            return "兑换成功，余额增加" + Store.money(amount) + "元";
        });

        // ---- push settings -----------------------------------------------------------------------
        s.on("GET", "v2/message/push/queryList", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Object[] c : PUSH_CATEGORIES) {
                int id = (Integer) c[0];
                // pushClosed forces every category to 0. Otherwise a category never edited reads
                // as 1. The setting id joins user and category ids, so user 7 and category 2 give
                // "7-2".
                list.add(m("messageCategoryId", id, "messageCategoryCodeName", c[1], "messageUserSettingId", u.id + "-" + id,
                        "enabled", u.pushClosed ? 0 : u.pushSettings.getOrDefault(id, 1), "important", id == 1 ? 1 : 0, "remark", ""));
            }
            return list;
        });
        s.on("POST", "v2/message/push/edit", r -> {
            User u = r.user();
            // The category must be one of PUSH_CATEGORIES. enabled of 1, or missing, stores 1, and
            // any other value stores 0.
            int id = (int) r.id("categoryId");
            boolean known = false;
            for (Object[] c : PUSH_CATEGORIES) known |= (Integer) c[0] == id;
            if (!known) throw new ApiError(NOT_FOUND, "消息类型不存在");
            u.pushSettings.put(id, r.i("enabled", 1) == 1 ? 1 : 0);
            return "设置成功";
        });
        s.on("GET", "v2/message/push/status/{messageType}", r -> {
            String type = r.need("messageType");
            if (!"CLOSE".equals(type) && !"ENABLE".equals(type)) throw new ApiError(BAD_REQUEST, "参数错误: " + type);
            // CLOSE and ENABLE only flip the global switch; the per-category settings are kept and
            // show again after ENABLE.
            r.user().pushClosed = "CLOSE".equals(type);
            return "设置成功";
        });
        s.on("GET", "v2/message/push/saveImportance", r -> {
            User u = r.user();
            u.pushClosed = false;
            // replaceAll touches only categories already stored, so unedited ones keep reading as
            // 1. For example, settings {2:1} become {2:0}, while category 3, never edited, still
            // shows 1.
            u.pushSettings.replaceAll((k, x) -> k == 1 ? 1 : 0);
            return "设置成功";
        });

        // ---- YunCai membership -------------------------------------------------------------------
        s.on("GET", front + "yunCai/member/info", r -> {
            User u = r.user();
            // A user counts as VIP only with vipStatus "ISVIP"; memberCurrentQuota is the user's
            // integral as a string.
            boolean vip = "ISVIP".equals(u.vipStatus);
            return m("avatar", u.avatar, "memberName", u.nickname, "memberLevelName", vip ? "云采会员" : "普通会员", "vip", vip,
                    "buyVip", vip, "yunCaiType", vip ? 1 : 0, "cardJumpType", vip ? "RENEW" : "BUY", "content", "", "memberCurrentQuota", String.valueOf(u.integral),
                    "memberRestQuota", "0", "yunCaiMemberLevelImage", v.img("level"), "yunCaiMemberBackgroundImage", v.img("memberbg"),
                    "yuncaiBackgroundImage", v.img("yuncaibg"));
        });
        s.on("GET", front + "yunCai/vip/application/status", r -> r.user().vipStatus);
        s.on("GET", front + "yunCai/vip/company/type/list", r -> List.of("个体工商户", "有限责任公司", "事业单位"));
        s.on("GET", front + "yunCai/vip/cart", r -> List.of(
                m("cartId", 1, "name", "月卡", "price", "29.90", "monthlyAmount", "29.90", "cardType", "MONTH", "currencyUnit", "元", "dateUnit", "月"),
                m("cartId", 2, "name", "年卡", "price", "299.00", "monthlyAmount", "24.92", "cardType", "YEAR", "currencyUnit", "元", "dateUnit", "年")));
        s.on("POST", front + "yunCai/vip/application", r -> {
            User u = r.user();
            Map<String, Object> in = r.map();
            for (String k : new String[]{"userName", "company", "companyType"}) {
                if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
            }
            // Only NOTVIP or REJECT may apply, so WAIT and ISVIP are refused. The request map is
            // stored as given and the status moves to WAIT; no handler in this file moves it
            // further.
            if (!"NOTVIP".equals(u.vipStatus) && !"REJECT".equals(u.vipStatus)) throw new ApiError(BAD_REQUEST, "已提交申请，请等待审核");
            u.vipApplication = in;
            u.vipStatus = "WAIT";
            return "提交成功";
        });
        // The payment stand-in never pays: it answers the card order unpaid.
        s.on("POST", front + "pay/payment/user/rights", r -> {
            r.user();
            int cart = r.i("cartId", 0);
            // The cartId must be one of the two cards that yunCai/vip/cart lists. The order number
            // is "VIP" followed by the current milliseconds.
            if (cart != 1 && cart != 2) throw new ApiError(NOT_FOUND, "会员套餐不存在");
            String type = r.need("payType");
            return m("orderNo", "VIP" + System.currentTimeMillis(), "payType", type, "isNotAllExchangeMoneyPaid", false, "jsConfig", null);
        });
        s.on("GET", front + "yunCai/vip/cardRecord/info", r -> {
            User u = r.user();
            return m("avatar", u.avatar, "nickName", u.nickname, "phone", u.phone, "expireTime", "ISVIP".equals(u.vipStatus) ? "2099-12-31" : "");
        });
        // The points: the balance, what was earned and what was spent, from the user's dated records; the details, the records of the month asked (yyyy-MM).
        s.on("GET", front + "yunCai/vip/huanxinzhi/info", r -> {
            User u = r.user();
            // Only positive records count as earned, and spent is earned minus the current
            // integral. Records +100, -20 and +50 with an integral of 130 give earned 150 and
            // spent 20.
            int earned = u.points.stream().mapToInt(AccountHandlers::points).filter(n -> n > 0).sum();
            return m("currentPoint", String.valueOf(u.integral), "activePoint", String.valueOf(earned),
                    "expensePoint", String.valueOf(earned - u.integral), "content", "", "vipLevelName", "普通用户");
        });
        s.on("GET", front + "yunCai/vip/huanxinzhi/detail", r -> {
            User u = r.user();
            String[] ym = r.need("dateStr").trim().split("-");
            String month;
            try {
                // Both parts are zero-padded, so a one-digit month 3 becomes 03 and matches the
                // createTime prefixes. A missing part or a non-number throws a RuntimeException,
                // which is answered as a date format error.
                month = String.format("%04d-%02d", Integer.parseInt(ym[0]), Integer.parseInt(ym[1]));
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "日期格式错误");
            }
            // currentPoint is answered here as a double; records are kept when their createTime
            // starts with the padded month.
            return m("currentPoint", (double) u.integral, "vipPointRecords", u.points.stream().filter(x -> x.get("createTime").toString().startsWith(month))
                    .map(x -> m("receiveReson", x.get("receiveReson"), "createTime", x.get("createTime"), "receivePointStr", x.get("receivePointStr")))
                    .collect(Collectors.toList()));
        });
        s.on("GET", "v2/general/agreement/vip/isExist", r -> true);

        s.on("GET", front + "yunCai/vip/company/type/cascade/list", r -> List.of(
                m("label", "企业", "value", "企业", "children", List.of(m("label", "有限责任公司", "value", "有限责任公司"), m("label", "个体工商户", "value", "个体工商户"))),
                m("label", "其他", "value", "其他", "children", List.of())));

        // ---- YunCai channel customers: the promoter's added customers and their orders ---------------
        s.on("POST", front + "channel/customer/add", r -> {
            User u = r.user();
            Map<String, Object> in = r.map();
            for (String k : new String[]{"userName", "phone", "company"}) {
                if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
            }
            // The three fields are checked first, so phone is not null here. A second customer
            // with the same phone is refused.
            if (u.channelCustomers.stream().anyMatch(c -> in.get("phone").equals(c.get("contactPhone")))) throw new ApiError(BAD_REQUEST, "该客户已添加");
            // The request map itself is stored. The id is the count before adding plus one,
            // contactPhone copies phone, and new customers go first.
            in.put("id", u.channelCustomers.size() + 1);
            in.put("contactPhone", in.get("phone"));
            in.put("createTime", Store.now());
            u.channelCustomers.add(0, in);
            return "添加成功";
        });
        s.on("POST", front + "channel/customer/register/record", r -> {
            String k = r.s("keyword");
            // The keyword matches a substring of the name or contactPhone, and the searchType date
            // tab then filters on createTime.
            List<Map<String, Object>> list = r.user().channelCustomers.stream().filter(c -> k == null || k.isEmpty()
                    || String.valueOf(c.get("userName")).contains(k) || String.valueOf(c.get("contactPhone")).contains(k))
                    .filter(c -> searched(r, c.get("createTime"))).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), c -> c);
        });
        s.on("POST", front + "channel/customer/order/record", r -> {
            String k = r.s("keyword");
            List<Object> rows = new ArrayList<>();
            // Only customers whose contactPhone belongs to a registered user contribute. Each of
            // that user's orders must pass the date tab and a keyword match on the customer name,
            // user phone or first line's product. Rows read the first order line only.
            for (Map<String, Object> c : r.user().channelCustomers) {
                User x = st.usersByPhone.get(String.valueOf(c.get("contactPhone")));
                if (x == null) continue;
                for (Order o : x.orders) if (searched(r, o.createTime) && (k == null || k.isEmpty() || String.valueOf(c.get("userName")).contains(k)
                        || x.phone.contains(k) || o.lines.get(0).product.name.contains(k))) rows.add(m("userName", c.get("userName"), "phone", x.phone, "avatar", x.avatar,
                        "productName", o.lines.get(0).product.name, "merchantName", o.lines.get(0).product.shop.name, "createTime", o.createTime));
            }
            return page(rows, r.i("page", 1), r.i("limit", 20), o -> o);
        });

        // ---- member (YunCai) goods ---------------------------------------------------------------
        // The member category tree, three levels deep: all first-level categories, or the one a member category entry names.
        s.on("GET", "v2/product/category/yunCai/tree", r -> {
            String id = r.s("yunCaiCategoryId");
            // An empty id gives every first-level category; when findCategory gives null the whole
            // tree is returned as well.
            Store.Category c = id == null || id.isEmpty() ? null : st.findCategory(st.categories, id);
            return (c == null ? st.categories : List.of(c)).stream().map(v::category).collect(Collectors.toList());
        });
        // By member category: the deepest of third, second and first category given.
        s.on("GET", front + "yunCai/product/list/category", r -> {
            // The third category wins over the second, and the second over categoryId. An empty
            // value or "0" lists every product.
            String cid = r.s("thirdCategoryId") != null && !r.s("thirdCategoryId").isEmpty() ? r.s("thirdCategoryId")
                    : r.s("secondCategoryId") != null && !r.s("secondCategoryId").isEmpty() ? r.s("secondCategoryId") : r.s("categoryId");
            List<Product> list = st.products.stream().filter(p -> cid == null || cid.isEmpty() || "0".equals(cid) || st.inCategory(p, cid))
                    .collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), v::itemOld);
        });
        s.on("GET", "v2/cart/yunCai/num", r -> {
            // An anonymous request is answered "0". Otherwise the num of every cart line with
            // entrance YUN_CAI is summed and answered as a string.
            User u = r.optUser();
            return String.valueOf(u == null ? 0 : u.cart.stream().filter(l -> "YUN_CAI".equals(l.entrance)).mapToInt(l -> l.num).sum());
        });
        s.on("GET", "v2/promotion/coupon/yuncai/gov", r -> {
            User u = r.user();
            // Only coupons of type 2 are listed, always as page 1 of 20, whatever the request
            // asks.
            return page(u.coupons.stream().filter(c -> c.couponType == 2).collect(Collectors.toList()), 1, 20,
                    c -> m("id", c.id, "couponUserId", c.id, "couponName", c.name, "discountAmount", c.money, "thresholdAmount", c.threshold,
                            "claimed", true, "canUseTime", !c.used, "useEndTime", c.useEndTime));
        });

        // ---- distribution, allowance binding -----------------------------------------------------
        s.on("GET", front + "promoter/bindInfo", r -> m("isVerify", r.optUser() != null && r.optUser().verified, "showVerify", true,
                "publicityImage", v.img("publicity")));
        // Scanning a promoter's code binds the user to that promoter, once.
        s.on("GET", front + "qrcode/bindV2", r -> {
            User u = r.user();
            int promoter = (int) r.id("promoterUserId");
            // The promoter is looked up by id among all users. Your own code is refused, as is a
            // different promoter once bound, but scanning the same promoter again succeeds.
            User p = st.usersByPhone.values().stream().filter(x -> x.id == promoter).findFirst()
                    .orElseThrow(() -> new ApiError(NOT_FOUND, "推广员不存在"));
            if (p == u) throw new ApiError(BAD_REQUEST, "不能绑定自己");
            if (u.promoterUserId != null && u.promoterUserId != promoter) throw new ApiError(BAD_REQUEST, "已绑定其他推广员");
            u.promoterUserId = promoter;
            // The bind time is kept from the first bind, so the statistics count a user on that
            // day. bindDate in the answer is the current time on every scan.
            if (u.promoterBoundAt == null) u.promoterBoundAt = Store.now();
            return m("id", (long) u.id, "type", 1, "pid", String.valueOf(promoter), "message", "绑定成功", "bindDate", Store.now(), "isReceive", false);
        });
        // The user with the bound promoter if any; MemberHandlers adds the user's application (none: no status) and the entry switches.
        s.on("GET", front + "promoter/get/apply", r -> {
            User u = r.user();
            // With no promoter bound, pid and both promoter fields are null.
            User p = u.promoterUserId == null ? null : st.usersByPhone.values().stream().filter(x -> x.id == u.promoterUserId).findFirst().orElse(null);
            return m("userId", u.id, "phone", u.phone, "isDel", false, "pid", u.promoterUserId,
                    "promoterName", p == null ? null : p.nickname, "promoterPhone", p == null ? null : p.phone);
        });
        s.on("GET", front + "distribution/distribution/count", r -> {
            r.user();
            // All revenue figures are fixed at zero.
            return m("allRevenue", 0, "distributionRevenue", 0, "promotionRevenue", 0, "distributionCenterList", List.of());
        });
        s.on("GET", "v2/nady/order/collector/check", r -> false);
        // The centre's modules the server adds after the app's own four (each opens its url): none here.
        s.on("GET", front + "config/promotion/nav", r -> List.of());
        // The channel figures by day: paid orders of the added customers (those the order record lists), users bound by the
        // promoter's code (promotion) and customers added (promotionKaiKe).
        s.on("GET", front + "channel/promotion/statistics", r -> {
            User u = r.user();
            // today comes from Store.now()'s first ten characters and yesterday from LocalDate.
            // Both are matched as createTime prefixes, and "" matches every order, which makes the
            // total.
            String today = Store.now().substring(0, 10), yesterday = LocalDate.now().minusDays(1).toString();
            List<Order> paid = new ArrayList<>();
            for (Map<String, Object> c : u.channelCustomers) {
                User x = st.usersByPhone.get(String.valueOf(c.get("contactPhone")));
                // Only paid orders of customers who match a registered user are counted. Customer
                // phones are unique per promoter, so no user's orders are counted twice.
                if (x != null) x.orders.stream().filter(o -> o.paid).forEach(paid::add);
            }
            // These are the first-bind times of the users whose promoter is this user.
            List<String> bound = st.usersByPhone.values().stream().filter(x -> x.promoterUserId != null && x.promoterUserId == u.id)
                    .map(x -> x.promoterBoundAt).collect(Collectors.toList());
            List<String> added = u.channelCustomers.stream().map(c -> String.valueOf(c.get("createTime"))).collect(Collectors.toList());
            return m("button", List.of(), "carousel", List.of(), "order", m("today", orderFigures(paid, today),
                    "yesterday", orderFigures(paid, yesterday), "total", orderFigures(paid, "")),
                    "promotion", dayCounts(bound, today, yesterday), "promotionKaiKe", dayCounts(added, today, yesterday));
        });
        // The promotion product library: every product, filtered by keyword and price range, as RetailStoreData.
        s.on("POST", front + "qrcode/promoter/product/page", r -> {
            r.user();
            String k = r.s("keyword"), min = r.s("priceStart"), max = r.s("priceEnd");
            // brandIdList holds shop ids, and an empty list keeps every shop. Both price bounds
            // are inclusive and compared with minPrice. A non-numeric bound throws
            // NumberFormatException from BigDecimal.
            List<String> brands = r.list("brandIdList");
            List<Product> list = st.products.stream().filter(p -> k == null || k.isEmpty() || p.name.contains(k))
                    .filter(p -> brands.isEmpty() || brands.contains(String.valueOf(p.shop.id)))
                    .filter(p -> min == null || min.isEmpty() || p.minPrice().compareTo(new BigDecimal(min)) >= 0)
                    .filter(p -> max == null || max.isEmpty() || p.minPrice().compareTo(new BigDecimal(max)) <= 0)
                    .collect(Collectors.toList());
            // otPrice is taken from the product's first SKU.
            return page(list, r.i("page", 1), r.i("limit", 20), p -> m("id", p.id, "name", p.name, "image", v.img("p" + p.id),
                    "stock", p.stock(), "sales", p.sales, "price", p.minPrice(), "otPrice", p.skus.get(0).otPrice, "selfType", p.shop.self ? 1 : 0));
        });
        // The brands of the product library are the shops selling in the category asked for (all when none), with a product
        // matching the keyword, or the one shop asked for.
        s.on("POST", front + "platform/product/brand/list/v2", r -> {
            // cid falls back to categoryId. A shop is listed once, and only when at least one of
            // its products passes the category, keyword and merId filters together.
            String cid = r.s("cid") != null ? r.s("cid") : r.s("categoryId"), k = r.s("keyword"), mer = r.s("merId");
            return st.shops.stream().filter(sh -> st.products.stream().anyMatch(p -> p.shop == sh
                    && (cid == null || cid.isEmpty() || st.inCategory(p, cid)) && (k == null || k.isEmpty() || p.name.contains(k))
                    && (mer == null || mer.isEmpty() || String.valueOf(sh.id).equals(mer))))
                    .map(sh -> m("id", String.valueOf(sh.id), "name", sh.name, "isChoose", false))
                    .collect(Collectors.toList());
        });

        // ---- merchant application draft --------------------------------------------------------------
        s.on("GET", front + "merchant/drafts/info", r -> r.user().merchantDraft);
        s.on("POST", front + "merchant/save/drafts", r -> {
            // Each save replaces the whole draft with the request map.
            r.user().merchantDraft = r.map();
            return "保存成功";
        });
        s.on("GET", front + "merchant/drafts/del", r -> {
            r.user().merchantDraft = null;
            return "删除成功";
        });
        s.on("POST", front + "merchant/settled/apply/new", r -> {
            User u = r.user();
            Map<String, Object> in = r.map();
            for (String k : new String[]{"name", "realName", "phone"}) {
                if (in.get(k) == null || in.get(k).toString().isBlank()) throw new ApiError(BAD_REQUEST, "缺少字段: " + k);
            }
            // The draft is cleared on submit, and the application content itself is not kept
            // anywhere.
            u.merchantDraft = null;
            return "提交成功，请等待审核";
        });

        // ---- merchant write-off --------------------------------------------------------------------
        s.on("GET", front + "merchant/write/off/check/auth", r -> r.user().writeOffShop != null);
        s.on("GET", front + "merchant/write/off/organization/list", r -> {
            Store.Shop shop = st.shop(writeOffShop(r.user()));
            return m("merchantId", String.valueOf(shop.id), "storeName", shop.name, "image", v.img("shop" + shop.id), "contacts", r.user().nickname);
        });
        s.on("GET", front + "merchant/write/off/page/{merchantId}", r -> {
            long shop = writeOffShop(r.user());
            // A merchantId other than the user's own write-off shop is refused.
            if (shop != r.id("merchantId")) throw new ApiError(BAD_REQUEST, "无该门店核销权限");
            List<Order> done = new ArrayList<>();
            // Scans every user's orders for ones already written off whose first line's product
            // belongs to this shop.
            for (User x : st.usersByPhone.values()) for (Order o : x.orders) if (o.writeOffTime != null && shopOf(o) == shop) done.add(o);
            return page(done, r.i("page", 1), r.i("limit", 20), o -> m("id", String.valueOf(o.id), "orderNo", o.orderNo, "merchantId",
                    String.valueOf(shop), "productName", o.lines.get(0).product.name, "productPic", v.img("p" + o.lines.get(0).product.id),
                    "writeStatus", "1", "writeTime", o.writeOffTime, "createTime", o.createTime));
        });
        s.on("POST", front + "merchant/write/off", r -> {
            long shop = writeOffShop(r.user());
            if (shop != r.id("merchantId")) throw new ApiError(BAD_REQUEST, "无该门店核销权限");
            String orderNo = r.need("orderNo");
            Order o = null;
            // Searches all users' orders by number, and the last match wins. A missing order and
            // another shop's order give the same NOT_FOUND.
            for (User x : st.usersByPhone.values()) for (Order y : x.orders) if (y.orderNo.equals(orderNo)) o = y;
            if (o == null || shopOf(o) != shop) throw new ApiError(NOT_FOUND, "订单不存在");
            // The order must be both open and paid, and can be written off only once.
            if (!o.open() || !o.paid) throw new ApiError(BAD_REQUEST, "订单未支付，不能核销");
            if (o.writeOffTime != null) throw new ApiError(BAD_REQUEST, "订单已核销");
            o.writeOffTime = Store.now();
            return "核销成功";
        });
    }

    /** The real-name sheet's codes: FAIL_CODE (on to the face step), NAME_ERROR_CODE, ID_CARD_ERROR_CODE. */
    static final int FACE_REQUIRED = 100001, NAME_ERROR = 100004, ID_CARD_ERROR = 100005;

    /** A name of 2 to 20 Chinese characters, and an ID number with its check digit (GB 11643). */
    private static void identity(String name, String idNo) {
        // After trimming, the name must be 2 to 20 characters from the CJK range or the middle
        // dot.
        if (!name.trim().matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new ApiError(NAME_ERROR, "姓名格式异常");
        String no = idNo.trim().toUpperCase();
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // The loop condition tests the format on every step, so a malformed number sums nothing
        // and is rejected by the same test below.
        for (int i = 0; i < 17 && no.matches("\\d{17}[\\dX]"); i++) sum += (no.charAt(i) - '0') * w[i];
        // The weighted sum of the first 17 digits, taken mod 11, indexes the check characters. A
        // remainder of 2 expects 'X', and a lowercase x passes after toUpperCase.
        if (!no.matches("\\d{17}[\\dX]") || "10X98765432".charAt(sum % 11) != no.charAt(17)) throw new ApiError(ID_CARD_ERROR, "身份证格式异常");
    }

    /** The records' date tabs (searchType): 0 all, 1 today, 2 yesterday, 3 the last seven days. */
    private static boolean searched(BackendStub.Req r, Object time) {
        String today = LocalDate.now().toString(), yesterday = LocalDate.now().minusDays(1).toString();
        // A tab other than 1 to 3 behaves like 0, "all". Tab 3 starts seven days before today and
        // ends at today 23:59:59, so it spans eight calendar dates.
        switch (r.i("searchType", 0)) {
            case 1: return Store.within(time, today, today + " 23:59:59");
            case 2: return Store.within(time, yesterday, yesterday + " 23:59:59");
            case 3: return Store.within(time, LocalDate.now().minusDays(7).toString(), today + " 23:59:59");
            default: return true;
        }
    }

    private static void certification(Map<String, Integer> all, BackendStub.Req r) {
        // An unknown certifyId gives null, which never equals the user's id, so unknown and
        // foreign ids both give NOT_FOUND.
        if (!Integer.valueOf(r.user().id).equals(all.get(r.need("certifyId")))) throw new ApiError(NOT_FOUND, "认证记录不存在");
    }

    /** A point record's amount ("+100", "-20"). */
    private static int points(Map<String, Object> record) {
        // "+100" gives 100 and "-20" gives -20; a missing or non-numeric value throws.
        return Integer.parseInt(record.get("receivePointStr").toString().replace("+", ""));
    }

    private static List<String> ids(BackendStub.Req r) {
        List<String> ids = r.list("ids");
        // An empty ids list is refused, so the delete and collect handlers always receive at least
        // one id.
        if (ids.isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: ids");
        return ids;
    }

    /** A coupon of the user by its id, or by the number the pages take from it ("c2" or 2). */
    private static Store.Coupon coupon(User u, String id) {
        // Both "c2" and "2" find the coupon whose id is "c2".
        for (Store.Coupon c : u.coupons) if (c.id.equals(id) || c.id.equals("c" + id)) return c;
        throw new ApiError(NOT_FOUND, "补贴不存在");
    }

    private static long writeOffShop(User u) {
        // A user without a write-off shop is refused by every write-off handler except check/auth.
        if (u.writeOffShop == null) throw new ApiError(BAD_REQUEST, "无核销权限");
        return u.writeOffShop;
    }

    private static long shopOf(Order o) {
        // The shop comes from the first order line only.
        return o.lines.get(0).product.shop.id;
    }

    private static Map<String, Object> orderFigures(List<Order> orders, String day) {
        // The day is matched as a createTime prefix, so "" keeps every order. totalAmount sums
        // Order::total and is formatted by Store.money.
        List<Order> in = orders.stream().filter(o -> o.createTime.startsWith(day)).collect(Collectors.toList());
        return m("totalCount", in.size(), "totalAmount", Store.money(in.stream().map(Order::total).reduce(BigDecimal.ZERO, BigDecimal::add)));
    }

    private static Map<String, Object> dayCounts(List<String> times, String today, String yesterday) {
        // total is the count of all times, whatever the day.
        return m("todayCount", times.stream().filter(t -> t.startsWith(today)).count(),
                "yesterdayCount", times.stream().filter(t -> t.startsWith(yesterday)).count(), "total", times.size());
    }
}
