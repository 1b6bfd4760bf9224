// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): the share board's look; only
// the title is used by the stand-in board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_CIRCULAR = 1;
    String title;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) { return this; }

    public ShareBoardConfig setCancelButtonBackground(int color) { return this; }

    public ShareBoardConfig setShareboardBackgroundColor(int color) { return this; }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) { return this; }

    public ShareBoardConfig setTitleText(String title) { this.title = title; return this; }

    public String getTitleText() { return title; }
}
