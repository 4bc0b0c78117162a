/*
 * Loads pictures into ImageViews with Glide, with Glide.with bound to the view's context so each
 * load follows that view's page. Each view load passes checkNull first, which drops a null view,
 * an empty url, or a view whose Activity AppUtils.isPageFinish flags. The avatar and round
 * overloads funnel into loadCircleIcon and the private loadRound with their default drawables.
 * loadPicture is the one load without a view: it goes through KBaseAgent.context and only reports
 * a picture's pixel size.
 */
package com.callenia.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callenia.baselibrary.R;

/**
 * Glide loads that take their context from the ImageView.
 */
public class GlideUtilNew {

    /**
     * 加载图片，默认占位图
     */
    public static void load(ImageView iv, String url) {
        load(iv, url, R.drawable.default_error);
    }

    /**
     * 加载图片，指定占位图
     */
    public static void load(ImageView iv, String url, int placeholderRes) {
        if (checkNull(iv, url)) {
            return;
        }
        LogUtil.d("加载图片：" + url);
        // The same drawable shows while loading and when the load fails.
        Glide.with(iv.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(iv);
    }

    /**
     * 加载图片，无占位图（透明底的图标）
     */
    public static void loadNoBg(ImageView iv, String url) {
        if (checkNull(iv, url)) {
            return;
        }
        LogUtil.d("加载图片：" + url);
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /**
     * 加载圆形头像
     */
    public static void loadCircleIcon(ImageView iv, String url) {
        if (checkNull(iv, url)) {
            return;
        }
        LogUtil.d("加载头像：" + url);
        // CircleCrop crops to a circle, so the round default avatar serves as both the placeholder
        // and the error image.
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.default_circle_avatar).error(R.drawable.default_circle_avatar);
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /**
     * 加载圆角头像，radius 单位 dp
     */
    public static void loadRoundIcon(ImageView iv, String url, GlideEnum corners, int radius) {
        // Avatars fall back to the round default avatar, while loadRound below uses default_error.
        loadRound(iv, url, corners, radius, R.drawable.default_circle_avatar);
    }

    /**
     * 加载圆角图片，radius 单位 dp
     */
    public static void loadRound(ImageView iv, String url, GlideEnum corners, int radius) {
        loadRound(iv, url, corners, radius, R.drawable.default_error);
    }

    private static void loadRound(ImageView iv, String url, GlideEnum corners, int radius, int placeholderRes) {
        if (checkNull(iv, url)) {
            return;
        }
        Context context = iv.getContext();
        // GlideEnum.ALL, the only kind there is, rounds all four corners: the transform's default.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, AppUtils.dip2px(radius));
        // radius arrives in dp and is turned into pixels before the transform gets it.
        RequestOptions options = new RequestOptions().transform(transform)
                .placeholder(placeholderRes).error(placeholderRes);
        Glide.with(context).load(url).apply(options).into(iv);
    }

    /**
     * Nothing to load, or no live page to load it on.
     */
    private static boolean checkNull(ImageView iv, String url) {
        // On a dropped load the view is left untouched and keeps whatever it showed before.
        if (iv == null || TextUtils.isEmpty(url)) {
            return true;
        }
        Context context = iv.getContext();
        // Only an Activity context is checked, so a view whose context is not itself an Activity
        // always loads.
        return context instanceof Activity && AppUtils.isPageFinish((Activity) context);
    }

    /** A user's avatar: the round one of loadCircleIcon. */
    public static void loadIcon(ImageView iv, String url) {
        loadCircleIcon(iv, url);
    }

    public static void loadCircle(ImageView iv, String url) {
        loadCircleIcon(iv, url);
    }

    /** The picture's width and height reach size once it is loaded. */
    public interface SizeCallback {
        void onSize(String url, int width, int height);
    }

    /** Fetches the picture at url to tell its size; a picture that can't be had tells 0 x 0. */
    public static void loadPicture(String url, SizeCallback size) {
        // The no-argument CustomTarget asks Glide for the original size, so the reported width and
        // height are the picture's own pixels.
        Glide.with(KBaseAgent.context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                size.onSize(url, bitmap.getWidth(), bitmap.getHeight());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A zero size therefore means the picture could not be had, not that it is empty.
                size.onSize(url, 0, 0);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
