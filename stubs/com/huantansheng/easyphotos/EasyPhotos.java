package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos, JitPack only, not served): the album
 * is the system picker (ACTION_GET_CONTENT for images), see {@link AlbumBuilder}.
 */
public final class EasyPhotos {
    private EasyPhotos() { }

    /** The camera and width flags of the real album have no counterpart in the system picker. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
