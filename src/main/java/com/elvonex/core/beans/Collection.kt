package com.elvonex.core.beans

/**
 * A favourite of `app/mycollect` (`Codes<Collection>`); nothing reads its members yet.
 */
class Collection
