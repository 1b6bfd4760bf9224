package com.elvonex.core.beans

/**
 * Data of v3 `app/fenlei_game` (`Code<Chosen>`); nothing reads its members yet.
 */
class Chosen
