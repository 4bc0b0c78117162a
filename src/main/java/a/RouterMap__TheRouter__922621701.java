/*
 * Registers one page route with TheRouter, mapping /conversation/MessageOfficialActivity to its
 * activity class name; ROUTERMAP describes the same route as JSON text.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

@Keep
public class RouterMap__TheRouter__922621701 {
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.1.";

    public static final String THEROUTER_APT_VERSION = "1.2.1";

    public static final String ROUTERMAP =
            "[{\"path\":\"/conversation/MessageOfficialActivity\",\"className\":\"com.daltavia.module_message.activity.MessageOfficialActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    /**
     * Adds the route to TheRouter's route table; the two empty strings are the action and
     * description, matching the empty fields in ROUTERMAP.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("/conversation/MessageOfficialActivity", "com.daltavia.module_message.activity.MessageOfficialActivity", "", ""));
    }

}
