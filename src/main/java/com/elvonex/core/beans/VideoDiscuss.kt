package com.elvonex.core.beans

/**
 * A video comment of `app/video_pinglun` (`Codes<VideoDiscuss>`); nothing reads its members yet.
 */
class VideoDiscuss
