/*
 * Retrofit declaration of the client's HTTP calls. Each annotated method POSTs a request bean,
 * serialized by the configured converter, or a multipart body to a path relative to the base URL.
 * It returns an RxJava Observable that runs the call when subscribed. Results come in the base
 * response wrapper, typed with a payload bean where data is expected and left raw where only the
 * status is read. submitRecordVideo is overloaded, so the same TianJin path accepts either a
 * multipart upload or a request bean.
 */
package com.velmemex.base.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ErrorRecordsBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.CompareFaceRequest;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.request.LocalStatisticsRequest;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.request.SectionReStudyRequest;
import com.velmemex.base.request.SubmitRecordVideoRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.SubmitVerificationCodeRequest;
import com.velmemex.base.request.TianJinCompareFaceConfigRequest;
import com.velmemex.base.request.TianJinCompareFaceRequest;
import com.velmemex.base.request.TianJinVerificationCodeRequest;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.base.response.LogoAndWaterMarkResponse;
import com.velmemex.base.response.TianJinCompareFaceConfigResponse;
import com.velmemex.base.response.TianJinVerificationCodeResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 描述: 个人中心服务类
 */
public interface MineBaseService {

    /**
     * 同步本地统计数据
     *
     * @param commitRequest
     * @return
     */
    @POST("vod/SynLocalStudyRecord")
    Observable<BaseResponse<ErrorRecordsBean>> SynLocalStudyRecord(@Body LocalStatisticsRequest commitRequest);

    /**
     * 天津脸部确认
     *
     * @param commitRequest
     * @return
     */
    @POST("TianJin/CompareFace")
    Observable<BaseResponse> SubmitTianJinFaceConfirm(@Body TianJinCompareFaceRequest commitRequest);

    /**
     * 获取用户所属培训机构
     *
     * @param request
     * @return
     */
    @POST("Training/GetUserTrainingInstitution")
    Observable<BaseResponse<List<TrainingInstitutionBean>>> GetAllInstitution(@Body TrainingInstitutionRequest request);

    /**
     * 更新学生所学课程
     *
     * @param request
     * @return
     */
    @POST("Course/SubmitSelectedClass")
    Observable<BaseResponse<DefaultResponseInfo>> SubmitUserSelectClass(@Body SubmitUserSelectClassRequest request);

    /**
     * 获取平台logo信息
     *
     * @param commitrequest
     * @return
     */
    @POST("Training/GetTrainingLogo")
    Observable<BaseResponse<LogoAndWaterMarkResponse>> GetLogoAndWaterMark(@Body BaseRequest commitrequest);

    /**
     * 获取课程分类列表
     *
     * @param requestBean
     * @return
     */
    @POST("Class/GetClassListByUserId")
    Observable<BaseResponse<TopBarClassEntity>> GetClassListByUserId(@Body BaseRequest requestBean);

    /**
     * 提交录制视频
     *
     * @param body
     * @return
     */
    @POST("System/SubmitRecordVideo")
    Observable<BaseResponse> newSubmitRecordVideo(@Body MultipartBody body);

    /**
     * 心跳
     *
     * @param heartBeatRequest
     * @return
     */
    @POST("vod/HeartBeat")
    Observable<BaseResponse<HeartBeatBean>> HeartBeat(@Body HeartBeatRequest heartBeatRequest);

    /**
     * 人脸比对
     *
     * @param requestBean
     * @return
     */
    @POST("System/CompareFace")
    Observable<BaseResponse> CompareFace(@Body CompareFaceRequest requestBean);

    /**
     * 断点继播 - 小节重新学习
     *
     * @param reStudyRequest
     * @return
     */
    @POST("vod/SectionReStudy")
    Observable<BaseResponse> sectionReStudy(@Body SectionReStudyRequest reStudyRequest);

    /**
     * LOGIN
     *
     * @param request
     * @return
     */

    @POST("Account/Login")
    Observable<BaseResponse<UserInfoBean>> ReLogin(@Body ReLoginRequest request);

    /**
     * 学员下载视频
     *
     * @param requestBean
     * @return
     */

    @POST("vod/StudentDownLoadVideo")
    Observable<BaseResponse> DownLoadVideo(@Body DownloadVideoRequest requestBean);

    /**
     * 考试人脸比对
     *
     * @param bean 请求参数bean类
     * @return
     */

    @POST("ExamOnline/CompareFace")
    Observable<BaseResponse> requestOnlineExamCompareFace(@Body ExamOnlineCompareFaceRequest bean);

    /**
     * 天津获取人脸比对配置
     *
     * @param requestBean TianJinCompareFaceConfigRequest 请求参数
     * @return Observable
     */

    @POST("TianJin/getFaceCompareConfig")
    Observable<BaseResponse<TianJinCompareFaceConfigResponse>> GetTianJinCompareFaceConfig(@Body TianJinCompareFaceConfigRequest requestBean);

    /**
     * 天津获取验证码
     *
     * @param requestBean TianJinVerificationCodeRequest 请求参数bean类
     * @return Observable
     */
    @POST("TianJin/getVerificationCode")
    Observable<BaseResponse<TianJinVerificationCodeResponse>> GetTianJinVerificationCode(@Body TianJinVerificationCodeRequest requestBean);

    /**
     * 天津验证码提交
     *
     * @param requestBean
     * @return
     */
    @POST("TianJin/submitVerificationCode")
    Observable<BaseResponse> submitVerificationCode(@Body SubmitVerificationCodeRequest requestBean);

    /**
     * 天津提交录制视频
     *
     * @param body
     * @return
     */
    @POST("TianJin/submitRecordVideo")
    Observable<BaseResponse> submitRecordVideo(@Body MultipartBody body);

    /**
     * 天津提交录制视频
     *
     * @param body
     * @return
     */
    @POST("TianJin/submitRecordVideo")
    Observable<BaseResponse> submitRecordVideo(@Body SubmitRecordVideoRequest body);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 提交前台日志
     * @param body
     * @return
     */
    @POST("System/SubmitLog")
    Observable<BaseResponse> uploadLog(@Body MultipartBody body);
}
