package com.elvonex.core.beans

/**
 * Data of `newapp/goldtask` (`Code<TaskTop>`); nothing reads its members yet.
 */
class TaskTop
