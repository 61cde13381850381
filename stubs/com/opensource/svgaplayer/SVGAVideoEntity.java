// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: a loaded SVGA file, kept as its bytes (this stand-in does not decode or draw it).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
