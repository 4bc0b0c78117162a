package zyxd.fish.live.ui.family.gift;

import java.util.ArrayList;
import java.util.List;

/** Cuts the panel's tabs into pages and maps a pager position to its tab and back. */
class FamilyGiftDataManager {
    private static final List<Integer> tabPageCounts = new ArrayList<>();

    /** The pages of all tabs in order, each a list of at most pageSize items. */
    static List init(List tabLists, int pageSize) {
        tabPageCounts.clear();
        List<List> pages = new ArrayList<>();
        for (Object tab : tabLists) {
            List items = (List) tab;
            int count = 0;
            for (int i = 0; i < items.size(); i += pageSize) {
                pages.add(new ArrayList(items.subList(i, Math.min(items.size(), i + pageSize))));
                count++;
            }
            tabPageCounts.add(count);
        }
        return pages;
    }

    static int getTabPageCount(int tab) {
        return tab >= 0 && tab < tabPageCounts.size() ? tabPageCounts.get(tab) : 0;
    }

    static int getTabStartPosition(int tab) {
        int start = 0;
        for (int i = 0; i < tab && i < tabPageCounts.size(); i++) {
            start += tabPageCounts.get(i);
        }
        return start;
    }

    static int getCurrentTab(int pagerPosition) {
        int start = 0;
        for (int i = 0; i < tabPageCounts.size(); i++) {
            start += tabPageCounts.get(i);
            if (pagerPosition < start) {
                return i;
            }
        }
        return Math.max(0, tabPageCounts.size() - 1);
    }

    static int getPagePosition(int pagerPosition) {
        return pagerPosition - getTabStartPosition(getCurrentTab(pagerPosition));
    }
}
