/*
 * Implements both IModuleInit hooks by writing one error-level KLog line each and returning false,
 * doing no other setup in either hook.
 */
package com.velmemex.course;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Description: 课程模块初始化.
 */
public class CourseModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("课程模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("课程模块初始化 -- onInitLow");

        return false;
    }
}
