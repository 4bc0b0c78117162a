package com.callenia.baselibrary.utils;

/** Keys of the values SpUtils2 keeps. */
public enum SpKey {
    KEY_NEW_USER_RED_PACKET,
    KEY_IS_FIRST_UP_LOCATION,
    KEY_WEB_DIALOG_HOME,
    KEY_RANDOM_NICKNAME,
    KEY_UPLOAD_BIRTHDAY,
    KEY_UPLOAD_ICON
}
