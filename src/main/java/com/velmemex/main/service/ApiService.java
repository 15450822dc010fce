/*
 * Declares the Retrofit endpoints: each method POSTs its argument as the request body to a path
 * relative to the Retrofit base URL and returns an RxJava Observable of BaseResponse, typed with a
 * payload class where the reply carries data. GetVerificationCode and UpdatePassword use the raw
 * BaseResponse, so no typed payload is declared for them.
 */
package com.velmemex.main.service;

import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.request.ResetPassWordRequest;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * With Retrofit's RxJava adapter a request is sent only when the returned Observable is
 * subscribed, and sent again on each new subscription.
 */
public interface ApiService {
    //登录接口【POST】
    @POST("Account/Login")
    Observable<BaseResponse<UserInfoBean>> Login(@Body LoginRequest loginRequest);

    //获取验证码【POST】
    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest getVerificationCodeRequest);

    //重置密码
    @POST("Account/UpdatePsw")
    Observable<BaseResponse> UpdatePassword(@Body ResetPassWordRequest resetPassWordRequest);

    //获取培训机构设置
    @POST("Training/GetSchoolConfig")
    Observable<BaseResponse<InstitutionSettingBean>> GetInstitutionSetting(@Body GetInstitutionSettingRequest request);

    //获取版本新
    @POST("System/GetAndroidVersion")
    Observable<BaseResponse<VersionMessageEntity>> GetVersion(@Body GetVersionRequest getVersionRequest);

    //发送崩溃信息
    @POST("System/ReportAppCrash")
    Observable<BaseResponse<String>> ReportCrashInfo(@Body AppCrashInfoEntity appCrashInfoEntity);

}
