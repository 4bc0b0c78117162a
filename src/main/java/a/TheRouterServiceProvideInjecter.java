package a;

import android.content.Context;

import com.therouter.TheRouter;
import com.therouter.flow.Digraph;

/**
 * The loader that TheRouter's build plugin writes into every app at build time, in TheRouter's
 * package "a" (this build has no such plugin): it hands TheRouter the service providers and the
 * route maps of this package. TheRouter.init calls it.
 */
public class TheRouterServiceProvideInjecter {
    public static boolean asm = true;

    public static void trojan() {
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1350128644());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1578191502());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1742758222());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__369466786());
    }

    public static void autowiredInject(Object obj) {
    }

    public static void addFlowTask(Context context, Digraph digraph) {
        ServiceProvider__TheRouter__1350128644.addFlowTask(context, digraph);
        ServiceProvider__TheRouter__1578191502.addFlowTask(context, digraph);
        ServiceProvider__TheRouter__1742758222.addFlowTask(context, digraph);
        ServiceProvider__TheRouter__369466786.addFlowTask(context, digraph);
    }

    public static void initDefaultRouteMap() {
        RouterMap__TheRouter__1948719128.addRoute();
        RouterMap__TheRouter__469775712.addRoute();
        RouterMap__TheRouter__682643557.addRoute();
        RouterMap__TheRouter__922621701.addRoute();
    }
}
