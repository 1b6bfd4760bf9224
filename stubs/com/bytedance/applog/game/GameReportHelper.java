package com.bytedance.applog.game;

/**
 * Stand-in for ByteDance AppLog's GameReportHelper (ad conversion reports, not served): the
 * reports go nowhere.
 */
public final class GameReportHelper {
    private GameReportHelper() { }

    public static void onEventRegister(String method, boolean isSuccess) { }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) { }
}
