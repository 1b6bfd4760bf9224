package com.elvonex.core.beans

/**
 * A comment of the user's own of `app/mypinglun` (`Codes<Discuss>`); nothing reads its members yet.
 */
class Discuss
