// Stand-in for SVGAPlayer's SVGACallback.
package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's SVGACallback, which no registry serves: playback events. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
