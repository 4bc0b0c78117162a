/*
 * Maps a tab index to a banner action: tab 1 loads the TV banner, tabs 2 to 4 stop it, and any
 * other index does nothing. The activity is passed along but is not used by any branch.
 */
package zyxd.fish.live.manager;

import android.app.Activity;

public class MenuManager {

    public static void tabEvent(Activity context, int index) {
        switch (index) {
            case 1:
                doHome(context);
                break;
            case 2:
                doDynamic(context);
                break;
            case 3:
                doChat(context);
                break;
            case 4:
                doMine(context);
                break;
        }
    }

    private static void doHome(Activity context) {
        // Passes null and -1 as the load arguments on every visit to tab 1.
        TvBannerManager.getInstance().load(null, -1);
    }

    private static void doDynamic(Activity context) {
        TvBannerManager.getInstance().stop();
    }

    private static void doChat(Activity context) {
        TvBannerManager.getInstance().stop();
    }

    private static void doMine(Activity context) {
        TvBannerManager.getInstance().stop();
    }
}
