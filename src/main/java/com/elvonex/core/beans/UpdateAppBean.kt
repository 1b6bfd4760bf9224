package com.elvonex.core.beans

/**
 * Data of `app/isupdate` (`Code<UpdateAppBean>`); nothing reads its members yet.
 */
class UpdateAppBean
