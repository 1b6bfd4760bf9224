package com.tellerel.core.utils

import com.huantansheng.easyphotos.engine.ImageEngine

/** The image loader handed to the album (EasyPhotos) that the web upload command opens. */
class GlideEngine : ImageEngine
