// Stand-in for PictureSelector 3's preview builder: it opens v2's external preview.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** Settings of a preview, then the preview itself. */
public final class PictureSelectionPreviewModel {
    private final PictureSelector selector;
    private ImageEngine engine;

    PictureSelectionPreviewModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    /** Shows list from position on; the delete button of v3 has no v2 counterpart and stays off. */
    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        com.luck.picture.lib.PictureSelector.create(selector.activity)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(engine)
                .openExternalPreview(position, list);
    }
}
