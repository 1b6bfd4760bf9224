package com.elvonex.core.beans

/**
 * Data of `app/myassets` (`Code<MyAssets>`); nothing reads its members yet.
 */
class MyAssets
