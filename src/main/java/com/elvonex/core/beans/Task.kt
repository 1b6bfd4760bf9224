package com.elvonex.core.beans

/**
 * A task of `renwu`, `dayrenwu`, `xsrenwu` (`Codes<Task>`); nothing reads its members yet.
 */
class Task
