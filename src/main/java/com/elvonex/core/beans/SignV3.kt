package com.elvonex.core.beans

/**
 * Data of v3 `app/my_sign` (`Code<SignV3>`): the user's sign-in state, the reward panel (hidden
 * when `top.money` is "0") and the days of `month`/`year`.
 */
data class SignV3(
    var my: My = My(),
    var top: Top = Top(),
    var month: String = "",
    var year: String = "",
    var list: ArrayList<Data> = arrayListOf()
) {
    /** `serial` = consecutive days, `huiyuan` 0 = not VIP, `bu_num` = make-ups left. */
    data class My(
        var charge_points: String = "",
        var serial: String = "",
        var huiyuan: Int = 0,
        var bu_num: Int = 0,
        var count: String = ""
    )

    /**
     * The reward panel. Its default money is "", not "0", so a response without top does not meet
     * the hide rule.
     */
    data class Top(
        var money: String = "",
        var title1: String = "",
        var title2: String = ""
    )

    /** A day: `t` the day of the month, `sign` "1" = signed, `time` the date sent to `bu_sign`. */
    data class Data(
        var t: Int = 0,
        var sign: String = "",
        var time: String = ""
    )
}
