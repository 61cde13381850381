// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.Coupon;
import com.galnelix.backend.Store.Line;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.User;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static com.galnelix.backend.Store.money;
import static com.galnelix.backend.Views.m;

/**
 * The H5 pages the app opens in its web view, as plain HTML built from the stand-in's data: the flash sale (h5/seckill),
 * a coupon's detail (h5/coupon/{id}), an order's track (h5/track/{orderNo}), the agreements (h5/agreement/{name}) and the
 * customer service (h5/kefu);
 * and what a page of an offline package asks: the package's manifest (local/{pkg}/version.json) and its files.
 */
final class H5Handlers {
    private H5Handlers() {}

    /** An answer sent as it is, outside the app's envelope. */
    static final class Page {
        final int status; final String type; final byte[] body;

        Page(int status, String type, byte[] body) {
            this.status = status; this.type = type; this.body = body;
        }
    }

    /** The agreements the app opens (PageRouter.toProtocolPage), by name: their titles. */
    private static final Map<String, String> AGREEMENTS = new LinkedHashMap<>();

    static {
        String[] titles = {"merLoginAgreement", "用户协议", "userPrivacyAgreement", "隐私政策", "userBzqyAgreement", "消费者权益保障措施说明",
                "userCancelAccountNoticeAgreement", "账户注销须知", "talentApplicationAgreement", "达人认证服务协议", "yuncaiVip", "云采会员权益",
                "freshLifeMemberAgreement", "乐享优选会员协议", "discountMeassage", "星选会员优惠券优惠协议", "identityVerification", "实名认证协议",
                "merSettlementAgreement", "商家入驻协议", "platfromRuleAgreement", "平台政策", "presaleProductAgreement", "预售下单支付协议"};
        for (int i = 0; i < titles.length; i += 2) AGREEMENTS.put(titles[i], titles[i + 1]);
    }

