/*
 * Holds the endpoint strings used by the app's network calls, as one singleton of query strings
 * selected by ct and ac parameters. Two forms sit side by side. Plain val entries join
 * Base.BASEURL or Base.BASEURLV3 with a query when the object is initialised. Const entries hold
 * just the path and query, so whoever uses them must put a base in front. Nothing changes after
 * initialisation, and no call order is needed beyond reading a field; several queries appear twice
 * under different names or bases, and each copy has to be edited on its own.
 */
package com.elvonex.core.dao

import com.elvonex.core.base.Base

/**
 * Kotlin runs the initialisers of the non-const entries once, on first access to the object, so
 * they capture whatever Base.BASEURL and Base.BASEURLV3 hold at that moment; a later change to
 * those bases would not be seen here. The const entries are inlined into callers at compile time,
 * so changing one needs the callers rebuilt.
 */
object GlobalConsts {
    /**
     * The two account entries differ only in ct, app here and app2022 below, on the same base and
     * ac value.
     */
    val USER_CENTER_INFO = Base.BASEURLV3 + "/?ct=app&ac=account"
    val New_USER_CENTER_INFO = Base.BASEURLV3 + "/?ct=app2022&ac=account"
    /**
     * Unlike its neighbours this joins the query to Base.BASEURL rather than Base.BASEURLV3, so it
     * reaches whatever host that base names.
     */
    val SMALL_DEL = Base.BASEURL + "/?ct=app&ac=small_del"
    val VIDEO_RECOMMEND = Base.BASEURLV3 + "/?ct=app&ac=video"
    val VIDEO_ZAN = Base.BASEURLV3 + "/?ct=app&ac=video_zan"
    val VIDEO_GUANZHU = Base.BASEURLV3 + "/?ct=app&ac=video_guanzhu"
    val VIDEO_DISCUSS = Base.BASEURLV3 + "/?ct=app&ac=video_pinglun"
    val VIDEO_DISCUSS_ZAN = Base.BASEURLV3 + "/?ct=app&ac=video_pinglun_zan"
    val VIDEO_DISCUSS_ADD = Base.BASEURLV3 + "/?ct=app&ac=video_pinglun_add"
    /*福利页*/
    val WEAL_FUNCTION = Base.BASEURLV3 + "/?ct=app&ac=fuli"
    val WEAL_HUODONG = Base.BASEURLV3 + "/?ct=app&ac=huodong"
    val APP_CONFIG = Base.BASEURLV3 + "/?ct=app&ac=config"
    /**说明: 首页拉取 */
    val HOMEV3 = Base.BASEURLV3 + "/?ct=app&ac=index"
    /**
     * From here the const entries carry no base: with a base B, a request goes to B followed by
     * the path, such as B + "/?ct=app&ac=fenlei". Being const, these strings are copied into the
     * code that reads them.
     */
    const val SORT = "/?ct=app&ac=fenlei" //分类
    const val GIFT: String = "/?ct=app&ac=lb" //礼包推荐
    const val SIGN: String = "/?ct=app&ac=sign" //签到
    /**
     * Same query as SMALL_ACCOUNT_MANAGER further down, which already carries Base.BASEURLV3; the
     * two are separate strings, so editing one leaves the other as it is.
     */
    const val SMALL: String = "/?ct=app&ac=small_search" //小号
    const val CHANGE_PASSWORD: String = "/?ct=app&ac=edit_passwd" //修改密码
    const val GAME_COLLECT_CANCEL: String = "/?ct=app&ac=shoucang_del" //取消收藏
    const val COLLECT: String = "/?ct=app&ac=shoucang_add" //收藏游戏
    const val RETRIEVE_PASSWORD: String = "/?ct=app&ac=re_passwd" //找回密码
    const val TIEDMONEY: String = "/?ct=app&ac=mybind" //绑定币
    const val GAME_DETAIL: String = "/?ct=app&ac=game_info1" //游戏详情礼包
    const val GAME_DETAIL_SERVER: String = "/?ct=app&ac=game_info2" //游戏详情开服
    const val GAME_DETAIL_DEAL: String = "/?ct=app&ac=game_info3" //游戏详情交易
    const val GET_GIFT: String = "/?ct=app&ac=get_lb" //领取礼包
    const val TASK: String = "/?ct=app&ac=renwu" //任务
    const val RANK: String = "/?ct=app&ac=paihang" //排行榜
    const val LOGIN: String = "/?ct=app&ac=login" //登录
    const val BIND_PHONE_CODE: String = "/?ct=app&ac=bind_code" //手机验证码
    const val BIND_PHONE: String = "/?ct=app&ac=bind_phone" //手机绑定
    /**
     * Shares ac=mobile_code with GETCODEBYPHONELOGIN, which is the form already joined to
     * Base.BASEURLV3.
     */
    const val GETREGCODE: String = "/?ct=app&ac=mobile_code" //获取手机注册验证码
    const val BIND_EMAIL: String = "/?ct=app&ac=bind_email" //邮箱绑定
    const val EMAIL_CODE: String = "/?ct=app&ac=email_code" //获取邮箱验证码
    const val USER_INFO: String = "/?ct=app&ac=account_info" //获取用户信息
    const val CHANGE_USER_INFO: String = "/?ct=app&ac=re_info" //设置用户信息
    const val SAFETY: String = "/?ct=app&ac=anquan" //获取安全中心
    const val MY_DEAL: String = "/?ct=app&ac=trade_my" //我的游戏币
    const val DEAL: String = "/?ct=app&ac=trade" //获取游戏币列表(筛选)
    const val DEAL_ORDER_SELECT: String = "/?ct=app&ac=trade_pay" //游戏币确认参数
    const val ADD_DEAL: String = "/?ct=app&ac=trade_add" //添加游戏币
    const val DEAL_SETTLE: String = "/?ct=app&ac=trade_buy" //游戏币交易结算
    const val DEAL_PRODUCT_DETAIL: String = "/?ct=app&ac=trade_info" //交易币产品详情
    const val DEAL_DYNAMIC: String = "/?ct=app&ac=trade_trends" //游戏币交易动态
    const val BILL: String = "/?ct=app&ac=myorder" //账单
    const val POINTDETAIL: String = "/?ct=app&ac=point" //积分明细
    const val BIND_EMAIL_CODE: String = "/?ct=app&ac=bind_email_code" //邮箱绑定获取验证码
    const val UNBIND_EMAIL: String = "/?ct=app&ac=remove_email" //邮箱解除绑定
    const val UNBIND_PHONE: String = "/?ct=app&ac=remove_mobile" //手机解除绑定
    const val SERVER: String = "/?ct=app&ac=kf" //客服
    val SMALL_ACCOUNT_MANAGER: String = Base.BASEURLV3 + "/?ct=app&ac=small_search" //小号管理
    val SMALL_ACCOUNT_SELECT_MAIN = Base.BASEURLV3 + "/?ct=app&ac=small_login" //小号登录选择是否大号
    val GAME_CHOSEN: String = Base.BASEURLV3 + "/?ct=app&ac=fenlei_game" //精选游戏
    val GAME_YUYUE: String = Base.BASEURLV3 + "/?ct=app&ac=yuyue" //游戏预约
    val GAME_YUYUE_ADD: String = Base.BASEURLV3 + "/?ct=app&ac=yuyue_add" //添加游戏预约
    /**
     * From this entry on, many prefixed values start with "?" rather than "/?", so the result is
     * the base text followed directly by the query; with Base.BASEURLV3 equal to B, REGBYPHONE is
     * B + "?ct=app&ac=phone_login" with no slash added.
     */
    val REGBYPHONE: String = Base.BASEURLV3 + "?ct=app&ac=phone_login" //手机注册/登录
    val REGBYUSERNAME: String = Base.BASEURLV3 + "?ct=app&ac=username_reg" //用户名注册
    val GETCODEBYPHONELOGIN: String = Base.BASEURLV3 + "?ct=app&ac=mobile_code" //手机登录/注册获取验证码
    val POINTSMALL: String = Base.BASEURLV3 + "?ct=app&ac=mall" //积分商城商品列表
    val MYORDER: String = Base.BASEURLV3 + "?ct=app&ac=mall_order" //我的订单
    val MYCOUPON: String = Base.BASEURLV3 + "?ct=app&ac=mycoupon" //优惠卷
    val MYASSETS: String = Base.BASEURLV3 + "?ct=app&ac=myassets" //我的资产
    val GETMEMBERID: String = Base.BASEURLV3 + "?ct=app&ac=get_member" //获取会员id
    val MYDISCUSS: String = Base.BASEURLV3 + "?ct=app&ac=mypinglun" //我的评论
    val MYDISCUSSDELETE: String = Base.BASEURLV3 + "?ct=app&ac=mypinglun_del" //我的评论删除
    /**
     * MY_GIFT further down holds the same query as a bare path; this one is already complete on
     * Base.BASEURLV3.
     */
    val MYGIFT: String = Base.BASEURLV3 + "?ct=app&ac=mylb" //我的礼包
    val MYGIFTDELETE: String = Base.BASEURLV3 + "?ct=app&ac=mylb_del" //我的礼包删除
    val ISHASNEWMESSAGE: String = Base.BASEURLV3 + "?ct=app&ac=new_message" //是否有新消息
    val NOTICE: String = Base.BASEURLV3 + "?ct=app&ac=message" //消息列表
    val NOTICEREAD: String = Base.BASEURLV3 + "?ct=app&ac=message_read" //消息阅读
    val NOTICEDELETE: String = Base.BASEURLV3 + "?ct=app&ac=message_del" //消息删除
    /**
     * Same ac=lb query as the const GIFT, but joined to Base.BASEURLV3 and with no leading slash.
     */
    val GIFTCENTER: String = Base.BASEURLV3 + "?ct=app&ac=lb" //礼包中心
    /**
     * SORT_V3 uses Base.BASEURL while GAME_CHOSEN uses Base.BASEURLV3 for the same ac=fenlei_game
     * query, and SORT_GAME holds it again as a bare path, so which host serves a request depends
     * on the entry picked.
     */
    val SORT_V3: String = Base.BASEURL + "?ct=app&ac=fenlei_game" //游戏分类列表
    val GAME_GIFT: String = Base.BASEURLV3 + "?ct=app&ac=game_lb" //游戏礼包列表
    val GAME_DISCUSS: String = Base.BASEURLV3 + "?ct=app&ac=game_pinglun" //游戏评论列表
    val SHARE = Base.BASEURLV3 + "?ct=app&ac=invite" //邀请分享
    val PRODUCTDETAIL: String = Base.BASEURL + "/?ct=app&ac=mall_info"// 商品详情
    /**
     * The address entries are mixed: adding, deleting and listing are bare const paths, while
     * CHANGE_ADDRESS is joined to Base.BASEURL, so callers must add a base to three of the four.
     */
    const val ADD_ADDRESS: String = "/?ct=app&ac=address_add"// 添加收货地址
    val CHANGE_ADDRESS: String = Base.BASEURL + "/?ct=app&ac=address_edit"// 修改收货地址
    const val DELETE_ADDRESS: String = "/?ct=app&ac=address_del"// 删除收货地址
    const val SELECT_ADDRESS: String = "/?ct=app&ac=my_address"// 收货地址
    /**
     * SIGN_RULE is joined to Base.BASEURLV3, while SIGN_DATA and RE_SIGN after it are bare const
     * paths.
     */
    val SIGN_RULE: String = Base.BASEURLV3 + "/?ct=app&ac=sign_content"// 签到规则
    const val SIGN_DATA = "/?ct=app&ac=my_sign"// 我的签到
    const val RE_SIGN = "/?ct=app&ac=bu_sign"// 补签
    val COUPONS: String = Base.BASEURLV3 + "/?ct=app&ac=coupons"// 优惠券列表
    val GETCOUPONS: String = Base.BASEURLV3 + "/?ct=app&ac=get_coupons"// 领取优惠券
    val COUPON_DETAIL: String = Base.BASEURLV3 + "/?ct=app&ac=coupon_detail"// 优惠券详情
    /**
     * The query ends in an empty id parameter, so the article id is appended as text: for id 42
     * the address is NEWS_XQ + "42", ending in &az=1&id=42.
     */
    val NEWS_XQ: String = Base.BASEURL + "/?ct=aznews&ac=info&az=1&id="// 文章详情
    val LOGIN_BY_QQ_WX: String = Base.BASEURL + "/?ct=azwxlogin"// qq/微信登录


