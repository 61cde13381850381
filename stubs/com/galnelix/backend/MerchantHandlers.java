// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.Order;
import com.galnelix.backend.Store.User;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Views.m;

/**
 * The merchant application's phone code and the applications on file (the user centre then reports the applicant
 * isBoss), and the write-off at the shop's counter: the buyer's pickup code (given with the order's QR card), the scan
 * of it, the order as the shop's staff see it, and the check of the codes the buyer holds before the write-off.
 */
final class MerchantHandlers {
    private MerchantHandlers() {}

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        // The farm shop's counter clerk, who scans the buyers' pickup codes.
        st.loginBySms("13900001501", st.sendSms("13900001501")).writeOffShop = 2L;

        // ---- merchant application: the phone's code, then the application on file ------------------------------
        Map<Integer, Map<String, Object>> applications = new LinkedHashMap<>();
        s.on("POST", front + "merchant/send/settled/code", r -> {
            st.sendSms(r.need("phone"));
            return "发送成功";
        });
        s.on("GET", front + "merchant/captcha/check", r -> {
            if (!r.need("captcha").equals(st.smsCodes.get(r.need("phone")))) throw new ApiError(BAD_REQUEST, "验证码错误或已失效");
            return "验证成功";
        });
        s.wrap("POST", front + "merchant/settled/apply/new", apply -> r -> {
            Object answer = apply.handle(r);
            applications.put(r.user().id, r.map());
            return answer;
        });
        s.wrap("GET", front + "user/center/polymerize/data", data -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) data.handle(r);
            d.put("isBoss", applications.containsKey(r.user().id));
            return d;
        });
        // The licence's and the ID card's photos: no OCR here, so each reads as unreadable and the pages ask for the typed fields.
        s.on("GET", front + "merchant/orc/business/license", r -> {
            r.user();
            r.need("img");
            throw new ApiError(BAD_REQUEST, "营业执照未能识别，请手动填写");
        });
        s.on("GET", front + "ocr/recognize/idCard/ocr/recognize", r -> {
            r.user();
            r.need("idCardSideImg");
            throw new ApiError(BAD_REQUEST, "身份证未能识别，请手动填写");
        });

        // ---- write-off: the buyer's pickup code, its scan, the order for the staff, the codes checked --------------
        s.wrap("POST", front + "qrcode/activate", activate -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) activate.handle(r);
            if (!"8".equals(r.s("type")) || r.s("orderNo") == null) return card;
            Order o = st.order(r.user(), r.s("orderNo"));
            while (o.pickupCode == null) {
                String code = String.valueOf(ThreadLocalRandom.current().nextLong(100_000_000_000L, 1_000_000_000_000L));
                if (byPickupCode(st, code) == null) o.pickupCode = code;
            }
            card.put("couponCode", o.pickupCode);
            card.put("code", OldMinePageHandlers.cardCode(o.pickupCode));
            return card;
        });
        s.on("POST", front + "qrcode/scan", r -> {
            long shop = staffShop(r.user());
            Order o = byPickupCode(st, r.need("content"));
            if (o == null) throw new ApiError(BAD_REQUEST, "无法识别的二维码");
            if (shopOf(o) != shop) throw new ApiError(BAD_REQUEST, "无该门店核销权限");
            return m("type", 8, "orderNo", o.orderNo, "couponCode", o.pickupCode);
        });
        s.wrap("GET", front + "order/see/other/detail/{orderNo}", detail -> r -> {
            User u = r.user();
            String orderNo = r.need("orderNo");
            if (u.orders.stream().anyMatch(o -> o.orderNo.equals(orderNo)) || u.writeOffShop == null) return detail.handle(r);
            Order o = byNo(st, orderNo);
            if (o == null || shopOf(o) != u.writeOffShop) throw new ApiError(NOT_FOUND, "订单不存在");
            return v.orderDetail(o);
        });
        // The dialog sends the scanned code (couponCode) and what the buyer tells: the last 4 digits of the phone the
        // order was placed with (writeType 1) or of the ID card (0, which the stand-in's buyers have not given).
        s.wrap("POST", front + "merchant/write/off", writeOff -> r -> {
            Order o = byNo(st, r.need("orderNo"));
            User buyer = o == null ? null : buyerOf(st, o);
            if (buyer != null && r.user().writeOffShop != null && shopOf(o) == r.user().writeOffShop) {
                if (o.pickupCode == null || !o.pickupCode.equals(r.s("couponCode"))) throw new ApiError(BAD_REQUEST, "券码无效");
                String auth = r.s("authCode");
                if (!"1".equals(r.s("writeType")) || auth == null || auth.length() != 4 || !buyer.phone.endsWith(auth)) throw new ApiError(BAD_REQUEST, "验证信息不正确");
            }
            return writeOff.handle(r);
        });
        // The shop's write-off records show the code each order was written off with.
        s.wrap("GET", front + "merchant/write/off/page/{merchantId}", records -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> page = (Map<String, Object>) records.handle(r);
            for (Object x : (List<?>) page.get("list")) {
                @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) x;
                row.put("couponCode", byNo(st, String.valueOf(row.get("orderNo"))).pickupCode);
            }
            return page;
        });
    }

    private static long staffShop(User u) {
        if (u.writeOffShop == null) throw new ApiError(BAD_REQUEST, "无核销权限");
        return u.writeOffShop;
    }

    private static long shopOf(Order o) {
        return o.lines.get(0).product.shop.id;
    }

    private static Order byNo(Store st, String orderNo) {
        for (User u : st.usersByPhone.values()) for (Order o : u.orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    private static Order byPickupCode(Store st, String code) {
        for (User u : st.usersByPhone.values()) for (Order o : u.orders) if (code.equals(o.pickupCode)) return o;
        return null;
    }

    private static User buyerOf(Store st, Order o) {
        for (User u : st.usersByPhone.values()) if (u.orders.contains(o)) return u;
        return null;
    }
}
