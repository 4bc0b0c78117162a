package com.callenia.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import zyxd.fish.live.ui.view.FixedTextureVideoView;

/**
 * The video view of the home lists' cards: the app's texture video view.
 */
public class FixedTextureVideoView2 extends FixedTextureVideoView {
    public FixedTextureVideoView2(Context context) {
        super(context);
    }

    public FixedTextureVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
