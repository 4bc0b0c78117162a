/*
 * Adapts Glide to the picture-selector library's ImageEngine interface, so the library's previews,
 * folder covers and grid thumbnails are loaded through Glide. createGlideEngine hands out one
 * shared instance. Each request is made with the application context, so loads follow the
 * application's lifecycle rather than an activity's. The detailed loader measures the decoded
 * bitmap and shows it either in an ordinary ImageView or in a subsampling view for long images.
 */
package com.callenia.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.callenia.baselibrary.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {
    /**
     * Created lazily on the first call to createGlideEngine and then reused for every later call.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with Glide's default options and no placeholder.
        Glide.with(context.getApplicationContext())
                .load(url)
                .into(imageView);
    }

    /**
     * @param context   上下文
     * @param url       资源url
     * @param imageView 加载到哪个imageView上
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // A bitmap is requested rather than a drawable so its width and height can be measured
        // before choosing which view shows it.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The base target also passes null here when a load starts or fails, and
                        // that null leaves both views unchanged.
                        if (resource != null) {
                            // MediaUtils.isLongImg decides from the bitmap's width and height, and
                            // only one of the two views is left visible.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // Long images get quick-scale, pinch zoom and pan, a 100 ms
                                // double-tap zoom straight to the view's maximum scale, and
                                // centre-crop as the smallest scale.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setDoubleTapZoomScale(longImageView.getMaxScale());
                                // The initial view state gives scale 0, centre point (0, 0) and
                                // orientation 0.
                                longImageView.setImage(ImageSource.bitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }

                    // Both overrides only call the base target, which puts the placeholder or
                    // error drawable on imageView.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * 加载网络地址的图片至相册文件夹封面
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView 加载到哪个imageView上
     */
    @Override
    public void loadFolderImage(@NonNull Context context, String url, @NonNull ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) decodes the cover at about 90 x 90
        // pixels, which is then centre-cropped to a square.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.threexdjy_picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Instead of setting the bitmap directly, it is wrapped so its corners are
                        // rounded with an 8-pixel radius.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    /**
     * 加载网络地址的动态图片
     *
     * @param context   上下文
     * @param url       图片完整的网络地址
     * @param imageView 加载到哪个imageView上
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // This method is declared without @Override, so only callers holding this class can reach
        // it. asGif makes Glide decode the source as an animated GIF.
        Glide.with(context.getApplicationContext())
                .asGif()
                .load(url)
                .into(imageView);

    }

    /**
     * 加载网络地址的网格图片
     *
     * @param context   上下文
     * @param url       图片完整的网络地址
     * @param imageView 加载到哪个imageView上
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Grid cells are decoded at 200 x 200 and centre-cropped, with the placeholder drawable
        // shown until the bitmap arrives.
        Glide.with(context.getApplicationContext())
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.threexdjy_picture_image_placeholder))
                .into(imageView);

    }
}
