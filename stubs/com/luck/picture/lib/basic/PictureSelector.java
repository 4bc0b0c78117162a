package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector 3's entry point (com.luck.picture.lib.basic), which the served
 * artifact (v2.7.3) does not hold: the gallery is handed on to the served v2 selector.
 */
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

    /** The gallery of one media kind (the served PictureMimeType's values). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(com.luck.picture.lib.PictureSelector.create(activity).openGallery(mimeType), activity);
    }

    /** What the gallery handed back to onActivityResult; empty for none. */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        return new ArrayList<>(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
    }
}
