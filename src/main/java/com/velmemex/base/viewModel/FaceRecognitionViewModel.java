/*
 * Serves the same face-recognition screen as the tips model, and adds a restudy request. The
 * observable text fields hold placeholder values for the layout. The upload command forwards
 * clicks to an ActionListener that the view registers, and the cancel command finishes the page.
 * restudy sends a section restudy request with the stored login token and runs asynchronously.
 * Only a successful response changes anything: it flips liveDataReStudy to true so a bound
 * observer can react. Failures and unsuccessful responses leave that field as it was.
 */
package com.velmemex.base.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.R;
import com.velmemex.base.request.SectionReStudyRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 人脸识别界面 的ViewModel
 */
public class FaceRecognitionViewModel extends BaseViewModel {
    //时间
    public ObservableField<String> time = new ObservableField<>("00:00");
    //日期
    public ObservableField<String> date = new ObservableField<>("2020.01.01");
    //应用名
    public ObservableField<String> applicationName = new ObservableField<>("我的网校");
    //用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //重学
    public ObservableField<Boolean> liveDataReStudy = new ObservableField<>();
    public FaceRecognitionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set by the view through setActionListener; while it is null the upload command silently
     * ignores clicks.
     */
    private ActionListener actionListener;

    private void initData(){
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        time.set(simpleDateFormat.format(date));
        KLog.e("人脸识别:" + simpleDateFormat.format(date));
        SimpleDateFormat simpleDateFormat_2 = new SimpleDateFormat("yyyy.MM.dd");
        this.date.set(simpleDateFormat_2.format(date));
        KLog.e("人脸识别:" + simpleDateFormat_2.format(date));
        String s = getApplication().getResources().getString(R.string.application_name);
        applicationName.set(s);
        KLog.e("人脸识别:" + s);
        if (TextUtils.isEmpty(UserInfoUtils.getRealName())){
            userName.set(UserInfoUtils.getPhone());
        }else {
            userName.set(UserInfoUtils.getRealName());
        }
    }

    /**
     * 上传照片
     */
    public BindingCommand uploadPhoto = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Prevents a NullPointerException when the button is clicked before a listener is
            // registered.
            if (actionListener != null)
                actionListener.takePhoto();
        }
    });

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    //回调
    public interface ActionListener {
        void takePhoto();
    }

    /**
     * 返回键
     */
    public BindingCommand cancelBtn = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Closes the page through BaseViewModel's finish.
            finish();
        }
    });

    //重学
     public void restudy(int classId, int courseId, int sectionId) {

         // The request carries the three ids exactly as passed plus the token from UserInfoUtils;
         // nothing here checks them, so zero or negative ids reach the server unchanged.
         SectionReStudyRequest sectionReStudyRequest = new SectionReStudyRequest();
         sectionReStudyRequest.setClassId(classId);
         sectionReStudyRequest.setToken(UserInfoUtils.getToken());
         sectionReStudyRequest.setCourseId(courseId);
         sectionReStudyRequest.setSectionId(sectionId);

         // restudy returns at once, and the outcome arrives later in one of the two consumers
         // below, on the thread chosen by the scheduler transformer.
         RetrofitClient.getInstance().create(MineBaseService.class)
                 .sectionReStudy(sectionReStudyRequest)
                 .compose(RxUtils.schedulersTransformer()) //线程调度
                 .subscribe(new Consumer<BaseResponse>() {
                     @Override
                     public void accept(BaseResponse baseResponse) throws Exception {
                         // Only a response whose isMsg() is true counts as success; any other
                         // response is dropped. liveDataReStudy starts as null, and
                         // ObservableField notifies only when the value changes, so a second
                         // success after it is already true fires no new callback.
                         if(baseResponse.isMsg()){
                             liveDataReStudy.set(true);
                         }
                     }
                 }, new Consumer<Throwable>() {
                     // Network and server errors end here and leave liveDataReStudy unchanged.
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         //失败时不做处理
                     }
                 });
     }
}
