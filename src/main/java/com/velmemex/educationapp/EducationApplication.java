/*
 * The manifest's Application. In onCreate it registers itself with mvvmhabit, turns on ARouter's
 * debug logging in debug builds, loads the generated route groups, and starts ARouter. It then
 * runs the module initialisers in two passes, ahead first and low second. Routes have to be loaded
 * before ARouter.init, as explained on addRouteGroups.
 */
package com.velmemex.educationapp;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.config.ModuleLifecycleConfig;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application named in the manifest: sets up mvvmhabit, ARouter and every package's module
 * initialiser, base first.
 */
public class EducationApplication extends Application {

    /**
     * Route roots written by arouter-compiler (module "app") and the one ARouter ships for its own
     * services.
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before anything else, so anything that reads mvvmhabit's application during
        // the later steps gets this instance.
        BaseApplication.setApplication(this);
        if (BuildConfig.DEBUG) {
            // Logging and debug mode are switched on before init, so they take effect for init
            // itself.
            ARouter.openLog();
            ARouter.openDebug();
        }
        addRouteGroups();
        ARouter.init(this);
        // The module initialisers run in two passes, all "ahead" steps before all "low" steps.
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        ModuleLifecycleConfig.getInstance().initModuleLow(this);
    }

    /**
     * ARouter finds its route roots by scanning the APK's dex files, which a JVM host does not
     * have, so the generated groups are handed to it directly, before init looks up its own
     * interceptor service among them.
     */
    private void addRouteGroups() {
        for (String rootName : ROUTE_ROOTS) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(rootName).newInstance()).loadInto(groups);
                for (Class<? extends IRouteGroup> group : groups.values()) {
                    // Every group is created and added to ARouter's routes.
                    LogisticsCenter.addRouteGroupDynamic(null, group.newInstance());
                }
            } catch (ReflectiveOperationException e) {
                // A root that cannot be loaded is printed and skipped, and the loop goes on to the
                // next root.
                e.printStackTrace();
            }
        }
    }
}
