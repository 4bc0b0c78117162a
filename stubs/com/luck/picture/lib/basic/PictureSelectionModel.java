package com.luck.picture.lib.basic;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Stand-in for PictureSelector 3's gallery options: each is handed on to the served v2 options.
 * With a permission interceptor, the gallery opens once it reports the right to read images.
 */
public final class PictureSelectionModel {
    private final com.luck.picture.lib.PictureSelectionModel model;
    private final Activity activity;
    private OnPermissionsInterceptListener interceptor;

    PictureSelectionModel(com.luck.picture.lib.PictureSelectionModel model, Activity activity) {
        this.model = model;
        this.activity = activity;
    }

    /** 1 one picture, 2 several (the served PictureConfig.SINGLE and MULTIPLE). */
    public PictureSelectionModel setSelectionMode(int mode) {
        model.selectionMode(mode);
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        model.imageEngine(engine);
        return this;
    }

    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        interceptor = listener;
        return this;
    }

    /** Opens the gallery; its choice comes back to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        if (interceptor == null) {
            model.forResult(requestCode);
            return;
        }
        String read = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        interceptor.requestPermission(activity, new String[]{read}, () -> model.forResult(requestCode));
    }
}
