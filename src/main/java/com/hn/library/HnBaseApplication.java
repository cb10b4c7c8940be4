package com.hn.library;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The application: keeps its context for the helpers that work without a screen (toasts,
 * preferences, requests).
 */
public class HnBaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        ARouter.init(this);
        registerRoutes();
    }

    /**
     * ARouter finds its route groups by scanning the installed dex files, which the host does not
     * have. The groups are registered here by name instead: ARouter's own (its interceptor
     * service) and those that arouter-compiler writes for this module's @Route screens; then
     * ARouter's after-init step, which looks up the interceptor service, runs again.
     */
    private static void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        try {
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            }
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context getContext() {
        return sContext;
    }
}
