package com.elvonex.core.beans

/** Data of `newapp/goldtask` (`Code<TaskTop>`): the points held and the task centre's top image. */
data class TaskTop(
    var point: String = "",
    var image: String = ""
)
