package com.elvonex.core.beans

/** Data of `app/account` and `app2022/account` (`Code<UserCenter>`), the "me" tab. */
data class UserCenter(
    var user: User = User(),
    var config: Config = Config(),
    var nav: ArrayList<Nav> = arrayListOf(),
    var quanzi: Quanzi = Quanzi(),
    var mygame: MyGame = MyGame()
) {
    /** `vip` 0 = not VIP, `is_qiandao` 0 = not signed in today, `color` the name's CSS colours. */
    data class User(
        var user_name: String = "",
        var face: String = "",
        var head_frame: String = "",
        var medal: String = "",
        var huiyuan_img: String = "",
        var vip_img: String = "",
        var coupon: String = "",
        var point: String = "",
        var yuyue: String = "",
        var coin: String = "",
        var vip: Int = 0,
        var is_qiandao: Int = 0,
        var color: List<String> = listOf()
    )

    /** A blank `huiyuan` hides the VIP badge; `exp` and `last_exp` are numbers as text. */
    data class Config(
        var huiyuan: String = "",
        var huiyuan_url: String = "",
        var bgimg: String = "",
        var exp: String = "",
        var last_exp: String = "",
        var vip: String = "",
        var last_vip: String = ""
    )

    /**
     * The user's circles section: its icon and the circles. lists starts empty, so a response
     * without it shows no circles rather than failing.
     */
    data class Quanzi(
        var icon: String = "",
        var lists: ArrayList<QuanziList> = arrayListOf()
    )

    /** A circle of the user's, opened as a game by `id`. */
    data class QuanziList(
        var id: String = "",
        var name: String = "",
        var icon: String = ""
    )

    /**
     * The "my games" section: its icon and its tabs. With lists absent the section has no tabs,
     * since the default is an empty list.
     */
    data class MyGame(
        var icon: String = "",
        var lists: ArrayList<Lists> = arrayListOf()
    )

    /** A tab of "my games". */
    data class Lists(
        var name: String = "",
        var list: ArrayList<Game> = arrayListOf()
    )
}
