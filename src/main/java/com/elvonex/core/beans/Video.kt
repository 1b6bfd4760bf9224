package com.elvonex.core.beans

/**
 * A video of `app/video` (`Codes<Video>`); nothing reads its members yet.
 */
class Video
