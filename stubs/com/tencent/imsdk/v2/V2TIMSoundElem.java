package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMSoundElem: the sound's path or URL and its length in seconds. */
public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
