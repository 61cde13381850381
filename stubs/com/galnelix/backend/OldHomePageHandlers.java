// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/** Paths of the older pages: special subsidies by city, the legacy home and tab host, the older life videos and creators, local shops. */
final class OldHomePageHandlers {
    private OldHomePageHandlers() {}

    /** A city's special subsidy (SpecialSubsidyRegionItemBean), or with region 0 the allowance zone's coupon; received as the user's coupon of the same id. */
    static final class Subsidy {
        final long couponId, regionId; final String name, regionName; final int type; final BigDecimal money, threshold; int stock;
        Subsidy(long couponId, long regionId, String regionName, String name, int type, String money, String threshold, int stock) {
            this.couponId = couponId; this.regionId = regionId; this.regionName = regionName; this.name = name; this.type = type;
            this.money = new BigDecimal(money); this.threshold = new BigDecimal(threshold); this.stock = stock;
        }
    }

    static void register(BackendStub s, Store st, Views v) {
        String front = "api/front/";
        Map<String, Set<String>> following = st.followers; // anchor id -> follower user ids, shared with the media pages
        List<Subsidy> subsidies = new ArrayList<>(List.of(
                new Subsidy(301, 440300, "深圳市", "家电以旧换新补贴", 3, "500", "0", 100),
                new Subsidy(302, 440300, "深圳市", "数码产品补贴", 3, "200", "0", 0),
                new Subsidy(303, 440100, "广州市", "绿色家电补贴", 3, "300", "0", 50),
                new Subsidy(9001, 0, "", "满100减10", 1, "10", "100", 1000)));

        // ---- special subsidies: cities, a city's subsidies, one subsidy, receiving it -----------------
        s.on("GET", front + "special/subsidy/list", r -> {
            List<Map<String, Object>> cities = new ArrayList<>();
            subsidies.stream().map(x -> x.regionId).filter(id -> id > 0).distinct().forEach(id -> {
                List<Subsidy> in = subsidies.stream().filter(x -> x.regionId == id).collect(Collectors.toList());
                cities.add(m("regionId", String.valueOf(id), "regionName", in.get(0).regionName, "icon", v.img("city" + id),
                        "subsidyMoney", Store.money(in.stream().map(x -> x.money).reduce(BigDecimal.ZERO, BigDecimal::add))));
            });
            return page(cities, r.i("page", 1), r.i("limit", 20), x -> x);
        });
        s.on("GET", front + "special/subsidy/region/list", r -> {
            long city = r.id("cityId");
            List<Subsidy> in = subsidies.stream().filter(x -> x.regionId == city).collect(Collectors.toList());
            return page(in, r.i("page", 1), r.i("limit", 20), x -> m("couponId", x.couponId, "regionId", x.regionId,
                    "name", x.name, "regionName", x.regionName, "type", x.type));
        });
        s.on("GET", front + "special/subsidy/region/detail", r -> {
            Subsidy x = subsidy(subsidies, r.id("couponId"));
            User u = r.optUser();
            return m("couponId", String.valueOf(x.couponId), "name", x.name, "money", x.money, "city", x.regionName,
                    "province", "广东省", "district", "", "regionName", x.regionName, "isReceive", u != null && held(u, x),
                    "isLimited", true, "surplusPercent", x.stock, "localShopCount", st.shops.size(),
                    "localShopList", st.shops.stream().map(shop -> localShop(v, st, shop)).collect(Collectors.toList()),
                    "receiveStartTime", "2024-01-01 00:00:00", "receiveEndTime", "2099-12-31 23:59:59",
                    "useStartTime", "2024-01-01 00:00:00", "useEndTime", "2099-12-31 23:59:59", "useNotice", "限" + x.regionName + "使用",
                    "useExplain", List.of(m("type", 1, "headline", "使用规则", "content", "购买指定商品时抵扣")));
        });
        s.on("POST", front + "special/subsidy/receive/v2", r -> {
            User u = r.user();
            Subsidy x = subsidy(subsidies, r.id("couponId"));
            if (held(u, x)) throw new ApiError(BAD_REQUEST, "您已领取过该补贴");
            if (x.stock <= 0) throw new ApiError(BAD_REQUEST, "补贴已领完");
            x.stock--;
            // The app uses a special subsidy as a platform coupon (its 去使用 asks for intent_type coupon), so it is filed as one.
            u.coupons.add(new Store.Coupon(String.valueOf(x.couponId), x.name, 1, x.money, x.threshold, "2099-12-31 23:59:59"));
            return true;
        });

        // Every coupon of the stand-in can be used on every product: its categories are all second-level ones.
        s.on("GET", front + "product/category/get/second/coupon", r -> {
            r.id("cid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Category top : st.categories) {
                for (Store.Category c : top.childList) {
                    out.add(m("id", Integer.parseInt(c.id), "pid", Integer.parseInt(c.pid), "name", c.name, "icon", v.img("cat" + c.id),
                            "level", 2, "isShow", true, "sort", out.size() + 1, "childList", List.of()));
                }
            }
            return out;
        });

        // ---- legacy main and home: activities, home config and categories, video products ---------------
        Map<Integer, Set<Integer>> receivedActivities = new HashMap<>();
        s.on("GET", front + "activity/home/get", r -> {
            User u = r.optUser();
            if (u != null && receivedActivities.getOrDefault(u.id, Set.of()).contains(HOME_ACTIVITY)) return List.of();
            return List.of(m("id", HOME_ACTIVITY, "type", "second", "activityUrl", v.img("activity" + HOME_ACTIVITY),
                    "successImgUrl", v.img("activity-ok"), "successRedirectUrl", v.url("h5/activity/" + HOME_ACTIVITY)));
        });
        s.on("GET", front + "activity/home/commit/{id}", r -> {
            User u = r.user();
            if (r.id("id") != HOME_ACTIVITY) throw new ApiError(NOT_FOUND, "活动不存在");
            if (!receivedActivities.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(HOME_ACTIVITY)) throw new ApiError(BAD_REQUEST, "您已领取过该奖励");
            u.coupons.add(new Store.Coupon(String.valueOf(HOME_ACTIVITY), "新人礼包", 1, new BigDecimal("20"), new BigDecimal("99"), "2099-12-31 23:59:59"));
            return "领取成功";
        });
        s.on("GET", front + "index/home/config", r -> m("categoryTitle", "政府补贴", "isJiCai", false, "governmentSubsidyH5Url", v.url("h5/subsidy/government")));
        // The home's 政府补贴 tab: the cities' subsidies (received as government coupons), with what is left of each.
        s.on("GET", "h5/subsidy/government", r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (Subsidy x : subsidies) if (x.type != 1) b.append("<li>").append(H5Handlers.esc(x.regionName + " " + x.name)).append(" ¥")
                    .append(Store.money(x.money)).append(x.stock > 0 ? " 剩余" + x.stock + "份" : " 已领完").append("</li>");
            return H5Handlers.html(200, "政府补贴", b.append("</ul>").toString());
        });
        s.on("GET", front + "index/home/category", r -> st.categories.stream().map(v::category).collect(Collectors.toList()));
        s.on("GET", front + "index/liveByEditionType/info", r -> st.lives.stream().filter(l -> l.status == 1).findFirst()
                .map(l -> m("name", l.title, "imageUrl", v.img("live" + l.id), "imgUrl", v.img("live" + l.id), "imgWidth", 750, "imgHeight", 300,
                        "jumpType", 0, "linkUrl", "", "parameter", l.id)).orElse(null));
        // The home feed: a page of products, with the short video of the page's place among them.
        s.on("GET", front + "index/product/video/list", r -> {
            int pg = r.i("page", 1);
            Store.Video x = st.videos.get((pg - 1) % st.videos.size());
            return m("video", video(v, x, r.optUser(), following), "products", page(st.products, pg, r.i("limit", 20), v::itemOld));
        });

