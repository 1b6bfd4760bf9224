package com.elvonex.core.beans

/**
 * A server opening of `app/servers` (`Codes<ServerV3>`); nothing reads its members yet.
 */
class ServerV3
