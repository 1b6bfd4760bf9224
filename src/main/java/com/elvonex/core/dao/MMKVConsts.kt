/*
 * Keeps app-wide settings and account values in one singleton, where each property reads and
 * writes through an MMKVUtils delegate built from a string key and a default. The default's type
 * (Int, String or Boolean) sets the property's type. All delegates and their defaults are built
 * when the object is first touched. downloadDir's default calls CoreApplication.instance, so that
 * instance has to exist first. Two members stand apart: hasJsInvokeLogin is a plain in-memory
 * flag, and lunbo is a read-only view that parses lunboJson on each access.
 */
package com.elvonex.core.dao

import com.elvonex.core.CoreApplication
import com.elvonex.core.MMKVUtils

object MMKVConsts {
    /**
     * 0启用，其他值都不启用
     */
    var ifUse by MMKVUtils(
        key = "0",
        default = 0
    )

    /**
     * 下载路径
     */
    val downloadDir by MMKVUtils(
        key = "1",
        default = CoreApplication.instance.getExternalFilesDir(GlobalKeys.FILE_DIR)?.path.toString()
    )

    /**
     * 允许同时下载的数目
     */
    var selectDownloadNumber by MMKVUtils(
        key = "2",
        default = 5
    )

    /**
     * 账号
     */
    var username by MMKVUtils(
        key = "3",
        default = ""
    )

    /**
     * 密码
     */
    var password by MMKVUtils(
        key = "4",
        default = ""
    )

    /**
     * 后台用户id
     */
    var uid by MMKVUtils(
        key = "5",
        default = ""
    )

    /**
     * RSA公钥
     */
    var sub by MMKVUtils(
        key = "6",
        default = ""
    )

    /**
     * RSA私钥
     */
    var index by MMKVUtils(
        key = "7",
        default = ""
    )

    /**
     * RSA圈子
     */
    var quanzi by MMKVUtils(
        key = "quanzi",
        default = ""
    )

    /**
     * 个人中心界面初始数据
     */
    var config by MMKVUtils(
        key = "8",
        default = 0xff87
    )

    /**
     * Like every key in this object, "9" is used once; a duplicated key would point two properties
     * at the same entry.
     */
    var gid by MMKVUtils(
        key = "9",
        default = ""
    )

    /**
     * 0：系统默认－黑，1－白
     */
    var statusBarColor by MMKVUtils(
        key = "10",
        default = 1
    )

    //app内是否显示网络提示消息
    var selectNetwork by MMKVUtils(
        key = "11",
        default = false
    )
    /**
     * A Boolean defaulting to true, so it reads as on until something writes false.
     */
    var selectDeleteFile by MMKVUtils(
        key = "12",
        default = true
    )

    //看过首次启动的引导页
    var guide by MMKVUtils(
        key = "guide",
        default = false
    )

    //用户同意隐私协议
    var surePact by MMKVUtils(
        key = "14",
        default = false
    )

    //自动一键登录
    var oneKeyLogin by MMKVUtils(
        key = "17",
        default = false
    )

    //0-不隐藏；1—隐藏
    var videoHidden by MMKVUtils(
        key = "18",
        default = true
    )

    /**
     * A Boolean defaulting to false.
     */
    var meIsLight by MMKVUtils(
        key = "19",
        default = false
    )

    /**
     * A Boolean that reads as true until it is written.
     */
    var showDanmuku by MMKVUtils(
        key = "20",
        default = true
    )

    //我的消息-设置-接收通知
    var receiveNotice by MMKVUtils(
        key = "21",
        default = true
    )

    //我的消息-设置-通知栏提醒
    var notificationBarNotice by MMKVUtils(
        key = "22",
        default = true
    )

    //我的消息-设置-积分获取提醒
    var pointNotice by MMKVUtils(
        key = "23",
        default = true
    )

    //我的消息-设置-app自动更新
    var autoUpdate by MMKVUtils(
        key = "24",
        default = true
    )

    //我的消息-设置-保护非wifi网络下的流量.默认关闭
    var saveTraffic by MMKVUtils(
        key = "25",
        default = false
    )

    //我的消息-通知-游戏信息
    var gameNotice by MMKVUtils(
        key = "26",
        default = false
    )

    //我的消息-通知-礼包信息
    var giftNotice by MMKVUtils(
        key = "27",
        default = false
    )

    //我的消息-通知-签到提醒
    var signNotice by MMKVUtils(
        key = "28",
        default = false
    )

    //qq登录
    var qqLogin by MMKVUtils(
        key = "29",
        default = false
    )

    //wx登录
    var wxLogin by MMKVUtils(
        key = "30",
        default = false
    )

    //礼包 查询
    var giftSearch by MMKVUtils(
        key = "31",
        default = ""
    )

    /**
     * Unlike the other String settings, which mostly default to "", this one falls back to a fixed
     * non-empty string.
     */
    var author by MMKVUtils(
        key = "32",
        default = "fjoqIKwuf1gdcWSyro2h_Q"
    )

    //是否有地址
    var hasUrl by MMKVUtils(
        key = "33",
        default = false
    )

    //分享日期
    var shareDate by MMKVUtils(
        key = "34",
        default = ""
    )

    /**
     * Kept as a String, so the default is the text "0", not the Int 0; callers compare strings.
     */
    var language by MMKVUtils(
        key = "35",
        default = "0"
    )

    /**
     * The language list (JSON array of IndexTop) from the app config; empty until it arrives.
     */
    var languageConfig by MMKVUtils(
        key = "36",
        default = "[]"
    )

    /**
     * A Boolean flag defaulting to false.
     */
    var loginbox by MMKVUtils(
        key = "37",
        default = false
    )

    /**
     * Keyed by its own name rather than a number; it stays empty until something writes it.
     */
    var downTask by MMKVUtils(
        key = "downTask",
        default = ""
    )

    /**
     * The key is used exactly as written, as an opaque string.
     */
    var selectGiftList by MMKVUtils(
        key = "9871C005B589D9A2",
        default = ""
    )

    /**
     *登录后的用户id
     */
    var liveUid by MMKVUtils(
        key = "liveUid",
        default = ""
    )

    /**
     * A Boolean that reads as true by default.
     */
    var imOpen by MMKVUtils(
        key = "imOpen",
        default = true
    )

    /**
     * An empty String until a value is stored.
     */
    var oaid by MMKVUtils(
        key = "oaid",
        default = ""
    )

    /**
     * Not delegated, so it is never written through MMKVUtils and goes back to false whenever the
     * process restarts.
     */
    var hasJsInvokeLogin = false

    /**
     * 搜索轮播词: JSON {"data": [words], "time": seconds per word / 2}, stored from the app config
     */
    var lunboJson by MMKVUtils(
        key = "lunbo",
        default = ""
    )

    /**
     * Parsed again with a new Gson on every read, and an empty lunboJson gives an empty map.
     * Because the target is a raw Map, Gson reads JSON numbers as Double, so a stored "time": 3
     * comes back as 3.0.
     */
    val lunbo: Map<String, Any?>
        get() = if (lunboJson.isEmpty()) emptyMap()
        else com.google.gson.Gson().fromJson<Map<String, Any?>>(lunboJson, Map::class.java)
}
