/*
 * Startup hooks for this module: onInitAhead and onInitLow each log a message at error level
 * through KLog and return false.
 */
package com.velmemex.live;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class LiveModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("直播模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("直播模块初始化 -- onInitLow");
        return false;
    }
}
