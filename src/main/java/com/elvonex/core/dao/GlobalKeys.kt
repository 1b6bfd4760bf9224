/*
 * Holds shared string constants in one object, read as GlobalKeys.NAME.
 */
package com.elvonex.core.dao

object GlobalKeys {

    val PHONE = "phone"

    val EMAIL = "email"

    val KEY = "SIGN_KEY_PLACEHOLDER"

    val TYPE = "type"

    val GAMEACTIVITY = "gameactivity"
    /**
     * Only SELECT is const, so only it can serve as an annotation argument.
     */
    const val SELECT = "select"
    val UID = "uid"

    val LINK = "link"

    val TITLE = "title"

    val FILE_DIR = "files"
    val IMAGE_DIR = "images"
    val ADDRESS = "address"

    val PET_NAME = "pet_name"

}
