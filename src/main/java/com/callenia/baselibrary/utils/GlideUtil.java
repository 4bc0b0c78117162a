/*
 * Static helpers that load URL images into ImageViews through Glide as plain, circular or
 * rounded-rectangle pictures, plus cache clearing, GIF display and an orientation probe. Each
 * ImageView loader that takes a URL first calls checkNull, which silently skips null or empty
 * input and otherwise cancels the view's previous request; it then logs the URL, builds a request
 * and swallows any exception. Shared RequestOptions and the cross-fade transition are created
 * lazily in static fields on first use and reused afterward. Every option set built here keeps the
 * memory cache but turns off the disk cache. The shorter overloads only fill in default drawables,
 * sizes or a radius and delegate to the fullest variant.
 */
package com.callenia.baselibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.callenia.baselibrary.R;
import com.callenia.baselibrary.callback.MsgCallback;

/**
 * 封装GlideUtil工具类库
 */
public class GlideUtil {
    /****图片****/
    private static RequestOptions ivOptions;
    /****圆角矩形****/
    private static CenterCrop centerCrop;
    /****圆形****/
    private static CircleCrop circleCrop;
    /**
     * Circle-crop options, created once by initRound and shared by every loadRoundIv call.
     */
    private static RequestOptions roundOptions;
    /**
     * Cross-fade transition used only by the circular loader, also created lazily in initRound.
     */
    private static DrawableTransitionOptions transitionOptions;

    /**
     * 加载ImageView,默认占位图
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     url
     */
    public static void loadIv(Context context, ImageView iv, String url) {
        // Width and height of 0 skip the size override, so this ends in the placeholder-and-error
        // branch with the default error drawable.
        loadIv(context, iv, url, 0, 0, R.drawable.default_error);
    }

    /**
     * 加载ImageView,默认占位图
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     url
     */
    public static void loadIv(Context context, ImageView iv, String url, @DrawableRes int errorDrawable) {
        loadIv(context, iv, url, 0, 0, errorDrawable);
    }

