// Stand-in for the app's backend server, which can't be had here: in-memory data, loopback only.
package com.galnelix.backend;

import com.galnelix.backend.Store.ApiError;
import com.galnelix.backend.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.galnelix.backend.Store.BAD_REQUEST;
import static com.galnelix.backend.Store.NOT_FOUND;
import static com.galnelix.backend.Store.money;
import static com.galnelix.backend.Views.m;
import static com.galnelix.backend.Views.page;

/**
 * Live rooms and short videos (the media centre): comments, collects, follows, the user centre and its works,
 * uploads and their audit, the media message centre, a live room's audience, chat, gifts, products and reports,
 * and the anchor's own room. Ids of media users are the users' ids as strings; the seeded anchors are 5001, 5002.
 */
final class LiveHandlers {
    private LiveHandlers() {}

    /** One uploaded video and its audit: status "2" pending, "0" passed, "1" rejected. */
    static final class Upload {
        final String videoId, userId, name, info, url, cover, createTime = Store.now(); String status = "2", reason;
        Upload(String videoId, String userId, String name, String info, String url, String cover) {
            this.videoId = videoId; this.userId = userId; this.name = name; this.info = info; this.url = url; this.cover = cover;
        }
    }

    /** The media data the shop's Store does not hold, kept per stand-in. */
    static final class Media {
        final Map<String, List<Map<String, Object>>> comments = new LinkedHashMap<>();
        /** followee id -> follower ids, in follow order: the Store's, which the older pages' anchor follows share. */
        Map<String, Set<String>> followers;
        /** user id -> media system messages (newest last), and the counts of unread follows/system messages. */
        final Map<String, List<Map<String, Object>>> system = new LinkedHashMap<>();
        final Map<String, Integer> unreadFollows = new LinkedHashMap<>(), unreadSystem = new LinkedHashMap<>();
        final List<Upload> uploads = new ArrayList<>();
        final List<Map<String, Object>> reports = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> chat = new LinkedHashMap<>();
        final Map<String, Set<String>> audience = new LinkedHashMap<>();
        /** live id -> gift code -> count received. */
        final Map<String, Map<String, Integer>> gifts = new LinkedHashMap<>();
        /** live id -> anchor user id, for rooms users open themselves. */
        final Map<String, String> anchors = new LinkedHashMap<>();
        /** live id -> product ids shown in the room. */
        final Map<String, List<Integer>> roomProducts = new LinkedHashMap<>();
        /** "activNo/userId" -> the user's registration for that live activity. */
        final Map<String, Map<String, Object>> registrations = new LinkedHashMap<>();
        /** File digest -> its public URL, once the signed PUT arrived (its bytes are in the Store's files); digest -> file name while signed only. */
        final Map<String, String> files = new LinkedHashMap<>(), signed = new LinkedHashMap<>();
        int seq = 1;
    }

    static final String[][] GIFTS = {{"1", "flower", "鲜花"}, {"2", "heart", "爱心"}, {"3", "rocket", "火箭"}};
    static final String[][] REPORTS = {{"SPAM", "垃圾广告"}, {"VULGAR", "低俗色情"}, {"FAKE", "虚假宣传"}};

