package com.elvonex.core.beans

/**
 * Data of `app/contact` (`Code<AboutInfo>`); nothing reads its members yet.
 */
class AboutInfo
