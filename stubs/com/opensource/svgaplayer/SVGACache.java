package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for SVGAPlayer's SVGACache, which no registry serves: where downloaded animations are
 * kept (a folder in the app's cache for FILE).
 */
public class SVGACache {
    public enum Type { DEFAULT, FILE }

    private static Type type = Type.DEFAULT;
    private static File cacheDir;

    public static void onCreate(Context context, Type cacheType) {
        type = cacheType;
        cacheDir = new File(context.getCacheDir(), "svga");
        if (cacheType == Type.FILE) {
            cacheDir.mkdirs();
        }
    }
}
