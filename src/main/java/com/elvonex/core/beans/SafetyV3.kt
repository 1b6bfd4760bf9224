package com.elvonex.core.beans

/**
 * Data of v3 `anquan` (`Code<SafetyV3>`); nothing reads its members yet.
 */
class SafetyV3
