package com.elvonex.core.beans

/**
 * Data of `app/index` for the other home tabs (`Code<HomeOthers>`); nothing reads its members yet.
 */
class HomeOthers
