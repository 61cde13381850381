// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.User;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/**
 * Promoters: the user's promoter state (an application the operator approved, or a channel promoter the operator made) in the
 * user's answers, a promoter's QR card read by the scanner, and the points a promoter earns for each user bound by its code.
 * Registered after MiscHandlers, whose scan it adds to.
 */
final class PromoterHandlers {
    private PromoterHandlers() {}

    /** The points a promoter earns for each user its code binds. */
    static final int BIND_REWARD = 10;

    /** The operator approves the user's application under review (BackendStub.approvePromoter). */
    static boolean approve(Store st, User u) {
        Map<String, Object> a = u == null ? null : st.promoterApplications.get(u.id);
        if (a == null || !Integer.valueOf(0).equals(a.get("applicationStatus"))) return false;
        a.putAll(m("applicationStatus", 1, "examineTitle", "审核通过", "updateTime", Store.now()));
        u.promoter = true;
        return true;
    }

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        for (String path : new String[]{"user/center/info", "user/center/polymerize/data"}) s.wrap("GET", front + path, get -> r -> {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) get.handle(r);
            d.putAll(m("isPromoter", r.user().promoter, "isChannelPromoter", r.user().channelPromoter));
            return d;
        });

        // A promoter's QR card (qrcode/activate, the user's own card) holds "<type>-u<userId>": read by the scanner, a promoter's
        // code answers the promoter to bind to (jumpType 38); any other code is left to the scan's other readers.
        Pattern card = Pattern.compile("\\d+-u(\\d+)");
        s.wrap("POST", front + "qrcode/scanV2", scan -> r -> {
            String content = r.s("content") != null ? r.s("content") : r.s("code");
            Matcher cm = content == null ? null : card.matcher(content.trim());
            if (cm == null || !cm.matches()) return scan.handle(r);
            r.user();
            User p = LiveHandlers.userById(st, cm.group(1));
            if (p == null || !p.promoter && !p.channelPromoter) throw new ApiError(BAD_REQUEST, "该推广码无效");
            return m("jumpType", 38, "type", 0, "title", p.nickname, "promoterInfo", m("userId", p.id, "promoterName", p.nickname,
                    "promoterPhone", p.phone, "promoterAvatar", p.avatar == null ? v.img("avatar") : p.avatar));
        });
        // A new binding to an approved promoter earns the promoter its reward, dated, among its points.
        s.wrap("GET", front + "qrcode/bindV2", bind -> r -> {
            boolean bound = r.user().promoterUserId != null;
            Object answer = bind.handle(r);
            User p = LiveHandlers.userById(st, String.valueOf(r.user().promoterUserId));
            if (!bound && p != null && p.promoter) {
                Store.addPoints(p, "推广奖励", BIND_REWARD);
                p.points.get(0).put("user", r.user());
            }
            return answer;
        });
        // The reward details and figures: the points earned by binding users, those of the range given if any (a blank one: all dates).
        s.wrap("POST", front + "qrcode/integral/detail", detail -> r -> page(rewards(r.user()).stream().filter(x -> r.s("startTime") == null
                || r.s("startTime").isBlank() || Store.within(x.get("createTime"), r.s("startTime"), r.s("endTime"))).collect(Collectors.toList()), r.i("page", 1), r.i("limit", 20), x -> {
            User b = (User) x.get("user");
            return m("avatar", b.avatar == null ? v.img("avatar") : b.avatar, "nickname", b.nickname, "phone", b.phone, "unHidePhone", b.phone,
                    "title", x.get("receiveReson"), "createTime", x.get("createTime"), "integralCount", String.valueOf(BIND_REWARD),
                    "integralCountString", x.get("receivePointStr"), "integralCountColor", 0xFFE20113, "type", 1, "status", x.get("receiveReson"));
        }));
        s.wrap("POST", front + "qrcode/promotion/data", data -> r -> {
            List<Map<String, Object>> all = rewards(r.user());
            String yesterday = LocalDate.now().minusDays(1).toString();
            long before = all.stream().filter(x -> String.valueOf(x.get("createTime")).startsWith(yesterday)).count();
            return m("allIntegral", String.valueOf(all.size() * BIND_REWARD), "yesterdayIntegral", String.valueOf(before * BIND_REWARD),
                    "toConvertedIntegral", String.valueOf(all.size() * BIND_REWARD), "converted", "0", "carouselList", List.of());
        });
    }

    private static List<Map<String, Object>> rewards(User u) {
        return u.points.stream().filter(x -> x.containsKey("user")).collect(Collectors.toList());
    }
}
