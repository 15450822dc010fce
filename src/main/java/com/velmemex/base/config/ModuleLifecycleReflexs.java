/*
 * Fully qualified class names of the module initialisers, read by ModuleLifecycleConfig through
 * Class.forName, so each string must match a real class exactly or that module is skipped at run
 * time.
 */
package com.velmemex.base.config;

class ModuleLifecycleReflexs {

    // 基础、母模块
    private static final String BaseInit = "com.velmemex.base.base.BaseModuleInit";
    // mainApp、主模块
    private static final String MainInit = "com.velmemex.main.MainModuleInit";
    // 首页、子模块
    private static final String HomeInit = "com.velmemex.home.HomeModuleInit";
    // 课程、子模块
    private static final String CourseInit = "com.velmemex.course.CourseModuleInit";
    // 直播、子模块
    private static final String LiveInit = "com.velmemex.live.LiveModuleInit";
    // 用户、子模块
    private static final String UserInit = "com.velmemex.user.UserModuleInit";
    // 考试：子模块
    private static final String ExamInit = "com.velmemex.exam.ExamModuleInit";

    /**
     * Array order is start-up order: base first, then main, then each sub-module.
     */
    static String[] initModuleNames = {
            BaseInit,
            MainInit,
            HomeInit,
            CourseInit,
            LiveInit,
            UserInit,
            ExamInit,
    };

}