    const val SORT_GAME = "/?ct=app&ac=fenlei_game" //游戏分类
    /**
     * GAME_CONTENT uses ct=app2021 rather than ct=app, yet stays a bare path like the other const
     * entries.
     */
    const val GAME_CONTENT = "/?ct=app2021&ac=gameinfo_content" //游戏详情内容

    const val SEARCH = "/?ct=app&ac=search_info" // 搜索
    const val MY_GIFT = "/?ct=app&ac=mylb" // 我的礼包
    const val DEAL_DELETE = "/?ct=app&ac=trade_my_del" // 我的交易币删除
    const val SEARCH_HOT: String = "/?ct=app&ac=hot_so"// 热搜记录
    val ABOUT_INFO: String = Base.BASEURL + "/?ct=app&ac=contact"// 关于我们
    val UPDATE_APP: String = Base.BASEURL + "/?ct=app&ac=isupdate"// 检查更新
    val LAUNCH: String = Base.BASEURL + "/?ct=app&ac=welcome"// 开机广告图
    /**
     * Declared as val but holding a bare path with no base, like the const entries; not being
     * const, it is read from the object at run time rather than inlined.
     */
    val GAME_DETAIL_TOP = "/?ct=app&ac=game_info" //游戏详情顶部
    val URL_ORDER_COMMIT: String = Base.BASEURL + "/?ct=app&ac=mall_buy"// 生成订单接口
    const val MYCOLLECT: String = "/?ct=app&ac=mycollect" // 我的收藏
    /**
     * ONE_KEY_LOGIN and SET_PASSWORD join Base.BASEURL to a query starting with "?", with no slash
     * between.
     */
    val ONE_KEY_LOGIN: String = Base.BASEURL + "?ct=app&ac=mobile_login"// 一键登录
    val SET_PASSWORD: String =Base.BASEURL + "?ct=app&ac=setpasswd"// 设置密码
    /**
     * Joined to Base.BASEURLV3 rather than Base.BASEURL, the base of the neighbouring login
     * entries, again with no slash before the query.
     */
    val CheckREG: String = Base.BASEURLV3 + "?ct=app&ac=is_reg" //登录之前检测注册
    /**
     * The two upload entries share Base.BASEURL and ac=upload and differ only in ct, app against
     * app2021.
     */
    val IMAGE_UPLOAD: String = Base.BASEURL + "/?ct=app&ac=upload" // 上传图片
    val IMAGE_UPLOAD_2021: String = Base.BASEURL + "/?ct=app2021&ac=upload" // 上传图片 2021版本