    static void register(BackendStub s, Store st, Views v) {
        s.on("GET", "h5/seckill", r -> {
            Map<String, Object> sale = Handlers.seckill(st, v);
            if (sale == null) return html(200, "限时秒杀", p("本场暂无秒杀商品"));
            StringBuilder b = new StringBuilder(p("本场 " + time(sale.get("startTime")) + " - " + time(sale.get("endTime"))));
            b.append("<ul>");
            for (Object o : (List<?>) sale.get("goods")) {
                Map<?, ?> g = (Map<?, ?>) o;
                b.append("<li>").append(esc(g.get("title"))).append(" 秒杀价 ¥").append(g.get("seckillPrice")).append("/").append(esc(g.get("unitName")))
                        .append(" 原价 ¥").append(g.get("originalPrice")).append("</li>");
            }
            return html(200, "限时秒杀", b.append("</ul>").toString());
        });
        s.on("GET", "h5/coupon/{id}", r -> {
            Coupon c = coupon(st, r.optUser(), r.need("id"));
            if (c == null) return html(404, "优惠券详情", p("优惠券不存在"));
            return html(200, c.name, p((c.couponType == 2 ? "政府补贴" : "平台优惠券") + "：满" + money(c.threshold) + "元减" + money(c.money) + "元")
                    + p("有效期至 " + c.useEndTime) + p(c.used ? "已使用" : "未使用")
                    + p("使用说明：订单商品金额满" + money(c.threshold) + "元可用，每笔订单限用一张，不可兑换现金。"));
        });
        s.on("GET", "h5/track/{orderNo}", r -> {
            Order o = order(st, r.need("orderNo"));
            if (o == null) return html(404, "物流轨迹", p("订单不存在"));
            StringBuilder b = new StringBuilder(p("订单号 " + o.orderNo));
            for (Line l : o.lines) b.append(p(esc(l.product.name) + " " + esc(l.sku.sku) + " x" + l.num));
            b.append(p(o.trackingNo == null ? "商家尚未发货" : esc(o.expressCom) + " 运单号 " + esc(o.trackingNo))).append("<ul>");
            if (o.receiveTime != null) b.append("<li>").append(o.receiveTime).append(" 已签收</li>");
            if (o.shipTime != null) b.append("<li>").append(o.shipTime).append(" 已发货，").append(esc(o.expressCom)).append(" ").append(esc(o.trackingNo)).append("</li>");
            if (o.paid) b.append("<li>").append(o.payTime).append(" 商家已接单，等待发货</li>");
            b.append("<li>").append(o.createTime).append(" 订单已提交</li></ul>");
            return html(200, "物流轨迹", b.toString());
        });
        // The platform's customer service, as both generations open it (the older one adds the userId); it greets a known user.
        s.on("GET", "h5/kefu", r -> {
            User u = r.optUser() != null ? r.optUser() : LiveHandlers.userById(st, r.s("userId"));
            return html(200, "在线客服", p("您好" + (u == null ? "" : "，" + esc(u.nickname)) + "，请问有什么可以帮您？") + p("客服在线时间 09:00-21:00"));
        });
        s.on("GET", "h5/agreement/{name}", r -> {
            // The qualification certificate is a picture: the settings page shows it in the web view, the certificate page through Glide.
            if ("qualificationCertificate".equals(r.need("name"))) return new Page(200, "image/png", BackendStub.PNG);
            String title = AGREEMENTS.get(r.need("name"));
            if (title == null) return html(404, "协议", p("协议不存在"));
            return html(200, title, p("欢迎您使用本平台的服务。在使用前，请您仔细阅读并充分理解《" + title + "》的全部内容。")
                    + p("您勾选同意或继续使用相关服务，即表示您已阅读并同意《" + title + "》。如有疑问，请联系平台客服。"));
        });

        // ---- offline packages: a published package's manifest and files, beside the page's address (H5OfflinePackageManager)
        for (String prefix : new String[]{"", "h5/"}) {
            s.on("GET", prefix + "local/{pkg}/version.json", r -> {
                Map<String, Object> p = published(st, r.need("pkg"));
                if (p == null) return html(404, "离线包", p("离线包未发布"));
                return new Page(200, "application/json;charset=UTF-8", BackendStub.GSON.toJson(m("version", p.get("version"),
                        "download", p.get("download"))).getBytes(StandardCharsets.UTF_8));
            });
            s.on("GET", prefix + "local/{pkg}/{file}", r -> {
                Map<String, Object> p = published(st, r.need("pkg"));
                byte[] file = p == null ? null : unzip(st.files.get("static/h5/" + p.get("packageName") + "-" + p.get("version") + ".zip"), r.need("file"));
                if (file == null) return html(404, "离线包", p("页面不存在"));
                return new Page(200, "text/html;charset=UTF-8", file);
            });
        }
    }

    static Page html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Page(status, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String p(String text) {
        return "<p>" + text + "</p>";
    }

    static String esc(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** "HH:mm" of the flash sale's "yyyy-MM-ddTHH:mm:ss". */
    private static String time(Object at) {
        return String.valueOf(at).substring(11, 16);
    }

    /** The coupon of that id: the signed-in user's, or (the web view may send no token) the first user's holding it. */
    private static Coupon coupon(Store st, User u, String id) {
        if (u != null) for (Coupon c : u.coupons) if (c.id.equals(id)) return c;
        for (User x : st.usersByPhone.values()) for (Coupon c : x.coupons) if (c.id.equals(id)) return c;
        return null;
    }

    private static Order order(Store st, String orderNo) {
        for (User u : st.usersByPhone.values()) for (Order o : u.orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    /** The published package of that name (lib and resources being one), or null. */
    private static Map<String, Object> published(Store st, String pkg) {
        List<String> names = "lib".equals(pkg) || "resources".equals(pkg) ? List.of("lib", "resources") : List.of(pkg);
        for (Map<String, Object> p : st.h5Packages) if (names.contains(p.get("packageName"))) return p;
        return null;
    }

    private static byte[] unzip(byte[] zip, String name) {
        if (zip == null) return null;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (e.getName().equals(name)) return in.readAllBytes();
            return null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
