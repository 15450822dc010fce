/*
 * Declares the home module's remote calls as a Retrofit interface. The calls cover video enter and
 * exit reporting, banners and menu icons, recent study and exam, message listing and bulk actions,
 * course schedules, and check-in. Each method POSTs its request object as the body and returns an
 * RxJava Observable of BaseResponse, which wraps the decoded payload. With Retrofit's RxJava
 * adapter, nothing is sent until the Observable is subscribed, and each new subscription sends the
 * request again.
 */
package com.velmemex.home.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.home.bean.MessageDetailInfoBean;
import com.velmemex.home.bean.MessageInfoBean;
import com.velmemex.home.bean.SystemMessageDetailInfoBean;
import com.velmemex.home.entity.AppBanner;
import com.velmemex.home.entity.RecentExamResponse;
import com.velmemex.home.entity.SweepCodeClassInfo;
import com.velmemex.home.request.CourseEnterVideoRequest;
import com.velmemex.home.request.CourseExitVideoRequest;
import com.velmemex.home.request.MessageDeleteRequest;
import com.velmemex.home.request.MessageDetailRequest;
import com.velmemex.home.request.MessageMenuCommonRequest;
import com.velmemex.home.request.MessageRequest;
import com.velmemex.home.request.MessageSubmitRequest;
import com.velmemex.home.request.RecentExamRequest;
import com.velmemex.home.request.RecentStudyRequest;
import com.velmemex.home.request.ScheduleGetCourseRequest;
import com.velmemex.home.request.ScheduleHasCoursesRequest;
import com.velmemex.home.request.SubmitSignRequest;
import com.velmemex.home.request.SweepCodeClassInfoRequest;
import com.velmemex.home.response.HomeMenuResponse;
import com.velmemex.home.response.RecentStudyResponse;
import com.velmemex.home.response.ScheduleGetCourseResponse;
import com.velmemex.home.response.ScheduleHasCourseResponse;
import com.velmemex.home.response.SweepCodeSubmitResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
public interface HomeApiService {
    /**
     * 在线视频上传进入事件
     *
     * @param request 进入上传v
     * @return 进入上传返回值
     */
    @POST("video/EnterVideo")
    Observable<BaseResponse<Integer>> GetEnterVideo(@Body CourseEnterVideoRequest request);

    /**
     * 在线视频上传退出事件
     *
     * @param request 退出上传v
     * @return 退出上传返回值
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Double>> GetExitVideo(@Body CourseExitVideoRequest request);
    /**
     * Posts to the same endpoint as GetExitVideo with the same request type, but decodes the
     * response data as an Integer instead of a Double.
     */
    @POST("video/ExitVideo")
    Observable<BaseResponse<Integer>> GetOnlineVideo(@Body CourseExitVideoRequest request);

    /**
     * Needs no fields beyond the shared BaseRequest; getHomeMenuIcons below takes the same plain
     * request.
     */
    @POST("Account/GetAppBanners")
    Observable<BaseResponse<List<AppBanner>>> getAppBannerList(@Body BaseRequest request);

    /**
     * 获取首页菜单图标
     */
    @POST("Account/GetAppIndexIcons")
    Observable<BaseResponse<HomeMenuResponse>> getHomeMenuIcons(@Body BaseRequest request);

    /**
     * 获取首页当前课程
     *
     * @param baseRequest
     * @return
     */
    @POST("User/GetRecentStudyForApp")
    Observable<BaseResponse<RecentStudyResponse>> getRecentStudy(@Body RecentStudyRequest baseRequest);

    /**
     * 首页最近考试
     *
     * @param baseRequest
     * @return
     */
    @POST("Exam/GetRecentExamForApp")
    Observable<BaseResponse<RecentExamResponse>> getRecentExam(@Body RecentExamRequest baseRequest);

    /**
     * Returns a single MessageInfoBean wrapper rather than a bare list.
     */
    @POST("Message/GetMessageList")
    Observable<BaseResponse<MessageInfoBean>> getMessageList(@Body MessageRequest baseRequest);

    /**
     * This and the other message actions that return a raw BaseResponse give callers only the
     * status fields, with no typed data.
     */
    @POST("Message/DeleteMessage")
    Observable<BaseResponse> deleteMessage(@Body MessageDeleteRequest baseRequest);

    @POST("Message/GetMessageDetail")
    Observable<BaseResponse<MessageDetailInfoBean>> getMessageDetail(@Body MessageDetailRequest baseRequest);

    /**
     * Shares MessageDetailRequest with getMessageDetail but uses a separate endpoint and decodes a
     * SystemMessageDetailInfoBean.
     */
    @POST("Message/CorrectionMessageDetail")
    Observable<BaseResponse<SystemMessageDetailInfoBean>> getCorrectionMessageDetail(@Body MessageDetailRequest baseRequest);

    @POST("Message/SubmitStatus")
    Observable<BaseResponse> getSubmitStatus(@Body MessageSubmitRequest baseRequest);

    /**
     * Bulk read and bulk delete take the same MessageMenuCommonRequest type.
     */
    @POST("Message/ReadAll")
    Observable<BaseResponse> readAllMessage(@Body MessageMenuCommonRequest baseRequest);

    @POST("Message/DeleteAll")
    Observable<BaseResponse> deleteAllMessage(@Body MessageMenuCommonRequest baseRequest);

    /**
     * Same request type as deleteMessage, sent to a separate endpoint.
     */
    @POST("Message/DeleteSystemMessage")
    Observable<BaseResponse> deleteSystemMessage(@Body MessageDeleteRequest baseRequest);

    @POST("Course/GetCourseHasLiveList")
    Observable<BaseResponse<ScheduleHasCourseResponse>> getHasCourseDate(@Body ScheduleHasCoursesRequest baseRequest);

    @POST("Course/GetCourseByDate")
    Observable<BaseResponse<ScheduleGetCourseResponse>> getCourseByDate(@Body ScheduleGetCourseRequest baseRequest);

    /**
     * Decodes the check-in details as SweepCodeClassInfo; submitSign sends a SubmitSignRequest and
     * decodes a SweepCodeSubmitResponse.
     */
    @POST("attendance/GetCheckInInfo")
    Observable<BaseResponse<SweepCodeClassInfo>> getSignInfo(@Body SweepCodeClassInfoRequest baseRequest);

    @POST("attendance/SubmitCheckInInfo")
    Observable<BaseResponse<SweepCodeSubmitResponse>> submitSign(@Body SubmitSignRequest baseRequest);
}
