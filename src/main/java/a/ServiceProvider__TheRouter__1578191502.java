/*
 * Maps four service interfaces from the common module to their implementations for TheRouter's
 * service lookup. interception compares the requested class against each interface in turn and
 * returns a new instance of the matching implementation. Flow tasks are empty here, so
 * initFlowTask adds nothing to the digraph.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;
import com.daltavia.pins_common.router.service.IAppInitService;
import com.daltavia.pins_common.router.service.IAppService;
import com.daltavia.pins_common.router.service.IConversationService;
import com.daltavia.pins_common.router.service.IPayManagerService;

import zyxd.fish.live.router.AppConversationService;
import zyxd.fish.live.router.AppInitService;
import zyxd.fish.live.router.AppModuleService;
import zyxd.fish.live.router.AppPayManagerService;

@Keep
public class ServiceProvider__TheRouter__1578191502 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.2.1.";

    public static final String THEROUTER_APT_VERSION = "1.2.1";

    /**
     * An empty JSON object, consistent with addFlowTask doing nothing.
     */
    public static final String FLOW_TASK_JSON = "{}";

    public static void addFlowTask(Context context, Digraph digraph) {

    }

    @Override
    public void initFlowTask(Context context, Digraph digraph) {
        addFlowTask(context, digraph);
    }

    @Override
    public <T> T interception(Class<T> clazz, Object... param) {
        if (IConversationService.class.equals(clazz) && param.length == 0) {
            return (T) new AppConversationService();
        }
        if (IAppInitService.class.equals(clazz) && param.length == 0) {
            return (T) new AppInitService();
        }
        if (IAppService.class.equals(clazz) && param.length == 0) {
            return (T) new AppModuleService();
        }
        if (IPayManagerService.class.equals(clazz) && param.length == 0) {
            return (T) new AppPayManagerService();
        }
        return null;
    }
}
