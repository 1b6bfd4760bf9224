package com.elvonex.core.beans

/**
 * A product of `app/mall` as RxHttp reads it (`Codes<PointSmallProduct>`); nothing reads its members yet.
 */
class PointSmallProduct
