package backend;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.all;
import static backend.Backend.env;
import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * The actions of the backend stand-in, keyed by root ("B" host root, "V3" /api/app/v3/, "*" both)
 * and ct/ac. Field names and JSON types follow what the app's beans and callers read.
 * Shapes chosen here for beans the tree does not show are noted
 * where they are built.
 */
final class Actions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;

    Actions(Backend b) { this.b = b; }

    void register() {
        startup();
        login();
        home();
        gameTab();
        gifts();
        coupons();
        sign();
        me();
        weal();
        pages();
    }

    // ================================================================ start-up

    private void startup() {
        b.on("*", "app/get_member", r -> ok(str(b.data.get("member_id"))));
        b.on("*", "app/appInit", r -> ok(new LinkedHashMap<>(b.init)));
        // AppConfig (bean not in the tree), same for app/config and app2022/index_config:
        // {"indexTop": [IndexTop {id:Int, name, type:Int, status:Boolean}]  -> home top tabs
        //  "quanzi": [IndexTop {type:Int, name, status:Boolean}]            -> MMKVConsts.quanzi (as JSON text)
        //  "languageConfig": [IndexTop {type:Int, name, status}]            -> MMKVConsts.languageConfig (as JSON text)
        //  "lunbo": {"data": [String], "time": Int}                          -> MMKVConsts.lunbo
        //  "kefu_url": String, "share_title": String}
        b.on("*", "app/config", r -> ok(b.obj("app_config")));
        b.on("*", "app2022/index_config", r -> ok(b.obj("app_config")));
        b.on("*", "huodong/all_huodong", r -> all(b.list("float_huodong")));
        // UpdateAppBean {version, content, url} when the app's versionCode is older than data.json's update.
        b.on("*", "app/isupdate", r -> {
            Map<String, Object> latest = b.obj("update");
            return r.getInt("versionCode", 0) < num(latest.get("versionCode")) ? ok(latest) : err("已是最新版本");
        });
        b.on("*", "app/contact", r -> ok(b.obj("about")));
        b.on("*", "choujiang_zhoubian/data_burying", r -> {
            Map<String, String> e = new LinkedHashMap<>();
            for (String k : new String[]{"type", "user_id", "member_id", "uid"}) e.put(k, r.get(k));
            e.put("time", Backend.now());
            b.events.add(e);
            return ok(map());
        });
        b.on("*", "app/country_num", r -> ok(b.list("countries")));
    }

    // ================================================================ login, register, codes

    private void login() {
        b.on("*", "app/login", r -> {
            String name = r.get("user_name"), pw = r.get("passwd");
            if (name.isEmpty() || pw.isEmpty()) return err("请输入账号和密码");
            User u = b.findByLogin(name);
            if (u == null) return err("账号不存在");
            if (!pw.equals(u.password)) return err("密码错误");
            return ok("登录成功", b.newSession(u));
        });
        b.on("*", "app/username_reg", r -> {
            String name = r.get("user_name"), pw = r.get("passwd"), invite = r.get("invite");
            if (name.isEmpty()) return err("用户名不能为空");
            if (pw.length() < 6) return err("密码不能小于6位");
            if (b.findByLogin(name) != null) return err("用户名已存在");
            if (!invite.isEmpty() && b.findByInvite(invite) == null) return err("邀请码不存在");
            return ok("注册成功", b.newSession(b.createUser(name, pw, invite)));
        });
        // Phone register/login: a known phone logs in, a new one registers (name = phone number).
        b.on("*", "app/phone_login", r -> {
            String phone = r.get("phone"), invite = r.get("invite");
            if (phone.length() < 5) return err("请输入正确的手机号");
            if (!b.checkCode(phone, r.get("code"), r.get("sessionid"))) return err("验证码错误");
            b.codes.remove(phone);
            User u = b.findByLogin(phone);
            if (u != null) return ok("登录成功", b.newSession(u));
            if (!invite.isEmpty() && b.findByInvite(invite) == null) return err("邀请码不存在");
            u = b.createUser(phone, r.get("passwd"), invite);
            u.phone = phone;
            return ok("注册成功", b.newSession(u));
        });
        // The code is handed out in the answer: in the message (toasted) and in data.
        // V3: Code<SmsResult>, SmsResult (bean not in the tree) = {sessionid, code, phone}.
        b.on("V3", "app/mobile_code", r -> {
            String phone = r.get("phone");
            if (phone.isEmpty()) return err("请输入手机号");
            String[] c = b.issueCode(phone);
            return ok("验证码已发送：" + c[0], map("sessionid", c[1], "code", c[0], "phone", phone));
        });
        // Host root: Code<String>, data = sessionid.
        b.on("B", "app/mobile_code", r -> codeSent(r.get("phone"), "请输入手机号", false));
        b.on("*", "app/email_code", r -> codeSent(r.get("email"), "请输入正确的邮箱", true));
        // is_reg (str = a uid, user name, phone or email): code 1 "已注册" / code 0 "未注册".
        b.on("*", "app/is_reg", r -> {
            String s = r.get("str");
            return b.userOf(s) != null || b.findByLogin(s) != null ? ok("已注册", "1") : env(0, "未注册", "0");
        });
        b.on("*", "app/setpasswd", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (r.get("passwd").length() < 6) return err("密码不能小于6位");
            u.password = r.get("passwd");
            if (!r.get("invite").isEmpty()) b.applyInvite(u, b.findByInvite(r.get("invite")));
            return ok("设置成功", r.get("uid"));
        });
        b.on("*", "app/re_passwd", r -> {
            String target = !r.get("phone").isEmpty() ? r.get("phone") : r.get("email");
            if (target.isEmpty()) return err("请输入手机号或邮箱");
            if (!b.checkCode(target, r.get("code"), r.get("sessionid"))) return err("验证码错误");
            User u = b.findByLogin(target);
            if (u == null) return err("该账号未注册");
            if (r.get("passwd").length() < 6) return err("密码不能小于6位");
            b.codes.remove(target);
            u.password = r.get("passwd");
            return ok("密码重置成功", null);
        });
        b.on("*", "app/edit_passwd", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (!r.get("oldpasswd").equals(u.password)) return err("原密码错误");
            if (r.get("passwd").length() < 6) return err("密码不能小于6位");
            if (!r.get("passwd").equals(r.get("repasswd"))) return err("两次输入的密码不一致");
            u.password = r.get("passwd");
            return ok("修改成功", null);
        });
        b.on("*", "app/bind_code", r -> b.user(r) == null ? err(LOGIN_FIRST) : codeSent(r.get("phone"), "请输入手机号", false));
        b.on("*", "app/bind_email_code", r -> b.user(r) == null ? err(LOGIN_FIRST) : codeSent(r.get("email"), "请输入正确的邮箱", true));
        b.on("*", "app/bind_phone", r -> bind(r, r.get("phone"), false));
        b.on("*", "app/bind_email", r -> bind(r, r.get("email"), true));
    }

    private Object codeSent(String target, String invalid, boolean email) {
        if (target.isEmpty() || (email && !target.contains("@"))) return err(invalid);
        String[] c = b.issueCode(target);
        return ok("验证码已发送：" + c[0], c[1]);
    }

    private Object bind(Req r, String target, boolean email) {
        User u = b.user(r);
        if (u == null) return err(LOGIN_FIRST);
        if (!b.checkCode(target, r.get("code"), r.get("sessionid"))) return err("验证码错误");
        User other = b.findByLogin(target);
        if (other != null && other != u) return err(email ? "该邮箱已被绑定" : "该手机号已被绑定");
        b.codes.remove(target);
        if (email) u.email = target; else u.phone = target;
        return ok("绑定成功", "绑定成功");
    }

    // ================================================================ home

    private void home() {
        b.on("V3", "app2022/", r -> ok(homeV3()));
        b.on("*", "app/index", r -> {
            int type = r.getInt("type", 1);
            if (type == 1) return ok(homeV3());
            if (type == 0) {   // Codes<News> of one find tab (classid 0..4)
                int classid = r.getInt("classid", 0);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> n : b.list("news")) {
                    if (num(n.get("classid")) != classid) continue;
                    out.add(map("id", str(n.get("id")), "title", n.get("title"), "image", n.get("image"),
                            "time", n.get("time"), "url", b.base + "?ct=aznews&ac=info&az=1&id=" + str(n.get("id"))));
                }
                return b.page(out, r);
            }
            // HomeOthers (bean not in the tree): {p, max_p, list: [Game]} of the online games of that tab (index_tab).
            List<Map<String, Object>> tab = new ArrayList<>();
            for (Map<String, Object> g : online()) if (num(g.get("index_tab")) == type) tab.add(g);
            return ok(b.innerPage(games(tab, null), r, "list"));
        });
        // GroupChat {p, max_p, list, tuijian}; type = category id, 0 = all.
        b.on("*", "app/qun_tuijian", r -> {
            User u = b.user(r);
            String type = r.get("type", "0");
            List<Object> list = new ArrayList<>(), tuijian = new ArrayList<>();
            for (Map<String, Object> g : b.list("groups")) {
                if (type.equals("0") || type.isEmpty() || str(g.get("fenlei")).equals(type)) list.add(group(g, u));
                if (num(g.get("tuijian")) == 1) tuijian.add(group(g, u));
            }
            Map<String, Object> data = b.innerPage(list, r, "list");
            data.put("tuijian", tuijian);
            return ok(data);
        });
        b.on("*", "app/join_qun", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> g = b.find("groups", "id", r.get("id"));
            if (g == null) return err("群聊不存在");
            boolean added = u.groups.add(r.get("id"));
            return ok(added ? "加入成功" : "已加入该群", groupUrl(g));
        });
        b.on("*", "app/fenlei", r -> all(b.list("categories")));
        // Host root: Codes<Game>; type 21 new, 22 hot, 23 discounted, 0 all, else a category id.
        b.on("B", "app/fenlei_game", r -> b.page(games(sortGames(r.get("type", "0")), b.user(r)), r));
        // V3: Code<Chosen>, Chosen (bean not in the tree) = {p, max_p, list: [Game]}; fenlei_id 0 = all.
        b.on("V3", "app/fenlei_game", r -> ok(b.innerPage(games(sortGames(r.get("fenlei_id", "0")), null), r, "list")));
    }

    private Map<String, Object> homeV3() {
        List<Object> slide = new ArrayList<>();
        for (Map<String, Object> s : b.list("slides")) {
            Map<String, Object> g = game(str(s.get("gid")));
            slide.add(map("gid", s.get("gid"), "image", s.get("image"), "icon", icon(g), "game_name", g.get("name"),
                    "name", s.get("name"), "point", g.get("point"), "type", g.get("type"), "biaoqian", g.get("biaoqian")));
        }
        List<Object> tuijian = new ArrayList<>(), gameRows = new ArrayList<>(), fenlei = new ArrayList<>(), guanfang = new ArrayList<>();
        for (Map<String, Object> g : online()) if (num(g.get("tuijian")) == 1) tuijian.add(game1(g));
        for (Map<String, Object> c : b.list("categories")) {   // one row of games per category that has any
            List<Object> row = new ArrayList<>();
            for (Map<String, Object> g : online()) if (str(g.get("fenlei")).equals(str(c.get("id")))) row.add(game1(g));
            if (row.isEmpty()) continue;
            fenlei.add(map("id", c.get("id"), "name", c.get("name"), "icon", c.get("icon")));
            gameRows.add(row);
        }
        List<Map<String, Object>> byScore = online();
        byScore.sort(Comparator.comparingDouble((Map<String, Object> g) -> ((Number) g.get("tuijianzhishu")).doubleValue()).reversed());
        for (Map<String, Object> g : byScore.subList(0, Math.min(3, byScore.size()))) {
            guanfang.add(map("id", g.get("id"), "name", g.get("name"), "icon", icon(g), "image", banner(g), "point", g.get("point"),
                    "type", g.get("type"), "size", g.get("size"), "tuijianzhishu", ((Number) g.get("tuijianzhishu")).doubleValue()));
        }
        return map("slide", slide, "gongneng", b.list("gongneng"), "tuijian", tuijian, "game", gameRows,
                "fenlei", fenlei, "guanfangtuijian", guanfang);
    }

    private Map<String, Object> group(Map<String, Object> g, User u) {
        return map("id", str(g.get("id")), "gid", g.get("gid"), "name", g.get("name"), "icon", g.get("icon"), "num", g.get("num"),
                "content", g.get("content"), "join", u != null && u.groups.contains(str(g.get("id"))) ? 1 : 0, "url", groupUrl(g));
    }

    private String groupUrl(Map<String, Object> g) { return b.base + "?ct=app&ac=qun_page&id=" + str(g.get("id")); }

    // ================================================================ games: lists, ranks, reservations, servers, search, messages

    private Map<String, Object> game(String id) {
        Map<String, Object> g = b.find("games", "id", id);
        return g == null ? map("id", id, "name", "", "point", "", "type", "", "biaoqian", new ArrayList<>()) : g;
    }

    private String icon(Map<String, Object> g) { return b.base + "static/game" + str(g.get("id")) + ".png"; }

    private String banner(Map<String, Object> g) { return b.base + "static/game" + str(g.get("id")) + "_banner.png"; }

    private List<Map<String, Object>> online() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : b.list("games")) if (num(g.get("status")) == 1) out.add(g);
        return out;
    }

    private String categoryName(Object id) {
        Map<String, Object> c = b.find("categories", "id", str(id));
        return c == null ? "" : str(c.get("name"));
    }

    /** The Game bean: gid and gameId both carry the id (the app reads one or the other). */
    private Map<String, Object> gameJson(Map<String, Object> g, User u) {
        String id = str(g.get("id"));
        return map("id", id, "gid", id, "gameId", id, "name", g.get("name"), "icon", icon(g), "image", banner(g),
                "type", g.get("type"), "point", g.get("point"), "fenlei", categoryName(g.get("fenlei")), "size", g.get("size"),
                "biaoqian", g.get("biaoqian"), "zhekou", str(g.get("zhekou")), "video_url", "", "video_img", "",
                "downloads", str(g.get("downloads")), "content", g.get("content"), "shangjia", str(g.get("shangjia")),
                "is_yuyue", u != null && u.reserved.contains(id));
    }

    private List<Object> games(List<Map<String, Object>> list, User u) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : list) out.add(gameJson(g, u));
        return out;
    }

    /** The Game1 bean (home feed rows). */
    private Map<String, Object> game1(Map<String, Object> g) {
        return map("id", str(g.get("id")), "name", g.get("name"), "icon", icon(g), "type", g.get("type"), "url", "",
                "point", g.get("point"), "size", g.get("size"), "biaoqian", g.get("biaoqian"), "zhekou", str(g.get("zhekou")),
                "video", "", "image", banner(g));
    }

    private List<Map<String, Object>> sortGames(String type) {
        List<Map<String, Object>> list = online();
        switch (type) {
            case "21": list.sort(Comparator.comparing((Map<String, Object> g) -> str(g.get("online"))).reversed()); break;
            case "22": list.sort(Comparator.comparingInt((Map<String, Object> g) -> num(g.get("downloads"))).reversed()); break;
            case "23": list.removeIf(g -> str(g.get("zhekou")).isEmpty()); break;
            case "0": case "": break;
            default: list.removeIf(g -> !str(g.get("fenlei")).equals(type));
        }
        return list;
    }

    private Map<String, Object> server(Map<String, Object> s) {
        Map<String, Object> g = game(str(s.get("gid")));
        return map("id", str(s.get("id")), "game_id", str(s.get("gid")), "gid", str(s.get("gid")), "name", g.get("name"),
                "icon", icon(g), "type", g.get("type"), "point", g.get("point"), "biaoqian", g.get("biaoqian"),
                "sname", s.get("sname"), "time", s.get("time"), "status", num(s.get("open")));
    }

    private void gameTab() {
        // paihang: t 0 = most downloaded, 1 = best rated, 2 = newest; type = category id (0 = all).
        b.on("*", "app/paihang", r -> {
            String type = r.get("type", "0");
            List<Map<String, Object>> list = type.equals("0") || type.isEmpty() ? online() : sortGames(type);
            int t = r.getInt("t", 0);
            if (t == 1) list.sort(Comparator.comparingDouble((Map<String, Object> g) -> Double.parseDouble(str(g.get("point")))).reversed());
            else if (t == 2) list.sort(Comparator.comparing((Map<String, Object> g) -> str(g.get("online"))).reversed());
            else list.sort(Comparator.comparingInt((Map<String, Object> g) -> num(g.get("downloads"))).reversed());
            return b.page(games(list, null), r);
        });
        // YuYue: upcoming games (status 0) with is_yuyue (Boolean) for the caller.
        b.on("*", "app/yuyue", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : b.list("games")) if (num(g.get("status")) == 0) list.add(g);
            return b.page(games(list, b.user(r)), r);
        });
        b.on("*", "app/yuyue_add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> g = b.find("games", "id", r.get("gid"));
            if (g == null) return err("游戏不存在");
            if (num(g.get("status")) != 0) return err("该游戏已上线，无需预约");
            if (!u.reserved.add(r.get("gid"))) return err("您已预约过该游戏");
            return ok("预约成功", null);
        });
        // Server (kf, host root) and ServerV3 (servers, V3): type 0 = upcoming, 1 = opened.
        Backend.Action servers = r -> {
            int type = r.getInt("type", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : b.list("servers")) if (num(s.get("open")) == type) out.add(server(s));
            return b.page(out, r);
        };
        b.on("*", "app/kf", servers);
        b.on("*", "app/servers", servers);
        b.on("*", "app/search_info", r -> {
            String k = r.get("keyword");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : b.list("games")) {
                if (str(g.get("name")).contains(k) || str(g.get("type")).contains(k)) list.add(g);
            }
            return b.page(games(list, b.user(r)), r);
        });
        // Text (bean not in the tree) = {id, name}.
        b.on("*", "app/hot_so", r -> {
            List<Object> out = new ArrayList<>();
            int i = 1;
            for (Object w : (List<?>) b.data.get("hot_search")) out.add(map("id", String.valueOf(i++), "name", w));
            return all(out);
        });
        // Notice (bean not in the tree) = {id:Int, title, content, time, is_read:Int}, newest first.
        b.on("*", "app/message", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : b.page(new ArrayList<>(u.messages), r);
        });
        b.on("*", "app/message_read", r -> {
            Map<String, Object> msg = message(b.user(r), r.get("id"));
            if (msg == null) return err("消息不存在");
            msg.put("is_read", 1);
            return ok("", null);
        });
        b.on("*", "app/message_del", r -> {
            User u = b.user(r);
            Map<String, Object> msg = message(u, r.get("id"));
            if (msg == null) return err("消息不存在");
            u.messages.remove(msg);
            return ok("删除成功", null);
        });
        // code 1 = there are unread messages, 0 = none (or not logged in).
        b.on("*", "app/new_message", r -> {
            User u = b.user(r);
            if (u != null) for (Map<String, Object> msg : u.messages) if (num(msg.get("is_read")) == 0) return ok("有新消息", null);
            return env(0, "暂无新消息", null);
        });
    }

    private static Map<String, Object> message(User u, String id) {
        if (u == null) return null;
        for (Map<String, Object> msg : u.messages) if (str(msg.get("id")).equals(id)) return msg;
        return null;
    }

    // ================================================================ gifts

    private Map<String, Object> giftJson(Map<String, Object> g, User u) {
        String id = str(g.get("id"));
        Map<String, Object> claim = u == null ? null : u.gifts.get(id);
        int total = Math.max(1, num(g.get("total"))), remain = num(g.get("remain"));
        return map("id", id, "gid", str(g.get("gid")), "name", g.get("name"), "content", g.get("content"),
                "bfb", String.valueOf(remain * 100 / total), "num", String.valueOf(remain), "total", String.valueOf(total),
                "vip", num(g.get("vip")), "time", g.get("time"), "is_get", claim == null ? 0 : 1,
                "code", claim == null ? "" : claim.get("code"));
    }

    private List<Map<String, Object>> giftsOf(String gid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : b.list("gifts")) if (str(g.get("gid")).equals(gid)) out.add(g);
        return out;
    }

    private void gifts() {
        // V3: Codes<Game> of games with gifts; type 0 = standard gifts, 1 = VIP gifts; keyword on the game name.
        b.on("V3", "app/lb", r -> {
            boolean vip = r.getInt("type", 0) == 1;
            String k = r.get("keyword");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : b.list("games")) {
                if (!str(g.get("name")).contains(k)) continue;
                List<Map<String, Object>> gs = giftsOf(str(g.get("id")));
                gs.removeIf(x -> (num(x.get("vip")) > 0) != vip);
                if (gs.isEmpty()) continue;
                Map<String, Object> row = gameJson(g, null);
                row.put("lb_num", gs.size());
                row.put("lb_name", gs.get(0).get("name"));
                out.add(row);
            }
            return b.page(out, r);
        });
        // Host root: Codes<GiftList>, GiftList (bean not in the tree) = Game fields + list: [Gift].
        b.on("B", "app/lb", r -> {
            String k = r.get("keyword");
            User u = b.user(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : b.list("games")) {
                List<Map<String, Object>> gs = giftsOf(str(g.get("id")));
                if (gs.isEmpty() || !str(g.get("name")).contains(k)) continue;
                Map<String, Object> row = gameJson(g, u);
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> x : gs) list.add(giftJson(x, u));
                row.put("list", list);
                out.add(row);
            }
            return b.page(out, r);
        });
        // GameGift {gid, name, icon, point, type, list: [Gift]}; vip "" = all, "0" = standard, else VIP gifts.
        b.on("*", "app/game_lb", r -> {
            Map<String, Object> g = b.find("games", "id", r.get("gid"));
            if (g == null) return err("游戏不存在");
            String vip = r.get("vip");
            User u = b.user(r);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : giftsOf(str(g.get("id")))) {
                if (vip.isEmpty() || (vip.equals("0") ? num(x.get("vip")) == 0 : num(x.get("vip")) > 0)) list.add(giftJson(x, u));
            }
            return ok(map("gid", str(g.get("id")), "name", g.get("name"), "icon", icon(g), "point", g.get("point"),
                    "type", g.get("type"), "list", list));
        });
        // Claim: issues a code and takes one from stock; a second claim is refused.
        b.on("*", "app/get_lb", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> g = b.find("gifts", "id", r.get("id"));
            if (g == null) return err("礼包不存在");
            if (u.gifts.containsKey(r.get("id"))) return err("您已领取过该礼包");
            if (u.vip < num(g.get("vip"))) return err("该礼包为会员专享，请先开通会员");
            if (num(g.get("remain")) <= 0) return err("礼包已领完");
            g.put("remain", num(g.get("remain")) - 1);
            String code = Backend.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4) + "-" + Backend.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
            Map<String, Object> game = game(str(g.get("gid")));
            u.gifts.put(r.get("id"), map("id", r.get("id"), "gid", str(g.get("gid")), "name", g.get("name"),
                    "game_name", game.get("name"), "icon", icon(game), "content", g.get("content"), "code", code,
                    "time", Backend.now(), "hidden", false));
            return ok("领取成功", code);
        });
        // Gift (my gifts) = {id, gid, name, game_name, icon, content, code, time}, newest first.
        b.on("*", "app/mylb", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : u.gifts.values()) {
                if (Boolean.TRUE.equals(c.get("hidden"))) continue;
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.remove("hidden");
                out.add(0, row);
            }
            return b.page(out, r);
        });
        b.on("*", "app/mylb_del", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> c = u.gifts.get(r.get("id"));
            if (c == null || Boolean.TRUE.equals(c.get("hidden"))) return err("礼包不存在");
            c.put("hidden", true);   // hidden from the list; the claim itself stays
            return ok("删除成功", null);
        });
    }

    // ================================================================ coupons

    private int claimed(String couponId) {
        int n = 0;
        for (User u : b.users.values()) if (u.coupons.containsKey(couponId)) n++;
        return n;
    }

    private void coupons() {
        // CouponGame {gid, name ("通用券" for gid 0), icon, list: [Coupon {id, name, money, man, time, remain:Int, is_get:Int}]}
        b.on("*", "app/coupons", r -> {
            User u = b.user(r);
            Map<String, List<Object>> byGame = new LinkedHashMap<>();
            for (Map<String, Object> c : b.list("coupons")) {
                String id = str(c.get("id"));
                boolean got = u != null && u.coupons.containsKey(id);
                byGame.computeIfAbsent(str(c.get("gid")), k -> new ArrayList<>()).add(map("id", id, "name", c.get("name"),
                        "money", c.get("money"), "man", c.get("man"), "time", "领取后" + str(c.get("days")) + "天内有效",
                        "remain", num(c.get("total")) - claimed(id), "is_get", got ? 1 : 0, "status", got ? 1 : 0));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byGame.entrySet()) {
                boolean common = e.getKey().equals("0");
                Map<String, Object> g = game(e.getKey());
                out.add(map("gid", e.getKey(), "name", common ? "通用券" : g.get("name"),
                        "icon", common ? b.base + "static/coupon_common.png" : icon(g), "list", e.getValue()));
            }
            return b.page(out, r);
        });
        b.on("*", "app/get_coupons", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> c = b.find("coupons", "id", r.get("id"));
            if (c == null) return err("优惠券不存在");
            String id = str(c.get("id"));
            if (u.coupons.containsKey(id)) return err("您已领取过该优惠券");
            if (claimed(id) >= num(c.get("total"))) return err("优惠券已领完");
            Map<String, Object> g = game(str(c.get("gid")));
            u.coupons.put(id, map("id", id, "gid", str(c.get("gid")), "name", c.get("name"), "money", c.get("money"),
                    "man", c.get("man"), "game_name", str(c.get("gid")).equals("0") ? "通用券" : g.get("name"),
                    "end", LocalDate.now().plusDays(num(c.get("days"))).toString(), "used", false));
            return ok("领取成功", null);
        });
        // Codes<String>: the coupon's rule lines.
        b.on("*", "app/coupon_detail", r -> {
            Map<String, Object> c = b.find("coupons", "id", r.get("coupon_id"));
            return c == null ? err("优惠券不存在") : all((List<?>) c.get("detail"));
        });
        // MyCoupon {id, gid, name, money, man, game_name, time, status}; status 未使用/已使用/已过期;
        // type 0 = unused, 1 = used, 2 = expired, absent = all.
        b.on("*", "app/mycoupon", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            int type = r.getInt("type", -1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : u.coupons.values()) {
                int st = Boolean.TRUE.equals(c.get("used")) ? 1 : LocalDate.parse(str(c.get("end"))).isBefore(LocalDate.now()) ? 2 : 0;
                if (type >= 0 && type != st) continue;
                out.add(0, map("id", c.get("id"), "gid", c.get("gid"), "name", c.get("name"), "money", c.get("money"),
                        "man", c.get("man"), "game_name", c.get("game_name"), "time", "有效期至 " + c.get("end"),
                        "status", new String[]{"未使用", "已使用", "已过期"}[st]));
            }
            return b.page(out, r);
        });
    }

    // ================================================================ sign-in

    private static int serial(User u) {
        LocalDate d = LocalDate.now();
        if (!u.signDays.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (u.signDays.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    private static int makeUpsUsed(User u) { return u.makeUpsUsed.getOrDefault(YearMonth.now().toString(), 0); }

    /** Make-up signs left this month: 3 a month for members, none otherwise. */
    private static int makeUpsLeft(User u) { return u.vip > 0 ? Math.max(0, 3 - makeUpsUsed(u)) : 0; }

    private void sign() {
        // V3: SignV3 {my {charge_points, serial, huiyuan:Int, bu_num:Int, count (= make-ups used this month)},
        //   top {money, title1, title2}, month, year, list: [{t:Int, sign "1"/"0", time yyyy-MM-dd}] of this month}
        b.on("V3", "app/my_sign", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            YearMonth ym = YearMonth.now();
            List<Object> days = new ArrayList<>();
            for (int d = 1; d <= ym.lengthOfMonth(); d++) {
                String date = ym.atDay(d).toString();
                days.add(map("t", d, "sign", u.signDays.contains(date) ? "1" : "0", "time", date));
            }
            return ok(map("my", map("charge_points", String.valueOf(u.points), "serial", String.valueOf(serial(u)),
                            "huiyuan", u.vip > 0 ? 1 : 0, "bu_num", makeUpsLeft(u), "count", String.valueOf(makeUpsUsed(u))),
                    "top", map("money", "0", "title1", "每日签到领积分", "title2", "签到"),
                    "month", String.valueOf(ym.getMonthValue()), "year", String.valueOf(ym.getYear()), "list", days));
        });
        // Host root: Sign (bean not in the tree) = {is_sign:Int, serial:Int, points:Int, bu_num:Int, days: [yyyy-MM-dd]}.
        b.on("B", "app/my_sign", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<String> days = new ArrayList<>();
            for (String d : u.signDays) if (d.startsWith(YearMonth.now().toString())) days.add(d);
            return ok(map("is_sign", u.signDays.contains(LocalDate.now().toString()) ? 1 : 0, "serial", serial(u),
                    "points", u.points, "bu_num", makeUpsLeft(u), "days", days));
        });
        b.on("*", "app/sign", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (!u.signDays.add(LocalDate.now().toString())) return err("今日已签到");
            u.points += 10;
            u.exp += 5;
            return ok("签到成功，积分+10", null);
        });
        // Make-up sign of a past day (members only, 3 a month): Codes<String>, code only.
        b.on("*", "app/bu_sign", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            LocalDate date;
            try { date = LocalDate.parse(r.get("date")); } catch (RuntimeException e) { return err("日期不正确"); }
            if (!date.isBefore(LocalDate.now())) return err("只能补签今天以前的日期");
            if (u.signDays.contains(date.toString())) return err("该日期已签到");
            if (u.vip <= 0) return err("开通会员后才能补签");
            if (makeUpsLeft(u) <= 0) return err("本月补签次数已用完");
            u.signDays.add(date.toString());
            u.makeUpsUsed.merge(YearMonth.now().toString(), 1, Integer::sum);
            u.points += 10;
            Map<String, Object> out = all(new ArrayList<>());
            out.put("message", "补签成功，积分+10");
            return out;
        });
        b.on("*", "app/sign_content", r -> ok(str(b.data.get("sign_rule"))));
    }

    // ================================================================ me

    static Map<String, Object> userInfo(Backend b, User u) {
        return map("id", u.id, "user_name", u.name, "nickname", u.nickname, "pet_name", u.nickname, "face", u.face,
                "phone", u.phone, "email", u.email, "sex", u.sex, "birthday", u.birthday, "qq", u.qq, "vip", u.vip,
                "exp", u.exp, "points", u.points, "coin", u.coin, "invite_code", u.inviteCode, "inviter", u.inviter,
                "sign_days", u.signDays.size(), "create_time", u.created);
    }

    private Map<String, Object> userCenter(User u) {
        int unused = 0;
        for (Map<String, Object> c : u.coupons.values()) {
            if (!Boolean.TRUE.equals(c.get("used")) && !LocalDate.parse(str(c.get("end"))).isBefore(LocalDate.now())) unused++;
        }
        String vipImg = u.vip > 0 ? b.base + "static/vip" + u.vip + ".png" : "";
        List<Object> groups = new ArrayList<>(), reserved = new ArrayList<>();
        for (String id : u.groups) {
            Map<String, Object> g = b.find("groups", "id", id);
            if (g != null) groups.add(map("id", id, "name", g.get("name"), "icon", g.get("icon")));
        }
        for (String id : u.reserved) reserved.add(gameJson(game(id), u));
        return map(
                "user", map("id", u.id, "user_name", u.nickname, "face", u.face, "head_frame", "", "medal", "",
                        "huiyuan_img", vipImg, "vip_img", vipImg, "coupon", String.valueOf(unused),
                        "point", String.valueOf(u.points), "yuyue", String.valueOf(u.reserved.size()),
                        "coin", String.valueOf(u.coin), "vip", u.vip,
                        "is_qiandao", u.signDays.contains(LocalDate.now().toString()) ? 1 : 0, "color", null),
                "config", map("huiyuan", "会员中心", "huiyuan_url", b.base + "api/app/v3/?ct=app&ac=huiyuan&app=1",
                        "bgimg", b.base + "static/me_bg_banner.png", "exp", String.valueOf(u.exp),
                        "last_exp", String.valueOf((u.vip + 1) * 100), "vip", "VIP" + u.vip, "last_vip", "VIP" + (u.vip + 1)),
                "nav", b.list("me_nav"),
                "quanzi", map("icon", b.base + "static/me_quanzi.png", "lists", groups),
                "mygame", map("icon", b.base + "static/me_game.png", "lists", List.of(map("name", "我的预约", "list", reserved))));
    }

    private void me() {
        // UserCenter; code 100 = not logged in (the app then opens its login screen).
        Backend.Action account = r -> {
            User u = b.user(r);
            return u == null ? env(100, LOGIN_FIRST, null) : ok(userCenter(u));
        };
        b.on("*", "app/account", account);
        b.on("*", "app2022/account", account);
        // UserInfo (bean not in the tree): see userInfo().
        b.on("*", "app/account_info", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : ok(userInfo(b, u));
        });
        // value = aesEcb(text) with the tree's own placeholder key; text is a JSON object
        // ({"nickname":..,"face":..,"sex":..,"birthday":..,"qq":..}), k=v&k=v pairs, or a bare nickname.
        b.on("*", "app/re_info", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, String> f = profileFields(decrypt(r.get("value")));
            if (f.isEmpty()) return err("没有要修改的内容");
            if (f.containsKey("nickname") || f.containsKey("pet_name")) u.nickname = f.getOrDefault("nickname", f.get("pet_name"));
            if (f.containsKey("face")) u.face = f.get("face");
            if (f.containsKey("sex")) u.sex = f.get("sex");
            if (f.containsKey("birthday")) u.birthday = f.get("birthday");
            if (f.containsKey("qq")) u.qq = f.get("qq");
            return ok("修改成功", userInfo(b, u));
        });
        b.on("*", "app/upload", this::upload);
        b.on("*", "app2021/upload", this::upload);
    }

    private static String decrypt(String value) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] in = Base64.getMimeDecoder().decode(value.replace("_", "+"));
            return new String(c.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;   // not encrypted: take it as it is
        }
    }

    private static Map<String, String> profileFields(String text) {
        Map<String, String> f = new LinkedHashMap<>();
        text = text.trim();
        if (text.isEmpty()) return f;
        if (text.startsWith("{")) {
            Map<String, Object> json = Backend.GSON.fromJson(text, new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : json.entrySet()) f.put(e.getKey(), str(e.getValue()));
        } else if (text.contains("=")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) f.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        } else {
            f.put("nickname", text);
        }
        return f;
    }

    /** Multipart part "image": stores the file and answers its URL as plain text. */
    private Object upload(Req r) {
        String part = r.files.containsKey("image") ? "image" : r.files.isEmpty() ? null : r.files.keySet().iterator().next();
        if (part == null) return Backend.Raw.text("");
        String fn = r.fileNames.getOrDefault(part, "");
        String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".png";
        String name = "u" + (b.uploads.size() + 1) + ext.replaceAll("[^.a-z0-9]", "");
        b.uploads.put(name, r.files.get(part));
        return Backend.Raw.text(b.base + "uploads/" + name);
    }

    // ================================================================ weal and invite

    private void weal() {
        b.on("*", "app/fuli", r -> map("code", 1, "message", "", "data", b.list("weal_nav"), "topdata", b.list("weal_top")));
        // WealDoing {id, title, time, image, url, itemType: 3}
        b.on("*", "app/huodong", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : b.list("activities")) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("url", b.base + "?ct=huodong&ac=page&id=" + str(a.get("id")));
                row.put("itemType", 3);
                out.add(row);
            }
            return all(out);
        });
        // Share {invite_code, link, note, num, qrcode, points, coin} (all strings).
        b.on("*", "app/invite", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            return ok(map("invite_code", u.inviteCode, "link", b.base + "?ct=app&ac=reg&invite=" + u.inviteCode,
                    "note", "1. 好友通过你的邀请链接或邀请码注册，你可获得100积分；\n2. 邀请人数不设上限。",
                    "num", String.valueOf(u.invited.size()), "qrcode", b.base + "static/qr_" + u.inviteCode + ".png",
                    "points", String.valueOf(u.invitePoints), "coin", "0"));
        });
        // ShareHistory (bean not in the tree) = {user_name (masked), time, points, status}, newest first:
        // type 1 the invited friends (no points, their status), type 2 the rewards they earned.
        b.on("*", "app/invite_record", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            boolean rewards = r.getInt("type", 1) == 2;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : u.invited) out.add(map("user_name", i.get("user_name"), "time", i.get("time"),
                    "points", rewards ? i.get("points") : "", "status", rewards ? "已发放" : i.get("status")));
            return b.page(out, r);
        });
    }

    // ================================================================ web pages

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><p>" + esc(body).replace("\n", "<br>")
                + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Backend.Raw page(String title, String body) { return Backend.Raw.html(html(title, body)); }

    private void pages() {
        b.on("*", "aznews/info", r -> {
            Map<String, Object> n = b.find("news", "id", r.get("id"));
            if (n == null) n = b.find("activities", "id", r.get("id"));   // the welfare tab's activity rows open here too
            return n == null ? page("文章不存在", "没有找到这篇文章。") : page(str(n.get("title")), n.get("time") + "\n" + n.get("content"));
        });
        b.on("*", "zhanwu/agreement", r -> {
            Object a = b.obj("agreements").get(r.get("id", "1"));
            if (!(a instanceof Map)) return page("协议不存在", "没有找到该协议。");
            Map<?, ?> m = (Map<?, ?>) a;
            return page(str(m.get("title")), str(m.get("content")));
        });
        b.on("*", "zhanwu/userdelete", r -> page("注销账号", "账号注销说明页（测试服务）。注销后账号数据将无法恢复；本测试服务不会真正删除账号。"));
        b.on("*", "trade/Notice", r -> page("交易须知", "账号交易须知（测试服务）：买卖双方需遵守平台规则，本测试服务不处理任何交易。"));
        b.on("*", "app/kefu", r -> page("联系客服", "客服页面（测试服务）。如有问题请发送邮件至 service@example.com。"));
        b.on("*", "coin/", r -> page("平台币充值", "平台币充值页（测试服务）：本服务不收取任何费用，也不进行任何支付。"));
        b.on("*", "app/huiyuan", r -> page("开通会员", "会员开通页（测试服务）：本服务不收取任何费用，也不进行任何支付。"));
        b.on("*", "huodong/page", r -> {
            Map<String, Object> a = b.find("activities", "id", r.get("id"));
            Map<String, Object> f = b.find("float_huodong", "id", r.get("id"));
            String title = f != null && a == null ? str(f.get("title")) : a != null ? str(a.get("title")) : "活动";
            return page(title, "活动详情页（测试服务）。" + (a != null ? "\n活动时间：" + a.get("time") : ""));
        });
        b.on("*", "app/qun_page", r -> {
            Map<String, Object> g = b.find("groups", "id", r.get("id"));
            return g == null ? page("群聊不存在", "没有找到该群聊。") : page(str(g.get("name")), str(g.get("content")) + "\n成员：" + g.get("num"));
        });
        b.on("*", "app/reg", r -> page("邀请注册", "邀请码：" + r.get("invite") + "\n下载应用后填写邀请码注册，双方都有奖励。"));
    }
}
