package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.all;
import static backend.Backend.env;
import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Welfare actions of the backend stand-in: tasks and their rewards, the points mall and its
 * orders, assets and the points bill, bound coin, favourites, the user's own comments, lottery
 * win records and shipping addresses. Per-user state the {@link User} record does not hold lives
 * in {@link Weal}, keyed by user id. Shapes follow the app's beans (Task, TaskTop,
 * PointSmallProduct, ProductDetail, MyOrder, MyAssets, PointDetail, TiedMoney, Collection,
 * Discuss, GoldDetail, Address, CodeWallet).
 */
final class WealActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;
    private final Map<String, Weal> weal = new HashMap<>();
    private int nextId = 1;

    /** What the stand-in remembers of one user's welfare area. */
    static final class Weal {
        final Set<String> taken = new LinkedHashSet<>();                 // task type (+ "@date" for daily tasks)
        final List<Map<String, Object>> rewards = new ArrayList<>();     // {title, num, time} of taken rewards
        final List<Map<String, Object>> orders = new ArrayList<>();      // mall orders, newest first
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Map<String, Map<String, Object>> collects = new LinkedHashMap<>();   // type:id -> Collection
        final List<Map<String, Object>> prizes = new ArrayList<>();      // lottery wins (GoldDetail)
        final List<Map<String, Object>> gold = new ArrayList<>();        // gold in/out lines
        final List<Map<String, Object>> bound = new ArrayList<>();       // bound coin per game
    }

    WealActions(Backend b) { this.b = b; }

    private Weal of(User u) { return weal.computeIfAbsent(u.id, k -> new Weal()); }

    void register() {
        tasks();
        mall();
        lists();
    }

    // ================================================================ tasks

    /** Whether the task's rule holds for the user now. */
    private boolean done(User u, String rule) {
        String today = LocalDate.now().toString();
        switch (rule) {
            case "signed_ever": return !u.signDays.isEmpty();
            case "signed_today": return u.signDays.contains(today);
            case "coupon": return !u.coupons.isEmpty();
            case "gift": return !u.gifts.isEmpty();
            case "gift_today":
                for (Map<String, Object> g : u.gifts.values()) if (str(g.get("time")).startsWith(today)) return true;
                return false;
            default: return false;
        }
    }

    /** The key a taken reward is kept under: daily tasks once a day, the others once. */
    private static String takenKey(Map<String, Object> task) {
        return Boolean.TRUE.equals(task.get("daily")) ? task.get("type") + "@" + LocalDate.now() : str(task.get("type"));
    }

    private List<Object> taskList(User u, boolean daily) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : b.list("tasks")) {
            if (Boolean.TRUE.equals(t.get("daily")) != daily) continue;
            int status = of(u).taken.contains(takenKey(t)) ? 2 : done(u, str(t.get("rule"))) ? 1 : 0;
            out.add(map("type", t.get("type"), "title", t.get("title"), "content", t.get("content"),
                    "point", num(t.get("point")), "status", status));
        }
        return out;
    }

    private void tasks() {
        // TaskTop {point, image}
        b.on("*", "newapp/goldtask", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : ok(map("point", String.valueOf(u.points), "image", b.base + "static/task_banner.png"));
        });
        b.on("*", "app/xsrenwu", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : all(taskList(u, false));
        });
        b.on("*", "app/dayrenwu", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : all(taskList(u, true));
        });
        b.on("*", "app/renwu", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<Object> out = taskList(u, false);
            out.addAll(taskList(u, true));
            return all(out);
        });
        // Takes a done task's reward: once (daily tasks once a day).
        b.on("*", "app/take_jiangli", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> t = b.find("tasks", "type", r.get("type"));
            if (t == null) return err("任务不存在");
            if (of(u).taken.contains(takenKey(t))) return err("奖励已领取");
            if (!done(u, str(t.get("rule")))) return err("任务未完成");
            of(u).taken.add(takenKey(t));
            u.points += num(t.get("point"));
            of(u).rewards.add(0, map("title", "任务奖励：" + t.get("title"), "num", "+" + num(t.get("point")), "time", Backend.now()));
            return ok("领取成功，积分+" + num(t.get("point")), null);
        });
    }

    // ================================================================ points mall

    private Map<String, Object> product(Map<String, Object> p) {
        return map("id", str(p.get("id")), "title", p.get("title"), "image", p.get("image"), "content", p.get("content"),
                "point", num(p.get("point")), "num", num(p.get("num")));
    }

    private void mall() {
        b.on("*", "app/mall", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : b.list("mall")) out.add(product(p));
            Map<String, Object> page = b.page(out, r);
            User u = b.user(r);
            page.put("message", u == null ? "0" : String.valueOf(u.points));
            return page;
        });
        b.on("*", "app/mall_info", r -> {
            Map<String, Object> p = b.find("mall", "id", r.get("id"));
            return p == null ? err("商品不存在") : ok(product(p));
        });
        // The exchange: code 1 = exchanged (points spent, order made), 2 = too few points, 0 = refused.
        b.on("*", "app/mall_query", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> p = b.find("mall", "id", r.get("id"));
            if (p == null) return err("商品不存在");
            if (num(p.get("num")) <= 0) return err("商品已兑完");
            int price = num(p.get("point"));
            if (u.points < price) return env(2, "积分不足", null);
            u.points -= price;
            p.put("num", num(p.get("num")) - 1);
            of(u).orders.add(0, map("id", String.valueOf(nextId++), "title", p.get("title"), "point", String.valueOf(price),
                    "time", Backend.now(), "status", "待发货"));
            return ok("兑换成功", null);
        });
        b.on("*", "app/mall_order", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : b.page(new ArrayList<>(of(u).orders), r);
        });
        // Addresses: value = JSON {name, phone, address} (or plain text, taken as the address).
        b.on("*", "app/my_address", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : all(new ArrayList<>(of(u).addresses));
        });
        b.on("*", "app/address_add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, String> f = fields(r.get("value"));
            if (f.getOrDefault("address", "").isEmpty()) return err("请填写收货地址");
            of(u).addresses.add(map("id", String.valueOf(nextId++), "name", f.getOrDefault("name", ""),
                    "phone", f.getOrDefault("phone", ""), "address", f.get("address")));
            return ok("添加成功", null);
        });
        b.on("*", "app/address_del", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            boolean removed = of(u).addresses.removeIf(a -> str(a.get("id")).equals(r.get("id")));
            return removed ? all(new ArrayList<>(of(u).addresses)) : err("地址不存在");
        });
    }

    private static Map<String, String> fields(String value) {
        Map<String, String> f = new HashMap<>();
        String v = value.trim();
        if (v.startsWith("{")) {
            Map<String, Object> json = Backend.GSON.fromJson(v, new com.google.gson.reflect.TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : json.entrySet()) f.put(e.getKey(), str(e.getValue()));
        } else {
            f.put("address", v);
        }
        return f;
    }

    // ================================================================ assets and account lists

    /** The points bill: sign-ins, make-up signs, invites, task rewards and mall orders, newest first. */
    private List<Object> bill(User u) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (String d : u.signDays) lines.add(map("title", "每日签到", "num", "+10", "time", d));
        for (Map<String, Object> i : u.invited) lines.add(map("title", "邀请好友 " + i.get("user_name"), "num", "+100", "time", i.get("time")));
        lines.addAll(of(u).rewards);
        for (Map<String, Object> o : of(u).orders) lines.add(map("title", "兑换：" + o.get("title"), "num", "-" + o.get("point"), "time", o.get("time")));
        lines.sort((x, y) -> str(y.get("time")).compareTo(str(x.get("time"))));
        return new ArrayList<>(lines);
    }

    private void lists() {
        // MyAssets {point, coin, gold}
        b.on("*", "app/myassets", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            int gold = 0;
            for (Map<String, Object> g : of(u).gold) gold += num(g.get("num"));
            return ok(map("point", String.valueOf(u.points), "coin", String.valueOf(u.coin), "gold", String.valueOf(gold)));
        });
        b.on("*", "napp/goldlist", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : b.page(new ArrayList<>(of(u).gold), r);
        });
        // CodeWallet {zuan, money}: the diamond balance (the user's coin) and earnings.
        b.on("*", "zuan/wallet", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : ok(map("zuan", String.valueOf(u.coin), "money", "0"));
        });
        b.on("*", "app/myorder", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : b.page(bill(u), r);
        });
        b.on("*", "app/point", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : b.page(bill(u), r);
        });
        b.on("*", "app/mybind", r -> {
            User u = b.user(r);
            return u == null ? err(LOGIN_FIRST) : all(new ArrayList<>(of(u).bound));
        });
        // Favourites: type 1 = game, 2 = article; type 0 lists both.
        b.on("*", "app/shoucang_add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            int type = r.getInt("type", 1);
            Map<String, Object> item = type == 2 ? b.find("news", "id", r.get("id")) : b.find("games", "id", r.get("id"));
            if (item == null) return err("收藏的内容不存在");
            String key = type + ":" + r.get("id");
            if (of(u).collects.containsKey(key)) return err("已收藏");
            of(u).collects.put(key, map("id", r.get("id"), "name", type == 2 ? item.get("title") : item.get("name"),
                    "icon", type == 2 ? item.get("image") : b.base + "static/game" + r.get("id") + ".png", "type", type));
            return ok("收藏成功", "收藏成功");
        });
        b.on("*", "app/shoucang_del", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            return of(u).collects.remove(r.getInt("type", 1) + ":" + r.get("id")) == null ? err("未收藏") : ok("取消成功", "取消成功");
        });
        b.on("*", "app/mycollect", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            int type = r.getInt("type", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : of(u).collects.values()) if (type == 0 || num(c.get("type")) == type) out.add(0, c);
            return b.page(out, r);
        });
        // Win records of the web lotteries: type 1 lottery, 2 merchandise lottery.
        b.on("*", "app/choujiang_log", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : of(u).prizes) if (str(p.get("type")).equals(r.get("type", "1"))) out.add(p);
            return all(out);
        });
        b.on("*", "app/address_edit", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (r.get("value").trim().isEmpty()) return err("请填写收货地址");
            for (Map<String, Object> p : of(u).prizes) {
                if (str(p.get("id")).equals(r.get("id"))) {
                    p.put("address", r.get("value").trim());
                    return ok("修改成功", null);
                }
            }
            return err("中奖记录不存在");
        });
    }
}
