package zyxd.fish.live.page;

import java.util.ArrayList;
import java.util.List;

/** Copies of the banner's lists, so that the adapter and the helper never share one list. */
public class BannerDataSnapshot {
    public static List copyOf(List list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }
}
