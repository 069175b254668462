/* Stand-in for SVGAPlayer, which no registry serves: a parsed animation. Nothing is decoded here,
   so it holds no frames. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
