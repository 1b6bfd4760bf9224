// Stand-in for the SVGA player (an animation renderer, not served): a decoded animation file.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) { this.data = data; }

    public int getSize() { return data.length; }
}
