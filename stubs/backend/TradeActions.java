package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.err;
import static backend.Backend.map;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * The account market: listings (seeded from data.json "trades", then what users put up), my trades,
 * product detail, orders. No payment is taken: an order stays unpaid, its pay page only says so.
 */
final class TradeActions {
    private static final String LOGIN_FIRST = "请先登录";
    private final Backend b;
    private final List<Map<String, Object>> trades = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private int nextId = 1;

    TradeActions(Backend b) {
        this.b = b;
        for (Map<String, Object> t : b.list("trades")) {
            Map<String, Object> x = new LinkedHashMap<>(t);
            x.put("seller", "");
            x.put("status", 0);
            x.put("xuid", "");
            trades.add(x);
            nextId = Math.max(nextId, (int) Backend.num(t.get("id")) + 1);
        }
    }

    void register() {
        // V3: Code<DealList> {top, list, p, max_p}; sort 0 newest, 1 price up, 2 price down; keyword on name and game.
        b.on("V3", "app/trade", r -> {
            List<Map<String, Object>> list = market(r);
            List<Object> top = new ArrayList<>();
            for (Map<String, Object> t : onSale()) if (Boolean.TRUE.equals(t.get("top"))) top.add(deal(t));
            Map<String, Object> data = b.innerPage(deals(list), r, "list");
            data.put("top", top);
            return ok(data);
        });
        // Host root: Codes<Deal>, the same filter (smoney/emoney bound the price when given).
        b.on("B", "app/trade", r -> {
            List<Map<String, Object>> list = market(r);
            double lo = money(r.get("smoney")), hi = money(r.get("emoney"));
            list.removeIf(t -> (lo > 0 && money(str(t.get("money"))) < lo) || (hi > 0 && money(str(t.get("money"))) > hi));
            return b.page(deals(list), r);
        });
        b.on("*", "app/trade_config", r -> ok(b.obj("trade_config")));
        b.on("*", "app/trade_add", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            if (r.get("name").trim().isEmpty()) return err("请输入标题");
            double price = money(r.get("money"));
            if (price <= 0) return err("请输入售价");
            if (price < money(str(b.obj("trade_config").get("min_money")))) return err("售价不能低于最低售价");
            Map<String, Object> small = null;
            for (Map<String, Object> s : AccountActions.smalls(b, u)) if (str(s.get("id")).equals(r.get("xuid"))) small = s;
            if (small == null) return err("请选择要出售的小号");
            if (Boolean.TRUE.equals(small.get("selling"))) return err("该小号已在出售中");
            small.put("selling", true);
            Map<String, Object> t = map("id", String.valueOf(nextId++), "name", r.get("name").trim(), "gid", str(small.get("gid")),
                    "sname", r.get("sname"), "money", r.get("money").trim(), "pay_money", "0", "introduction", r.get("introduction"),
                    "content", r.get("content"), "create_time", Backend.now(), "top", false, "seller", u.id, "status", 0,
                    "xuid", str(small.get("id")), "system", r.get("system", "0"));
            trades.add(t);
            return ok("发布成功", null);
        });
        // Codes<Deal>: the user's listings, newest first (type is the state filter: 0 all).
        b.on("*", "app/trade_my", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = trades.size() - 1; i >= 0; i--) if (u.id.equals(trades.get(i).get("seller"))) mine.add(trades.get(i));
            return b.page(deals(mine), r);
        });
        b.on("*", "app/trade_my_del", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> t = find(r.get("id"));
            if (t == null || !u.id.equals(t.get("seller"))) return err("交易不存在");
            if (Backend.num(t.get("status")) == 1) return err("已售出的交易不能删除");
            trades.remove(t);
            for (Map<String, Object> s : AccountActions.smalls(b, u)) if (str(s.get("id")).equals(str(t.get("xuid")))) s.remove("selling");
            return ok("删除成功", null);
        });
        // DealProductDetail {id, name, gname, sname, money, pay_money, introduction, content, icon, imgs, create_time, status, mine}
        b.on("*", "app/trade_info", r -> {
            Map<String, Object> t = find(r.get("id"));
            if (t == null) return err("商品不存在");
            User u = b.user(r);
            Map<String, Object> d = deal(t);
            d.put("gname", gameName(t));
            d.put("introduction", t.get("introduction"));
            d.put("content", t.get("content"));
            d.put("mine", u != null && u.id.equals(t.get("seller")) ? 1 : 0);
            return ok(d);
        });
        // Places an unpaid order; answers it as a Deal whose id is the order id.
        b.on("*", "app/trade_buy", r -> {
            User u = b.user(r);
            if (u == null) return err(LOGIN_FIRST);
            Map<String, Object> t = find(r.get("goods_id"));
            if (t == null || Backend.num(t.get("status")) != 0) return err("商品已下架");
            if (u.id.equals(t.get("seller"))) return err("不能购买自己的商品");
            String oid = "T" + (orders.size() + 1);
            orders.put(oid, map("oid", oid, "goods_id", str(t.get("id")), "buyer", u.id, "money", str(t.get("money")), "paid", false));
            Map<String, Object> d = deal(t);
            d.put("id", oid);
            return ok(d);
        });
        // Order query: code 1 only once the order is paid, which this stand-in never does.
        b.on("*", "app/trade_pay", r -> {
            Map<String, Object> o = orders.get(r.get("oid"));
            if (o == null) return err("订单不存在");
            return Boolean.TRUE.equals(o.get("paid")) ? ok("已支付", null) : err("订单未支付");
        });
        b.on("*", "trade/pay", r -> {
            Map<String, Object> o = orders.get(r.get("oid"));
            return Backend.Raw.html(Actions.html("订单支付", o == null ? "订单不存在。"
                    : "订单 " + o.get("oid") + "，应付 ¥" + o.get("money") + "。\n支付页（测试服务）：本服务不收取任何费用，也不进行任何支付，订单保持未支付。"));
        });
        // Codes<Deal>: the latest listings of the market.
        b.on("*", "app/trade_trends", r -> {
            List<Map<String, Object>> list = onSale();
            list.sort(Comparator.comparing((Map<String, Object> t) -> str(t.get("create_time"))).reversed());
            return b.page(deals(list), r);
        });
    }

    private List<Map<String, Object>> onSale() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : trades) if (Backend.num(t.get("status")) == 0) out.add(t);
        return out;
    }

    private List<Map<String, Object>> market(Req r) {
        String keyword = r.get("keyword").trim();
        List<Map<String, Object>> list = onSale();
        if (!keyword.isEmpty()) list.removeIf(t -> !str(t.get("name")).contains(keyword) && !gameName(t).contains(keyword));
        Comparator<Map<String, Object>> newest = Comparator.comparing((Map<String, Object> t) -> str(t.get("create_time"))).reversed();
        Comparator<Map<String, Object>> price = Comparator.comparingDouble(t -> money(str(t.get("money"))));
        switch (r.get("sort", "0")) {
            case "1": list.sort(price); break;
            case "2": list.sort(price.reversed()); break;
            default: list.sort(newest);
        }
        return list;
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> t : trades) if (str(t.get("id")).equals(id)) return t;
        return null;
    }

    private String gameName(Map<String, Object> t) {
        Map<String, Object> g = b.find("games", "id", str(t.get("gid")));
        return g == null ? "" : str(g.get("name"));
    }

    /** Deal {id, name, sname, create_time, money, pay_money, icon, imgs, status}. */
    private Map<String, Object> deal(Map<String, Object> t) {
        return map("id", str(t.get("id")), "name", t.get("name"), "sname", t.get("sname"), "create_time", t.get("create_time"),
                "money", str(t.get("money")), "pay_money", str(t.get("pay_money")),
                "icon", b.base + "static/game" + str(t.get("gid")) + ".png", "imgs", new ArrayList<>(), "status", Backend.num(t.get("status")));
    }

    private List<Object> deals(List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : list) out.add(deal(t));
        return out;
    }

    private static double money(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
