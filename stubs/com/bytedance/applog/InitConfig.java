package com.bytedance.applog;

/**
 * Stand-in for ByteDance AppLog's InitConfig (ad and analytics service, not served): takes the
 * settings JuliangManager makes; they go nowhere.
 */
public class InitConfig {
    public InitConfig(String appId, String channel) { }

    public void setUriConfig(int config) { }

    public void setImeiEnable(boolean enable) { }

    public void setAutoTrackEnabled(boolean enable) { }

    public void setLogEnable(boolean enable) { }

    public void setEnablePlay(boolean enable) { }

    public void setMacEnable(boolean enable) { }

    public void setAndroidIdEnabled(boolean enable) { }

    public void setIccIdEnabled(boolean enable) { }

    public void setSerialNumberEnable(boolean enable) { }
}
