// Stands in for the storage of the app's own backend server (its database), which can't be had here:
// the tables the server keeps, held in memory, plus the fixed catalogue data (tags, gifts, packages, regions, texts).
package backend;

import java.util.*;

class Data {
    static long now() { return System.currentTimeMillis() / 1000; }

    static class Oauth { int type; String uid, name, other; }

    static class User {
        long id, birthday, vipExpiredAt, createdAt = now(), shareDay;
        String codes, mobile = "", nickname = "", avatar = "/img/avatar.png", sign = "", hometown = "", job = "", movie = "",
                music = "", book = "", wechat = "", qq = "", weibo = "", category = "0", realName = "", idCard = "", idImgs = "",
                userLevel = "", tag = "", starResident = "0", pushCid = "", imToken = "";
        int gender, province, city, feeling, state, verified, vipLevel, merchantType, diamond, charm, wealth, msgCredits;
        long incomeFen; // 收益，单位：分
        double lat, lng;
        List<String> photos = new ArrayList<>();
        List<Oauth> oauths = new ArrayList<>();
        Set<Long> black = new LinkedHashSet<>();
    }

    static class Post {
        long id, uid, created = now();
        int type, perm, browse;
        String content = "", video = "";
        List<String> imgs = new ArrayList<>();
        Set<Long> hidden = new HashSet<>(), likes = new LinkedHashSet<>();
    }

    static class Comment { long id, postId, uid, referId, replyUid, created = now(); String text; Set<Long> likes = new HashSet<>(); }

    static class Group {
        long id, owner, tagId, created = now();
        String codes, imCode, name, avatar, content, address;
        double lat, lng;
        LinkedHashMap<Long, String> members = new LinkedHashMap<>(); // user id -> 群昵称
    }

    static class Party {
        long id, groupId, organizer, time, created = now();
        int status = 1; // 1 报名中, 2 已取消
        String name, address, content;
        List<String> imgs = new ArrayList<>();
        LinkedHashMap<Long, String> signups = new LinkedHashMap<>(); // user id -> mobile
        Set<Long> banned = new HashSet<>();
    }

    static class Link {
        long id, caller, anchor, created = now(), updated = now(), started, ended;
        int state, amount, cost; // state: 0 呼叫中, 1 通话中, 2 已结束
        String channel = "";
        Set<Long> hiddenFor = new HashSet<>();
    }

    /** 系统消息: 0 系统, 1 充值, 2 入群申请, 3 推荐用户, 4 推荐视频, 5 群邀请, 6 动态, 7 用户 */
    static class Msg { long id, to, from, groupId, dynamicId, created = now(); int type, status; boolean read; String title = "", message = "", reason = ""; }

    static class Ledger { long id, uid, created = now(); String kind, remark, value; boolean hidden; }

    static class Order { long id, uid, pkgId; String kind, payType = ""; int status; } // status 0 未支付, 1 已支付

    static class Notice { int type; long uid, created = now(); String img = "", message = ""; }

    static class Gift { long id; String name, image; int price; Gift(long i, String n, String img, int p) { id = i; name = n; image = img; price = p; } }

    static class Pkg { long id; int price, promote, level, days; Pkg(long i, int p, int pp, int l, int d) { id = i; price = p; promote = pp; level = l; days = d; } }

    long seq = 1;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>(); // mobile -> {code, expires, sentAt}
    final Map<Long, LinkedHashMap<Long, Long>> follows = new HashMap<>(); // follower -> (followee -> time)
    final Map<Long, Map<Long, Integer>> swipes = new HashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<Long, Party> parties = new LinkedHashMap<>();
    final Map<Long, Link> links = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Ledger> ledgers = new ArrayList<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(), complaints = new ArrayList<>(), highApps = new ArrayList<>(), withdrawals = new ArrayList<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    // ---- 固定的目录数据 ----
    static final String[] CATEGORIES = {"运动", "旅行", "美食", "音乐", "电影", "读书", "游戏", "摄影", "宠物", "购物"};
    static final String[] GROUP_TAGS = {"同城交友", "兴趣爱好", "运动健身", "户外旅行", "美食探店", "游戏开黑"};
    static final Gift[] GIFTS = {new Gift(1, "玫瑰", "rose", 1), new Gift(2, "咖啡", "coffee", 10), new Gift(3, "蛋糕", "cake", 52),
            new Gift(4, "跑车", "car", 520), new Gift(5, "城堡", "castle", 1314),
            new Gift(6, "气球", "balloon", 5), new Gift(7, "钻戒", "ring", 99), new Gift(8, "游艇", "yacht", 888), new Gift(9, "棒棒糖", "lollipop", 2)};
    static final Pkg[] RECHARGE = {new Pkg(1, 60, 6, 0, 0), new Pkg(2, 300, 30, 0, 0), new Pkg(3, 980, 98, 0, 0), new Pkg(4, 2980, 298, 0, 0),
            new Pkg(5, 5180, 518, 0, 0), new Pkg(6, 9980, 998, 0, 0)};
    static final Pkg[] VIP = {new Pkg(1, 298, 198, 2, 30), new Pkg(2, 98, 68, 1, 30)}; // 0 = SVIP, 1 = VIP
    static final String[][] REGIONS = {
            {"北京", "北京"}, {"上海", "上海"}, {"广东", "广州", "深圳", "珠海", "佛山"}, {"浙江", "杭州", "宁波", "温州"},
            {"江苏", "南京", "苏州", "无锡"}, {"四川", "成都", "绵阳", "宜宾"}}; // 省、市名不带“省”“市”（客户端自己加）
    static final int VERSION_CODE = 1, PRICE_PER_MIN = 20;
    static final String ABOUT = "<h3>关于我们</h3><p>一款基于位置的交友应用：附近的人、动态、群组、聚会与视频聊天。</p>";
    static final String POLICY = "<h3>联系我们</h3><p>如有问题，请在“设置-申诉”中提交，我们会尽快处理。</p>";
    static final String HIGH_INFO = "<h3>高质用户认证</h3><p>上传能证明身份与品质的图片（如学历、职业证明），审核通过后获得高质用户标识。</p>";
    static final String[] PROTOCOLS = {"<h3>用户协议</h3><p>使用本应用即表示同意遵守法律法规，不发布违法、色情、暴力、欺诈内容。</p>",
            "<h3>隐私政策</h3><p>我们仅在提供服务所需范围内使用您的位置、资料与上传内容，不向第三方出售。</p>",
            "<h3>充值协议</h3><p>钻石为虚拟商品，充值后不可退款。1元=10钻石。</p>",
            "<h3>提现协议</h3><p>收益提现需开通会员，提交后一至三个工作日到账。</p>"};
}