    // 国家码列表
    val LANGUAGE = Base.BASEURLV3 + "/?ct=app&ac=country_num"
    /**游戏内置网页顶部固定显示 */
    val GAMEINFOTOP = Base.BASEURL + "/?ct=app2021&ac=gameinfo_top"
    //新版评论
    val PINGLUN = Base.BASEURL + "/?ct=app2021&ac=gameinfo_pinglun"
    //评论列表
    val PINGLUN_LIST = Base.BASEURL + "/?ct=app2021&ac=gameinfo_pllist"
    //二级评论列表
    val PINGLUN_CHILD_LIST = Base.BASEURL + "/?ct=app2021&ac=gameinfo_pllistson"
    //评论点赞
    val PINGLUN_ZAN = Base.BASEURL + "/?ct=app2021&ac=pinglun_zan"
    //评论删除
    val DELL_PINGLUN = Base.BASEURL + "/?ct=app2021&ac=dell_pinglun"
    //交易面板 配置
    val TRADE_CONFIG = Base.BASEURL + "/?ct=app&ac=trade_config"
    //注册协议 userxieyi
    val REGISTER_PACT = Base.BASEURL + "/?ct=zhanwu&ac=agreement&id=1"
    //隐私政策 yinsi
    val PRIVACY_PACT = Base.BASEURL + "/?ct=zhanwu&ac=agreement&id=2"

