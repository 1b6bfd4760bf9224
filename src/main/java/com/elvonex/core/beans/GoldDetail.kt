package com.elvonex.core.beans

/**
 * A line of `napp/goldlist` and `app/choujiang_log` (`Codes<GoldDetail>`); nothing reads its members yet.
 */
class GoldDetail