        // ---- life: short videos and anchors --------------------------------------------------------
        s.on("GET", front + "video/recommend", r -> page(st.videos, r.i("page", 1), r.i("limit", 10), x -> video(v, x, r.optUser(), following)));
        s.on("GET", front + "video/list", r -> page(st.videos, r.i("page", 1), r.i("limit", 10), x -> video(v, x, r.optUser(), following)));
        // By the life tab's type: 0 the 关注 tab (the videos of the anchors the user follows; none signed out), any other the 推荐 tab (all), page by page.
        s.on("GET", front + "video/category/list", r -> {
            User u = r.optUser();
            List<Store.Video> list = st.videos.stream().filter(x -> r.i("typeId", 1) != 0 || follows(following, u, x.userId)).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 10), x -> video(v, x, u, following));
        });
        s.on("GET", front + "video/follow/list", r -> {
            User u = r.user();
            return page(st.videos.stream().filter(x -> follows(following, u, x.userId)).collect(Collectors.toList()), r.i("page", 1), r.i("limit", 10),
                    x -> video(v, x, u, following));
        });
        s.on("GET", front + "anchor/video/list", r -> {
            String anchor = r.need("anchorId");
            return page(st.videos.stream().filter(x -> x.userId.equals(anchor)).collect(Collectors.toList()), r.i("page", 1), r.i("limit", 10),
                    x -> video(v, x, r.optUser(), following));
        });
        s.on("GET", front + "video/detail/{id}", r -> video(v, video(st, r.need("id")), r.optUser(), following));
        s.on("GET", front + "video/play/{videoId}", r -> ++video(st, r.need("videoId")).views);
        s.on("GET", front + "video/view/{videoId}", r -> String.valueOf(++video(st, r.need("videoId")).views));
        s.on("GET", front + "video/like/{videoId}", r -> {
            Store.Video x = video(st, r.need("videoId"));
            if (x.likedBy.add(r.user().id)) x.likes++;
            return "点赞成功";
        });
        s.on("GET", front + "video/like/cancel/{videoId}", r -> {
            Store.Video x = video(st, r.need("videoId"));
            if (x.likedBy.remove(r.user().id)) x.likes--;
            return "取消成功";
        });
        // 收藏 (the user's collection, which the media centre's user centre lists) and 分享 (counted).
        s.on("GET", front + "video/collect/{videoId}", r -> {
            Store.Video x = video(st, r.need("videoId"));
            if (x.collectedBy.add(String.valueOf(r.user().id))) x.collects = x.collectedBy.size();
            return "收藏成功";
        });
        s.on("GET", front + "video/collect/cancel/{videoId}", r -> {
            Store.Video x = video(st, r.need("videoId"));
            if (x.collectedBy.remove(String.valueOf(r.user().id))) x.collects = x.collectedBy.size();
            return "取消成功";
        });
        s.on("GET", front + "video/share/{videoId}", r -> String.valueOf(++video(st, r.need("videoId")).shares));
        // Comments: the media centre's (one store for the older and the newer pages); its ids "c<n>" read as n.
        LiveHandlers.Media md = st.media;
        s.on("POST", front + "video/reply/list", r -> {
            Store.Video x = video(st, r.need("videoId"));
            List<Map<String, Object>> roots = md.comments.getOrDefault(x.id, List.of()).stream().filter(c -> "".equals(c.get("rootId"))).collect(Collectors.toList());
            return page(roots, r.i("page", 1), r.i("limit", 10), c -> reply(c, r.optUser(), x.comments));
        });
        s.on("POST", front + "video/reply/second/list", r -> {
            Store.Video x = video(st, r.need("videoId"));
            String root = "c" + r.need("replyId");
            List<Map<String, Object>> replies = md.comments.getOrDefault(x.id, List.of()).stream().filter(c -> root.equals(c.get("rootId"))).collect(Collectors.toList());
            return page(replies, r.i("page", 1), r.i("limit", 10), c -> reply(c, r.optUser(), x.comments));
        });
        // pid 0 comments on the video, any other answers that comment (under its first-level one).
        s.on("POST", front + "video/reply", r -> {
            User u = r.user();
            Store.Video x = video(st, r.need("videoId"));
            String pid = r.i("pid", 0) == 0 ? null : "c" + r.i("pid", 0);
            Map<String, Object> ref = pid == null ? null : md.comments.getOrDefault(x.id, List.of()).stream().filter(c -> pid.equals(c.get("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(NOT_FOUND, "评论不存在"));
            String root = ref == null ? "" : "".equals(ref.get("rootId")) ? pid : (String) ref.get("rootId");
            // The page counts the new comment itself on the total it is sent.
            int before = x.comments;
            return reply(LiveHandlers.comment(md, v, x, u, r.need("content").trim(), root, pid), u, before);
        });
        // A comment's like: the request names no direction, so the user's second tap takes the like back.
        Map<String, Set<Integer>> commentLikes = new HashMap<>();
        s.on("POST", front + "video/reply/upvote", r -> {
            User u = r.user();
            Store.Video x = video(st, r.need("videoId"));
            String id = "c" + r.need("replyId");
            Map<String, Object> c = md.comments.getOrDefault(x.id, List.of()).stream().filter(k -> id.equals(k.get("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(NOT_FOUND, "评论不存在"));
            Set<Integer> by = commentLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            boolean up = by.add(u.id);
            if (!up) by.remove(u.id);
            c.put("likeCount", String.valueOf(Integer.parseInt((String) c.get("likeCount")) + (up ? 1 : -1)));
            return up ? "点赞成功" : "取消成功";
        });
        s.on("GET", front + "video/report/items", r -> List.of(m("id", 1, "label", "内容低俗"), m("id", 2, "label", "虚假宣传"), m("id", 3, "label", "其他")));
        s.on("GET", front + "anchor/info/{anchorId}", r -> anchor(v, st, r.need("anchorId"), r.optUser(), following));
        s.on("GET", front + "anchor/follow/{anchorId}", r -> {
            User u = r.user();
            anchor(v, st, r.need("anchorId"), u, following);
            if (!following.computeIfAbsent(r.s("anchorId"), k -> new LinkedHashSet<>()).add(String.valueOf(u.id))) throw new ApiError(BAD_REQUEST, "已关注");
            return "关注成功";
        });
        s.on("GET", front + "anchor/unfollow/{anchorId}", r -> {
            User u = r.user();
            if (!following.getOrDefault(r.need("anchorId"), new LinkedHashSet<>()).remove(String.valueOf(u.id))) throw new ApiError(BAD_REQUEST, "未关注");
            return "取消关注成功";
        });
        s.on("POST", front + "anchor/report", r -> {
            r.user();
            anchor(v, st, r.need("anchorId"), null, following);
            r.need("dictId");
            return "举报成功";
        });

        // ---- local shops: the shops near the located city, with a few of their products ----------------
        s.on("GET", front + "merchant/localMerchants", r -> {
            String k = r.s("keywords");
            List<Store.Shop> shops = st.shops.stream().filter(x -> k == null || k.isEmpty() || x.name.contains(k)).collect(Collectors.toList());
            return page(shops, r.i("page", 1), r.i("limit", 20), x -> localShop(v, st, x));
        });
    }

    static final int HOME_ACTIVITY = 8001;

    /** The seeded creators' profiles (sex 1 男 / 2 女, birthday, province, city), by anchor id. */
    static final Map<String, String[]> CREATORS = Map.of("5001", new String[]{"2", "1996-05-20", "浙江省", "杭州市"},
            "5002", new String[]{"1", "1988-09-01", "黑龙江省", "哈尔滨市"});

    /** LocalShopBean: a shop with a few of its products. */
    private static Map<String, Object> localShop(Views v, Store st, Store.Shop x) {
        return m("id", x.id, "name", x.name, "avatar", v.img("shop" + x.id), "isSelf", x.self ? "1" : "0", "starLevel", 4.5,
                "followerNum", "0", "isCollect", "0", "addressDetail", "本地",
                "proList", st.products.stream().filter(p -> p.shop == x).limit(3).map(v::itemOld).collect(Collectors.toList()));
    }

    /** ShortVideoItemBean: the store's video with its anchor (the uploader) and product. */
    private static Map<String, Object> video(Views v, Store.Video x, User u, Map<String, Set<String>> following) {
        return m("videoId", Integer.parseInt(x.id), "anchorId", Integer.parseInt(x.userId), "anchorName", "达人" + x.userId,
                "title", x.name, "name", x.name, "cover", v.img("video" + x.id), "avatar", v.img("avatar"),
                "videoSource", v.url("video/" + x.id + ".mp4"), "videoWidth", 720, "videoHeight", 1280,
                "upvoteCount", x.likes, "upvoteFlag", u != null && x.likedBy.contains(u.id), "collectCount", x.collects, "collectFlag", u != null && x.collectedBy.contains(String.valueOf(u.id)),
                "replyCount", x.comments, "viewCount", x.views, "viewNum", x.views, "shareCount", x.shares,
                "followFlag", follows(following, u, x.userId),
                "productId", x.product == null ? 0 : x.product.id, "productName", x.product == null ? null : x.product.name,
                "productPrice", x.product == null ? null : x.product.minPrice(), "productSalePrice", x.product == null ? null : x.product.minPrice());
    }

    /** FirstNode / SecondNode of a comment of the media centre's store, as u reads it; total: the video's comments. */
    private static Map<String, Object> reply(Map<String, Object> c, User u, int total) {
        String root = (String) c.get("rootId");
        int parent = root.isEmpty() ? 0 : Integer.parseInt(root.substring(1));
        return m("id", Integer.parseInt(((String) c.get("id")).substring(1)), "pid", parent, "parentId", parent,
                "videoId", Integer.parseInt((String) c.get("videoId")), "uid", c.get("userId"), "nickname", c.get("nickName"),
                "avatar", c.get("headPortrait"), "content", c.get("comment"), "createTime", c.get("createTime"),
                "upvoteCount", Integer.parseInt((String) c.get("likeCount")), "isUpvote", c.get("isLike"),
                "repliesCount", Integer.parseInt((String) c.get("childCommentCount")), "isPerson", u != null && c.get("userId").equals(String.valueOf(u.id)) ? 1 : 0,
                "beReplyId", c.get("refUserId"), "beReplyNickName", c.get("refNickName"), "beReplyAvatar", c.get("refHeadPortrait"), "total", total);
    }

    /** AnchorInfoBean of a video uploader; an id that uploaded nothing is unknown. */
    private static Map<String, Object> anchor(Views v, Store st, String id, User u, Map<String, Set<String>> following) {
        List<Store.Video> own = st.videos.stream().filter(x -> x.userId.equals(id)).collect(Collectors.toList());
        if (own.isEmpty()) throw new ApiError(NOT_FOUND, "达人不存在");
        long fans = following.getOrDefault(id, Set.of()).size();
        String[] p = CREATORS.getOrDefault(id, new String[]{"0", "", "", ""});
        String age = p[1].isEmpty() ? "" : String.valueOf(java.time.Period.between(java.time.LocalDate.parse(p[1]), java.time.LocalDate.now()).getYears());
        return m("id", Integer.parseInt(id), "uid", id, "anchorName", "达人" + id, "nickname", "达人" + id, "anchorAvatar", v.img("avatar"),
                "sex", p[0], "birthday", p[1], "age", age, "province", p[2], "city", p[3],
                "anchorIntro", "分享好物", "fansCount", fans, "videoCount", own.size(), "upvoteCount", own.stream().mapToInt(x -> x.likes).sum(),
                "userFollowAnchorStatus", follows(following, u, id) ? 2 : 1, "accountState", 1);
    }

    private static boolean follows(Map<String, Set<String>> following, User u, String anchor) {
        return u != null && following.getOrDefault(anchor, Set.of()).contains(String.valueOf(u.id));
    }

    private static Store.Video video(Store st, String id) {
        return st.videos.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "视频不存在"));
    }

    private static Subsidy subsidy(List<Subsidy> all, long couponId) {
        return all.stream().filter(x -> x.couponId == couponId).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "补贴不存在"));
    }

    private static boolean held(User u, Subsidy x) {
        return u.coupons.stream().anyMatch(c -> c.id.equals(String.valueOf(x.couponId)));
    }
}
