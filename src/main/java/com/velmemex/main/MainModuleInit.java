/*
 * Gives the main module its IModuleInit hooks. Neither hook uses the Application it receives.
 */
package com.velmemex.main;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Start-up hooks for this module. Each one only logs, then returns false.
 */
public class MainModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        // Logged at error level even though nothing failed, so the line stands out in the log.
        KLog.e("主模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("主模块初始化 -- onInitLow");
        return false;
    }
}
