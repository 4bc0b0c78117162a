/*
 * Adapts SVGACallback so that only the finish event does anything; pause, repeat and step events
 * are ignored.
 */
package zyxd.fish.live.utils;

import com.callenia.baselibrary.callback.Callback;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

/** Stops a gift's SVGA animation when it has played once and tells the callback. */
public class GiftAnimListener implements SVGACallback {
    private final SVGAImageView view;
    private final Callback onFinished;

    public GiftAnimListener(SVGAImageView view, Callback onFinished) {
        this.view = view;
        this.onFinished = onFinished;
    }

    @Override
    public void onPause() {
    }

    /**
     * Stops the view before the callback runs, so the callback sees an animation that is already
     * stopped.
     */
    @Override
    public void onFinished() {
        // Either field may be null, so each is checked on its own and a missing one is skipped.
        if (view != null) {
            view.stopAnimation();
        }
        if (onFinished != null) {
            onFinished.callback();
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
