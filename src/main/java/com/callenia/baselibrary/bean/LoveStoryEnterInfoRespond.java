package com.callenia.baselibrary.bean;

import java.util.List;

/** The love stories: b the stories. */
public class LoveStoryEnterInfoRespond {
    private List<LoveStoryEnterInfoDetail> b;

    public List<LoveStoryEnterInfoDetail> getB() {
        return b;
    }
}
