package com.elvonex.core.beans

/**
 * A task of `renwu`, `dayrenwu`, `xsrenwu` (`Codes<Task>`): `type` is what `take_jiangli` takes,
 * `point` the reward, `status` 0 = to do, 1 = done and reward waiting, 2 = reward taken.
 */
data class Task(
    var type: String = "",
    var title: String = "",
    var content: String = "",
    var point: Int = 0,
    var status: Int = 0
)
