package com.tencent.imsdk;

/** Stand-in for Tencent IM's old-API element types. */
public enum TIMElemType {
    Invalid,
    Text,
    Image,
    Sound,
    Custom,
    Video
}
