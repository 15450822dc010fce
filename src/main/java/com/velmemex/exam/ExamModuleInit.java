/*
 * Hooks the exam module into start-up through IModuleInit; each of its two callbacks only logs a
 * line with KLog.e and returns false.
 */
package com.velmemex.exam;

import android.app.Application;

import com.velmemex.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class ExamModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("考试模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("考试模块初始化 -- onInitLow");
        return false;
    }
}
