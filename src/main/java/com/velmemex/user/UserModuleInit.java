/*
 * Implements IModuleInit. onInitAhead and onInitLow each only log a line through KLog.e and return
 * false, doing no other work.
 */
package com.velmemex.user;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 我的模块的初始化
 *
 */
public class UserModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("我的模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("我的模块初始化 -- onInitLow");
        return false;
    }
}
