package com.velmemex.user.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.user.bean.ClassStatisticsBean;
import com.velmemex.user.bean.CourseStatisticsBean;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.bean.UserSignInBean;
import com.velmemex.user.request.CancelAccountRequest;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.request.ChangeSchoolRequest;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.request.GetVerificationCodeRequest;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.user.request.UserSignRequest;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Describe:用户模块相关接口
 */
public interface ApiMineService {

    //获取所有学校
    @POST("Training/GetUserTrainingInstitution")
    Observable<BaseResponse<List<TrainingInstitutionBean>>> GetAllInstitution(@Body TrainingInstitutionRequest request);

    //修改学校
    @POST("Training/SubmitUserChoosedInstitution")
    Observable<BaseResponse> ChangeInstitution(@Body ChangeSchoolRequest request);

    //获取班级列表
    @POST("User/GetMyClassList")
    Observable<BaseResponse<MyClassInfoBean>> GetMyClassList(@Body BaseRequest request);

    //获取验证码
    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest param);

    //修改个人信息
    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse> ChangeUserInfo(@Body ChangeUserInfoRequest param);

    //修改密码
    @POST("Setting/UpdatePassword")
    Observable<BaseResponse> ChangePassword(@Body ChangePasswordRequest param);

    //获取签到信息
    @POST("User/GetSignInData")
    Observable<BaseResponse<UserSignInBean>> GetUserSignData(@Body BaseRequest param);

    //签到
    @POST("User/SignIn")
    Observable<BaseResponse<String>> SignIn(@Body UserSignRequest param);

    //我的统计列表
    @POST("UserCenter/ClassStatistics")
    Observable<BaseResponse<ClassStatisticsBean>> GetClassStatistics(@Body BaseRequest param);

    //班级统计
    @POST("UserCenter/CourseStatistics")
    Observable<BaseResponse<CourseStatisticsBean>> GetCourseStatistics(@Body SubmitUserSelectClassRequest param);

    //问题反馈
    @POST("Setting/InsertFeedBack")
    Observable<BaseResponse> PostFeedback(@Body FeedbackRequest param);

    //获取学习曲线
    @POST("UserCenter/GetLearnCurves")
    Observable<BaseResponse<MyStatisticsStudyResponse>> GetMyStudyStatistics(@Body MyStudyStatisticsRequest param);

    //注销账号
    @POST("Account/CloseUser")
    Observable<BaseResponse> cancelAccount(@Body CancelAccountRequest param);

    //获取视频清晰度
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();
}
