package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Account safety, unbinding and small accounts (the sub-accounts a user has in each game). Codes for
 * unbinding go to the bound phone or mailbox: the stand-in records them ({@link Backend#lastCode})
 * and answers the session id, as the bind codes do.
 */
final class AccountActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;

    AccountActions(Backend b) { this.b = b; }

    void register() {
        // SafetyV3 {score:Int, status, phone, email}: the password counts 40, a bound phone and mailbox 30 each.
        b.on("*", "app/anquan", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            int score = 40 + (u.phone.isEmpty() ? 0 : 30) + (u.email.isEmpty() ? 0 : 30);
            return ok(map("score", score, "status", score >= 100 ? "高" : score >= 70 ? "中" : "低",
                    "phone", u.phone, "email", u.email));
        });
        b.on("*", "app/user_codes", r -> codeTo(b.user(r), false));
        b.on("*", "app/user_email_codes", r -> codeTo(b.user(r), true));
        b.on("*", "app/remove_mobile", r -> unbind(r, false));
        b.on("*", "app/remove_email", r -> unbind(r, true));
        // Host root: Codes<Small> {id, name, gid, game_name, icon}; V3: Codes<SmallAccountGame> (the same and is_main).
        b.on("*", "app/small_search", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : b.page(new ArrayList<>(smalls(u)), r);
        });
        // Makes small account `id` the main one of its game.
        b.on("*", "app/small_login", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> s = small(u, r.get("id"));
            if (s == null) return err("小号不存在");
            for (Map<String, Object> x : smalls(u)) {
                if (str(x.get("gid")).equals(str(s.get("gid")))) x.put("is_main", x == s ? 1 : 0);
            }
            return ok("设置成功", new ArrayList<>(smalls(u)));
        });
        b.on("*", "app/small_del", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> s = small(u, r.get("small_uid"));
            if (s == null) return err("小号不存在");
            if (Boolean.TRUE.equals(s.get("selling"))) return err("小号正在出售中");
            smalls(u).remove(s);
            return ok("删除成功", null);
        });
    }

    private Object codeTo(User u, boolean email) {
        if (u == null) return err(LOGIN_FIRST);
        String target = email ? u.email : u.phone;
        if (target.isEmpty()) return err(email ? "未绑定邮箱" : "未绑定手机号");
        String[] c = b.issueCode(target);
        return ok("验证码已发送", c[1]);
    }

    private Object unbind(Req r, boolean email) {
        User u = b.user(r);
        if (u == null) return err(LOGIN_FIRST);
        String target = email ? u.email : u.phone;
        if (target.isEmpty() || !target.equals(r.get(email ? "email" : "phone"))) return err(email ? "未绑定该邮箱" : "未绑定该手机号");
        if (!b.checkCode(target, r.get("code"), r.get("sessionid"))) return err("验证码错误");
        b.codes.remove(target);
        if (email) u.email = ""; else u.phone = "";
        return ok("解绑成功", null);
    }

    /** The user's small accounts: two in the first game and one in the second, made on first use. */
    static synchronized List<Map<String, Object>> smalls(Backend b, User u) {
        if (u.smalls == null) {
            u.smalls = new ArrayList<>();
            List<Map<String, Object>> games = b.list("games");
            int[][] seed = {{0, 1}, {0, 2}, {1, 1}};
            for (int[] s : seed) {
                Map<String, Object> g = games.get(s[0]);
                String id = u.id + "0" + (u.smalls.size() + 1);
                u.smalls.add(map("id", id, "name", "小号" + s[1], "gid", str(g.get("id")), "game_name", g.get("name"),
                        "icon", b.base + "static/game" + str(g.get("id")) + ".png", "is_main", s[1] == 1 ? 1 : 0));
            }
        }
        return u.smalls;
    }

    private List<Map<String, Object>> smalls(User u) { return smalls(b, u); }

    private Map<String, Object> small(User u, String id) {
        for (Map<String, Object> s : smalls(u)) if (str(s.get("id")).equals(id)) return s;
        return null;
    }
}
