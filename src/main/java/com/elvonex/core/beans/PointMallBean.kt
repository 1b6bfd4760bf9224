package com.elvonex.core.beans

/**
 * A product of `app/mall` as Retrofit reads it (`Codes<PointMallBean>`); nothing reads its members yet.
 */
class PointMallBean
