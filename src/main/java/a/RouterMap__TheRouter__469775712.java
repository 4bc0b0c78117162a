/*
 * Registers one page route with TheRouter, mapping /Mine/MineShareActivity to its activity class
 * name; ROUTERMAP describes the same route as JSON text.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__469775712 {
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.1.";

    public static final String THEROUTER_APT_VERSION = "1.2.1";

    public static final String ROUTERMAP =
            "[{\"path\":\"/Mine/MineShareActivity\",\"className\":\"com.daltavia.pins_mine.activity.MineShareActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Adds the route to TheRouter's route table; the two empty strings are the action and
     * description, as in ROUTERMAP.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/Mine/MineShareActivity", "com.daltavia.pins_mine.activity.MineShareActivity", "", ""));
    }

}
