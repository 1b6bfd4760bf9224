package com.elvonex.core.beans

/**
 * A bound account of `app/mybind` (`Codes<TiedMoney>`); nothing reads its members yet.
 */
class TiedMoney
