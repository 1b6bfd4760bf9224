package com.elvonex.core.beans

/**
 * A line of `app/point` and `app/myorder` (`Codes<PointDetail>`); nothing reads its members yet.
 */
class PointDetail
