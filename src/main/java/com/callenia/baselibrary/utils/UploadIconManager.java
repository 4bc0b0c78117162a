/*
 * Opens the PictureSelector gallery for a single image, with a camera entry and no GIFs, and
 * passes the chosen file's path to a CallbackString. The nested engine loads the selector's
 * previews, folder covers and grid thumbnails with Glide. When AppUtils.isPageFinish reports the
 * activity, no picker opens; a cancel only logs, and an empty result does nothing.
 */
package com.callenia.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callenia.baselibrary.callback.CallbackString;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Lets the user pick an avatar from the gallery or take one with the camera.
 */
public class UploadIconManager {

    /**
     * Hands the local path of the picked picture to callback; nothing when the user cancels.
     */
    public void getIconLocalPath(Activity activity, CallbackString callback) {
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        // In single mode with isSingleDirectReturn, tapping an image returns it at once without a
        // confirm step.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new IconEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // The real path is preferred; when it is empty the media's plain path is
                        // used instead.
                        String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                        LogUtil.d("选择的头像：" + path);
                        // A null callback or an empty path means the pick is dropped silently.
                        if (callback != null && !TextUtils.isEmpty(path)) {
                            callback.onBack(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("取消选择头像");
                    }
                });
    }

    /**
     * Shows the gallery's pictures with Glide.
     */
    private static class IconEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and the completion callback go unused, so long pictures load
            // into the plain ImageView like any other.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are centre-cropped, while full previews keep Glide's
            // default fitting.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
