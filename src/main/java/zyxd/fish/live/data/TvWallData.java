package zyxd.fish.live.data;

import zyxd.fish.live.manager.TvBannerManager;

/**
 * Whether the home page's TV wall turns: it stops while another page (the chat tab, a home list
 * in the background) covers it and goes on when the home list shows again.
 */
public class TvWallData {
    private static boolean paused;
    private static int pausedFrom;

    /** from names the page asking (1 chat tab, 7 home list resumed, 8 home list paused). */
    public static void setPause(boolean pause, int from) {
        paused = pause;
        pausedFrom = from;
        if (pause) {
            TvBannerManager.getInstance().stop();
        } else {
            TvBannerManager.getInstance().load(null, -1);
        }
    }

    public static boolean isPaused() {
        return paused;
    }

    public static int getPausedFrom() {
        return pausedFrom;
    }
}
