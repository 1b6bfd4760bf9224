package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * The circle ({@code ct=dongtai}): posts (seeded from data.json "posts", newest first), likes on
 * posts and comments, comments and their replies, new posts. A post, comment or like shows in the
 * next answers.
 */
final class DongtaiActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;
    private final List<Map<String, Object>> posts = new ArrayList<>();          // newest first
    private final List<Map<String, Object>> comments = new ArrayList<>();       // every comment and reply
    private final Set<String> likes = new HashSet<>();                          // "userId:post:id" / "userId:comment:id"
    private int nextId = 1000;

    DongtaiActions(Backend b) {
        this.b = b;
        for (Map<String, Object> p : b.list("posts")) {
            Map<String, Object> x = new LinkedHashMap<>(p);
            x.put("author", "");
            posts.add(x);
        }
    }

    void register() {
        b.on("*", "dongtai/qun", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : b.list("groups")) {
                out.add(map("name", g.get("name"), "icon", g.get("icon"), "url", b.base + "?ct=app&ac=qun_page&id=" + str(g.get("id"))));
            }
            return Backend.all(out);
        });
        b.on("*", "dongtai/", r -> {
            User u = b.user(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : posts) out.add(post(p, u));
            return b.page(out, r);
        });
        // DynamicGameBean {id, name, icon, tuijianzhishu, point, type, size}: the games shown between posts.
        b.on("*", "dongtai/games", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : b.list("games")) {
                out.add(map("id", str(g.get("id")), "name", g.get("name"), "icon", b.base + "static/game" + str(g.get("id")) + ".png",
                        "tuijianzhishu", g.get("tuijianzhishu"), "point", g.get("point"), "type", g.get("type"), "size", g.get("size")));
            }
            return Backend.all(out);
        });
        b.on("*", "dongtai/add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            String content = r.get("content").trim(), imgs = r.get("imgs").trim(), video = r.get("video").trim();
            if (content.isEmpty() && imgs.isEmpty() && video.isEmpty()) return err("请输入内容");
            List<String> img = new ArrayList<>();
            for (String s : imgs.split(",")) if (!s.trim().isEmpty()) img.add(s.trim());
            posts.add(0, map("id", String.valueOf(nextId++), "author", u.id, "time", "刚刚", "content", content,
                    "img", img, "video", video, "look", "0", "zan", 0));
            return ok("发布成功", null);
        });
        // type "0" a post, "1" a comment: the first like adds one, the second takes it back.
        b.on("*", "dongtai/zan", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            boolean comment = "1".equals(r.get("type"));
            Map<String, Object> target = comment ? comment(r.get("id")) : find(r.get("id"));
            if (target == null) return err(comment ? "评论不存在" : "动态不存在");
            return Backend.toggleZan(likes, u.id + (comment ? ":comment:" : ":post:") + r.get("id"), target);
        });
        b.on("*", "dongtai/info", r -> {
            Map<String, Object> p = find(r.get("id"));
            if (p == null) return err("动态不存在");
            p.put("look", String.valueOf(Backend.num(p.get("look")) + 1));
            return ok(post(p, b.user(r)));
        });
        // Top-level comments of post `id`, newest first, each with its first two replies and their count.
        b.on("*", "dongtai/pinglun", r -> {
            User u = b.user(r);
            List<Object> out = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = comments.get(i);
                if (str(c.get("dongtai_id")).equals(r.get("id")) && str(c.get("pid")).isEmpty()) {
                    Map<String, Object> row = comment(c, u);
                    List<Map<String, Object>> replies = replies(str(c.get("id")));
                    List<Object> first = new ArrayList<>();
                    for (Map<String, Object> x : replies.subList(0, Math.min(2, replies.size()))) first.add(comment(x, u));
                    row.put("data", first);
                    row.put("data_num", replies.size());
                    out.add(row);
                }
            }
            return b.page(out, r);
        });
        // Replies of comment `id`, oldest first, all in one page (the app asks for no page);
        // `huifu` names the user replied to when that is another reply.
        b.on("*", "dongtai/zipinglun", r -> {
            User u = b.user(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : replies(r.get("id"))) out.add(comment(x, u));
            return Backend.all(out);
        });
        b.on("*", "dongtai/pinglun_add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (r.get("content").trim().isEmpty()) return err("请输入评论内容");
            Map<String, Object> p = find(r.get("dongtai_id"));
            if (p == null) return err("动态不存在");
            String pid = r.get("pid"), ppid = r.get("ppid");
            if ("null".equals(pid)) pid = "";
            if ("null".equals(ppid)) ppid = "";
            if (!pid.isEmpty() && comment(pid) == null) return err("评论不存在");
            Map<String, Object> to = ppid.isEmpty() ? null : comment(ppid);
            comments.add(map("id", String.valueOf(nextId++), "dongtai_id", str(p.get("id")), "pid", pid, "author", u.id,
                    "content", r.get("content").trim(), "time", "刚刚", "zan", 0,
                    "huifu", to == null || str(to.get("id")).equals(pid) ? "" : name(to)));
            return ok("评论成功", null);
        });
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> p : posts) if (str(p.get("id")).equals(id)) return p;
        return null;
    }

    private Map<String, Object> comment(String id) {
        for (Map<String, Object> c : comments) if (str(c.get("id")).equals(id)) return c;
        return null;
    }

    private List<Map<String, Object>> replies(String commentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) if (str(c.get("pid")).equals(commentId)) out.add(c);
        return out;
    }

    private User author(Map<String, Object> x) { return b.users.get(str(x.get("author"))); }

    private String name(Map<String, Object> x) {
        User a = author(x);
        return a != null ? a.nickname : str(x.get("pet_name"));
    }

    private Map<String, Object> person(Map<String, Object> x) {
        User a = author(x);
        return map("pet_name", name(x), "face", a != null ? a.face : str(x.get("face")), "head_frame", "", "medal", "",
                "huiyuan_img", a != null && a.vip > 0 ? b.base + "static/vip" + a.vip + ".png" : "", "color", null);
    }

    /** DynamicBean of a post, is_zan for [u]; `pinglun` is its comment count. */
    private Map<String, Object> post(Map<String, Object> p, User u) {
        String id = str(p.get("id"));
        int count = 0;
        for (Map<String, Object> c : comments) if (str(c.get("dongtai_id")).equals(id)) count++;
        Map<String, Object> d = person(p);
        d.putAll(map("id", id, "note", p.get("note"), "time", p.get("time"), "content", p.get("content"), "look", str(p.get("look")),
                "pinglun", String.valueOf(count), "zan", Backend.num(p.get("zan")),
                "is_zan", u != null && likes.contains(u.id + ":post:" + id) ? 1 : 0,
                "img", p.get("img") == null ? new ArrayList<>() : p.get("img"), "video", str(p.get("video")), "data_num", 0, "huifu", ""));
        return d;
    }

    /** DynamicBean of a comment or reply. */
    private Map<String, Object> comment(Map<String, Object> c, User u) {
        String id = str(c.get("id"));
        Map<String, Object> d = person(c);
        d.putAll(map("id", id, "note", "", "time", c.get("time"), "content", c.get("content"), "look", "0", "pinglun", "0",
                "zan", Backend.num(c.get("zan")), "is_zan", u != null && likes.contains(u.id + ":comment:" + id) ? 1 : 0,
                "img", new ArrayList<>(), "video", "", "data_num", 0, "huifu", str(c.get("huifu"))));
        return d;
    }
}
