// Stand-in for PictureSelector 3's entry point (com.luck.picture.lib.basic), which the served v2
// library does not hold: it hands each call on to v2's com.luck.picture.lib.PictureSelector.
package com.luck.picture.lib.basic;

import android.app.Activity;

/** The picture selector of an activity. */
public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The full-screen preview of pictures. */
    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(this);
    }
}
