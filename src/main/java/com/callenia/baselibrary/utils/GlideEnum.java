package com.callenia.baselibrary.utils;

/** Which corners Glide rounds. */
public enum GlideEnum {
    ALL
}
