package zyxd.fish.live.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Where Glide keeps a downloaded image, so the picture selector can show it from the file.
 */
public class GlideCacheEngine {
    private static GlideCacheEngine instance;

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    private GlideCacheEngine() {
    }

    /** The cached file of url, downloading it first when needed; call off the main thread. */
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
