/*
 * Retrofit interface declaring the course endpoints; each method returns an RxJava Observable that
 * emits the server's BaseResponse wrapper. Most calls post one of the request classes as the body,
 * which the configured converter serialises. The video definition call is a parameterless GET. The
 * two submit calls that return a raw BaseResponse declare no payload type.
 */
package com.velmemex.course.service;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.request.SubmitSectionRequest;
import com.velmemex.course.request.SubmitVodOnlineCheckRequest;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are relative, so the base URL given to the Retrofit builder decides the host, and no
 * request is sent until an Observable is subscribed. GetClassCourseInfo yields a list of
 * ClassCourseInfoBean, while SubmitPopWindow declares ClassConfigResponse as its payload type.
 */
public interface CourseService {

    /**
     * 获取课程学习权限
     */
    @POST("User/GetCoursePermission")
    Observable<BaseResponse<CourseAuthResp>> GetCoursePermission(@Body CourseAuthReq request);

    /**
     * 获取视频清晰度
     */
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();

    /**
     * 获取课件详情
     */
    @POST("Course/GetCourseWareInfo")
    Observable<BaseResponse<CourseWareBean.CourseSection>> GetCourseWareInfo(@Body GetSingleSectionInfoRequest request);

    /**
     * 应用入口-获取课程课件列表信息
     */
    @POST("Course/GetCourseWareList")
    Observable<BaseResponse<CourseWareBean>> GetCourseWareList(@Body CourseWareListRequest request);

    /**
     * 应用入口 - 获取课程章节信息
     */
    @POST("Course/GetAppIndexChapterList")
    Observable<BaseResponse<AppIndexChapterListBean>> GetAppIndexChapterList(@Body AppIndexChapterListRequest request);

    /**
     * 知学合一-获取课程信息
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);

    /**
     * 获取课程信息
     */
    @POST("Course/GetCourseInfo")
    Observable<BaseResponse<CourseInfoBean>> GetCourseInfo(@Body CourseInfoRequest request);

    /**
     * 获取班级设置
     */
    @POST("Class/GetClassConfig")
    Observable<BaseResponse<ClassConfigResponse>> GetClassConfig(@Body ClassConfigRequest request);

    /**
     * 提交课程
     */
    @POST("vod/SubmitSection")
    Observable<BaseResponse> SubmitSection(@Body SubmitSectionRequest request);
    /**
     * 实时在线双重验证
     */
    @POST("User/SubmitVodOnlineCheck")
    Observable<BaseResponse> SubmitVodOnlineCheck(@Body SubmitVodOnlineCheckRequest request);

    /**
     * webSocket实时在线验证确认
     */
    @POST("System/SubmitPopWindow")
    Observable<BaseResponse<ClassConfigResponse>> SubmitPopWindow(@Body SubmitPopWindowRequest request);
}
