package com.elvonex.core.beans

/**
 * Data of `app2022/game_qun` (`Code<QunInfo>`); nothing reads its members yet.
 */
class QunInfo
