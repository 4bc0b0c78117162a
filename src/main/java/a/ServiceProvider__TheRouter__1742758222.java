/*
 * Supplies a goddess service to TheRouter's service lookup: interception builds a GoddessService
 * when IGoddessService is asked for with no arguments. This provider has no flow tasks, so
 * initFlowTask leaves the digraph unchanged.
 */
package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;
import com.daltavia.module_goddess.router.service.GoddessService;
import com.daltavia.pins_common.router.service.IGoddessService;

@Keep
public class ServiceProvider__TheRouter__1742758222 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.2.1.";

    public static final String THEROUTER_APT_VERSION = "1.2.1";

    /**
     * An empty JSON object, matching the empty addFlowTask body.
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
        if (IGoddessService.class.equals(clazz) && param.length == 0) {
            return (T) new GoddessService();
        }
        return null;
    }
}
