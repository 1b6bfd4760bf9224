package com.elvonex.core.beans

/**
 * Data of `app/mall_info` (`Code<ProductDetail>`); nothing reads its members yet.
 */
class ProductDetail
