/*
 * Declares the Retrofit API for the exam bank. Each method POSTs its request object as the request
 * body to a path relative to the client's base URL. Each returns an RxJava Observable wrapping the
 * server's BaseResponse envelope, and nothing is sent until a caller subscribes. The view models
 * here build the service through RetrofitClient, apply RxUtils.schedulersTransformer and subscribe
 * with a BaseObserver.
 */
package com.velmemex.exam.service;

import com.velmemex.exam.entity.ChapterPracticeEntity;
import com.velmemex.exam.entity.ClassCourseInfoBean;
import com.velmemex.exam.entity.DailyPracticeListEntity;
import com.velmemex.exam.entity.PracticeCourseAndSectionEntity;
import com.velmemex.exam.entity.WrongOrCollectionPaperEntity;
import com.velmemex.exam.online.entities.SignatureEntity;
import com.velmemex.exam.request.ChapterPracticeRequest;
import com.velmemex.exam.request.ClassCourseInfoRequest;
import com.velmemex.exam.request.DailyPracticeRequest;
import com.velmemex.exam.request.ExamBankIndexRequest;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.request.ExamOnlineCompareFaceRequest;
import com.velmemex.exam.request.GetEntryExamtRequest;
import com.velmemex.exam.request.GetTestPaperListRequest;
import com.velmemex.exam.request.OnlineExamCheckRequest;
import com.velmemex.exam.request.SignatureRequest;
import com.velmemex.exam.request.SubmitVideoRequest;
import com.velmemex.exam.request.TestPaperRequest;
import com.velmemex.exam.request.WrongOrCollectionRequest;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.response.GetEntryExamResponse;
import com.velmemex.exam.response.GetTestPaperListResponse;
import com.velmemex.exam.response.TestOrMockPaperResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExamBankService {
    //获取课程列表
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest classCourseInfoRequest);

    //获取题库首页信息
    @POST("Course/GetPaperCountAndPracticePerDay")
    Observable<BaseResponse<ExamBankResponse>> getExamBankIndex(@Body ExamBankIndexRequest request);

    //每日一练列表
    @POST("TestPaper/getDailyPractice")
    Observable<BaseResponse<DailyPracticeListEntity>> getDailyPractice(@Body DailyPracticeRequest request);

    //获取考试安排
    @POST("Exam/GetExamArrangmentList")
    Observable<BaseResponse<ExamCalendarListResponse>> getExamCalendarList(@Body ExamCalendarListRequest request);

    //错题库|收藏夹
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<WrongOrCollectionPaperEntity>>> getWrongOrCollectionPaper(@Body WrongOrCollectionRequest wrongOrCollectionRequest);

    /**
     * Loads the chapter and section tree for one course; ChapterPracticeViewModel flattens the
     * returned chapter list into header and section rows.
     */
    @POST("TestPaper/GetPracticeList")
    Observable<BaseResponse<ChapterPracticeEntity>> GetPracticeList(@Body ChapterPracticeRequest chapterPracticeRequest);

    //请求签名
    @POST("ExamOnline/GetSignature")
    Observable<BaseResponse<SignatureEntity>> getSignature(@Body SignatureRequest request);

    @POST("ExamOnline/EntryExam")
    Observable<BaseResponse<GetEntryExamResponse>> GetEntryExam(@Body GetEntryExamtRequest classCourseInfoRequest);

    @POST("ExamOnline/PaperListForApp")
    Observable<BaseResponse<GetTestPaperListResponse>> GetTestPaperListForApp(@Body GetTestPaperListRequest classCourseInfoRequest);

    @POST("TestPaper/GetTestPaperList")
    Observable<BaseResponse<TestOrMockPaperResponse>> getTestPaper(@Body TestPaperRequest request);

    /**
     * Returns the bare BaseResponse with no type argument, so the caller gets the envelope without
     * a typed data payload; submitPopWindow and submitVideo below are declared the same way.
     */
    @POST("ExamOnline/CompareFace")
    Observable<BaseResponse> requestOnlineExamCompareFace(@Body ExamOnlineCompareFaceRequest request);

    @POST("ExamOnline/SubmitPopWindow")
    Observable<BaseResponse> submitPopWindow(@Body OnlineExamCheckRequest request);

    @POST("ExamOnline/SubmitVideo")
    Observable<BaseResponse> submitVideo(@Body SubmitVideoRequest request);

    /**
     * Posts to the same path with the same request type as getWrongOrCollectionPaper, but parses
     * the data list as PracticeCourseAndSectionEntity items; the caller picks the declaration
     * whose element type matches what it expects back.
     */
    @POST("User/GetUserCollectAndWrongList")
    Observable<BaseResponse<List<PracticeCourseAndSectionEntity>>> getWrongOrCollectionPractice(@Body WrongOrCollectionRequest wrongOrCollectionRequest);

}