    static void register(BackendStub s, Store st, Views v) {
        Media md = st.media;
        md.followers = st.followers;
        String front = "api/front/";
        md.roomProducts.put("9001", new ArrayList<>(List.of(101, 102)));
        md.roomProducts.put("9002", new ArrayList<>(List.of(103, 104)));

        // ---- short-video feed: followed anchors' videos, collects, comments, deletes, reports ---------------------
        s.on("POST", "v2/media/video/recommend", r -> {
            List<Store.Video> all = st.videos;
            int from = 0;
            for (int i = 0; r.s("lastId") != null && i < all.size(); i++) if (all.get(i).id.equals(r.s("lastId"))) from = i + 1;
            return all.subList(from, Math.min(all.size(), from + r.i("limit", 20))).stream().map(x -> video(md, v, x, r.optUser()))
                    .collect(Collectors.toList());
        });
        s.on("POST", "v2/media/video/attention", r -> {
            String me = String.valueOf(r.user().id);
            return st.videos.stream().filter(x -> md.followers.getOrDefault(x.userId, Set.of()).contains(me))
                    .map(x -> video(md, v, x, r.optUser())).collect(Collectors.toList());
        });
        s.on("GET", "v2/media/video/collect", r -> {
            String me = String.valueOf(r.user().id);
            Store.Video x = video(st, r.need("videoId"));
            Set<String> by = x.collectedBy;
            if (Boolean.parseBoolean(r.need("isCollect")) ? by.add(me) : by.remove(me)) x.collects = by.size();
            return String.valueOf(x.collects);
        });
        s.on("DELETE", "v2/media/video/delete/{videoId}", r -> {
            String me = String.valueOf(r.user().id), id = r.need("videoId");
            Upload u = md.uploads.stream().filter(x -> x.videoId.equals(id)).findFirst().orElse(null);
            Store.Video x = st.videos.stream().filter(y -> y.id.equals(id)).findFirst().orElse(null);
            if (u == null && x == null) throw new ApiError(NOT_FOUND, "视频不存在");
            if (!me.equals(u != null ? u.userId : x.userId)) throw new ApiError(BAD_REQUEST, "只能删除自己的视频");
            md.uploads.remove(u);
            st.videos.remove(x);
            return true;
        });
        s.on("POST", "v2/media/comment/list", r -> {
            String videoId = video(st, r.need("videoId")).id, root = r.s("rootId");
            List<Map<String, Object>> all = md.comments.getOrDefault(videoId, List.of()).stream()
                    .filter(c -> root == null || root.isEmpty() ? "".equals(c.get("rootId")) : root.equals(c.get("rootId")))
                    .collect(Collectors.toList());
            String cursor = r.s("cursorId");
            int from = 0;
            for (int i = 0; cursor != null && i < all.size(); i++) if (cursor.equals(all.get(i).get("id"))) from = i + 1;
            List<Map<String, Object>> list = all.subList(from, Math.min(all.size(), from + r.i("limit", 20)));
            return m("list", list, "total", String.valueOf(all.size()));
        });
        s.on("POST", "v2/media/comment/add", r -> {
            User u = r.user();
            Store.Video x = video(st, r.need("videoId"));
            return comment(md, v, x, u, r.need("comment").trim(), r.s("rootId") == null ? "" : r.s("rootId"), r.s("refId"));
        });
        s.on("POST", "v2/media/commerce/report", r -> r.list("videoReportItemList").size());
        s.on("GET", "v2/media/report/conf", r -> page(List.of(REPORTS), 1, 20, c -> m("reason", c[1],
                "violateRuleList", List.of(m("code", c[0], "detail", c[1])))));
        s.on("PUT", "v2/media/report/initiate", r -> {
            User u = r.user();
            Map<String, Object> report = r.map();
            if (report.get("reportCode") == null && report.get("reportReason") == null) throw new ApiError(BAD_REQUEST, "请选择举报原因");
            report.put("reporter", String.valueOf(u.id));
            md.reports.add(report);
            return true;
        });

        // ---- user centre, follows, the media message centre --------------------------------------------------
        s.on("GET", "v2/media/center/info", r -> {
            String id = r.need("userId");
            User u = userById(st, id);
            int likes = st.videos.stream().filter(x -> x.userId.equals(id)).mapToInt(x -> x.likes).sum();
            int fans = md.followers.getOrDefault(id, Set.of()).size();
            long follows = md.followers.values().stream().filter(f -> f.contains(id)).count();
            String live = md.anchors.entrySet().stream().filter(e -> e.getValue().equals(id)).map(Map.Entry::getKey).findFirst().orElse("");
            return m("id", id, "userId", id, "nickName", u != null ? u.nickname : "主播" + id, "headPortrait", v.img("avatar"),
                    "background", v.img("bg"), "info", "", "tag", st.expertStatus.getOrDefault(id, 3) == 1 ? 1 : 0, "roomId", live,
                    "fansCount", String.valueOf(fans), "fansCountString", String.valueOf(fans),
                    "followCount", String.valueOf(follows), "followCountString", String.valueOf(follows),
                    "attentionCount", String.valueOf(follows), "attentionCountString", String.valueOf(follows),
                    "likeCount", String.valueOf(likes), "likeCountString", String.valueOf(likes));
        });
        s.on("POST", "v2/media/center/works", r -> {
            String id = r.need("userId");
            List<Object> works = new ArrayList<>();
            md.uploads.stream().filter(x -> x.userId.equals(id)).forEach(x -> works.add(upload(v, x)));
            st.videos.stream().filter(x -> x.userId.equals(id)).forEach(x -> works.add(video(md, v, x, r.optUser())));
            return page(works, r.i("page", 1), r.i("limit", 20), o -> o);
        });
        s.on("POST", "v2/media/center/collect", r -> {
            String id = r.need("userId");
            List<Store.Video> list = st.videos.stream().filter(x -> x.collectedBy.contains(id)).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), x -> video(md, v, x, r.optUser()));
        });
        s.on("POST", "v2/media/center/likes", r -> {
            String id = r.need("userId");
            List<Store.Video> list = st.videos.stream().filter(x -> x.likedBy.stream().anyMatch(u -> String.valueOf(u).equals(id))).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), x -> video(md, v, x, r.optUser()));
        });
        s.on("POST", "v2/media/user/follow", r -> {
            String me = String.valueOf(r.user().id), id = r.need("userId");
            if (me.equals(id)) throw new ApiError(BAD_REQUEST, "不能关注自己");
            Set<String> fans = md.followers.computeIfAbsent(id, k -> new LinkedHashSet<>());
            boolean changed = "1".equals(r.need("type")) ? fans.add(me) : fans.remove(me);
            if (changed && "1".equals(r.s("type"))) md.unreadFollows.merge(id, 1, Integer::sum);
            return changed;
        });
        s.on("GET", "v2/media/user/before/apply", r -> {
            User u = r.user();
            return m("applicationStatus", st.expertStatus.getOrDefault(String.valueOf(u.id), 3), "reality", true, "realName", u.nickname, "phoneNumber", u.phone, "identityNumber", "",
                    "front", "", "reverse", "", "groupPhoto", "", "detail", "", "authenticationMsg", "已认证");
        });
        // The expert application (ExpertApplyActivity): the three ID photos; it waits for the console (BackendStub.approveExpert).
        s.on("POST", "v2/media/user/apply", r -> {
            String me = String.valueOf(r.user().id);
            r.need("front");
            r.need("reverse");
            r.need("groupPhoto");
            if (st.expertStatus.getOrDefault(me, 3) == 1) throw new ApiError(BAD_REQUEST, "已是认证达人");
            st.expertStatus.put(me, 0);
            return "提交成功";
        });
        s.on("GET", "v2/media/message/center", r -> {
            String me = String.valueOf(r.user().id);
            List<Map<String, Object>> sys = md.system.getOrDefault(me, List.of());
            return m("followCount", md.unreadFollows.getOrDefault(me, 0), "followTime", md.followers.containsKey(me) ? Store.now() : null,
                    "systemMessage", sys.isEmpty() ? null : sys.get(sys.size() - 1).get("message"),
                    "systemTime", sys.isEmpty() ? null : sys.get(sys.size() - 1).get("messageTimeFormat"));
        });
        s.on("GET", "v2/media/message/totalCount", r -> {
            User u = r.optUser();
            if (u == null) return "0";
            String me = String.valueOf(u.id);
            return String.valueOf(md.unreadFollows.getOrDefault(me, 0) + md.unreadSystem.getOrDefault(me, 0));
        });
        s.on("GET", "v2/media/message/readFollow", r -> md.unreadFollows.remove(String.valueOf(r.user().id)) != null);
        s.on("GET", "v2/media/message/readSystem", r -> {
            String me = String.valueOf(r.user().id);
            md.system.getOrDefault(me, List.of()).forEach(g -> g.put("readFlag", 1));
            return md.unreadSystem.remove(me) != null;
        });
        s.on("POST", "v2/media/message/follow", r -> {
            String me = String.valueOf(r.user().id);
            List<String> fans = new ArrayList<>(md.followers.getOrDefault(me, Set.of()));
            return page(fans, r.i("page", 1), r.i("limit", 20), id -> {
                User f = userById(st, id);
                return m("userId", Integer.parseInt(id), "nickName", f != null ? f.nickname : "主播" + id, "headPortrait", v.img("avatar"),
                        "followTime", Store.now(), "followTimeFormat", "刚刚",
                        "isFollow", md.followers.getOrDefault(id, Set.of()).contains(me) ? 1 : 0);
            });
        });
        s.on("POST", "v2/media/message/system", r -> {
            List<Map<String, Object>> list = new ArrayList<>(md.system.getOrDefault(String.valueOf(r.user().id), List.of()));
            java.util.Collections.reverse(list);
            return page(list, r.i("page", 1), r.i("limit", 20), g -> g);
        });

        // ---- presigned uploads (object storage): sign, then PUT the bytes; a known digest is not sent again -----
        s.on("POST", "v2/file/signUploadUrl", r -> {
            String digest = r.need("digest"), name = r.need("fileName").replaceAll("[^\\w.\\-]", "_");
            if (md.files.containsKey(digest)) return m("isExist", true, "url", md.files.get(digest));
            md.signed.put(digest, name);
            return m("isExist", false, "type", "PUT", "uploadUrl", v.url("upload/" + digest + "/" + name), "url", v.url("files/" + digest + "/" + name));
        });
        s.on("PUT", "upload/{digest}/{name}", r -> {
            String digest = r.need("digest"), name = r.need("name");
            if (!name.equals(md.signed.remove(digest))) throw new ApiError(BAD_REQUEST, "上传地址未签名");
            st.files.put("files/" + digest + "/" + name, r.raw); // served at its URL (BackendStub.serve)
            md.files.put(digest, v.url("files/" + digest + "/" + name));
            return true;
        });

        // ---- uploads and their audit -------------------------------------------------------------------------
        s.on("POST", "v2/media/video/videoCreate", r -> {
            User u = r.user();
            Upload up = new Upload("u" + md.seq++, String.valueOf(u.id), r.need("name"), r.s("info") == null ? "" : r.s("info"),
                    r.need("url"), r.s("surfaceUrl") == null ? "" : r.s("surfaceUrl"));
            md.uploads.add(up);
            system(md, up.userId, "您的视频《" + up.name + "》已提交，正在审核中");
            return up.videoId;
        });
        s.on("GET", "v2/media/video/audit/log", r -> {
            String me = String.valueOf(r.user().id), status = r.s("status");
            List<Upload> mine = md.uploads.stream().filter(x -> x.userId.equals(me) && (status == null || status.equals(x.status)))
                    .collect(Collectors.toList());
            java.util.Collections.reverse(mine);
            int from = Math.min(Math.max(r.i("index", 0), 0), mine.size());
            return mine.subList(from, Math.min(mine.size(), from + r.i("limit", 20))).stream().map(x -> m("videoId", x.videoId,
                    "surfaceUrl", x.cover, "crateTime", x.createTime, "status", x.status, "reason", x.reason,
                    "upStatus", "0".equals(x.status) ? "已发布" : "未发布")).collect(Collectors.toList());
        });

        // ---- live rooms: joining, audience, chat, gifts, likes, reports, products --------------------------------
        s.on("GET", "v2/media/live/details", r -> {
            User u = r.user();
            Store.Live l = live(st, r.need("liveId"));
            if (l.status != 1) throw new ApiError(BAD_REQUEST, "直播已结束");
            l.visits++;
            Set<String> in = md.audience.computeIfAbsent(l.id, k -> new LinkedHashSet<>());
            in.add(String.valueOf(u.id));
            String anchor = anchorOf(md, l);
            User a = userById(st, anchor);
            return m("liveId", l.id, "likeCount", String.valueOf(l.likes), "total", String.valueOf(in.size()), "banned", false, "bannedTime", "",
                    "isAttention", md.followers.getOrDefault(anchor, Set.of()).contains(String.valueOf(u.id)), "showShop", true,
                    "user", m("userId", anchor, "nickName", a != null ? a.nickname : "主播" + anchor, "headPortrait", v.img("avatar")),
                    "self", m("userId", String.valueOf(u.id), "nickName", u.nickname, "headPortrait", v.img("avatar")));
        });
        s.on("GET", "v2/media/live/exit", r -> md.audience.getOrDefault(r.need("liveId"), new LinkedHashSet<>()).remove(String.valueOf(r.user().id)));
        s.on("GET", "v2/media/live/audiences", r -> {
            Store.Live l = live(st, r.need("liveId"));
            String anchor = anchorOf(md, l);
            return md.audience.getOrDefault(l.id, Set.of()).stream().map(id -> {
                User a = userById(st, id);
                return m("userId", id, "nickName", a != null ? a.nickname : id, "headPortrait", v.img("avatar"), "anchor", id.equals(anchor),
                        "attention", md.followers.getOrDefault(id, Set.of()).contains(anchor), "mute", false);
            }).collect(Collectors.toList());
        });
        s.on("GET", "v2/media/live/messages", r -> md.chat.getOrDefault(live(st, r.need("liveId")).id, List.of()));
        s.on("POST", "v2/media/live/interaction", r -> {
            User u = r.user();
            Store.Live l = live(st, r.need("liveId"));
            String type = r.need("type"), content = r.need("content");
            if ("GIFT".equals(type)) {
                if (java.util.Arrays.stream(GIFTS).noneMatch(g -> g[1].equals(content))) throw new ApiError(BAD_REQUEST, "礼物不存在");
                int n = Math.max(1, r.i("number", 1));
                md.gifts.computeIfAbsent(l.id, k -> new LinkedHashMap<>()).merge(content, n, Integer::sum);
                publish(s, l.id, type, m("roomId", l.id, "userId", String.valueOf(u.id), "userName", u.nickname, "avatar", v.img("avatar"),
                        "content", content, "num", String.valueOf(n), "giftId", java.util.Arrays.stream(GIFTS).filter(g -> g[1].equals(content)).findFirst().get()[0]));
            } else {
                md.chat.computeIfAbsent(l.id, k -> new ArrayList<>()).add(m("userId", String.valueOf(u.id), "nickName", u.nickname,
                        "headPortrait", v.img("avatar"), "content", content));
                if ("CHAT".equals(type)) publish(s, l.id, type, m("roomId", l.id, "userId", String.valueOf(u.id), "userName", u.nickname,
                        "avatar", v.img("avatar"), "content", content));
            }
            return true;
        });
        s.on("POST", "v2/media/live/gifts", r -> page(List.of(GIFTS), r.i("page", 1), r.i("limit", 20), g -> m("id", Integer.parseInt(g[0]),
                "code", g[1], "name", g[2], "picture", v.img("gift_" + g[1]), "animation", "")));
        s.wrap("PUT", "v2/media/live/like", like -> r -> {
            Object out = like.handle(r);
            Store.Live l = live(st, r.need("liveId"));
            publish(s, l.id, "LIKE", m("roomId", l.id, "userId", String.valueOf(r.user().id), "userName", r.user().nickname, "num", String.valueOf(l.likes)));
            return out;
        });
        s.on("PUT", "v2/media/live/heartbeat", r -> live(st, r.need("liveId")).status == 1);
        s.on("PUT", "v2/media/live/offline", r -> {
            Store.Live l = live(st, r.need("liveId"));
            if (!String.valueOf(r.user().id).equals(md.anchors.get(l.id))) throw new ApiError(BAD_REQUEST, "只能关闭自己的直播");
            l.status = 2;
            publish(s, l.id, "LIVE_END", m("roomId", l.id, "userId", String.valueOf(r.user().id)));
            return true;
        });
        s.on("POST", "v2/media/live/start", r -> {
            User u = r.user();
            String me = String.valueOf(u.id);
            Store.Live l = md.anchors.entrySet().stream().filter(e -> e.getValue().equals(me)).map(e -> live(st, e.getKey())).findFirst().orElse(null);
            if (l == null) {
                l = new Store.Live(String.valueOf(9100 + md.seq++), "ch" + me, u.nickname + "的直播间", 1);
                st.lives.add(l);
                md.anchors.put(l.id, me);
            }
            l.status = 1;
            return m("liveId", l.id, "name", l.title, "url", "rtmp://127.0.0.1/live/" + l.id, "banned", false, "width", "720",
                    "height", "1280", "promptMsg", "", "codeRate", 1500, "frameRate", "25");
        });
        // type 0: the rooms of the anchors the user follows (the life tab's 关注; signed out, no userId: none); 1: every open room (推荐).
        s.on("GET", "v2/media/live/users", r -> st.lives.stream().filter(l -> l.status == 1)
                .filter(l -> !"0".equals(r.s("type")) || r.s("userId") != null && md.followers.getOrDefault(anchorOf(md, l), Set.of()).contains(r.s("userId"))).map(l -> {
            String anchor = anchorOf(md, l);
            User a = userById(st, anchor);
            return m("liveId", l.id, "channelId", l.channelId, "userId", anchor, "nickName", a != null ? a.nickname : "主播" + anchor,
                    "headPortrait", v.img("avatar"), "liveUrl", v.url("live/" + l.id + ".flv"), "roomType", 0, "source", "live");
        }).collect(Collectors.toList()));
        // ---- the room's entrance: coupon lotteries the live console opened (BackendStub.openLivePromotion), and joining one ----
        s.on("GET", "v2/promotion/live/entrance", r -> {
            User u = r.optUser();
            return st.livePromotions.getOrDefault(room(st, r.need("liveId")).id, List.of()).stream().map(p -> entrance(st, p, u)).collect(Collectors.toList());
        });
        // A second join by the same user changes nothing and answers true: the app marks the lottery joined either way.
        s.on("PUT", "v2/promotion/live/participation", r -> {
            User u = r.user();
            Store.Live l = room(st, r.need("liveId"));
            String id = r.need("activityId");
            Map<String, Object> p = st.livePromotions.getOrDefault(l.id, List.of()).stream().filter(x -> id.equals(x.get("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(NOT_FOUND, "活动不存在"));
            if ((long) p.get("endsAt") <= System.currentTimeMillis()) throw new ApiError(BAD_REQUEST, "抽奖已结束");
            if (p.get("bullet") != null && md.chat.getOrDefault(l.id, List.of()).stream()
                    .noneMatch(c -> c.get("userId").equals(String.valueOf(u.id)) && c.get("content").equals(p.get("bullet")))) throw new ApiError(BAD_REQUEST, "请先发送弹幕：" + p.get("bullet"));
            Set<String> in = st.promotionParticipants.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (in.add(String.valueOf(u.id))) publish(s, l.id, "LOTTERY_PARTICIPANT_NUMBER", m("roomId", l.id, "lottery", m("id", id, "count", String.valueOf(in.size()))));
            return true;
        });
        s.on("GET", front + "live/entry/count", r -> String.valueOf(products(st, md, r.need("roomId")).size()));
        s.on("GET", front + "live/details", r -> {
            List<Store.Product> list = products(st, md, r.need("channelId"));
            return m("entries", String.valueOf(list.size()), "isLiveSignup", false, "isSignup", false, "signupUrl", "", "url", "",
                    "product", list.isEmpty() ? null : popProduct(v, list.get(0), 1));
        });
        s.on("GET", front + "live/single/info", r -> {
            List<Store.Product> list = products(st, md, r.need("roomId"));
            return list.isEmpty() ? null : v.itemOld(list.get(0));
        });
        s.on("GET", front + "live/category/list", r -> products(st, md, r.need("roomId")).stream().map(p -> p.category).distinct()
                .map(c -> m("id", c.id, "name", c.name, "icon", v.img("cat" + c.id))).collect(Collectors.toList()));
        // ---- the live activity's sign-up (the older main screen asks signed-in users who have not signed up) ----------
        s.on("GET", front + "market/isSignUp", r -> {
            User u = r.user();
            if (st.liveActivity == null) return null;
            Map<String, Object> a = new LinkedHashMap<>(st.liveActivity);
            a.put("isSignUp", md.registrations.containsKey(a.get("activNo") + "/" + u.id));
            return a;
        });
        s.on("GET", front + "market/userInfo", r -> md.registrations.get(r.need("activNo") + "/" + r.user().id));
        s.on("POST", front + "market/save/user", r -> {
            User u = r.user();
            String activNo = r.need("activNo");
            if (st.liveActivity == null || !activNo.equals(st.liveActivity.get("activNo"))) throw new ApiError(NOT_FOUND, "活动不存在");
            r.need("name");
            r.need("phone");
            md.registrations.put(activNo + "/" + u.id, r.map());
            return "报名成功";
        });
        s.on("GET", front + "live/product/list", r -> {
            String cat = r.s("categoryId"), key = r.s("keyword");
            List<Store.Product> list = products(st, md, r.need("roomId")).stream()
                    .filter(p -> cat == null || cat.isEmpty() || p.category.id.equals(cat))
                    .filter(p -> key == null || key.isEmpty() || p.name.contains(key)).collect(Collectors.toList());
            return page(list, r.i("page", 1), r.i("limit", 20), v::itemOld);
        });
    }

    /** A new comment of u on the video (with root, a reply under that first-level comment, to the comment refId), counted on the video. */
    static Map<String, Object> comment(Media md, Views v, Store.Video x, User u, String text, String root, String refId) {
        if (text.isEmpty()) throw new ApiError(BAD_REQUEST, "评论内容不能为空");
        List<Map<String, Object>> list = md.comments.computeIfAbsent(x.id, k -> new ArrayList<>());
        Map<String, Object> ref = list.stream().filter(c -> c.get("id").equals(refId)).findFirst().orElse(null);
        Map<String, Object> c = m("id", "c" + md.seq++, "videoId", x.id, "userId", String.valueOf(u.id), "nickName", u.nickname,
                "headPortrait", v.img("avatar"), "comment", text, "createTime", Store.now(), "formatDate", "刚刚",
                "isLike", 0, "likeCount", "0", "childCommentCount", "0", "level", root.isEmpty() ? 1 : 2, "myComment", 1,
                "rootId", root, "refId", refId == null ? "" : refId, "refUserId", ref == null ? "" : ref.get("userId"),
                "refNickName", ref == null ? "" : ref.get("nickName"), "refHeadPortrait", ref == null ? "" : ref.get("headPortrait"),
                "totalCount", "0", "author", x.userId.equals(String.valueOf(u.id)) ? "作者" : null);
        list.add(c);
        c.put("totalCount", String.valueOf(++x.comments));
        if (!root.isEmpty()) list.stream().filter(p -> p.get("id").equals(root)).forEach(p ->
                p.put("childCommentCount", String.valueOf(Integer.parseInt((String) p.get("childCommentCount")) + 1)));
        return c;
    }

    private static Object video(Media md, Views v, Store.Video x, User u) {
        Map<String, Object> view = v.video(x, u);
        view.put("isCollect", u != null && x.collectedBy.contains(String.valueOf(u.id)));
        view.put("attention", u != null && md.followers.getOrDefault(x.userId, Set.of()).contains(String.valueOf(u.id)));
        for (String k : new String[]{"likeCount", "viewCount", "collectCount", "commentCount"}) view.put(k + "String", view.get(k));
        return view;
    }

    private static Object upload(Views v, Upload x) {
        return m("id", x.videoId, "userId", x.userId, "name", x.name, "info", x.info, "url", x.url, "surfaceUrl", x.cover,
                "headPortrait", v.img("avatar"), "duration", 0, "auditStatus", Integer.parseInt(x.status), "likeCount", "0",
                "viewCount", "0", "collectCount", "0", "commentCount", "0", "isLike", false, "isCollect", false, "attention", false);
    }

    private static Map<String, Object> popProduct(Views v, Store.Product p, int index) {
        return m("id", p.id, "name", p.name, "image", v.img("p" + p.id), "index", index, "stock", p.stock(),
                "price", money(p.minPrice()), "discountPrice", money(p.minPrice()), "soldCount", p.sales);
    }

    private static List<Store.Product> products(Store st, Media md, String roomId) {
        return md.roomProducts.getOrDefault(roomId, List.of()).stream()
                .map(id -> st.products.stream().filter(p -> p.id == id).findFirst().orElse(null))
                .filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    /** A lottery as the room's entrance lists it (EntranceBean) to a viewer; u null: as published to the whole room (not joined). */
    static Map<String, Object> entrance(Store st, Map<String, Object> p, User u) {
        Map<String, Object> e = new LinkedHashMap<>(p);
        Set<String> in = st.promotionParticipants.getOrDefault(p.get("id"), Set.of());
        long left = Math.max(0, ((long) e.remove("endsAt") - System.currentTimeMillis()) / 1000);
        e.putAll(m("countDown", (int) left, "isEnd", left == 0, "openWinner", e.containsKey("list"), "count", String.valueOf(in.size()),
                "joinStatus", u != null && in.contains(String.valueOf(u.id)) ? 0 : 1));
        return e;
    }

    /** The draw (BackendStub.drawLivePromotion): up to prizeQuantity winners among the joined viewers get the coupon; the room is told. */
    @SuppressWarnings("unchecked")
    static List<String> draw(BackendStub s, Store st, String activityId) {
        Map<String, Object> p = st.livePromotions.values().stream().flatMap(List::stream).filter(x -> activityId.equals(x.get("id"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no lottery " + activityId));
        Map<String, Object> prize = (Map<String, Object>) p.get("prizeInfo");
        List<String> in = new ArrayList<>(st.promotionParticipants.getOrDefault(activityId, Set.of()));
        java.util.Collections.shuffle(in);
        in = in.subList(0, Math.min(in.size(), (int) prize.get("prizeQuantity")));
        List<Map<String, Object>> winners = new ArrayList<>();
        for (String id : in) {
            User w = userById(st, id);
            w.coupons.add(new Store.Coupon(activityId, (String) prize.get("prizeName"), 2, new java.math.BigDecimal((String) prize.get("price")),
                    java.math.BigDecimal.ZERO, "2099-12-31 23:59:59"));
            winners.add(m("userId", id, "nickName", w.nickname, "headPortrait", s.baseUrl() + "static/avatar.png",
                    "receivePhone", w.phone.substring(0, 3) + "****" + w.phone.substring(7)));
        }
        p.putAll(m("endsAt", System.currentTimeMillis(), "drawStatus", 1, "list", winners));
        publish(s, (String) p.get("liveId"), "LOTTERY_RESULT", m("roomId", p.get("liveId"), "lottery", entrance(st, p, null)));
        return in;
    }

    /** A message the server publishes through the broker on a room's topic, in the shape LiveRoomViewModel.handleMqttMessage reads. */
    static void publish(BackendStub s, String liveId, String type, Map<String, Object> data) {
        s.broker.publish("live:" + liveId, BackendStub.GSON.toJson(m("msgId", java.util.UUID.randomUUID().toString(),
                "msgType", type, "topic", "live:" + liveId, "createTime", Store.now(), "expire", "", "data", data)));
    }

    private static void system(Media md, String userId, String text) {
        md.system.computeIfAbsent(userId, k -> new ArrayList<>()).add(m("id", "s" + md.seq++, "message", text, "messageType", "SYSTEM",
                "readFlag", 0, "receiverId", userId, "senderId", "0", "messageTimeFormat", "刚刚"));
        md.unreadSystem.merge(userId, 1, Integer::sum);
    }

    private static String anchorOf(Media md, Store.Live l) {
        return md.anchors.getOrDefault(l.id, String.valueOf(5001 + (Integer.parseInt(l.id) % 2 == 0 ? 1 : 0)));
    }

    static User userById(Store st, String id) {
        return st.usersByPhone.values().stream().filter(u -> String.valueOf(u.id).equals(id)).findFirst().orElse(null);
    }

    private static Store.Live live(Store st, String id) {
        return st.lives.stream().filter(l -> l.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "直播间不存在"));
    }

    /** A room by its id or its channel id (the room's entrance and lotteries are asked for by channel id). */
    private static Store.Live room(Store st, String id) {
        return st.lives.stream().filter(l -> l.id.equals(id) || id.equals(l.channelId)).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "直播间不存在"));
    }

    private static Store.Video video(Store st, String id) {
        return st.videos.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "视频不存在"));
    }
}
