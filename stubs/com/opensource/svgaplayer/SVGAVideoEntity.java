// Stand-in for SVGAPlayer's SVGAVideoEntity.
package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGAVideoEntity, which no registry serves: a decoded animation's
 * canvas size, frame rate and frame count (the sprites themselves are not kept).
 */
public class SVGAVideoEntity {
    private final double width;
    private final double height;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 0);
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** How long one pass of the animation lasts, in milliseconds. */
    public long getDurationMillis() {
        return frames * 1000L / fps;
    }
}