    /**
     * 加载ImageView
     *
     * @param context       上下文
     * @param iv            ImageView
     * @param url           图片地址
     * @param errorDrawable 默认图片
     */
    public static void loadIv(Context context, ImageView iv, String url, int width, int height, @DrawableRes int errorDrawable) {
        // Returns early for a null context or view or an empty URL; the view then keeps whatever
        // it was showing, because the clear inside checkNull is not reached.
        if (checkNull(context, iv, url)) {
            return;
        }
        // Built on the first call and reused afterward; memory caching stays on while nothing is
        // written to the disk cache.
        if (ivOptions == null) {
            ivOptions = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        try {
            LogUtil.d("加载图片：" + url);
            // -1 is a sentinel meaning no placeholder and no error drawable at all.
            if (errorDrawable == -1) {
                Glide.with(context).load(url)
                        .apply(ivOptions)
                        .into(iv);
            } else {
                // 加载固定长宽的图片
                if (width > 0 && height > 0) {
                    // When a size is given, the drawable argument is not applied: the image is
                    // only resized (200 and 100 decode to 200x100), with no placeholder or error
                    // image.
                    Glide.with(context).load(url)
                            .apply(ivOptions)
                            .override(width, height)
                            .into(iv);
                } else {
                    // Default path: the same drawable serves as the placeholder while loading and
                    // as the fallback when the load fails.
                    Glide.with(context)
                            .load(url)
                            .placeholder(errorDrawable)
                            .error(errorDrawable)
                            .apply(ivOptions)
                            .into(iv);
                }
            }
        } catch (Exception e) {
            // Failures are only printed; callers get no signal that the request was not started.
            e.printStackTrace();
        }
    }

    /**
     * 加载原样圆形
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     图片地址
     */
    public static void loadRoundIv(Context context, ImageView iv, String url) {
        // Passes sizes of 0, which the next overload turns into a load with the default circular
        // avatar as placeholder.
        loadRoundIv(context, iv, url, 0, 0);
    }

    /**
     * 加载原样圆形
     *
     * @param context       Context
     * @param iv            ImageView
     * @param url           图片地址
     * @param errorDrawable 默认图片
     */
    public static void loadRoundIv(Context context, ImageView iv, String url, @DrawableRes int errorDrawable) {
        loadRoundIv(context, iv, url, 0, 0, errorDrawable);
    }

    /**
     * 加载原样圆形
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     图片地址
     */
    public static void loadRoundIv(Context context, ImageView iv, String url, int width, int height) {
        loadRoundIv(context, iv, url, width, height, R.drawable.default_circle_avatar);
    }

    /**
     * 加载原样圆形
     *
     * @param context       Context
     * @param iv            ImageView
     * @param url           图片地址
     * @param errorDrawable 默认图片
     */
    public static void loadRoundIv(Context context, ImageView iv, String url, int width, int height, @DrawableRes int errorDrawable) {
        if (checkNull(context, iv, url)) {
            return;
        }
        // Must run before the request is built, since roundOptions and transitionOptions are read
        // below and stay null until initRound first runs.
        initRound();
        try {
            LogUtil.d("加载图片：" + url);
            // The -1 sentinel drops the placeholder; this branch passes width and height to
            // override directly.
            if (errorDrawable == -1) {
                Glide.with(context).load(url).priority(Priority.HIGH)
                        .transition(transitionOptions)
                        .apply(roundOptions)
                        .override(width, height)
                        .into(iv);
            } else {
                // Circular loads set only a placeholder, never an error drawable, so on a failed
                // load Glide falls back to showing the placeholder.
                if (width > 0 && height > 0) {
                    Glide.with(context)
                            .load(url)
                            .priority(Priority.HIGH)
                            .transition(transitionOptions)
                            .apply(roundOptions)
                            .placeholder(errorDrawable)
                            .override(width, height)
                            .into(iv);
                } else {
                    Glide.with(context)
                            .load(url)
                            .priority(Priority.HIGH)
                            .transition(transitionOptions)
                            .apply(roundOptions)
                            .placeholder(errorDrawable)
                            .into(iv);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角矩形
     * 加载ImageView,默认占位图
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     url
     */
    public static void loadRoundRectangle(Context context, ImageView iv, String url) {
        // Default radius of 8 with no caller options, so initRoundRectangle builds center-crop
        // plus rounded-corner options.
        loadRoundRectangle(context, iv, url, null, 0, 0, 8);
    }

    public static void loadRoundRectangle(Context context, ImageView iv, String url, int radius) {
        loadRoundRectangle(context, iv, url, null,0,0, radius);
    }

    /**
     * 圆角矩形
     * 加载圆角图片
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     图片地址
     * @param options RequestOptions
     */
    public static void loadRoundRectangle(Context context, ImageView iv, String url, RequestOptions options, int width, int height, int radius) {
        if (checkNull(context, iv, url)) {
            return;
        }
        try {
            LogUtil.d("加载图片：" + url);
            // FIT_XY stretches the placeholder across the view; the unsized branch below switches
            // to CENTER_CROP once the real image arrives, while the sized branch keeps FIT_XY.
            iv.setScaleType(ScaleType.FIT_XY);
            if (width > 0 && height > 0) {
                // Placeholder and error always use the fixed default_error drawable, whichever
                // overload was called.
                Glide.with(context).load(url)
                        .placeholder(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .override(width, height)
                        .apply(initRoundRectangle(radius, options))
                        .into(iv);
            } else {
                Glide.with(context).load(url)
                        .placeholder(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .apply(initRoundRectangle(radius, options))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide show the error drawable itself, and
                                // the scale type stays FIT_XY.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Runs just before Glide sets the drawable, because returning
                                // false leaves the actual display to Glide.
                                iv.setScaleType(ScaleType.CENTER_CROP);
                                return false;
                            }
                        })
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定部分加载圆角矩形
     *
     * @param context 上下文
     * @param iv      加载ImageView
     * @param url     加载的url
     * @param radius  圆角的半径
     * @param tl      是否需要左上角
     * @param tr      是否需要右上角
     * @param bl      是否需要左下角
     * @param br      是否需要右下角
     */
    public static void loadRoundRectangle(Context context, ImageView iv, String url, int radius, boolean tl, boolean tr, boolean bl, boolean br) {
        // Sizes of 0 mean the next overload skips the override.
        loadRoundRectangle(context, iv, url, radius, 0, 0, tl, tr, bl, br);
    }

    /**
     * 指定部分加载圆角矩形
     *
     * @param context 上下文
     * @param iv      加载ImageView
     * @param url     加载的url
     * @param radius  圆角的半径
     * @param width   宽
     * @param height  高
     * @param tl      是否需要左上角
     * @param tr      是否需要右上角
     * @param bl      是否需要左下角
     * @param br      是否需要右下角
     */
    public static void loadRoundRectangle(Context context, ImageView iv, String url, int radius, int width, int height, boolean tl, boolean tr, boolean bl, boolean br) {
        if (checkNull(context, iv, url)) {
            return;
        }
        try {
            LogUtil.d("加载图片：" + url);
            // The transform holds this call's radius and corner flags, so it and its options are
            // rebuilt on each call rather than cached in a static field.
            RoundedCornersTransform transform = new RoundedCornersTransform(context, radius);
            // 指定那些角需要加载圆角
            transform.setNeedCorner(tl, tr, bl, br);
            // Same cache policy as the other built-in options: memory cache on, disk cache off.
            RequestOptions optionsRoundRect = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(transform);
            // 加载固定长宽的图片
            if (width > 0 && height > 0) {
                Glide.with(context).load(url)
                        .override(width, height)
                        .apply(optionsRoundRect)
                        .into(iv);
            } else {
                Glide.with(context)
                        .load(url)
                        .apply(optionsRoundRect)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角矩形
     * 加载圆角图片
     *
     * @param context Context
     * @param iv      ImageView
     * @param url     图片地址
     * @param options RequestOptions
     */
    public static void loadRoundRectangle(Context context, ImageView iv, String url, RequestOptions options) {
        if (checkNull(context, iv, url)) {
            return;
        }
        try {
            LogUtil.d("加载图片：" + url);
            // The caller's options are applied unchanged; no placeholder, error drawable or scale
            // type is set here.
            Glide.with(context).load(url)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 检查参数是否为空，不为空时清除ImageView上原有的加载
     *
     * @param context 上下文
     * @param iv      加载ImageView
     * @param url     加载的url
     */
    private static boolean checkNull(Context context, ImageView iv, String url) {
        try {
            // TextUtils.isEmpty covers both a null and a zero-length URL.
            if (context == null || iv == null || TextUtils.isEmpty(url)) {
                return true;
            }
            // Cancels any request still bound to the view, so a slow earlier load cannot overwrite
            // the new image.
            Glide.with(context)
                    .clear(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception thrown by clear is printed and the load still goes ahead.
        return false;
    }

    /**
     * 初始化圆形
     */
    private static void initRound() {
        // Order matters: circleCrop must be assigned before getRoundOptions reads it, otherwise
        // null would be passed to transform.
        if (circleCrop == null) {
            circleCrop = new CircleCrop();
        }
        if (roundOptions == null) {
            roundOptions = getRoundOptions();
        }
        if (transitionOptions == null) {
            transitionOptions = new DrawableTransitionOptions().crossFade();
        }
    }

    /**
     * 初始化圆角矩形
     *
     * @param radius 圆角半径
     */
    private static RequestOptions initRoundRectangle(int radius, RequestOptions options) {
        if (centerCrop == null) {
            centerCrop = new CenterCrop();
        }
        // Caller-supplied options are returned as they are, so radius is then ignored; only null
        // options trigger a fresh build, and that result is not cached.
        if (options == null) {
            options = getRoundRectangleOptions(radius);
        }
        return options;
    }

    /**
     * 获取圆角矩形RequestOptions
     *
     * @param radius 圆角半径
     */
    private static RequestOptions getRoundRectangleOptions(int radius) {
        RoundedCorners corners = new RoundedCorners(radius);
        // 加载圆角
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Transforms run in order: the image is first center-cropped to the target size, then its
        // corners are rounded, so radius 8 rounds each corner of the cropped bitmap by 8 pixels.
        return options.transforms(new CenterCrop(), corners);
    }

    /**
     * 获取圆形的RequestOptions
     */
    private static RequestOptions getRoundOptions() {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Reads the static circleCrop, so it must run only after initRound has assigned that
        // field.
        return options.transform(circleCrop);
    }


    /**
     * 清理Glide
     */
    public static void clear(Context context) {
        if (context == null) {
            return;
        }
        // Glide requires disk-cache clearing off the main thread, so it runs on a new worker
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("清理图片缓存1");
                Glide.get(context).clearDiskCache();
            }
        }).start();
        // Glide only allows clearMemory on the main thread, so it is posted to ZyBaseAgent.HANDLER
        // rather than run on the worker; the two clears have no ordering between them.
        ZyBaseAgent.HANDLER.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("清理图片缓存2");
                Glide.get(context).clearMemory();
            }
        });
    }

    /**
     * 展示礼物的后缀GIF图
     */
    public static void showGift(Context context, ImageView iv, int gif) {
        try {
            // gif is a drawable resource id decoded as an animated GIF; there are no null checks,
            // and any thrown exception is only printed.
            Glide.with(context).asGif().load(gif).into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取网络图片的尺寸
     *
     * @param context:
     * @param url:
     * @param callback:
     */
    public static void getSize(Context context, String url, MsgCallback callback) {
        // A throwaway ImageView only ties the request to its context; the image is decoded into a
        // SimpleTarget and never shown.
        Glide.with(new ImageView(context)).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                LogUtil.d("图片的宽高：" + resource.getIntrinsicWidth() + " " + resource.getIntrinsicHeight() + " " + url);
                // Reports Boolean true only for portrait images: 600x800 gives true, while 800x600
                // and a square 800x800 give false; on a failed load the callback is never invoked.
                if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {
                    callback.onBack(true);
                } else {
                    callback.onBack(false);
                }
            }
        });
    }
}