    //儿童协议 ertonghetong
    val CHILD_PACT = Base.BASEURL + "/?ct=zhanwu&ac=agreement&id=3"
    // 会员中心
    val vip = Base.BASEURLV3 + "/?ct=vip"
    // 会员专享中间部分
    val quanyi = Base.BASEURLV3 + "/?ct=vip&ac=quanyi"
    //会员中心底部tabLayout列表
    val vipCentre = Base.BASEURLV3 + "/?ct=vip&ac=fuli"
    //会员中心底部列表
    val vipCentreBottom = Base.BASEURLV3 + "/?ct=vip&ac=fuli_info"
    //会员中心福利领取
    val vipHeaderItem = Base.BASEURLV3 + "/?ct=vip&ac=fuli_get"

    //2022版 app首页获取运营配置
    val APP_CONFIG_New = Base.BASEURLV3 + "/?ct=app2022&ac=index_config"
    //app初始化配置
    val APP_INIT_CONFIG : String = Base.BASEURL + "/?ct=app&ac=appInit"
    //2022版 app首页
    val HOMEV3_NEW = Base.BASEURLV3 + "/?ct=app2022"

    // 圈子圈请求

    val QUANZI_QUN = Base.BASEURLV3 + "/?ct=dongtai&ac=qun"
    // 动态首页请求圈子id
    val DYNAMIC = Base.BASEURLV3 + "/?ct=dongtai"
    // 动态首页请求圈子详情
    val DYNAMIC_Game = Base.BASEURLV3 + "/?ct=dongtai&ac=games"
    // 发送动态
    val SenddongTai = Base.BASEURLV3 + "/?ct=dongtai&ac=add"
    // 动态点赞
    val Dynamic_zan = Base.BASEURLV3 + "/?ct=dongtai&ac=zan"
    // 动态详情接口
    val DynamicInfo = Base.BASEURLV3 + "/?ct=dongtai&ac=info"
    // 动态详情一级回复
    val Dynamic_PingLun = Base.BASEURLV3 + "/?ct=dongtai&ac=pinglun"
    // 动态子评论
    val Dynamic_ZiPingLun = Base.BASEURLV3 + "/?ct=dongtai&ac=zipinglun"
    // 发表评论
    val Dynamic_PingLunAdd = Base.BASEURLV3 + "/?ct=dongtai&ac=pinglun_add"
    /**
     * 直播相关
     * **/
    // 直播配置
    val LiveConfig = Base.BASEURLV3 + "/?ct=zhibo&ac=config"
    // 直播登陆接口
    val LiveLogin = Base.BASEURLV3 + "/?ct=zhibo&ac=login"
    // 直播间列表
    val LiveList = Base.BASEURLV3 + "/?ct=zhibo"
    // 直播间详情
    val LiveInfo = Base.BASEURLV3 + "/?ct=zhibo&ac=info"
    // 直播间礼物列表
    val LiveGift = Base.BASEURLV3 + "/?ct=gift"
    // 直播间送礼
    val LiveGiftSend = Base.BASEURLV3 + "/?ct=gift&ac=give"
    // 直播摇奖
    val LiveYuE = Base.BASEURLV3 + "/?ct=zuan&ac=zuan"
    // 直播人气排行
    val LIVEPAIHANG = Base.BASEURLV3 + "/?ct=zhibo&ac=paihang"
    // 直播人气排行配置
    val PAIHANGCONFIG = Base.BASEURLV3 + "/?ct=zhibo&ac=paihang_config"
    // 直播关注
    val LIVEGUANZHU = Base.BASEURLV3 + "/?ct=zhibo&ac=shoucang"
    // 直播收藏列表
    val LIVESHOUCANGLIST = Base.BASEURLV3 + "/?ct=zhibo&ac=myshoucang"
    // 直播摇奖余额
    val LIVEwallet = Base.BASEURLV3 + "/?ct=zuan&ac=wallet"
    // 数据埋点上报
    val DataUpload = Base.BASEURLV3 + "/?ct=choujiang_zhoubian&ac=data_burying"
    // 活动接口
    val HuoDong = Base.BASEURLV3 + "/?ct=huodong&ac=all_huodong"
}
