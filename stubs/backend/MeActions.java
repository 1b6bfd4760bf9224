package backend;

import java.util.Map;

import static backend.Backend.env;
import static backend.Backend.err;
import static backend.Backend.str;

/**
 * The me tab's QR gift codes: a printed code holds a link to {@code choujiang_zhoubian/scan} that
 * names the gift portal ({@code from=gift-portal.example}); the app posts it with the uid and, on
 * code 0, opens the lottery page it answers.
 */
final class MeActions {
    private final Backend b;

    MeActions(Backend b) { this.b = b; }

    void register() {
        b.on("*", "choujiang_zhoubian/scan", r -> {
            Map<String, Object> a = b.find("activities", "id", r.get("id"));
            if (a == null) return err("该二维码已失效");
            User u = b.user(r);   // the link of a logged-in scan names the user who scanned
            return env(0, "", b.base + "?ct=choujiang_zhoubian&ac=lottery&id=" + str(a.get("id")) + (u == null ? "" : "&uid=" + r.get("uid")));
        });
        b.on("*", "choujiang_zhoubian/lottery", r -> {
            Map<String, Object> a = b.find("activities", "id", r.get("id"));
            User u = b.user(r);
            return Backend.Raw.html(Actions.html("周边抽奖", (a == null ? "" : str(a.get("title")) + "\n")
                    + (u == null ? "登录后参与抽奖。" : "用户 " + u.nickname + " 已获得一次抽奖机会（测试服务）。")));
        });
    }
}
