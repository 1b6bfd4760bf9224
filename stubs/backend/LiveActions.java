package backend;

import static backend.Backend.all;
import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The live actions: IM settings and login, rooms, room info, subscribing,
 * the room's gifts, giving one (paid in the user's diamonds, {@code User.coin}) and the room's
 * ranking of givers. Chat itself travels over the IM stand-in, not here.
 */
final class LiveActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;
    private final Map<String, Set<String>> subscribed = new HashMap<>();   // user id -> room ids
    private final List<Map<String, Object>> given = new ArrayList<>();      // {room, uid, value, day}

    LiveActions(Backend b) { this.b = b; }

    void register() {
        Map<String, Object> im = b.obj("live");
        b.on("*", "zhibo/config", r -> ok("", map("live_appid", im.get("appid"), "live_key", im.get("key"), "live_uid", "", "live_sign", "")));
        b.on("*", "zhibo/login", r -> {
            // A visitor gets a guest id, so the app can log in to IM and then ask for its own login.
            User u = b.user(r);
            String liveUid = u == null ? "guest" + Backend.random("0123456789", 8) : "live" + u.id;
            return ok("", map("live_uid", liveUid, "live_sign", md5(liveUid + im.get("key")),
                    "live_appid", im.get("appid"), "live_key", im.get("key")));
        });
        b.on("*", "zhibo/", r -> {
            String keyword = r.get("keyword");
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : b.list("rooms"))
                if (keyword.isEmpty() || str(room.get("title")).contains(keyword)) rooms.add(room);
            return b.page(rooms, r);
        });
        b.on("*", "zhibo/myshoucang", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : b.list("rooms"))
                if (subs(u).contains(str(room.get("room_id")))) rooms.add(room);
            return b.page(rooms, r);
        });
        b.on("*", "zhibo/info", r -> {
            Map<String, Object> room = b.find("rooms", "room_id", r.get("room_id"));
            if (room == null) return err("直播间不存在");
            User u = b.user(r);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("room_id", room.get("room_id"));
            info.put("name", room.get("title"));
            info.put("play_url", room.get("play_url"));
            info.put("hot", str(room.get("hot")));
            info.put("is_guanzhu", u != null && subs(u).contains(str(room.get("room_id"))) ? 1 : 0);
            info.put("supadmin_uid", "");
            info.put("live_uid", "anchor" + room.get("room_id"));
            info.put("face", room.get("image"));
            info.put("pet_name", room.get("nickname"));
            info.put("text", room.get("notice"));
            Map<String, Object> game = b.find("games", "id", str(room.get("gid")));
            if (game != null) info.put("game", map("id", game.get("id"), "tuijianzhishu", game.get("tuijianzhishu"),
                    "point", game.get("point"), "type", game.get("type"), "size", game.get("size")));
            return ok("", info);
        });
        b.on("*", "zhibo/shoucang", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            String room = r.get("rooms_id");
            if (b.find("rooms", "room_id", room) == null) return err("直播间不存在");
            Set<String> mine = subs(u);
            boolean now = !mine.remove(room);
            if (now) mine.add(room);
            return ok(now ? "订阅成功" : "已取消订阅", null);
        });
        b.on("*", "zhibo/paihang_config", r -> all(b.list("live_rank_tabs")));
        // type 1 = today's givers, 2 = all time; highest total first.
        b.on("*", "zhibo/paihang", r -> {
            String room = r.get("rooms_id"), today = LocalDate.now().toString();
            boolean onlyToday = r.getInt("type", 1) == 1;
            Map<String, Integer> totals = new LinkedHashMap<>();
            for (Map<String, Object> g : given)
                if (room.equals(g.get("room")) && (!onlyToday || today.equals(g.get("day"))))
                    totals.merge(str(g.get("uid")), num(g.get("value")), Integer::sum);
            List<Map<String, Object>> rows = new ArrayList<>();
            totals.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
                Map<String, Object> user = b.user(e.getKey());
                rows.add(map("pet_name", user == null ? e.getKey() : user.get("nickname"),
                        "face", user == null ? "" : user.get("face"), "num", String.valueOf(e.getValue())));
            });
            return all(rows);
        });
        // RoomGiftList: one entry per category, its gifts in pages of eight.
        b.on("*", "gift/", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cat : b.list("room_gift_types")) {
                List<List<Map<String, Object>>> pages = new ArrayList<>();
                for (Map<String, Object> g : b.list("room_gifts")) {
                    if (num(g.get("type")) != num(cat.get("type"))) continue;
                    if (pages.isEmpty() || pages.get(pages.size() - 1).size() == 8) pages.add(new ArrayList<>());
                    pages.get(pages.size() - 1).add(g);
                }
                out.add(map("title", cat.get("title"), "type", cat.get("type"), "list", pages));
            }
            return all(out);
        });
        b.on("*", "gift/give", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> gift = b.find("room_gifts", "id", r.get("id"));
            if (gift == null) return err("礼物不存在");
            int count = Math.max(1, r.getInt("num", 1));
            int cost = num(gift.get("price")) * count;
            synchronized (b) {
                if (u.coin < cost) return err("钻石不足，请先充值");
                u.coin -= cost;
                given.add(map("room", r.get("room_id"), "uid", u.id, "value", cost, "day", LocalDate.now().toString()));
            }
            return ok("赠送成功", null);
        });
        // YuE is read bare (toClass<YuE>), not in an envelope.
        b.on("*", "zuan/zuan", r -> {
            User u = b.user(r);
            return map("coin", u == null ? "0" : String.valueOf(u.coin), "url", b.baseUrl() + "api/app/v3/?ct=coin");
        });
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Set<String> subs(User u) {
        return subscribed.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }
}
