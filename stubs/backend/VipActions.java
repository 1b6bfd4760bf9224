package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.env;
import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * The VIP page and VIP centre ({@code ct=vip}). A user's level is
 * {@link User#vip}, which only tests change ({@link Backend#setVip}); the pay page takes no payment.
 * Seed data {@code vip} in data.json: levels (tiaojian = level), privileges, centre tabs, gift
 * groups (type 0), coupon groups (type 3) and wearable items (types 1, 2, 4), each item with the
 * {@code level} it needs. Claims and worn items are kept here per user id.
 */
final class VipActions {
    private static final String LOGIN_FIRST = "请先登录";
    private static final String LEVEL_LOW = "您的VIP等级不足，无法领取";
    private final Backend b;
    private final Map<String, Map<String, String>> giftCodes = new HashMap<>();   // user id -> gift id -> code
    private final Map<String, Map<String, String>> coupons = new HashMap<>();     // user id -> coupon id -> ""
    private final Map<String, Map<String, String>> worn = new HashMap<>();        // user id -> type -> item id

    VipActions(Backend b) { this.b = b; }

    void register() {
        b.on("V3", "vip/", r -> {
            User u = b.user(r);
            Map<String, Object> top = top(u);
            top.put("is_pay", u != null && u.vip > 0 ? 1 : 0);
            top.put("icon", u != null && u.vip > 0 ? b.base + "static/vip" + u.vip + ".png" : "");
            top.put("bgimg", b.base + "static/vip_bg.png");
            String intro = str(vip().get("jieshao"));
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Map<String, Object> l : list("dengji")) {
                Map<String, Object> c = new LinkedHashMap<>(l);
                c.put("status", u != null && u.vip == num(l.get("tiaojian")) ? "1" : "0");
                levels.add(c);
            }
            return ok(map("jieshao", Base64.getEncoder().encodeToString(intro.getBytes(StandardCharsets.UTF_8)),
                    "pay_submit", u != null && u.vip > 0 ? "立即续费" : "立即开通", "top", top,
                    "gongneng", list("gongneng"), "dengji", levels));
        });
        b.on("V3", "vip/quanyi", r -> {
            Map<String, Object> p = item("gongneng", "type", r.get("type"));
            if (p == null) return err("该权益不存在");
            return ok(map("content_2", b.base + "?ct=vip&ac=quanyi_page&type=" + str(p.get("type"))));
        });
        // The privilege page of the dialog: its button raises the alert "go" the dialog listens for.
        b.on("*", "vip/quanyi_page", r -> {
            Map<String, Object> p = item("gongneng", "type", r.get("type"));
            String title = p == null ? "" : str(p.get("title"));
            return Backend.Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h3>" + title
                    + "</h3><p>" + (p == null ? "" : str(p.get("desc"))) + "</p><button onclick=\"alert('go')\">去使用</button></body></html>");
        });
        // pay_url: a plain page; no payment is taken and nobody becomes VIP through it.
        b.on("*", "vip/pay", r -> Backend.Raw.html(Actions.html("开通VIP", "这是测试服务，不收取任何费用，也不会开通会员。")));
        b.on("V3", "vip/fuli", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            return ok(map("top", top(u), "nav", list("nav")));
        });
        b.on("V3", "vip/fuli_info", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            String type = r.get("type");
            if (type.equals("0") || type.equals("3")) return b.page(groups(u, type, r.get("keyword")), r);
            List<Map<String, Object>> out = new ArrayList<>();
            String wornId = worn.getOrDefault(u.id, Map.of()).get(type);
            for (Map<String, Object> i : items(type)) {
                Map<String, Object> c = new LinkedHashMap<>(i);
                c.remove("level");
                c.put("is_peidai", str(i.get("id")).equals(wornId) ? 1 : u.vip >= num(i.get("level")) ? 0 : 2);
                out.add(c);
            }
            return Backend.all(out);
        });
        b.on("V3", "vip/fuli_get", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            String type = r.get("type"), id = r.get("id");
            Map<String, Object> it = null;
            for (Map<String, Object> i : items(type)) if (str(i.get("id")).equals(id)) it = i;
            if (it == null) return err("该福利不存在");
            if (type.equals("0")) {
                Map<String, String> mine = giftCodes.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
                if (mine.containsKey(id)) return ok("您已领取过该礼包", mine.get(id));
                if (u.vip < num(it.get("level"))) return env(2, LEVEL_LOW, null);
                String code = "VIP" + Backend.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 10);
                mine.put(id, code);
                return ok("领取成功", code);
            }
            if (type.equals("3")) {
                Map<String, String> mine = coupons.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
                if (mine.containsKey(id)) return env(0, "您已领取过该优惠券", null);
                if (u.vip < num(it.get("level"))) return env(2, LEVEL_LOW, null);
                mine.put(id, "");
                return ok("领取成功", id);
            }
            Map<String, String> mine = worn.computeIfAbsent(u.id, k -> new HashMap<>());
            if (id.equals(mine.get(type))) {
                mine.remove(type);
                return ok("已脱下", "");
            }
            if (u.vip < num(it.get("level"))) return env(2, "您的VIP等级不足，无法穿戴", null);
            mine.put(type, id);
            return ok("穿戴成功", id);
        });
    }

    /** The member card; at the top level there is no next level and last_exp is 0. */
    private Map<String, Object> top(User u) {
        int level = u == null ? 0 : u.vip;
        Map<String, Object> next = null;
        for (Map<String, Object> l : list("dengji")) if (next == null && num(l.get("tiaojian")) > level) next = l;
        int exp = u == null ? 0 : u.exp;
        Map<String, Object> frame = u == null ? null : find("1", worn.getOrDefault(u.id, Map.of()).get("1"));
        return map("vip", level, "exp", exp, "last_exp", next == null ? 0 : num(next.get("exp")),
                "name", u == null ? "" : u.nickname, "head", u == null ? "" : u.face,
                "end_time", level > 0 ? "长期有效" : "未开通", "pay_url", b.base + "?ct=vip&ac=pay",
                "head_frame", frame == null ? "" : str(frame.get("frame_img")), "style_img", null, "style_exp", "");
    }

    /** Gift (type 0) or coupon (type 3) groups with the user's claim status per item, narrowed by keyword. */
    private List<Map<String, Object>> groups(User u, String type, String keyword) {
        Map<String, String> mine = (type.equals("0") ? giftCodes : coupons).getOrDefault(u.id, Map.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list(type.equals("0") ? "gifts" : "coupons")) {
            boolean groupHit = keyword.isEmpty() || str(g.get("title")).contains(keyword);
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> i : list(g, "list")) {
                if (!groupHit && !str(i.get("name")).contains(keyword)) continue;
                Map<String, Object> c = new LinkedHashMap<>(i);
                c.remove("level");
                c.put("status", mine.containsKey(str(i.get("id"))) ? 1 : 0);   // the level is checked when claiming
                shown.add(c);
            }
            if (!shown.isEmpty()) out.add(map("title", g.get("title"), "list", shown));
        }
        return out;
    }

    private List<Map<String, Object>> items(String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (type.equals("0") || type.equals("3")) {
            for (Map<String, Object> g : list(type.equals("0") ? "gifts" : "coupons")) out.addAll(list(g, "list"));
        } else {
            out.addAll(list(vip(), "wear_" + type));
        }
        return out;
    }

    private Map<String, Object> find(String type, String id) {
        if (id == null) return null;
        for (Map<String, Object> i : items(type)) if (str(i.get("id")).equals(id)) return i;
        return null;
    }

    private Map<String, Object> item(String key, String idKey, String id) {
        for (Map<String, Object> i : list(key)) if (str(i.get(idKey)).equals(id)) return i;
        return null;
    }

    private Map<String, Object> vip() { return b.obj("vip"); }

    private List<Map<String, Object>> list(String key) { return list(vip(), key); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> o, String key) {
        Object v = o.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }
}
