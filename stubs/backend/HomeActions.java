package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * The start screens: the launch image ({@code app/welcome}) and the start pop-up
 * ({@code app/tanchuang}, MainDialogInfo, every field a string). Whether each is shown is a
 * server switch of appInit's kind: {@code launch_switch} and {@code pop_switch} ("1" = show;
 * tests turn them on with setConfig).
 */
final class HomeActions {
    private final Backend b;

    HomeActions(Backend b) { this.b = b; }

    void register() {
        // Launch: {image, url, gid, time:Int seconds, status:Int}
        b.on("*", "app/welcome", r -> {
            Map<String, Object> w = new LinkedHashMap<>(b.obj("welcome"));
            w.put("status", "1".equals(b.init.get("launch_switch")) ? 1 : 0);
            return ok(w);
        });
        b.on("*", "app/tanchuang", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : b.obj("main_dialog").entrySet()) d.put(e.getKey(), str(e.getValue()));
            d.put("status", "1".equals(b.init.get("pop_switch")) ? "1" : "0");
            return ok(d);
        });
    }
}
