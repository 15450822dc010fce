/*
 * Declares the app's Retrofit endpoints for live video courses: the course list, live state and
 * details, chat history, same-kind questions, live confirmation, entering and leaving a live
 * stream or a trial viewing, a dealer status check, and course reviews. Each method posts one
 * request object as the body, serialized by the Retrofit converter, to a path resolved against the
 * Retrofit instance's base URL. Each result is an RxJava Observable wrapping a BaseResponse. With
 * the RxJava call adapter, the request is sent only when the Observable is subscribed, so callers
 * choose the thread and handle errors.
 */
package com.velmemex.live.service;

import com.velmemex.live.entity.EvaluationListEntity;
import com.velmemex.live.entity.LiveCourseEntity;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.request.EnterAuditionLiveRequest;
import com.velmemex.live.request.EvaluationListRequest;
import com.velmemex.live.request.EvaluationSubmitRequest;
import com.velmemex.live.request.ExitAuditionRequest;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.LiveConfirmRequest;
import com.velmemex.live.request.LiveCourseInfoRequest;
import com.velmemex.live.request.LiveListRequest;
import com.velmemex.live.request.MoreRecordsRequest;
import com.velmemex.live.request.SameAskListRequest;
import com.velmemex.live.request.SubmitAskCountRequest;
import com.velmemex.live.request.SubmitAskRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.response.LiveListResponse;
import com.velmemex.live.response.MoreRecordsResponse;
import com.velmemex.live.response.SameAskPageListResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveService {
    /**
     * 获取直播课程 - 列表
     */
    @POST("Live/GetVideos")
    Observable<BaseResponse<LiveListResponse>> getLiveVideoList(@Body LiveListRequest liveListRequest);

    /**
     * 获取直播-详情 以及 直播id
     */
    @POST("Live/CheckVideoState")
    Observable<BaseResponse<LiveStatusEntity>> getCheckVideoState(@Body VideoStatusRequest request);

    /**
     * 検索直播開始時間
     */
    @POST("Live/CheckLiveState")
    Observable<BaseResponse<LiveStatusEntity>> getLiveState(@Body VideoStatusRequest videoStatusRequest);

    /**
     * 获取直播百科信息
     */
    @POST("Live/LiveDetail")
    Observable<BaseResponse<LiveCourseEntity>> GetCourseInfo(@Body LiveCourseInfoRequest liveCourseInfoRequest);

    /**
     * 获取同类问题列表
     */
    @POST("Live/SameAsks")
    Observable<BaseResponse<SameAskPageListResponse>> GetSameAskList(@Body SameAskListRequest sameAskListRequest);


    /**
     * 提交同类问题点赞数
     */
    @POST("Live/SubmitSameAskCount")
    Observable<BaseResponse> SubmitAskCount(@Body SubmitAskCountRequest submitAskCountRequest);

    /**
     * 提交同类问题内容
     */
    @POST("Live/SubmitSameAskContent")
    Observable<BaseResponse> SubmitAskContent(@Body SubmitAskRequest submitAskRequest);

    /**
     * 更多历史记录查询
     */
    @POST("Live/GetChatMessages")
    Observable<BaseResponse<MoreRecordsResponse>> MoreRecords(@Body MoreRecordsRequest moreRecordsRequest);

    /**
     * 直播信息确认
     */
    @POST("Live/SubmitLiveConfirm")
    Observable<BaseResponse> submitLiveConfirm(@Body LiveConfirmRequest liveConfirmRequest);

    /**
     *直播聊天处理
     */
    @POST("Live/EnterVideoLive")
    Observable<BaseResponse> EnterVideoLive(@Body ExitEnterVideoLiveRequest exitEnterVideoLiveRequest);

    /**
     *退出视频直播
     */
    @POST("Live/ExitVideoLive")
    Observable<BaseResponse> ExitVideoLive(@Body ExitEnterVideoLiveRequest exitEnterVideoLiveRequest);

    /**
     *进入试看
     */
    @POST("Live/SubmitAuditionTime")
    Observable<BaseResponse<Integer>> SubmitAuditionTime(@Body EnterAuditionLiveRequest enterAuditionLiveRequest);

    /**
     *退出试看
     */
    @POST("Live/ExitAuditionTime")
    Observable<BaseResponse<String>> ExitAuditionTime(@Body ExitAuditionRequest exitAuditionRequest);

    /**
     *检测经销商是否走新流程
     */
    @POST("Training/GetVASStatus")
    Observable<BaseResponse<PassStateEntity>> getInstitutionState(@Body InstitutionRequest institutionRequest);


    /**
     * 获取网课评论列表
     */
    @POST("Evaluation/GetCourseEvaluationList")
    Observable<BaseResponse<EvaluationListEntity>> getEvaluationList(@Body EvaluationListRequest evaluationListRequest);


    /**
     * 网课评论提交
     */
    @POST("Evaluation/CommitCourseEvaluation")
    Observable<BaseResponse> commitEvaluation(@Body EvaluationSubmitRequest evaluationSubmitRequest);


}
