package com.callenia.baselibrary.bean;

import java.util.List;

/**
 * The home tab's tips for a new user: a the complete-your-profile task, b the one-yuan task, c
 * the new user's guide, whose a lists its steps.
 */
public class IndexTabTipsRepo {
    private IndexTabCompleteInfoRepo a;
    private IndexTabOneYuanRepo b;
    private Guide c;

    public IndexTabCompleteInfoRepo getA() {
        return a;
    }

    public IndexTabOneYuanRepo getB() {
        return b;
    }

    public Guide getC() {
        return c;
    }

    public static class Guide {
        private List<String> a;

        public List<String> getA() {
            return a;
        }
    }
}
