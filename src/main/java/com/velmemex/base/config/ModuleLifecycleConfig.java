/*
 * Lazily created singleton that starts every module listed in ModuleLifecycleReflexs, in list
 * order, in two passes: initModuleAhead calls each module's onInitAhead and initModuleLow calls
 * its onInitLow. Each pass builds new instances through the no-argument constructor, so the module
 * object from the first pass is not the one used in the second.
 */
package com.velmemex.base.config;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

public class ModuleLifecycleConfig {
    private static class SingletonHolder {
        /**
         * Created once, when getInstance first touches this holder class.
         */
        static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingletonHolder.instance;
    }

    private ModuleLifecycleConfig() {
    }

    /**
     * 初始化每个有module的初始化ahead方法
     *
     * @param application BaseApplication
     */
    public void initModuleAhead(Application application) {

        for (String moduleLifecycleConfig : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleLifecycleConfig);

                IModuleInit moduleInit = (IModuleInit) clazz.newInstance();

                // 初始化组件
                moduleInit.onInitAhead(application);

            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                // A class that cannot be found or built is printed and skipped, and the loop goes
                // on; a class that does not implement IModuleInit throws ClassCastException, which
                // is not caught.
                e.printStackTrace();
            }
        }
    }

    public void initModuleLow(Application application) {

        for (String moduleLifecycleConfig : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> clazz = Class.forName(moduleLifecycleConfig);

                IModuleInit moduleInit = (IModuleInit) clazz.newInstance();

                // 初始化组件
                moduleInit.onInitLow(application);

            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }
}
