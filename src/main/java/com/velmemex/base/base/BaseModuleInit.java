/*
 * Gives this module's early and late start-up hooks; each writes one error-level log line and
 * returns false.
 */
package com.velmemex.base.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Start-up hooks for this module. Each one only logs, then returns false.
 */
public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("基础模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("基础模块初始化 -- onInitLow");
        return false;
    }
}
