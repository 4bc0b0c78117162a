package com.callenia.baselibrary.em;

/** The page a full-screen float (gift or notice banner) plays over: a live room, or the chat list. */
public enum FloatScreenTypeEnum {
    LIVE,
    C2C
}
