package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.env;
import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Game detail actions of the backend stand-in: the detail's top and content (flat answers, not
 * wrapped in data), comments with replies, likes and deletion, the game's group and
 * the game package download. Comments, likes, favourites and groups live in memory.
 */
final class GameDetailActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;
    private final List<Map<String, Object>> comments = new ArrayList<>();   // {id, gid, pid, uid(user id), ...}
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();      // comment id -> user ids
    private final Map<String, Set<String>> groups = new LinkedHashMap<>();     // user id -> game ids
    private int nextId = 1;

    GameDetailActions(Backend b) { this.b = b; }

    void register() {
        // GameTopDetail, flat: code, message, aurl (package or H5 address), system_type ("2" = H5), ...
        b.on("*", "app2021/gameinfo_top", r -> {
            Map<String, Object> g = b.find("games", "id", r.get("id"));
            if (g == null) return err("游戏不存在");
            User u = b.user(r);
            String id = str(g.get("id"));
            boolean h5 = str(g.get("system_type")).equals("2");
            Map<String, Object> out = map("code", 1, "message", "", "id", id, "name", g.get("name"), "icon", icon(id),
                    "type", g.get("type"), "point", g.get("point"), "size", g.get("size"), "biaoqian", g.get("biaoqian"),
                    "system_type", h5 ? "2" : "1", "android_package", h5 ? "" : "com.example.game" + id,
                    "aurl", h5 ? b.base + "?ct=app2021&ac=h5&id=" + id : b.base + "?ct=app2021&ac=download&id=" + id,
                    "is_qun", u != null && has(groups, u.id, id) ? 1 : 0);
            return out;
        });
        // This stub answers a placeholder page that holds only the game's name (empty when the id
        // is unknown) and a test-service note. It does not serve a playable H5 game.
        b.on("*", "app2021/h5", r -> Backend.Raw.html("<html><body><h3>" + str(b.find("games", "id", r.get("id")) == null ? ""
                : b.find("games", "id", r.get("id")).get("name")) + "</h3><p>H5 游戏（测试服务）</p></body></html>"));
        // The game package: a small file whose bytes name the game.
        b.on("*", "app2021/download", r -> {
            if (b.find("games", "id", r.get("id")) == null) return err("游戏不存在");
            // The stub's package body is 64 copies of one text line naming the id. It is sent with
            // the Android package content type but is not an installable package.
            byte[] body = ("game package " + r.get("id") + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
            return new Backend.Raw(200, "application/vnd.android.package-archive", body);
        });
        // GameBottomDetail, flat: imgs {imgs, video}, content, cnlike, company_name, company_url, fuli.
        b.on("*", "app2021/gameinfo_content", r -> {
            Map<String, Object> g = b.find("games", "id", r.get("id"));
            if (g == null) return err("游戏不存在");
            String id = str(g.get("id"));
            List<Object> like = new ArrayList<>();
            for (Map<String, Object> o : b.list("games")) {
                if (!str(o.get("id")).equals(id) && str(o.get("fenlei")).equals(str(g.get("fenlei"))) && num(o.get("status")) == 1) {
                    like.add(map("id", str(o.get("id")), "name", o.get("name"), "icon", icon(str(o.get("id")))));
                }
            }
            List<Object> imgs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) imgs.add(b.base + "static/game" + id + "_banner" + i + ".png");
            return map("code", 1, "message", "", "imgs", map("imgs", imgs, "video", map("video_url", "", "video_pic", "")),
                    "content", g.get("content"), "cnlike", like, "company_name", "示例游戏公司",
                    "company_url", b.base + "?ct=zhanwu&ac=agreement", "fuli", "");
        });
        // Codes<Pinglun> of a game's top-level comments, newest first.
        b.on("*", "app2021/gameinfo_pllist", r -> b.page(list(r, r.get("id"), "0"), r));
        b.on("*", "app2021/gameinfo_pllistson", r -> b.page(list(r, null, r.get("id")), r));
        b.on("*", "app2021/gameinfo_pinglun", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (r.get("content").trim().isEmpty()) return err("请输入评论内容");
            String pid = r.get("pid", "0").isEmpty() ? "0" : r.get("pid", "0");
            String gid = r.get("id");
            if (!pid.equals("0")) {
                Map<String, Object> parent = comment(pid);
                if (parent == null) return err("评论不存在");
                gid = str(parent.get("gid"));
            } else if (b.find("games", "id", gid) == null) return err("游戏不存在");
            comments.add(0, map("id", String.valueOf(nextId++), "gid", gid, "pid", pid, "uid", u.id,
                    "user_name", u.nickname, "content", r.get("content"), "point", r.get("point", "5"),
                    "time", Backend.now(), "ppid", r.get("ppid", "0")));
            return ok("评论成功", null);
        });
        b.on("*", "app2021/pinglun_zan", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (comment(r.get("id")) == null) return err("评论不存在");
            Set<String> s = likes.computeIfAbsent(r.get("id"), k -> new LinkedHashSet<>());
            return s.add(u.id) ? ok("点赞成功", null) : err("您已点过赞");
        });
        b.on("*", "app2021/dell_pinglun", this::delete);
        // Codes<Discuss> {id, name (the game), content, time}: the user's own game comments; mypinglun_del deletes one.
        b.on("*", "app/mypinglun", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : comments) {
                if (!str(c.get("uid")).equals(u.id)) continue;
                Map<String, Object> g = b.find("games", "id", str(c.get("gid")));
                out.add(map("id", c.get("id"), "name", g == null ? "" : g.get("name"), "content", c.get("content"), "time", c.get("time")));
            }
            return b.page(out, r);
        });
        b.on("*", "app/mypinglun_del", this::delete);
        // Code<Game>: the older detail's header.
        b.on("*", "app/game_info", r -> {
            Map<String, Object> g = b.find("games", "id", r.get("id"));
            if (g == null) return err("游戏不存在");
            String id = str(g.get("id"));
            return ok(map("id", id, "gid", id, "gameId", id, "name", g.get("name"), "icon", icon(id), "type", g.get("type"),
                    "point", g.get("point"), "size", g.get("size"), "biaoqian", g.get("biaoqian"), "zhekou", str(g.get("zhekou"))));
        });
        // Code<GameDetail>: the older detail's screenshots, welfare HTML and description.
        b.on("*", "app/game_info1", r -> {
            Map<String, Object> g = b.find("games", "id", r.get("id"));
            if (g == null) return err("游戏不存在");
            List<Object> imgs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) imgs.add(b.base + "static/game" + g.get("id") + "_banner" + i + ".png");
            return ok(map("imgs", imgs, "fuli_info", str(g.get("fuli_info")), "content", g.get("content")));
        });
        // Codes<GameDiscuss>: the same top-level comments for the older detail; pinglun_zan toggles a like.
        b.on("*", "app/game_pinglun", r -> {
            User u = b.user(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : comments) {
                if (!str(c.get("pid")).equals("0") || !str(c.get("gid")).equals(r.get("id"))) continue;
                Set<String> l = likes.getOrDefault(str(c.get("id")), Set.of());
                out.add(map("id", c.get("id"), "user_name", c.get("user_name"), "face", "", "time", c.get("time"),
                        "content", c.get("content"), "zan", l.size(), "is_zan", u != null && l.contains(u.id) ? 1 : 0, "jiajing", 0));
            }
            return b.page(out, r);
        });
        b.on("*", "app/pinglun_zan", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (comment(r.get("id")) == null) return err("评论不存在");
            Set<String> s = likes.computeIfAbsent(r.get("id"), k -> new LinkedHashSet<>());
            return s.remove(u.id) ? ok("已取消", null) : ok(s.add(u.id) ? "点赞成功" : "", null);
        });
        // Favourites (app/shoucang_add, shoucang_del) are WealActions' (one store with the favourites list).
        // QunInfo {id, name, url}: joins the game's group; esc_qun leaves it.
        b.on("*", "app2022/game_qun", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> g = b.find("games", "id", r.get("id"));
            if (g == null) return err("游戏不存在");
            groups.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(r.get("id"));
            return ok(map("id", r.get("id"), "name", g.get("name") + "玩家群", "url", b.base + "?ct=app&ac=qun_page&id=" + r.get("id")));
        });
        b.on("*", "app2022/esc_qun", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            return has(groups, u.id, r.get("id")) && groups.get(u.id).remove(r.get("id")) ? ok("已退出群聊", null) : err("您不在该群");
        });
    }

    /** Deletes the user's own comment with its replies. */
    private Object delete(Req r) {
        User u = b.user(r);
        if (u == null) return err(LOGIN_FIRST);
        Map<String, Object> c = comment(r.get("id"));
        if (c == null) return err("评论不存在");
        if (!str(c.get("uid")).equals(u.id)) return err("只能删除自己的评论");
        comments.removeIf(x -> x == c || str(x.get("pid")).equals(r.get("id")));
        return ok("删除成功", null);
    }

    private String icon(String id) { return b.base + "static/game" + id + ".png"; }

    private static boolean has(Map<String, Set<String>> map, String user, String id) {
        Set<String> s = map.get(user);
        return s != null && s.contains(id);
    }

    private Map<String, Object> comment(String id) {
        for (Map<String, Object> c : comments) if (str(c.get("id")).equals(id)) return c;
        return null;
    }

    /** Pinglun rows of a game (gid, pid "0") or the replies of a comment (pid). */
    private List<Object> list(Req r, String gid, String pid) {
        User u = b.user(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (!str(c.get("pid")).equals(pid) || (gid != null && !str(c.get("gid")).equals(gid))) continue;
            Set<String> l = likes.getOrDefault(str(c.get("id")), Set.of());
            List<Object> sons = new ArrayList<>();
            for (Map<String, Object> s : comments) {
                if (str(s.get("pid")).equals(str(c.get("id")))) sons.add(map("user_name", s.get("user_name"), "beihuifu_user_name", c.get("user_name"), "content", s.get("content")));
            }
            out.add(map("id", c.get("id"), "user_name", c.get("user_name"), "content", c.get("content"), "point", c.get("point"),
                    "time", c.get("time"), "images", new ArrayList<>(), "video", "", "color", new ArrayList<>(),
                    "zan", String.valueOf(l.size()), "is_zan", u != null && l.contains(u.id) ? "1" : "0",
                    "is_my", u != null && str(c.get("uid")).equals(u.id) ? "1" : "0", "son_list", sons));
        }
        return out;
    }
}
