package com.callenia.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import zyxd.fish.live.ui.view.FixedTextureVideoView;

/**
 * The modules' name for the app's fixed-size video view, FixedTextureVideoView.
 */
public class FixedTextureVideoView2 extends FixedTextureVideoView {
    public FixedTextureVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
