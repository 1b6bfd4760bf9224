package com.huantansheng.easyphotos.engine;

/**
 * Stand-in for EasyPhotos' image loader interface. The system picker draws its own thumbnails, so
 * the stand-in asks nothing of it.
 */
public interface ImageEngine {
}
