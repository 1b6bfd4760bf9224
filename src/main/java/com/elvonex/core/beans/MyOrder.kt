package com.elvonex.core.beans

/**
 * An order of `app/mall_order` (`Codes<MyOrder>`); nothing reads its members yet.
 */
class MyOrder
