// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served). The board is a plain list of
// the display platforms; no platform app is reached, so choosing one reports onStart and onResult
// for it to the listener, and dismissing the board reports onCancel.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    /** The last board opened (tests pick a platform on it). */
    public static AlertDialog lastBoard;

    private final Activity activity;
    private Object media;
    private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) { media = web; return this; }

    public ShareAction withMedia(UMImage image) { media = image; return this; }

    public ShareAction setDisplayList(SHARE_MEDIA... list) { platforms = list; return this; }

    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void open(ShareBoardConfig config) {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) names[i] = platforms[i].name();
        lastBoard = new AlertDialog.Builder(activity)
                .setTitle(config == null ? null : config.getTitleText())
                .setItems(names, (d, which) -> {
                    if (listener == null) return;
                    listener.onStart(platforms[which]);
                    listener.onResult(platforms[which]);
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel(platforms.length > 0 ? platforms[0] : null);
                })
                .create();
        lastBoard.show();
    }
}
