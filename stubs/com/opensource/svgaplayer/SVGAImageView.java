// Stand-in for the SVGA player's view (an animation renderer, not served): it holds the animation
// and shows a plain frame while one is set.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) { this(context, null); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGAVideoEntity getVideoItem() { return videoItem; }

    public void setVideoItem(SVGAVideoEntity item) {
        videoItem = item;
        setBackgroundColor(item == null ? Color.TRANSPARENT : 0x66FFC107);
    }

    /**
     * This does nothing here; the SVGA player moves to the frame and plays on when asked.
     */
    public void stepToFrame(int frame, boolean andPlay) {
    }

    public void clear() {
        setVideoItem(null);
    }
}
