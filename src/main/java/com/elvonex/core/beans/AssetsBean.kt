package com.elvonex.core.beans

/**
 * `assets/config.json`, read with fastjson (hence a plain class with a no-arg constructor and
 * setters): `member` is the platform id.
 */
class AssetsBean {
    /**
     * Stays "" when the file has no member.
     */
    var member: String = ""
}
