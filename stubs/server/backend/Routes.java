// Stands in for the request handlers of the app's own backend server (every route of both ApiHelper interfaces),
// which can't be had here: each route does its work on the in-memory tables of Data.
package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Req;
import backend.Data.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.Im;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.BackendServer.*;

/**
 * Registers each route key, a method plus a path such as "POST users/code", with its handler in
 * map. Each handler reads request fields from Req, changes the shared tables in Data, and answers
 * with a JsonObject, with null, or with an exception built by fail. Users, posts, comments,
 * groups, parties, messages, calls, orders and ledger rows all take their ids from the single
 * counter db.seq, so no two of them share an id. Diamond transfers go through pay and earn, which
 * write the charm, wealth, diamond and income ledger rows that the users/<kind> lists and rank
 * read back.
 */
class Routes {
    /** 无需登录的接口 */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("POST users/code", "POST users/oauth", "GET users/protocol",
            "GET users/policy", "GET users/app-info", "GET system/renew", "GET region/province", "GET region/city/*", "POST upload"));
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    final Map<String, Handler> map = new HashMap<>();
    final Data db;
    final Random rnd = new SecureRandom();

    Routes(Data db) {
        this.db = db;
        // 账号
        on("POST users/code", this::code); on("POST users/oauth", this::oauth); on("POST users/bind", this::bind);
        on("GET users/check-mobile", r -> data(byMobile(r.s("mobile")) != null ? "1" : "0"));
        on("GET im/token", this::imToken); on("POST users/logout", r -> { db.tokens.remove(r.token); return null; });
        on("POST users/share", this::share);
        // 资料
        on("GET users", r -> profile(r.me, r.me)); on("GET users/view", r -> profile(user(r.id("user_id")), r.me));
        on("POST users", this::editUser); on("GET users/category", r -> data(named(Data.CATEGORIES)));
        on("POST users/set-category", this::setCategory); on("POST users/high-quality", this::applyHigh);
        on("GET users/high-quality", r -> data(Data.HIGH_INFO + (db.highApps.stream().anyMatch(a -> a.get("user_id").equals(r.me.id)) ? "<p>你的申请正在审核中</p>" : ""))); on("POST ali/ocr", this::ocr); on("POST ali/audit", this::audit);
        on("POST users/complaint", this::complaint); on("GET region/province", this::provinces); on("GET region/city/*", this::cities);
        // 关注、粉丝、好友、黑名单、匹配
        on("POST friends/attention", this::follow); on("POST friends/cancel-attention", this::unfollow);
        on("POST users/fans", r -> data(cards(page(fans(r.me.id), r), r.me, false)));
        on("POST users/attention", r -> data(cards(page(kw(followees(r.me.id), r), r), r.me, true)));
        on("POST users/friends", this::friendList); on("POST users/people", this::people);
        on("GET users/black-list", r -> data(cards(page(ids(r.me.black), r), r.me, false)));
        on("POST users/black-list-delete", r -> { r.me.black.remove(r.id("user_id")); return null; });
        on("GET friends/index", this::matchDeck); on("POST friends/pair", this::pair);
        on("POST friends/report", r -> report(r, "user", user(r.id("user_id")).id));
        // 首页
        on("GET homepage/notice", this::homeNotice); on("GET homepage/category", r -> data(named(r.i("type", 0) == 1 ? Data.GROUP_TAGS : Data.CATEGORIES)));
        on("GET homepage/people", this::nearbyPeople); on("GET homepage/merchant", this::merchants); on("GET homepage/group", this::nearbyGroups);
        on("GET homepage/dynamic", r -> feed(r, p -> contains(p.content, r.s("keywords"))));
        // 动态
        on("POST dynamic/create", this::createPost); on("GET dynamic", this::postDetail);
        on("GET users/dynamic", r -> feed(r, p -> p.uid == r.id("user_id")));
        on("GET dynamic/attention", r -> feed(r, p -> follows(r.me.id, p.uid)));
        on("GET dynamic/recommendation", r -> feed(r, p -> p.type == 1));
        on("POST dynamic/like", r -> like(r, true)); on("POST dynamic/cancel-like", r -> like(r, false));
        on("POST dynamic/delete", this::deletePost); on("POST dynamic/report", r -> report(r, "dynamic", post(r).id));
        on("GET group/dynamic", r -> { Group g = group(r.id("id")); return feed(r, p -> g.members.containsKey(p.uid)); });
        // 评论
        on("GET homepage/comment", this::comments); on("GET homepage/comment-reply", this::replies); on("POST dynamic/comment", this::comment);
        on("POST dynamic/comment-like", r -> likeComment(r, true)); on("POST dynamic/comment-cancel-like", r -> likeComment(r, false));
        // 群组
        on("POST group/create", this::createGroup); on("GET group/tag", r -> data(named(Data.GROUP_TAGS))); on("GET group", this::groupDetail);
        on("POST group/join", this::joinGroup); on("POST message/group", this::answerApply); on("POST group/invite", this::invite);
        on("POST message/invite", this::answerInvite); on("POST group/friends", this::groupFriends); on("POST group/member", this::groupMembers);
        on("POST group/update", this::updateGroup); on("POST group/update-self", this::setGroupNick);
        on("GET group/nickname", r -> { Group g = memberOf(r); String n = g.members.get(r.me.id); return data(n.isEmpty() ? r.me.nickname : n); });
        on("POST group/drop-out", this::dropGroup); on("POST group/disband", this::disband); on("POST group/manage", this::manage);
        on("GET group/get-group-id", r -> data("" + db.groups.values().stream().filter(g -> g.imCode.equals(r.s("id"))).findFirst().orElseThrow(() -> fail("群组不存在")).id));
        on("POST users/group", r -> data(groupCards(page(myGroups(r), r), r.me)));
        on("POST users/groups", r -> data(groupCards(myGroups(r), r.me)));
        // 聚会
        on("POST meeting/create", this::createParty); on("POST meeting/update", this::editParty); on("GET meeting", this::partyList);
        on("GET meeting/view", this::partyDetail); on("POST meeting/join", this::joinParty); on("POST meeting/member-quit", this::quitParty);
        on("POST meeting/member-delete", this::removeSignup); on("POST meeting/cancel", this::cancelParty);
        on("POST meeting/report", r -> report(r, "party", party(r.id("id")).id));
        // 礼物与视频通话
        on("GET friends/gift-list", this::giftList); on("POST friends/gift", this::sendGift); on("POST im/link", this::imLink);
        on("POST im/reservation", this::reserve); on("POST im/before-talking", this::beforeTalking); on("POST im/update-link", this::updateLink);
        on("POST im/status", this::canHangUp); on("POST im/consumption", this::consumption);
        on("POST im/report", r -> report(r, "call", linkByChannel(r.s("channel_id")).id)); on("GET users/check-link", this::checkLink);
        on("GET message/call", this::callList); on("GET message/missed-call", this::missedCalls);
        on("POST message/delete", r -> { Link l = db.links.get(r.id("id")); if (l == null || !inLink(l, r.me)) throw fail("通话记录不存在"); l.hiddenFor.add(r.me.id); return null; });
        // 钱包、会员、排行
        on("GET users/charge", r -> data(pkgs(Data.RECHARGE))); on("POST users/charge", r -> order(r, "diamond", Data.RECHARGE));
        on("GET users/vip", r -> data(pkgs(Data.VIP))); on("POST users/vip", r -> order(r, "vip", Data.VIP)); on("POST pay/*", this::pay);
        for (String k : new String[]{"diamond", "charm", "wealth", "income", "member"}) {
            String kind = k.equals("member") ? "vip" : k;
            on("GET users/" + k, r -> data(page(ledgerOf(r.me, kind), r).stream().map(l -> o("id", kind.equals("diamond") ? (Object) ("" + l.id) : (Object) l.id,
                    "remark", l.remark, "value", l.value, "created_at", l.created)).collect(Collectors.toList())));
            on("POST users/" + k, r -> { ledgerOf(r.me, kind).stream().filter(l -> l.id == r.id("id")).findFirst().orElseThrow(() -> fail("记录不存在")).hidden = true; return null; });
        }
        on("POST users/withdraw", this::withdraw); on("GET users/rank", this::rank);
        // 消息
        on("GET message/index", r -> data(page(mine(r.me), r).stream().map(m -> msgJson(m, r.me)).collect(Collectors.toList())));
        on("GET message/recommendation", this::recommendations); on("POST message/search", this::searchMessages);
        on("GET message/status", r -> o("unread", mine(r.me).stream().filter(m -> !m.read).count()));
        on("POST message/status", r -> { mine(r.me).forEach(m -> m.read = true); return null; });
        on("GET message/count", r -> o("data", vip(r.me) > 0 ? 999 : r.me.msgCredits));
        on("POST read", r -> { mine(r.me).stream().filter(m -> m.id == r.id("id")).forEach(m -> m.read = true); return null; });
        // 应用信息与上传
        on("GET users/app-info", r -> data(Data.ABOUT)); on("GET users/policy", r -> data(Data.POLICY));
        on("GET users/protocol", r -> data(Data.PROTOCOLS[Math.max(0, Math.min(3, r.i("type", 0)))]));
        on("GET system/renew", r -> data("" + Integer.getInteger("backend.latest.version", Data.VERSION_CODE)));
        on("GET wantu/token", r -> { String t = hex(16); db.uploadTokens.put(t, r.me.id); return data(t); });
        on("GET wantu/name/*", r -> data(r.path.substring(r.path.lastIndexOf('/') + 1) + "/" + hex(8)));
        on("POST upload", this::upload);
    }

    void on(String key, Handler h) { map.put(key, h); }

    // ================= 通用 =================
    String hex(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(Integer.toHexString(rnd.nextInt(16))); return b.toString(); }

    static String id(long v) { return "" + v; }

    static boolean contains(String s, String kw) { return kw.isEmpty() || (s != null && s.contains(kw)); }

    static List<String> split(String s) { return Arrays.stream(s.split("\\|\\||,")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }

    static String money(long fen) { return String.format("%d.%02d", fen / 100, Math.abs(fen % 100)); }

    static List<JsonObject> named(String[] names) { List<JsonObject> l = new ArrayList<>(); for (int i = 0; i < names.length; i++) l.add(o("id", id(i + 1), "name", names[i])); return l; }

    User user(long id) { User u = db.users.get(id); if (u == null) throw fail("用户不存在"); return u; }

    User byMobile(String m) { return m.isEmpty() ? null : db.users.values().stream().filter(u -> u.mobile.equals(m)).findFirst().orElse(null); }

    List<User> ids(Collection<Long> ids) { return ids.stream().map(db.users::get).filter(Objects::nonNull).collect(Collectors.toList()); }

    boolean follows(long a, long b) { return db.follows.getOrDefault(a, new LinkedHashMap<>()).containsKey(b); }

    boolean friends(long a, long b) { return follows(a, b) && follows(b, a); }

    List<User> followees(long a) { List<User> l = ids(db.follows.getOrDefault(a, new LinkedHashMap<>()).keySet()); Collections.reverse(l); return l; }

    List<User> fans(long a) {
        return db.follows.entrySet().stream().filter(e -> e.getValue().containsKey(a)).sorted((x, y) -> Long.compare(y.getValue().get(a), x.getValue().get(a)))
                .map(e -> db.users.get(e.getKey())).filter(Objects::nonNull).collect(Collectors.toList());
    }

    List<User> kw(List<User> l, Req r) { String k = r.s("keywords"); return l.stream().filter(u -> contains(u.nickname, k)).collect(Collectors.toList()); }

    static int age(User u) {
        if (u.birthday <= 0) return 0;
        return Math.max(0, Period.between(Instant.ofEpochSecond(u.birthday).atOffset(ZONE).toLocalDate(), LocalDate.now(ZONE)).getYears());
    }

    static final String[] ZODIAC = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    static final int[] EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static String constellation(User u) {
        if (u.birthday <= 0) return "";
        LocalDate d = Instant.ofEpochSecond(u.birthday).atOffset(ZONE).toLocalDate();
        int m = d.getMonthValue();
        return d.getDayOfMonth() < EDGE[m - 1] ? ZODIAC[m - 1] : ZODIAC[m];
    }

    /** 两点距离（米），任一方未定位时为 0 */
    static int dist(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) return 0;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static int dist(User u, User me) { return me == null ? 0 : dist(me.lat, me.lng, u.lat, u.lng); }

    /** 视频通话每分钟钻石数：女性用户按统一价收费 */
    static int price(User u) { return u.gender == 0 ? Data.PRICE_PER_MIN : 0; }

    static int vip(User u) { return u.vipExpiredAt > Data.now() ? u.vipLevel : 0; }

    /** 用户卡片（列表里的用户） */
    JsonObject card(User u, User me) {
        return o("id", id(u.id), "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "age", age(u), "user_level", u.userLevel,
                "userlevel", u.userLevel, "verified", u.verified, "sign", u.sign, "state", u.state, "distance", dist(u, me),
                "attention", me != null && follows(me.id, u.id), "vip_level", vip(u), "price", price(u), "merchant_type", u.merchantType,
                "tag", u.tag, "star_resident", u.starResident);
    }

    List<JsonObject> cards(List<User> l, User me, boolean wrap) { return l.stream().map(u -> wrap ? o("user", card(u, me)) : card(u, me)).collect(Collectors.toList()); }

    int rankOf(User u, boolean charm) {
        int v = charm ? u.charm : u.wealth;
        // 与 rank 同一规则：值相同时先注册的在前
        return v <= 0 ? 0 : 1 + (int) db.users.values().stream().filter(x -> (charm ? x.charm : x.wealth) > v
                || (charm ? x.charm : x.wealth) == v && x.id < u.id).count();
    }

    /** 个人资料（users/view、GET users、POST users 的回包） */
    JsonObject profile(User u, User me) {
        JsonObject j = card(u, me);
        boolean self = me != null && me.id == u.id;
        List<Group> gs = db.groups.values().stream().filter(g -> g.members.containsKey(u.id)).collect(Collectors.toList());
        JsonObject more = o("codes", u.codes, "birthday", id(u.birthday), "constellation", constellation(u), "hometown", u.hometown,
                "province", u.province, "city", u.city, "job", u.job, "movie", u.movie, "music", u.music, "book", u.book, "feeling", u.feeling,
                "photo", u.photos, "mobile", u.mobile, "wechat", u.wechat, "qq", u.qq, "weibo", u.weibo, "distance", id(dist(u, me)),
                "name", self ? u.realName : "", "id_card", self ? u.idCard : "", "vip_expired_at", u.vipExpiredAt, "category", u.category,
                "charm", u.charm, "charm_rank", rankOf(u, true), "wealth", u.wealth, "wealth_rank", rankOf(u, false),
                "diamond", self ? u.diamond : 0, "income", self ? money(u.incomeFen) : "0.00",
                "friends_count", followees(u.id).stream().filter(x -> follows(x.id, u.id)).count(), "fans_count", fans(u.id).size(),
                "attention_count", followees(u.id).size(), "group_count", gs.size(),
                "dynamic_count", db.posts.values().stream().filter(p -> p.uid == u.id).count(), "group", groupCards(gs, me));
        more.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    // ================= 账号 =================
    JsonObject code(Req r) {
        String m = r.s("mobile");
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        long now = Data.now();
        String[] c = db.codes.get(m);
        if (c == null || now - Long.parseLong(c[2]) >= 60 || now > Long.parseLong(c[1])) // 60 秒内重发同一个验证码
            db.codes.put(m, c = new String[]{String.format("%06d", rnd.nextInt(1000000)), id(now + 600), id(now)});
        System.out.println("SMS code for " + m + ": " + c[0]);
        return null;
    }

    void checkCode(String mobile, String code) {
        String[] c = db.codes.get(mobile);
        if (c == null || !c[0].equals(code) || Data.now() > Long.parseLong(c[1])) throw fail("验证码错误或已过期");
        db.codes.remove(mobile);
    }

    User newUser() {
        User u = new User();
        u.id = db.seq++;
        u.codes = id(100000 + u.id);
        db.users.put(u.id, u);
        return u;
    }

    static Oauth oauthOf(int type, String uid, String name, String other) { Oauth a = new Oauth(); a.type = type; a.uid = uid; a.name = name; a.other = other; return a; }

    JsonObject auth(User u) {
        String t = hex(32);
        db.tokens.put(t, u.id);
        List<JsonObject> oa = u.oauths.stream().map(a -> o("type", a.type, "external_uid", a.uid, "external_name", a.name)).collect(Collectors.toList());
        return o("token", t, "user", o("id", id(u.id), "nickname", u.nickname, "avatar", u.avatar, "birthday", id(u.birthday), "gender", id(u.gender),
                "category", u.category, "income", money(u.incomeFen), "mobile", u.mobile, "reg_time", u.createdAt, "oauths", oa));
    }

    JsonObject oauth(Req r) {
        int type = r.i("type", 0);
        String uid = r.s("external_uid"), other = r.s("other");
        User u;
        if (type == 1) {
            checkCode(uid, r.s("token"));
            u = byMobile(uid);
            if (u == null) {
                u = newUser();
                u.mobile = uid;
                u.nickname = "用户" + uid.substring(7);
                u.oauths.add(oauthOf(1, uid, uid, ""));
            }
        } else if (type >= 2 && type <= 4) {
            if (uid.isEmpty()) throw fail("授权失败，请重试");
            u = db.users.values().stream().filter(x -> x.oauths.stream().anyMatch(a -> a.type == type && (a.uid.equals(uid)
                    || (type == 4 && !other.isEmpty() && other.equals(a.other))))).findFirst().orElse(null);
            if (u == null) {
                u = newUser();
                u.nickname = r.s("external_name").isEmpty() ? "用户" + u.codes : r.s("external_name");
                if (!r.s("avatar").isEmpty()) u.avatar = r.s("avatar");
                u.gender = r.i("gender", 0) == 1 ? 1 : 0;
                u.oauths.add(oauthOf(type, uid, r.s("external_name"), other));
            }
        } else throw fail("不支持的登录方式");
        return auth(u);
    }

    JsonObject bind(Req r) {
        String m = r.s("external_uid");
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        checkCode(m, r.s("token"));
        User me = r.me, other = byMobile(m);
        if (other != null && other != me) { // 手机号已有账号：把第三方登录并入该账号
            db.tokens.remove(r.token);
            me.oauths.stream().filter(a -> a.type != 1).forEach(other.oauths::add);
            me.oauths.removeIf(a -> a.type != 1);
            return auth(other);
        }
        me.oauths.removeIf(a -> a.type == 1);
        me.oauths.add(0, oauthOf(1, m, m, ""));
        me.mobile = m;
        return auth(me);
    }

    JsonObject imToken(Req r) {
        if (r.me.imToken.isEmpty()) r.me.imToken = hex(32);
        Im.get().updateUser(id(r.me.id), r.me.nickname, r.me.avatar); // 云信帐号的昵称与头像
        return o("token", r.me.imToken, "accid", id(r.me.id));
    }

    JsonObject share(Req r) {
        long day = (Data.now() + 8 * 3600) / 86400;
        if (r.me.shareDay == day) return null;
        r.me.shareDay = day;
        r.me.diamond += 1;
        r.me.msgCredits += 5;
        ledger(r.me.id, "diamond", "+1", "每日分享奖励");
        throw new Fail(201, "每天第一次分享APP可免费获得5条聊天消息发送数和1个钻石");
    }

    // ================= 资料 =================
    JsonObject editUser(Req r) {
        User u = r.me;
        if (r.has("nickname")) { if (r.s("nickname").isEmpty()) throw fail("昵称不能为空"); u.nickname = r.s("nickname"); }
        if (!r.s("avatar").isEmpty()) u.avatar = r.s("avatar");
        if (r.has("gender")) u.gender = r.i("gender", 0) == 1 ? 1 : 0;
        if (r.id("birthday") >= 0) { if (r.id("birthday") > Data.now()) throw fail("生日不能晚于今天"); u.birthday = r.id("birthday"); }
        if (r.has("lat") && r.has("lng")) {
            try { u.lat = Double.parseDouble(r.s("lat")); u.lng = Double.parseDouble(r.s("lng")); } catch (NumberFormatException e) { throw fail("定位信息有误"); }
        }
        if (r.has("address")) u.hometown = r.s("address");
        if (r.has("province")) u.province = r.i("province", 0);
        if (r.has("city")) u.city = r.i("city", 0);
        if (r.has("feeling")) u.feeling = Math.max(0, Math.min(4, r.i("feeling", 0)));
        if (r.has("job")) u.job = r.s("job");
        if (r.has("movie")) u.movie = r.s("movie");
        if (r.has("music")) u.music = r.s("music");
        if (r.has("book")) u.book = r.s("book");
        if (r.has("sign")) u.sign = r.s("sign");
        if (r.has("photo")) u.photos = split(r.s("photo"));
        if (r.has("state")) u.state = Math.max(0, Math.min(3, r.i("state", 0)));
        if (r.has("wechat")) u.wechat = r.s("wechat");
        if (r.has("qq")) u.qq = r.s("qq");
        if (r.has("weibo")) u.weibo = r.s("weibo");
        if (r.has("push_cid")) u.pushCid = r.s("push_cid");
        if (!u.imToken.isEmpty()) Im.get().updateUser(id(u.id), u.nickname, u.avatar);
        return profile(u, u);
    }

    JsonObject setCategory(Req r) {
        List<String> picks = split(r.s("category"));
        if (picks.isEmpty() || picks.size() > 3) throw fail("请选择1到3个兴趣标签");
        for (String p : picks) if (!p.matches("\\d+") || Integer.parseInt(p) < 1 || Integer.parseInt(p) > Data.CATEGORIES.length) throw fail("兴趣标签不存在");
        r.me.category = String.join("||", picks);
        return null;
    }

    JsonObject applyHigh(Req r) {
        List<String> imgs = split(r.s("image"));
        if (imgs.isEmpty()) throw fail("请上传认证图片");
        if (db.highApps.stream().anyMatch(a -> a.get("user_id").equals(r.me.id) && a.get("status").equals(0))) throw fail("申请审核中，请耐心等待");
        db.highApps.add(new HashMap<>(Map.of("user_id", r.me.id, "images", imgs, "status", 0, "created_at", Data.now())));
        return null;
    }

    /** 身份证识别：用 tesseract（chi_sim）读出姓名与 18 位号码 */
    JsonObject ocr(Req r) {
        String text = "";
        try {
            File f = File.createTempFile("idcard", ".jpg");
            Files.write(f.toPath(), Base64.getMimeDecoder().decode(r.s("body").replaceFirst("^data:[^,]*,", "")));
            ProcessBuilder pb = new ProcessBuilder("tesseract", f.getPath(), "stdout", "-l", "chi_sim", "--psm", "6").redirectError(ProcessBuilder.Redirect.DISCARD);
            pb.environment().put("OMP_THREAD_LIMIT", "1"); // 多线程在繁忙的机器上反而慢上百倍
            Process p = pb.start();
            text = new String(p.getInputStream().readAllBytes(), "UTF-8");
            p.waitFor(60, java.util.concurrent.TimeUnit.SECONDS);
            f.delete();
        } catch (Exception e) { /* 没有 tesseract 或图片无效 */ }
        String flat = text.replaceAll("[ \\t]", "");
        Matcher num = Pattern.compile("\\d{17}[\\dXx]").matcher(flat), name = Pattern.compile("姓名([\\u4e00-\\u9fa5·]{2,})").matcher(flat);
        if (!num.find() || !name.find()) throw fail("未识别到身份证信息，请重新拍摄");
        return data(o("name", name.group(1), "number", num.group().toUpperCase()));
    }

    static boolean idCardOk(String s) {
        if (!s.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == s.charAt(17);
    }

    JsonObject audit(Req r) {
        String card = r.s("idcard").toUpperCase();
        if (r.s("name").isEmpty() || !idCardOk(card)) throw fail("身份证信息有误");
        if (split(r.s("imgs")).size() < 2) throw fail("请上传身份证正反面");
        r.me.realName = r.s("name");
        r.me.idCard = card;
        r.me.idImgs = r.s("imgs");
        r.me.verified = 1;
        return null;
    }

    JsonObject complaint(Req r) {
        if (r.s("content").isEmpty()) throw fail("请输入内容");
        db.complaints.add(Map.of("user_id", r.me.id, "content", r.s("content"), "created_at", Data.now()));
        return null;
    }

    JsonObject provinces(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < Data.REGIONS.length; i++) l.add(o("id", i + 2, "region_name", Data.REGIONS[i][0]));
        return data(l);
    }

    JsonObject cities(Req r) {
        String last = r.path.substring(r.path.lastIndexOf('/') + 1);
        int p = last.matches("\\d{1,3}") ? Integer.parseInt(last) - 2 : -1;
        if (p < 0 || p >= Data.REGIONS.length) throw fail("省份不存在");
        List<JsonObject> l = new ArrayList<>();
        for (int i = 1; i < Data.REGIONS[p].length; i++) l.add(o("id", (p + 2) * 100 + i, "region_name", Data.REGIONS[p][i]));
        return data(l);
    }

    JsonObject report(Req r, String target, long targetId) {
        int t = r.i("report_type", -1);
        if (t < 0 || t > 5) throw fail("请选择举报类型");
        db.reports.add(new HashMap<>(Map.of("reporter", r.me.id, "target", target, "target_id", targetId, "report_type", t,
                "content", r.s("content"), "images", split(r.s("image")), "group_id", r.s("id"), "created_at", Data.now())));
        return null;
    }

    // ================= 社交 =================
    Msg msg(long to, long from, int type, String title, String message) {
        Msg m = new Msg();
        m.id = db.seq++; m.to = to; m.from = from; m.type = type; m.title = title; m.message = message;
        db.msgs.add(m);
        return m;
    }

    List<Msg> mine(User me) { List<Msg> l = db.msgs.stream().filter(m -> m.to == me.id).collect(Collectors.toList()); Collections.reverse(l); return l; }

    JsonObject msgJson(Msg m, User me) {
        User from = db.users.get(m.from);
        Group g = db.groups.get(m.groupId);
        return o("id", id(m.id), "to_user_id", id(m.to), "type", m.type, "title", m.title, "message", m.message, "created_at", m.created,
                "status", m.status, "user", from == null ? JsonNull.INSTANCE : card(from, me), "group_id", m.groupId == 0 ? "" : id(m.groupId),
                "group", g == null ? JsonNull.INSTANCE : o("id", id(g.id), "name", g.name, "avatar", g.avatar), "reason", m.reason,
                "dynamic_id", m.dynamicId == 0 ? "" : id(m.dynamicId));
    }

    JsonObject follow(Req r) {
        User u = user(r.id("user_id"));
        if (u.id == r.me.id) throw fail("不能关注自己");
        if (!follows(r.me.id, u.id)) {
            db.follows.computeIfAbsent(r.me.id, k -> new LinkedHashMap<>()).put(u.id, Data.now());
            msg(u.id, r.me.id, 7, "新的关注", r.me.nickname + " 关注了你");
        }
        return null;
    }

    JsonObject unfollow(Req r) {
        User u = user(r.id("user_id"));
        if (db.follows.getOrDefault(r.me.id, new LinkedHashMap<>()).remove(u.id) == null) throw fail("尚未关注");
        return null;
    }

    JsonObject friendList(Req r) {
        long gid = r.id("group_id");
        Group g = gid > 0 ? group(gid) : null;
        return data(cards(page(kw(followees(r.me.id), r).stream().filter(u -> follows(u.id, r.me.id) && (g == null || !g.members.containsKey(u.id)))
                .collect(Collectors.toList()), r), r.me, true));
    }

    List<User> others(User me) { return db.users.values().stream().filter(u -> u.id != me.id && !u.black.contains(me.id)).collect(Collectors.toList()); }

    JsonObject people(Req r) {
        String k = r.s("keywords");
        if (k.isEmpty()) return data(new ArrayList<>());
        return data(cards(others(r.me).stream().filter(u -> u.nickname.contains(k) || u.codes.equals(k) || u.mobile.equals(k)).collect(Collectors.toList()), r.me, false));
    }

    /** 性别、年龄、距离、会员筛选（0/空 表示不限） */
    Predicate<User> filter(Req r) {
        int g = r.i("gender", 2), from = r.i("start_age", 0), to = r.i("end_age", 0), d = r.i("distance", 0), member = r.i("member", 0);
        return u -> (g != 0 && g != 1 || u.gender == g) && age(u) >= from && (to <= 0 || age(u) <= to)
                && (d <= 0 || dist(u, r.me) <= d) && (member != 1 || vip(u) > 0);
    }

    JsonObject matchDeck(Req r) {
        Map<Long, Integer> swiped = db.swipes.getOrDefault(r.me.id, Map.of());
        return data(cards(others(r.me).stream().filter(u -> !swiped.containsKey(u.id)).filter(filter(r)).limit(20).collect(Collectors.toList()), r.me, false));
    }

    JsonObject pair(Req r) {
        User u = user(r.id("user_id"));
        if (u.id == r.me.id) throw fail("不能匹配自己");
        int type = r.i("type", 1) == 0 ? 0 : 1;
        db.swipes.computeIfAbsent(r.me.id, k -> new HashMap<>()).put(u.id, type);
        boolean mutual = type == 0 && Integer.valueOf(0).equals(db.swipes.getOrDefault(u.id, Map.of()).get(r.me.id));
        if (mutual) { msg(u.id, r.me.id, 7, "匹配成功", "你和 " + r.me.nickname + " 相互喜欢"); }
        return data(mutual ? 1 : 0);
    }

    // ================= 首页 =================
    JsonObject homeNotice(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = db.notices.size() - 1; i >= 0 && l.size() < 20; i--) {
            Notice n = db.notices.get(i);
            User u = db.users.get(n.uid);
            if (u != null) l.add(o("type", n.type, "img", n.img.isEmpty() ? "" : r.url(n.img), "message", n.message, "user", o("nickname", u.nickname, "avatar", u.avatar)));
        }
        return data(l);
    }

    JsonObject nearbyPeople(Req r) {
        int cat = r.i("category_id", 0);
        String k = r.s("keywords");
        List<User> l = others(r.me).stream().filter(filter(r)).filter(u -> cat <= 0 || split(u.category).contains(id(cat)))
                .filter(u -> k.isEmpty() || u.nickname.contains(k) || u.codes.equals(k)).collect(Collectors.toList());
        l.sort(r.i("type", 0) == 1 ? Comparator.comparingLong((User u) -> -u.createdAt) : Comparator.comparingInt((User u) -> dist(u, r.me)));
        return data(cards(page(l, r), r.me, false));
    }

    JsonObject merchants(Req r) {
        List<User> l = others(r.me).stream().filter(u -> u.merchantType == 1).sorted(Comparator.comparingInt(u -> dist(u, r.me))).collect(Collectors.toList());
        return data(cards(page(l, r), r.me, false));
    }

    // ================= 动态 =================
    boolean visible(Post p, User me) {
        if (p.uid == me.id) return true;
        User a = db.users.get(p.uid);
        if (a == null || a.black.contains(me.id)) return false;
        switch (p.perm) {
            case 1: return friends(p.uid, me.id);
            case 2: return !p.hidden.contains(me.id);
            case 3: return false;
            default: return true;
        }
    }

    Post post(Req r) { Post p = db.posts.get(r.id("id")); if (p == null || !visible(p, r.me)) throw fail("动态不存在或已删除"); return p; }

    long commentCount(long postId) { return db.comments.values().stream().filter(c -> c.postId == postId).count(); }

    JsonObject dyn(Post p, User me) {
        User a = db.users.get(p.uid);
        long cn = commentCount(p.id);
        int d = dist(a, me);
        return o("id", id(p.id), "type", p.type, "content", p.content, "imgs", p.imgs, "video", p.video, "created_at", p.created, "distance", d,
                "like", p.likes.contains(me.id), "browse_number", p.browse, "like_number", p.likes.size(), "comment_number", cn,
                "browsenumber", p.browse, "likenumber", p.likes.size(), "commentnumber", cn, "user", card(a, me));
    }

    JsonObject feed(Req r, Predicate<Post> f) {
        List<Post> l = db.posts.values().stream().filter(p -> visible(p, r.me) && f.test(p)).collect(Collectors.toList());
        Collections.reverse(l);
        return data(page(l, r).stream().map(p -> dyn(p, r.me)).collect(Collectors.toList()));
    }

    JsonObject createPost(Req r) {
        Post p = new Post();
        p.type = r.i("type", -1);
        p.perm = r.i("permission_type", 0);
        p.content = r.s("content");
        p.imgs = split(r.s("images"));
        p.video = r.s("video");
        if (p.type < 0 || p.type > 2 || p.perm < 0 || p.perm > 3) throw fail("参数错误");
        if (p.content.length() > 150) throw fail("内容不能超过150字");
        if (p.type == 0 && (p.imgs.isEmpty() || p.imgs.size() > 9)) throw fail("请选择1到9张图片");
        if (p.type == 1 && (p.video.isEmpty() || p.imgs.isEmpty())) throw fail("请上传视频");
        if (p.type == 2 && (p.content.isEmpty() || !p.imgs.isEmpty())) throw fail("请输入内容");
        if (p.perm == 2) split(r.s("user_id")).forEach(s -> { try { p.hidden.add(Long.parseLong(s)); } catch (NumberFormatException e) { throw fail("参数错误"); } });
        p.id = db.seq++;
        p.uid = r.me.id;
        db.posts.put(p.id, p);
        return null;
    }

    JsonObject postDetail(Req r) {
        Post p = post(r);
        p.browse++;
        return dyn(p, r.me);
    }

    JsonObject like(Req r, boolean on) {
        Post p = post(r);
        if (on && !p.likes.add(r.me.id)) throw fail("已经点过赞了");
        if (!on && !p.likes.remove(r.me.id)) throw fail("还没有点赞");
        if (on && p.uid != r.me.id) msg(p.uid, r.me.id, 6, "新的点赞", r.me.nickname + " 赞了你的动态").dynamicId = p.id;
        return null;
    }

    JsonObject deletePost(Req r) {
        Post p = post(r);
        if (p.uid != r.me.id) throw fail("只能删除自己的动态");
        db.posts.remove(p.id);
        db.comments.values().removeIf(c -> c.postId == p.id);
        return null;
    }

    // ================= 评论 =================
    JsonObject commentJson(Comment c, User me, boolean withReplies) {
        User u = db.users.get(c.uid), to = db.users.get(c.replyUid);
        JsonObject j = o("id", id(c.id), "comment", c.text, "created_at", c.created, "distance", dist(u, me), "like", c.likes.contains(me.id),
                "likecount", c.likes.size(), "user", card(u, me), "replyuser", to == null ? JsonNull.INSTANCE : o("id", id(to.id), "nickname", to.nickname));
        if (withReplies) j.add("reply", el(replyList(c.id).stream().map(x -> commentJson(x, me, false)).collect(Collectors.toList())));
        return j;
    }

    List<Comment> replyList(long cid) { return db.comments.values().stream().filter(c -> c.referId == cid).collect(Collectors.toList()); }

    JsonObject comments(Req r) {
        Post p = post(r);
        List<Comment> l = db.comments.values().stream().filter(c -> c.postId == p.id && c.referId == 0).collect(Collectors.toList());
        Collections.reverse(l);
        return data(page(l, r).stream().map(c -> commentJson(c, r.me, true)).collect(Collectors.toList()));
    }

    JsonObject replies(Req r) {
        Comment c = db.comments.get(r.id("id"));
        if (c == null || !db.posts.containsKey(c.postId) || !visible(db.posts.get(c.postId), r.me)) throw fail("评论不存在");
        return data(page(replyList(c.id), r).stream().map(x -> commentJson(x, r.me, false)).collect(Collectors.toList()));
    }

    JsonObject comment(Req r) {
        Post p = post(r);
        Comment c = new Comment();
        c.text = r.s("comment");
        if (c.text.isEmpty()) throw fail("请输入评论内容");
        if (r.has("refer_id")) {
            Comment ref = db.comments.get(r.id("refer_id"));
            if (ref == null || ref.postId != p.id) throw fail("评论不存在");
            c.referId = ref.referId == 0 ? ref.id : ref.referId;
            if (r.has("user_id")) c.replyUid = user(r.id("user_id")).id;
        }
        c.id = db.seq++;
        c.postId = p.id;
        c.uid = r.me.id;
        db.comments.put(c.id, c);
        long notify = c.replyUid != 0 ? c.replyUid : c.referId != 0 ? db.comments.get(c.referId).uid : p.uid;
        if (notify != r.me.id) msg(notify, r.me.id, 6, c.referId == 0 ? "新的评论" : "新的回复", r.me.nickname + "：" + c.text).dynamicId = p.id;
        return null;
    }

    JsonObject likeComment(Req r, boolean on) {
        Comment c = db.comments.get(r.id("id"));
        if (c == null) throw fail("评论不存在");
        if (on && !c.likes.add(r.me.id)) throw fail("已经点过赞了");
        if (!on && !c.likes.remove(r.me.id)) throw fail("还没有点赞");
        return null;
    }

    // ================= 群组 =================
    Group group(long id) { Group g = db.groups.get(id); if (g == null) throw fail("群组不存在"); return g; }

    Group memberOf(Req r) { Group g = group(r.id("id")); if (!g.members.containsKey(r.me.id)) throw fail("你不是该群成员"); return g; }

    Group ownerOf(Req r, String idKey) { Group g = group(r.id(idKey)); if (g.owner != r.me.id) throw fail("只有群主可以操作"); return g; }

    int gdist(Group g, User me) { return dist(me.lat, me.lng, g.lat, g.lng); }

    JsonObject grp(Group g, User me) {
        return o("id", id(g.id), "name", g.name, "avatar", g.avatar, "member", g.members.size(), "content", g.content, "distance", gdist(g, me),
                "join", g.members.containsKey(me.id), "lord", g.owner == me.id, "codes", g.codes, "im_code", g.imCode);
    }

    List<JsonObject> groupCards(List<Group> l, User me) { return l.stream().map(g -> grp(g, me)).collect(Collectors.toList()); }

    List<Group> myGroups(Req r) {
        String k = r.s("keywords");
        return db.groups.values().stream().filter(g -> g.members.containsKey(r.me.id) && contains(g.name, k)).collect(Collectors.toList());
    }

    JsonObject nearbyGroups(Req r) {
        String k = r.s("keywords");
        int tag = r.i("category_id", 0);
        List<Group> l = db.groups.values().stream().filter(g -> (k.isEmpty() || g.name.contains(k) || g.codes.equals(k)) && (tag <= 0 || g.tagId == tag))
                .sorted(Comparator.comparingInt(g -> gdist(g, r.me))).collect(Collectors.toList());
        return data(groupCards(page(l, r), r.me));
    }

    JsonObject createGroup(Req r) {
        Group g = new Group();
        g.name = r.s("name");
        g.avatar = r.s("avatar");
        g.content = r.s("content");
        g.address = r.s("address");
        g.tagId = r.i("tag", 0);
        if (g.name.isEmpty() || g.avatar.isEmpty()) throw fail("请设置群名称和群头像");
        if (g.tagId < 1 || g.tagId > Data.GROUP_TAGS.length) throw fail("请选择群类型");
        try { g.lat = Double.parseDouble(r.s("lat")); g.lng = Double.parseDouble(r.s("lng")); } catch (NumberFormatException e) { g.lat = r.me.lat; g.lng = r.me.lng; }
        g.id = db.seq++;
        g.codes = id(200000 + g.id);
        g.imCode = id(3000000 + g.id);
        g.owner = r.me.id;
        g.members.put(r.me.id, "");
        db.groups.put(g.id, g);
        return null;
    }

    JsonObject groupDetail(Req r) {
        Group g = group(r.id("id"));
        List<JsonObject> ms = new ArrayList<>();
        int man = 0;
        List<Long> order = new ArrayList<>(g.members.keySet());
        order.remove(g.owner);
        order.add(0, g.owner);
        for (long uid : order) { User u = user(uid); man += u.gender; ms.add(o("name", g.members.get(uid).isEmpty() ? u.nickname : g.members.get(uid), "user", card(u, r.me))); }
        JsonObject j = grp(g, r.me);
        for (Map.Entry<String, com.google.gson.JsonElement> e : o("tag", List.of(o("id", id(g.tagId), "name", Data.GROUP_TAGS[(int) g.tagId - 1])),
                "address", g.address, "created_at", g.created, "man", man, "woman", ms.size() - man, "members", ms).entrySet()) j.add(e.getKey(), e.getValue());
        return j;
    }

    void addMember(Group g, long uid) { g.members.putIfAbsent(uid, ""); }

    JsonObject joinGroup(Req r) {
        Group g = group(r.id("id"));
        if (g.members.containsKey(r.me.id)) throw fail("你已经是群成员了");
        if (db.msgs.stream().anyMatch(m -> m.type == 2 && m.groupId == g.id && m.from == r.me.id && m.status == 0)) throw fail("已提交申请，请等待群主审核");
        Msg m = msg(g.owner, r.me.id, 2, "入群申请", r.me.nickname + " 申请加入 " + g.name);
        m.groupId = g.id;
        m.reason = r.s("content");
        return null;
    }

    /** 处理待办的入群申请/邀请消息，status 1 同意 2 拒绝 */
    Msg answer(Req r, int type, long from, Group g) {
        int st = r.i("status", 0);
        if (st != 1 && st != 2) throw fail("参数错误");
        Msg m = db.msgs.stream().filter(x -> x.type == type && x.to == r.me.id && x.from == from && x.groupId == g.id && x.status == 0).findFirst().orElseThrow(() -> fail("该消息已处理"));
        m.status = st;
        m.read = true;
        return m;
    }

    JsonObject answerApply(Req r) {
        Group g = ownerOf(r, "group_id");
        User u = user(r.id("user_id"));
        if (answer(r, 2, u.id, g).status == 1) addMember(g, u.id);
        msg(u.id, r.me.id, 0, "入群申请结果", "你加入 " + g.name + " 的申请" + (g.members.containsKey(u.id) ? "已通过" : "被拒绝")).groupId = g.id;
        return null;
    }

    JsonObject invite(Req r) {
        Group g = group(r.id("group_id"));
        if (!g.members.containsKey(r.me.id)) throw fail("你不是该群成员");
        List<String> ids = split(r.s("user_ids"));
        if (ids.isEmpty()) throw fail("请选择好友");
        for (String s : ids) {
            User u = user(Long.parseLong(s.replaceAll("\\D", "0")));
            if (g.members.containsKey(u.id) || db.msgs.stream().anyMatch(m -> m.type == 5 && m.to == u.id && m.groupId == g.id && m.status == 0)) continue;
            msg(u.id, r.me.id, 5, "群聊邀请", r.me.nickname + " 邀请你加入 " + g.name).groupId = g.id;
        }
        return null;
    }

    JsonObject answerInvite(Req r) {
        Group g = group(r.id("group_id"));
        if (answer(r, 5, user(r.id("user_id")).id, g).status == 1) addMember(g, r.me.id);
        return null;
    }

    JsonObject groupFriends(Req r) {
        Group g = group(r.id("id"));
        return data(cards(page(kw(followees(r.me.id), r).stream().filter(u -> follows(u.id, r.me.id) && !g.members.containsKey(u.id)).collect(Collectors.toList()), r), r.me, true));
    }

    JsonObject groupMembers(Req r) {
        Group g = memberOf(r);
        return data(cards(page(kw(ids(g.members.keySet()), r), r), r.me, true));
    }

    JsonObject updateGroup(Req r) {
        Group g = ownerOf(r, "id");
        if (r.has("name")) { if (r.s("name").isEmpty()) throw fail("群名称不能为空"); g.name = r.s("name"); }
        if (!r.s("avatar").isEmpty()) g.avatar = r.s("avatar");
        if (r.has("content")) g.content = r.s("content");
        return null;
    }

    JsonObject setGroupNick(Req r) {
        Group g = memberOf(r);
        g.members.put(r.me.id, r.s("name"));
        return null;
    }

    JsonObject dropGroup(Req r) {
        Group g = memberOf(r);
        if (g.owner == r.me.id) throw fail("群主不能退出群，请解散群组或转让群主");
        g.members.remove(r.me.id);
        return null;
    }

    JsonObject disband(Req r) {
        Group g = ownerOf(r, "id");
        db.groups.remove(g.id);
        db.parties.values().removeIf(p -> p.groupId == g.id);
        return null;
    }

    JsonObject manage(Req r) {
        int type = r.i("type", -1);
        if (type == 2) { Group g = memberOf(r); if (!g.members.containsKey(r.id("user_id"))) throw fail("该用户不是群成员"); return report(r, "group_member", r.id("user_id")); }
        Group g = ownerOf(r, "id");
        long uid = r.id("user_id");
        if (!g.members.containsKey(uid) || uid == r.me.id) throw fail("请选择其他群成员");
        if (type == 0) g.owner = uid;
        else if (type == 1) g.members.remove(uid);
        else throw fail("参数错误");
        return null;
    }

    // ================= 聚会 =================
    Party party(long id) { Party p = db.parties.get(id); if (p == null) throw fail("聚会不存在或已删除"); return p; }

    Party organized(Req r) { Party p = party(r.id("id")); if (p.organizer != r.me.id) throw fail("只有发起人可以操作"); return p; }

    void partyFields(Party p, Req r) {
        p.name = r.s("name");
        p.time = r.id("time");
        p.address = r.s("address");
        p.content = r.s("content");
        p.imgs = split(r.s("imgs"));
        if (p.name.isEmpty() || p.address.isEmpty()) throw fail("请填写聚会名称和地点");
        if (p.time <= Data.now()) throw fail("聚会时间需晚于当前时间");
        if (p.imgs.isEmpty() || p.imgs.size() > 3) throw fail("请上传1到3张图片");
    }

    /** 聚会卡片（5 发起、6 报名、7 解散），以 from 的名义发进群聊 */
    void partyCard(Party p, User from, int type) {
        Group g = db.groups.get(p.groupId);
        String wire = o("type", type, "meeting_id", id(p.id), "meeting_name", p.name, "meeting_image", p.imgs.get(0),
                "from_id", id(from.id), "from_nickname", from.nickname, "from_portrait", from.avatar).toString();
        if (g != null) Im.get().receive(id(from.id), MessageBuilder.createCustomMessage(g.imCode, SessionTypeEnum.Team, "", send -> wire));
    }

    JsonObject createParty(Req r) {
        Group g = group(r.id("group_id"));
        if (!g.members.containsKey(r.me.id)) throw fail("你不是该群成员");
        Party p = new Party();
        partyFields(p, r);
        p.id = db.seq++;
        p.groupId = g.id;
        p.organizer = r.me.id;
        p.signups.put(r.me.id, r.me.mobile);
        db.parties.put(p.id, p);
        partyCard(p, r.me, 5);
        return null;
    }

    JsonObject editParty(Req r) {
        Party p = organized(r);
        if (p.status != 1) throw fail("聚会已结束");
        partyFields(p, r);
        return null;
    }

    boolean running(Party p) { return p.status == 1 && p.time > Data.now(); }

    JsonObject partyList(Req r) {
        group(r.id("group_id"));
        JsonArray in = new JsonArray(), end = new JsonArray();
        List<Party> l = db.parties.values().stream().filter(p -> p.groupId == r.id("group_id")).sorted(Comparator.comparingLong(p -> -p.time)).collect(Collectors.toList());
        for (Party p : l) (running(p) ? in : end).add(o("id", id(p.id), "avatar", p.imgs.get(0), "name", p.name, "join", p.signups.containsKey(r.me.id),
                "time", p.time, "address", p.address, "count", p.signups.size()));
        return o("in_progress", in, "end", end);
    }

    JsonObject partyDetail(Req r) {
        Party p = party(r.id("id"));
        User org = user(p.organizer);
        List<JsonObject> us = p.signups.entrySet().stream().map(e -> o("user", card(user(e.getKey()), r.me), "mobile", e.getValue())).collect(Collectors.toList());
        return o("id", id(p.id), "name", p.name, "avatar", p.imgs.get(0), "time", p.time, "address", p.address, "content", p.content, "imgs", p.imgs,
                "count", p.signups.size(), "join", p.signups.containsKey(r.me.id), "lord", p.organizer == r.me.id, "status", running(p) ? 1 : p.status == 1 ? 3 : p.status,
                "group_id", id(p.groupId), "user", card(org, r.me), "users", us);
    }

    JsonObject joinParty(Req r) {
        Party p = party(r.id("id"));
        if (!running(p)) throw fail("聚会已结束");
        if (!group(p.groupId).members.containsKey(r.me.id)) throw fail("加入群组后才能报名");
        if (p.banned.contains(r.me.id)) throw fail("发起人已拒绝你的报名");
        if (p.signups.containsKey(r.me.id)) throw fail("你已经报名了");
        if (!r.s("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        p.signups.put(r.me.id, r.s("mobile"));
        partyCard(p, r.me, 6);
        return null;
    }

    JsonObject quitParty(Req r) {
        Party p = party(r.id("id"));
        if (p.organizer == r.me.id) throw fail("发起人不能退出聚会");
        if (p.signups.remove(r.me.id) == null) throw fail("你没有报名该聚会");
        return null;
    }

    JsonObject removeSignup(Req r) {
        Party p = organized(r);
        long uid = r.id("user_id");
        if (uid == r.me.id || p.signups.remove(uid) == null) throw fail("该用户没有报名");
        if (r.s("type").equals("1")) p.banned.add(uid);
        return null;
    }

    JsonObject cancelParty(Req r) {
        Party p = organized(r);
        if (running(p)) p.status = 2;
        else db.parties.remove(p.id);
        partyCard(p, r.me, 7);
        return null;
    }

    // ================= 礼物与通话 =================
    JsonObject giftList(Req r) {
        return data(Arrays.stream(Data.GIFTS).map(g -> o("id", id(g.id), "name", g.name, "image", r.url("art/" + g.image + ".png"), "price", g.price)).collect(Collectors.toList()));
    }

    void ledger(long uid, String kind, String value, String remark) {
        Ledger l = new Ledger();
        l.id = db.seq++; l.uid = uid; l.kind = kind; l.value = value; l.remark = remark;
        db.ledgers.add(l);
    }

    List<Ledger> ledgerOf(User u, String kind) {
        List<Ledger> l = db.ledgers.stream().filter(x -> x.uid == u.id && x.kind.equals(kind) && !x.hidden).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    /** 从 from 向 to 转 diamonds 个钻石：送出方财富值增加，收到方魅力值与收益（每钻 5 分）增加 */
    void pay(User from, User to, int diamonds, String what) {
        if (diamonds <= 0) return;
        if (from.diamond < diamonds) throw fail("余额不足");
        from.diamond -= diamonds;
        from.wealth += diamonds;
        ledger(from.id, "diamond", "-" + diamonds, what + "（" + to.nickname + "）");
        ledger(from.id, "wealth", id(diamonds), what + "（" + to.nickname + "）");
        earn(to, from, diamonds, what);
    }

    /** to 收到 from 的 diamonds 个钻石：魅力值与收益（每钻 5 分）增加，各记一笔 */
    void earn(User to, User from, int diamonds, String what) {
        to.charm += diamonds;
        to.incomeFen += diamonds * 5L;
        ledger(to.id, "charm", id(diamonds), what + "（" + from.nickname + "）");
        ledger(to.id, "income", money(diamonds * 5L), what + "（" + from.nickname + "）");
    }

    JsonObject sendGift(Req r) {
        User to = user(r.id("user_id"));
        if (to.id == r.me.id) throw fail("不能给自己送礼物");
        Gift g = Arrays.stream(Data.GIFTS).filter(x -> id(x.id).equals(r.s("id"))).findFirst().orElseThrow(() -> fail("礼物不存在"));
        if (r.has("link_id") && !inLink(link(r), r.me)) throw fail("通话不存在");
        if (r.has("group_id") && !group(r.id("group_id")).members.containsKey(to.id)) throw fail("该用户不是群成员");
        pay(r.me, to, g.price, "礼物·" + g.name);
        Notice n = new Notice();
        n.type = 0; n.uid = r.me.id; n.img = "art/" + g.image + ".png"; n.message = r.me.nickname + " 送给 " + to.nickname + " " + g.name;
        db.notices.add(n);
        return o("gift_name_cn", g.name, "gift_image", r.url(n.img), "from_nickname", r.me.nickname, "to_nickname", to.nickname, "diamond", r.me.diamond);
    }

    Link link(Req r) { Link l = db.links.get(r.id("link_id")); if (l == null) throw fail("通话不存在"); return l; }

    Link linkByChannel(String ch) { return db.links.values().stream().filter(l -> !ch.isEmpty() && ch.equals(l.channel)).findFirst().orElseThrow(() -> fail("通话不存在")); }

    static boolean inLink(Link l, User u) { return l.caller == u.id || l.anchor == u.id; }

    boolean busy(User u) { return db.links.values().stream().anyMatch(l -> l.state == 1 && inLink(l, u)); }

    JsonObject imLink(Req r) {
        User a = user(r.id("anchor_id"));
        if (a.id == r.me.id) throw fail("不能呼叫自己");
        if (r.me.diamond < price(a)) throw fail("余额不足");
        Link l = new Link();
        l.id = db.seq++; l.caller = r.me.id; l.anchor = a.id;
        db.links.put(l.id, l);
        return o("link_id", id(l.id), "imCode", a.state != 0 || busy(a) ? 511 : 200);
    }

    JsonObject reserve(Req r) {
        Link l = link(r);
        int amount = r.i("amount", 0);
        if (l.caller != r.me.id) throw fail("通话不存在");
        if (amount <= 0) throw fail("请输入预约费用");
        if (l.amount > 0) throw fail("已经预约过了");
        if (r.me.diamond < amount) throw fail("余额不足");
        r.me.diamond -= amount;
        l.amount = amount;
        ledger(r.me.id, "diamond", "-" + amount, "预约通话（" + user(l.anchor).nickname + "）");
        return null;
    }

    JsonObject beforeTalking(Req r) {
        Link l = link(r);
        if (!inLink(l, r.me)) throw fail("通话不存在");
        if (l.state == 2) throw fail("通话已结束");
        User caller = user(l.caller), anchor = user(l.anchor);
        if (caller.diamond < price(anchor)) throw fail("余额不足");
        l.state = 1;
        l.started = l.updated = Data.now();
        if (l.amount > 0) { earn(anchor, caller, l.amount, "预约费用"); l.amount = -l.amount; }
        return null;
    }

    /** 结束通话：按分钟（不足一分钟按一分钟）结算，余额不够时扣到为止 */
    JsonObject endCall(Link l) {
        if (l.state == 1) {
            User caller = user(l.caller), anchor = user(l.anchor);
            long minutes = Math.max(1, (Data.now() - l.started + 59) / 60);
            int cost = (int) Math.min(caller.diamond, minutes * price(anchor) - l.cost);
            pay(caller, anchor, cost, "视频通话");
            l.cost += Math.max(0, cost);
        }
        l.state = 2;
        l.ended = l.updated = Data.now();
        return o("diamond", user(l.caller).diamond, "cost", l.cost);
    }

    JsonObject updateLink(Req r) {
        Link l = link(r);
        if (!inLink(l, r.me)) throw fail("通话不存在");
        if (!r.s("channel_id").isEmpty()) l.channel = r.s("channel_id");
        int st = r.i("state", l.state);
        if (st == 2) return endCall(l);
        if (st == 1 && l.state != 1) { l.state = 1; l.started = Data.now(); }
        l.updated = Data.now();
        return null;
    }

    /** 通话已记下（update-link 给了频道）且在进行中：可以挂断 */
    JsonObject canHangUp(Req r) {
        Link l = linkByChannel(r.s("channel_id"));
        if (!inLink(l, r.me) || l.state != 1) throw fail("通话未在进行");
        return null;
    }

    JsonObject consumption(Req r) {
        Link l = linkByChannel(r.s("channel_id"));
        if (l.state != 1) throw fail("通话未在进行");
        User caller = user(l.caller), anchor = user(l.anchor);
        pay(caller, anchor, price(anchor), "视频通话");
        l.cost += price(anchor);
        return o("diamond", caller.diamond, "income", money(anchor.incomeFen));
    }

    JsonObject checkLink(Req r) {
        Link l = db.links.get(r.id("id"));
        if (l == null || !inLink(l, r.me)) throw fail("通话记录不存在");
        User other = user(l.caller == r.me.id ? l.anchor : l.caller);
        if (other.state != 0 || busy(other)) throw fail("对方暂时无法接听");
        if (r.me.diamond < price(other)) throw fail("余额不足");
        return null;
    }

    boolean missed(Link l, User me) { return l.anchor == me.id && l.started == 0; }

    JsonObject callRow(Link l, User me) {
        User other = user(l.caller == me.id ? l.anchor : l.caller);
        return o("id", id(l.id), "type", l.anchor == me.id ? 1 : 0, "updated_at", l.updated, "amount", Math.abs(l.amount), "user", card(other, me));
    }

    List<Link> calls(User me, Predicate<Link> f) {
        List<Link> l = db.links.values().stream().filter(x -> inLink(x, me) && !x.hiddenFor.contains(me.id) && f.test(x))
                .sorted(Comparator.comparingLong((Link x) -> -x.updated).thenComparingLong(x -> -x.id)).collect(Collectors.toList());
        return l;
    }

    JsonObject callList(Req r) {
        String k = r.s("keywords");
        List<Link> l = calls(r.me, x -> contains(user(x.caller == r.me.id ? x.anchor : x.caller).nickname, k));
        int num = Math.max(1, r.i("num", 10)), page = Math.max(0, r.i("page", 0));
        List<JsonObject> out = new ArrayList<>();
        if (page == 0) {
            List<Link> miss = calls(r.me, x -> missed(x, r.me));
            out.add(o("id", "", "title", miss.isEmpty() ? "暂无未接来电" : "未接来电(" + miss.size() + ")", "updated_at", miss.isEmpty() ? 0 : miss.get(0).updated, "type", 0, "amount", 0));
        }
        int from = page == 0 ? 0 : page * num - 1, to = page == 0 ? num - 1 : from + num;
        for (int i = from; i < Math.min(to, l.size()); i++) out.add(callRow(l.get(i), r.me));
        return data(out);
    }

    JsonObject missedCalls(Req r) { return data(page(calls(r.me, x -> missed(x, r.me)), r).stream().map(l -> callRow(l, r.me)).collect(Collectors.toList())); }

    // ================= 钱包 =================
    static List<JsonObject> pkgs(Pkg[] ps) { return Arrays.stream(ps).map(p -> o("id", id(p.id), "price", p.price, "promote_price", p.promote, "level", p.level, "days", p.days)).collect(Collectors.toList()); }

    JsonObject order(Req r, String kind, Pkg[] ps) {
        Pkg p = Arrays.stream(ps).filter(x -> id(x.id).equals(r.s("id"))).findFirst().orElseThrow(() -> fail("套餐不存在"));
        Order o = new Order();
        o.id = db.seq++; o.uid = r.me.id; o.kind = kind; o.pkgId = p.id;
        db.orders.put(o.id, o);
        return data(id(o.id));
    }

    static Pkg pkg(Order o) { return Arrays.stream(o.kind.equals("vip") ? Data.VIP : Data.RECHARGE).filter(p -> p.id == o.pkgId).findFirst().get(); }

    /** 取支付参数；订单保持未支付，等支付平台回调（此处没有，只有测试可调用 settle） */
    JsonObject pay(Req r) {
        String[] seg = r.path.split("/");
        Order o = seg.length > 1 && seg[1].matches("\\d+") ? db.orders.get(Long.parseLong(seg[1])) : null;
        if (o == null || o.uid != r.me.id) throw fail("订单不存在");
        if (o.status == 1) throw fail("订单已支付");
        String type = seg.length > 2 ? seg[2] : "";
        Pkg p = pkg(o);
        o.payType = type;
        String subject = o.kind.equals("vip") ? (p.level == 2 ? "SVIP" : "VIP") + p.days + "天" : p.price + "钻石";
        if (type.equals("zfb")) return data("out_trade_no=" + o.id + "&total_amount=" + p.promote + ".00&subject=" + subject);
        if (!type.equals("wx")) throw fail("不支持的支付方式");
        return o("appid", "", "partnerid", "", "prepayid", id(o.id), "noncestr", hex(16), "timestamp", id(Data.now()), "package", "Sign=WXPay", "sign", "");
    }

    boolean settle(long orderId) {
        Order o = db.orders.get(orderId);
        if (o == null || o.status == 1) return false;
        o.status = 1;
        User u = user(o.uid);
        Pkg p = pkg(o);
        Notice n = new Notice();
        n.type = 1; n.uid = u.id;
        if (o.kind.equals("vip")) {
            u.vipExpiredAt = Math.max(u.vipExpiredAt, Data.now()) + p.days * 86400L;
            u.vipLevel = Math.max(vip(u) > 0 ? u.vipLevel : 0, p.level);
            u.userLevel = u.vipLevel == 2 ? "SVIP" : "VIP";
            ledger(u.id, "vip", "+" + p.days + "天", "开通" + u.userLevel + "（" + p.promote + "元）");
            n.message = u.nickname + " 开通了" + u.userLevel;
        } else {
            u.diamond += p.price;
            ledger(u.id, "diamond", "+" + p.price, "充值（" + p.promote + "元）");
            n.message = u.nickname + " 充值了" + p.price + "钻石";
        }
        db.notices.add(n);
        msg(u.id, 0, 1, "充值成功", n.message.replaceFirst("^.*? ", "你"));
        return true;
    }

    JsonObject withdraw(Req r) {
        long fen;
        try { fen = Math.round(Double.parseDouble(r.s("amount")) * 100); } catch (NumberFormatException e) { throw fail("请输入提现金额"); }
        if (!r.s("card").matches("\\d{16,19}")) throw fail("请输入正确的银行卡号");
        if (r.s("username").isEmpty() || r.s("name").isEmpty()) throw fail("请填写开户人和开户行");
        if (vip(r.me) == 0) throw fail("开通会员后才能提现");
        if (fen <= 0 || fen > r.me.incomeFen) throw fail("可提现金额不足");
        r.me.incomeFen -= fen;
        db.withdrawals.add(new HashMap<>(Map.of("user_id", r.me.id, "card", r.s("card"), "username", r.s("username"), "bank", r.s("name"), "amount", money(fen), "status", 0)));
        return null;
    }

    JsonObject rank(Req r) {
        String kind = r.i("type", 0) == 0 ? "charm" : "wealth";
        LocalDate today = LocalDate.now(ZONE);
        int t = r.i("time", 3);
        long since = t == 0 ? today.atStartOfDay().toEpochSecond(ZONE) : t == 1 ? today.minusDays(6).atStartOfDay().toEpochSecond(ZONE)
                : t == 2 ? today.minusDays(29).atStartOfDay().toEpochSecond(ZONE) : 0;
        Map<Long, Long> sum = new HashMap<>();
        for (Ledger l : db.ledgers) if (l.kind.equals(kind) && l.created >= since) sum.merge(l.uid, Long.parseLong(l.value), Long::sum);
        List<Map.Entry<Long, Long>> l = sum.entrySet().stream().filter(e -> e.getValue() > 0 && db.users.containsKey(e.getKey()))
                .sorted((a, b) -> a.getValue().equals(b.getValue()) ? Long.compare(a.getKey(), b.getKey()) : Long.compare(b.getValue(), a.getValue())).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) { User u = db.users.get(l.get(i).getKey()); out.add(o("id", id(u.id), "avatar", u.avatar, "name", u.nickname, "value", l.get(i).getValue(), "rank", i + 1)); }
        return data(page(out, r));
    }

    // ================= 消息 =================
    JsonObject recommendations(Req r) {
        if (r.i("type", 0) == 0)
            return data(cards(page(others(r.me).stream().filter(u -> !follows(r.me.id, u.id)).sorted(Comparator.comparingLong(u -> -u.createdAt)).collect(Collectors.toList()), r), r.me, false));
        List<Post> l = db.posts.values().stream().filter(p -> p.type == 1 && p.uid != r.me.id && visible(p, r.me)).collect(Collectors.toList());
        Collections.reverse(l);
        return data(page(l, r).stream().map(p -> {
            JsonObject j = card(user(p.uid), r.me);
            JsonObject d = dyn(p, r.me);
            for (String k : new String[]{"id", "video", "imgs", "comment_number", "like_number", "like", "distance"}) j.add(k, d.get(k));
            j.addProperty("user_id", id(p.uid));
            return j;
        }).collect(Collectors.toList()));
    }

    JsonObject searchMessages(Req r) {
        String k = r.s("name");
        List<JsonObject> out = new ArrayList<>();
        if (k.isEmpty()) return data(out);
        for (User u : followees(r.me.id)) if (follows(u.id, r.me.id) && u.nickname.contains(k))
            out.add(o("user", o("id", id(u.id), "avatar", u.avatar, "nickname", u.nickname), "group", JsonNull.INSTANCE, "message_type", 0, "message", u.sign, "created_at", Data.now()));
        for (Group g : myGroups(r)) if (g.name.contains(k))
            out.add(o("user", JsonNull.INSTANCE, "group", o("id", g.imCode, "avatar", g.avatar, "name", g.name), "message_type", 0, "message", g.content, "created_at", g.created));
        return data(out);
    }

    // ================= 上传 =================
    JsonObject upload(Req r) {
        Long uid = db.uploadTokens.get(r.s("token"));
        if (uid == null) throw fail("上传凭证无效");
        if (r.body.length == 0) throw fail("没有文件");
        String name = r.s("filename"), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
        String key = r.i("type", 0) + "_" + hex(16) + ext;
        db.files.put(key, r.body);
        return data(r.url("files/" + key));
    }
}
