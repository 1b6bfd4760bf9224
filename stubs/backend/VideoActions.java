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
 * The circle's video channel ({@code ct=app&ac=video*}): videos (seeded from data.json "videos"),
 * following their authors, likes, comments and likes on comments. A follow, like or comment shows
 * in the next answers.
 */
final class VideoActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;
    private final List<Map<String, Object>> videos = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();   // {id, video_id, author, content, time, zan}
    private final Set<String> likes = new HashSet<>();                      // "userId:video:id" / "userId:comment:id"
    private final Set<String> follows = new HashSet<>();                    // "userId:authorId"
    private int nextId = 5000;

    VideoActions(Backend b) {
        this.b = b;
        for (Map<String, Object> v : b.list("videos")) videos.add(new LinkedHashMap<>(v));
    }

    void register() {
        // type 1: only the videos of followed authors.
        b.on("*", "app/video", r -> {
            User u = b.user(r);
            if ("1".equals(r.get("type")) && u == null) return err(LOGIN_FIRST);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : videos) {
                if ("1".equals(r.get("type")) && !follows.contains(u.id + ":" + str(v.get("user_id")))) continue;
                out.add(video(v, u));
            }
            return b.page(out, r);
        });
        // type 0 follows the author `id`, 1 unfollows.
        b.on("*", "app/video_guanzhu", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            String author = r.get("id");
            boolean known = false;
            for (Map<String, Object> v : videos) known |= str(v.get("user_id")).equals(author);
            if (!known) return err("用户不存在");
            if ("1".equals(r.get("type"))) {
                follows.remove(u.id + ":" + author);
                return ok("已取消关注", null);
            }
            follows.add(u.id + ":" + author);
            return ok("关注成功", null);
        });
        b.on("*", "app/video_zan", r -> like(r, "video", find(videos, r.get("id"))));
        b.on("*", "app/video_pinglun_zan", r -> like(r, "comment", find(comments, r.get("id"))));
        // Comments of video `id`, newest first, in one answer.
        b.on("*", "app/video_pinglun", r -> {
            if (find(videos, r.get("id")) == null) return err("视频不存在");
            User u = b.user(r);
            List<Object> out = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = comments.get(i);
                if (!str(c.get("video_id")).equals(r.get("id"))) continue;
                User a = b.users.get(str(c.get("author")));
                String id = str(c.get("id"));
                out.add(map("id", id, "pet_name", a == null ? "" : a.nickname, "face", a == null ? "" : a.face,
                        "content", c.get("content"), "time", c.get("time"), "zan", Backend.num(c.get("zan")),
                        "is_zan", u != null && likes.contains(u.id + ":comment:" + id) ? 1 : 0));
            }
            return Backend.all(out);
        });
        b.on("*", "app/video_pinglun_add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (find(videos, r.get("id")) == null) return err("视频不存在");
            if (r.get("content").trim().isEmpty()) return err("请输入评论内容");
            comments.add(map("id", String.valueOf(nextId++), "video_id", r.get("id"), "author", u.id,
                    "content", r.get("content").trim(), "time", "刚刚", "zan", 0));
            return ok("评论成功", null);
        });
    }

    /** The first like adds one, the second takes it back. */
    private Map<String, Object> like(Req r, String kind, Map<String, Object> target) {
        User u = b.user(r);
        if (u == null) return err(LOGIN_FIRST);
        if (target == null) return err("video".equals(kind) ? "视频不存在" : "评论不存在");
        return Backend.toggleZan(likes, u.id + ":" + kind + ":" + r.get("id"), target);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> x : list) if (str(x.get("id")).equals(id)) return x;
        return null;
    }

    /** Video of [v] for [u]: is_zan, is_guanzhu and the comment count. */
    private Map<String, Object> video(Map<String, Object> v, User u) {
        String id = str(v.get("id"));
        int count = 0;
        for (Map<String, Object> c : comments) if (str(c.get("video_id")).equals(id)) count++;
        return map("id", id, "title", v.get("title"), "img", v.get("img"), "video", v.get("video"),
                "user_id", str(v.get("user_id")), "pet_name", v.get("pet_name"), "zan", Backend.num(v.get("zan")),
                "is_zan", u != null && likes.contains(u.id + ":video:" + id) ? 1 : 0,
                "is_guanzhu", u != null && follows.contains(u.id + ":" + str(v.get("user_id"))) ? 1 : 0,
                "pinglun", count);
    }
}
