/*
 * Backs a paged list of online exam papers and the step of entering one. requestNextPage resets or
 * advances the page counter and fetches a page of six. The response callback reformats each
 * paper's time range, then replaces or extends the observable list bound to the rows. Tapping a
 * row asks the server whether face comparison is required, and then opens either face recognition
 * or the exam screen.
 */
package com.velmemex.exam.online.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.online.entities.OnlineExamEntity;
import com.velmemex.exam.request.GetEntryExamtRequest;
import com.velmemex.exam.request.GetTestPaperListRequest;
import com.velmemex.exam.response.GetEntryExamResponse;
import com.velmemex.exam.response.GetTestPaperListResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OnlineExamViewModel extends BaseViewModel {

    /**
     * Number of papers requested per page.
     */
    private final static int pageSize = 6;

    /**
     * Passed into every row binding as an extra, so a tap on any row starts the entry check for
     * that paper.
     */
    private final OnlineExamEntity.OnItemClickListener itemClickListener = new OnlineExamEntity.OnItemClickListener() {
        @Override
        public void onItemClick(OnlineExamEntity onlineExam) {
            getEntryExam(onlineExam);
        }
    };

    public ItemBinding<OnlineExamEntity> itemBinding =
            ItemBinding.<OnlineExamEntity>of(BR.onlineExam, R.layout.item_online_exam)
                    .bindExtra(BR.itemClickListener, itemClickListener);

    public final ObservableList<OnlineExamEntity> exams = new ObservableArrayList<>();

    /**
     * Incremented before each fetch, so the first request after a reset asks for page 1.
     */
    private int nextPage = 0;
    /**
     * Cleared only when a response actually empties the list, so old rows stay visible until the
     * reset page arrives.
     */
    private boolean isResetList = true;
    private boolean hasNextPage = true;

    public OnlineExamViewModel(Application application) {
        super(application);
    }



    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * For example, requestNextPage(true) sets the page to 1 and fetches, then
     * requestNextPage(false) fetches page 2. Once a response reports no next page, calls with
     * false return without a request and leave the counter unchanged.
     */
    public void requestNextPage(boolean isResetList){
        this.isResetList = isResetList;
        if(isResetList){
            nextPage = 0;
           hasNextPage = true;
        }
        if(!hasNextPage)return;
        nextPage++;
        getOnlineExamPaperList();
    }

    /**
     * Opens the exam screen for this paper with fixed values: question type 0, show type 5 and
     * showAnswer 0.
     */
    public void jumpH5Exam(OnlineExamEntity exam) {
        Bundle bundle = new Bundle();
        bundle.putInt("PaperId", exam.getPaperId());
        bundle.putInt("QuestionType", 0);
        bundle.putInt("ShowType", 5);
        bundle.putInt("showAnswer", 0);
        bundle.putString("PaperName", exam.getPaperName());
        startActivity(ExaminationActivity.class, bundle);
    }

    /**
     * 拉取需要考试的在线考试列表。
     */
    public void getOnlineExamPaperList(){
        GetTestPaperListRequest request = new GetTestPaperListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPage(nextPage);
        request.setPageSize(pageSize);

        RetrofitClient.getInstance().create(ExamBankService.class).GetTestPaperListForApp(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetTestPaperListResponse>(this) {
                    @Override
                    public void onSuccess(GetTestPaperListResponse response) {
                        // An empty page still updates hasNextPage, and a pending reset clears the
                        // list before returning.
                        if (response == null || response.getPaperList() == null || response.getPaperList().isEmpty()) {
                            // An empty page still updates hasNextPage when a response exists, and
                            // a pending reset clears the list before returning.
                            if (response != null) hasNextPage = response.isHasNextPage();
                            if (isResetList) {
                                exams.clear();
                                isResetList = false;
                            }
                            return;
                        }
                        hasNextPage = response.isHasNextPage();
                        for (OnlineExamEntity paper : response.getPaperList()) {
                            // A range such as "08:00至10:00" becomes "08:00\n至10:00", so the start
                            // and end appear on separate lines.
                            if (paper.getTime().contains("至")) {
                                String[] split = paper.getTime().split("至");
                                paper.setTime(split[0] + "\n至" + split[1]);
                            }
                        }
                        // On a reset the list is replaced; otherwise the new page is appended
                        // after the rows already shown.
                        if(isResetList){
                            exams.clear();
                            isResetList = false;
                        }
                        exams.addAll(response.getPaperList());
                    }
                });

    }

    private void getEntryExam(OnlineExamEntity exam){
        log("获取接口是否能访问成功");
        GetEntryExamtRequest request = new GetEntryExamtRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setPaperId(exam.getPaperId());
        RetrofitClient.getInstance().create(ExamBankService.class).GetEntryExam(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<GetEntryExamResponse>(this) {
                    @Override
                    public void onSuccess(GetEntryExamResponse response) {
                        log("接口访问成功");
                        // When face comparison is required, face recognition opens first, with the
                        // paper details; otherwise the exam opens directly.
                        if(response.isCompareFace()){
                            Bundle bundle = new Bundle();
                            bundle.putInt("BUNDLE_KEY_FUNCTION_TYPE", 37000);
                            bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
                            bundle.putInt("PaperId", exam.getPaperId());
                            bundle.putString("PaperName", exam.getPaperName());
                            // The copy is made before it is added, so the nested bundle holds the
                            // function type, class, paper id and name, but not itself.
                            bundle.putBundle("bundle_key_bundle", new Bundle(bundle));
                            startActivity(FaceRecognitionActivity.class, bundle);
                        }else {
                            jumpH5Exam(exam);
                        }
                    }
                });


    }





    private void log(String msg){
        KLog.i("Mernake:OnlineExamViewModel:"+msg);
    }



}
